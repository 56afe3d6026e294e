/*
 * Opens the system content picker for UploadImageActivity; the chosen file comes back under the
 * activity's pickRequestCode.
 */
package app.gallery;

import android.content.Intent;
import android.view.View;

import in.ralvevia.achal.nnhsschool.UploadImageActivity;

/**
 * Lets the admin pick an image or a PDF; the result arrives in UploadImageActivity.onActivityResult.
 */
public class ChooseImageClickListener implements View.OnClickListener {

    public final UploadImageActivity activity;

    public ChooseImageClickListener(UploadImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // The wildcard type plus EXTRA_MIME_TYPES lets the picker offer both kinds, since setType
        // alone can name only one type.
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "application/pdf"});
        activity.startActivityForResult(intent, activity.pickRequestCode);
    }
}
