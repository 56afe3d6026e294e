// Stand-in for com.google.firebase.database.DatabaseReference
package c.d.b.d;

import c.d.a.a.k.h;
import c.d.b.d.d.c.a.a_2;

import java.util.Random;

public class g_2 extends n {

    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static final Random random = new Random();
    private static long lastPush;
    private static final int[] lastRandom = new int[12];

    g_2(i db, String path) {
        super(db, path, null, null);
    }

    public g_2 c(String child) {
        // No key check here; Firebase throws a DatabaseException for paths containing '.', '#',
        // '$', '[' or ']'.
        return new g_2(db, path + "/" + child);
    }

    /** push: a new key, 8 characters of time then 12 random ones counted up within the same millisecond. */
    public g_2 c() {
        char[] key = new char[20];
        synchronized (g_2.class) {
            long now = Math.max(System.currentTimeMillis(), lastPush);
            if (now == lastPush) {
                int k = 11;
                while (k >= 0 && lastRandom[k] == 63) lastRandom[k--] = 0;
                if (k >= 0) lastRandom[k]++;
            } else {
                for (int k = 0; k < 12; k++) lastRandom[k] = random.nextInt(64);
            }
            lastPush = now;
            for (int k = 7; k >= 0; k--, now /= 64) key[k] = PUSH_CHARS.charAt((int) (now % 64));
            for (int k = 0; k < 12; k++) key[8 + k] = PUSH_CHARS.charAt(lastRandom[k]);
        }
        return c(new String(key));
    }

    public String b() {
        return path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
    }

    /** setValue */
    public h<Void> a(Object value) {
        db.write(path, a_2.b(value));
        c.d.a.a.k.i<Void> source = new c.d.a.a.k.i<>();
        // Completes at once after the in-memory write; Firebase completes only once the server
        // confirms it.
        source.b(null);
        return source.a;
    }

    /** removeValue */
    public h<Void> d() {
        return a((Object) null);
    }
}
