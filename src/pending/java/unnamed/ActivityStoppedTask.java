package unnamed;

import android.app.Activity;
import android.os.RemoteException;

/**
 * When a() runs, the task fetches the a3l at holder.a.g and passes it to dvc.h. It then calls
 * onActivityStoppedByScionActivityInfo with the activity converted by l8l.a and the inherited
 * field b.
 */
public final class ActivityStoppedTask extends ugl {
    public final Activity activity;
    public final jil scionHolder;

    public ActivityStoppedTask(jil holder, Activity activity) {
        super(holder.a, true);
        this.activity = activity;
        this.scionHolder = holder;
    }

    @Override
    public final void a() throws RemoteException {
        a3l service = this.scionHolder.a.g;
        dvc.h(service);
        service.onActivityStoppedByScionActivityInfo(l8l.a(this.activity), this.b);
    }
}
