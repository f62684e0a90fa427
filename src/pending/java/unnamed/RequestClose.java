/*
 * Value object wrapping a non-null n8; getClass() in the constructor rejects null. Equality
 * compares only that camera through o48.b, hashCode delegates to it, and toString prints it.
 */
package unnamed;

public final class RequestClose extends zr1 {
    public final n8 activeCamera;

    public RequestClose(n8 cameraHandle) {
        cameraHandle.getClass();
        this.activeCamera = cameraHandle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestClose)) {
            return false;
        }
        RequestClose cameraRequest = (RequestClose) obj;
        if (!o48.b(this.activeCamera, cameraRequest.activeCamera)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.activeCamera.hashCode();
    }

    @Override
    public final String toString() {
        return "RequestClose(activeCamera=" + this.activeCamera + ")";
    }
}
