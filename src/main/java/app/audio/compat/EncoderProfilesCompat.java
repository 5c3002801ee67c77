/*
 * Converts a platform EncoderProfiles into the camera library's e form, and wraps the platform
 * camcorder-profile lookup and the AudioRecord.Builder context setter. The conversion copies each
 * audio profile into a d_2 and each video profile into an f_2, keeping source order. It then
 * passes both lists, with the default duration and the recommended file format, to e.e.
 */
package app.audio.compat;

import android.content.Context;
import android.media.AudioRecord;
import android.media.CamcorderProfile;
import android.media.EncoderProfiles;

import androidx.camera.core.impl.d_2;
import androidx.camera.core.impl.e;
import androidx.camera.core.impl.f_2;

import java.util.ArrayList;
import java.util.List;

public abstract class EncoderProfilesCompat {
	public static e toCameraEncoderProfiles(final EncoderProfiles encoderProfiles) {
		final int defaultDurationSeconds = encoderProfiles.getDefaultDurationSeconds();
		final int recommendedFileFormat = encoderProfiles.getRecommendedFileFormat();
		final List<EncoderProfiles.AudioProfile> audioProfiles = encoderProfiles.getAudioProfiles();
		final ArrayList audioList = new ArrayList();
		for (final EncoderProfiles.AudioProfile audioProfile : audioProfiles) {
			final int codec = audioProfile.getCodec();
			final String mediaType = audioProfile.getMediaType();
			final int bitrate = audioProfile.getBitrate();
			final int sampleRate = audioProfile.getSampleRate();
			final int channels = audioProfile.getChannels();
			final int profile = audioProfile.getProfile();
			// The media type goes last here, unlike its position in the video constructor below;
			// empty profile lists give empty lists.
			audioList.add(new d_2(codec, bitrate, sampleRate, channels, profile, mediaType));
		}
		final List<EncoderProfiles.VideoProfile> videoProfiles = encoderProfiles.getVideoProfiles();
		final ArrayList videoList = new ArrayList();
		for (final EncoderProfiles.VideoProfile videoProfile : videoProfiles) {
			final int codec = videoProfile.getCodec();
			final String mediaType = videoProfile.getMediaType();
			final int bitrate = videoProfile.getBitrate();
			final int frameRate = videoProfile.getFrameRate();
			final int width = videoProfile.getWidth();
			final int height = videoProfile.getHeight();
			final int profile = videoProfile.getProfile();
			// Fixed 8-bit depth, no chroma subsampling or HDR format.
			videoList.add(new f_2(codec, mediaType, bitrate, frameRate, width, height, profile, 8, 0, 0));
		}
		return e.e(
				defaultDurationSeconds,
				recommendedFileFormat,
				audioList, videoList);
	}

	/**
	 * The platform call takes the camera id first, the reverse of this method's parameter order.
	 */
	public static EncoderProfiles getCamcorderProfiles(final int quality, final String cameraId) {
					return CamcorderProfile.getAll(cameraId, quality);
	}

	/**
	 * Only builds made after this call carry the context.
	 */
	public static void setBuilderContext(final AudioRecord.Builder builder, final Context context) {
		builder.setContext(context);
	}
}
