/*
 * Exception that carries only a message and has a fixed serialization version.
 */
package unnamed;

public final class ValidationException extends BaseException {

    public static final long serialVersionUID = 0x1;

    public ValidationException(String str) {
        super(str);
    }
}
