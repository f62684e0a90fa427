/*
 * Callable that, on each call, creates a new NavigationBoundary, stores the wrapped
 * WebViewNavigationBoundaryInterface in its field a and returns it.
 */
package unnamed;

import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.WebViewNavigationBoundaryInterface;

public final class NavigationCallable implements Callable {

    public final WebViewNavigationBoundaryInterface boundaryInterface;

    public NavigationCallable(WebViewNavigationBoundaryInterface webViewNavigationBoundaryInterface) {
        this.boundaryInterface = webViewNavigationBoundaryInterface;
    }

    @Override
    public final Object call() {
        NavigationBoundary navigationBoundary = new NavigationBoundary();
        navigationBoundary.a = this.boundaryInterface;
        return navigationBoundary;
    }
}
