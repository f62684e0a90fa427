/*
 * Wraps a ConfigBundle as a SharedStream use-case configuration and returns it from getConfig;
 * CAPTURE_TYPES_KEY declares a List-typed option under a streamSharing key.
 */
package unnamed;

import java.util.List;

public final class CaptureStreamConfig implements UseCaseSettings<SharedStream>, ImageInputSettings, ThreadSettings {
    public static final CaptureOption CAPTURE_TYPES_KEY =
            CameraConfigHolder.Option.create(List.class, "camerax.core.streamSharing.captureTypes");

    public final ConfigBundle config;

    public CaptureStreamConfig(ConfigBundle config) {
        this.config = config;
    }

    @Override
    public final CameraConfigHolder getConfig() {
        return config;
    }
}
