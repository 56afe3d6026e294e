/*
 * Checks an admin's typed password against the records in a delivered snapshot and either opens
 * InputActivity or resets the login form. The activity and the typed password are fixed at
 * construction. a(c_2) handles a snapshot and a(d_2) handles an error.
 */
package app.gallery;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.google.firebase.auth.FirebaseAuth;

import in.ralvevia.achal.nnhsschool.InputActivity;
import in.ralvevia.achal.nnhsschool.LoginAdminActivity;
import in.ralvevia.achal.nnhsschool.R;

import java.util.Iterator;

public class AdminLoginListener implements c.d.b.d.r {

    public final LoginAdminActivity activity;
    public final String password;

    public AdminLoginListener(LoginAdminActivity loginAdminActivity, String password) {
        activity = loginAdminActivity;
        this.password = password;
    }

    @Override
    public void a(c.d.b.d.c_2 snapshot) {
        // An empty snapshot skips the loop and falls through to the failure path at the end, which
        // toasts, hides the progress bar and clears both fields.
        if (!snapshot.a.b.isEmpty()) {
            Iterator<c.d.b.d.c_2> it = snapshot.a().iterator();
            while (it.hasNext()) {
                // Each child's "password" value is converted to a String and compared with equals,
                // so case and spacing must match exactly; the first match wins and returns at
                // once.
                if (c.d.b.d.d.c.a.a_2.a(it.next().a("password").a.b.getValue(), String.class).equals(password)) {
                    LoginAdminActivity.getProgressBar(activity).setVisibility(View.GONE);
                    // FirebaseAuth.getInstance().b() is called only when a() returns null, so an
                    // existing a() value is kept as it is.
                    if (FirebaseAuth.getInstance().a() == null) {
                        FirebaseAuth.getInstance().b();
                    }
                    Toast.makeText(activity, activity.getString(R.string.user_login_success), Toast.LENGTH_LONG).show();
                    activity.startActivity(new Intent(activity, InputActivity.class));
                    return;
                }
                // Another record of this name may still match.
                if (it.hasNext()) {
                    continue;
                }
                // Reached only on the last child when no child matched, so a non-empty snapshot
                // fails once, not once per child. The return after the loop keeps the
                // empty-snapshot branch from running a second time.
                Toast.makeText(activity, activity.getString(R.string.user_login_failed), Toast.LENGTH_LONG).show();
                LoginAdminActivity.getProgressBar(activity).setVisibility(View.GONE);
                LoginAdminActivity.getNameEditText(activity).setText("");
                LoginAdminActivity.getPasswordEditText(activity).setText("");
            }
            return;
        }
        Toast.makeText(activity, activity.getString(R.string.user_login_failed), Toast.LENGTH_LONG).show();
        LoginAdminActivity.getProgressBar(activity).setVisibility(View.GONE);
        LoginAdminActivity.getNameEditText(activity).setText("");
        LoginAdminActivity.getPasswordEditText(activity).setText("");
    }

    @Override
    public void a(c.d.b.d.d_2 error) {
        // Only toasts here; the progress bar and the fields are left as they are.
        Toast.makeText(activity, activity.getString(R.string.user_login_failed), Toast.LENGTH_LONG).show();
    }
}
