/*
 * Click handler on SignupActivity that opens ResetPasswordActivity, leaving the sign-up screen on
 * the back stack.
 */
package app.gallery;

import android.content.Intent;
import android.view.View;

import in.ralvevia.achal.nnhsschool.ResetPasswordActivity;
import in.ralvevia.achal.nnhsschool.SignupActivity;

public class OpenResetPasswordListener implements View.OnClickListener {

    public final SignupActivity activity;

    public OpenResetPasswordListener(SignupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, ResetPasswordActivity.class));
    }
}
