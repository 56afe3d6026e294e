// Stand-in for com.bumptech.glide.request.target.Target (onResourceReady).
package c.b.a.g.a;

/**
 * Only the ready callback; Glide's Target also has start, failure, clear and size callbacks.
 */
public interface i {
    void a(Object resource, c.b.a.g.b.b_2 transition);
}
