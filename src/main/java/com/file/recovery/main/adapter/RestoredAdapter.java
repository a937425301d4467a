/*
 * Shows a given list of recovered files as photo cells, each bound only to a thumbnail. Its Holder
 * wraps the photo-cell binding, and RecoveryAdapter uses the same Holder.
 */
package com.file.recovery.main.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dradera.file.restore.binding.PhotoItemBinding;
import com.file.recovery.data.recovery.deletedfilerecovery.R;
import com.file.recovery.util.AppUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * The files already recovered: a photo, or a video's first frame, per cell.
 */
public class RestoredAdapter extends RecyclerView.Adapter<RestoredAdapter.Holder> {
    private final Context context;
    private final ArrayList<File> files;
    /**
     * Fixed per adapter and shared by every cell.
     */
    private final boolean isPhoto;

    public RestoredAdapter(Context context, ArrayList<File> files, boolean isPhoto) {
        this.context = context;
        this.files = files;
        this.isPhoto = isPhoto;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        PhotoItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_photo, parent, false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // !isPhoto is the flag showThumbnail receives, so it is true for every cell of a non-photo
        // list.
        AppUtils.showThumbnail(holder.binding.photoImage, files.get(position), !isPhoto);
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final PhotoItemBinding binding;

        Holder(PhotoItemBinding binding) {
            // The binding's root becomes itemView, and the binding is kept so bind calls can reach
            // photoImage and rootLayout.
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
