/*
 * Single-method interface whose implementations supply a ProxyHandle through getResult.
 */
package unnamed;

public interface ResultProvider {
    ProxyHandle getResult();
}
