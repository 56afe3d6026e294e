package app.gallery;

import android.widget.Toast;

import com.google.firebase.auth.FirebaseAuth;

import in.ralvevia.achal.nnhsschool.User;
import in.ralvevia.achal.nnhsschool.UserRegistrationActivity;

public class RegisterUserListener implements c.d.a.a.k.d_2<c.d.b.b.d_2> {

    public final UserRegistrationActivity activity;
    public final String email;
    public final String phone;
    public final String name;
    public final String surname;

    public RegisterUserListener(UserRegistrationActivity userRegistrationActivity, String str, String str2, String str3, String str4) {

        activity = userRegistrationActivity;
        name = str;
        surname = str2;
        phone = str3;
        email = str4;
    }

    @Override
    public void a(c.d.a.a.k.h<c.d.b.b.d_2> task) {
        if (task.e()) {
            User user = new User(name, surname, phone, email);
            c.d.b.d.i.b().a("Users").c(FirebaseAuth.getInstance().a().i()).a(user).a(new RegistrationListener(this));
            return;
        }
        Toast.makeText(activity, task.a().getMessage(), 1).show();
    }
}
