/*
 * Success callback tied to an ImageAdapter. After the download it logs the saved path, hands the
 * uri and the target image view to c.b.a.b_2 with the owner's context, and dismisses the progress
 * dialog.
 */
package app.gallery;

import android.app.ProgressDialog;
import android.net.Uri;
import android.util.Log;
import android.widget.ImageView;

import java.io.File;

public class ZoomImageLoadListener implements c.d.a.a.k.f_2 {

    public final ImageAdapter owner;
    public final File file;
    public final Uri uri;
    public final ImageView imageView;
    public final ProgressDialog dialog;

    public ZoomImageLoadListener(ImageAdapter imageAdapter, File file, Uri uri, ImageView imageView, ProgressDialog progressDialog) {
        owner = imageAdapter;
        this.file = file;
        this.uri = uri;
        this.imageView = imageView;
        dialog = progressDialog;
    }

    @Override
    public void a(Object snapshot) {
        Log.e("firebase ", ";local tem file created  created " + file.toString());
        c.b.a.b_2.c(owner.context).a(uri).a(imageView);
        dialog.dismiss();
    }
}
