// Stand-in for com.google.android.gms.tasks.TaskCompletionSource
package c.d.a.a.k;

public class i<T> {

    public final h<T> a = new h<>();

    /**
     * A second completion is ignored silently; the library's setResult and setException throw an
     * IllegalStateException.
     */
    public void b(T result) {
        a.set(result, null);
    }

    public void a(Exception e) {
        a.set(null, e);
    }
}
