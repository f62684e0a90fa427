/*
 * Immutable key made of an Integer and an arbitrary object, compared by value; left must be
 * non-null because equals and hashCode dereference it directly.
 */
package unnamed;

public final class JoinedKey {
  public final Object right;
  public final Integer left;

  public JoinedKey(Integer num, Object obj) {
    this.left = num;
    this.right = obj;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof JoinedKey)) {
      return false;
    }
    JoinedKey joinedKey = (JoinedKey) obj;
    // right is compared through Objects2.equal rather than by calling right.equals directly.
    return this.left.equals(joinedKey.left) && Objects2.equal(this.right, joinedKey.right);
  }

  @Override
  public final int hashCode() {
    int hashCode = this.left.hashCode() * 31;
    Object obj = this.right;
    // An Enum contributes its ordinal instead of hashCode, and a null right contributes 0. For
    // example, left 2 with an enum of ordinal 3 gives 2*31+3 = 65.
    return hashCode + (obj instanceof Enum ? ((Enum) obj).ordinal() : obj != null ? obj.hashCode() : 0);
  }

  @Override
  public final String toString() {
    return "JoinedKey(left=" + this.left + ", right=" + this.right + ")";
  }
}
