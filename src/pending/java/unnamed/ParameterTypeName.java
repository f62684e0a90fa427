package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Maps a parameter Class to its name via ClassNameResolver, using one shared instance.
 */
public final class ParameterTypeName extends LambdaBase implements Function1 {
    public static final ParameterTypeName INSTANCE = new ParameterTypeName(1);

    @Override
    public final Object invoke(Object obj) {
        Class clazz = (Class) obj;
        return ClassNameResolver.resolve(clazz);
    }

    public ParameterTypeName(int i) {
        super(i);
    }
}
