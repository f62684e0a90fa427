package unnamed;

/**
 * Every call returns a new list adapter built on the banner-list serializer.
 */
public final class DefaultStateFactory implements NoArgFunction {
    @Override
    public final Object invoke() {
        VODDetailData.Companion companion = VODDetailData.Companion;
        return new ArrayListAdapter<>(GetBannerListData.serializer);
    }
}
