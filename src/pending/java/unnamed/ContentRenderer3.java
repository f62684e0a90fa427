/*
 * Captures every argument of one ContentRenderer.render call so the same render can be run again
 * later as a two-argument function. Each invoke passes the stored values through unchanged. It
 * also passes the Composer it receives and a flags value derived from the saved change mask.
 * Because every field is final, repeated invokes always render with identical inputs; only the
 * composer differs between calls.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class ContentRenderer3 implements Function2 {
    public final PagerModel $safeAnalytics;
    public final Modifier $config;
    public final RoundedShape $themeGroup;
    public final NavigatorHost $options;
    public final int $toPage;
    public final Alignment.Spec $pagerState;
    public final ExtendedFlowCollector $theme;
    public final boolean $isLoading;
    public final CounterSource $client;
    public final ResolverHost $placeholdersOptions;
    public final ClockHost $displayMetrics;
    public final androidx.compose.runtime.internal.ComposableLambda $navigator;
    /**
     * Change mask from the original call. It is stored unmodified and adjusted only when invoke
     * passes it on.
     */
    public final int $$changed;

    public ContentRenderer3(PagerModel safeAnalytics, Modifier config, RoundedShape themeGroup, NavigatorHost options, int toPage, Alignment.Spec pagerState, ExtendedFlowCollector theme, boolean isLoading, CounterSource client, ResolverHost placeholdersOptions, ClockHost displayMetrics, androidx.compose.runtime.internal.ComposableLambda navigator, int $changed) {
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
        Composer handle = (Composer) composer;
        // OR-ing 1 sets the lowest bit before normalizeFlags handles the mask. For example, a
        // saved mask of 6 becomes 7, while a mask that is already odd is unchanged.
        ContentRenderer.render(this.$safeAnalytics, this.$config, this.$themeGroup, this.$options, this.$toPage, this.$pagerState, this.$theme, this.$isLoading, this.$client, this.$placeholdersOptions, this.$displayMetrics, this.$navigator, handle, ComposeHelper.normalizeFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
