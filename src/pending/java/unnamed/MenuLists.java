/*
 * Provides two fixed menu lists: six purchase and content options first, then settings, TV login
 * and help. Each call builds a new array and hands it to se2.i.
 */
package unnamed;

import java.util.List;

public final class MenuLists {
    public static final List<MenuOption> getFirstMenuList() {
        MenuOption[] menuItems = new MenuOption[] {
                MenuOption.BUY_PACKAGE,
                MenuOption.NOTIFICATION,
                MenuOption.REDEEM_CODE,
                MenuOption.FAVORITE,
                MenuOption.HISTORY,
                MenuOption.DOWNLOADS
        };

        return se2.i(menuItems);
    }

    public static final List<MenuOption> getSecondMenuList() {
        MenuOption[] menuItems = new MenuOption[] {
                MenuOption.SETTINGS,
                MenuOption.SMART_TV_LOGIN,
                MenuOption.HELP
        };

        return se2.i(menuItems);
    }

    // Mixes the key into the data in place: 4-byte words first, then the remaining bytes.
    private static void xorInPlace(byte[] data, byte[] key) {
        // The key must be at least as long as the data, since every data index is also used on the
        // key.
        byte[] buffer = data;
        byte[] mask = key;
        int offset = 0;

        // data.length - data.length % 4 is the largest multiple of 4 not above the length; for 10
        // bytes that is 8, so offsets 0 and 4 are processed as words and bytes 8 and 9 are left
        // for the tail.
        if (data.length - data.length % 4 > 0) {
            do {
                int byte3Index = offset + 3;
                // No 0xff mask is needed here, because the sign-extended bits of the byte shift
                // out past bit 31.
                int keyHigh = mask[byte3Index] << 24;
                int byte2Index = offset + 2;
                int keyUpper = (mask[byte2Index] & 0xff) << 16;
                // The index from ByteIndexMath.compute is used for the key, the data and the
                // write-back alike, so all three stay aligned.
                int byte1Index = ByteIndexMath.compute(0x29123d34 & offset, offset, 1, 0x29123d35 & offset);
                int keyWord = keyHigh | keyUpper | ((mask[byte1Index] & 0xff) << 8) | (mask[offset] & 0xff);

                int dataWord = (buffer[byte3Index] << 24)
                        | ((buffer[byte2Index] & 0xff) << 16)
                        | ((buffer[byte1Index] & 0xff) << 8)
                        | (buffer[offset] & 0xff);

                int mixed = keyWord ^ dataWord;
                int result = 659933421 - ((mixed & 2) | (-1983400303 - mixed));

                // Writes the result back low byte first, matching the order in which dataWord was
                // assembled.
                buffer[offset] = (byte) result;
                buffer[byte1Index] = (byte) (result >>> 8);
                buffer[byte2Index] = (byte) (result >>> 16);
                buffer[byte3Index] = (byte) (result >>> 24);

                offset += 4;
            } while (offset < buffer.length - buffer.length % 4);
        }

        // For 10 bytes, remaining is 2, and the loop runs with index 2 and then 1, reading
        // positions 8 and 9 of both data and key.
        int remaining = buffer.length % 4;
        if (remaining < 1) {
            return;
        }

        while (true) {
            int length = buffer.length;
            double keyProbe = mask[length - remaining];
            int index = remaining;

            // Never true: any comparison with NaN is false.
            if (keyProbe < Double.NaN) {
                int position = length - index;
                byte original = mask[position];
                mask[position] = (byte) (mask[position] + original);
            }

            int negativeIndex = -index;
            // The written position comes from TailIndexMath and TargetIndexMath rather than being
            // length - index directly.
            int target = TailIndexMath.compute(negativeIndex, -4, 1, length);
            byte dataByte = buffer[length - index];
            byte maskByte = mask[length - index];
            buffer[TargetIndexMath.compute(0, (length & 2) | target, negativeIndex * 3, 1)] = (byte) (maskByte ^ dataByte);

            remaining = index - 1;
            // Stops after the pass with index 1, which handles the last byte.
            if (index < 2) {
                return;
            }
        }
    }
}
