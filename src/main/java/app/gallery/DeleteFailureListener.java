/*
 * Failure callback for the storage-side request started by DeleteConfirmListener; it shows the
 * exception's message as a short toast.
 */
package app.gallery;

import android.widget.Toast;

public class DeleteFailureListener implements c.d.a.a.k.e_2 {
    public final DeleteConfirmListener owner;

    public DeleteFailureListener(DeleteConfirmListener owner) {
        this.owner = owner;
    }

    @Override
    public void a(Exception exception) {
        Toast.makeText(owner.adapter.context, exception.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
