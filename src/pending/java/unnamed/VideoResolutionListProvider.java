/*
 * Builds a new list of surface groups on each invocation. It starts with two single-surface
 * groups, each holding one PRIV-format surface at 1080p or 720p in 16:9 with the default use case.
 * It then appends the groups ResolutionTable.pairCombinations returns for a fixed set of size
 * pairs. List order follows the calls, so the single groups always come first.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;

public final class VideoResolutionListProvider implements Function0 {

    @Override
    public final Object invoke() {
        ResolutionService sharedService = ResolutionTable.sharedService;
        ArrayList combinations = new ArrayList<>();
        SurfaceGroup fullHdGroup = new SurfaceGroup();
        StreamUseCase defaultUseCase = SurfaceSpec.DEFAULT_USE_CASE;
        SurfaceSpec.Size fullHd = SurfaceSpec.Size.S1080P_16_9;
        StreamUseCase useCase = SurfaceSpec.DEFAULT_USE_CASE;
        SurfaceSpec.Format privFormat = SurfaceSpec.Format.PRIV;
        fullHdGroup.add(((SurfaceSpec.Factory) null).create(privFormat, fullHd, useCase));
        combinations.add(fullHdGroup);
        SurfaceGroup hdGroup = new SurfaceGroup();
        SurfaceSpec.Size hd = SurfaceSpec.Size.S720P_16_9;
        hdGroup.add(((SurfaceSpec.Factory) null).create(privFormat, hd, useCase));
        combinations.add(hdGroup);
        SurfaceSpec.Size maximumWide = SurfaceSpec.Size.MAXIMUM_16_9;
        // Pairs led by 1080p 16:9 take maximum 16:9, UHD, 1440p 16:9 and 1080p; pairs led by 720p
        // take maximum 16:9, UHD and 1080p.
        combinations.addAll(ResolutionTable.pairCombinations(fullHd, maximumWide));
        SurfaceSpec.Size uhd = SurfaceSpec.Size.UHD;
        combinations.addAll(ResolutionTable.pairCombinations(fullHd, uhd));
        combinations.addAll(ResolutionTable.pairCombinations(fullHd, SurfaceSpec.Size.S1440P_16_9));
        combinations.addAll(ResolutionTable.pairCombinations(fullHd, fullHd));
        combinations.addAll(ResolutionTable.pairCombinations(hd, maximumWide));
        combinations.addAll(ResolutionTable.pairCombinations(hd, uhd));
        combinations.addAll(ResolutionTable.pairCombinations(hd, fullHd));
        SurfaceSpec.Size xVga = SurfaceSpec.Size.X_VGA;
        SurfaceSpec.Size maximumStandard = SurfaceSpec.Size.MAXIMUM_4_3;
        // The last two pairs use 4:3 sizes, XVGA and 1080p 4:3, each with maximum 4:3.
        combinations.addAll(ResolutionTable.pairCombinations(xVga, maximumStandard));
        combinations.addAll(ResolutionTable.pairCombinations(SurfaceSpec.Size.S1080P_4_3, maximumStandard));
        return combinations;
    }
}
