// Stand-in for com.android.volley.toolbox.HurlStack, handing on to the real Volley.
package c.a.b.a;

import com.android.volley.toolbox.HurlStack;

public class h extends HurlStack {
}
