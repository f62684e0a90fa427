/*
 * Function reference to DescriptorDeserializer.loadFunction that can be called as a two-argument
 * function. getName, getOwner and getSignature report the target to Kotlin reflection, and invoke
 * casts its arguments and forwards the second to loadFunction on the first. INSTANCE is a shared
 * instance built with arity 2.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class LoadFunctionReference extends FunctionReference implements Function2 {
    public static final LoadFunctionReference INSTANCE = new LoadFunctionReference(2);

    @Override
    public final String getName() {
        return "loadFunction";
    }

    @Override
    public final KClass getOwner() {
        return Reflection.factory.getOrCreateKotlinClass(DescriptorDeserializer.class);
    }

    @Override
    public final String getSignature() {
        return "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;";
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DescriptorDeserializer descriptorDeserializer = (DescriptorDeserializer) obj;
        Row row = (Row) obj2;
        // getClass() makes a null receiver or a null argument fail with NullPointerException
        // before loadFunction is reached.
        descriptorDeserializer.getClass();
        row.getClass();
        return descriptorDeserializer.loadFunction(row);
    }

    public LoadFunctionReference(int arity) {
        super(arity);
    }

}
