/*
 * Runs a5l.h() as a privileged action and returns its result; any exception it throws propagates.
 */
package unnamed;

import java.security.PrivilegedExceptionAction;

public final class PrivilegedCallAction implements PrivilegedExceptionAction {
    @Override // java.security.PrivilegedExceptionAction
    public final Object run() throws Exception {
        return a5l.h();
    }
}
