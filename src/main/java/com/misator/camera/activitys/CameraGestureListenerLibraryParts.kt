package com.misator.camera.activitys

import com.google.android.gms.cast.framework.internal.featurehighlight.zzg

// The library-internal part of CameraGestureListener's other kind (the Cast feature highlight's tap), moved as it is.
internal fun castHighlightTap(target: Any) {
                (target as zzg).zzb()
}
