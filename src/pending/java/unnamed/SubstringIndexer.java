/*
 * A split iterator whose separator is a fixed string: separatorStart finds the next literal
 * occurrence, and separatorEnd steps past it.
 */
package unnamed;

public final class SubstringIndexer extends TextSplitter.SplittingIterator {
    
    public final SeparatorStrategy spec;
    
    public SubstringIndexer(SeparatorStrategy spec, TextSplitter splitter, CharSequence chars) {
        super(splitter, chars);
        this.spec = spec;
    }
    
    @Override
    public final int separatorEnd(int previousEnd) {
        // The separator ends pattern length characters after its start.
        return this.spec.pattern.length() + previousEnd;
    }
    
    @Override
    public final int separatorStart(int length) {
        String string = this.spec.pattern;
        int length2 = string.length();
        CharSequence charSequence = this.toSplit;
        int maxStart = charSequence.length() - length2;
        int patternMatch = length;
        // A naive search that tries each start up to length minus pattern length and returns -1
        // when nothing matches. For "a,b" with "," and a start of 0, index 0 fails and index 1
        // matches, so the result is 1 and separatorEnd gives 2. An empty pattern matches at the
        // start at once.
        loop1: while (patternMatch <= maxStart) {
            for (int i = 0; i < length2; i++) {
                if (charSequence.charAt(i + patternMatch) != string.charAt(i)) {
                    patternMatch++;
                    continue loop1;
                }
            }
            return patternMatch;
        }
        return -1;
    }
}
