/*
 * Tests that drive the account screens through their views: registration, user and admin login,
 * sign-up and password reset. Helpers type into fields, read error texts, click and wait for a
 * toast, and fetch the next started activity. account() and read() seed and read the database
 * directly, idling the main looper or waiting, so results are in place before the assertions.
 * ShadowToast is reset before each toast-producing click so a stale toast is never read.
 */
package in.ralvevia.achal.nnhsschool;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    /**
     * Replaces the field's whole text; the cast means id must name an EditText.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Returns null when getError() is null, otherwise its text, so assertEquals can compare it
     * with a string.
     */
    static String error(Activity a, int id) {
        CharSequence e = ((TextView) a.findViewById(id)).getError();
        return e == null ? null : e.toString();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Resets toasts first so the wait ends only on a toast from this click; use it only for clicks
     * that show a toast.
     */
    static String click(Activity a, int id) {
        ShadowToast.reset();
        a.findViewById(id).performClick();
        Wait.until(() -> ShadowToast.getLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so a second call yields the one after
     * it, or null.
     */
    static Class<?> next(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        return i == null ? null : shadowOf(i).getIntentClass();
    }

    /**
     * Writes a name and password map through root's c() child, then idles the main looper so the
     * write is handled before the screen under test is built.
     */
    static void account(String root, String name, String password) {
        Map<String, Object> m = new HashMap<>();
        m.put("name", name);
        m.put("password", password);
        c.d.b.d.i.b().a(root).c().a(m);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The one-element array lets the anonymous listener pass its value out; the wait ends only
     * once a non-null value has arrived.
     */
    static Object read(String path) {
        Object[] out = new Object[1];
        c.d.b.d.i.b().a(path).a(new c.d.b.d.r() {
            public void a(c.d.b.d.c_2 s) { out[0] = s.a.b.getValue(); }
            public void a(c.d.b.d.d_2 e) { }
        });
        Wait.until(() -> out[0] != null);
        return out[0];
    }

    /**
     * Fills all four fields validly, expects the success toast, then checks each stored field
     * under Users plus the i() of FirebaseAuth.getInstance().a().
     */
    @Test
    public void registrationStoresUser() {
        UserRegistrationActivity a = Robolectric.setupActivity(UserRegistrationActivity.class);
        type(a, R.id.edit_text_name, "Asha");
        type(a, R.id.edit_text_email, "asha@school.in");
        type(a, R.id.edit_text_password, "secret1");
        type(a, R.id.edit_text_phone, "9876543210");
        assertEquals(a.getString(R.string.registration_success), click(a, R.id.button_register));
        // Relies on registration having left FirebaseAuth.getInstance().a() set, since its i()
        // forms the path.
        Map<?, ?> user = (Map<?, ?>) read("Users/" + FirebaseAuth.getInstance().a().i());
        assertEquals("Asha", user.get("name"));
        assertEquals("asha@school.in", user.get("email"));
        assertEquals("9876543210", user.get("phone"));
        assertEquals("secret1", user.get("password"));
    }

    @Test
    public void registrationValidation() {
        UserRegistrationActivity a = Robolectric.setupActivity(UserRegistrationActivity.class);
        int[] ids = {R.id.edit_text_name, R.id.edit_text_email, R.id.edit_text_password, R.id.edit_text_phone};
        String[] good = {"Asha", "asha@school.in", "secret1", "9876543210"};
        // Each case is a field index, a bad value and the expected error; {2, "abc", ...} puts a
        // three-character password into an otherwise valid form and expects the length error on
        // that field.
        Object[][] cases = {{0, "", R.string.input_error_name}, {1, "", R.string.input_error_email},
                {1, "asha@school", R.string.input_error_email_invalid}, {2, "", R.string.input_error_password},
                {2, "abc", R.string.input_error_password_length}, {3, "", R.string.input_error_phone},
                {3, "98765", R.string.input_error_phone_invalid}};
        for (Object[] c : cases) {
            // Refilling all four fields each round keeps one case's bad value from leaking into
            // the next.
            for (int k = 0; k < 4; k++) type(a, ids[k], good[k]);
            int field = ids[(Integer) c[0]];
            type(a, field, (String) c[1]);
            a.findViewById(R.id.button_register).performClick();
            assertEquals(a.getString((Integer) c[2]), error(a, field));
        }
        shadowOf(Looper.getMainLooper()).idle();
        // After idling, a() must still be null, which shows that no case reached account creation.
        assertNull(FirebaseAuth.getInstance().a());
    }

    /**
     * Seeds a user, logs in with remember me checked, and expects the success toast and
     * HomeActivity.
     */
    @Test
    public void userLoginWithRememberMe() {
        account("Users", "Asha", "secret1");
        ActivityController<UserLoginActivity> c = Robolectric.buildActivity(UserLoginActivity.class).setup();
        UserLoginActivity a = c.get();
        a.rememberCheckBox.setChecked(true);
        type(a, R.id.edit_text_name, "Asha");
        type(a, R.id.edit_text_password, "secret1");
        assertEquals(a.getString(R.string.user_login_success), click(a, R.id.button_login));
        assertEquals(HomeActivity.class, next(a));
        // The first activity goes through pause, stop and destroy, so anything saved on the way
        // out is in place before the second one starts.
        c.pause().stop().destroy();

        a = Robolectric.setupActivity(UserLoginActivity.class);
        // The second instance must prefill both fields from the saved values.
        assertEquals("Asha", text(a, R.id.edit_text_name));
        assertEquals("secret1", text(a, R.id.edit_text_password));
        a.rememberCheckBox.setChecked(false);
        // Unchecking the box must remove both user_name and password from prefs straight away.
        assertFalse(a.prefs.contains("user_name") || a.prefs.contains("password"));
    }

    /**
     * Each click fixes one more problem, so the errors come in order: name, password, length. All
     * three are field errors, not toasts, hence the plain performClick.
     */
    @Test
    public void userLoginRefusals() {
        account("Users", "Asha", "secret1");
        UserLoginActivity a = Robolectric.setupActivity(UserLoginActivity.class);
        a.findViewById(R.id.button_login).performClick();
        assertEquals(a.getString(R.string.input_error_name), error(a, R.id.edit_text_name));
        type(a, R.id.edit_text_name, "Asha");
        a.findViewById(R.id.button_login).performClick();
        assertEquals(a.getString(R.string.input_error_password), error(a, R.id.edit_text_password));
        type(a, R.id.edit_text_password, "abc");
        a.findViewById(R.id.button_login).performClick();
        assertEquals(a.getString(R.string.input_error_password_length), error(a, R.id.edit_text_password));
        type(a, R.id.edit_text_password, "wrong12");
        // A wrong password of valid length gets the failure toast, clears both fields and starts
        // no activity.
        assertEquals(a.getString(R.string.user_login_failed), click(a, R.id.button_login));
        assertEquals("", text(a, R.id.edit_text_name));
        assertEquals("", text(a, R.id.edit_text_password));
        assertNull(next(a));
    }

    /**
     * Seeds a record under Admin, then checks the length error, a wrong password clearing the
     * name, and a correct login opening InputActivity.
     */
    @Test
    public void adminLogin() {
        account("Admin", "head", "principal1");
        LoginAdminActivity a = Robolectric.setupActivity(LoginAdminActivity.class);
        type(a, R.id.edit_text_name, "head");
        type(a, R.id.edit_text_password, "abc");
        a.findViewById(R.id.button_login).performClick();
        assertEquals(a.getString(R.string.input_error_password_length), error(a, R.id.edit_text_password));
        type(a, R.id.edit_text_password, "wrong12");
        assertEquals(a.getString(R.string.user_login_failed), click(a, R.id.button_login));
        assertEquals("", text(a, R.id.edit_text_name));
        // The name is typed again because the failed attempt cleared it.
        type(a, R.id.edit_text_name, "head");
        type(a, R.id.edit_text_password, "principal1");
        assertEquals(a.getString(R.string.user_login_success), click(a, R.id.button_login));
        assertEquals(InputActivity.class, next(a));
    }

    /**
     * The two navigation buttons are checked first, and next() consumes each intent, so the later
     * check sees only the sign-up result.
     */
    @Test
    public void signUp() {
        SignupActivity a = Robolectric.setupActivity(SignupActivity.class);
        a.findViewById(R.id.sign_in_button).performClick();
        assertEquals(UserLoginActivity.class, next(a));
        a.findViewById(R.id.btn_reset_password).performClick();
        assertEquals(ResetPasswordActivity.class, next(a));
        type(a, R.id.email, "new@school.in");
        type(a, R.id.password, "secret1");
        a.findViewById(R.id.sign_up_button).performClick();
        // Waits for finish(), which the completion callback calls only when task.e() is true,
        // before checking the intent.
        Wait.until(a::isFinishing);
        assertEquals(HomeActivity.class, next(a));
        assertNotNull(FirebaseAuth.getInstance().a());
    }

    /**
     * One fix per click, in SignUpClickListener's check order. The last case passes the local
     * checks and relies on the auth call's own message for a malformed email.
     */
    @Test
    public void signUpRefusals() {
        SignupActivity a = Robolectric.setupActivity(SignupActivity.class);
        assertEquals(a.getString(R.string.input_error_email), click(a, R.id.sign_up_button));
        type(a, R.id.email, "new@school.in");
        assertEquals(a.getString(R.string.input_error_password), click(a, R.id.sign_up_button));
        type(a, R.id.password, "abc");
        assertEquals(a.getString(R.string.input_error_password_length), click(a, R.id.sign_up_button));
        type(a, R.id.email, "not-an-email");
        type(a, R.id.password, "secret1");
        assertTrue(click(a, R.id.sign_up_button).contains("badly formatted"));
        // After that failure the activity must be neither finished nor have started another
        // screen.
        assertFalse(a.isFinishing());
        assertNull(next(a));
    }

    @Test
    public void resetPassword() {
        // Creates an account for the known email directly, so the first reset succeeds and the
        // unknown email fails.
        FirebaseAuth.getInstance().a("asha@school.in", "secret1");
        ResetPasswordActivity a = Robolectric.setupActivity(ResetPasswordActivity.class);
        assertEquals(a.getString(R.string.input_error_email), click(a, R.id.btn_reset_password));
        type(a, R.id.email, "asha@school.in");
        assertEquals("We have sent you instructions to reset your password!", click(a, R.id.btn_reset_password));
        type(a, R.id.email, "nobody@school.in");
        assertEquals("Failed to send reset email!", click(a, R.id.btn_reset_password));
        // The back button must finish the activity.
        a.findViewById(R.id.btn_back).performClick();
        assertTrue(a.isFinishing());
    }
}
