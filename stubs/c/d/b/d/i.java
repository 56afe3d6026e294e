// Stand-in for com.google.firebase.database.FirebaseDatabase: a replacement of the Realtime Database
// server, holding the JSON tree in memory for the application process.
package c.d.b.d;

import android.app.ActivityThread;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class i {

    /** Key order of the service: keys that are 32-bit integers first, by value, then the rest as strings. */
    public static final Comparator<String> KEYS = Comparator.<String>comparingLong(i::index).thenComparing(Comparator.naturalOrder());

    private static i instance;
    private static Application app;

    private Object root;
    private final List<Object[]> listeners = new ArrayList<>(); // {query, listener, last value}

    public static synchronized i b() {
        Application current = ActivityThread.currentApplication();
        // A new Application gets a new, empty tree, so writes never carry over to the next one;
        // the real database keeps its data on the server.
        if (instance == null || app != current) {
            instance = new i();
            app = current;
        }
        return instance;
    }

    public g_2 a(String path) {
        return new g_2(this, path);
    }

    /** The tree lives in memory for the whole process, so there is nothing to switch. */
    public void a(boolean enabled) {
    }

    private static long index(String key) {
        try {
            return key.equals(String.valueOf(Integer.parseInt(key))) ? Integer.parseInt(key) : Long.MAX_VALUE;
        } catch (NumberFormatException e) {
            return Long.MAX_VALUE;
        }
    }

    static Object get(Object node, String path) {
        for (String part : path.split("/")) {
            if (!part.isEmpty()) node = node instanceof Map ? ((Map<?, ?>) node).get(part) : null;
        }
        return node;
    }

    /** Copy-on-write: every map on the path is replaced, so values already handed out never change. */
    @SuppressWarnings("unchecked")
    private static Object put(Object node, String[] parts, int k, Object value) {
        if (k == parts.length) return value;
        if (parts[k].isEmpty()) return put(node, parts, k + 1, value);
        TreeMap<String, Object> map = new TreeMap<>(KEYS);
        if (node instanceof Map) map.putAll((Map<String, Object>) node);
        Object child = put(map.get(parts[k]), parts, k + 1, value);
        if (child == null) map.remove(parts[k]); else map.put(parts[k], child);
        return map.isEmpty() ? null : map;
    }

    synchronized Object read(n query) {
        Object value = get(root, query.path);
        if (query.by == null || query.equal == null) return value;
        TreeMap<String, Object> hits = new TreeMap<>(KEYS);
        if (value instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                if (matches(get(e.getValue(), query.by), query.equal)) hits.put((String) e.getKey(), e.getValue());
            }
        }
        return hits.isEmpty() ? null : hits;
    }

    private static boolean matches(Object value, String wanted) {
        if (value == null || value instanceof Map) return false;
        // Matching goes by text or numeric value, so equalTo("5") also finds the number 5 and
        // "true" the boolean; Firebase's string equalTo matches string values only.
        if (String.valueOf(value).equals(wanted)) return true;
        try {
            return value instanceof Number && ((Number) value).doubleValue() == Double.parseDouble(wanted);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** Sets (null: removes) the value at path, then tells the listeners whose data changed. */
    synchronized void write(String path, Object value) {
        root = put(root, path.split("/"), 0, value);
        for (Object[] l : listeners) {
            Object now = read((n) l[0]);
            if (!Objects.equals(now, l[2])) {
                l[2] = now;
                deliver((n) l[0], (r) l[1], now);
            }
        }
    }

    /**
     * The error callback is never called here; Firebase calls it when its rules deny a read.
     */
    synchronized void listen(n query, r listener) {
        Object now = read(query);
        listeners.add(new Object[] {query, listener, now});
        deliver(query, listener, now);
    }

    void deliver(n query, r listener, Object value) {
        c_2 snapshot = new c_2(new g_2(this, query.path), value);
        new Handler(Looper.getMainLooper()).post(() -> listener.a(snapshot));
    }
}
