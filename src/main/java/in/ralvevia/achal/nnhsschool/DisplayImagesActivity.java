/*
 * Loads one list's notices for users. It finds the list name in the intent, shows a loading dialog
 * and registers DisplayImagesCallback on that list under All_Image_Uploads_Database. imageList,
 * adapter and progressDialog are public fields the callback can reach.
 */
package in.ralvevia.achal.nnhsschool;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import c.d.b.d.i;

import app.gallery.DisplayImagesCallback;
import app.gallery.ImageUploadAdapter;

import java.util.ArrayList;
import java.util.List;

public class DisplayImagesActivity extends AppCompatActivity {
    /**
     * Copied once, when the class is initialised, so a later change to
     * ImageUploadAdapter.storageDir is not reflected here.
     */
    public static String storagePath = ImageUploadAdapter.storageDir;
    public List<ImageUploadInfo> imageList;
    public ImageUploadAdapter adapter;
    public RecyclerView recyclerView;
    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_images);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        imageList = new ArrayList<>();
        // From HomeActivity the list comes as ITEM, from the notification as CHANNEL_ID.
        String list = getIntent().getStringExtra("com.example.app.HomeActivity.ITEM");
        // ITEM is checked first, so if both extras are present, ITEM decides the list.
        if (list == null) {
            list = getIntent().getStringExtra("org.example.school.CHANNEL_ID");
        }
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.show();
        // The dialog is shown before the query, and nothing in this class dismisses it.
        i.b().a("All_Image_Uploads_Database").c(list).b(new DisplayImagesCallback(this));
    }
}
