/*
 * Shows a short toast in the adapter's context once a download task completes with task.e() true;
 * it keeps no state beyond the ImageAdapter it was built with.
 */
package app.gallery;

import android.widget.Toast;

/**
 * Completion callback for downloadFileToView.
 */
public class ImageDownloadCompleteListener implements c.d.a.a.k.d_2<c.d.b.j.c_2.a_2> {

    public final ImageAdapter adapter;

    public ImageDownloadCompleteListener(ImageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void a(c.d.a.a.k.h<c.d.b.j.c_2.a_2> task) {
        // Toasts only when task.e() is true. Failures are reported by DownloadFailureListener
        // instead.
        if (task.e()){
            Toast.makeText(adapter.context, "File Downloaded", Toast.LENGTH_SHORT).show();
        }

    }
}
