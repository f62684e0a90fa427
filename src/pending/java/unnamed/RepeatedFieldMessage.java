/*
 * Message holding four repeated fields, two numeric lists and two message lists, each starting as
 * a shared empty list. The addAll methods swap in a writable copy before the first append, and the
 * clear methods point a field back at the shared empty list. newMessageInfo answers numbered
 * requests for a marker byte, a field table, a new message, a builder, the default instance or the
 * parser. The static block creates and registers the default instance that newBuilder and those
 * answers rely on.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class RepeatedFieldMessage extends ProxyHandle implements ResultProvider {
    private static final RepeatedFieldMessage DEFAULT_INSTANCE;
    /**
     * Built lazily on the first request in newMessageInfo; volatile, so the double-checked lock
     * publishes a fully built parser.
     */
    private static volatile StreamParser PARSER;

    /**
     * These start as shared empty instances and are never appended to directly; a writable copy
     * replaces them first.
     */
    private NumericList ints = PackedIntList.EMPTY;
    private NumericList longs = PackedIntList.EMPTY;
    private MessageList doubles = ArrayMessageList.EMPTY;
    private MessageList items = ArrayMessageList.EMPTY;

    public static RepeatedFieldMessageBuilder newBuilder() {
        return (RepeatedFieldMessageBuilder)DEFAULT_INSTANCE.copyInstance();
    }

    public static RepeatedFieldMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final List getIntsList() {
        return this.ints;
    }

    public final int getIntsCount() {
        return this.ints.size();
    }

    public final List getLongsList() {
        return this.longs;
    }

    public final int getLongsCount() {
        return this.longs.size();
    }

    public final MessageList getDoublesList() {
        return this.doubles;
    }

    public final int getDoublesCount() {
        return this.doubles.size();
    }

    public final MessageList getItemsList() {
        return this.items;
    }

    public final int getItemsCount() {
        return this.items.size();
    }

    public final void addAllInts(Iterable values) {
        NumericList list = this.ints;
        // If the current list is not writable, such as the shared EMPTY, it is replaced by a copy
        // asked for at twice the size, so 3 elements ask for capacity 6.
        if (!((MutableListBase) list).mutable) {
            int size = list.size();
            this.ints = ((PackedIntList) list).withCapacity(size + size);
        }

        CollectionHelper.addAll(values, this.ints);
    }

    public final void clearInts() {
        // Reassigns instead of emptying in place, so a list obtained earlier from getIntsList
        // keeps its elements.
        this.ints = PackedIntList.EMPTY;
    }

    public final void addAllLongs(List values) {
        NumericList list = this.longs;
        if (!((MutableListBase) list).mutable) {
            int size = list.size();
            this.longs = ((PackedIntList) list).withCapacity(size + size);
        }

        CollectionHelper.addAll(values, this.longs);
    }

    public final void clearLongs() {
        this.longs = PackedIntList.EMPTY;
    }

    public final void addAllDoubles(ArrayList values) {
        MessageList list = this.doubles;
        // Message lists report their own writability and are copied through
        // StringJoiner2.mutableCopy before anything is appended.
        if (!list.isModifiable()) {
            this.doubles = StringJoiner2.mutableCopy(list);
        }

        CollectionHelper.addAll(values, this.doubles);
    }

    public final void clearDoubles() {
        this.doubles = ArrayMessageList.EMPTY;
    }

    public final void addAllItems(Iterable values) {
        MessageList list = this.items;
        if (!list.isModifiable()) {
            this.items = StringJoiner2.mutableCopy(list);
        }

        CollectionHelper.addAll(values, this.items);
    }

    public final void clearItems() {
        this.items = ArrayMessageList.EMPTY;
    }

    @Override
    public final Object newMessageInfo(int method) {
        // The request code is shifted down by one: code 1 returns the byte 1, 3 the field table, 4
        // a new empty message, 5 a builder over DEFAULT_INSTANCE, 6 the default instance itself
        // and 7 the parser.
        switch(method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                // The object table passed with the info string includes the classes
                // ElapsedTimeRecord and ItemMessage.
                Object[] objects = new Object[]{"", "", "", ElapsedTimeRecord.class, "", ItemMessage.class};
                String info = "";
                return new ProtoMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 3:
                return new RepeatedFieldMessage();
            case 4:
                return new RepeatedFieldMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                StreamParser parser = PARSER;
                if (parser == null) {
                    // The second check under the class lock keeps two threads from each building a
                    // parser.
                    synchronized (RepeatedFieldMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
        }
    }

    static {
        // Runs at class load, before newBuilder or getDefaultInstance can be reached, and
        // registers the instance with ProxyHandle under this class.
        RepeatedFieldMessage defaultInstance = new RepeatedFieldMessage();
        DEFAULT_INSTANCE = defaultInstance;
        ProxyHandle.registerDefaultInstance(RepeatedFieldMessage.class, defaultInstance);
    }
}
