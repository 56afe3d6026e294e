/*
 * Remove-button handler for an adapter row: it reads the item's name, description, URL and
 * timestamp and passes them to ImageAdapter.showDeleteDialog, which opens the confirmation dialog.
 */
package app.gallery;

import android.view.View;

import in.ralvevia.achal.nnhsschool.ImageUploadInfo;

public class ImageDetailsListener implements View.OnClickListener {

    public final ImageAdapter adapter;
    public final ImageUploadInfo imageInfo;


    public ImageDetailsListener(ImageAdapter adapter, ImageUploadInfo imageInfo) {
        this.adapter = adapter;
        this.imageInfo = imageInfo;
    }


//    pass the data to the delete dialog
    @Override
    public void onClick(View v) {

        String imageName = imageInfo.getImageName();
        String imageDiscription = imageInfo.getImageDescription();
        String imageUrl = imageInfo.getImageURL();
        // The timestamp becomes the id through String.valueOf, so a null timestamp yields the text
        // "null".
        String id = String.valueOf(imageInfo.getCreatedTimestamp());
        adapter.showDeleteDialog(imageName, imageDiscription, imageUrl, id);
    }


}
