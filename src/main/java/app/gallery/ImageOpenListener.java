/*
 * Thumbnail click handler for an adapter row. It builds the local path; a path containing ".pdf"
 * is sent with ACTION_VIEW to any app that views PDFs, and other items open ZoomAndShareActivity
 * with the name in the "image_name" extra.
 */
package app.gallery;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import in.ralvevia.achal.nnhsschool.ImageUploadInfo;
import in.ralvevia.achal.nnhsschool.ZoomAndShareActivity;

import java.io.File;

public class ImageOpenListener implements View.OnClickListener {

    public final ImageAdapter imageAdapter;
    public final ImageUploadInfo imageInfo;

    public ImageOpenListener(ImageAdapter imageAdapter, ImageUploadInfo imageInfo) {
        this.imageAdapter = imageAdapter;
        this.imageInfo = imageInfo;
    }


    @Override
    public void onClick(View v) {
        String filename=String.valueOf(imageInfo.getImageName());
        // This is the same path the download listeners save to, so the item opens from its local
        // copy.
        String dir = ImageAdapter.IMAGE_DIRECTORY+filename;
        File file=new File(dir);
        Uri localuri=Uri.fromFile(file);
        if (file.toString().contains(".pdf")){
            // open the pdf file in intent
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setDataAndType(localuri, "application/pdf");
            // FLAG_ACTIVITY_NEW_TASK lets the viewer start even when context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            imageAdapter.context.startActivity(intent);
        }else{
            // open the image in ZoomAndShareActivity
            Intent intent = new Intent(imageAdapter.context, ZoomAndShareActivity.class);
            intent.putExtra("image_name", imageInfo.getImageName());
            imageAdapter.context.startActivity(intent);
        }
    }

}
