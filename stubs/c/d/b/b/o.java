// Stand-in for com.google.firebase.auth.FirebaseUser
package c.d.b.b;

public class o {

    private final String uid;

    public o(String uid) {
        this.uid = uid;
    }

    public String i() {
        return uid;
    }
}
