/*
 * A checked exception that carries only a message and no cause.
 */
package unnamed;

public final class InitException extends Exception {
    
    public InitException(String message) {
        super(message);
    }
}
