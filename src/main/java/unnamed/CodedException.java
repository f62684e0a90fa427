/*
 * Checked exception that carries only an integer code, fixed at construction, with no message.
 */
package unnamed;

public final class CodedException extends Exception {
    private static final long serialVersionUID = 7330519489840500997L;
    public final int code;

    public CodedException(int code) {
        this.code = code;
    }
}
