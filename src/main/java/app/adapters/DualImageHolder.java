package app.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * ViewHolder for items that show two image views.
 */
public final class DualImageHolder extends RecyclerView.ViewHolder {
    /**
     * Both image views stay null until the creator assigns them.
     */
    public ImageView badge;
    public ImageView thumbnail;

    public DualImageHolder(View itemView) {
        super(itemView);
    }
}
