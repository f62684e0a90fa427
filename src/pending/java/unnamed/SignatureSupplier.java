/*
 * Creates sixteen v73 entries and combines them with p.y into the returned list after
 * StringDecoder.decodeAll has processed it. Each entry is built from two strings and zero or more
 * Class objects. The first six are passed one by one and the other ten go through an array.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.NetworkCapabilities;
import android.util.DisplayMetrics;
import android.view.InputEvent;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

public final class SignatureSupplier implements Provider3 {
	@Override
	public final Object get() {
		ads_mobile_sdk.v73 contextSignature = new ads_mobile_sdk.v73("", "", Context.class);
		ads_mobile_sdk.v73 emptySignature = new ads_mobile_sdk.v73("", "");
		ads_mobile_sdk.v73 networkSignature = new ads_mobile_sdk.v73("", "", NetworkCapabilities.class, Long.class, Long.class);
		ads_mobile_sdk.v73 stringSignature = new ads_mobile_sdk.v73("", "", String.class);
		ads_mobile_sdk.v73 viewActivitySignature = new ads_mobile_sdk.v73("", "", View.class, Activity.class);
		ads_mobile_sdk.v73 metricsViewSignature = new ads_mobile_sdk.v73("", "", DisplayMetrics.class, View.class);
		// The array's indexes fix the order of the last ten entries, so entries created later,
		// such as motionSignature, land where their index puts them, not where their creation
		// order would.
		ads_mobile_sdk.v73[] moreSignatures = new ads_mobile_sdk.v73[10];
		moreSignatures[0] = new ads_mobile_sdk.v73("", "", Long[].class, Integer.class);
		moreSignatures[1] = new ads_mobile_sdk.v73("", "");
		moreSignatures[2] = new ads_mobile_sdk.v73("", "", Context.class, Integer.class);
		moreSignatures[3] = new ads_mobile_sdk.v73("", "", Integer.class, Context.class, Boolean.class);
		ads_mobile_sdk.v73 secondContextSignature = new ads_mobile_sdk.v73("", "", Context.class);
		ads_mobile_sdk.v73 thirdContextSignature = new ads_mobile_sdk.v73("", "", Context.class);
		// motionSignature and secondMotionSignature have identical arguments, as do the three
		// Context-only entries, yet each fills its own slot.
		ads_mobile_sdk.v73 motionSignature = new ads_mobile_sdk.v73("", "", MotionEvent.class, DisplayMetrics.class);
		moreSignatures[4] = secondContextSignature;
		ads_mobile_sdk.v73 secondMotionSignature = new ads_mobile_sdk.v73("", "", MotionEvent.class, DisplayMetrics.class);
		ads_mobile_sdk.v73 listSignature = new ads_mobile_sdk.v73("", "", List.class);
		ads_mobile_sdk.v73 inputEventSignature = new ads_mobile_sdk.v73("", "", InputEvent.class, Context.class);
		moreSignatures[5] = thirdContextSignature;
		moreSignatures[6] = motionSignature;
		moreSignatures[7] = secondMotionSignature;
		moreSignatures[8] = listSignature;
		moreSignatures[9] = inputEventSignature;
		com.google.common.collect.p signatures = com.google.common.collect.p.y(contextSignature, emptySignature, networkSignature,
				stringSignature, viewActivitySignature, metricsViewSignature, moreSignatures);
		StringDecoder.decodeAll(signatures);
		return signatures;
	}
}
