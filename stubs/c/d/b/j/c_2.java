// Stand-in for com.google.firebase.storage.FileDownloadTask
package c.d.b.j;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class c_2 extends x<c_2.a_2> {

    /** Stand-in for FileDownloadTask.TaskSnapshot */
    public static class a_2 {
        public long b;
        public c_2 this$0;
    }

    /** Total bytes of the object. */
    public long p;
    private final k ref;
    private final File dest;

    c_2(k ref, File dest) {
        this.ref = ref;
        this.dest = dest;
    }

    private a_2 snapshot(long done) {
        a_2 s = new a_2();
        s.b = done;
        s.this$0 = this;
        return s;
    }

    @Override
    void run() {
        if (!ref.file.isFile()) {
            set(null, new i(i.MISSING, null));
            return;
        }
        p = ref.file.length();
        // This copies a local file rather than downloading; the total size is taken from its
        // length before copying, and any IOException becomes the unknown-error exception.
        try (InputStream in = new FileInputStream(ref.file); OutputStream out = new FileOutputStream(dest)) {
            copy(in, out, this::snapshot);
        } catch (IOException e) {
            set(null, new i(i.UNKNOWN, e));
            return;
        }
        set(snapshot(p), null);
    }
}
