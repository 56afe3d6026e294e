/*
 * Admin counterpart of DisplayImagesActivity: the list name comes from default shared preferences,
 * where DisplayImagesClickListener stores it, rather than from the intent.
 */
package in.ralvevia.achal.nnhsschool;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import c.d.b.d.i;

import app.gallery.DisplayImagesAdminCallback;
import app.gallery.ImageAdapter;

import java.util.List;

public class DisplayImagesAdminActivity extends AppCompatActivity {

    public List<ImageUploadInfo> imageList;
    public ImageAdapter adapter;
    public RecyclerView recyclerView;
    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_images_admin);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading Images From Database...");
        progressDialog.show();
        // The key must match the one DisplayImagesClickListener writes exactly, or the default is
        // read instead.
        String item = PreferenceManager.getDefaultSharedPreferences(this).getString("com.example.app.HomeActivity.ITEM", "");
        // Neither imageList nor adapter is created here, so both stay null until the callback sets
        // them.
        i.b().a("All_Image_Uploads_Database").c(item).b(new DisplayImagesAdminCallback(this));
    }
}
