// Stand-in for com.android.volley.toolbox.DiskBasedCache, handing on to the real Volley.
package c.a.b.a;

import com.android.volley.toolbox.DiskBasedCache;

import java.io.File;

public class e_2 extends DiskBasedCache {
    public e_2(File rootDirectory) {
        super(rootDirectory);
    }
}
