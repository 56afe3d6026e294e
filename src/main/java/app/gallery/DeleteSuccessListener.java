/*
 * Success callback for the storage-side request started by DeleteConfirmListener; it reports the
 * deletion with a short toast.
 */
package app.gallery;

import android.widget.Toast;

public class DeleteSuccessListener implements c.d.a.a.k.f_2<Void> {

    public final DeleteConfirmListener owner;

    @Override
    public void a(Void aVoid) {
        Toast.makeText(owner.adapter.context, "Image deleted successfully", Toast.LENGTH_SHORT).show();
    }

    public DeleteSuccessListener(DeleteConfirmListener owner) {
        this.owner = owner;
    }
}
