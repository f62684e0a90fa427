/*
 * Encoder singleton whose static initializer registers a nested mapping for ClickEventAction once,
 * when the class is initialized.
 */
package unnamed;

import java.io.IOException;

public final class ClassRegistry implements Encoder {
    public static final ClassRegistry INSTANCE = new ClassRegistry();

    static {
        // All three locals hold the same Class object; they serve as keys at successive nesting
        // levels.
        Class<ClickEventAction> type = ClickEventAction.class;
        Class<ClickEventAction> type2 = ClickEventAction.class;
        Class<ClickEventAction> type3 = ClickEventAction.class;
        // Built inside out: the innermost singleton map pairs the class with TagValue(1), and each
        // FieldBinder.bind wraps the map before it with 2, 3 and then 4. The outer singleton map
        // keyed by the same class is what is registered.
        Registrar2.register(MapsAndErrors.singletonMap(ClickEventAction.class,
                FieldBinder.bind(MapsAndErrors.singletonMap(type3,
                        FieldBinder.bind(MapsAndErrors.singletonMap(type2,
                                FieldBinder.bind(MapsAndErrors.singletonMap(type, new TagValue(1)), 2)), 3)), 4)));
    }

    @Override
    public final void writeTo(Object value, Object context) throws IOException {
        CompositionLocalMapInjectionScope message = (CompositionLocalMapInjectionScope) value;
        throw null;
    }
}
