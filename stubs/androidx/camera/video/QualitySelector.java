// Stand-in for androidx.camera.video.QualitySelector (CameraX, served only by Google's own repository): the wanted quality.
package androidx.camera.video;

public final class QualitySelector {
    final Quality quality;

    private QualitySelector(Quality quality) {
        this.quality = quality;
    }

    public static QualitySelector from(Quality quality) {
        return new QualitySelector(quality);
    }
}
