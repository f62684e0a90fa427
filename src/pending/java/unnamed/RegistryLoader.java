/*
 * Locates a protobuf ExtensionRegistryLite. It first tries a generated loader class by name
 * through reflection, then falls back to a list of loader instances. It returns the single
 * registry found, null when there are none, or several joined through the reflective combine
 * method. Subclasses supply createRegistry.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.ServiceConfigurationError;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class RegistryLoader {

    public static ExtensionRegistryLite loadRegistry() {
        ClassLoader classLoader = RegistryLoader.class.getClassLoader();
        if (ExtensionRegistryLite.class.equals(ExtensionRegistryLite.class)) {
            try {
                // Class.forName with initialize set to true runs the class's static initializers.
                // A missing class is the normal fallback case, while a failure to construct the
                // class becomes an IllegalStateException.
                Class loaderClass = Class.forName("com.google.protobuf.BlazeGeneratedExtensionRegistryLiteLoader", true, classLoader);
                RegistryLoader registryLoader;
                try {
                    registryLoader = (RegistryLoader) loaderClass.getConstructor(null).newInstance(null);
                } catch (ReflectiveOperationException e2) {
                    throw new IllegalStateException(e2);
                }
                return (ExtensionRegistryLite) ExtensionRegistryLite.class.cast(registryLoader.createRegistry());
            } catch (ClassNotFoundException e) {
                // no generated loader present; fall through to the loader list below
            }
        }
        Iterator iterator;
        try {
            iterator = Arrays.asList(new RegistryLoader[0]).iterator();
        } catch (Throwable e3) {
            throw new ServiceConfigurationError(e3.getMessage(), e3);
        }
        ArrayList arrayList = new ArrayList<>();
        // Each loader's registry is added to the list. A ServiceConfigurationError from one loader
        // is logged at SEVERE and that loader is skipped, so the remaining loaders still run.
        while (iterator.hasNext()) {
            try {
                arrayList.add((ExtensionRegistryLite) ExtensionRegistryLite.class.cast(((RegistryLoader) iterator.next()).createRegistry()));
            } catch (ServiceConfigurationError e) {
                Logger.getLogger(ProtoLogger.class.getName()).logp(Level.SEVERE, "com.google.protobuf.GeneratedExtensionRegistryLoader", "load", "Unable to load " + ExtensionRegistryLite.class.getSimpleName(), (Throwable) e);
            }
        }
        // One registry is returned as it is and none gives null; only two or more go through
        // combine.
        if (arrayList.size() == 1) {
            return (ExtensionRegistryLite) arrayList.get(0);
        }
        if (arrayList.size() == 0) {
            return null;
        }
        try {
            // combine is looked up by reflection as a static method taking a Collection. A
            // reflective failure is reported and yields null rather than throwing.
            return (ExtensionRegistryLite) ExtensionRegistryLite.class.getMethod("combine", Collection.class).invoke(null, arrayList);
        } catch (ReflectiveOperationException e2) {
            ErrorReporter.report(e2);
            return null;
        }
    }

    public abstract ExtensionRegistryLite createRegistry();
}
