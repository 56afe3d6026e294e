// Stand-in for com.google.firebase.messaging.RemoteMessage (data payload and notification part).
package c.d.b.i;

import java.util.Map;

public class c_2 {
    public final Map<String, String> data;
    public final a_2 notification;

    public c_2(Map<String, String> data, a_2 notification) {
        this.data = data;
        this.notification = notification;
    }

    public Map<String, String> i() {
        return data;
    }

    public a_2 j() {
        return notification;
    }

    // Stand-in for RemoteMessage.Notification.
    public static class a_2 {
        public final String a, b;

        /**
         * Holds the title and body only; Firebase's notification also carries icon, sound, tag,
         * color and click action.
         */
        public a_2(String title, String body) {
            a = title;
            b = body;
        }
    }
}
