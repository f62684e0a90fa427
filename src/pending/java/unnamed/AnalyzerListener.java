/*
 * On each image, reads owner.d and, when that is non-null, passes a new AnalyzerTask to its
 * v.execute; the image itself goes unused.
 */
package unnamed;

public final class AnalyzerListener implements androidx.camera.core.b.a {
	public final androidx.camera.core.c.b owner;

	public AnalyzerListener(androidx.camera.core.c.b owner) {
		this.owner = owner;
	}

	@Override
	public final void e(androidx.camera.core.b imageProxy) {
		androidx.camera.core.c camera = owner.d.get();
		if (camera != null) {
			camera.v.execute(new AnalyzerTask(camera));
		}
	}
}
