/*
 * RecyclerView item holder. Its public binding field is not set by the constructor and stays null
 * until assigned.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.misator.camera.databinding.DialogAlbumItemBinding;

public final class AlbumItemHolder extends RecyclerView.ViewHolder {
    public DialogAlbumItemBinding binding;

    public AlbumItemHolder(View view) {
        super(view);
    }
}
