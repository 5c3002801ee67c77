package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * ViewHolder for items that show an icon and a text label.
 */
public final class TextImageHolder extends RecyclerView.ViewHolder {
    /**
     * Neither view is set here, so both stay null until assigned.
     */
    public ImageView icon;
    public TextView label;

    public TextImageHolder(View itemView) {
        super(itemView);
    }
}
