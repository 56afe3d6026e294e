/*
 * Completion callback that reads its context from an ImageAdapter and shows a short "File
 * Downloaded" toast only when task.e() is true.
 */
package app.gallery;

import android.widget.Toast;

public class ZoomDownloadCompleteListener implements c.d.a.a.k.d_2<c.d.b.j.c_2.a_2> {

    public final ImageAdapter owner;

    public ZoomDownloadCompleteListener(ImageAdapter imageAdapter) {
        owner = imageAdapter;
    }

    @Override
    public void a(c.d.a.a.k.h<c.d.b.j.c_2.a_2> task) {
        if (task.e()) {
            Toast.makeText(owner.context, "File Downloaded", Toast.LENGTH_SHORT).show();
        }
    }
}
