/*
 * Option set for JsonTokenReader, built once from the field names "nm", "r" and "hd".
 */
package unnamed;

public final class ReaderOptions {
    public static final JsonTokenReader.Options OPTIONS = JsonTokenReader.Options.of("nm", "r", "hd");
}
