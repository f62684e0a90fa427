/*
 * Splits character sequences into lists of strings. A Splitter holds its options (trimmer,
 * omit-empty flag, limit) and a strategy that yields the pieces lazily, and splitToList drains
 * that iterator into an unmodifiable list. The on factories pick the strategy: a single char uses
 * CharSplitStrategy, longer strings use StringSplitIterator, and an empty separator is rejected.
 * SplittingIterator copies the options on creation, so each run has its own mutable limit and
 * offset.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class Splitter {
    public final CharFilter trimmer;
    public final boolean omitEmptyStrings;
    public final SplittingStrategy strategy;
    public final int limit;

    public interface SplittingStrategy {
        Iterator<String> iterate(Splitter splitter, CharSequence charSequence);
    }

    public abstract static class SplittingIterator extends BaseIterator<String> {

        public final CharFilter trimmer;
        public final boolean omitEmptyStrings;
        public int limit;
        public final CharSequence sequence;
        /**
         * Position in the input where the next search begins; starts at the beginning.
         */
        public int offset = 0;

        public SplittingIterator(Splitter splitter, CharSequence input) {
            this.state = BaseIterator.State.NOT_READY;
            this.trimmer = splitter.trimmer;
            this.omitEmptyStrings = splitter.omitEmptyStrings;
            this.limit = splitter.limit;
            this.sequence = input;
        }

        public abstract int separatorEnd(int i);

        public abstract int separatorStart(int i);
    }

    public final List<String> splitToList(CharSequence sequence) {
        // The getClass call makes a null input fail with NullPointerException before any
        // iteration.
        sequence.getClass();
        Iterator<String> it = this.strategy.iterate(this, sequence);
        ArrayList arrayList = new ArrayList();
        while (it.hasNext()) {
            arrayList.add(it.next());
        }
        return Collections.unmodifiableList(arrayList);
    }

    public Splitter(SplittingStrategy strategy) {
        // Defaults: keep empty strings, trim nothing, and use Integer.MAX_VALUE as the limit.
        this(strategy, false, CharFilter.NoneFilter.INSTANCE, Integer.MAX_VALUE);
    }

    public Splitter(SplittingStrategy strategy, boolean omitEmptyStrings, CharFilter trimmer, int limit) {
        this.strategy = strategy;
        this.omitEmptyStrings = omitEmptyStrings;
        this.trimmer = trimmer;
        this.limit = limit;
    }

    public static Splitter on(char i) {
        CharFilter.Single matcher = new CharFilter.Single(i);
        return new Splitter(new CharSplitStrategy(matcher));
    }

    public static Splitter on(String k) {
        Preconditions.checkArgument("The separator may not be the empty string.", k.length() != 0);
        // Example: on(",") delegates to on(','), while on(", ") gets the multi-character string
        // strategy.
        if (k.length() != 1) {
            return new Splitter(new SplittingStrategy() {
                @Override
                public final Iterator iterate(Splitter splitter, CharSequence charSequence) {
                    return new StringSplitIterator(this, splitter, charSequence);
                }
            });
        }
        return on(k.charAt(0));
    }
}
