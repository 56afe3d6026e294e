/*
 * Logs a successful notification response at debug level under the NotificationRequest tag; the
 * activity given to the constructor is ignored.
 */
package app.gallery;

import android.util.Log;

import com.android.volley.Response;

import in.ralvevia.achal.nnhsschool.UploadImageActivity;

import org.json.JSONObject;

public class NotificationSuccessListener implements Response.Listener<JSONObject> {

    public NotificationSuccessListener(UploadImageActivity activity) {
    }

    @Override
    public void onResponse(JSONObject response) {
        Log.d("NotificationRequest", "onResponse: " + response);
    }
}
