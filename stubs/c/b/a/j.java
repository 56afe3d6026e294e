// Stand-in for com.bumptech.glide.RequestBuilder: decodes the model off the main thread, delivers on it.
package c.b.a;

import android.app.ActivityThread;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class j {
    static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "glide-decode");
        thread.setDaemon(true);
        return thread;
    });

    public Object F;
    public boolean L;
    public c.b.a.g.e_2 listener;

    /**
     * Ignores the strategy; nothing is cached, so each load opens and decodes the source again.
     */
    public j a(c.b.a.c.b.r strategy) {
        return this;
    }

    public j b(c.b.a.g.e_2 listener) {
        this.listener = listener;
        return this;
    }

    public void a(ImageView view) {
        load(view, null);
    }

    public <T extends c.b.a.g.a.i> T a(T target) {
        load(null, target);
        return target;
    }

    void load(ImageView view, c.b.a.g.a.i target) {
        Object model = F;
        c.b.a.g.e_2 listener = this.listener;
        EXECUTOR.execute(() -> {
            String s = model instanceof File ? ((File) model).getPath() : String.valueOf(model);
            Bitmap bitmap;
            try (InputStream in = open(s)) {
                // Decodes at full size; Glide scales the image down to the target's size.
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                // A failed open or decode ends the load silently; Glide calls the listener's
                // onLoadFailed instead.
                return;
            }
            if (bitmap == null) return;
            c.b.a.c.a_2 source = s.startsWith("http") || s.startsWith("gs:") ? c.b.a.c.a_2.REMOTE : c.b.a.c.a_2.LOCAL;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (listener != null && listener.a(bitmap, model, target, source, true)) return;
                if (view != null) view.setImageBitmap(bitmap);
                else target.a(bitmap, null);
            });
        });
    }

    static InputStream open(String s) throws Exception {
        if (s.startsWith("content:")) return ActivityThread.currentApplication().getContentResolver().openInputStream(Uri.parse(s));
        if (s.startsWith("file:")) s = Uri.parse(s).getPath();
        else if (s.startsWith("gs://") || s.startsWith("https://firebasestorage.googleapis.com/")) s = c.d.b.j.d_2.a().a(s).file.getPath();
        else if (s.startsWith("http:") || s.startsWith("https:")) return new URL(s).openConnection().getInputStream();
        return new FileInputStream(s);
    }
}
