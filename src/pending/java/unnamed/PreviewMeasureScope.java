/*
 * Density scope with fixed values: left-to-right layout, a DensityImpl built from 1.0 and 1.0, and
 * a constant size. Its static composable ProvideDensityContent reads the current ContextHost and
 * remembers a saveable ScreenStateHolder keyed on that host. It then provides the holder under the
 * same composition local while it composes the given content. The static initialiser creates two
 * separate instances.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function0;

public final class PreviewMeasureScope implements DensityScope {
    public static final PreviewMeasureScope INSTANCE;

    public static final LayoutDirection DEFAULT_LAYOUT_DIRECTION;
    public static final DensityImpl DEFAULT_DENSITY;

    public static final PreviewMeasureScope DEFAULT_INSTANCE;

    public static final void ProvideDensityContent(androidx.compose.runtime.internal.ComposableLambda content, Composer $composer, int $changed) {
        // Restart group with a fixed key, closed by endRestartGroup below, which also sets
        // DualModeFunction as the update block with the same content and flags.
        final ComposerImpl composer = $composer.startRestartGroup(-709502251);
        // Runs the body or calls skipToGroupEnd, depending on shouldExecute with the low bits of
        // $changed.
        if (composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
            Object[] inputs = new Object[1];
            ProvidableCompositionLocal contextKey = LocalContexts.contextKey;
            ContextHost contextHost = (ContextHost) composer.consume(contextKey);
            inputs[0] = contextHost;
            SavedStateHolder stateHolder = SavedStateHolders.rememberSavedStateHolder(composer);

            ScreenStateFactory screenStateFactory = new ScreenStateFactory();
            ScreenStateSource screenStateSource = new ScreenStateSource(contextHost, stateHolder);
            ScreenStateSaver saver = new ScreenStateSaver(screenStateFactory, screenStateSource);

            // The initializer is rebuilt when the context host or the state holder changes, or
            // when nothing is remembered yet; otherwise the remembered one is reused.
            boolean changed = composer.changed(contextHost) | composer.changed(stateHolder);
            Object initializer = composer.rememberedValue();
            if (changed || initializer == Composer.Companion.Empty) {
                initializer = new ScreenStateInitializer(0, contextHost, stateHolder);
                composer.updateRememberedValue(initializer);
            }

            // Restored through saver when saved state exists and otherwise created by the
            // initializer; inputs holds the context host, so a new host yields a new holder.
            ScreenStateHolder holder = (ScreenStateHolder) ComposeRuntime.rememberSaveable(inputs, saver, (Function0) initializer, composer, 0);

            // Descendants that consume contextKey inside the content receive the holder instead of
            // the original host.
            LocalProviders.provide(
                    contextKey.provides(holder),
                    ComposableLambdaFactory.composableLambda(-412824043, true, new ProvideContentLambda(content, holder), composer),
                    composer,
                    56
            );
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope currentComposer = composer.endRestartGroup();
        if (currentComposer != null) {
            currentComposer.updateBlock = new DualModeFunction($changed, 0, content);
        }
    }

    @Override
    public long getSize() {
        return 9205357640488583168L;
    }

    @Override
    public Density getDensity() {
        return DEFAULT_DENSITY;
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return DEFAULT_LAYOUT_DIRECTION;
    }

    static {
        // INSTANCE and DEFAULT_INSTANCE are distinct objects that report identical values.
        INSTANCE = new PreviewMeasureScope();

        DEFAULT_LAYOUT_DIRECTION = LayoutDirection.Ltr;
        DEFAULT_DENSITY = new DensityImpl(1.0F, 1.0F);

        DEFAULT_INSTANCE = new PreviewMeasureScope();
    }
}
