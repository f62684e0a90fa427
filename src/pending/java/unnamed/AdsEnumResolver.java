/*
 * Maps an integer code to its ads_mobile_sdk.v1 constant through the table c, and fails for any
 * code that has no entry.
 */
package unnamed;

public final class AdsEnumResolver {

    public static ads_mobile_sdk.v1 a(int i) {
        try {
            ads_mobile_sdk.v1 value = (ads_mobile_sdk.v1) ads_mobile_sdk.v1.c.get(i);
            if (value == null) {
                throw new Exception("Invalid value for enum " + AdsEnumResolver.class.getName() + ": " + i);
            }
            return value;
        } catch (Throwable error) {
            // Any failure, including the Exception built for a missing code, reaches the caller
            // unwrapped even though no throws clause declares it.
            throw rethrow(error);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
