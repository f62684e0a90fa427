/*
 * Adapts a capture result to the ImageMetadata interface. Tags, timestamp and EXIF filling are
 * forwarded to the source, the flash state is converted, and rotation is always reported as 0.
 */
package unnamed;

public final class StateAdapter implements ImageMetadata {
    public final CaptureResultInfo source;

    public StateAdapter(CaptureResultInfo source) {
        this.source = source;
    }

    @Override
    public void populateExif(ExifRecord.Builder aVar) {
        this.source.populateExif(aVar);
    }

    // Maps the source's state enum onto integer state codes.
    @Override
    public int getFlashState() {
        // Ordinal 1 maps to 2, 2 maps to 3 and 3 maps to 1; ordinal 0 and any higher ordinal give
        // 0.
        int ordinal = this.source.getFlashState().ordinal();
        if (ordinal != 1) {
            if (ordinal != 2) {
                return ordinal != 3 ? 0 : 1;
            }
            return 3;
        }
        return 2;
    }

    @Override
    public TagSet getTags() {
        return this.source.getTags();
    }

    @Override
    public long getTimestamp() {
        return this.source.getTimestamp();
    }

    @Override
    public int getRotationDegrees() {
        return 0;
    }
}
