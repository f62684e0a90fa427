/*
 * Interface for looking up the groups, layers, links and sources that belong to a resource
 * descriptor, with links also selected by a name identifier. EmptyResourceProvider is a shared
 * implementation that answers every query with EmptyList.INSTANCE.
 */
package unnamed;

import java.util.Collection;

public interface ResourceProvider {

    final class EmptyResourceProvider implements ResourceProvider {
        public static final EmptyResourceProvider instance = new EmptyResourceProvider();

        @Override
        public final Collection<LayerEntry> getLayers(ResourceDescriptor resourceDescriptor) {
            return EmptyList.INSTANCE;
        }

        @Override
        public final Collection<NameIdentifier> getGroups(ResourceDescriptor resourceDescriptor) {
            // getGroups and getLinks call getClass on their arguments, so a null argument throws
            // NullPointerException there. getLayers and getSources accept null and still return
            // the empty list.
            resourceDescriptor.getClass();
            return EmptyList.INSTANCE;
        }

        @Override
        public final Collection<LinkEntry> getLinks(NameIdentifier type, ResourceDescriptor resourceDescriptor) {
            type.getClass();
            resourceDescriptor.getClass();
            return EmptyList.INSTANCE;
        }

        @Override
        public final Collection<SourceEntry> getSources(ResourceDescriptor resourceDescriptor) {
            return EmptyList.INSTANCE;
        }
    }

    Collection<NameIdentifier> getGroups(ResourceDescriptor component);

    Collection<LayerEntry> getLayers(ResourceDescriptor component);

    Collection<LinkEntry> getLinks(NameIdentifier type, ResourceDescriptor component);

    Collection<SourceEntry> getSources(ResourceDescriptor component);
}
