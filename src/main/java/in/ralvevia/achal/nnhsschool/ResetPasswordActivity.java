/*
 * Shows the reset-password screen. It binds the email field, progress bar and buttons, and obtains
 * a FirebaseAuth instance. The back button gets a FinishClickListener. The reset button gets a
 * ResetPasswordClickListener, which receives this activity. The static getters let such outside
 * listeners read the email field, progress bar and auth instance.
 */
package in.ralvevia.achal.nnhsschool;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.auth.FirebaseAuth;

import app.gallery.FinishClickListener;
import app.gallery.ResetPasswordClickListener;

public class ResetPasswordActivity extends AppCompatActivity {
    public Button resetPasswordButton, backButton;
    public EditText emailEditText;
    public ProgressBar progressBar;
    public FirebaseAuth auth;

    public static EditText getEmailEditText(ResetPasswordActivity activity) {
        return activity.emailEditText;
    }

    public static ProgressBar getProgressBar(ResetPasswordActivity activity) {
        return activity.progressBar;
    }

    public static FirebaseAuth getAuth(ResetPasswordActivity activity) {
        return activity.auth;
    }

    /**
     * auth is assigned before the listeners are attached, so a click never finds it null.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);
        this.emailEditText = findViewById(R.id.email);
        this.resetPasswordButton = findViewById(R.id.btn_reset_password);
        this.backButton = findViewById(R.id.btn_back);
        this.progressBar = findViewById(R.id.progressBar);
        this.auth = FirebaseAuth.getInstance();
        this.backButton.setOnClickListener(new FinishClickListener(this));
        this.resetPasswordButton.setOnClickListener(new ResetPasswordClickListener(this));
    }
}
