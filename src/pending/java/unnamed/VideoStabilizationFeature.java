/*
 * Camera feature of type VIDEO_STABILIZATION. Its support check b branches on the mode's ordinal:
 * ordinals 0 and 1 report supported, while 2 and 3 defer to the camera's u and z results.
 */
package unnamed;

public final class VideoStabilizationFeature extends oq6 {
    public static final ghi DEFAULT_MODE = ghi.OFF;
    public final ghi mode = ghi.PREVIEW;
    public final fl5 stabilizationType = fl5.VIDEO_STABILIZATION;

    @Override
    public final fl5 a() {
        return this.stabilizationType;
    }

    @Override
    public final boolean b(cq1 camera, vs8 cameraId) {
        // mode is always PREVIEW, so only PREVIEW's ordinal branch is ever taken, and cameraId is
        // never read.
        switch (this.mode.ordinal()) {
            case 0:
            case 1:
                return true;
            case 2:
                return camera.u();
            case 3:
                return camera.z();
            // Any ordinal above 3 calls Unreachable.fail, and false is returned only if that call
            // returns.
            default:
                Unreachable.fail();
                return false;
        }
    }

    public String toString() {
        return "VideoStabilizationFeature(mode=" + this.mode.name() + ')';
    }
}
