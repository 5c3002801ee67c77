package app.adapters;

/** Callback receiving a boolean state. */
public interface ToggleListener { void onToggle(boolean selected); }
