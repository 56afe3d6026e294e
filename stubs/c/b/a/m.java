// Stand-in for com.bumptech.glide.RequestManager.
package c.b.a;

import android.net.Uri;

public class m {
    public j d() {
        return new j();
    }

    public j a(Uri uri) {
        j builder = new j();
        builder.F = uri;
        builder.L = true;
        return builder;
    }
}
