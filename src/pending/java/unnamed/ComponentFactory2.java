/*
 * Builds ComponentDef entries for ComponentApi. createComponent wraps a fixed VersionEntry made
 * from its two strings, while createContextComponent declares a required Context and defers to a
 * ContextEntryFactory built from the given name and provider; both set type 1 and build at once.
 */
package unnamed;

import android.content.Context;

public final class ComponentFactory2 {

    /**
     * Callback that derives a string from a Context for the context-based component.
     */
    public interface ContextStringProvider<T> {
        String provideString(Context context);
    }

    public static ComponentDef<?> createComponent(String str, String str2) {
        VersionEntry entry = new VersionEntry(str, str2);

        // Component for ComponentApi whose factory returns the fixed entry.
        ComponentDef.Builder builder = ComponentDef.builder(ComponentApi.class);
        builder.type = 1;
        builder.factory = new ComponentFactoryAdapter(entry);

        return builder.build();
    }

    public static ComponentDef<?> createContextComponent(String str, ContextStringProvider<Context> contextStringProvider) {
        // Component for ComponentApi that requires a Context.
        ComponentDef.Builder builder = ComponentDef.builder(ComponentApi.class);
        builder.type = 1;
        // The Context dependency is added before build so that it is part of the built definition.
        builder.add(DependencySpec.required(Context.class));

        builder.factory = new ContextEntryFactory(str, contextStringProvider);

        return builder.build();
    }
}
