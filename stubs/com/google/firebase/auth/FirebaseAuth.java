// Stand-in for com.google.firebase.auth.FirebaseAuth: a replacement of the sign-in service,
// keeping the accounts in memory for the application process.
package com.google.firebase.auth;

import android.app.ActivityThread;
import android.app.Application;
import android.util.Patterns;

import c.d.a.a.k.h;
import c.d.a.a.k.i;
import c.d.b.b.d_2;
import c.d.b.b.o;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class FirebaseAuth {

    private static final String BAD_EMAIL = "The email address is badly formatted.";
    private static FirebaseAuth instance;
    private static Application app;

    /** e-mail (lower case) -> {password, uid} */
    private final Map<String, String[]> accounts = new HashMap<>();
    private o user;

    public static synchronized FirebaseAuth getInstance() {
        Application current = ActivityThread.currentApplication();
        // A new Application gets a fresh instance, dropping every account, whereas the real class
        // keeps one per FirebaseApp.
        if (instance == null || app != current) {
            instance = new FirebaseAuth();
            app = current;
        }
        return instance;
    }

    public synchronized o a() {
        return user;
    }

    /** signInAnonymously */
    public synchronized h<d_2> b() {
        user = new o(UUID.randomUUID().toString().replace("-", ""));
        return done(new d_2(), null);
    }

    /** createUserWithEmailAndPassword, signing the new account in */
    public synchronized h<d_2> a(String email, String password) {
        String key = email.trim().toLowerCase(Locale.ROOT);
        String failure = !Patterns.EMAIL_ADDRESS.matcher(key).matches() ? BAD_EMAIL
                : password.length() < 6 ? "The given password is invalid. [ Password should be at least 6 characters ]"
                : accounts.containsKey(key) ? "The email address is already in use by another account." : null;
        if (failure == null) {
            user = new o(UUID.randomUUID().toString().replace("-", ""));
            accounts.put(key, new String[] {password, user.i()});
        }
        return done(new d_2(), failure);
    }

    /** sendPasswordResetEmail (no mail leaves this machine; the account must exist) */
    public synchronized h<Void> a(String email) {
        String key = email.trim().toLowerCase(Locale.ROOT);
        return done(null, !Patterns.EMAIL_ADDRESS.matcher(key).matches() ? BAD_EMAIL : accounts.containsKey(key) ? null
                : "There is no user record corresponding to this identifier. The user may have been deleted.");
    }

    private static <T> h<T> done(T result, String failure) {
        i<T> source = new i<>();
        // Tasks are already complete on return and fail with a plain Exception, not the library's
        // FirebaseAuth exception subclasses.
        if (failure == null) source.b(result); else source.a(new Exception(failure));
        return source.a;
    }
}
