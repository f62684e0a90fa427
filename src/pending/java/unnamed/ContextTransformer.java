package unnamed;

/**
 * Stateless singleton; the boolean passed to AlignmentModifier separates the scoped alignment
 * (false) from the global centred one (true).
 */
public final class ContextTransformer implements AlignmentScope {
    public static final ContextTransformer INSTANCE = new ContextTransformer();

    @Override // unnamed.AlignmentScope
    public Modifier2 applyTo(Modifier2 modifier2, Alignments alignments) {
        return modifier2.then(new AlignmentModifier(alignments, false));
    }

    public Modifier2 applyGlobalContext(Modifier2 modifier2) {
        return modifier2.then(new AlignmentModifier(Alignments.companion.center, true));
    }
}
