/*
 * Snapshot callback tied to an ImageAdapter; it ignores the snapshot it receives.
 */
package app.gallery;

public class ZoomEmptyFileListener implements c.d.b.j.f_2 {

    public ZoomEmptyFileListener(ImageAdapter imageAdapter) {

    }

    // Nothing to do for this event.
    @Override
    public void a(Object snapshot) {

    }
}
