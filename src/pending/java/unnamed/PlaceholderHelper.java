/*
 * Builds comma-separated '?' placeholder lists, answers every lookup with null, and as a supplier
 * returns the current session from SessionContext after main-thread checks.
 */
package unnamed;

public final class PlaceholderHelper implements StringLookup, ValueSupplier {
    public static final PlaceholderHelper PRIMARY = new PlaceholderHelper();
    public static final PlaceholderHelper SECONDARY = new PlaceholderHelper();

    /**
     * Appends i question marks joined by commas, e.g. 3 gives ?,?,?; zero or negative i appends
     * nothing.
     */
    public static final void appendPlaceholders(int i, StringBuilder sb) {
        for (int i2 = 0; i2 < i; i2++) {
            sb.append("?");
            if (i2 < i - 1) {
                sb.append(",");
            }
        }
    }

    @Override
    public String lookup(String str, String str2) {
        return null;
    }

    @Override
    public Object get() {
        LogWriter playerLogger = PlayerModule.logger;
        LogWriter contextLogger = SessionContext.logger;
        Checks.onMainThread();
        SessionContext context = SessionContext.instance;
        Checks.notNull(context);
        Checks.onMainThread();
        return context.sessionManager.current;
    }
}
