/*
 * Holds the arguments of a PlayerPanels.show call so the call can be replayed as a two-argument
 * function that receives a composer and an int. Each invoke repeats the call with the same
 * captured values and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes PlayerPanels.show with the captured arguments when the composer calls back.
 */
public final class MediaRouteForwarder implements Function2 {
    public final ReadingEntry $cameraPositionState;
    public final BackendContext $density;
    public final String $formattedLatLng;
    public final ValueSupplier4 $infoContent;
    public final PanelLayout $layoutDirection;
    public final Function2 $onConfirm;
    public final Function2 $onDismiss;
    public final int $$changed;
    public final int $$changed$1;

    /**
     * The parameter order differs from the field order. The layout comes third and the string
     * fourth, which matches the argument order used in invoke.
     */
    public MediaRouteForwarder(ReadingEntry entry, BackendContext context, PanelLayout layout, String str, ValueSupplier4 content, Function2 onDismiss, Function2 onConfirm, int changed, int changed1) {
        this.$cameraPositionState = entry;
        this.$density = context;
        this.$layoutDirection = layout;
        this.$formattedLatLng = str;
        this.$infoContent = content;
        this.$onDismiss = onDismiss;
        this.$onConfirm = onConfirm;
        this.$$changed = changed;
        this.$$changed$1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a RuntimeComposer and the second an Integer, or the casts
        // throw. The Integer's value is read but not used.
        RuntimeComposer composer = (RuntimeComposer) obj;
        ((Integer) obj2).intValue();
        int changed = this.$$changed;
        int changed1 = this.$$changed$1;
        // The first changed word gets its low bit set before ChangedFlags.update. The second word
        // is passed through as captured.
        PlayerPanels.show(this.$cameraPositionState, this.$density, this.$layoutDirection, this.$formattedLatLng, this.$infoContent, this.$onDismiss, this.$onConfirm, composer, ChangedFlags.update(changed | 1), changed1);
        return Unit.INSTANCE;
    }
}
