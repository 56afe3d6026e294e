// Stand-in for com.google.firebase.database.snapshot.Node: one stored value of the tree
// (a Map of children, String, Long, Double or Boolean; null when empty).
package c.d.b.d.d.c;

import java.util.Map;

public class t {

    private final Object value;

    public t(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public boolean isEmpty() {
        return value == null;
    }

    /** getChildCount */
    public int c() {
        return value instanceof Map ? ((Map<?, ?>) value).size() : 0;
    }
}
