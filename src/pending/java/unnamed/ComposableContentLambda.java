/*
 * Captured lambda that renders the series screen. It holds the six screen arguments and a change
 * mask, and each invoke casts its first argument to the composer, ignores the second, and calls
 * SeriesScreen with the stored values.
 */
package unnamed;

import kotlin.Unit;

public final class ComposableContentLambda implements Fn2 {
    public final MovieSeriesInfo $callbacks;
    public final ComposeProvider $contentRepository;
    public final NavigateTVHelper $error;
    public final Fn1 $progressModel;
    public final ThemeConfig $promoInfo;
    public final Fn2 $mediaService;
    public final int $$changed;

    public ComposableContentLambda(MovieSeriesInfo movieSeriesInfo, ComposeProvider composeProvider, NavigateTVHelper navigateTVHelper, Fn1 function1, ThemeConfig themeConfig, Fn2 function2, int i) {
        this.$callbacks = movieSeriesInfo;
        this.$contentRepository = composeProvider;
        this.$error = navigateTVHelper;
        this.$progressModel = function1;
        this.$promoInfo = themeConfig;
        this.$mediaService = function2;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        RuntimeComposer gz = (RuntimeComposer) o;
        // Bit 0 is set on the stored mask before updateFlags, so a stored mask of 0x10 goes in as
        // 0x11 on every call.
        SeriesDetailsKt.SeriesScreen(this.$callbacks, this.$contentRepository, this.$error, this.$progressModel, this.$promoInfo, this.$mediaService, gz, ChangedFlags.updateFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
