/*
 * Turns one track group into the result of builder.g() after adding one
 * TrackChooser.LabeledCandidate per track, in track order. Each candidate carries the renderer
 * index, its own track index and support value, and the descriptor, MIME type and label shared by
 * every candidate from this factory.
 */
package unnamed;

public final class TrackFormatFactory implements TrackChooser.Candidate.Factory {
    public final TrackChooser.Options descriptor;
    public final String mimeType;
    public final String label;

    public TrackFormatFactory(TrackChooser.Options descriptor, String mimeType, String label) {
        this.descriptor = descriptor;
        this.mimeType = mimeType;
        this.label = label;
    }

    @Override
    public final com.google.common.collect.c0 createGroup(int rendererIndex, TrackGroupInfo group, int[] supports) {
        com.google.common.collect.k.b sentinel = com.google.common.collect.k.b;
        com.google.common.collect.k.a builder = new com.google.common.collect.k.a<>();
        for (int trackIndex = 0; trackIndex < group.length; trackIndex++) {
            int support = supports[trackIndex];
            TrackChooser.Options descriptor = this.descriptor;
            builder.c(new TrackChooser.LabeledCandidate(rendererIndex, group, trackIndex, descriptor, support, this.mimeType, this.label));
        }
        return builder.g();
    }
}
