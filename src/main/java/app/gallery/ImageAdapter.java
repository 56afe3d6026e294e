/*
 * Binds the admin gallery rows: each ImageUploadInfo becomes a row with its description, a
 * formatted date and a thumbnail read from a local copy under IMAGE_DIRECTORY, or a download
 * button when no copy exists. Row listeners call back into the adapter: ImageDownloadListener uses
 * downloadFile or downloadFileToView to fetch a file behind a progress dialog, and
 * ImageDetailsListener uses showDeleteDialog, whose confirm path reads dbRef. That field is shared
 * state set in each holder's constructor from the list name stored in preferences, so it is set
 * only once a row has been created.
 */
package app.gallery;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import c.d.b.d.g_2;

import com.google.firebase.auth.FirebaseAuth;

import in.ralvevia.achal.nnhsschool.ImageUploadInfo;
import in.ralvevia.achal.nnhsschool.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list indexed by adapter position; getItemCount and onBindViewHolder read it
     * directly, so any change needs a notify call to show.
     */
    public List<ImageUploadInfo> images;
    /**
     * Cast to Activity in onBindViewHolder and showDeleteDialog, so it must be an Activity or
     * those casts throw ClassCastException.
     */
    public Context context;
    /**
     * Local copies are looked up and saved as this path plus the image name; the trailing slash
     * lets the name be appended directly.
     */
    public static final String IMAGE_DIRECTORY = Environment.getExternalStorageDirectory().getAbsolutePath()+"/nnhs/";
    public FirebaseAuth auth;
    /**
     * Shared by all rows and overwritten by each new holder; DeleteConfirmListener reads it when a
     * delete is confirmed.
     */
    public g_2 dbRef;

    public ImageAdapter (Context context, List<ImageUploadInfo> images){
        this.images = images;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_items_admin, parent, false);
        ImageViewHolder viewHolder = new ImageViewHolder(v);
        return viewHolder;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ImageViewHolder viewHolder = (ImageViewHolder) holder;
        ImageUploadInfo currentItem = images.get(position);
        viewHolder.descriptionView.setText(currentItem.getImageDescription());

//        programmatically change the width of the layout
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // The row container gets two thirds of the screen width, dividing before multiplying: 1080
        // pixels give 360 then 720, and 1000 give 333 then 666.
        int width = displayMetrics.widthPixels/3;
        width *= 2;
        viewHolder.container.getLayoutParams().width = width;


        Object timestamp = currentItem.getCreatedTimestamp();
        // Rows with no timestamp show no date.
        if (timestamp != null){
            //Convert timestamp to a date

            long timestampLong = Long.valueOf(String.valueOf(timestamp));
            // Date(long) takes milliseconds; the value came through
            // Long.valueOf(String.valueOf(...)), which throws NumberFormatException when the
            // stored value is not a whole number.
            Date myDate = new Date(timestampLong);
            // The pattern uses kk, so hours run 1 to 24 and midnight prints as 24.
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yy kk:mm:ss");
            String dateString = dateFormat.format(myDate);
            viewHolder.dateView.setText(dateString);
        } else {
            // Clearing matters because holders are reused and would otherwise keep the previous
            // row's date.
            viewHolder.dateView.setText("");
        }





        // Create a storage reference from our app
        c.d.b.j.d_2 storage = c.d.b.j.d_2.a();
        storage.a(currentItem.getImageURL());
        c.d.b.j.d_2 fr = c.d.b.j.d_2.a();
        fr.a(1000L * 60L * 10L);
        // Only this reference, from the instance that received a(600000), is passed on to the
        // download listener.
        c.d.b.j.k firebaseStorageReference = fr.a(currentItem.getImageURL());


        // String.valueOf turns a null image name into the text "null", which then becomes the
        // local file name.
        String filename=String.valueOf(currentItem.getImageName());

        final String dir = ImageAdapter.IMAGE_DIRECTORY+filename;
        File file=new File(dir);
        final Uri localuri=Uri.fromFile(file);
        //check if file exist or not
        if (file.exists() == false){
            // replace the image with downlad btn
            viewHolder.thumbnail.setImageDrawable(null);
            // The thumbnail was cleared just above so a reused holder shows no other item's image
            // while the download button is offered.
            viewHolder.downloadButton.setVisibility(View.VISIBLE);

        }else{
            viewHolder.downloadButton.setVisibility(View.GONE);
            //set image here
            File urlFile = new File(currentItem.getImageURL());
            // The PDF test is a substring check on the URL, so ".pdf" anywhere in it, not only at
            // the end, selects the PDF logo.
            if (urlFile.toString().contains(".pdf")){
                // set pdf file thumbnail as an image
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                    // The getDrawable overload that takes a theme exists only from API 21, so
                    // older devices use the one-argument form.
                    viewHolder.thumbnail.setImageDrawable(context.getResources().getDrawable(R.drawable.pdf_logo, context.getApplicationContext().getTheme()));
                }else{
                    viewHolder.thumbnail.setImageDrawable(context.getResources().getDrawable(R.drawable.pdf_logo));
                }

            }else{
                //load image thumbnail from the local file
                c.b.a.b_2.c(context).a(localuri).a(viewHolder.thumbnail);
            }

        }

        // Listeners are replaced on every bind so that clicks act on the item now shown in this
        // reused holder.
        viewHolder.downloadButton.setOnClickListener(new ImageDownloadListener(this, viewHolder, currentItem, firebaseStorageReference));
        viewHolder.thumbnail.setOnClickListener(new ImageOpenListener(this, currentItem));



//        set the clickable view according to user
        auth = FirebaseAuth.getInstance();
        // A non-null result from auth.a() makes the remove button visible; its click listener is
        // attached either way.
        if (auth.a() != null) {
//          make the remove button visible
            viewHolder.removeButton.setVisibility(View.VISIBLE);
        }
        viewHolder.removeButton.setOnClickListener(new ImageDetailsListener(this, currentItem));

    }

    // getItemCount gives the total number of items in a list
    @Override
    public int getItemCount() {
        return images.size();
    }


    /**
     * Holds the row views, looked up once per inflated layout; its constructor also refreshes the
     * adapter's dbRef.
     */
    class ImageViewHolder extends RecyclerView.ViewHolder{
        public ImageView thumbnail;
        public ImageButton downloadButton;
        public TextView descriptionView, dateView;
        public ImageButton removeButton;
        public RelativeLayout container;

        public ImageViewHolder(View itemView){
            super(itemView);
            thumbnail = itemView.findViewById(R.id.imageView);
            downloadButton = itemView.findViewById(R.id.downloadbutton);
            descriptionView = itemView.findViewById(R.id.ImageNameTextView);
            dateView = itemView.findViewById(R.id.datetime);
            ProgressBar progressBar = itemView.findViewById(R.id.progressBar);
            removeButton = itemView.findViewById(R.id.ib_remove);
            container = itemView.findViewById(R.id.rlayout);

            // The key is the one ListItemClickListener stores when a list is chosen; when nothing
            // is stored the empty string is used as the child name.
            String item = PreferenceManager.getDefaultSharedPreferences(ImageAdapter.this.context).getString("com.example.app.HomeActivity.ITEM","");
            ImageAdapter.this.dbRef = c.d.b.d.i.b().a("All_Image_Uploads_Database").c(item);
        }
    }

    /**
     * Used by ImageDownloadListener for PDF items: it shows a progress dialog, creates the
     * directory if needed, and starts the download into IMAGE_DIRECTORY, handing the dialog and
     * target file to the Zoom listeners.
     */
    public final void downloadFile( c.d.b.j.k firebaseStorageReference, String filename) {

        final ProgressDialog progressBar = new ProgressDialog(context);
        if (firebaseStorageReference != null) {
            progressBar.setTitle("Downloading...");
            progressBar.setMessage(null);
            progressBar.show();
        }

        File dir = new File(ImageAdapter.IMAGE_DIRECTORY);
        if(!dir.exists()){
            // mkdirs() runs inside the toast expression, so the directory is created and the
            // result reported in one step; a failed create still goes on to the download.
            Toast.makeText(ImageAdapter.this.context, dir.mkdirs()?"Directory has been created": "Directory not created", Toast.LENGTH_SHORT).show();
        }

        File file = new File(dir, filename);

        c.d.b.j.x storage_task = firebaseStorageReference.a(file);
        storage_task.a_8(new ZoomDownloadSuccessListener(this, file, progressBar));
        storage_task.a_7(new ZoomDownloadErrorListener(this, progressBar));
        storage_task.a(new ZoomDownloadProgressListener(this, progressBar));
        storage_task.a(new ZoomEmptyFileListener(this));
        storage_task.a_6(new ZoomDownloadCompleteListener(this));
    }

    /**
     * Same steps as downloadFile, but success goes to ZoomImageLoadListener with the local URI and
     * target ImageView, while failure and progress go to DownloadFailureListener and
     * DownloadProgressListener, which dismiss or update the same dialog.
     */
    public final void downloadFileToView(final c.d.b.j.k firebaseStorageReference, final String filename, final Uri localuri, final ImageView view){
        final ProgressDialog progressBar = new ProgressDialog(context);
        if (firebaseStorageReference != null) {
            progressBar.setTitle("Downloading...");
            progressBar.setMessage(null);
            progressBar.show();
        }

        File dir = new File(ImageAdapter.IMAGE_DIRECTORY);
        if(!dir.exists()){
            Toast.makeText(ImageAdapter.this.context, dir.mkdirs()?"Directory has been created": "Directory not created", Toast.LENGTH_SHORT).show();
        }

        File file = new File(dir, filename);
        final c.d.b.j.x storage_task = firebaseStorageReference.a(file);
        storage_task.a_8(new ZoomImageLoadListener(this, file, localuri, view, progressBar));
        storage_task.a_7(new DownloadFailureListener(this, progressBar));
        storage_task.a(new DownloadProgressListener(this, progressBar));
        storage_task.a(new DownloadSuccessListener(this));
        storage_task.a_6(new ImageDownloadCompleteListener(this));

    }

    /**
     * Asks for confirmation before a delete; of the four arguments only url reaches the confirm
     * listener.
     */
    public final void showDeleteDialog(final String name, final String description, final String url, final String id) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("Delete item?");
        builder.setNegativeButton("Cancel", new CancelDialogListener(this));
        builder.setPositiveButton("Delete", new DeleteConfirmListener(this, url));
        AlertDialog alertDialog = builder.create();
        // The dialog is shown only while the activity is not finishing, since showing a window for
        // a finishing activity can fail.
        final Activity activity = (Activity) context;
        if (!activity.isFinishing()) {
            alertDialog.show();
        }
    }

}
