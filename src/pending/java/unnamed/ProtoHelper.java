/*
 * Static helpers for a protobuf-lite runtime, Compose scrolling and task completion.
 * getUnknownFields gives a message its own mutable unknown-field set. parseUnknownField reads one
 * field by wire type into such a set, recursing for groups. applyOrientation chains a clip and a
 * ScrollableElement onto a Modifier. resolveTask and resolveTaskResult complete a CompletionSource
 * from a Status.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

import java.io.IOException;
import androidx.compose.ui.Modifier;

public final class ProtoHelper {
    public static final ProtoHelper INSTANCE = new ProtoHelper();

    public static ads_mobile_sdk.UnknownFieldSetLite getUnknownFields(Object obj) {
        ads_mobile_sdk.GeneratedMessageLite message = (ads_mobile_sdk.GeneratedMessageLite) obj;
        ads_mobile_sdk.UnknownFieldSetLite unknownFields = message.unknownFields;
        ads_mobile_sdk.UnknownFieldSetLite defaultInstance = ads_mobile_sdk.UnknownFieldSetLite.DEFAULT_INSTANCE;
        ads_mobile_sdk.UnknownFieldSetLite result = unknownFields;
        // The shared default instance must not be written to, so the first caller stores a fresh
        // set back on the message.
        if (result == defaultInstance) {
            result = ads_mobile_sdk.UnknownFieldSetLite.newInstance();
            message.unknownFields = result;
        }
        return result;
    }

    /**
     * Returns true when a field was consumed and reading should go on; false stops the caller's
     * loop, at a top-level end-group or after an error is reported.
     */
    public static boolean parseUnknownField(int depth, ads_mobile_sdk.CodedInputStreamReader reader, Object obj) throws IOException {
        ads_mobile_sdk.CodedInputStreamReader fieldReader;
        int tag = reader.tag;
        // The low three bits are the wire type and the rest is the field number; tag 26 gives
        // field 3, wire type 2.
        int fieldNumber = tag >>> 3;
        int wireType = tag & 7;
        if (wireType == 0) {
            fieldReader = reader;
            reader.requireWireType(0);
            ((ads_mobile_sdk.UnknownFieldSetLite) obj).storeField(fieldNumber << 3, Long.valueOf(fieldReader.input.readInt64()));
            return true;
        } else if (wireType == 1) {
            fieldReader = reader;
            reader.requireWireType(1);
            ((ads_mobile_sdk.UnknownFieldSetLite) obj).storeField((fieldNumber << 3) | 1, Long.valueOf(fieldReader.input.readFixed64()));
            return true;
        } else if (wireType == 2) {
            fieldReader = reader;
            reader.requireWireType(2);
            ((ads_mobile_sdk.UnknownFieldSetLite) obj).storeField((fieldNumber << 3) | 2, fieldReader.input.readBytes());
            return true;
        } else if (wireType == 3) {
            fieldReader = reader;
            ads_mobile_sdk.UnknownFieldSetLite group = ads_mobile_sdk.UnknownFieldSetLite.newInstance();
            // For field 3 the end tag is 3<<3|4 = 28, and the start tag stored below is 27.
            int endGroupTag = (fieldNumber << 3) | 4;
            int nextDepth = depth + 1;
            // Nesting is capped at 100 levels, so deeply nested groups cannot exhaust the stack.
            if (nextDepth >= 100) {
                ProtocolErrors.invalidMessage("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
                return false;
            }
            // Reads nested fields until end of input (field number MAX_VALUE) or until a nested
            // call returns false.
            while (true) {
                if (fieldReader.getFieldNumber() == Integer.MAX_VALUE) {
                    break;
                } else if (!parseUnknownField(nextDepth, fieldReader, group)) {
                    break;
                }
            }
            // The loop must stop on this group's own end tag; any other tag means the group is
            // malformed.
            if (endGroupTag != fieldReader.tag) {
                ProtocolErrors.invalidMessage("Protocol message end-group tag did not match expected tag.");
                return false;
            }
            // Freezes the group before it is stored, so it is no longer treated as mutable.
            if (group.isMutable) {
                group.isMutable = false;
            }
            // Start-group tag of the same field.
            ((ads_mobile_sdk.UnknownFieldSetLite) obj).storeField(endGroupTag - 1, group);
            return true;
        } else if (wireType == 4) {
            fieldReader = reader;
            // At top level an end-group tag just ends reading; deeper, it is reported as invalid.
            if (depth == 0) {
                return false;
            }
            ProtocolErrors.invalidMessage("Protocol message end-group tag did not match expected tag.");
            return false;
        } else if (wireType != 5) {
            fieldReader = reader;
            WireTypeErrors.invalidWireType();
            return false;
        } else {
            fieldReader = reader;
            reader.requireWireType(5);
            ((ads_mobile_sdk.UnknownFieldSetLite) obj).storeField((fieldNumber << 3) | 5, Integer.valueOf(fieldReader.input.readFixed32()));
            return true;
        }
    }

    public static final Modifier applyOrientation(Modifier modifier, NodeConfig state, NodeKey orientation, BmcValue bmcValue, boolean enabled, FlingConfig flingConfig, SharedEventFlow eventFlow, ScrollSpec scrollSpec) {
        Modifier clip;
        // Vertical gets the vertical clip; any other orientation gets the horizontal one.
        if (orientation == NodeKey.Vertical) {
            clip = ModifierChains.combine(Modifier.Companion.INSTANCE, VerticalClip.INSTANCE);
        } else {
            clip = ModifierChains.combine(Modifier.Companion.INSTANCE, HorizontalClip.INSTANCE);
        }
        return modifier.then(clip).then(new ScrollableElement(scrollSpec, flingConfig, eventFlow, orientation, bmcValue, state, enabled, false));
    }

    public static void resolveTask(Status status, Object obj, CompletionSource completionSource) {
        // When N() is true the source completes with obj; otherwise the Status is turned into an
        // exception.
        if (status.N()) {
            completionSource.setResult(obj);
        } else {
            completionSource.setException(ApiExceptions.fromStatus(status));
        }
    }

    public static void resolveTaskResult(Status status, Object obj, CompletionSource completionSource) {
        // Same split as resolveTask, but through the try-style setters.
        if (status.N()) {
            completionSource.task.trySetResult(obj);
        } else {
            completionSource.trySetException(ApiExceptions.fromStatus(status));
        }
    }

    public static int mixHash(int first, int second, int third, int fourth) {
        return ByteMixer.mix(first, second, third, fourth);
    }
}
