/*
 * Parses one protocol-buffer style field from a WireReader and hands it to abstract put methods
 * that subclasses use to store it in a message. The tag's wire type picks the read: varint,
 * fixed64, length-delimited bytes, start group, end group or fixed32. Group contents are parsed
 * recursively into a builder from newGroupBuilder, converted with builderFor and stored with
 * putGroup.
 */
package unnamed;

import java.io.IOException;

public abstract class WireFieldParser {

    public abstract void putVarint(int fieldNumber, long value, Object message);
    public abstract void putFixed32(int fieldNumber, int value, Object message);
    public abstract void putFixed64(int fieldNumber, long value, Object message);
    public abstract void putLengthDelimited(Object message, int fieldNumber, WireMessageBytes value);
    public abstract void putGroup(int fieldNumber, Object message, Object builder);

    public abstract UnknownFieldSet newGroupBuilder();
    public abstract UnknownFieldSet builderFor(Object message);
    public abstract UnknownFieldSet toBuilder(Object message);
    public abstract void mergeFields(Object target, Object source);
    public abstract void makeImmutable(Object message);

    // Reads the field at the reader's current tag into the message; groups may nest up to 100 levels.
    public final boolean parseField(int field, Object message, WireReader wireReader) throws IOException {
        FieldReadBuffer fieldReadBuffer = wireReader.buffer;
        int tag = wireReader.tag;
        // The low three bits hold the wire type and the rest the field number; for example, tag 26
        // gives field 3 with wire type 2, which is read as bytes.
        int fieldNumber = tag >>> 3;
        int wireType = tag & 7;

        if (wireType != 0) {
            if (wireType != 1) {
                if (wireType != 2) {
                    if (wireType != 3) {
                        if (wireType != 4) {
                            if (wireType == 5) {
                                wireReader.requireWireType(5);
                                int value = fieldReadBuffer.readFixed32();
                                putFixed32(fieldNumber, value, message);
                                return true;
                            }
                            WireTypeErrors.invalidWireType();
                            return false;
                        }
                        // An end group returns false to stop the enclosing group loop. At depth 0
                        // no group is open, so reaching one there is an error.
                        if (field == 0) {
                            ProtocolErrors.raise("Protocol message end-group tag did not match expected tag.");
                            return false;
                        }
                        return false;
                    }
                    UnknownFieldSet groupBuilder = newGroupBuilder();
                    // This is the end tag the group expects; for example, field 5 expects (5 << 3)
                    // | 4 = 44.
                    tag = (fieldNumber << 3) | 4;
                    int nextDepth = field + 1;
                    // field counts the nesting depth starting from 0, so a group opened at depth
                    // 99 is refused.
                    if (nextDepth < 100) {
                        while (true) {
                            // Keeps reading until readTag returns Integer.MAX_VALUE or a nested
                            // call returns false, as it does on an end-group tag.
                            if (wireReader.readTag() != Integer.MAX_VALUE) {
                                if (!parseField(nextDepth, groupBuilder, wireReader)) {
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                        // The last tag read must be this group's own end tag; an end tag that
                        // belongs to a different field fails here.
                        if (tag == wireReader.tag) {
                            groupBuilder = builderFor(groupBuilder);
                            putGroup(fieldNumber, message, groupBuilder);
                            return true;
                        }
                        ProtocolErrors.raise("Protocol message end-group tag did not match expected tag.");
                        return false;
                    }
                    ProtocolErrors.raise("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
                    return false;
                }
                WireMessageBytes byteString = wireReader.readBytes();
                putLengthDelimited(message, fieldNumber, byteString);
                return true;
            }
            wireReader.requireWireType(1);
            long value = fieldReadBuffer.readFixed64();
            putFixed64(fieldNumber, value, message);
            return true;
        } else {
            wireReader.requireWireType(0);
            long value = fieldReadBuffer.readVarint();
            putVarint(fieldNumber, value, message);
            return true;
        }
    }
}
