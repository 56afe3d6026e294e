/*
 * Hands the spinner's selection to DisplayImagesAdminActivity through default shared preferences
 * rather than an intent extra.
 */
package app.gallery;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;

import in.ralvevia.achal.nnhsschool.DisplayImagesAdminActivity;
import in.ralvevia.achal.nnhsschool.UploadImageActivity;

/**
 * Opens the admin gallery of the list chosen in the spinner, saved under the key ImageAdapter reads.
 */
public class DisplayImagesClickListener implements View.OnClickListener {

    public final UploadImageActivity activity;

    public DisplayImagesClickListener(UploadImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The list name is whatever entry the spinner currently shows, so ListKeyValueListener
        // must already have filled the spinner.
        String item = activity.spinnerList.getSelectedItem().toString();
        // apply() writes to disk later but updates the in-memory preferences at once, so the next
        // activity's read sees the new value.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("com.example.app.HomeActivity.ITEM", item).apply();
        activity.startActivity(new Intent(activity, DisplayImagesAdminActivity.class));
    }
}
