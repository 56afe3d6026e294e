// Stand-in for androidx.core.R.dimen (the two large-icon dimensions NotificationCompat scales to).
package b.g;

public final class b_2 {
    public static final int compat_notification_large_icon_max_width = androidx.core.R.dimen.compat_notification_large_icon_max_width;
    public static final int compat_notification_large_icon_max_height = androidx.core.R.dimen.compat_notification_large_icon_max_height;
}
