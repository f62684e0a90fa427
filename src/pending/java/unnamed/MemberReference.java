/*
 * Passes a receiver, class, name, signature text and flags straight to ReferenceBase, adding no
 * behaviour.
 */
package unnamed;

public class MemberReference extends ReferenceBase {
    public MemberReference(Object receiver, Class clazz, String name, String likeSignature,
                           int flags) {
        super(receiver, clazz, name, likeSignature, flags);
    }

}
