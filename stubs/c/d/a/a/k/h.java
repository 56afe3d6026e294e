// Stand-in for com.google.android.gms.tasks.Task
package c.d.a.a.k;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class h<T> {

    private boolean done;
    private T result;
    private Exception exception;
    private final List<Runnable> waiting = new ArrayList<>();

    /**
     * There is no cancelled state, so any completion without an exception counts as success.
     */
    public synchronized boolean e() {
        return done && exception == null;
    }

    public synchronized Exception a() {
        return exception;
    }

    public h<T> a(f_2<? super T> listener) {
        return on(() -> { if (exception == null) listener.a(result); });
    }

    public h<T> a(e_2 listener) {
        return on(() -> { if (exception != null) listener.a(exception); });
    }

    public h<T> a(d_2<T> listener) {
        return on(() -> listener.a(this));
    }

    private synchronized h<T> on(Runnable listener) {
        if (done) post(listener); else waiting.add(listener);
        return this;
    }

    /** Completes the task once; its listeners are posted to the main thread. */
    protected synchronized void set(T result, Exception exception) {
        if (done) return;
        done = true;
        this.result = result;
        this.exception = exception;
        for (Runnable r : waiting) post(r);
        waiting.clear();
    }

    protected static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
