/*
 * Click handler on SignupActivity that opens UserLoginActivity; the sign-up screen is not
 * finished, so Back returns to it.
 */
package app.gallery;

import android.content.Intent;
import android.view.View;

import in.ralvevia.achal.nnhsschool.SignupActivity;
import in.ralvevia.achal.nnhsschool.UserLoginActivity;

public class OpenLoginListener implements View.OnClickListener {

    public final SignupActivity activity;

    public OpenLoginListener(SignupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, UserLoginActivity.class));
    }
}
