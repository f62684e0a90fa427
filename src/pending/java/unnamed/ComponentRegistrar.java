/*
 * Builds component specs that provide VersionInfo: one from a fixed name and value, and one whose
 * value a provider resolves from a Context.
 */
package unnamed;

import android.content.Context;

public final class ComponentRegistrar {
    public static ComponentSpec<?> createStringComponent(String name, String value) {
        VersionEntry versionEntry = new VersionEntry(name, value);
        ComponentSpec.Builder builder = ComponentSpec.builder(VersionInfo.class);
        // Both builders set type to 1 before building.
        builder.type = 1;
        builder.factory = new ConstantFactory(versionEntry);
        return builder.build();
    }

    public static ComponentSpec<?> createContextComponent(String name, ContextNameProvider<Context> contextNameProvider) {
        ComponentSpec.Builder builder = ComponentSpec.builder(VersionInfo.class);
        builder.type = 1;
        // Context is declared as a dependency here, which the fixed-value spec above does not
        // need.
        builder.add(DependencySpec.of(Context.class));
        builder.factory = new ContextVersionFactory(name, contextNameProvider);
        return builder.build();
    }

    public interface ContextNameProvider<T> {
        String resolveName(Context context);
    }
}
