package unnamed;

public interface PlayerItem extends m91 {
    ee2 getColors();
    String getContentDescription();
    Alignments getIcon();
    nf0 getBorder();
    float getAlpha();
    boolean isEnabled();
    b73 getShape();
}
