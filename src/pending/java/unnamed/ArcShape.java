/*
 * Appends a quarter arc to a PathBuilder2, spanning from 180 to 270 degrees inside a square of
 * side 2 × degrees × size whose corner is at the origin. It then registers a marker for the arc
 * and leaves the builder's current angle at 270 and its end point at the arc's finish.
 */
package unnamed;

/** A shape which adds a quarter arc to the path being built with {@link PathBuilder2}. */
public final class ArcShape extends ShapeBase {

    /** Defines an arc. */
    @Override
    public final void buildArc(PathBuilder2 builder, float size, float degrees) {
        float arcSize = degrees * size;
        builder.reset(arcSize, 180f, 90f);
        final PathBuilder2.ArcCommand arcCommand = new PathBuilder2.ArcCommand(0f, 0f, 2f * arcSize, 2f * arcSize);
        arcCommand.startAngle = 180;
        arcCommand.sweepAngle = 90;
        builder.commands.add(arcCommand);
        PathBuilder2.ArcMarker marker = new PathBuilder2.ArcMarker(arcCommand);
        float endAngle = 180f + 90f;
        float toAngle = endAngle;
        if (90 < 0.)
            toAngle = (180f + toAngle) % 360f;
        float sweepAngle = 180;
        if (90 < 0.)
            sweepAngle = (180f + sweepAngle) % 360f;
        builder.connectTo(sweepAngle);
        builder.markers.add(marker);
        builder.currentAngle = toAngle;
        // The end point is the centre (arcSize, arcSize) plus radius arcSize at 270 degrees. For
        // arcSize 10 that is about (10, 0), the top of the circle.
        builder.endX = (2f * arcSize - 0f) / 2f * (float) Math.cos(Math.toRadians(endAngle)) + (0f + 2f * arcSize) * .5f;
        builder.endY = (2f * arcSize - 0f) / 2f * (float) Math.sin(Math.toRadians(endAngle)) + (0f + 2f * arcSize) * .5f;
    }
}
