/*
 * Checked exception that carries a numeric code together with an optional message or cause.
 */
package unnamed;

import java.nio.charset.CharacterCodingException;

public class ServerException extends Exception {
    private static final long serialVersionUID = 3731842424390998726L;

    public final int code;

    public ServerException(int code, String message) {
        super(message);
        this.code = code;
    }

    public ServerException(int code) {
        // The message stays null with this constructor.
        this.code = code;
    }

    public ServerException(CharacterCodingException cause) {
        super(cause);
        // Character coding failures always get code 1007.
        this.code = 1007;
    }
}
