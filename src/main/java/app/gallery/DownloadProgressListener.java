/*
 * Progress callback for downloadFileToView that writes a whole-number percentage into its progress
 * dialog.
 */
package app.gallery;

import android.app.ProgressDialog;

public class DownloadProgressListener implements c.d.b.j.g<c.d.b.j.c_2.a_2> {

    public final ProgressDialog dialog;

    public DownloadProgressListener(ImageAdapter adapter, ProgressDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public void a(c.d.b.j.c_2.a_2 taskSnapshot) {
        // track progress and update the dialog message
        double s = taskSnapshot.b;
        s*=100;
        // Percent is b*100 divided by this$0.p; for example b=250 and p=1000 give 25.0, shown as
        // "Downloaded 25%...", and the int cast truncates any fraction.
        double d=(s)/(taskSnapshot.this$0.p);
        dialog.setMessage("Downloaded "+(int)d+"%...");

    }

}
