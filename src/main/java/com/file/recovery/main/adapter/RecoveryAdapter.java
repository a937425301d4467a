/*
 * Shows one folder group's files as photo cells and keeps the user's selection in a list. Each tap
 * toggles the file in that list and redraws the cell so its card color follows. It then tells the
 * RecoveryListener, which can read the selection through getSelectedFiles.
 */
package com.file.recovery.main.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dradera.file.restore.binding.PhotoItemBinding;
import com.file.recovery.data.recovery.deletedfilerecovery.R;
import com.file.recovery.listener.RecoveryListener;
import com.file.recovery.util.AppUtils;
import com.file.recovery.util.RecoveryFileScanner;
import com.file.recovery.util.ScanGroup;

import java.io.File;
import java.util.ArrayList;

/**
 * One folder's files; a tap selects or unselects a file, and a selected cell is framed.
 */
public class RecoveryAdapter extends RecyclerView.Adapter<RestoredAdapter.Holder> {
    private final Context context;
    private final ArrayList<File> files;
    private final RecoveryListener listener;
    /**
     * Holds no duplicates, because a tap removes a file that is present and adds one that is
     * absent.
     */
    private final ArrayList<File> selectedFiles = new ArrayList<>();

    public RecoveryAdapter(Context context, ScanGroup group, RecoveryListener listener) {
        this.context = context;
        this.files = group.getFiles();
        this.listener = listener;
    }

    /**
     * Returns the field itself, so callers see later taps and the adapter sees any change a caller
     * makes.
     */
    public ArrayList<File> getSelectedFiles() {
        return selectedFiles;
    }

    @Override
    public RestoredAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        PhotoItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_photo, parent, false);
        return new RestoredAdapter.Holder(binding);
    }

    @Override
    public void onBindViewHolder(final RestoredAdapter.Holder holder, int position) {
        final File file = files.get(position);
        // Passes true when the scanner's file type is 1, the same flag RestoredAdapter passes for
        // non-photo lists.
        AppUtils.showThumbnail(holder.binding.photoImage, file, RecoveryFileScanner.getInstance().getFileType() == 1);
        // contains compares with File.equals, so a cell is framed whenever its path is in the
        // selection.
        holder.binding.rootLayout.setCardBackgroundColor(ContextCompat.getColor(context,
                selectedFiles.contains(file) ? R.color.colorSelected : R.color.colorCard));
        holder.binding.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: on the first tap, remove finds nothing and returns false, so the file
                // is added; on the second tap, remove succeeds and the add is skipped.
                if (!selectedFiles.remove(file)) {
                    selectedFiles.add(file);
                }
                // Uses the holder's position at click time rather than the position it was bound
                // at, which may have gone stale.
                notifyItemChanged(holder.getAdapterPosition());
                listener.onSelectionChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return files.size();
    }
}
