/*
 * Download-button handler for one adapter row. It hides the button, then treats the item as a PDF
 * when its URL contains ".pdf": the PDF logo becomes the thumbnail and ImageAdapter.downloadFile
 * fetches the file if no local copy exists. Other items are fetched with downloadFileToView, which
 * fills the thumbnail, or, when a local copy already exists, are loaded from it directly.
 */
package app.gallery;

import android.net.Uri;
import android.os.Build;
import android.view.View;

import in.ralvevia.achal.nnhsschool.ImageUploadInfo;
import in.ralvevia.achal.nnhsschool.R;

import java.io.File;

public class ImageDownloadListener implements View.OnClickListener {

    public final ImageAdapter adapter;

    public final ImageAdapter.ImageViewHolder holder; 

    public final ImageUploadInfo imageInfo;

    public final c.d.b.j.k storageReference;

    public ImageDownloadListener(ImageAdapter adapter,  ImageAdapter.ImageViewHolder holder, ImageUploadInfo imageInfo, c.d.b.j.k storageReference) {
        this.adapter = adapter;
        this.holder = holder;
        this.imageInfo = imageInfo;
        this.storageReference = storageReference;
    }


    @Override
    public void onClick(View v) {

        // Hiding the button first keeps a second tap from starting another download for the same
        // row.
        holder.downloadButton.setVisibility(View.GONE);

//                generate a path for directory
        String filename=String.valueOf(imageInfo.getImageName());
        // The local path matches the one onBindViewHolder checks, so a finished download is found
        // on the next bind.
        String dir = ImageAdapter.IMAGE_DIRECTORY+filename;
        File file=new File(dir);
        Uri localuri=Uri.fromFile(file);

        File file1 = new File(imageInfo.getImageURL());
        Uri downloaduri=Uri.fromFile(file1);
        if (file1.toString().contains(".pdf")){
            // set pdf file thumbnail as an image
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                holder.thumbnail.setImageDrawable(adapter.context.getResources().getDrawable(R.drawable.pdf_logo, adapter.context.getApplicationContext().getTheme()));
            }else{
                holder.thumbnail.setImageDrawable(adapter.context.getResources().getDrawable(R.drawable.pdf_logo));
            }
            if (file.exists() == false){
                adapter.downloadFile(storageReference , filename);
            }
        }else{
            if (file.exists() == false){

                adapter.downloadFileToView(storageReference, filename, localuri, holder.thumbnail );
            }else{
                c.b.a.b_2.c(adapter.context).a(localuri).a(holder.thumbnail);
            }
        }

    }

}
