/*
 * RecyclerView item holder. The constructor only passes the view up, so the public binding stays
 * null until a caller assigns it.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.misator.camera.databinding.ItemChoosePhotoAddBinding;

public final class AddPhotoHolder extends RecyclerView.ViewHolder {
    public ItemChoosePhotoAddBinding binding;

    public AddPhotoHolder(View view) {
        super(view);
    }
}
