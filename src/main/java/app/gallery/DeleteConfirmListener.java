/*
 * Runs when the delete dialog from ImageAdapter.showDeleteDialog is confirmed. It starts two
 * independent requests for the same imageUrl: one on the adapter's dbRef with the "imageURL" key,
 * answered by DeleteResultCallback, and one on the storage reference for that URL, answered by
 * DeleteSuccessListener or DeleteFailureListener; neither waits for the other.
 */
package app.gallery;

import android.content.DialogInterface;

public class DeleteConfirmListener implements DialogInterface.OnClickListener {

    public final ImageAdapter adapter;
    public final String imageUrl;

    public DeleteConfirmListener(ImageAdapter adapter, String imageUrl) {
        this.adapter = adapter;
        this.imageUrl = imageUrl;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        //                delete the image from database
        adapter.dbRef.b("imageURL").a(imageUrl).a(new DeleteResultCallback(this));

        // delete the file from storage
        c.d.b.j.k storageReference = c.d.b.j.d_2.a().a(imageUrl);
        final c.d.a.a.k.i taskcompletionsource= new c.d.a.a.k.i<Void>();
        c.d.b.j.b_2 storagetask =new c.d.b.j.b_2(storageReference,taskcompletionsource);
        c.d.b.j.z.a.b(storagetask);
        taskcompletionsource.a.a(new DeleteSuccessListener(this)).a(new DeleteFailureListener(this));

    }

}
