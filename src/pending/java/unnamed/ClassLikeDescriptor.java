/*
 * Contract for a class-like descriptor. It can be asked for its type hierarchy and for members by
 * name, and it dispatches to a typed visitor.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function1;

public interface ClassLikeDescriptor extends gt3 {
    List<ClassLikeDescriptor> getSupertypes();

    dac findClassifier(k86 name);

    te8 getDefaultType();

    Collection<k86> findContributedDescriptors(k86 name, Function1<? super zhb, Boolean> nameFilter);

    <T> T accept(b6b<T> visitor);

    boolean isSubclassOf(ClassLikeDescriptor other);
}
