/*
 * Wraps a message's default instance, an info string and an object array, and decodes an int of
 * flags from the first characters of the string. getSyntax and isMessageSetWireFormat answer from
 * bits of those flags.
 */
package unnamed;

public final class ProtoMessageInfo implements MessageInfo {
    public final MessageInstance defaultInstance;

    public final String info;

    public final Object[] objects;

    public final int flags;

    public ProtoMessageInfo(MessageInstance defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
        // info must be non-empty, since charAt throws on an empty string.
        char first = info.charAt(0);
        if (first < '\ud800') {
            flags = first;
            return;
        }
        // Characters at or above 0xD800 carry 13 bits each of a longer value.
        int value = first & 0x1fff;
        int position = 1;
        int shift = 13;
        char next;
        while (true) {
            int nextPosition = position + 1;
            next = info.charAt(position);
            if (next < '\ud800') {
                break;
            }
            value |= (next & 0x1fff) << shift;
            shift += 13;
            position = nextPosition;
        }
        // The final character, which is below 0xD800, supplies the top bits: the characters 0xE001
        // then 0x0002 give 1 | 2 << 13 = 16385.
        flags = value | next << shift;
    }

    @Override
    public final int getSyntax() {
        int flags = this.flags;
        // Bit 1 takes precedence over bit 4: flags 5 gives 1, flags 4 gives 3, and flags 0 gives
        // 2.
        if ((flags & 1) != 0) {
            return 1;
        }
        if ((flags & 4) == 4) {
            return 3;
        }
        return 2;
    }

    @Override
    public final boolean isMessageSetWireFormat() {
        return (flags & 2) == 2;
    }

    @Override
    public final MessageInstance getDefaultInstance() {
        return defaultInstance;
    }
}
