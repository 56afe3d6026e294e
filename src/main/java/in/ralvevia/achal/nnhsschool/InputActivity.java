/*
 * Admin menu opened after a successful admin login. The activity is itself the click listener for
 * both buttons and opens AddListActivity or UploadImageActivity.
 */
package in.ralvevia.achal.nnhsschool;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class InputActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input);
        findViewById(R.id.addListButton).setOnClickListener(this);
        findViewById(R.id.uploadImageButton).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The switch is on view ids, so any other view given this listener is ignored; this screen
        // stays open underneath either one it starts.
        switch (view.getId()) {
            case R.id.addListButton:
                startActivity(new Intent(this, AddListActivity.class));
                break;
            case R.id.uploadImageButton:
                startActivity(new Intent(this, UploadImageActivity.class));
                break;
        }
    }
}
