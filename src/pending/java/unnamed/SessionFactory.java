/*
 * Builds a Session from the owner, the first argument cast to Player and the third argument; the
 * second argument is ignored.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class SessionFactory implements Function3 {

    public final SessionOwner owner;

    public SessionFactory(SessionOwner owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2, Object obj3) {
        Session session;
        Player player = (Player) obj1;

        session = new Session(obj3, owner, player);

        return session;
    }
}
