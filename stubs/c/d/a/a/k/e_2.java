// Stand-in for com.google.android.gms.tasks.OnFailureListener
package c.d.a.a.k;

public interface e_2 {
    void a(Exception e);
}
