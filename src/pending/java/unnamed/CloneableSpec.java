/*
 * Interface joining Cloneable and jlm that adds toBuilder(), which returns a dlm.
 */
package unnamed;

public interface CloneableSpec extends Cloneable, jlm {
    dlm toBuilder();
}
