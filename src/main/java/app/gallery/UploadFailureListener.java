/*
 * Failure callback for an upload from UploadImageActivity. It dismisses the activity's
 * progressDialog and shows the exception message as a long toast.
 */
package app.gallery;

import android.widget.Toast;

import in.ralvevia.achal.nnhsschool.UploadImageActivity;

public class UploadFailureListener implements c.d.a.a.k.e_2 {

    public final UploadImageActivity activity;

    public UploadFailureListener(UploadImageActivity uploadImageActivity) {
        activity = uploadImageActivity;
    }


    @Override
    public void a(Exception exception) {
        activity.progressDialog.dismiss();
        Toast.makeText(activity, exception.getMessage(), Toast.LENGTH_LONG).show();
    }
}
