/*
 * Turns a List of saved items into an EntryList by passing each item through
 * Savers.entrySaver.restore, keeping order and size.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ListMapper implements Function1 {
    @Override
    public final Object invoke(Object mSource) {
        List editableBuffer = (List) mSource;

        ArrayList<ListEntry> mDest = new ArrayList<>(editableBuffer.size());
        int n = ((Collection)editableBuffer).size();

        for(int i = 0; i < n; i++) {
            Object mSourceItem = editableBuffer.get(i);
            ScreenState screenState = Savers.entrySaver;
            Boolean bool = Boolean.FALSE;

            // Items that are null or equal to Boolean.FALSE map to null, and the getClass call
            // below then throws NullPointerException, so one such item aborts the whole mapping.
            ListEntry mDestItem = (ListEntry)(Objects2.equal(mSourceItem, bool) || mSourceItem == null ? null : screenState.restore.invoke(mSourceItem));
            mDestItem.getClass();
            mDest.add(mDestItem);
        }

        return new EntryList(mDest);
    }
}
