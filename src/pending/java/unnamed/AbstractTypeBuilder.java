/*
 * Base for builders whose methods each return an AbstractTypeBuilder for a given nullability,
 * annotation set or argument set; getSelf is final and returns this object itself.
 */
package unnamed;

public abstract class AbstractTypeBuilder extends KotlinTypeBase {
    @Override
    public final AbstractTypeBuilder getSelf() {
        return this;
    }

    public abstract AbstractTypeBuilder withNullability(boolean nullable);

    public abstract AbstractTypeBuilder withAnnotations(MessageSink annotations);

    public abstract AbstractTypeBuilder withArguments(TypeAttributeSet attributes);
}
