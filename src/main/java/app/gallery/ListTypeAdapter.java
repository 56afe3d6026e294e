/*
 * Shows HomeActivity.types as rows and rebuilds that list whenever a listKey snapshot arrives. The
 * adapter keeps no copy of the list and reads the activity's field on every bind and count. a(c_2)
 * clears the list and starts one read per list name, each handled by a ListTypeCallback that gets
 * this adapter and the name. Row clicks go to the shared listener along with the row's adapter
 * position.
 */
package app.gallery;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import in.ralvevia.achal.nnhsschool.AddList;
import in.ralvevia.achal.nnhsschool.HomeActivity;
import in.ralvevia.achal.nnhsschool.ListType;
import in.ralvevia.achal.nnhsschool.R;

/**
 * HomeActivity's rows, and the listener of listKey: counts each list's notices through ListTypeCallback.
 */
public class ListTypeAdapter extends RecyclerView.Adapter<ListTypeAdapter.ListTypeViewHolder> implements c.d.b.d.r {

    public HomeActivity activity;
    public OnItemClickListener listener;

    public ListTypeAdapter(HomeActivity activity) {
        this.activity = activity;
        // Created once and shared by every row, since each view holder calls the adapter's
        // listener field.
        listener = new ListItemClickListener(this);
    }

    class ListTypeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView nameText;
        public TextView numberText;

        public ListTypeViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.listName);
            numberText = itemView.findViewById(R.id.listNumber);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition() is -1 (NO_POSITION) while a layout update is pending, and the
            // listener receives that value as it is.
            listener.onItemClick(view, getAdapterPosition());
        }
    }

    @Override
    public ListTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ListTypeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_type_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ListTypeViewHolder holder, int position) {
        ListType type = activity.types.get(position);
        holder.nameText.setText(type.getName());
        // getNumber() returns a String, so the text overload of setText is used; passing an int
        // would be read as a resource id.
        holder.numberText.setText(type.getNumber());
    }

    @Override
    public int getItemCount() {
        return activity.types.size();
    }

    @Override
    public void a(c.d.b.d.c_2 dataSnapshot) {
        // Clearing before the loop means types holds only what the callbacks add back, and it is
        // empty right after this method returns.
        activity.types.clear();
        for (c.d.b.d.c_2 postSnapshot : dataSnapshot.a()) {
            String name = c.d.b.d.d.c.a.a_2.a(postSnapshot.a.b.getValue(), AddList.class).getName();
            // Nothing is added to types here; each list's row depends on its own ListTypeCallback,
            // keyed by the name under All_Image_Uploads_Database.
            c.d.b.d.i.b().a("All_Image_Uploads_Database").c(name).a(new ListTypeCallback(this, name));
        }
        // Runs right after the loop, so it redraws the list while it is still empty.
        notifyDataSetChanged();
    }

    @Override
    public void a(c.d.b.d.d_2 databaseError) {
        Toast.makeText(activity, databaseError.a().getMessage(), Toast.LENGTH_SHORT).show();
    }
}
