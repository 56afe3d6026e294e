/*
 * Failure callback tied to an ImageAdapter. It logs the exception, dismisses the download's
 * progress dialog and shows the exception message as a short toast on the owner's context.
 */
package app.gallery;

import android.app.ProgressDialog;
import android.util.Log;
import android.widget.Toast;

public class ZoomDownloadErrorListener implements c.d.a.a.k.e_2 {
    public final ProgressDialog dialog;
    public final ImageAdapter owner;

    public ZoomDownloadErrorListener(ImageAdapter imageAdapter, ProgressDialog progressDialog) {
        owner = imageAdapter;
        dialog = progressDialog;
    }

    @Override
    public void a(Exception exception) {
        Log.e("firebase ", ";local tem file not created  created " + exception.toString());
        dialog.dismiss();
        Toast.makeText(owner.context, exception.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
