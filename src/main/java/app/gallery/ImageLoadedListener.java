/*
 * Receives a loaded image as a Bitmap and shows it in MainActivity's appLogo. It wires
 * shareAppLayout only after that, so sharing always sends the bitmap that is on screen.
 */
package app.gallery;

import android.graphics.Bitmap;

import in.ralvevia.achal.nnhsschool.MainActivity;

public class ImageLoadedListener extends c.b.a.g.a.g {

    public final MainActivity activity;

    public ImageLoadedListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void a(Object resource, c.b.a.g.b.b_2 transition) {
        Bitmap bitmap = (Bitmap) resource;
        activity.appLogo.setImageBitmap(bitmap);
        activity.shareAppLayout.setOnClickListener(view -> MainActivity.shareImage(activity, bitmap));
    }
}
