/*
 * Shows the scanner's folder groups as cells with a name and a file count, and starts RecoveryReA
 * for a tapped group.
 */
package com.file.recovery.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.file.recovery.data.recovery.deletedfilerecovery.R;
import com.file.recovery.main.RecoveryReA;
import com.file.recovery.util.RecoveryFileScanner;
import com.file.recovery.util.ScanGroup;

import java.util.ArrayList;

/**
 * One cell per folder of the last scan, with its file count; a tap opens its files.
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.Holder> {
    private final Context context;
    private final ArrayList<ScanGroup> groups;

    public CategoryAdapter(Context context) {
        this.context = context;
        // Taken once at construction; the adapter shows whatever list getGroups returned at that
        // moment.
        this.groups = RecoveryFileScanner.getInstance().getGroups();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_category, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final ScanGroup group = groups.get(position);
        holder.name.setText(group.getName());
        // String.valueOf matters here: setText with a bare int would treat the number as a string
        // resource id.
        holder.count.setText(String.valueOf(group.getFiles().size()));
        // A new listener per bind captures this position's group, so a recycled cell opens the
        // right folder.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The group travels under the key info, and RecoveryReA must read it with the same
                // key.
                context.startActivity(new Intent(context, RecoveryReA.class).putExtra("info", group));
            }
        });
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView count;

        Holder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.tv_folder_name);
            count = (TextView) itemView.findViewById(R.id.tv_file_count);
        }
    }
}
