/*
 * Outline source that ignores size, layout direction and density, and always wraps the same stored
 * path.
 */
package unnamed;

public final class SourceFactory implements OutlineSource {
	public final PathData source;

	public SourceFactory(PathData path) {
		source = path;
	}

	@Override
	public final OutlineResult createSource(long size, LayoutDir direction, DensityInfo density) {
		return new OutlineResult.PathOutline(source);
	}
}
