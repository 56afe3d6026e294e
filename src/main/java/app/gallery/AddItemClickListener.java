/*
 * Handles the add button of AddListActivity: an empty trimmed name gets an inline error and focus;
 * otherwise an AddList is built, handed to a child of activity.listRef, the field is cleared and
 * InputActivity is opened.
 */
package app.gallery;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import in.ralvevia.achal.nnhsschool.AddList;
import in.ralvevia.achal.nnhsschool.AddListActivity;
import in.ralvevia.achal.nnhsschool.InputActivity;
import in.ralvevia.achal.nnhsschool.R;

public class AddItemClickListener implements View.OnClickListener {

    public final AddListActivity activity;

    public AddItemClickListener(AddListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String name = activity.editText.getText().toString().trim();
        // Trimming first makes input made only of spaces count as empty.
        if (name.isEmpty()) {
            activity.editText.setError(activity.getString(R.string.input_error_name));
            activity.editText.requestFocus();
        } else {

            if (!TextUtils.isEmpty(name)) {
                // The id taken from listRef is both stored inside the AddList and used as its
                // child key in c(id), so the two always match.
                String id = activity.listRef.c().b();
                AddList addList = new AddList(id, name);
                activity.listRef.c(id).a(addList);
                activity.editText.setText("");
                activity.startActivity(new Intent(activity, InputActivity.class));
                Toast.makeText(activity, "Item Added", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(activity, "Sorry", Toast.LENGTH_SHORT).show();
            }


        }

    }

}
