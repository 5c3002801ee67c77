/*
 * RecyclerView item holder. The constructor only passes the view up, so the public binding stays
 * null until assigned.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.misator.camera.databinding.EditorItemCameraBinding;

public final class EditorCameraHolder extends RecyclerView.ViewHolder {
    public EditorItemCameraBinding binding;

    public EditorCameraHolder(View view) {
        super(view);
    }
}
