/*
 * Binds each ImageUploadInfo to a list row showing its description, its creation date and either a
 * preview, the PDF icon or a download button. Which one is chosen depends on whether a file of
 * that name is already saved under storageDir. Each bind builds a storage reference from the
 * item's URL and gives it to a DownloadClickListener. A button tap comes back through
 * startDownload or startDownloadAndShow to downloadFile or downloadAndShow, which download into
 * storageDir behind a ProgressDialog shared by their success, error and progress listeners. Taps
 * on a whole row go to the listener given at construction.
 */
package app.gallery;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import in.ralvevia.achal.nnhsschool.ImageUploadInfo;
import in.ralvevia.achal.nnhsschool.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ImageUploadAdapter extends RecyclerView.Adapter {

    /**
     * This is computed once when the class loads; the trailing slash lets callers append a file
     * name directly, as in storageDir + imageName.
     */
    public static final String storageDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/example/";
    /**
     * The list is held as passed, so later edits by the caller change what getItemCount and
     * onBindViewHolder see.
     */
    public List<ImageUploadInfo> items;
    public Context context;
    /**
     * ItemClickListener calls this with the tapped row's adapter position.
     */
    public OnItemClickListener listener;

    public ImageUploadAdapter(Context context, List<ImageUploadInfo> items, OnItemClickListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    /**
     * DownloadClickListener uses this static entry point to run downloadFile on the given adapter.
     */
    public static void startDownload(ImageUploadAdapter adapter, c.d.b.j.k storageReference, String imageName) {
        adapter.downloadFile(storageReference, imageName);
    }

    /**
     * DownloadClickListener uses this static entry point to run downloadAndShow on the given
     * adapter.
     */
    public static void startDownloadAndShow(ImageUploadAdapter adapter, c.d.b.j.k storageReference, String imageName, Uri path, ImageView imageView) {
        adapter.downloadAndShow(storageReference, imageName, path, imageView);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The holder is an inner class, not a static one, so its constructor can read the adapter's
     * context.
     */
    class ImageViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;
        public ImageButton downloadButton;
        public TextView nameText;
        public TextView dateText;

        public ImageViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
            downloadButton = itemView.findViewById(R.id.downloadbutton);
            TextView sizeText = itemView.findViewById(R.id.fileSize);
            nameText = itemView.findViewById(R.id.ImageNameTextView);
            dateText = itemView.findViewById(R.id.datetime);
            ProgressBar progressBar = itemView.findViewById(R.id.progressBar);
            String item = PreferenceManager.getDefaultSharedPreferences(context).getString("com.example.app.HomeActivity.ITEM", "");
            c.d.b.d.i.b().a("All_Image_Uploads_Database").c(item);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself; the parent is still
        // passed so the layout's params are applied.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recyclerview_items, viewGroup, false);
        ImageViewHolder viewHolder = new ImageViewHolder(inflate);
        // The listener keeps the holder rather than a position, so a tap reports the row's
        // position at tap time, even after rows have moved.
        inflate.setOnClickListener(new ItemClickListener(this, viewHolder));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ImageViewHolder holder = (ImageViewHolder) viewHolder;
        ImageUploadInfo info = items.get(position);
        holder.nameText.setText(info.getImageDescription());
        Long createdTimestamp = info.getCreatedTimestampLong();
        // Rows with no timestamp show no date.
        String dateString = "";
        if (createdTimestamp != null) {
            Date date = new Date(createdTimestamp);
            // kk is the 1 to 24 hour field, so a time of 00:15:30 prints as 24:15:30. Formatting
            // uses the device's default time zone.
            dateString = new SimpleDateFormat("dd/MM/yyyy kk:mm:ss").format(date);
        }
        holder.dateText.setText(dateString);
        c.d.b.j.d_2.a().a(info.getImageURL());
        c.d.b.j.d_2 storage = c.d.b.j.d_2.a();
        storage.a(600000L);
        // A fresh reference is built from the URL on every bind and is handed to this row's
        // DownloadClickListener below.
        c.d.b.j.k storageReference = storage.a(info.getImageURL());
        String imageName = String.valueOf(info.getImageName());
        File localFile = new File(storageDir + imageName);
        Uri localUri = Uri.fromFile(localFile);
        // Files not yet saved locally get a download button instead of a preview.
        holder.downloadButton.setVisibility(View.GONE);
        // Holders are recycled, so the button is hidden first and, for a missing file, the image
        // is cleared; nothing from the row's earlier item stays visible. The local check comes
        // before the PDF check, so a PDF not yet saved shows the button, not the icon.
        if (!localFile.exists()) {
            holder.imageView.setImageDrawable(null);
            holder.downloadButton.setVisibility(View.VISIBLE);
        } else if (new File(info.getImageURL()).toString().contains(".pdf")) {
            // The overload that takes a theme exists only from API 21; older devices use the
            // overload without a theme.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                holder.imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.pdf_logo, context.getApplicationContext().getTheme()));
            } else {
                holder.imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.pdf_logo));
            }
        } else {
            c.b.a.b_2.c(context).a(localUri).a(holder.imageView);
        }
        // A new listener replaces the one set for the row's previous item, so a tap always acts on
        // the current info and reference.
        holder.downloadButton.setOnClickListener(new DownloadClickListener(this, holder, info, storageReference));
    }

    /**
     * Downloads into storageDir under imageName without showing the file; DownloadClickListener
     * reaches this only for PDFs. The success, error and progress listeners all get this call's
     * dialog, so whichever one ends the download is the one that closes it.
     */
    public final void downloadFile(c.d.b.j.k storageReference, String imageName) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        if (storageReference != null) {
            progressDialog.setTitle("Downloading...");
            progressDialog.setMessage(null);
            progressDialog.show();
        }
        // The directory is created on first use. The result of mkdirs is only reported by toast,
        // and the download is started either way.
        File directory = new File(storageDir);
        if (!directory.exists()) {
            Toast.makeText(context, directory.mkdirs() ? "Directory has been created" : "Directory not created", Toast.LENGTH_SHORT).show();
        }
        File localFile = new File(directory, imageName);
        // Each download gets its own task and new listener instances, so no two downloads share a
        // dialog.
        c.d.b.j.x downloadTask = storageReference.a(localFile);
        downloadTask.a_8(new ShareDownloadSuccessListener(this, localFile, progressDialog));
        downloadTask.a_7(new ShareDownloadErrorListener(this, progressDialog));
        downloadTask.a(new ShareDownloadProgressListener(this, progressDialog));
        downloadTask.a(new EmptyDownloadListener(this));
        downloadTask.a_6(new DownloadCompleteListener(this));
    }

    /**
     * Follows the same steps as downloadFile, but the success listener also hands the caller's uri
     * for the saved path to c.b.a.b_2 together with imageView.
     */
    public final void downloadAndShow(c.d.b.j.k storageReference, String imageName, Uri path, ImageView imageView) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        if (storageReference != null) {
            progressDialog.setTitle("Downloading...");
            progressDialog.setMessage(null);
            progressDialog.show();
        }
        File directory = new File(storageDir);
        if (!directory.exists()) {
            Toast.makeText(context, directory.mkdirs() ? "Directory has been created" : "Directory not created", Toast.LENGTH_SHORT).show();
        }
        File localFile = new File(directory, imageName);
        c.d.b.j.x downloadTask = storageReference.a(localFile);
        downloadTask.a_8(new ImageLoadSuccessListener(this, localFile, path, imageView, progressDialog));
        downloadTask.a_7(new GalleryDownloadErrorListener(this, progressDialog));
        downloadTask.a(new GalleryDownloadProgressListener(this, progressDialog));
        downloadTask.a(new EmptyFileListener(this));
        downloadTask.a_6(new DownloadCompleteListener(this));
    }
}
