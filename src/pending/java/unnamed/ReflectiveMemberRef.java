/*
 * Subclass that only passes the receiver, owner, name, signature and flags on to MemberReference.
 */
package unnamed;

public class ReflectiveMemberRef extends MemberReference {
    public ReflectiveMemberRef(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
