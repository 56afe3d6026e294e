/*
 * Validates the email typed on ResetPasswordActivity, then starts the activity's auth call with
 * it. The resulting task is handed to a ResetPasswordCallback that gets this listener.
 */
package app.gallery;

import android.view.View;
import android.widget.Toast;

import in.ralvevia.achal.nnhsschool.R;
import in.ralvevia.achal.nnhsschool.ResetPasswordActivity;

public class ResetPasswordClickListener implements View.OnClickListener {

    public final ResetPasswordActivity activity;

    public ResetPasswordClickListener(ResetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String email = ResetPasswordActivity.getEmailEditText(activity).getText().toString().trim();
        // Trimming first means an email made only of spaces is refused too, and the progress bar
        // is never shown.
        if (email.isEmpty()) {
            Toast.makeText(activity, activity.getString(R.string.input_error_email), Toast.LENGTH_SHORT).show();
            return;
        }
        ResetPasswordActivity.getProgressBar(activity).setVisibility(View.VISIBLE);
        ResetPasswordActivity.getAuth(activity).a(email).a(new ResetPasswordCallback(this));
    }
}
