package app.gallery;

import android.view.View;

/**
 * Callback invoked when an item in this RecyclerView has been clicked.
 */
public interface OnItemClickListener {

    /**
     * Callback method to be invoked when an item in this RecyclerView has
     * been clicked.
     *
     * @param view     The view under clicked item.
     * @param position The position of the item in the adapter.
     */
    void onItemClick(View view, int position);
}
