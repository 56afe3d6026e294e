/*
 * Runs the Robolectric main looper until a condition holds: it idles the looper before each check,
 * sleeps 10 ms between checks and throws an AssertionError once about ten seconds have passed.
 */
package in.ralvevia.achal.nnhsschool;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Runs the main looper until a condition holds, for work that a stand-in does on another thread. */
public final class Wait {
    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        // Idling before the first check lets a condition already met by posted work pass without
        // any sleep.
        shadowOf(Looper.getMainLooper()).idle();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
