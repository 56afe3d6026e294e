// Stand-in for com.bumptech.glide.load.DataSource.
package c.b.a.c;

/**
 * Only two sources here; Glide also has disk and memory cache sources.
 */
public enum a_2 {
    LOCAL, REMOTE
}
