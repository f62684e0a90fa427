/*
 * A zero-argument task whose result depends on kind. Kind 0 loads a camera's physical camera ids
 * as a set of CameraIdValue, 1 wraps the Mode payload in a new ScrollerPosition, and 2 returns the
 * payload as a List. Any other kind runs the payload as a Function0 and returns Unit. The
 * payload's expected type is fixed by kind, so a mismatched pair fails with a ClassCastException.
 */
package unnamed;

import android.os.Build;
import android.os.Trace;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class TaskRunner2 implements Function0 {
	public final int kind;
	public final Object payload;
	@Override
	public final Object invoke() {
		final int n = this.kind;
		final Object payload = this.payload;
		switch (n) {
		default:
			((Function0) payload).invoke();
			return Unit.INSTANCE;
		case 2:
			return (List) payload;
		case 1:
			return new ScrollerPosition((Mode) payload);
		case 0: {
			CameraMetadataHolder holder = (CameraMetadataHolder) payload;
			String cameraId = holder.cameraId;
			// Below API 28, or when the lookup throws an AssertionError or NullPointerException
			// (logged as a warning), the result is the empty set.
			if (Build.VERSION.SDK_INT >= 28) {
				try {
					String section = CameraIdValue.format(cameraId) + "#physicalCameraIds";
					try {
						// The finally block ends the trace section before any catch runs, so every
						// begin is paired with an end.
						Trace.beginSection(section);
						Set set = PhysicalCameraLookup.getPhysicalCameraIds(holder.characteristics);
						Log.i("CXCP", "Loaded physicalCameraIds from " + CameraIdValue.format(cameraId) + ": " + set);
						Iterable iterable = (Iterable) set;
						ArrayList list = new ArrayList<>(CollectionSizes.sizeOrDefault(iterable, 10));
						for (String id : (Iterable<String>) iterable) {
							CameraIdValue.validate(id);
							list.add(new CameraIdValue(id));
						}
						return CollectionUtils3.toSet(list);
					} finally {
						Trace.endSection();
					}
				} catch (AssertionError e) {
					Log.w("CXCP", "Failed to getPhysicalCameraIds from " + CameraIdValue.format(cameraId), e);
				} catch (NullPointerException e) {
					Log.w("CXCP", "Failed to getPhysicalCameraIds from " + CameraIdValue.format(cameraId), e);
				}
			}
			return EmptySetRef.INSTANCE;
		}
		}
	}
	public TaskRunner2(final int kind, final Object payload) {
		this.kind = kind;
		this.payload = payload;
	}
}
