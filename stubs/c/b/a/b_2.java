// Stand-in for com.bumptech.glide.Glide (with(Activity), with(Context)).
package c.b.a;

import android.app.Activity;
import android.content.Context;

public class b_2 {
    /**
     * Returns a new manager on every call, tied to no lifecycle; Glide reuses one manager per
     * activity and pauses its loads when the activity stops.
     */
    public static m a(Activity activity) {
        return new m();
    }

    public static m c(Context context) {
        return new m();
    }
}
