/*
 * Builds the screen for adding a list. The text field and a reference to listKey, the path
 * HomeActivity and ListKeyValueListener read lists from, are public fields for the
 * AddItemClickListener on the add button.
 */
package in.ralvevia.achal.nnhsschool;

import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import c.d.b.d.g_2;
import c.d.b.d.i;

import app.gallery.AddItemClickListener;

public class AddListActivity extends AppCompatActivity {

    public EditText editText;
    public g_2 listRef;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_list);
        editText = findViewById(R.id.editText);
        listRef = i.b().a("listKey");
        findViewById(R.id.addButton).setOnClickListener(new AddItemClickListener(this));
    }
}
