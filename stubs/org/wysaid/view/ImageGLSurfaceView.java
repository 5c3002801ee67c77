// Stand-in for org.wysaid.view.ImageGLSurfaceView (the GPU filter image view; a renderer stand-in comes later), which no registry serves: a plain View so that layouts inflate.
package org.wysaid.view;

import android.content.Context;
import android.util.AttributeSet;

public class ImageGLSurfaceView extends android.view.View {
    public ImageGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
