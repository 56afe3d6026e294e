/*
 * Click handler that closes ResetPasswordActivity by calling finish(), returning to the previous
 * screen in the back stack.
 */
package app.gallery;

import android.view.View;

import in.ralvevia.achal.nnhsschool.ResetPasswordActivity;

public class FinishClickListener implements View.OnClickListener {

    public final ResetPasswordActivity activity;

    public FinishClickListener(ResetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

}
