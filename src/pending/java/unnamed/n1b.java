/*
 * Schema migration object, built with 12 and 13 as its version pair. Its b step rewrites NULL
 * columns in the workspec table: NULL required_network_type becomes 0 and NULL
 * content_uri_triggers becomes a blob literal.
 */
package unnamed;

public final class n1b extends k1b {

    /**
     * One shared instance for the 12 to 13 step.
     */
    public static final n1b c = new n1b(12,13);

    public n1b(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void b(c4g connection) {
        // Throws on a null connection before any SQL runs.
        connection.getClass();
        connection.K("UPDATE workspec SET required_network_type = 0 WHERE required_network_type IS NULL ");
        connection.K("UPDATE workspec SET content_uri_triggers = x'' WHERE content_uri_triggers is NULL");
    }
}
