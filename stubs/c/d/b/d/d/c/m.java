// Stand-in for com.google.firebase.database.snapshot.IndexedNode
package c.d.b.d.d.c;

public class m {

    public final t b;

    /**
     * Keeps no index, unlike the real IndexedNode.
     */
    public m(t node) {
        b = node;
    }
}
