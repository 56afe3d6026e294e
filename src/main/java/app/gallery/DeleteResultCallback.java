/*
 * Database callback for DeleteConfirmListener's request: each child of the snapshot has d() called
 * on six named fields, and an error shows a failure toast.
 */
package app.gallery;

import android.widget.Toast;

public class DeleteResultCallback implements c.d.b.d.r {

    public final DeleteConfirmListener owner;

    public DeleteResultCallback(DeleteConfirmListener owner) {
        this.owner = owner;
    }

    @Override
    public void a(c.d.b.d.c_2 dataSnapshot) {

        for (c.d.b.d.c_2 child: dataSnapshot.a()) {
            child.b.c("createdTimestamp").d();
            child.b.c("imageDescription").d();
            child.b.c("imageName").d();
            child.b.c("imageURL").d();
            child.b.c("spinnerList").d();
            child.b.c("status").d();
            // The toast sits inside the loop, so it appears once per child and not at all when the
            // snapshot has no children.
            Toast.makeText(owner.adapter.context, "deleted successfully", Toast.LENGTH_SHORT).show();

        }


    }

    @Override
    public void a(c.d.b.d.d_2 databaseError) {

        Toast.makeText(owner.adapter.context, "Sorry unable to delete", Toast.LENGTH_SHORT).show();

    }

}
