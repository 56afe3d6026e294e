// Stand-in for com.google.firebase.database.DataSnapshot
package c.d.b.d;

import c.d.b.d.d.c.m;
import c.d.b.d.d.c.t;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class c_2 {

    public final m a;
    public final g_2 b;

    c_2(g_2 ref, Object value) {
        a = new m(new t(value));
        b = ref;
    }

    /** getChildren, in key order */
    public Iterable<c_2> a() {
        // Children come in the value Map's own iteration order, whereas the real snapshot orders
        // them by its index.
        List<c_2> children = new ArrayList<>();
        Object value = a.b.getValue();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) children.add(new c_2(b.c((String) e.getKey()), e.getValue()));
        }
        return children;
    }

    /** child */
    public c_2 a(String path) {
        return new c_2(b.c(path), i.get(a.b.getValue(), path));
    }
}
