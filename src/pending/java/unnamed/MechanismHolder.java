/*
 * Holds a single Mechanism reference, fixed at construction and exposed as a public final field.
 */
package unnamed;

public final class MechanismHolder {
    public final Mechanism delegate;

    public MechanismHolder(Mechanism mechanism) {
        this.delegate = mechanism;
    }
}
