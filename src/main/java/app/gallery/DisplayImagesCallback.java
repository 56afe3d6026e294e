package app.gallery;

import in.ralvevia.achal.nnhsschool.DisplayImagesActivity;
import in.ralvevia.achal.nnhsschool.ImageUploadInfo;

import java.util.ArrayList;

/**
 * Rebuilds the user-facing image list on each data callback.
 */
public class DisplayImagesCallback implements c.d.b.d.r {

    public final DisplayImagesActivity activity;

    public DisplayImagesCallback(DisplayImagesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.d.b.d.c_2 dataSnapshot) {
        //adding snapshot to imagelist array
        activity.imageList = new ArrayList<>();

        for (c.d.b.d.c_2 postSnapshot : dataSnapshot.a()) {
            ImageUploadInfo imageUploadInfo = c.d.b.d.d.c.a.a_2.a(postSnapshot.a.b.getValue(), ImageUploadInfo.class);
            activity.imageList.add(imageUploadInfo);
        }
        //creating adapter and passing image list to create list items
        activity.adapter = new ImageUploadAdapter(activity, activity.imageList, new ImageItemClickListener(this));
        //adding adapter to recyclerview
        activity.recyclerView.setAdapter(activity.adapter);

        activity.adapter.notifyDataSetChanged();
        activity.progressDialog.dismiss();

    }

    @Override
    public void a(c.d.b.d.d_2 databaseError) {

        // The progress dialog is dismissed on error as well as when the data arrive.
        activity.progressDialog.dismiss();

    }

}
