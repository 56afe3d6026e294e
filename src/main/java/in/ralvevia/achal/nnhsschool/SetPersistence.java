/*
 * An Application subclass that calls i.b().a(true) once, before any activity.
 */
package in.ralvevia.achal.nnhsschool;

import android.app.Application;

import c.d.b.d.i;

public class SetPersistence extends Application {

    public void onCreate() {
        super.onCreate();
        i.b().a(true);
    }
}
