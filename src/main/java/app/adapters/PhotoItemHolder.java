/*
 * RecyclerView item holder. Its public binding field is not set by the constructor and stays null
 * until assigned.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.misator.camera.databinding.ItemChoosePhotoBinding;

public final class PhotoItemHolder extends RecyclerView.ViewHolder {
    public ItemChoosePhotoBinding binding;

    public PhotoItemHolder(View view) {
        super(view);
    }
}
