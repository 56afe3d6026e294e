/*
 * Success callback for downloadFile. It logs the saved file's path and dismisses the download's
 * progress dialog, and unlike ImageLoadSuccessListener it displays nothing.
 */
package app.gallery;

import android.app.ProgressDialog;
import android.util.Log;

import java.io.File;

public class ShareDownloadSuccessListener implements c.d.a.a.k.f_2 {

    public final File file;
    public final ProgressDialog dialog;

    public ShareDownloadSuccessListener(ImageUploadAdapter imageUploadAdapter, File file, ProgressDialog progressDialog) {
        this.file = file;
        dialog = progressDialog;
    }

    @Override
    public void a(Object snapshot) {
        Log.e("firebase ", ";local tem file created  created " + file.toString());
        dialog.dismiss();
    }
}
