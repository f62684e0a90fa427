/*
 * Constructing it creates a list converter holder and an entry converter holder and keeps neither,
 * so instances carry no state.
 */
package unnamed;

public final class ConverterRegistry {

    public ConverterRegistry() {
        super();
        new ConverterHolder<>(new ListConverter());
        new ConverterHolder<>(new EntryConverter());
    }
}
