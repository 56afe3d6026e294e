/*
 * Shows the sign-up screen. It binds the email and password fields, progress bar and three
 * buttons, and obtains a FirebaseAuth instance. Reset password opens through
 * OpenResetPasswordListener, sign-in through OpenLoginListener, and sign-up runs in
 * SignUpClickListener. Each listener receives this activity. The static getters expose the fields,
 * progress bar and auth to that outside code.
 */
package in.ralvevia.achal.nnhsschool;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.auth.FirebaseAuth;

import app.gallery.OpenResetPasswordListener;
import app.gallery.OpenLoginListener;
import app.gallery.SignUpClickListener;

public class SignupActivity extends AppCompatActivity {
    public Button signInButton, signUpButton, resetPasswordButton;
    public EditText emailEditText, passwordEditText;
    public ProgressBar progressBar;
    public FirebaseAuth auth;

    public static EditText getEmailEditText(SignupActivity activity) {
        return activity.emailEditText;
    }

    public static EditText getPasswordEditText(SignupActivity activity) {
        return activity.passwordEditText;
    }

    public static ProgressBar getProgressBar(SignupActivity activity) {
        return activity.progressBar;
    }

    public static FirebaseAuth getAuth(SignupActivity activity) {
        return activity.auth;
    }

    /**
     * Hides the progress bar on every return to the screen, so a bar left visible by an earlier
     * attempt does not persist.
     */
    @Override
    public void onResume() {
        super.onResume();
        progressBar.setVisibility(View.GONE);
    }

    /**
     * auth is set before any listener is attached, so SignUpClickListener can read it through
     * getAuth from the first click.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup);
        this.auth = FirebaseAuth.getInstance();
        this.signInButton = findViewById(R.id.sign_in_button);
        this.signUpButton = findViewById(R.id.sign_up_button);
        this.emailEditText = findViewById(R.id.email);
        this.passwordEditText = findViewById(R.id.password);
        this.progressBar = findViewById(R.id.progressBar);
        this.resetPasswordButton = findViewById(R.id.btn_reset_password);
        this.resetPasswordButton.setOnClickListener(new OpenResetPasswordListener(this));
        this.signInButton.setOnClickListener(new OpenLoginListener(this));
        this.signUpButton.setOnClickListener(new SignUpClickListener(this));
    }

}
