/*
 * Contract for applying focus and exposure metering regions to a camera session, building its
 * session state and exposing its capture callback; callWithDefaults lets callers leave arguments
 * out.
 */
package unnamed;

import android.hardware.camera2.params.MeteringRectangle;

import java.util.List;

public interface CameraRequestControl
{
	CoroutineScope2<MeteringResult> applyMeteringRegions(SessionConfig session, FocusMode afMode, ExposureMode aeMode, List<MeteringRectangle> valid_regions1, List<MeteringRectangle> valid_regions2, List<MeteringRectangle> valid_regions3);

	StateProvider buildSession(SessionConfig session);

	StateProvider getCaptureCallback();

	/**
	 * Default-argument helper. Each bit of i, from 1 for the session up to 32 for the third list,
	 * replaces that argument with null before the call. For example, i = 6 (2|4) nulls the focus
	 * and exposure modes and keeps the rest.
	 */
	public static CoroutineScope2 callWithDefaults(CameraController.RequestControl p1, SessionConfig session, FocusMode focusMode, ExposureMode exposureMode, List list, List list1, List list2, 
			int i)
	{
		int i1 = i & 1;
		SessionConfig sessionArg;
		if(i1 != 0)
			sessionArg = null;
		else
			sessionArg = session;
		int i2 = i & 2;
		FocusMode focusArg;
		
		if(i2 != 0)
			focusArg = null;
		else
			focusArg = focusMode;
		
		int i3 = i & 4;
		ExposureMode exposureArg;
		
		if(i3 != 0)
			exposureArg = null;
		else
			exposureArg = exposureMode;
		
		int i4 = i & 8;
		List list3;
		
		if(i4 != 0)
			list3 = null;
		else
			list3 = list;
		
		int i5 = i & 16;
		List list4;
		
		if(i5 != 0)
			list4 = null;
		else
			list4 = list1;
		
		int i6 = i & 32;
		List list5;
		
		if(i6 != 0)
			list5 = null;
		else
			list5 = list2;
		
		return p1.applyMeteringRegions(sessionArg, focusArg, exposureArg, list3, list4, list5);
	}
}
