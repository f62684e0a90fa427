/*
 * Builds a config record holding one noOutputDevice flag, derived from the current UI mode type.
 */
package unnamed;

import android.app.UiModeManager;
import android.view.View;

public final class OutputDeviceStatusProvider {

    public final OutputStatusOwner owner;

    public OutputDeviceStatusProvider(OutputStatusOwner outputStatusOwner) {
        this.owner = outputStatusOwner;
    }

    public final ConfigSource getOutputDeviceStatus(View view) {
        ConfigSource status = ConfigFactory.create(0, 0, 0, 0);
        UiModeManager uiModeManager = SystemServices.uiModeManager;
        int currentModeType;
        int deviceKind;
        // Only mode type 4 (television) selects DeviceKind.TELEVISION. A missing UiModeManager or
        // any other mode gives 2.
        if (uiModeManager != null && (currentModeType = uiModeManager.getCurrentModeType()) != 1 && currentModeType == 4) {
            deviceKind = DeviceKind.TELEVISION;
        } else {
            deviceKind = 2;
        }

        // deviceKind is a 1-based enum value, 0 stands for none
        if (deviceKind == 0) {
            throw null;
        }

        try {
            // The flag is true only when deviceKind is 1, so the non-television value 2 stores
            // false.
            status.put("noOutputDevice", deviceKind - 1 == 0);
        } catch (CollectionException e) {
            // A failed put is reported, and the record is still returned.
            ErrorReporter.report(e, "Error with setting output device status");
        }

        return status;
    }
}
