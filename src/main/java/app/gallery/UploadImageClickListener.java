/*
 * Forwards a click to UploadImageActivity.uploadSelectedImage() and does nothing else, so the
 * upload logic lives in the activity.
 */
package app.gallery;

import android.view.View;

import in.ralvevia.achal.nnhsschool.UploadImageActivity;

public class UploadImageClickListener implements View.OnClickListener {

    public final UploadImageActivity activity;

    public UploadImageClickListener(UploadImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.uploadSelectedImage();
    }
}
