/*
 * Builds key primitives for one key class by handing each input to a creator function given at
 * construction.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class TypedKeyFactory extends KeyFactoryBase<InsertionAdapter, KeyPrimitive> {

    public final KeyFactoryBase.Creator factory;

    public TypedKeyFactory(Class cls, KeyFactoryBase.Creator creator) {
        super(cls);
        this.factory = creator;
    }

    @Override
    public final KeyPrimitive getPrimitive(InsertionAdapter insertionAdapter) throws GeneralSecurityException {
        // The creator's result is cast to the primitive type, so a creator returning anything else
        // fails here with a ClassCastException.
        return (KeyPrimitive) this.factory.create(insertionAdapter);
    }
}
