// Stand-in for com.bumptech.glide.request.target.SimpleTarget.
package c.b.a.g.a;

/**
 * Adds nothing to the interface; Glide's SimpleTarget also reports a size for the load.
 */
public abstract class g implements i {
}
