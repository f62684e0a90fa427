/*
 * Applies a two-part transfer curve using parameters from TransferParams.
 */
package unnamed;

public final class PiecewisePowerCurve implements DoubleTransform {
  public final TransferParams params;

  public PiecewisePowerCurve(TransferParams params) {
    this.params = params;
  }

  // power curve at and above the threshold, linear below it
  @Override
  public final double transform(double readings) {
    double a = params.slope;
    double b = params.offset;
    double d = params.linearSlope;
    double e = params.threshold;
    double gamma = params.gamma;

    // Example with slope 1, offset 0, gamma 2, threshold 0.5 and linearSlope 0.5: an input of 0.6
    // maps to 0.36, and 0.2 maps to 0.1. A negative base with a fractional gamma makes Math.pow
    // return NaN.
    if (readings >= e) {
      double base = a * readings + b;
      double power = gamma;
      return Math.pow(base, power);
    } else {
      double linear = d * readings;
      return linear;
    }
  }
}
