/*
 * A Binder that is also its own IInterface, so asBinder hands back this same object.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public class ServiceBinder2 extends Binder implements IInterface {

	@Override
	public IBinder asBinder() {
		return this;
	}

}
