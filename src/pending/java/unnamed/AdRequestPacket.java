/*
 * A BasePacket whose type string is "adrequest"; construction hands the Caster to BasePacket.
 */
package unnamed;

public final class AdRequestPacket extends BasePacket {
    @Override
    public final String getType() {
        return "adrequest";
    }

    public AdRequestPacket(Caster caster) {
        super(caster);
    }
}
