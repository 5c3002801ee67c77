/*
 * Routes a click on a cast media control view to one of six UIMediaController handlers, chosen by
 * the type fixed at construction, so one listener class serves every button.
 */
package app.cast.controls;

import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.cast.framework.media.uicontroller.UIMediaController;

public final class MediaButtonClickListener implements View.OnClickListener {
    // Selects which media button this listener handles.
    public final int type;
    public final UIMediaController controller;

    public MediaButtonClickListener(UIMediaController controller, int i) {
        this.type = i;
        this.controller = controller;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Types 0 and 1 cast the view to ImageView, so those listeners must be attached to
        // ImageViews or the click throws ClassCastException. Any value other than 0 to 4 falls
        // through to the closed-caption handler.
        switch (type) {
            case 0:
                controller.onMuteToggleClicked((ImageView) view);
                return;
            case 1:
                controller.onPlayPauseToggleClicked((ImageView) view);
                return;
            case 2:
                controller.onSkipNextClicked(view);
                return;
            case 3:
                controller.onSkipPrevClicked(view);
                return;
            case 4:
                controller.onLaunchExpandedControllerClicked(view);
                return;
            default:
                controller.onClosedCaptionClicked(view);
                return;
        }
    }
}
