package unnamed;

/** An entry of a download option's second list (ItemBundle.secondaryList); nothing in the build reads one. */
public final class TransformPair {
}
