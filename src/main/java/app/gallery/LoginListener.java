/*
 * Checks an entered password against the records a query returns; the first callback gets the
 * result and the second gets an error. On the first record whose "password" child equals the
 * entered text, it hides the progress bar and runs the activity's auth task if activity.auth.a()
 * is null. It then shows the success toast and opens HomeActivity. If no record matches, or none
 * came back, it shows the failure toast, hides the progress bar and clears the name and password
 * fields.
 */
package app.gallery;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.google.firebase.auth.FirebaseAuth;

import in.ralvevia.achal.nnhsschool.HomeActivity;
import in.ralvevia.achal.nnhsschool.R;
import in.ralvevia.achal.nnhsschool.UserLoginActivity;

import java.util.Iterator;

public class LoginListener implements c.d.b.d.r {

    public final UserLoginActivity activity;
    public final String password;

    public LoginListener(UserLoginActivity userLoginActivity, String password) {
        activity = userLoginActivity;
        this.password = password;
    }

    @Override
    public void a(c.d.b.d.c_2 snapshot) {
        // An empty snapshot.a.b means no records came back, and control falls through to the
        // failure block at the end.
        if (!snapshot.a.b.isEmpty()) {
            Iterator<c.d.b.d.c_2> it = snapshot.a().iterator();
            while (it.hasNext()) {
                // Compare the stored password with the one entered.
                if (c.d.b.d.d.c.a.a_2.a(it.next().a("password").a.b.getValue(), String.class).equals(password)) {
                    UserLoginActivity.getProgressBar(activity).setVisibility(View.GONE);
                    activity.auth = FirebaseAuth.getInstance();
                    // runAuthTask runs only when auth.a() returns null; HomeActivity is started in
                    // both cases.
                    if (activity.auth.a() == null) {
                        UserLoginActivity.runAuthTask(activity);
                    }
                    Toast.makeText(activity, activity.getString(R.string.user_login_success), Toast.LENGTH_LONG).show();
                    activity.startActivity(new Intent(activity, HomeActivity.class));
                    return;
                }
                // Another record of this name may still match.
                if (it.hasNext()) {
                    continue;
                }
                // This is reached only after the last record fails to match, so the failure toast
                // appears once and not once per record.
                Toast.makeText(activity, activity.getString(R.string.user_login_failed), Toast.LENGTH_LONG).show();
                UserLoginActivity.getProgressBar(activity).setVisibility(View.GONE);
                UserLoginActivity.getNameEditText(activity).setText("");
                UserLoginActivity.getPasswordEditText(activity).setText("");
            }
            // Returning here keeps the empty-result failure block below from running a second time
            // after a failed match.
            return;
        }
        Toast.makeText(activity, activity.getString(R.string.user_login_failed), Toast.LENGTH_LONG).show();
        UserLoginActivity.getProgressBar(activity).setVisibility(View.GONE);
        UserLoginActivity.getNameEditText(activity).setText("");
        UserLoginActivity.getPasswordEditText(activity).setText("");
    }

    @Override
    public void a(c.d.b.d.d_2 error) {
        // On error only the failure toast is shown; the progress bar and both fields are left as
        // they are.
        Toast.makeText(activity, activity.getString(R.string.user_login_failed), Toast.LENGTH_LONG).show();
    }
}
