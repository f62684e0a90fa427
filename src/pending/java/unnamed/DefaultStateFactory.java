/*
 * Each invoke returns a new ArrayListAdapter over GetBannerListData.serializer.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DefaultStateFactory implements Function0 {
    @Override
    public final Object invoke() {
        VODDetailData.Companion companion = VODDetailData.Companion;
        return new ArrayListAdapter<>(GetBannerListData.serializer);
    }
}
