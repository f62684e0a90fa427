/*
 * Holds one shared static Logger created with a fixed tag.
 */
package unnamed;

public final class VerificationLog {
    public static final Logger logger = new Logger("PhoneskyVerificationUtils");
}
