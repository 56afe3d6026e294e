/*
 * Progress callback for an upload that writes a whole-number percentage into UploadImageActivity's
 * progressDialog.
 */
package app.gallery;

import in.ralvevia.achal.nnhsschool.UploadImageActivity;

public class UploadProgressListener implements c.d.b.j.g {

    public final UploadImageActivity activity;

    public UploadProgressListener(UploadImageActivity activity) {
        this.activity = activity;
    }


    @Override
    public void a(Object result) {
        c.d.b.j.F.a_2 snapshot = (c.d.b.j.F.a_2) result;
        double transferred = snapshot.a();
        double total = snapshot.b();
        // For example, a() = 1 and b() = 3 give 100 / 3 = 33.33, shown as "Uploaded 33%..."; the
        // int cast truncates.
        double percent = (transferred * 100.0d) / total;
        activity.progressDialog.setMessage("Uploaded " + (int) percent + "%...");
    }
}
