package unnamed;

/**
 * A Runnable that always throws.
 */
public final class ThrowingRunnable implements Runnable {

	@Override
	public final void run() {
		throw null;
	}

}
