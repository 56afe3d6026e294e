/*
 * Reports how the write of a new user record ended, reaching the activity through the
 * RegisterUserListener that started the write.
 */
package app.gallery;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import in.ralvevia.achal.nnhsschool.R;

public class RegistrationListener implements c.d.a.a.k.d_2<Void> {

    public final RegisterUserListener owner;

    public RegistrationListener(RegisterUserListener registerUserListener) {
        owner = registerUserListener;
    }

    @Override
    public void a(c.d.a.a.k.h<Void> task) {
        // The progress bar is hidden before the branch, so it goes away on both success and
        // failure.
        owner.activity.progressBar.setVisibility(View.GONE);
        if (task.e()) {
            Activity activity = owner.activity;
            Toast.makeText(activity, activity.getString(R.string.registration_success), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(owner.activity, task.a().getMessage(), Toast.LENGTH_LONG).show();
        }
    }
}
