/*
 * Shows a fixed layout and nothing else; it holds no state and registers no listeners.
 */
package in.ralvevia.achal.nnhsschool;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class NoInternetConnection extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_internet_connection);
    }
}
