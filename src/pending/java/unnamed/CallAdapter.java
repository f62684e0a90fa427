/*
 * Adapts a ServiceCall into another object; its nested Factory picks an adapter from a return type
 * and annotations.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public interface CallAdapter<R, T> {
    Type responseType();

    Object adapt(ServiceCall call);

    abstract class Factory {
        public abstract CallAdapter get(Type returnType, Annotation[] annotations);
    }
}
