/*
 * Completion callback for the password-reset request from ResetPasswordClickListener: it toasts
 * success or failure according to task.e() and then hides the activity's progress bar.
 */
package app.gallery;

import android.view.View;
import android.widget.Toast;

import in.ralvevia.achal.nnhsschool.ResetPasswordActivity;

public class ResetPasswordCallback implements c.d.a.a.k.d_2<Void> {

    public final ResetPasswordClickListener owner;

    public ResetPasswordCallback(ResetPasswordClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void a(c.d.a.a.k.h<Void> task) {
        if (task.e()) {
            Toast.makeText(owner.activity, "We have sent you instructions to reset your password!", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(owner.activity, "Failed to send reset email!", Toast.LENGTH_SHORT).show();
        }

        // The bar is hidden after either outcome, so it never stays visible once the task
        // completes.
        ResetPasswordActivity.getProgressBar(owner.activity).setVisibility(View.GONE);
    }
}
