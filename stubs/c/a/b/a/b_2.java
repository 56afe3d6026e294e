// Stand-in for com.android.volley.toolbox.BasicNetwork, handing on to the real Volley.
package c.a.b.a;

import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.BasicNetwork;

public class b_2 extends BasicNetwork {
    public b_2(BaseHttpStack stack) {
        super(stack);
    }
}
