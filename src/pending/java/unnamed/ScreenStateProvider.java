/*
 * Wraps a ScreenStateOwner as a no-argument function whose invoke passes the owner's source field
 * to ScreenState.Factory.create and returns that call's result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Reads owner.source on each invoke, not at construction.
 */
public final class ScreenStateProvider implements Function0 {
    public final ScreenStateOwner owner;

    public ScreenStateProvider(ScreenStateOwner owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        ScreenState defaultState = ScreenState.DEFAULT;
        return ((ScreenState.Factory) null).create(this.owner.source);
    }
}
