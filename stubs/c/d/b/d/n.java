// Stand-in for com.google.firebase.database.Query
package c.d.b.d;

public class n {

    final i db;
    final String path;
    final String by;
    final String equal;

    n(i db, String path, String by, String equal) {
        this.db = db;
        this.path = path.replaceAll("^/+|/+$", "");
        this.by = by;
        this.equal = equal;
    }

    /** orderByChild */
    public n b(String child) {
        // Results keep key order; after orderByChild, Firebase orders the children by that child's
        // value.
        return new n(db, path, child, equal);
    }

    /** equalTo */
    public n a(String value) {
        return new n(db, path, by, value);
    }

    /** addListenerForSingleValueEvent */
    public void a(r listener) {
        db.deliver(this, listener, db.read(this));
    }

    /** addValueEventListener */
    public r b(r listener) {
        db.listen(this, listener);
        return listener;
    }
}
