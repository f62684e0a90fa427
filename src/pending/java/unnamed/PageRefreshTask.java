/*
 * Runnable that calls refreshPage on the PageOwner given at construction each time it runs.
 */
package unnamed;

public final class PageRefreshTask implements Runnable {
    public final PageOwner owner;

    public PageRefreshTask(PageOwner pageOwner) {
        this.owner = pageOwner;
    }

    @Override
    public final void run() {
        this.owner.refreshPage();
    }
}
