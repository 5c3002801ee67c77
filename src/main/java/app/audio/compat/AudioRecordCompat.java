/*
 * Thin static wrappers that each forward one call to the platform AudioRecord or
 * AudioRecordingConfiguration APIs for recording callbacks and client silencing.
 */
package app.audio.compat;

import app.audio.callback.AudioRecordCallback;

import app.concurrent.CallbackExecutor;

import android.media.AudioRecord;
import android.media.AudioRecordingConfiguration;

public abstract class AudioRecordCompat {
	/**
	 * Callback events are delivered on the given executor, and unregistering later needs this same
	 * callback instance.
	 */
	public static void registerRecordingCallback(final AudioRecord audioRecord, final CallbackExecutor executor, final AudioRecordCallback callback) {
		audioRecord.registerAudioRecordingCallback(executor, callback);
	}

	public static void unregisterRecordingCallback(final AudioRecord audioRecord, final AudioRecordCallback callback) {
		audioRecord.unregisterAudioRecordingCallback(callback);
	}

	public static AudioRecordingConfiguration getActiveRecordingConfig(final AudioRecord audioRecord) {
			return audioRecord.getActiveRecordingConfiguration();
	}

	public static boolean isClientSilenced(final AudioRecordingConfiguration config) {
			return config.isClientSilenced();
	}
}
