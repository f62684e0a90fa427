/*
 * Task that, when run, sets target.b to the result of m1b.b applied to source.
 */
package unnamed;

public final class AssignTaskRunnable implements a8 {
    public final so7 target;
    public final qt1 source;

    public AssignTaskRunnable(so7 target, qt1 source) {
        this.target = target;
        this.source = source;
    }

    @Override
    public final void run() {
        so7 target = this.target;
        // getClass() throws NullPointerException for a null target before the assignment.
        target.getClass();
        target.b = m1b.b(this.source);
    }
}
