package unnamed;

import androidx.camera.camera2.compat.quirk.ExcludedSupportedSizesQuirk;
import androidx.camera.camera2.compat.quirk.ExtraSupportedOutputSizeQuirk;

public final class CameraSizeQuirks {
    public final ResultType resultType;
    public final ExcludedSupportedSizesQuirk excludedSizesQuirk;
    public final ExtraSupportedOutputSizeQuirk extraSizeQuirk;

    public CameraSizeQuirks(ResultType resultType) {
        this.resultType = resultType;
        this.excludedSizesQuirk = QuirkRegistry.getInstance().get(ExcludedSupportedSizesQuirk.class);
        this.extraSizeQuirk = QuirkRegistry.getInstance().get(ExtraSupportedOutputSizeQuirk.class);
    }
}
