// Stand-in for com.google.firebase.storage.StorageReference: a path under the storage folder.
package c.d.b.j;

import android.net.Uri;

import c.d.a.a.k.h;

import java.io.File;
import java.util.UUID;

public class k {

    final d_2 storage;
    final String path;
    /** The file holding the object. */
    public final File file;

    k(d_2 storage, String path) {
        this.storage = storage;
        this.path = path.replaceAll("/+", "/").replaceAll("^/|/$", "");
        file = this.path.isEmpty() ? storage.root : new File(storage.root, this.path);
    }

    /** child */
    public k a(String child) {
        return new k(storage, path + "/" + child);
    }

    /** getFile: copies the object to dest, starting at once. */
    public c_2 a(File dest) {
        c_2 task = new c_2(this, dest);
        task.j();
        return task;
    }

    /** getDownloadUrl */
    public h<Uri> c() {
        c.d.a.a.k.i<Uri> source = new c.d.a.a.k.i<>();
        if (file.isFile()) {
            // Each call gives a new random token under a fixed bucket; Firebase returns the
            // object's stored token, so repeated calls give the same URL.
            source.b(Uri.parse("https://firebasestorage.googleapis.com/v0/b/app.appspot.com/o/" + Uri.encode(path)
                    + "?alt=media&token=" + UUID.randomUUID()));
        } else {
            source.a(new i(i.MISSING, null));
        }
        return source.a;
    }
}
