package app.gallery;

import android.widget.Toast;

import in.ralvevia.achal.nnhsschool.ListType;

/**
 * Appends one ListType per callback.
 */
public class ListTypeCallback implements c.d.b.d.r {

    public final ListTypeAdapter adapter;
    public final String itemName;

    public ListTypeCallback(ListTypeAdapter adapter, String itemName) {
        this.adapter = adapter;
        this.itemName = itemName;
    }

    @Override
    public void a(c.d.b.d.c_2 dataSnapshot) {
        //                filling the list of data and updating the adapter
        long longValue = dataSnapshot.a.b.c();
        String number = String.valueOf(longValue);

        ListType listType = new ListType(itemName, number);
        adapter.activity.types.add(listType);
        // Each call adds a row, so repeated callbacks add repeated rows.
        adapter.activity.listAdapter.notifyDataSetChanged();
    }

    //                when the query is failed to read

    @Override
    public void a(c.d.b.d.d_2 databaseError) {
        // Failure is shown as the list listener shows it, not thrown.
        Toast.makeText(adapter.activity, databaseError.a().getMessage(), Toast.LENGTH_SHORT).show();
    }

}
