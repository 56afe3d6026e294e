/*
 * Success callback registered by downloadFileToView; its body takes no action.
 */
package app.gallery;

public class DownloadSuccessListener implements c.d.b.j.f_2<c.d.b.j.c_2.a_2> {

    public DownloadSuccessListener(ImageAdapter adapter) {
    }

    @Override
    public void a(c.d.b.j.c_2.a_2 taskSnapshot) {
    }
}
