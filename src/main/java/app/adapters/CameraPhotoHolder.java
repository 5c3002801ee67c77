/*
 * RecyclerView item holder. The constructor only hands the view to the superclass, leaving the
 * public binding null until assigned.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.misator.camera.databinding.ItemChoosePhotoCameraBinding;

public final class CameraPhotoHolder extends RecyclerView.ViewHolder {
    public ItemChoosePhotoCameraBinding binding;

    public CameraPhotoHolder(View view) {
        super(view);
    }
}
