/*
 * Fills the admin gallery when the database answers: it rebuilds activity.imageList from every
 * child of the snapshot, converting each into ImageUploadInfo, wraps the list in a new
 * ImageAdapter set on the recycler view, and dismisses the progress dialog; on error it only
 * dismisses the dialog.
 */
package app.gallery;

import in.ralvevia.achal.nnhsschool.DisplayImagesAdminActivity;
import in.ralvevia.achal.nnhsschool.ImageUploadInfo;

import java.util.ArrayList;

public class DisplayImagesAdminCallback implements c.d.b.d.r {

    public final DisplayImagesAdminActivity activity;

    public DisplayImagesAdminCallback(DisplayImagesAdminActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.d.b.d.c_2 dataSnapshot) {
        //adding snapshot to imagelist array
        activity.imageList = new ArrayList<>();

        // A fresh list is made just before this loop, so a repeated delivery replaces the earlier
        // items instead of appending to them.
        for (c.d.b.d.c_2 postSnapshot : dataSnapshot.a()) {
            ImageUploadInfo imageUploadInfo = c.d.b.d.d.c.a.a_2.a(postSnapshot.a.b.getValue(), ImageUploadInfo.class);
            activity.imageList.add(imageUploadInfo);
        }
        //creating adapter and passing image list to create list items
        activity.adapter = new ImageAdapter(activity, activity.imageList);
        //adding adapter to recyclerview
        activity.recyclerView.setAdapter(activity.adapter);

        activity.adapter.notifyDataSetChanged();
        activity.progressDialog.dismiss();

    }

    @Override
    public void a(c.d.b.d.d_2 databaseError) {

        activity.progressDialog.dismiss();

    }
}
