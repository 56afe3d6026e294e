/*
 * Completion callback for creating an account. When task.e() is true, it builds a User from the
 * name, email, phone and password captured at construction and writes it under "Users" at the
 * child named by FirebaseAuth's current a().i(). RegistrationListener then reports how that write
 * ends. Otherwise the task's failure message is shown.
 */
package app.gallery;

import android.widget.Toast;

import com.google.firebase.auth.FirebaseAuth;

import in.ralvevia.achal.nnhsschool.User;
import in.ralvevia.achal.nnhsschool.UserRegistrationActivity;

public class RegisterUserListener implements c.d.a.a.k.d_2<c.d.b.b.d_2> {

    public final UserRegistrationActivity activity;
    public final String password;
    public final String phone;
    public final String name;
    public final String email;

    /**
     * The parameters come in the order name, email, phone, password, which is the order later
     * passed to User.
     */
    public RegisterUserListener(UserRegistrationActivity userRegistrationActivity, String name, String email, String phone, String password) {

        activity = userRegistrationActivity;
        this.name = name;
        this.email = email;
        this.phone = phone;
        this.password = password;
    }

    @Override
    public void a(c.d.a.a.k.h<c.d.b.b.d_2> task) {
        if (task.e()) {
            User user = new User(name, email, phone, password);
            c.d.b.d.i.b().a("Users").c(FirebaseAuth.getInstance().a().i()).a(user).a(new RegistrationListener(this));
            return;
        }
        Toast.makeText(activity, task.a().getMessage(), Toast.LENGTH_LONG).show();
    }
}
