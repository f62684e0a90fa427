/*
 * Returns a copy of a map message in which the list stored under one key gains an empty-string
 * value if it lacks one, and then has setValue called with an empty string. A missing key starts
 * from the list's default instance.
 */
package unnamed;

import java.util.Collections;

public final class EntryValueAppender implements ValueMapper {
    public final String mapKey;

    public EntryValueAppender(String str) {
        this.mapKey = str;
    }

    @Override
    public final Object apply(Object outerMapBuilder) {
        EntryMapMessage outerMapBuilder2 = (EntryMapMessage) outerMapBuilder;
        IoRetryHandler defaultValueInstance = EntryDefaults.DEFAULT;
        EntryListMessage defaultValueInstance2 = EntryListMessage.getDefaultInstance();
        String str = this.mapKey;
        BaseProxy innerMapBuilder = (EntryListBuilder) outerMapBuilder2.getEntryOrDefault(str, defaultValueInstance2).toBuilder();
        // The contains check keeps this call from adding a second empty entry when one is already
        // in the list.
        if (!Collections.unmodifiableList(((EntryListMessage) innerMapBuilder.instance).getValues()).contains("")) {
            // Each direct change to a builder's instance is preceded by copyOnWrite, as this
            // builder pattern requires.
            innerMapBuilder.copyOnWrite();
            ((EntryListMessage) innerMapBuilder.instance).addValue("");
        }
        BaseProxy mutableMapEntryBuilder = (EntryMapBuilder) outerMapBuilder2.toBuilder();
        innerMapBuilder.copyOnWrite();
        ((EntryListMessage) innerMapBuilder.instance).setValue("");
        EntryListMessage value = (EntryListMessage) innerMapBuilder.build();
        mutableMapEntryBuilder.copyOnWrite();
        ((EntryMapMessage) mutableMapEntryBuilder.instance).getMutableEntries().put(str, value);
        return (EntryMapMessage) mutableMapEntryBuilder.build();
    }
}
