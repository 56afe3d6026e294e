// Stand-in for com.google.firebase.storage.OnPausedListener
package c.d.b.j;

public interface f_2<T> {
    void a(T snapshot);
}
