package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class DeviceMessageSender implements ServiceCallback {
    public Object session;
    public Object message;

    public void clear() {
        this.session = null;
        this.message = null;
    }

    @Override
    public void accept(Object client, Object callbackObject) throws RemoteException {
        ResultCallback3 callback = (ResultCallback3) callbackObject;
        DeviceSession session = (DeviceSession) this.session;
        String message = (String) this.message;
        RemoteService remoteService = (DeviceConnection) client;
        // Fails through checkState when the session is not connected, before any parcel is built.
        StateChecks.checkState("Not connected to device", session.isConnected());
        ServiceBinder serviceBinder = (DeviceServiceBinder) remoteService.getService();
        RequestId newRequestId = ConnectionUtils.newRequestId();
        Parcel obtainParcel = serviceBinder.obtainParcel();
        obtainParcel.writeString(message);
        ParcelUtils.write(obtainParcel, newRequestId);
        // The message and then a fresh request id are written in that order and sent as
        // transaction code 5.
        serviceBinder.transact(obtainParcel, 5);
        // Under the session lock, only the first pending callback is kept. A later one gets an
        // error built from status 2001 instead of replacing the first.
        synchronized (session.lock) {
            if (session.pendingCallback == null) {
                session.pendingCallback = callback;
                return;
            }
            callback.setError(StatusExceptions.fromStatus(new Status(2001, null, null, null)));
        }
    }
}
