/*
 * Start screen that lists notice lists and offers a menu into admin login, registration and
 * sign-up. types must exist before the adapter, because ListTypeAdapter reads it for every count
 * and bind. listAdapter is both the RecyclerView's adapter and the listener on listKey, so each
 * update there rebuilds the rows.
 */
package in.ralvevia.achal.nnhsschool;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import c.d.b.d.i;

import app.gallery.ListTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class HomeActivity extends AppCompatActivity {
    public List<ListType> types;
    public ListTypeAdapter listAdapter;
    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        types = new ArrayList<>();
        listAdapter = new ListTypeAdapter(this);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(listAdapter);
        // Registered last, after the adapter is attached, so the first snapshot redraws a list
        // that is already on screen.
        i.b().a("listKey").b(listAdapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home_menu, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_admin_login:
                startActivity(new Intent(this, LoginAdminActivity.class));
                return true;
            case R.id.menu_user_registration:
                startActivity(new Intent(this, UserRegistrationActivity.class));
                return true;
            case R.id.menu_sign_up:
                startActivity(new Intent(this, SignupActivity.class));
                return true;
            // Unhandled items go to the superclass, so standard items keep their default handling.
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
