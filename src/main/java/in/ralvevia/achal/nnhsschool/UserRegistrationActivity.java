/*
 * Collects a new user's name, email, password and phone, validates them in that order, and calls
 * firebaseAuth.a(email, password) only when all pass. The first failing field gets an error
 * message and the focus, and nothing after it is checked. On success the progress bar is shown and
 * RegisterUserListener receives the activity and all four trimmed values.
 */
package in.ralvevia.achal.nnhsschool;

import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.auth.FirebaseAuth;

import app.gallery.RegisterUserListener;

public class UserRegistrationActivity extends AppCompatActivity implements View.OnClickListener {

    public ProgressBar progressBar;

    public EditText nameEditText, emailEditText, passwordEditText, phoneEditText;

    public FirebaseAuth firebaseAuth;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_registration);

        nameEditText = findViewById(R.id.edit_text_name);

        emailEditText = findViewById(R.id.edit_text_email);

        passwordEditText = findViewById(R.id.edit_text_password);

        phoneEditText = findViewById(R.id.edit_text_phone);

        progressBar = findViewById(R.id.progressbar);

        progressBar.setVisibility(View.GONE);

        firebaseAuth = FirebaseAuth.getInstance();

        findViewById(R.id.button_register).setOnClickListener(this);

    }

    @Override
    public void onStart() {
        super.onStart();

        firebaseAuth.a();
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.button_register:

                // All values are trimmed before the checks, so a name of only spaces counts as
                // empty.
                String name = nameEditText.getText().toString().trim();

                String email = emailEditText.getText().toString().trim();

                String password = passwordEditText.getText().toString().trim();

                String phone = phoneEditText.getText().toString().trim();

                if (name.isEmpty()) {

                    nameEditText.setError(getString(R.string.input_error_name));

                    nameEditText.requestFocus();
                } else if (email.isEmpty()) {

                    emailEditText.setError(getString(R.string.input_error_email));
                    emailEditText.requestFocus();
                } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {

                    emailEditText.setError(getString(R.string.input_error_email_invalid));
                    emailEditText.requestFocus();
                } else if (password.isEmpty()) {
                    passwordEditText.setError(getString(R.string.input_error_password));

                    passwordEditText.requestFocus();
                } else if (password.length() < 6) {

                    // Six characters after trimming is the minimum, so abc12 fails and abc123
                    // passes.
                    passwordEditText.setError(getString(R.string.input_error_password_length));
                    passwordEditText.requestFocus();

                } else if (phone.isEmpty())  {
                    phoneEditText.setError(getString(R.string.input_error_phone));
                    phoneEditText.requestFocus();
                }else if (phone.length() != 10) {

                    // Any ten characters pass, digits or not: 9876543210 is accepted, while
                    // +919876543210 (13) and 98765 43210 (11) are rejected.
                    phoneEditText.setError(getString(R.string.input_error_phone_invalid));
                    phoneEditText.requestFocus();

                } else {
                    // Shown just before firebaseAuth.a(email, password) is called; nothing in this
                    // class hides it again.
                    progressBar.setVisibility(View.VISIBLE);

                    firebaseAuth.a(email, password).a(new RegisterUserListener(UserRegistrationActivity.this, name, email, phone, password));
                }
                break;
        }
    }
}
