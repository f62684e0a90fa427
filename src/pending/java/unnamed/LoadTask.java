/*
 * Runnable that, when run, hands its stored request to the owner's loader.
 */
package unnamed;

public final class LoadTask implements Runnable {
    public final Loader.Owner owner;
    public final LoadQueue.Request request;

    public LoadTask(Loader.Owner owner, LoadQueue.Request request) {
        this.owner = owner;
        this.request = request;
    }

    @Override // java.lang.Runnable
    public final void run() {
        String text = StringPool.text;
        this.owner.loader.load(this.request);
    }
}
