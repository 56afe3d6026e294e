// Stand-in for com.google.firebase.storage.UploadTask
package c.d.b.j;

import android.app.ActivityThread;
import android.net.Uri;

import java.io.ByteArrayInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class F extends x<F.a_2> {

    /** Stand-in for UploadTask.TaskSnapshot */
    public static class a_2 {
        private final long done, total;

        a_2(long done, long total) {
            this.done = done;
            this.total = total;
        }

        /** getBytesTransferred */
        public long a() {
            return done;
        }

        /** getTotalByteCount */
        public long b() {
            return total;
        }
    }

    private final k ref;
    private final Uri uri;
    private final byte[] bytes;

    /**
     * The metadata and session arguments are ignored, so no content type or custom metadata is
     * kept with the file.
     */
    public F(k ref, Object metadata, Uri uri, Object session) {
        this.ref = ref;
        this.uri = uri;
        this.bytes = null;
    }

    public F(k ref, Object metadata, byte[] bytes) {
        this.ref = ref;
        this.uri = null;
        this.bytes = bytes;
    }

    @Override
    void run() {
        try {
            byte[] data = bytes;
            if (data == null) {
                try (InputStream in = ActivityThread.currentApplication().getContentResolver().openInputStream(uri)) {
                    data = in.readAllBytes();
                }
            }
            long total = data.length;
            ref.file.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(ref.file)) {
                copy(new ByteArrayInputStream(data), out, done -> new a_2(done, total));
            }
            set(new a_2(total, total), null);
        } catch (IOException e) {
            set(null, new i(i.UNKNOWN, e));
        }
    }
}
