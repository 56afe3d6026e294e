/*
 * Completion callback for MainActivity: when task.e() returns false it shows the message of
 * task.a() in a short toast, and when it returns true it does nothing.
 */
package app.gallery;

import android.widget.Toast;

import in.ralvevia.achal.nnhsschool.MainActivity;

public class AnonymousSignInListener implements c.d.a.a.k.d_2<c.d.b.b.d_2> {

    public final MainActivity activity;

    public AnonymousSignInListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void a(c.d.a.a.k.h<c.d.b.b.d_2> task) {
        if (!task.e()) {
            Toast.makeText(activity.getApplicationContext(), task.a().getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
