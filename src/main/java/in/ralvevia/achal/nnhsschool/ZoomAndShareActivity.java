/*
 * Opens a downloaded image by name in a zoomable PhotoView and shares that same file. onCreate
 * settles file first and share(View) reuses it, so both always use the same path.
 */
package in.ralvevia.achal.nnhsschool;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import c.b.a.j;

import com.github.chrisbanes.photoview.PhotoView;

import app.gallery.BitmapTarget;
import app.gallery.ImageAdapter;
import app.gallery.ImageUploadAdapter;

import java.io.File;

public class ZoomAndShareActivity extends AppCompatActivity {
    public Bitmap bitmap;
    public File file;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zoom_and_share);
        PhotoView photoView = findViewById(R.id.photo_view);
        String imageName = getIntent().getStringExtra("image_name");
        // Users' downloads are in ImageUploadAdapter.storageDir, the admin's in ImageAdapter.IMAGE_DIRECTORY.
        file = new File(ImageUploadAdapter.storageDir + imageName);
        File adminFile = new File(ImageAdapter.IMAGE_DIRECTORY + imageName);
        // The user copy wins when both exist; if neither exists, file stays at the user path.
        if (!file.exists() && adminFile.exists()) {
            file = adminFile;
        }
        j requestBuilder = c.b.a.b_2.a(this).d();
        // F and L are set directly on the builder before a(...) starts the load into BitmapTarget.
        requestBuilder.F = Uri.fromFile(file);
        requestBuilder.L = true;
        requestBuilder.a(new BitmapTarget(this, photoView));
    }

    /**
     * Public, void and taking a View, the shape a layout's onClick attribute needs.
     */
    public void share(View view) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        // Uri.fromFile gives a file URI for the path chosen in onCreate.
        shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
        shareIntent.setType("image/*");
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(shareIntent, "Share Image"));
    }
}
