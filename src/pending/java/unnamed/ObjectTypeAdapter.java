/*
 * Gson TypeAdapter that reads any JSON value into plain Java values: ArrayList for arrays,
 * LinkedTreeMap for objects, and scalars through readPrimitive. Nested containers are walked with
 * an explicit stack, not recursion, so deep input does not grow the call stack. Writing hands the
 * value to whichever adapter Gson picks for its runtime class.
 */
package unnamed;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import com.google.gson.stream.JsonReader;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public final class ObjectTypeAdapter extends TypeAdapter<Object> {
    /**
     * Shared factory configured with the DOUBLE number policy.
     */
    public static final ObjectAdapterFactory FACTORY = new ObjectAdapterFactory(ToNumberPolicy.DOUBLE);

    public final Gson gson;
    /**
     * Decides how readPrimitive turns number tokens into Java values.
     */
    public final ToNumberStrategy objectTypeFactory;

    public ObjectTypeAdapter(Gson gson, ToNumberStrategy objectTypeFactory) {
        this.gson = gson;
        this.objectTypeFactory = objectTypeFactory;
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // peek() inspects the next token without consuming it.
        JsonToken token = reader.peek();
        Object current = null;

        // Choose initial container based on first token
        switch (token.ordinal()) {
            // Only the token whose branch opens an array (ordinal 0) or an object (ordinal 2)
            // makes a container. Every other token is read as a scalar.
            case 0:
                reader.beginArray();
                current = new ArrayList();
                break;
            case 2:
                reader.beginObject();
                current = new LinkedTreeMap();
                break;
        }

        // A top-level scalar is returned directly, without using the stack.
        if (current == null) {
            return readPrimitive(reader, token);
        }

        // The stack holds the containers that enclose current, innermost last.
        ArrayDeque stack = new ArrayDeque();

        while (true) {
            if (reader.hasNext()) {
                String key = null;

                // Inside an object each value is preceded by its name. Inside an array, key stays
                // null.
                if (current instanceof Map) {
                    key = reader.nextName();
                }

                JsonToken nextToken = reader.peek();
                Object child = null;

                switch (nextToken.ordinal()) {
                    case 0:
                        reader.beginArray();
                        child = new ArrayList();
                        break;
                    case 2:
                        reader.beginObject();
                        child = new LinkedTreeMap();
                        break;
                }

                // This flag is recorded before readPrimitive runs, because a JSON null leaves
                // child null even though it is a scalar.
                boolean isContainer = child != null;

                if (child == null) {
                    child = readPrimitive(reader, nextToken);
                }

                // The child is attached to its parent before the walk descends into it, so the
                // parent already holds the child while it is being filled.
                if (current instanceof List) {
                    ((List) current).add(child);
                } else {
                    ((Map) current).put(key, child);
                }

                // Scalars keep the walk in the same container.
                if (!isContainer) {
                    continue;
                }

                // Push current container onto stack and switch to the new child
                stack.addLast(current);
                current = child;
                continue;
            }

            // When the current container has no more elements, its closing token is consumed.
            if (current instanceof List) {
                reader.endArray();
            } else {
                reader.endObject();
            }

            // An empty stack means the top-level container was just closed. Example:
            // [1,{"a":true}] pushes the list, fills the map, pops the list, closes it and returns
            // it.
            if (stack.isEmpty()) {
                return current;
            }

            // The walk resumes filling the parent container.
            current = stack.removeLast();
        }
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        if (value == null) {
            // A null value is written as a JSON null.
            writer.nullValue();
            return;
        }

        TypeAdapter adapter = this.gson.getAdapter(TypeToken.get(value.getClass()));

        // A value whose class resolves back to this adapter is written as {} instead of calling
        // this method again.
        if (adapter instanceof ObjectTypeAdapter) {
            writer.beginObject();
            writer.endObject();
            return;
        }

        adapter.write(writer, value);
    }

    public final Serializable readPrimitive(JsonReader reader, JsonToken token) throws IOException {
        switch (token.ordinal()) {
            case 7:
                return reader.nextBoolean();

            case 6:
                return this.objectTypeFactory.readNumber(reader);

            case 5:
                return reader.nextString();

            case 8:
                reader.nextNull();
                return null;

            default:
                // Any other token is passed to RecomposeHelper.fail with the token in its message.
                RecomposeHelper.fail("Unexpected token: ", token);
                return null;
        }
    }
}
