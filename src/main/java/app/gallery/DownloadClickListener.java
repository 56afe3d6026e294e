/*
 * Handles a tap on a row's download button. It hides the button, then decides what to do from the
 * item's URL and from whether a file with the item's name already exists in the adapter's storage
 * directory. A PDF gets the PDF icon, and is downloaded only if no local copy exists. Any other
 * file is downloaded and then shown, or shown straight from its local copy.
 */
package app.gallery;

import android.net.Uri;
import android.os.Build;
import android.view.View;

import in.ralvevia.achal.nnhsschool.ImageUploadInfo;
import in.ralvevia.achal.nnhsschool.R;

import java.io.File;

public class DownloadClickListener implements View.OnClickListener {

    public final ImageUploadAdapter adapter;
    public final ImageUploadAdapter.ImageViewHolder holder;
    public final ImageUploadInfo info;
    public final c.d.b.j.k storageReference;

    public DownloadClickListener(ImageUploadAdapter imageUploadAdapter, ImageUploadAdapter.ImageViewHolder imageViewHolder, ImageUploadInfo imageUploadInfo, c.d.b.j.k reference) {
        adapter = imageUploadAdapter;
        holder = imageViewHolder;
        info = imageUploadInfo;
        storageReference = reference;
    }

    @Override
    public void onClick(View view) {
        holder.downloadButton.setVisibility(View.GONE);
        String imageName = String.valueOf(info.getImageName());
        // This is the same storageDir plus name path that onBindViewHolder and the adapter's
        // download methods use, so the row, the click and the saved file all point at one
        // location.
        File localFile = new File(ImageUploadAdapter.storageDir + imageName);
        Uri localUri = Uri.fromFile(localFile);
        Uri.fromFile(new File(info.getImageURL()));

        // This is a substring test on the URL, so ".pdf" anywhere in it takes this branch, not
        // only at the end.
        if (new File(info.getImageURL()).toString().contains(".pdf")) {
            // The getDrawable overload that takes a theme exists only from API 21 (LOLLIPOP);
            // older devices use the overload without a theme.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                holder.imageView.setImageDrawable(adapter.context.getResources().getDrawable(R.drawable.pdf_logo, adapter.context.getApplicationContext().getTheme()));
            } else {
                holder.imageView.setImageDrawable(adapter.context.getResources().getDrawable(R.drawable.pdf_logo));
            }
            if (!localFile.exists()) {
                ImageUploadAdapter.startDownload(adapter, storageReference, imageName);
            }
        } else if (!localFile.exists()) {
            ImageUploadAdapter.startDownloadAndShow(adapter, storageReference, imageName, localUri, holder.imageView);
        } else {
            c.b.a.b_2.c(adapter.context).a(localUri).a(holder.imageView);
        }

    }
}
