package app.camera.lambdas

/** The listener type that FocusingDialog.setOnClick takes; the dialog sets the focus mode itself and calls nothing on it. */
interface FocusModeListener
