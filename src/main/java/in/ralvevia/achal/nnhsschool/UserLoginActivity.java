/*
 * Signs a user in by name and password and remembers the entries between launches. onCreate
 * restores saved values into the fields before attaching the text and checkbox listeners; after
 * that every keystroke or toggle rewrites the preference store through saveCredentials. A login
 * tap trims and checks the inputs, shows the progress bar and queries usersRef by the name child
 * for the typed name, handing the password to LoginListener. The static helpers take the activity
 * as an argument and either return one of its views or start auth.b() with a
 * LoginCompleteListener.
 */
package in.ralvevia.achal.nnhsschool;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import c.d.b.d.g_2;
import c.d.b.d.i;

import com.google.firebase.auth.FirebaseAuth;

import app.gallery.LoginListener;
import app.gallery.LoginCompleteListener;

public class UserLoginActivity extends AppCompatActivity implements View.OnClickListener, TextWatcher, CompoundButton.OnCheckedChangeListener {

    public ProgressBar progressBar;

    public EditText nameEditText, passwordEditText;

    public g_2 usersRef;

    public FirebaseAuth auth;

    public SharedPreferences prefs;

    /**
     * One editor serves the whole activity and is reused by every saveCredentials call.
     */
    public SharedPreferences.Editor prefsEditor;

    public CheckBox rememberCheckBox;

    /**
     * Calls a on the result of auth.b() with a LoginCompleteListener bound to the given activity.
     */
    public static void runAuthTask(UserLoginActivity activity) {
        activity.auth.b().a(new LoginCompleteListener(activity));
    }

    public static EditText getNameEditText(UserLoginActivity activity) {
        return activity.nameEditText;
    }

    public static EditText getPasswordEditText(UserLoginActivity activity) {
        return activity.passwordEditText;
    }

    public static ProgressBar getProgressBar(UserLoginActivity activity) {
        return activity.progressBar;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_login);

        getSupportActionBar().hide();

        prefs = getSharedPreferences("prefs",MODE_PRIVATE);

        prefsEditor = prefs.edit();

        nameEditText = findViewById(R.id.edit_text_name);

        rememberCheckBox = findViewById(R.id.checkbox);

        passwordEditText = findViewById(R.id.edit_text_password);

        progressBar = findViewById(R.id.progressbar);

        progressBar.setVisibility(View.GONE);

        // Set before the checkbox listener is attached below, so restoring the box does not
        // trigger saveCredentials.
        if (prefs.getBoolean("remember", false)){
            rememberCheckBox.setChecked(true);
        }else {
            rememberCheckBox.setChecked(false);
        }

        // Empty strings when nothing was saved; restored before addTextChangedListener so filling
        // the fields does not write back to the preferences.
        nameEditText.setText(prefs.getString("user_name",""));

        passwordEditText.setText(prefs.getString("password",""));

        nameEditText.addTextChangedListener(this);

        passwordEditText.addTextChangedListener(this);

        rememberCheckBox.setOnCheckedChangeListener(this);

        usersRef = i.b().a("Users");

        auth = FirebaseAuth.getInstance();

        findViewById(R.id.button_login).setOnClickListener(this);

        // Check Build version and create NotificationChannel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){

            // NotificationChannel exists only from Android O; creating a channel with an id that
            // already exists keeps the existing channel rather than adding a second.
            String CHANNEL_ID = "com.example.notices.CHANNEL_ID";

            CharSequence name = "com.example.notices.CHANNEL_NAME";

            String description = "com.example.notices.CHANNEL_DESC";

            int importance = NotificationManager.IMPORTANCE_DEFAULT;

            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, name, importance);

            notificationChannel.setDescription(description);

            NotificationManager notificationManager = getSystemService(NotificationManager.class);

            notificationManager.createNotificationChannel(notificationChannel);
        }

    }

    /**
     * With the box checked it stores both trimmed fields and remember=true; otherwise it sets
     * remember=false and removes both keys. apply writes in the background, so a quick run of
     * keystrokes just overwrites the same keys.
     */
    public final void saveCredentials(){

        if (rememberCheckBox.isChecked()){
            prefsEditor.putString("user_name",nameEditText.getText().toString().trim());
            prefsEditor.putString("password", passwordEditText.getText().toString().trim());
            prefsEditor.putBoolean("remember", true);
        }else {
            prefsEditor.putBoolean("remember", false);
            prefsEditor.remove("user_name");
            prefsEditor.remove("password");
        }

        prefsEditor.apply();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.button_login:


                // Both inputs are trimmed first, so "  abc12 " counts as five characters and fails
                // the six-character rule.
                String name = nameEditText.getText().toString().trim();

                String password = passwordEditText.getText().toString().trim();


                // Checks stop at the first failure, which gets the error text and the focus.
                if (name.isEmpty()) {

                    nameEditText.setError(getString(R.string.input_error_name));

                    nameEditText.requestFocus();
                } else if (password.isEmpty()) {
                    passwordEditText.setError(getString(R.string.input_error_password));

                    passwordEditText.requestFocus();
                } else if (password.length() < 6) {

                    passwordEditText.setError(getString(R.string.input_error_password_length));

                    passwordEditText.requestFocus();
                } else {

                    // The keyboard is hidden only when some view has focus, because its window
                    // token is needed.
                    if (getCurrentFocus() != null) {

                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

                        inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    progressBar.setVisibility(View.VISIBLE);

                    // The progress bar is shown before this query; usersRef.b("name").a(name) gets
                    // a LoginListener carrying the typed password.
                    usersRef.b("name").a(name).a(new LoginListener(this, password));

                }

                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Fires for every character typed, so while remember is on the stored values track the
        // fields.
        saveCredentials();
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Unchecking removes the saved name and password right away.
        saveCredentials();
    }
}
