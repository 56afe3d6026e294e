/*
 * Lets a signed-in user pick a file, preview it, hand it to an upload task built from
 * storageReference, and post a topic message over HTTP. onCreate binds the views and gives this
 * activity to the click and value listeners from app.gallery. The picker result arrives in
 * onActivityResult, which sets selectedImageUri and selectedFileName. uploadSelectedImage reads
 * both fields, so a pick has to come first. Names containing .pdf are uploaded from the URI as
 * they are, while anything else is decoded to a bitmap and sent as JPEG bytes.
 */
package in.ralvevia.achal.nnhsschool;

import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.view.MenuItem;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import c.d.a.a.d.b.p;
import c.d.b.d.g_2;
import c.d.b.d.i;
import c.d.b.j.F;
import c.d.b.j.k;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.google.firebase.auth.FirebaseAuth;

import app.gallery.UploadProgressListener;
import app.gallery.UploadFailureListener;
import app.gallery.ImageUploadSuccessListener;
import app.gallery.ChooseImageClickListener;
import app.gallery.UploadImageClickListener;
import app.gallery.DisplayImagesClickListener;
import app.gallery.ListKeyValueListener;
import app.gallery.NotificationSuccessListener;
import app.gallery.NotificationErrorListener;
import app.gallery.NotificationRequest;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadImageActivity extends AppCompatActivity {

    /**
     * Storage folder prefix that both upload branches join directly with a file name, so it needs
     * its trailing slash.
     */
    public String path = "All_Image_Uploads/";
    public String uploadedFileName;
    public FirebaseAuth firebaseAuth;
    public Button uploadButton , chooseImageButton , displayImagesButton;
    public EditText imageDescriptionEditText;
    public TextView imageNameText;
    public Uri selectedImageUri;
    public ImageView imageView;
    public String selectedFileName = null;
    public ProgressDialog progressDialog;
    /**
     * Request code checked in onActivityResult; a result with any other code is ignored.
     */
    public int pickRequestCode = 7;

    public k storageReference;

    public g_2 imagesDatabaseRef, listKeyRef;

    public Spinner spinnerList;
    public String pendingText;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.upload_image);

        if ( getSupportActionBar() != null ) {

            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        firebaseAuth = FirebaseAuth.getInstance();

        // When firebaseAuth.a() returns null the activity opens MainActivity and finishes;
        // finish() does not leave onCreate, so the view setup below still runs.
        if (firebaseAuth.a() == null) {

            startActivity(new Intent(this, MainActivity.class));
            this.finish();
        }

        spinnerList = findViewById(R.id.spinnerList);

        storageReference = c.d.b.j.d_2.a().b();

        imagesDatabaseRef = i.b().a("All_Image_Uploads_Database");

        i.b().a("currentStatus");

        listKeyRef = i.b().a("listKey");

        chooseImageButton = findViewById(R.id.ButtonChooseImage);

        uploadButton = findViewById(R.id.ButtonUploadImage);

        displayImagesButton = findViewById(R.id.DisplayImagesButton);

        imageNameText = findViewById(R.id.imageName);

        imageDescriptionEditText = findViewById(R.id.imageDesEditText);

        imageView = findViewById(R.id.ShowImageView);

        // One dialog instance is reused: uploadSelectedImage shows it, and the bitmap-failure path
        // dismisses it.
        progressDialog = new ProgressDialog(UploadImageActivity.this);

        chooseImageButton.setOnClickListener(new ChooseImageClickListener(this));

        uploadButton.setOnClickListener(new UploadImageClickListener(this));

        displayImagesButton.setOnClickListener(new DisplayImagesClickListener(this));

        // Registered last, once spinnerList and the other views are bound, with this activity
        // passed to the listener.
        listKeyRef.b(new ListKeyValueListener(this));

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The home arrow opens InputActivity without finishing this activity, and every item,
        // matched or not, is reported as handled.
        switch (item.getItemId()) {

            case android.R.id.home:

                startActivity(new Intent(UploadImageActivity.this, InputActivity.class));
        }

        return true;
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first, then InputActivity is opened in its place.
        super.onBackPressed();

        startActivity(new Intent(UploadImageActivity.this, InputActivity.class));

        this.finish();
    }

    /**
     * Maps the content resolver's MIME type to an extension, e.g. image/png gives png; an unknown
     * type gives null.
     */
    public String getFileExtension(Uri uri) {

        ContentResolver contentResolver = getContentResolver();

        MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();

        return mimeTypeMap.getExtensionFromMimeType(contentResolver.getType(uri));

    }

    public void uploadSelectedImage() {

        // Only selectedImageUri is checked here; with no pick yet the user gets a toast and no
        // dialog is shown.
        if (selectedImageUri != null) {

            progressDialog.setTitle("Image is Uploading...");

            progressDialog.show();

            // Day, month, four-digit year, hour as 1 to 24 (kk), minute, second, then milliseconds
            // padded to at least two digits: 7 ms becomes 07 and 123 ms stays 123, so the stamp is
            // 16 or 17 digits.
            String dateFormat = "ddMMyyyykkmmssSS";

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat, Locale.ENGLISH);

            String currentDate = simpleDateFormat.format(new Date());

            // Any name containing .pdf anywhere takes this branch, and the file goes up from its
            // URI without being decoded.
            if (selectedFileName.contains(".pdf")) {

                uploadedFileName = "IMG_" + currentDate + "RVA.pdf";

                // The stored object is named from the current epoch milliseconds and the
                // MIME-derived extension, not from uploadedFileName.
                final k childRef = storageReference.a(path + System.currentTimeMillis() + "." + getFileExtension(selectedImageUri));

                p.a(selectedImageUri != null, "uri cannot be null");

                F uploadTask = new F(childRef, null, selectedImageUri, null);

                uploadTask.j();

                // The success listener gets the same child reference the task was built on, plus
                // this activity; the failure and progress listeners get only the activity.
                uploadTask.a_8(new ImageUploadSuccessListener(this, childRef));
                uploadTask.a_7(new UploadFailureListener(this));
                uploadTask.a(new UploadProgressListener(this));
            } else {

                // Every non-PDF pick is named .jpg because the bytes are re-encoded as JPEG below,
                // whatever the source format.
                uploadedFileName = "IMG_" + currentDate + "RVA.jpg";

                final k childReferences = storageReference.a(path + uploadedFileName);

                Bitmap bitmap = null;

                try {
                    // Decodes the full image through the content resolver; an IOException is only
                    // logged, which leaves bitmap null for the check below.
                    bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), selectedImageUri);
                } catch (IOException e) {

                    e.printStackTrace();
                }

                // A file that cannot be read or decoded gives no bitmap: nothing to upload.
                if (bitmap == null) {
                    progressDialog.dismiss();
                    Toast.makeText(UploadImageActivity.this, "Please Select Image or Add Image Name", Toast.LENGTH_LONG).show();
                    return;
                }

                // Compress the bitmap as JPEG at quality 50

                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

                bitmap.compress(Bitmap.CompressFormat.JPEG, 50, byteArrayOutputStream);

                // These compressed bytes, not the original file, are what the task receives.
                byte[] data = byteArrayOutputStream.toByteArray();

                p.a(data != null, "bytes cannot be null");

                F uploadTask = new F(childReferences, null, data);

                uploadTask.j();

                uploadTask.a_8(new ImageUploadSuccessListener(this, childReferences));
                uploadTask.a_7(new UploadFailureListener(this));
                uploadTask.a(new UploadProgressListener(this));
            }

        } else {

            Toast.makeText(UploadImageActivity.this, "Please Select Image or Add Image Name", Toast.LENGTH_LONG).show();
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handles only a successful result for pickRequestCode that carries a data URI; cancelled
        // picks leave the previous selection as it was.
        if (requestCode == pickRequestCode && resultCode == RESULT_OK && data != null && data.getData() != null) {

            selectedImageUri = data.getData();

            String uriString = selectedImageUri.toString();
            File myFile = new File(uriString);
            String displayName = null;

            if (uriString.startsWith("content://")) {
                Cursor cursor = null;
                try {
                    // For content URIs the name comes from the first row's
                    // OpenableColumns.DISPLAY_NAME; an empty result sets no name.
                    cursor = UploadImageActivity.this.getContentResolver().query(selectedImageUri, null, null, null, null);
                    if (cursor != null && cursor.moveToFirst()) {
                        displayName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                        selectedFileName = displayName;
                        imageNameText.setText(selectedFileName);
                    }
                } finally {
                    // Closed in finally, so the cursor is released even when reading the column
                    // throws.
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            } else if (uriString.startsWith("file://")) {
                displayName = myFile.getName();
                selectedFileName = displayName;
                imageNameText.setText(selectedFileName);
            }


            try

            {
                // Decodes the image again for the preview; on IOException the preview and button
                // label stay unchanged, though selectedImageUri is already set.
                Bitmap selectedBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), selectedImageUri);

                imageView.setImageBitmap(selectedBitmap);

                chooseImageButton.setText("Image Selected");
            } catch (
                    IOException exception) {

                exception.printStackTrace();
            }

        }
    }

    public final void sendNotification() {

        // Each call builds its own queue with a disk cache in the app cache's volley folder; the
        // queue is started so it dispatches the request added below.
        BasicNetwork network = new BasicNetwork(new HurlStack());

        File cacheDir = new File(getCacheDir(), "volley");

        final RequestQueue requestQueue = new RequestQueue(new DiskBasedCache(cacheDir), network);

        requestQueue.start();

        JSONObject mainObj = new JSONObject();

        JSONObject data = new JSONObject();

        try {
            JSONObject notificationObj = new JSONObject();

            notificationObj.put("title", "Riverside Academy");

            notificationObj.put("body", "Important message for You ( " + spinnerList.getSelectedItem().toString() + " ). Plz check.");

            notificationObj.put("sound", "default");

            notificationObj.put("android_channel_id ", "1");

            notificationObj.put("image", "https://firebasestorage.googleapis.com/v0/b/example-app.appspot.com/o/notice.webp?alt=media&token=YOUR_STORAGE_TOKEN");

            notificationObj.put("icon", R.mipmap.ic_launcher);

            data.put("title", "Riverside Academy");

            // The spinner's selected item goes into the body text and, on its own, under list.
            data.put("body", "Important message for You ( " + spinnerList.getSelectedItem().toString() + " ). Plz check.");

            data.put("image", R.mipmap.ic_launcher);

            data.put("icon", R.mipmap.ic_launcher);

            data.put("sound", "default");

            data.put("android_channel_id ", "1");

            data.put("content_available", "true");

            data.put("priority", "high");

            data.put("list", spinnerList.getSelectedItem().toString());

            // The request body carries the fixed topic target under to and the data object under
            // data.
            mainObj.put("to", "/topics/userNNHS");

            mainObj.put("data", data);

            // Built with this activity and separate success and error listeners; it is queued only
            // if every put above succeeded, since a JSONException is just logged.
            NotificationRequest notificationRequest = new NotificationRequest(UploadImageActivity.this, Request.Method.POST,

                    "https://fcm.googleapis.com/fcm/send", mainObj, new NotificationSuccessListener(this), new NotificationErrorListener(this));

            requestQueue.add(notificationRequest);

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

}
