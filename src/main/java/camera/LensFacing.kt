package camera

/** Which lens the CameraX screen uses (CameraSelector.LENS_FACING_BACK / _FRONT). */
enum class LensFacing { BACK, FRONT }
