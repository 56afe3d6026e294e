/*
 * Progress callback for downloadFile that rewrites its dialog message as a whole-number
 * percentage.
 */
package app.gallery;

import android.app.ProgressDialog;

public class ShareDownloadProgressListener implements c.d.b.j.g {

    public final ProgressDialog dialog;

    public ShareDownloadProgressListener(ImageUploadAdapter imageUploadAdapter, ProgressDialog progressDialog) {
        dialog = progressDialog;
    }

    @Override
    public void a(Object result) {
        c.d.b.j.c_2.a_2 snapshot = (c.d.b.j.c_2.a_2) result;
        double transferred = snapshot.b;
        double total = snapshot.this$0.p;
        // For example, b = 3 and this$0.p = 4 give 300 / 4 = 75.0, shown as "Downloaded 75%...";
        // the int cast drops any fraction.
        double percent = (transferred * 100.0d) / total;
        dialog.setMessage("Downloaded " + (int) percent + "%...");
    }
}
