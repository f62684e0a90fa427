/*
 * Fetch error kinds, each tied to a fixed number from 0 to 3 that getNumber returns; the nested
 * verifier checks whether a raw number maps to one of them.
 */
package unnamed;

public enum FetchErrorType implements v18.a {
    UNSPECIFIED_FETCH_ERROR(0),
    SERVER_ERROR(1),
    CLIENT_ERROR(2),
    NETWORK_ERROR(3);

    public final int value;

    public static final class FetchErrorTypeVerifier implements v18.b {
        public static final FetchErrorTypeVerifier INSTANCE = new FetchErrorTypeVerifier();

        @Override
        public final boolean a(int i) {
            // Only 0 to 3 pass; for 4 or -1 every ternary yields null and the result is false.
            return (i == 0 ? FetchErrorType.UNSPECIFIED_FETCH_ERROR : null) != null || (i == 1 ? FetchErrorType.SERVER_ERROR : null) != null || (i == 2 ? FetchErrorType.CLIENT_ERROR : null) != null || (i == 3 ? FetchErrorType.NETWORK_ERROR : null) != null;
        }
    }

    FetchErrorType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}
