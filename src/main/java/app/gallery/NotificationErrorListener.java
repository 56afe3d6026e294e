/*
 * Handles a failed notification request by logging the VolleyError under the NotificationRequest
 * tag and showing a short toast; the upload and record already written are left as they are.
 */
package app.gallery;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import in.ralvevia.achal.nnhsschool.UploadImageActivity;

public class NotificationErrorListener implements Response.ErrorListener {

    public final UploadImageActivity activity;

    public NotificationErrorListener(UploadImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("NotificationRequest", "onErrorResponse: " + error);
        Toast.makeText(activity, "Notification not sent", Toast.LENGTH_SHORT).show();
    }
}
