package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class PackageChecker  {

    public static final List<String> packageList;
    private static final int search = 131072;

    static {
        String[] names = new String[7];
        byte[] bytes0 = {};
        decode(bytes0, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        names[0] = new String(bytes0, charset).intern();
        byte[] bytes1 = {};
        decode(bytes1, new byte[]{});
        names[1] = new String(bytes1, charset).intern();
        byte[] bytes2 = {};
        decode(bytes2, new byte[]{});
        names[2] = new String(bytes2, charset).intern();
        byte[] bytes3 = {};
        decode(bytes3, new byte[]{});
        names[3] = new String(bytes3, charset).intern();
        byte[] bytes4 = {};
        decode(bytes4, new byte[]{});
        names[4] = new String(bytes4, charset).intern();
        byte[] bytes5 = {};
        decode(bytes5, new byte[]{});
        names[5] = new String(bytes5, charset).intern();
        byte[] bytes6 = {};
        decode(bytes6, new byte[]{});
        names[6] = new String(bytes6, charset).intern();
        packageList = CollectionUtils.asList(names);
    }

    public static boolean checkPackageInstallCode(Context context, String str) {
        Charset charset = StandardCharsets.UTF_8;
        byte[] actionBytes = {};
        decode(actionBytes, new byte[]{});
        String action = new String(actionBytes, charset).intern();
        byte[] categoryBytes = {};
        decode(categoryBytes, new byte[]{});
        String category = new String(categoryBytes, charset).intern();
        if (StringUtils.isBlank(str)) {
            return false;
        }
        PackageManager packageManager = context.getPackageManager();
        Intent intent = new Intent(action);
        intent.addCategory(category);
        for (ResolveInfo resolveInfo : packageManager.queryIntentActivities(intent, search)) {
            if (matchesPackageName(resolveInfo.activityInfo.packageName.toLowerCase(Locale.ROOT), context.getPackageName().toLowerCase(Locale.ROOT))) {
                return true;
            }
        }
        Iterator<String> it = packageList.iterator();
        while (it.hasNext()) {
            try {
                packageManager.getPackageInfo(it.next(), 0);
                return true;
            } catch (Exception e) {
                // not installed, try the next one
            }
        }
        return false;
    }

    public static boolean matchesPackageName(String str, String str2) {
        Charset charset = StandardCharsets.UTF_8;
        byte[] excludedBytes = {};
        decode(excludedBytes, new byte[]{});
        String excluded = new String(excludedBytes, charset).intern();
        byte[] fragmentBytes1 = {};
        decode(fragmentBytes1, new byte[]{});
        String fragment1 = new String(fragmentBytes1, charset).intern();
        byte[] fragmentBytes2 = {};
        decode(fragmentBytes2, new byte[]{});
        String fragment2 = new String(fragmentBytes2, charset).intern();
        byte[] fragmentBytes3 = {};
        decode(fragmentBytes3, new byte[]{});
        String fragment3 = new String(fragmentBytes3, charset).intern();
        byte[] fragmentBytes4 = {};
        decode(fragmentBytes4, new byte[]{});
        String fragment4 = new String(fragmentBytes4, charset).intern();
        byte[] fragmentBytes5 = {};
        decode(fragmentBytes5, new byte[]{});
        String fragment5 = new String(fragmentBytes5, charset).intern();
        byte[] fragmentBytes6 = {};
        decode(fragmentBytes6, new byte[]{});
        String fragment6 = new String(fragmentBytes6, charset).intern();
        byte[] fragmentBytes7 = {};
        decode(fragmentBytes7, new byte[]{});
        String fragment7 = new String(fragmentBytes7, charset).intern();
        byte[] fragmentBytes8 = {};
        decode(fragmentBytes8, new byte[]{});
        String fragment8 = new String(fragmentBytes8, charset).intern();
        byte[] fragmentBytes9 = {};
        decode(fragmentBytes9, new byte[]{});
        String fragment9 = new String(fragmentBytes9, charset).intern();
        byte[] fragmentBytes10 = {};
        decode(fragmentBytes10, new byte[]{});
        String fragment10 = new String(fragmentBytes10, charset).intern();
        return (str.equals(str2) || str.equals(excluded)
                || StringUtils.contains(str, fragment1, false)
                || StringUtils.contains(str, fragment2, false)
                || StringUtils.contains(str, fragment3, false)
                || StringUtils.contains(str, fragment4, false)
                || StringUtils.contains(str, fragment5, false)
                || StringUtils.contains(str, fragment6, false)
                || StringUtils.contains(str, fragment7, false)
                || StringUtils.contains(str, fragment8, false)
                || StringUtils.contains(str, fragment9, false)
                || StringUtils.contains(str, fragment10, false)) ? false : true;
    }

    // Decodes data in place with the given key.
    public static void decode(byte[] data, byte[] key) {
        byte[] input = data;
        byte[] buffer = null;
        int state = -585497720;
        int index = 0;
        int offset = 0;
        int remainder = 0;
        byte[] keyBuffer = null;
        while (true) {
            int stateBit = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int folded = ~((~shifted | 0xf1cb17fb | stateBit) - (shifted & 0xf1cb17fb | stateBit));
            int mixed = -1081514022 - (folded & 2 | -10362931 - folded);
            int next = StateMixer.mix(mixed | 0xe67a7917, mixed, -428181225);
            state = 2100390411;
            int flag = 1;
            switch (next) {
                case -1819084085:
                    {
                        int targetLength = buffer.length;
                        int negIndex = 0 - index;
                        int sourceLength = buffer.length;
                        int restored = 0 - negIndex;
                        byte value = buffer[(sourceLength & ~restored) - (~sourceLength & restored)];
                        int keyLength = buffer.length;
                        byte keyValue = keyBuffer[(keyLength | negIndex) - (0x9bfb9859 & ~negIndex & keyLength) + ((negIndex | 0x9bfb9859) & keyLength)];
                        buffer[(targetLength | negIndex) * 2 - (targetLength ^ negIndex)] = (byte) ((byte) ((byte) ((byte) (keyValue | value) * 2)
                                - (byte) keyValue) - (byte) value);
                        remainder = 4 - (5 - index | index & 2);
                        long indexValue = index;
                        int below = (indexValue < 2L ? -1 : indexValue == 2L ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            state = 2100390411;
                        } else {
                            state = -897645243;
                        }
                        if (below != 0) {
                            continue;
                        }
                        break;
                    }
                case -1350640889:
                    {
                        int length = data.length;
                        int negTail = 0 - data.length % 4;
                        if ((length | negTail) - (0x3831aa16 & ~negTail & length) + ((negTail | 0x3831aa16) & length) <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -897645243 : 1251644638;
                        if (flag != 0) {
                            state = -1469476344;
                        }
                        keyBuffer = key;
                        buffer = input;
                        offset = 0;
                        continue;
                    }
                case -477594107:
                    {
                        int length = buffer.length;
                        int negIndex = 0 - index;
                        int position = (length | negIndex) - (0xe14783f0 & ~negIndex & length) + ((negIndex | 0xe14783f0) & length);
                        byte value = keyBuffer[position];
                        int otherLength = buffer.length;
                        byte otherValue = keyBuffer[(negIndex | otherLength) * 2 - (otherLength ^ negIndex)];
                        int negValue = 0 - (byte) value;
                        int combined = negValue | otherValue;
                        keyBuffer[position] = (byte) ((byte) ((byte) combined - (byte) ((byte) negValue * 2)) + (byte) (otherValue ^ negValue ^ combined));
                        state = -1057239115;
                        continue;
                    }
                case 769572960:
                    return;
                case 783648904:
                    {
                        int position3 = offset + 4 + (-1 - offset | 0xfffffffc);
                        byte keyByte3 = (byte) keyBuffer[position3];
                        int keyHigh = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                        int evenBits = offset & 2;
                        int position2 = offset + 2 - evenBits;
                        int keyByte2 = keyBuffer[position2] & 0xff;
                        int keyMid = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = ~((~keyMid | 0x1bdaa809 | keyHigh) - (keyMid & 0x1bdaa809 | keyHigh));
                        int position1 = offset + 1 - (offset & 1);
                        int keyByte1 = keyBuffer[position1] & 0xff;
                        int keyLow = keyByte1 * (~keyByte1 & 0x100);
                        int keyPartial = ~((keyUpper | (~keyLow | 0x4f34c9ef)) - (keyLow & 0x4f34c9ef | keyUpper));
                        int keyByte0 = keyBuffer[offset] & 0xff;
                        int keyWord = BitJoiner.join(keyPartial, keyByte0, -1 - keyPartial | -1 - keyByte0);
                        byte dataByte3 = (byte) buffer[position3];
                        int dataHigh = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (0xfeffffff & dataByte3) * (~dataByte3 & 0x1000000);
                        int dataByte2 = buffer[position2] & 0xff;
                        int dataMid = dataByte2 * (~dataByte2 & 0x10000);
                        int dataUpper = MaskJoiner.join(~dataHigh & 0x622bed86 & dataMid, dataMid, dataHigh, (dataHigh | 0x622bed86) & dataMid);
                        int dataByte1 = buffer[position1] & 0xff;
                        int dataLow = dataByte1 * (~dataByte1 & 0x100);
                        int dataPartial = ~((dataUpper | (~dataLow | 0x853f6546)) - (dataLow & 0x853f6546 | dataUpper));
                        int dataByte0 = buffer[offset] & 0xff;
                        int dataWord = BitJoiner.join(dataPartial, dataByte0, -1 - dataPartial | -1 - dataByte0);
                        double keyWordValue = keyWord;
                        int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        int word = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        buffer[offset] = (byte) word;
                        buffer[position1] = (byte) (word >>> 8);
                        buffer[position2] = (byte) (word >>> 16);
                        buffer[position3] = (byte) (word >>> 24);
                        offset = -11 - (-15 - offset | evenBits);
                        int length = buffer.length;
                        int tail = LengthMath.tail(buffer.length);
                        long offsetValue = offset;
                        long limit = (length & ~tail) * 2 - (length ^ tail);
                        int more = (offsetValue < limit ? -1 : offsetValue == limit ? 0 : 1) >>> 31 & 1;
                        if (more != 0) {
                            state = -897645243;
                        } else {
                            state = 1251644638;
                        }
                        if (more != 0) {
                            state = -1469476344;
                        }
                        continue;
                    }
                case 1758587480:
                    {
                        int length = buffer.length;
                        int negRemainder = 0 - remainder;
                        double keyValue = (byte) keyBuffer[(length | negRemainder) - (0x310b7971 & ~negRemainder & length) + ((negRemainder | 0x310b7971) & length)];
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            state = -897645243;
                        } else {
                            state = -1057239115;
                        }
                        index = remainder;
                        continue;
                    }
                case 2013813686:
                    {
                        remainder = buffer.length % 4;
                        long remainderValue = remainder;
                        int none = (remainderValue < 1L ? -1 : remainderValue == 1L ? 0 : 1) >>> 31 & 1;
                        if (none == 0) {
                            state = -897645243;
                        }
                        if (none != 0) {
                            continue;
                        }
                        break;
                    }
                default:
                    state = -897645243;
                    continue;
            }
            state = -2079636786;
        }
    }
}
