/*
 * Adapts a ProfileStoreBoundaryInterface to tgd: b(name) gets or creates the named profile in the
 * store and wraps it through u81.a as an sfd.
 */
package unnamed;

import org.chromium.support_lib_boundary.ProfileBoundaryInterface;
import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface;

public final class ProfileStoreImpl implements tgd {
    public static ProfileStoreImpl instance;
    public final ProfileStoreBoundaryInterface store;

    public ProfileStoreImpl(ProfileStoreBoundaryInterface profileStoreBoundaryInterface) {
        this.store = profileStoreBoundaryInterface;
    }

    @Override
    public final sfd b(String str) {
        // When hpi.o.d() is false, the exception from hpi.a() is thrown before the store is
        // touched.
        if (!hpi.o.d()) {
            throw hpi.a();
        }
        return new sfd(u81.a(ProfileBoundaryInterface.class, this.store.getOrCreateProfile(str)));
    }
}
