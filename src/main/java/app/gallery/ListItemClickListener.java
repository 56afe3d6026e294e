/*
 * Opens the chosen list: the clicked type's name is saved in default shared preferences under
 * "com.example.app.HomeActivity.ITEM" and also sent under the same key as an extra to
 * DisplayImagesActivity.
 */
package app.gallery;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import in.ralvevia.achal.nnhsschool.DisplayImagesActivity;

public class ListItemClickListener implements OnItemClickListener {

    public final ListTypeAdapter outer;

    public ListItemClickListener(ListTypeAdapter outer) {
        this.outer = outer;
    }

    @Override
    public void onItemClick(View view, int position) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(outer.activity);
        String item = outer.activity.types.get(position).getName();
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("com.example.app.HomeActivity.ITEM", item);
        // apply() writes to disk asynchronously but updates the in-memory value at once, so
        // ImageAdapter holders created later read the new name.
        editor.apply();
//              starting DisplayImagesActivity class
        Intent intent = new Intent(outer.activity, DisplayImagesActivity.class);
        intent.putExtra("com.example.app.HomeActivity.ITEM", item);
        outer.activity.startActivity(intent);
    }

}
