// Stand-in for me.leolin.shortcutbadger.ShortcutBadger (applyCount), handing on to the real library.
package e.a.a;

import android.content.Context;

import me.leolin.shortcutbadger.ShortcutBadger;

public class c_2 {
    public static boolean a(Context context, int badgeCount) {
        return ShortcutBadger.applyCount(context, badgeCount);
    }
}
