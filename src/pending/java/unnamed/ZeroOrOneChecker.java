/*
 * Shared stateless filter that accepts only 0 and 1. For example, 1 passes, while 2 and -1 fail.
 */
package unnamed;

public final class ZeroOrOneChecker implements IntFilter {

    public static final ZeroOrOneChecker INSTANCE = new ZeroOrOneChecker();

    @Override
    public final boolean isZeroOrOne(final int input) {
        final boolean passed = true;
        final boolean failed = false;
        final int one = 1;
        final int zero = 0;
        if (input == zero) {
            return passed;
        }
        if (input == one) {
            return passed;
        }
        return failed;
    }

}
