/*
 * Forwards a tap on a row to the adapter's listener, together with the holder's current adapter
 * position.
 */
package app.gallery;

import android.view.View;

public class ItemClickListener implements View.OnClickListener {

    public final ImageUploadAdapter adapter;
    public final ImageUploadAdapter.ImageViewHolder holder;

    public ItemClickListener(ImageUploadAdapter imageUploadAdapter, ImageUploadAdapter.ImageViewHolder imageViewHolder) {
        adapter = imageUploadAdapter;
        holder = imageViewHolder;
    }

    @Override
    public void onClick(View view) {
        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while a row is being removed or
        // before layout, and that value is passed on unchanged.
        adapter.listener.onItemClick(view, holder.getAdapterPosition());
    }
}
