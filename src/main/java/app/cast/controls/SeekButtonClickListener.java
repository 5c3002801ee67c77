/*
 * Handles the forward and rewind buttons of a cast media control by passing the click and a fixed
 * skip step to UIMediaController. The type chosen at construction picks the direction.
 */
package app.cast.controls;

import android.view.View;

import com.google.android.gms.cast.framework.media.uicontroller.UIMediaController;

public final class SeekButtonClickListener implements View.OnClickListener {
    // 0 seeks forward, anything else rewinds.
    public final int type;
    public final UIMediaController controller;
    public final long skipStep;

    /**
     * Takes the step before the type; the step is passed unchanged on every click.
     */
    public SeekButtonClickListener(UIMediaController controller, long j, int i) {
        this.type = i;
        this.controller = controller;
        this.skipStep = j;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (type) {
            case 0:
                controller.onForwardClicked(view, skipStep);
                return;
            default:
                controller.onRewindClicked(view, skipStep);
                return;
        }
    }
}
