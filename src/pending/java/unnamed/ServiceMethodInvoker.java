/*
 * Captures the arguments of ScreenContent.renderScreen so that the call can be repeated later with
 * a Composer. invoke ignores its int argument and sets bit 0 of the stored flags. It passes the
 * flags through ComposeHelper.updateChangedFlags, then renders with the given Composer and returns
 * Unit.
 */
package unnamed;

import java.util.Map;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class ServiceMethodInvoker implements Function2 {

    /**
     * The eight captured values are forwarded to renderScreen unchanged, in this order, on every
     * invoke.
     */
    public final ScreenData client;

    public final Object instance;

    public final Modifier serviceMethod;

    public final Alignment factoryHolder;

    public final Map options;

    public final Function1 converterOne;

    public final Function1 converterTwo;

    public final Function1 converterThree;

    public final int flags;


    public ServiceMethodInvoker(final ScreenData client,
                                final Object instance, final Modifier serviceMethod, final Alignment factoryHolder,
                                final Map options,
                                final Function1 converterOne,
                                final Function1 converterTwo,
                                final Function1 converterThree,
                                final int flags) {
        super();
        this.client = client;
        this.instance = instance;
        this.serviceMethod = serviceMethod;
        this.factoryHolder = factoryHolder;
        this.options = options;
        this.converterOne = converterOne;
        this.converterTwo = converterTwo;
        this.converterThree = converterThree;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object composer, final Object processFlags) {
        ((Integer) processFlags).intValue();
        {
            // Example: stored flags 6 become 7 before updateChangedFlags; flags that already have
            // bit 0 set stay the same.
            int changedFlags = (this.flags | 0x00000001);
            changedFlags = ComposeHelper.updateChangedFlags(changedFlags);
            ScreenContent.renderScreen(this.client, this.instance, this.serviceMethod, this.factoryHolder, this.options,
                    this.converterOne, this.converterTwo, this.converterThree, (Composer) composer, changedFlags);
            return Unit.INSTANCE;
        }
    }
}
