/*
 * Shows the image whose URI is the intent's data in a full-screen ImageView. ImageLoadListener is
 * given this activity, whose progressBar field is public.
 */
package in.ralvevia.achal.nnhsschool;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import app.gallery.ImageLoadListener;

public class FullScreenActivity extends AppCompatActivity {
    public ProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen);
        ImageView imageView = findViewById(R.id.imageView);
        progressBar = findViewById(R.id.progressBar);
        // The caller must set the intent's data; the request is built and started in this one
        // chained statement.
        c.b.a.b_2.a(this).a(getIntent().getData()).b(new ImageLoadListener(this)).a(imageView);
    }
}
