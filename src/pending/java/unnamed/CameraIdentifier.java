/*
 * Wraps a camera id string as a value object: equality and hashCode follow the id, and toString
 * adds the "CameraId-" prefix.
 */
package unnamed;

public final class CameraIdentifier {
    public final String cameraId;

    public CameraIdentifier(String cameraId) {
        this.cameraId = cameraId;
    }

    public static void validate(String cameraId) {
        // Blank ids are only reported through ErrorLog.log here; validate does nothing else with
        // them.
        if (StringUtils.isBlank(cameraId)) ErrorLog.log("CameraId cannot be null or blank!");
    }

    public static String withPrefix(String cameraId) {
        return Strings.concat("CameraId-", cameraId);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof CameraIdentifier && Objects2.equal(cameraId, ((CameraIdentifier) obj).cameraId));
    }

    @Override
    public final int hashCode() {
        return cameraId.hashCode();
    }

    @Override
    public final String toString() {
        return withPrefix(cameraId);
    }
}
