// Stand-in for androidx.core.app.NotificationCompat.Builder.
package b.g.a;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.net.Uri;

public class g {
    public Context a_5;
    public String channelId;
    public CharSequence title, text;
    public Bitmap i;
    public PendingIntent f;
    public int color, priority;
    public Notification N = new Notification();

    public g(Context context, String channelId) {
        a_5 = context;
        this.channelId = channelId;
        N.when = System.currentTimeMillis();
        N.audioStreamType = AudioManager.USE_DEFAULT_STREAM_TYPE;
    }

    public g a(int argb) {
        color = argb;
        return this;
    }

    /**
     * The title is kept at full length; NotificationCompat.Builder cuts titles and texts longer
     * than 5120 characters.
     */
    public g c(CharSequence title) {
        this.title = title;
        return this;
    }

    public g b(CharSequence text) {
        this.text = text;
        return this;
    }

    public g a(long when) {
        N.when = when;
        return this;
    }

    public g a(Uri sound) {
        N.sound = sound;
        return this;
    }

    public g a(boolean autoCancel) {
        N.flags = autoCancel ? N.flags | Notification.FLAG_AUTO_CANCEL : N.flags & ~Notification.FLAG_AUTO_CANCEL;
        return this;
    }

    public g b(int priority) {
        this.priority = priority;
        return this;
    }

    public Notification a() {
        Notification n = new Notification.Builder(a_5, channelId).setSmallIcon(N.icon).setContentTitle(title)
                .setContentText(text).setWhen(N.when).setSound(N.sound).setColor(color).setLargeIcon(i)
                .setContentIntent(f).setPriority(priority).build();
        n.defaults = N.defaults;
        n.ledARGB = N.ledARGB;
        n.ledOnMS = N.ledOnMS;
        n.ledOffMS = N.ledOffMS;
        n.flags |= N.flags;
        return n;
    }
}
