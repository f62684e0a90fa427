/*
 * Value encoder singleton whose class initialization also registers a descriptor built from nested
 * TagType annotations.
 */
package unnamed;

import java.io.IOException;

public final class NullWriter implements ValueEncoder {
    public static final NullWriter INSTANCE = new NullWriter();

    static {
        // nested annotation chain tagged 1, 2 and 3
        Class<TagType> tagType = TagType.class;
        Class<TagType> nestedTagType = TagType.class;
        // The innermost annotation carries 1, the next wrapper 2 and the outermost 3; both class
        // variables hold the same TagType literal.
        DescriptorRegistry.register(FieldAnnotations.of(TagType.class, TagChain.withTag(FieldAnnotations.of(nestedTagType, TagChain.withTag(FieldAnnotations.of(tagType, new TagAnnotation(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        throw null;
    }
}
