/*
 * Forwards the platform's volume requests for a media route to the route stored in that route's
 * user route record.
 */
package unnamed;

import android.media.MediaRouter;

public final class MediaRouteVolumeCallback<T> extends MediaRouter.VolumeCallback {
    public final SystemRouteProvider.Callback listener;

    public MediaRouteVolumeCallback(SystemRouteProvider.Callback listener) {
        this.listener = listener;
    }

    @Override
    public final void onVolumeSetRequest(MediaRouter.RouteInfo routeInfo, int volume) {
        // Set requests carry an absolute volume and update requests carry a delta. In both
        // callbacks, a route that has no record is ignored and nothing is forwarded.
        SystemRouteProvider.RouteProviderImpl.UserRouteRecord record =
                ((SystemRouteProvider.RouteProviderImpl) null).getUserRouteRecord(routeInfo);
        if (record != null) {
            record.route.requestSetVolume(volume);
        }
    }

    @Override
    public final void onVolumeUpdateRequest(MediaRouter.RouteInfo routeInfo, int delta) {
        SystemRouteProvider.RouteProviderImpl.UserRouteRecord record =
                ((SystemRouteProvider.RouteProviderImpl) null).getUserRouteRecord(routeInfo);
        if (record != null) {
            record.route.requestUpdateVolume(delta);
        }
    }
}
