// Stand-in for com.google.android.gms.common.internal.Preconditions
package c.d.a.a.d.b;

public class p {

    public static void a(boolean expression, Object message) {
        if (!expression) throw new IllegalArgumentException(String.valueOf(message));
    }
}
