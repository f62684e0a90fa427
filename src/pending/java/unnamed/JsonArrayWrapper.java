/*
 * JSON array node backed by an ArrayList of JsonItem elements. add and addString turn null into
 * NullJson.INSTANCE, so the list never holds null. copy builds a deep copy by copying each
 * element. The scalar accessors work only when the array has exactly one element and delegate to
 * it; any other size goes to Logger2.fail. Equality and hash code follow the element list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class JsonArrayWrapper extends JsonItem implements Iterable<JsonItem> {
    public final ArrayList<JsonItem> elements;

    public JsonArrayWrapper() {
        this.elements = new ArrayList<>();
    }

    /**
     * Capacity only presizes the list; it is not a size limit.
     */
    public JsonArrayWrapper(int capacity) {
        this.elements = new ArrayList<>(capacity);
    }

    @Override
    public final Iterator<JsonItem> iterator() {
        return this.elements.iterator();
    }

    @Override
    public final JsonItem copy() {
        ArrayList<JsonItem> elements = this.elements;
        // An empty array copies to a new empty wrapper; otherwise the copy is presized to the
        // source size.
        if (!elements.isEmpty()) {
            JsonArrayWrapper jsonArray = new JsonArrayWrapper(elements.size());
            for (JsonItem json : elements) {
                jsonArray.add(json.copy());
            }

            return jsonArray;
        } else {
            return new JsonArrayWrapper();
        }
    }

    @Override
    public boolean equals(Object obj) {
        // Equal only to another JsonArrayWrapper whose elements are equal in the same order.
        return obj == this || obj instanceof JsonArrayWrapper && ((JsonArrayWrapper) obj).elements.equals(this.elements);
    }

    @Override
    public int hashCode() {
        return this.elements.hashCode();
    }

    public final void add(JsonItem element) {
        JsonItem e = element == null ? NullJson.INSTANCE : element;
        this.elements.add(e);
    }

    public final void addString(String string) {
        JsonItem s = string == null ? NullJson.INSTANCE : new JsonScalar(string);
        this.elements.add(s);
    }

    public final JsonItem getSingleElement() {
        ArrayList<JsonItem> singleElement = this.elements;
        int size = singleElement.size();
        if (size == 1) {
            return singleElement.get(0);
        } else {
            // Sizes 0 and 2 both reach this branch; the message includes the actual size.
            Logger2.fail(MessageText.concat(size, "Array must have size 1, but has size "));
            return null;
        }
    }

    @Override
    public float asFloat() {
        return this.getSingleElement().asFloat();
    }

    @Override
    public boolean asBoolean() {
        return this.getSingleElement().asBoolean();
    }

    public final int size() {
        return this.elements.size();
    }

    @Override
    public double asDouble() {
        return this.getSingleElement().asDouble();
    }

    @Override
    public long asLong() {
        return this.getSingleElement().asLong();
    }

    @Override
    public int asInt() {
        return this.getSingleElement().asInt();
    }

    @Override
    public Number asNumber() {
        return this.getSingleElement().asNumber();
    }

    @Override
    public String asString() {
        return this.getSingleElement().asString();
    }
}
