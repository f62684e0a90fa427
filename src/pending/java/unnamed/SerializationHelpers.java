/*
 * Holds unrelated static helpers. Two wrap a Compose modifier with an extra element, and one
 * builds and throws the error for an unregistered polymorphic subtype. Two more support protobuf
 * fields that a message does not know. The unknown-field parser stores one already-read tag's
 * payload in an UnknownFields store and recurses into groups with a depth counter, while
 * getUnknownFields swaps the shared empty store for a mutable one.
 */
package unnamed;

import java.io.IOException;
import androidx.compose.ui.Modifier;

public final class SerializationHelpers {
    public static final SerializationHelpers INSTANCE = new SerializationHelpers();

    /**
     * Appends a handle element after the existing modifier chain.
     */
    public static final Modifier withHandle(Modifier modifier, ModifierHandle handle) {
        return modifier.then(new HandleElement(handle));
    }

    /**
     * Always throws. With a null serial name, the message says the discriminator was missing;
     * otherwise it names the subclass and explains how to register it.
     */
    public static final void throwSubtypeNotRegistered(ExtendedDeclaration baseClass, String serialName) {
        baseClass.getClass();
        String scope = "in the polymorphic scope of '" + baseClass.getSimpleName() + "'";
        String message;
        if (serialName == null) {
            message = MessageText.joinWithSuffix('.', "Class discriminator was missing and no default serializers were registered ", scope);
        } else {
            StringBuilder builder = StringBuilders.of("Serializer for subclass '", serialName, "' is not found ", scope,
                    ".\nCheck if class with serial name '");
            StringAppends.appendAll(builder, serialName,
                    "' exists and serializer is registered in a corresponding SerializersModule.\nTo be registered automatically, class '",
                    serialName, "' has to be '@Serializable', and the base class '");
            message = builder.append(baseClass.getSimpleName()).append("' has to be sealed and '@Serializable'.").toString();
        }
        throw new SerializationError(message);
    }

    /**
     * Appends a target element after the existing modifier chain.
     */
    public static final Modifier withTarget(Modifier modifier) {
        return modifier.then(new TargetElement());
    }

    /**
     * Replaces the shared empty store with a new one kept on the object, so later adds never write
     * into the shared value; a store that is already there is returned as is.
     */
    public static UnknownFields getUnknownFields(Object obj) {
        ProxyHandle proxyHandle = (ProxyHandle) obj;
        UnknownFields unknownFields = proxyHandle.unknownFields;
        if (unknownFields == UnknownFields.EMPTY) {
            unknownFields = UnknownFields.create();
            proxyHandle.unknownFields = unknownFields;
        }
        return unknownFields;
    }

    /**
     * Reads the payload for the tag the reader last read and stores it under the same tag. It
     * returns true to keep reading and false at a group end. depth counts the enclosing groups,
     * and at depth 0 an end-group tag is an error.
     */
    public static boolean parseUnknownField(int depth, Object unknownFields, FieldReader reader) throws IOException {
        CodedInput input = reader.input;
        int tag = reader.tag;
        // A tag packs the field number above three wire-type bits; for example, tag 42 gives field
        // 5 and wire type 2.
        int fieldNumber = tag >>> 3;
        int wireType = tag & 7;
        if (wireType != 0) {
            if (wireType != 1) {
                if (wireType != 2) {
                    if (wireType != 3) {
                        if (wireType != 4) {
                            if (wireType == 5) {
                                reader.checkWireType(5);
                                // Wire type 5 is a 32-bit fixed value, stored under the rebuilt
                                // tag.
                                int fixed32 = input.readFixed32();
                                ((UnknownFields) unknownFields).addField(5 | fieldNumber << 3, fixed32);
                                return true;
                            }
                            // Wire types 6 and 7 are not valid.
                            WireTypeErrors.invalidWireType();
                            return false;
                        }
                        // Inside a group, an end-group tag ends the enclosing read loop by
                        // returning false.
                        if (depth != 0) {
                            return false;
                        }
                        ProtocolErrors.fail("Protocol message end-group tag did not match expected tag.");
                        return false;
                    }
                    // Wire type 3 starts a group, which is collected into its own store.
                    UnknownFields group = UnknownFields.create();
                    int groupTag = fieldNumber << 3;
                    int nextDepth = depth + 1;
                    // Nesting is capped at 100 levels to bound the recursion.
                    if (nextDepth < 100) {
                        // reads nested fields until the end-group tag or the end of input
                        while (reader.readTag() != Integer.MAX_VALUE && parseUnknownField(nextDepth, group, reader)) {}
                        // The loop must stop on the end-group tag for the same field; field 5
                        // needs tag 44, and hitting the end of input or any other tag fails.
                        if ((groupTag | 4) == reader.tag) {
                            // The finished group is made immutable before it is added.
                            if (group.isMutable) {
                                group.isMutable = false;
                            }
                            ((UnknownFields) unknownFields).addField(groupTag | 3, group);
                            return true;
                        }
                        ProtocolErrors.fail("Protocol message end-group tag did not match expected tag.");
                        return false;
                    }
                    ProtocolErrors.fail("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
                    return false;
                }
                // Wire type 2 is length-delimited and kept as raw bytes.
                ByteBlock bytes = reader.readBytes();
                ((UnknownFields) unknownFields).addField(fieldNumber << 3 | 2, bytes);
                return true;
            }
            // Wire type 1 is a 64-bit fixed value.
            reader.checkWireType(1);
            long fixed64 = input.readFixed64();
            ((UnknownFields) unknownFields).addField(fieldNumber << 3 | 1, fixed64);
            return true;
        }
        // Wire type 0 is a varint.
        reader.checkWireType(0);
        long varint = input.readVarint();
        ((UnknownFields) unknownFields).addField(fieldNumber << 3, varint);
        return true;
    }
}
