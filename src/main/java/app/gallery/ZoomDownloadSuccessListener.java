/*
 * Success callback tied to an ImageAdapter. It logs the saved file's path and dismisses the
 * download's progress dialog without displaying anything.
 */
package app.gallery;

import android.app.ProgressDialog;
import android.util.Log;

import java.io.File;

public class ZoomDownloadSuccessListener implements c.d.a.a.k.f_2 {

    public final File file;
    public final ProgressDialog progressDialog;


    public ZoomDownloadSuccessListener(ImageAdapter imageAdapter, File file, ProgressDialog progressDialog) {
        this.file = file;
        this.progressDialog = progressDialog;
    }

    @Override
    public void a(Object snapshot) {
        Log.e("firebase ", ";local tem file created  created " + file.toString());

        progressDialog.dismiss();
    }
}
