/*
 * RecyclerView item holder. Its public binding is left null by the constructor and stays so until
 * a caller assigns it.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.misator.camera.databinding.EditorItemAlbumSelectorBinding;

public final class EditorAlbumSelectorHolder extends RecyclerView.ViewHolder {
    public EditorItemAlbumSelectorBinding binding;

    public EditorAlbumSelectorHolder(View view) {
        super(view);
    }
}
