// Stand-in for androidx.appcompat.app.ActionBar: the handle b.a.a.n.j() gives; no-ops without an action bar.
package b.a.a;

import android.app.ActionBar;

public class a {
    public final ActionBar bar;

    public a(ActionBar bar) {
        this.bar = bar;
    }

    public void e() {
        if (bar != null) bar.hide();
    }

    public void c(boolean showHomeAsUp) {
        if (bar != null) bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }
}
