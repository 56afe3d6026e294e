/*
 * Completion callback for downloads started by the adapter. It shows a short "File Downloaded"
 * toast on the adapter's context when task.e() is true, and does nothing otherwise.
 */
package app.gallery;

import android.widget.Toast;

public class DownloadCompleteListener implements c.d.a.a.k.d_2<c.d.b.j.c_2.a_2> {

    public final ImageUploadAdapter adapter;

    public DownloadCompleteListener(ImageUploadAdapter imageUploadAdapter) {
        adapter = imageUploadAdapter;
    }

    @Override
    public void a(c.d.a.a.k.h<c.d.b.j.c_2.a_2> task) {
        if (task.e()) {
            Toast.makeText(adapter.context, "File Downloaded", Toast.LENGTH_SHORT).show();
        }
    }
}
