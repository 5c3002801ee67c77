package com.misator.camera.models

/** How the Camera2 preview is scaled into its TextureView: fitted (AUTO_FIT, MANUAL_FIT) or unscaled (MANUAL). */
enum class PreviewScale { MANUAL, MANUAL_FIT, AUTO_FIT }
