/*
 * Serves two roles over one held object. As a transfer function, it reads curve parameters from it
 * as a TransferCurve. As a task completion listener, it hands it to IntentTasks.finish as an
 * Intent.
 */
package unnamed;

import android.content.Intent;

public final class DurationCurve implements TransferFunction, OnCompleteListener {
    public final Object target;

    public DurationCurve(Object request) {
        this.target = request;
    }

    // Inverse of the curve: power segment above the threshold, linear segment below it.
    @Override
    public double transfer(double d) {
        // Throws ClassCastException unless target is a TransferCurve.
        TransferCurve curve = (TransferCurve) this.target;
        double scale = curve.scale;
        double offset = curve.offset;
        double slope = curve.slope;
        double threshold = curve.threshold;
        double gamma = curve.gamma;
        return d >= threshold * slope ? (Math.pow(d, 1.0d / gamma) - offset) / scale : d / slope;
    }

    @Override
    public void onComplete(Task task) {
        IntentTasks.finish((Intent) this.target);
    }
}
