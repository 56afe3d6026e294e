// Stand-in for com.bumptech.glide.request.RequestListener (onResourceReady; true = handled).
package c.b.a.g;

/**
 * No failure callback here; Glide's RequestListener also has onLoadFailed.
 */
public interface e_2<R> {
    boolean a(Object resource, Object model, c.b.a.g.a.i target, c.b.a.c.a_2 dataSource, boolean isFirstResource);
}
