// Stand-in for com.google.android.gms.tasks.OnCompleteListener
package c.d.a.a.k;

public interface d_2<T> {
    void a(h<T> task);
}
