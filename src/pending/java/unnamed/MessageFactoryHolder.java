/*
 * Builds a CompositeFactory that answers type-info lookups by asking a generated-code factory
 * first and a protobuf descriptor factory second. The descriptor factory is loaded by reflection;
 * if loading fails for any reason, noFactory takes its place, so only generated types get answers.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;

public final class MessageFactoryHolder {
    /**
     * Fallback that supports no class, so CompositeFactory never reaches its infoFor.
     */
    public static final InfoFactory noFactory = new InfoFactory() {
        @Override
        public final TypeInfo infoFor(Class cls) {
            throw new IllegalStateException("This should never be called.");
        }

        @Override
        public final boolean supports(Class cls) {
            return false;
        }
    };
    public final CompositeFactory factory;

    public static final class CompositeFactory implements InfoFactory {
        /**
         * Checked in array order: the first factory whose supports returns true answers, so
         * earlier entries win. The array must be assigned before either method runs.
         */
        public InfoFactory[] factories;

        @Override
        public final TypeInfo infoFor(Class cls) {
            for (InfoFactory candidate : this.factories) {
                if (candidate.supports(cls)) {
                    return candidate.infoFor(cls);
                }
            }
            // No factory matched; if Failures.fail returns, the caller receives null.
            Failures.fail("No factory is available for message type: ".concat(cls.getName()));
            return null;
        }

        @Override
        public final boolean supports(Class cls) {
            for (InfoFactory candidate : this.factories) {
                if (candidate.supports(cls)) {
                    return true;
                }
            }
            return false;
        }
    }

    public MessageFactoryHolder() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        InfoFactory descriptorFactory;
        try {
            descriptorFactory = (InfoFactory) Class.forName("com.google.protobuf.DescriptorMessageInfoFactory").getDeclaredMethod("getInstance", null).invoke(null, null);
        } catch (Exception unused) {
            descriptorFactory = noFactory;
        }
        InfoFactory[] candidates = {GeneratedInfoFactory.instance, descriptorFactory};
        CompositeFactory compositeFactory = new CompositeFactory();
        compositeFactory.factories = candidates;
        Charset charset = ProtoList.charset;
        this.factory = compositeFactory;
    }
}
