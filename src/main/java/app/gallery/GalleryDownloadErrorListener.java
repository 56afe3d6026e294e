package app.gallery;

import android.app.ProgressDialog;
import android.util.Log;
import android.widget.Toast;

public class GalleryDownloadErrorListener implements c.d.a.a.k.e_2 {
    public final ImageUploadAdapter adapter;
    public final ProgressDialog dialog;

    public GalleryDownloadErrorListener(ImageUploadAdapter imageUploadAdapter, ProgressDialog progressDialog) {
        adapter = imageUploadAdapter;
        dialog = progressDialog;
    }

    @Override
    public void a(Exception exception) {
        String tag = "firebase ";
        StringBuilder message = new StringBuilder(";local tem file not created  created ");
        message.append(exception.toString());
        Log.e(tag, message.toString());
        dialog.dismiss();
        Toast.makeText(adapter.context, exception.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
