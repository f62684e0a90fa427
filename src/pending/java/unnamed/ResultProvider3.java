/*
 * Single-method contract that supplies a LoadConsentPendingFlow on each invoke call.
 */
package unnamed;

public interface ResultProvider3 {
    LoadConsentPendingFlow invoke();
}
