/*
 * Empty interface that only inherits ApiBase's members, adding none of its own.
 */
package unnamed;

@OverrideMarkerAnnotation
public interface BaseApiService extends ApiBase {}
