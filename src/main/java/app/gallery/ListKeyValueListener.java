/*
 * Rebuilds the spinner each time a snapshot arrives. Every child is converted to AddList and only
 * its name is kept, in snapshot order.
 */
package app.gallery;

import android.widget.ArrayAdapter;
import android.widget.Toast;

import in.ralvevia.achal.nnhsschool.AddList;
import in.ralvevia.achal.nnhsschool.UploadImageActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills the upload screen's spinner with the names of the lists under listKey.
 */
public class ListKeyValueListener implements c.d.b.d.r {

    public final UploadImageActivity activity;

    public ListKeyValueListener(UploadImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.d.b.d.c_2 dataSnapshot) {
        List<String> names = new ArrayList<>();
        for (c.d.b.d.c_2 child : dataSnapshot.a()) {
            // Names are not deduplicated, so two lists that share a name appear twice.
            names.add(c.d.b.d.d.c.a.a_2.a(child.a.b.getValue(), AddList.class).getName());
        }
        // A fresh adapter replaces the old one on every snapshot, so an empty snapshot leaves the
        // spinner with no entries.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, names);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        activity.spinnerList.setAdapter(adapter);
    }

    @Override
    public void a(c.d.b.d.d_2 databaseError) {
        // Shows the message of databaseError.a() and leaves the spinner unchanged.
        Toast.makeText(activity, databaseError.a().getMessage(), Toast.LENGTH_SHORT).show();
    }
}
