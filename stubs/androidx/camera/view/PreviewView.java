// Stand-in for androidx.camera.view.PreviewView (CameraX preview; the camera part extends it), which no registry serves: a plain FrameLayout so that layouts inflate.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;

public class PreviewView extends android.widget.FrameLayout {
    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
