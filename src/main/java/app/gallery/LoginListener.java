package app.gallery;

import android.content.Intent;
import android.widget.Toast;

import com.google.firebase.auth.FirebaseAuth;

import in.ralvevia.achal.nnhsschool.HomeActivity;
import in.ralvevia.achal.nnhsschool.R;
import in.ralvevia.achal.nnhsschool.UserLoginActivity;

import java.util.Iterator;

public class LoginListener implements c.d.b.d.r {

    public final UserLoginActivity activity;
    public final String password;

    public LoginListener(UserLoginActivity userLoginActivity, String str) {
        activity = userLoginActivity;
        password = str;
    }

    @Override
    public void a(c.d.b.d.c_2 snapshot) {
        if (!snapshot.a.b.isEmpty()) {
            Iterator<c.d.b.d.c_2> it = snapshot.a().iterator();
            while (it.hasNext()) {
                // Compare the stored password with the one entered.
                if (c.d.b.d.d.c.a.a_2.a(it.next().a("password").a.b.getValue(), String.class).equals(password)) {
                    UserLoginActivity.getProgressBar(activity).setVisibility(8);
                    activity.auth = FirebaseAuth.getInstance();
                    if (activity.auth.a() == null) {
                        UserLoginActivity.runAuthTask(activity);
                    }
                    UserLoginActivity userLoginActivity = activity;
                    Toast.makeText(userLoginActivity, userLoginActivity.getString(R.string.user_login_success), Toast.LENGTH_LONG).show();
                    UserLoginActivity userLoginActivity2 = activity;
                    userLoginActivity2.startActivity(new Intent(userLoginActivity2, HomeActivity.class));
                    return;
                }
                // Another record of this name may still match.
                if (it.hasNext()) {
                    continue;
                }
                UserLoginActivity userLoginActivity3 = activity;
                Toast.makeText(userLoginActivity3, userLoginActivity3.getString(R.string.user_login_failed), Toast.LENGTH_LONG).show();
                UserLoginActivity.getProgressBar(activity).setVisibility(8);
                UserLoginActivity.getNameEditText(activity).setText("");
                UserLoginActivity.getPasswordEditText(activity).setText("");
            }
            return;
        }
        UserLoginActivity userLoginActivity4 = activity;
        Toast.makeText(userLoginActivity4, userLoginActivity4.getString(R.string.user_login_failed), Toast.LENGTH_LONG).show();
        UserLoginActivity.getProgressBar(activity).setVisibility(8);
        UserLoginActivity.getNameEditText(activity).setText("");
        UserLoginActivity.getPasswordEditText(activity).setText("");
    }

    @Override // c.d.b.d.r
    public void a(c.d.b.d.d_2 error) {
        UserLoginActivity userLoginActivity = activity;
        Toast.makeText(userLoginActivity, userLoginActivity.getString(R.string.user_login_failed), 1).show();
    }
}
