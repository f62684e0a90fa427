package unnamed;

import kotlin.jvm.functions.Function2;

public final class ContentRenderer3 implements Function2 {
    public final PagerModel $safeAnalytics;
    public final Modifier2 $config;
    public final RoundedShape $themeGroup;
    public final NavigatorHost $options;
    public final int $toPage;
    public final Alignments.Spec $pagerState;
    public final ExtendedFlowCollector $theme;
    public final boolean $isLoading;
    public final CounterSource $client;
    public final ResolverHost $placeholdersOptions;
    public final ClockHost $displayMetrics;
    public final ComposableLambda3 $navigator;
    public final int $$changed;

    public ContentRenderer3(PagerModel safeAnalytics, Modifier2 config, RoundedShape themeGroup, NavigatorHost options, int toPage, Alignments.Spec pagerState, ExtendedFlowCollector theme, boolean isLoading, CounterSource client, ResolverHost placeholdersOptions, ClockHost displayMetrics, ComposableLambda3 navigator, int $changed) {
        this.$safeAnalytics = safeAnalytics;
        this.$config = config;
        this.$themeGroup = themeGroup;
        this.$options = options;
        this.$toPage = toPage;
        this.$pagerState = pagerState;
        this.$theme = theme;
        this.$isLoading = isLoading;
        this.$client = client;
        this.$placeholdersOptions = placeholdersOptions;
        this.$displayMetrics = displayMetrics;
        this.$navigator = navigator;
        this.$$changed = $changed;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        ComposerHandle handle = (ComposerHandle) composer;
        ContentRenderer.render(this.$safeAnalytics, this.$config, this.$themeGroup, this.$options, this.$toPage, this.$pagerState, this.$theme, this.$isLoading, this.$client, this.$placeholdersOptions, this.$displayMetrics, this.$navigator, handle, ComposeHelper.normalizeFlags(this.$$changed | 1));
        return UnitValue.INSTANCE;
    }
}
