/*
 * Keeps one jc9 state for each of three lc9 keys, chosen by ordinal 0 to 2, with all three
 * starting at jc9.c.c. getState and setState read and write a single key, copyFrom loads all three
 * from a kc9, and snapshot packs them into a new kc9 in first, second, third order.
 */
package unnamed;

public final class PerKeyStateHolder {
  public jc9 firstState = jc9.c.c;
  public jc9 secondState = jc9.c.c;
  public jc9 thirdState = jc9.c.c;

  public final jc9 getState(lc9 key) {
    switch (key.ordinal()) {
        case 0: return this.firstState;
        case 1: return this.secondState;
        case 2: return this.thirdState;
        // For an ordinal above 2, CoroutineUtils.b() is called and null is returned; setState
        // makes the same call and changes nothing.
        default: CoroutineUtils.b(); return null;
    }
  }

  /**
   * a maps to the first state, b to the second and c_3 to the third; the order of the assignments
   * has no effect.
   */
  public final void copyFrom(kc9 states) {
    this.firstState = states.a;
    this.thirdState = states.c_3;
    this.secondState = states.b;
  }

  public final void setState(lc9 key, jc9 state) {
    switch (key.ordinal()) {
        case 0:
            this.firstState = state;
            break;
        case 1:
            this.secondState = state;
            break;
        case 2:
            this.thirdState = state;
            break;
        default:
            CoroutineUtils.b();
            break;
    }
  }

  public final kc9 snapshot() {
    return new kc9(this.firstState, this.secondState, this.thirdState);
  }
}
