/*
 * A Runnable that, when run, passes its stored index to a call reached through its owner.
 */
package unnamed;

public final class IndexedTask implements Runnable {
    public final int index;
    public final gtk owner;

    public IndexedTask(gtk owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void run() {
        this.owner.a.D.b(this.index);
    }
}
