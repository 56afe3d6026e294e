// Stand-in for com.google.firebase.database.DatabaseError
package c.d.b.d;

public class d_2 {

    private final String message;

    d_2(String message) {
        this.message = message;
    }

    /** toException */
    public e a() {
        // The real toException prefixes its message, while this stub passes it unchanged.
        return new e(message);
    }
}
