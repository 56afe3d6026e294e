/*
 * Takes the object passed to a, keeps it as the zoom activity's bitmap and shows it in the photo
 * view.
 */
package app.gallery;

import android.graphics.Bitmap;

import com.github.chrisbanes.photoview.PhotoView;

import in.ralvevia.achal.nnhsschool.ZoomAndShareActivity;

public class BitmapTarget extends c.b.a.g.a.g {

    public final ZoomAndShareActivity zoomActivity;
    public final PhotoView photoView;

    public BitmapTarget(ZoomAndShareActivity zoomAndShareActivity, PhotoView photoView) {
        zoomActivity = zoomAndShareActivity;
        this.photoView = photoView;
    }

    @Override
    public void a(Object bitmap, c.b.a.g.b.b_2 transition) {
        // The field is set before the view is updated, so the activity holds the same bitmap that
        // is on screen; anything other than a Bitmap fails this cast with a ClassCastException.
        zoomActivity.bitmap = (Bitmap) bitmap;
        photoView.setImageBitmap(zoomActivity.bitmap);
    }
}
