/*
 * SerialDescriptor wrapper that marks the delegate as nullable. The serial name and toString get a
 * "?" suffix, and isNullable always reports true. Every other query goes to the delegate. Two
 * wrappers are equal when their delegates are equal, and hashCode follows the same rule.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;
import java.util.Set;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class NullableDescriptor implements SerialDescriptor, CachedNames
{
    public final SerialDescriptor delegate;
    public final Set<String> elementNames;
    public final String nullableName;

    public NullableDescriptor(final SerialDescriptor delegate) {
        delegate.getClass();
        this.delegate = delegate;
        // Built once; for example a delegate named "User" gives "User?".
        this.nullableName = delegate.getSerialName() + "?";
        // The delegate's serial names are fetched once and cached for getSerialNames.
        this.elementNames = DescriptorNames.cachedSerialNames(delegate);
    }

    @Override
    public final Set<String> getSerialNames() {
        return this.elementNames;
    }

    @Override
    public final boolean isNullable() {
        // True even when the delegate is not nullable, which is the point of the wrapper.
        return true;
    }

    @Override
    public final int getElementIndex(final String s) {
        // getClass() rejects a null name with NullPointerException before delegating.
        s.getClass();
        return this.delegate.getElementIndex(s);
    }

    @Override
    public final int getElementsCount() {
        return this.delegate.getElementsCount();
    }

    @Override
    public final String getElementName(final int n) {
        return this.delegate.getElementName(n);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NullableDescriptor)) {
            return false;
        }
        final SerialDescriptor delegate = ((NullableDescriptor)o).delegate;
        // Only the delegates are compared, so a wrapper never equals its bare delegate.
        return Equality.areEqual(this.delegate, delegate);
    }

    @Override
    public final SerialKind getKind() {
        return this.delegate.getKind();
    }

    @Override
    public final List<Annotation> getElementAnnotations(final int n) {
        return this.delegate.getElementAnnotations(n);
    }

    @Override
    public final List<Annotation> getAnnotations() {
        return this.delegate.getAnnotations();
    }

    @Override
    public final SerialDescriptor getElementDescriptor(final int n) {
        return this.delegate.getElementDescriptor(n);
    }

    @Override
    public final int hashCode() {
        // Multiplies the delegate's hash by 31, so equal delegates give equal hashes, consistent
        // with equals.
        return this.delegate.hashCode() * 31;
    }

    @Override
    public final String getSerialName() {
        return this.nullableName;
    }

    @Override
    public final boolean isInline() {
        return this.delegate.isInline();
    }

    @Override
    public final boolean isElementOptional(final int n) {
        return this.delegate.isElementOptional(n);
    }

    @Override
    public final String toString() {
        // Uses the delegate's toString plus "?", which can differ from getSerialName.
        return this.delegate + "?";
    }
}
