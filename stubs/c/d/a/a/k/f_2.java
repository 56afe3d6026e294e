// Stand-in for com.google.android.gms.tasks.OnSuccessListener
package c.d.a.a.k;

public interface f_2<T> {
    void a(T result);
}
