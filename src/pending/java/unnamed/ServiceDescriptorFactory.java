/*
 * Component factory that fetches the Context from the container and lets the stored resolver
 * extract a version string from it. It returns an er0 built from the name and that version.
 */
package unnamed;

import android.content.Context;

public final class ServiceDescriptorFactory implements ComponentFactory {
   public final String name;
   public final LibraryVersionComponent.VersionExtractor resolver;

   public ServiceDescriptorFactory(String name, LibraryVersionComponent.VersionExtractor resolver) {
      this.name = name;
      this.resolver = resolver;
   }

   @Override
   public final Object create(ComponentContainer container) {
      Context context = container.get(Context.class);
      String version = this.resolver.extract(context);
      return new er0(this.name, version);
   }
}
