/*
 * Failure callback for ImageAdapter.downloadFileToView: it logs the exception, dismisses the
 * progress dialog that method showed, and toasts the message.
 */
package app.gallery;

import android.app.ProgressDialog;
import android.util.Log;
import android.widget.Toast;

public class DownloadFailureListener implements c.d.a.a.k.e_2 {

    public final ImageAdapter adapter;
    public final ProgressDialog dialog;


    public DownloadFailureListener(ImageAdapter adapter, ProgressDialog dialog) {
        this.adapter = adapter;
        this.dialog = dialog;
    }


    @Override
    public void a(Exception exception) {
        Log.e("firebase ",";local tem file not created  created "+exception.toString());
        // Dismissing here keeps the dialog from staying on screen after a failed download.
        dialog.dismiss();
        Toast.makeText(adapter.context, exception.getMessage(), Toast.LENGTH_SHORT).show();
    }

}
