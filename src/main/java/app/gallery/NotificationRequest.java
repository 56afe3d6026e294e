/*
 * Passes method, body and both listeners straight to JsonObjectRequest and changes only the target
 * URL and the headers; the activity argument is not stored.
 */
package app.gallery;

import com.android.volley.toolbox.JsonObjectRequest;

import in.ralvevia.achal.nnhsschool.UploadImageActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * The FCM send request. System properties "fcm.endpoint" (default: url) and "fcm.key" set where it
 * goes and the server key it carries.
 */
public class NotificationRequest extends JsonObjectRequest {

    public NotificationRequest(UploadImageActivity activity, int method, String url, JSONObject body, NotificationSuccessListener listener, NotificationErrorListener errorListener) {
        // The property is read once, at construction, so changing fcm.endpoint later does not
        // affect a request that has already been built.
        super(method, System.getProperty("fcm.endpoint", url), body, listener, errorListener);
    }

    @Override
    public Map<String, String> getHeaders() {
        // Overriding getHeaders with a new map means only these two headers come from this method.
        Map<String, String> headers = new HashMap<>();
        // fcm.key is read again on every getHeaders() call and sent with a "key=" prefix.
        headers.put("Authorization", "key=" + System.getProperty("fcm.key", ""));
        headers.put("Content-Type", "application/json");
        return headers;
    }
}
