// Stand-in for com.google.firebase.storage.OnProgressListener
package c.d.b.j;

public interface g<T> {
    void a(T snapshot);
}
