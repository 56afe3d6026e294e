/*
 * The record is built only after childRef.c() yields the stored file's Uri. Everything else
 * happens inside that callback, so no record exists without a URL.
 */
package app.gallery;

import android.net.Uri;
import android.widget.Toast;

import in.ralvevia.achal.nnhsschool.ImageUploadInfo;
import in.ralvevia.achal.nnhsschool.UploadImageActivity;

/**
 * After an upload: stores the notice's record under its list with the file's download URL, then
 * sends the notification.
 */
public class ImageUploadSuccessListener implements c.d.a.a.k.f_2<Object> {

    public final UploadImageActivity activity;
    public final c.d.b.j.k childRef;

    public ImageUploadSuccessListener(UploadImageActivity activity, c.d.b.j.k childRef) {
        this.activity = activity;
        this.childRef = childRef;
    }

    @Override
    public void a(Object taskSnapshot) {
        childRef.c().a((Uri uri) -> {
            // The list and description are read when the URL arrives, not when the upload began,
            // so edits made during the upload end up in the record.
            String list = activity.spinnerList.getSelectedItem().toString();
            String description = activity.imageDescriptionEditText.getText().toString().trim();
            // Every new record starts with status "new" and a creation time from
            // System.currentTimeMillis(), in milliseconds.
            ImageUploadInfo info = new ImageUploadInfo(activity.uploadedFileName, description, uri.toString(), list, "new", System.currentTimeMillis());
            // The record goes under the child of imagesDatabaseRef named after the list, reached
            // through c(list).c() before a(info).
            activity.imagesDatabaseRef.c(list).c().a(info);
            activity.progressDialog.dismiss();
            Toast.makeText(activity, "Image Uploaded Successfully", Toast.LENGTH_LONG).show();
            // The notification is sent only after the record write is issued, the dialog is
            // dismissed and the success toast is shown.
            activity.sendNotification();
        });
    }
}
