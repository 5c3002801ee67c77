/*
 * The constructor only passes the item view to RecyclerView.ViewHolder. The public frame and image
 * fields are left null until a caller assigns them.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tool.editor.view.RoundImageView;
import com.tool.editor.view.RoundedFrameLayout;

/**
 * ViewHolder holding a {@link RoundImageView} and a {@link RoundedFrameLayout}.
 */
public final class EditorImageHolder extends RecyclerView.ViewHolder {
    public RoundedFrameLayout frame;
    public RoundImageView image;

    public EditorImageHolder(View itemView) {
        super(itemView);
    }
}
