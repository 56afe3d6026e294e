// Stand-in for com.bumptech.glide.load.engine.DiskCacheStrategy (r.a = ALL); this loader keeps no cache.
package c.b.a.c.b;

public final class r {
    public static final r a = new r();
}
