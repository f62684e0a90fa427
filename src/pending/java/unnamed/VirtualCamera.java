/*
 * Wraps a delegate camera. Control and info are wrapped in virtual versions built once in the
 * constructor, and the camera state is read straight through from the delegate. Use-case lifecycle
 * events run the main-thread check before they are forwarded to the listener. release,
 * attachUseCases and detachUseCases throw UnsupportedOperationException, and hasTransform reports
 * false.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Collection;

public final class VirtualCamera implements CameraCore {
    
    public final CameraCore delegate;
    public final UseCaseEventListener listeners;
    public final VirtualCameraControl cameraControl;
    public final VirtualCameraInfo cameraState;
    
    public VirtualCamera(CameraCore delegate, UseCaseEventListener listeners, CameraControlConfig controlConfig) {
        this.delegate = delegate;
        this.listeners = listeners;
        // The wrappers are built from the objects the delegate returns at construction time,
        // together with controlConfig.
        this.cameraControl = new VirtualCameraControl(delegate.getCameraControl(), controlConfig);
        this.cameraState = new VirtualCameraInfo(delegate.getCameraInfo());
    }
    
    @Override
    public final ListenableFuture<Void> release() {
        throw new UnsupportedOperationException("Operation not supported by VirtualCamera.");
    }
    
    @Override
    public final ObservableValue<CameraCore.State> getCameraState() {
        // Not wrapped: callers observe the delegate's own state.
        return this.delegate.getCameraState();
    }
    
    @Override
    public final void onUseCaseActive(CameraUseCase useCase) {
        // The check runs before forwarding, so the listener is reached only after it passes.
        ThreadChecks.checkMainThread();
        this.listeners.onUseCaseActive(useCase);
    }
    
    @Override
    public final void onUseCaseInactive(CameraUseCase useCase) {
        ThreadChecks.checkMainThread();
        this.listeners.onUseCaseInactive(useCase);
    }
    
    @Override
    public final CameraControlCore getCameraControl() {
        return this.cameraControl;
    }
    
    @Override
    public final void attachUseCases(Collection<CameraUseCase> collection) {
        throw new UnsupportedOperationException("Operation not supported by VirtualCamera.");
    }
    
    @Override
    public final CameraInfoCore getCameraInfo() {
        return this.cameraState;
    }
    
    @Override
    public final void onUseCaseUpdated(CameraUseCase useCase) {
        ThreadChecks.checkMainThread();
        this.listeners.onUseCaseUpdated(useCase);
    }
    
    @Override
    public final void detachUseCases(ArrayList arrayList) {
        throw new UnsupportedOperationException("Operation not supported by VirtualCamera.");
    }
    
    @Override
    public final boolean hasTransform() {
        return false;
    }
    
    @Override
    public final void onUseCaseReset(CameraUseCase useCase) {
        ThreadChecks.checkMainThread();
        this.listeners.onUseCaseReset(useCase);
    }
}
