/*
 * Value type for a camera state that is closing, carrying an error that may be null. equals
 * compares the errors through ErrorReporter.areEqual, while hashCode uses only the error's code
 * and returns 0 for a null error.
 */
package unnamed;

public final class CameraStateClosing extends CameraState {
    public final CameraError error;

    public CameraStateClosing(CameraError cameraError) {
        this.error = cameraError;
    }

    @Override
    public final boolean equals(Object object) {
        Object obj = object;
        if (this == obj) {
            return true;
        } else if (!(obj instanceof CameraStateClosing)) {
            return false;
        } else {
            CameraStateClosing other = (CameraStateClosing) obj;
            if (!ErrorReporter.areEqual(this.error, other.error)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final int hashCode() {
        CameraError cameraError = this.error;

        if (cameraError == null) {
            return 0;
        }
        return Integer.hashCode(cameraError.code);
    }

    @Override
    public final String toString() {
        // The error object's own string form, or "null", is printed under the label
        // cameraErrorCode.
        return "CameraStateClosing(cameraErrorCode=" + this.error + ')';
    }
}
