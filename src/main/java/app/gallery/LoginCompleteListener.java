/*
 * Completion callback for the login activity. When task.e() is true it calls a on the activity's
 * auth and returns; otherwise it shows the failure's message as a short toast.
 */
package app.gallery;

import android.widget.Toast;

import in.ralvevia.achal.nnhsschool.UserLoginActivity;

public class LoginCompleteListener implements c.d.a.a.k.d_2<c.d.b.b.d_2> {

    public final UserLoginActivity activity;

    public LoginCompleteListener(UserLoginActivity userLoginActivity) {
        activity = userLoginActivity;
    }

    @Override
    public void a(c.d.a.a.k.h<c.d.b.b.d_2> task) {
        if (task.e()) {
            activity.auth.a();
            return;
        }
        Toast.makeText(activity, task.a().getMessage(), Toast.LENGTH_SHORT).show();
    }
}
