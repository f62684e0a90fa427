/*
 * Settings holder for player type, player version and language, with language defaulting to "en".
 * Its toString prints those fields alongside fixed values: numRedirects 4, restrictToCustom false,
 * autoPlayAdBreaks true, and ppid and sessionId as null.
 */
package unnamed;

public final class ImaSdkSettings implements SdkSettings {
    public String playerType;
    public String playerVersion;
    /**
     * transient tells serializers that honour the modifier to skip this field.
     */
    public transient String language = "en";

    @Override
    public final String toString() {
        Integer numRedirects = 4;
        boolean restrictToCustom = false;

        return "ImaSdkSettings [ppid=" + null + ", numRedirects=" + numRedirects + ", playerType=" +
                this.playerType + ", playerVersion=" + this.playerVersion + ", language=" + this.language +
                ", restrictToCustom=" + restrictToCustom + ", autoPlayAdBreaks=" + true +
                ", sessionId=" + null + "]";
    }
}
