/*
 * Event carrying header, profile, player, network, subtitle, audio and video sections, all public
 * and unset by the constructor. getType always returns the fixed type name.
 */
package unnamed;

public final class SessionDataEvent extends BaseEvent {
    public EventHeader header;
    public ProfileInfo profile;
    public PlayerInfo player;
    public NetworkInfo network;
    public SubtitleInfo subtitle;
    public AudioInfo audio;
    public VideoInfo video;

    public SessionDataEvent() {}

    @Override
    public final String getType() {
        return "SessionDataEvent";
    }

}
