/*
 * Checks SignupActivity's fields, then starts account creation and receives its completion itself,
 * since the same object is passed as the task listener. The progress bar is shown just before the
 * call and hidden in a(task) whatever the outcome.
 */
package app.gallery;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import in.ralvevia.achal.nnhsschool.HomeActivity;
import in.ralvevia.achal.nnhsschool.R;
import in.ralvevia.achal.nnhsschool.SignupActivity;

/**
 * Creates the account from SignupActivity's fields and, as the task's complete listener, moves on to HomeActivity.
 */
public class SignUpClickListener implements View.OnClickListener, c.d.a.a.k.d_2<c.d.b.b.d_2> {

    public final SignupActivity activity;

    public SignUpClickListener(SignupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String email = SignupActivity.getEmailEditText(activity).getText().toString().trim();
        String password = SignupActivity.getPasswordEditText(activity).getText().toString().trim();
        // Checks run in the order email, password, minimum length, and only the first problem is
        // shown; an empty email with password "abc" reports the email.
        if (email.isEmpty()) {
            Toast.makeText(activity, activity.getString(R.string.input_error_email), Toast.LENGTH_SHORT).show();
        } else if (password.isEmpty()) {
            Toast.makeText(activity, activity.getString(R.string.input_error_password), Toast.LENGTH_SHORT).show();
        } else if (password.length() < 6) {
            Toast.makeText(activity, activity.getString(R.string.input_error_password_length), Toast.LENGTH_SHORT).show();
        } else {
            SignupActivity.getProgressBar(activity).setVisibility(View.VISIBLE);
            // The trimmed values are what is sent, so leading or trailing spaces in a password are
            // dropped.
            SignupActivity.getAuth(activity).a(email, password).a(this);
        }
    }

    @Override
    public void a(c.d.a.a.k.h<c.d.b.b.d_2> task) {
        SignupActivity.getProgressBar(activity).setVisibility(View.GONE);
        // When task.e() is true it opens HomeActivity and finishes SignupActivity, so Back does
        // not return to the form; otherwise it toasts the message of task.a() and stays.
        if (task.e()) {
            activity.startActivity(new Intent(activity, HomeActivity.class));
            activity.finish();
        } else {
            Toast.makeText(activity, task.a().getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
