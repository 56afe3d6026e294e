/*
 * Attached to every task started by downloadFile; its callback ignores the snapshot it receives.
 */
package app.gallery;

public class EmptyDownloadListener implements c.d.b.j.f_2 {
    public EmptyDownloadListener(ImageUploadAdapter imageUploadAdapter) {
    }

    // Nothing to do for this event.
    @Override
    public void a(Object snapshot) {
    }
}
