/*
 * An IOException subtype whose constructor only passes its message string to the superclass.
 */
package unnamed;

import java.io.IOException;

public final class ConfigIOException extends IOException {

    public ConfigIOException(final String s) {
        super(s);
    }
}
