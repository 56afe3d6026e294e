// Stand-in for androidx.appcompat.app.AppCompatActivity (the screens' base activity).
package b.a.a;

import android.app.Activity;

public class n extends Activity {

    public a j() {
        return new a(getActionBar());
    }

    public boolean c(int featureId) {
        return requestWindowFeature(featureId);
    }
}
