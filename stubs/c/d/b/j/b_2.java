// Stand-in for com.google.firebase.storage.DeleteStorageTask: deletes the object's file.
package c.d.b.j;

public class b_2 implements Runnable {

    private final k ref;
    private final c.d.a.a.k.i<Void> source;

    public b_2(k ref, c.d.a.a.k.i<Void> source) {
        this.ref = ref;
        this.source = source;
    }

    @Override
    public void run() {
        // A local file replaces the remote object, and a failed delete also reports not-found.
        if (ref.file.isFile() && ref.file.delete()) {
            source.b(null);
        } else {
            source.a(new i(i.MISSING, null));
        }
    }
}
