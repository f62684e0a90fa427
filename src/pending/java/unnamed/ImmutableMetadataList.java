/*
 * Wraps a list as a collection built by k.F with a shared TypeReference, and both that reference
 * and the EMPTY instance are made once in the static initializer.
 */
package unnamed;

import java.util.List;

public final class ImmutableMetadataList {
    public static final TypeReference typeReference;
    public static final ImmutableMetadataList EMPTY;

    public final com.google.common.collect.c0 items;

    static {
        TypeToken token = TypeToken.INSTANCE;
        typeReference = new TypeReference<>(new TypeSerializer(), token);
        com.google.common.collect.k.b ignored = com.google.common.collect.k.b;
        // Built only after typeReference is set, because the constructor passes typeReference to
        // k.F.
        EMPTY = new ImmutableMetadataList(com.google.common.collect.c0.e);
        FieldKeys.keyOf(0);
        FieldKeys.keyOf(1);
    }

    public ImmutableMetadataList(List list) {
        this.items = com.google.common.collect.k.F(typeReference, (List) list);
    }
}
