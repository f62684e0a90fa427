/*
 * Immutable pair of a captured image and its frame metadata; equality and hashing are defined over
 * both fields.
 */
package unnamed;

public final class InputRequest {

    public final CapturedImage image;
    public final FrameMetadata frameInfo;

    public InputRequest(CapturedImage imagePixelData, FrameMetadata frameInfo) {
        this.image = imagePixelData;
        this.frameInfo = frameInfo;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InputRequest)) {
            return false;
        } else {
            InputRequest other = (InputRequest) obj;
            // The image is compared by reference, not with equals, so two requests holding equal
            // but distinct image objects are unequal; frameInfo is compared with equals.
            if (this.image != other.image) {
                return false;
            } else {
                return this.frameInfo.equals(other.frameInfo);
            }
        }
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination; this throws NullPointerException if either field is
        // null, while equals tolerates a null image.
        int result = image.hashCode() * 31;
        return result + frameInfo.hashCode();
    }

    @Override
    public String toString() {
        return "InputRequest(image=" + image + ", frameInfo=" + frameInfo + ")";
    }
}
