/*
 * Load callback for FullScreenActivity: each call to a hides the activity's progress bar so the
 * spinner goes away once a resource arrives, and returns false.
 */
package app.gallery;

import android.graphics.drawable.Drawable;
import android.view.View;

import in.ralvevia.achal.nnhsschool.FullScreenActivity;

public class ImageLoadListener implements c.b.a.g.e_2<Drawable> {

    public final FullScreenActivity activity;

    public ImageLoadListener(FullScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean a(Object resource, Object model, c.b.a.g.a.i target, c.b.a.c.a_2 dataSource, boolean isFirstResource) {
        activity.progressBar.setVisibility(View.GONE);
        return false;
    }

}
