/*
 * Negative-button handler for the delete dialog; it only dismisses the dialog and ignores the
 * adapter passed in.
 */
package app.gallery;

import android.content.DialogInterface;

public class CancelDialogListener implements DialogInterface.OnClickListener {

    public CancelDialogListener(ImageAdapter imageAdapter) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}
