// Stand-in for com.google.firebase.storage.StorageTask
package c.d.b.j;

import c.d.a.a.k.d_2;
import c.d.a.a.k.e_2;
import c.d.a.a.k.h;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.LongFunction;

public abstract class x<T> extends h<T> {

    private boolean started;
    private final List<g<? super T>> progress = new CopyOnWriteArrayList<>();

    /** The work, done inline; it ends by completing the task. */
    abstract void run();

    /** Start; later calls do nothing. */
    public synchronized void j() {
        if (!started) {
            started = true;
            // The whole transfer runs on the caller's thread before j returns; Firebase runs it in
            // the background, where it can be paused or cancelled.
            run();
        }
    }

    public x<T> a_8(c.d.a.a.k.f_2<? super T> listener) {
        a(listener);
        return this;
    }

    public x<T> a_7(e_2 listener) {
        a(listener);
        return this;
    }

    public x<T> a_6(d_2<T> listener) {
        a(listener);
        return this;
    }

    public x<T> a(g<? super T> listener) {
        progress.add(listener);
        return this;
    }

    /** Paused listener: the work runs inline and never pauses. */
    public x<T> a(f_2<? super T> listener) {
        return this;
    }

    /** Copies in to out, posting a progress snapshot to the progress listeners after each chunk. */
    void copy(InputStream in, OutputStream out, LongFunction<T> snapshot) throws IOException {
        byte[] buffer = new byte[64 * 1024];
        long done = 0;
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
            done += n;
            T s = snapshot.apply(done);
            post(() -> { for (g<? super T> l : progress) l.a(s); });
        }
    }
}
