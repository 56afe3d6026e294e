// Stand-in for com.google.firebase.storage.FirebaseStorage: a replacement of the storage server,
// keeping the objects as files under the folder of system property "storage.root".
package c.d.b.j;

import android.app.ActivityThread;
import android.app.Application;
import android.net.Uri;

import java.io.File;

public class d_2 {

    private static d_2 instance;
    private static Application app;

    final File root = new File(System.getProperty("storage.root", System.getProperty("java.io.tmpdir") + "/storage"));

    public static synchronized d_2 a() {
        Application current = ActivityThread.currentApplication();
        if (instance == null || app != current) {
            instance = new d_2();
            app = current;
        }
        return instance;
    }

    public k b() {
        return new k(this, "");
    }

    /** getReferenceFromUrl: a download URL (https://firebasestorage.googleapis.com/v0/b/BUCKET/o/PATH?...) or gs://BUCKET/PATH. */
    public k a(String url) {
        Uri uri = Uri.parse(url);
        String path = String.valueOf(uri.getPath());
        // The bucket in the URL is ignored, so every bucket maps to the same folder; Firebase
        // throws an IllegalArgumentException when it differs from the instance's bucket.
        if ("gs".equals(uri.getScheme())) return b().a(path);
        if (String.valueOf(uri.getScheme()).startsWith("http") && path.matches("/v0/b/[^/]+/o/.+")) return b().a(path.replaceFirst("/v0/b/[^/]+/o/", ""));
        throw new IllegalArgumentException("Firebase Storage URLs must point to an object in your Storage Bucket. Please obtain a URL using the Firebase Console or getDownloadUrl().");
    }

    /** setMaxDownloadRetryTimeMillis: the work is local and never retried. */
    public void a(long millis) {
    }
}
