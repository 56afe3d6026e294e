/*
 * Failure callback for downloadFile. It logs the exception, dismisses that download's progress
 * dialog and shows the exception message as a short toast on the adapter's context.
 */
package app.gallery;

import android.app.ProgressDialog;
import android.util.Log;
import android.widget.Toast;

public class ShareDownloadErrorListener implements c.d.a.a.k.e_2 {

    public final ImageUploadAdapter adapter;
    public final ProgressDialog dialog;

    public ShareDownloadErrorListener(ImageUploadAdapter imageUploadAdapter, ProgressDialog progressDialog) {
        adapter = imageUploadAdapter;
        dialog = progressDialog;
    }

    @Override
    public void a(Exception exception) {
        Log.e("firebase ", ";local tem file not created  created " + exception.toString());
        dialog.dismiss();
        Toast.makeText(adapter.context, exception.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
