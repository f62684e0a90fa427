/*
 * Validation rule with no fields and no behaviour beyond what the interface supplies.
 */
package unnamed;

public final class ValidationStub implements ValidationRule {


    public ValidationStub() {
    }


}
