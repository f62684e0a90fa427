/*
 * Result that pairs a Play services Status with OptInOptions. getStatus returns the status, and
 * toString reports whether the options' optInState equals 1.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class OptInOptionsResult implements StatusResult {
    public final Status status;
    public final OptInOptions options;

    public OptInOptionsResult(Status status, OptInOptions options) {
        this.status = status;
        this.options = options;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }

    @Override
    public final String toString() {
        // options goes through Checks.checkNotNull before its optInState is read.
        Checks.checkNotNull(this.options);
        OptInOptions options = this.options;
        return "OptInOptionsResultImpl[" + (options.optInState == 1) + "]";
    }
}
