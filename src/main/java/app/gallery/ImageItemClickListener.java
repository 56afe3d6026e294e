package app.gallery;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import in.ralvevia.achal.nnhsschool.DisplayImagesActivity;
import in.ralvevia.achal.nnhsschool.ZoomAndShareActivity;

import java.io.File;

/**
 * Opens a tapped item from DisplayImagesActivity, using files under
 * DisplayImagesActivity.storagePath rather than ImageAdapter.IMAGE_DIRECTORY.
 */
public class ImageItemClickListener implements OnItemClickListener {

    public final DisplayImagesCallback loader;

    public ImageItemClickListener(DisplayImagesCallback loader) {
        this.loader = loader;
    }

    @Override
    public void onItemClick(View view, int position) {
        //get image name
        String filename=String.valueOf(loader.activity.imageList.get(position).getImageName());
        //generate path for a directory
        String dir = DisplayImagesActivity.storagePath+filename;
        //create file
        File file=new File(dir);
        //convert file to URI
        Uri url=Uri.fromFile(file);

        Intent intent;

        //check if file is pdf or not
        if (file.toString().contains(".pdf")){
            intent= new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setDataAndType(url, "application/pdf");
            // NEW_TASK lets startActivity work even when the context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }else{
            //if image open zoomAndshare class for image
            String imageName = loader.activity.imageList.get(position).getImageName();
            //get image name and pass it to ZoomAndShareActivity for zoom and share image
            intent = new Intent(loader.activity, ZoomAndShareActivity.class);
            intent.putExtra("image_name", imageName);
        }
        loader.activity.startActivity(intent);
    }

}
