// Stand-in for com.google.firebase.database.DatabaseException
package c.d.b.d;

public class e extends RuntimeException {

    public e(String message) {
        super(message);
    }
}
