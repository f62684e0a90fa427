/*
 * Routes values to handlers by key. A single value goes to its registered handler, or to the
 * default handler when none is registered. An iterator goes to an iterable handler, then to the
 * fallback, and otherwise is dispatched element by element. Both maps are filled from the
 * builder's entries at construction, so later additions to the builder do not reach the registry.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;

public final class DispatchRegistry {
    public final HashMap typeHandlers = new HashMap();
    public final HashMap iterableHandlers = new HashMap();
    public final DefaultHandler defaultHandler;
    public final FallbackHandler fallbackHandler;

    public DispatchRegistry(DispatchRegistryBuilder builder) {
        typeHandlers.putAll(builder.typeHandlers);
        iterableHandlers.putAll(builder.iterableHandlers);
        defaultHandler = builder.defaultHandler;
        fallbackHandler = builder.fallbackHandler;
    }

    public final void dispatch(DispatchKey dataType, Object value, EncoderContext encoders) {
        ValueHandler handler = (ValueHandler) typeHandlers.get(dataType);
        if (handler != null) {
            handler.handle(dataType, value, encoders);
        } else {
            defaultHandler.handle(dataType, value, encoders);
        }
    }

    public final void dispatchIterable(DispatchKey dataType, Iterator value, EncoderContext encoders) {
        IterableHandler handler = (IterableHandler) iterableHandlers.get(dataType);
        if (handler != null) {
            handler.handle(dataType, value, encoders);
        } else if (fallbackHandler != null && !typeHandlers.containsKey(dataType)) {
            fallbackHandler.handle(dataType, value, encoders);
        } else {
            while (value.hasNext()) {
                dispatch(dataType, value.next(), encoders);
            }
        }
    }
}
