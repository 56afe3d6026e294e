/*
 * Collects an admin name and password, checks them locally, and then passes the lookup to an
 * AdminLoginListener, which receives this activity and the typed password while the progress bar
 * is shown. The "prefs" SharedPreferences file mirrors the remember checkbox and both fields.
 * onCreate restores these values. saveCredentials rewrites or clears them after every text change
 * and checkbox toggle. The static getters let code outside the activity reach the two fields and
 * the progress bar.
 */
package in.ralvevia.achal.nnhsschool;

import android.content.SharedPreferences;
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

import app.gallery.AdminLoginListener;

public class LoginAdminActivity extends AppCompatActivity implements View.OnClickListener, TextWatcher, CheckBox.OnCheckedChangeListener {
    public SharedPreferences.Editor editor;
    public CheckBox rememberCheckBox;
    public EditText nameEditText, passwordEditText;
    public SharedPreferences preferences;
    public g_2 dbReference;
    public ProgressBar progressBar;


    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Static accessors take the activity as a parameter, so outside code such as the listeners can
     * read its views without holding the fields directly.
     */
    public static EditText getNameEditText(LoginAdminActivity activity) {
        return activity.nameEditText;
    }

    public static EditText getPasswordEditText(LoginAdminActivity activity) {
        return activity.passwordEditText;
    }

    public static ProgressBar getProgressBar(LoginAdminActivity activity) {
        return activity.progressBar;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        getSupportActionBar().hide();
        // One editor is created here and reused by every saveCredentials call. Each call ends with
        // apply, so there is never a pending batch of edits between calls.
        preferences = getSharedPreferences("prefs", MODE_PRIVATE);
        editor=preferences.edit();
        nameEditText=findViewById(R.id.edit_text_name);
        rememberCheckBox =findViewById(R.id.checkbox);
        passwordEditText=findViewById(R.id.edit_text_password);
        progressBar=findViewById(R.id.progressbar);

        progressBar.setVisibility(View.GONE);

        // The checkbox and fields are restored before the listeners are attached further down. If
        // that order were reversed, these setChecked and setText calls would each trigger
        // saveCredentials during startup.
        if (preferences.getBoolean("remember", false)) {
            rememberCheckBox.setChecked(true);
        } else

            rememberCheckBox.setChecked(false);

        // After the box has been unchecked, the keys have been removed, so both fields fall back
        // to the empty default.
        nameEditText.setText(preferences.getString("user_name", ""));
        passwordEditText.setText(preferences.getString("password", ""));



        nameEditText.addTextChangedListener(this);
        passwordEditText.addTextChangedListener(this);
        rememberCheckBox.setOnCheckedChangeListener(this);

        // The result of i.b().a("Admin") is fetched once per onCreate and reused for every login
        // attempt.
        dbReference = i.b().a("Admin");
        findViewById(R.id.button_login).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.button_login) {
            String name;
            String password;
            name = nameEditText.getText().toString().trim();
            password = passwordEditText.getText().toString().trim();

            // Only the first failing check shows an error. Input is trimmed first, so "  ab12  "
            // has length 4 and fails the length check rather than passing.
            if(name.isEmpty()) {
                nameEditText.setError(getString(R.string.input_error_name));
                nameEditText.requestFocus();
            } else if(password.isEmpty()){
                passwordEditText.setError(getString(R.string.input_error_password));
                passwordEditText.requestFocus();
            } else if(password.length() < 6){
                passwordEditText.setError(getString(R.string.input_error_password_length));
                passwordEditText.requestFocus();
            } else {
                // getCurrentFocus can be null, for example when no view holds focus, so the
                // keyboard is hidden only when a window token exists.
                if (getCurrentFocus() != null) {
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                progressBar.setVisibility(View.VISIBLE);
                // The query uses the trimmed name. The trimmed password travels inside the
                // listener rather than in the query.
                dbReference.b("name").a(name).a(new AdminLoginListener(this, password));
            }
        }
    }

    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    /**
     * This fires on every keystroke in either field, so the stored values always match what is on
     * screen.
     */
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        saveCredentials();
    }

    /**
     * When the box is checked, the trimmed field values are stored and remember is set to true.
     * Otherwise remember is false and both keys are removed, so the next onCreate shows empty
     * fields.
     */
    public final void saveCredentials() {
        if (rememberCheckBox.isChecked()) {
            editor.putString("user_name", nameEditText.getText().toString().trim());
            editor.putString("password", passwordEditText.getText().toString().trim());
            editor.putBoolean("remember", true);
        } else {
            editor.putBoolean("remember", false);
            editor.remove("user_name");
            editor.remove("password");
        }
        editor.apply();
    }

    /**
     * Toggling the box saves or wipes the stored values at once, without waiting for further
     * typing.
     */
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        saveCredentials();
    }

    public void afterTextChanged(Editable editable) {
    }
}
