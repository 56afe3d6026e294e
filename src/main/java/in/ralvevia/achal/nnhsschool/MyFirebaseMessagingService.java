/*
 * Handles an incoming message when the map returned by remoteMessage.i() is non-empty. It reads
 * the "title", "body" and "list" entries and posts a single notification that opens
 * DisplayImagesActivity with the list value as an extra. A g object, created with the "default"
 * channel id, is filled with a large icon, accent colours, texts, sound, LED timing and the
 * pending intent. The result of notification.a() is what gets posted. The large icon is scaled
 * down on older platforms before use.
 */
package in.ralvevia.achal.nnhsschool;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.content.ContextCompat;

import b.g.a.g;

import c.d.b.i.c_2;

import com.google.firebase.messaging.FirebaseMessagingService;

public class MyFirebaseMessagingService extends FirebaseMessagingService{

    /**
     * Overwritten on every data message, so it always holds the value from the latest message.
     */
    public String listId;

    @Override
    public void a(c_2 remoteMessage) {
        if (remoteMessage.i().size() > 0) {
            Log.d("MyFirebaseMsgService", "Message data payload: " + remoteMessage.i().toString());
            String title = remoteMessage.i().get("title");
            String message = remoteMessage.i().get("body");
            listId =remoteMessage.i().get("list");
            Context context = getApplicationContext();
            Intent notificationIntent = new Intent(context, DisplayImagesActivity.class);
            NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationChannel mChannel;
            // Channels exist only from Android O. The same "default" id is created on every
            // message, and it is the same id passed to g below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mChannel = new NotificationChannel("default", "Default",
                        NotificationManager.IMPORTANCE_HIGH);
                mNotificationManager.createNotificationChannel(mChannel);
            }
            // CLEAR_TOP with NEW_TASK lets the intent start from a non-activity context and reuse
            // an existing DisplayImagesActivity.
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                    Intent.FLAG_ACTIVITY_NEW_TASK);
            notificationIntent.putExtra("org.example.school.CHANNEL_ID", listId);
            // Request code 0 with FLAG_UPDATE_CURRENT makes every message update the same
            // PendingIntent, so its extra always carries the newest list id.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, notificationIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
            g notification = new g
                    (context,"default");
            Bitmap original = BitmapFactory.decodeResource(getResources(), R.drawable.schoolnot);
            Bitmap result = original;
            // decodeResource can return null. In that case the null result is still assigned as
            // the icon.
            if (original != null) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) {
                    Resources res = notification.a_5.getResources();
                    int width = res.getDimensionPixelSize(androidx.core.R.dimen.compat_notification_large_icon_max_width);
                    int height = res.getDimensionPixelSize(androidx.core.R.dimen.compat_notification_large_icon_max_height);
                    // Example: with a limit of 100x100 and a 400x200 bitmap, the multipliers are
                    // 0.25 and 0.5. The smaller one, 0.25, is used, giving 100x50 with the aspect
                    // ratio kept. Math.max(1, …) guards against division by zero, and ceil rounds
                    // up.
                    boolean needsScaling = original.getWidth() > width || original.getHeight() > height;
                    if (needsScaling) {
                        double widthMultiplier = ((double) width) / Math.max(1, original.getWidth());
                        double heightMultiplier = ((double) height) / Math.max(1, original.getHeight());
                        double multiplier = Math.min(widthMultiplier, heightMultiplier);
                        result=Bitmap.createScaledBitmap(original,
                                (int) Math.ceil(original.getWidth() * multiplier),
                                (int) Math.ceil(original.getHeight() * multiplier),true);
                    }
                }
            }
            notification.i=result;
            notification.N.icon = R.mipmap.ic_launcher;
            notification.a(ContextCompat.getColor(context,
                    R.color.colorAccent));
            notification.c(title)
                    .b(message)
                            .a(System.currentTimeMillis())
                            .a(alarmSound);
            notification.N.defaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE;
            notification.N.ledARGB = ContextCompat.getColor(context, R.color.colorAccent);
            // The LED is set to stay on for 5000 ms and off for 5000 ms, in the accent colour.
            notification.N.ledOnMS = 5000;
            notification.N.ledOffMS = 5000;
            notification.N.flags |= Notification.FLAG_SHOW_LIGHTS;
            notification.a(true);
            notification.b(2);
            notification.f = pendingIntent;
            // The tag "myapp" and id 0 are fixed, so each new message replaces the previous
            // notification instead of adding another.
            mNotificationManager.notify("myapp", 0, notification.a());
        }

        // Check if message contains a notification payload.
        if (remoteMessage.j() != null) {
            String notificationBody = remoteMessage.j().b;
            String notificationTitle =remoteMessage.j().a;
        }
    }
}
