package unnamed;

/**
 * Answers true only for the hyphen character; a null or non-Character argument throws.
 */
public final class HyphenCharPredicate implements jb6 {
    @Override
    public final Object invoke(Object obj) {
        Character ch = (Character) obj;
        return Boolean.valueOf(ch.charValue() == '-');
    }
}
