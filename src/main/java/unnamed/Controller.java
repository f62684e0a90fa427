/*
 * Declares two no-argument operations, start and stop, that implementing classes must provide.
 */
package unnamed;

public interface Controller {

    void start();

    void stop();
}
