// Stand-in for com.google.firebase.database.ValueEventListener
package c.d.b.d;

public interface r {
    void a(c_2 snapshot);

    void a(d_2 error);
}
