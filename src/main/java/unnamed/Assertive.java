/*
 * Stateless value type: every Assertive equals every other Assertive, hashes to 1 and prints as
 * Assertive.
 */
package unnamed;

public final class Assertive {

  public Assertive() {}

  @Override
  public final boolean equals(Object o) {
    if (!(o instanceof Assertive)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    return Integer.hashCode(1);
  }

  @Override
  public final String toString(){
    return "Assertive";
  }

  public Assertive(int i) {}
}
