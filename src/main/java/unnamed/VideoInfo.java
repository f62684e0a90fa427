package unnamed;

/** The picture of one video quality of a download option. */
public final class VideoInfo {
    public Integer heightInPx;

    public final Integer getHeightInPx() {
        return heightInPx;
    }
}
