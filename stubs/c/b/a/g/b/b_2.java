// Stand-in for com.bumptech.glide.request.transition.Transition.
package c.b.a.g.b;

/**
 * Has no methods; the loader here always passes null for it.
 */
public interface b_2 {
}
