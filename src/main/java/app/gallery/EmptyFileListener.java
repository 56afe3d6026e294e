/*
 * Attached to every task started by downloadAndShow; its callback ignores the snapshot it
 * receives.
 */
package app.gallery;

public class EmptyFileListener implements c.d.b.j.f_2 {
    public EmptyFileListener(ImageUploadAdapter imageUploadAdapter) {
    }

    // Nothing to do for this event.
    @Override
    public void a(Object snapshot) {
    }
}
