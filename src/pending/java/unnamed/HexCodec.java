/*
 * Converts byte arrays to hex strings of two digits per byte, in lower or upper case, and parses
 * such strings back into bytes. It also hands a coroutine exception to each handler in
 * ExceptionHandlers.all and then to the current thread's uncaught-exception handler. The hex
 * methods share only the two digit tables and keep no other state.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public class HexCodec {

    public static final char[] UPPER_HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
    public static final char[] LOWER_HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    public static String encodeLowerHex(byte[] bytes) {
        char[] chars = new char[(bytes.length * 2)];
        int length = 0;
        for (int i = 0; i < bytes.length; i++) {
            byte b = bytes[i];
            // Masking with 255 before the unsigned shift keeps the sign bits out: byte -1 becomes
            // 0xFF and shifts to 15, giving 'f', and the low nibble gives another 'f', so -1
            // encodes as "ff".
            chars[length] = LOWER_HEX_DIGITS[(b & 255) >>> 4];
            chars[length + 1] = LOWER_HEX_DIGITS[b & 15];
            length += 2;
        }
        return new String(chars);
    }

    public static String encodeUpperHex(byte[] bytes) {
        int length = bytes.length;
        StringBuilder sb = new StringBuilder(length * 2);
        for (int i = 0; i < length; i++) {
            // Masking with 240 keeps only the high nibble, so for byte 0x3C the shift gives 3 and
            // the next line gives 12, producing "3C".
            sb.append(UPPER_HEX_DIGITS[(bytes[i] & 240) >>> 4]);
            sb.append(UPPER_HEX_DIGITS[bytes[i] & 15]);
        }
        return sb.toString();
    }

    // Offers the exception to every registered handler, then to the current thread's uncaught handler.
    public static final void handleCoroutineException(CoroutineContext context, Throwable exception) {
        for (ExceptionHandler handler : ExceptionHandlers.all) {
            try {
                handler.handleException(context, exception);
            } catch (Throwable handlerError) {
                Throwable reported;
                // A handler that rethrows the very exception it was given has that exception
                // reported unchanged; any other error wraps the original, which is attached as
                // suppressed.
                if (exception == handlerError) {
                    reported = exception;
                } else {
                    reported = new RuntimeException("Exception while trying to handle coroutine exception", handlerError);
                    Throwables.addSuppressed(reported, exception);
                }
                Thread currentThread = Thread.currentThread();
                Thread.UncaughtExceptionHandler uncaughtExceptionHandler = currentThread.getUncaughtExceptionHandler();
                // Errors thrown by the uncaught handler are swallowed so the loop goes on to the
                // next registered handler.
                try {
                    uncaughtExceptionHandler.uncaughtException(currentThread, reported);
                } catch (Throwable ignored) {
                }
            }
        }
        try {
            // Attaches the coroutine context as a suppressed DiagnosticContextException; any throw
            // from this step is ignored so the final report still happens.
            Throwables.addSuppressed(exception, new DiagnosticContextException(context));
        } catch (Throwable ignored) {
        }
        // The original exception reaches the thread's handler after all registered handlers have
        // run, whether or not any of them failed.
        Thread currentThread2 = Thread.currentThread();
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler2 = currentThread2.getUncaughtExceptionHandler();
        try {
            uncaughtExceptionHandler2.uncaughtException(currentThread2, exception);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Reads two characters at a time as one base-16 byte, so "0aFF" gives {10, -1}; an empty
     * string gives an empty array, and an odd length is reported through ErrorLog and returns null
     * instead of throwing.
     */
    public static byte[] decodeHex(String str) throws IllegalArgumentException {
        int length = str.length();
        if (length % 2 != 0) {
            ErrorLog.report("Hex string has odd number of characters");
            return null;
        }
        byte[] bytes = new byte[(length / 2)];
        for (int i = 0; i < length; i += 2) {
            // Integer.parseInt accepts both letter cases and throws NumberFormatException for
            // non-hex characters; the cast narrows values above 127, so "ff" becomes -1.
            bytes[i / 2] = (byte) Integer.parseInt(str.substring(i, i + 2), 16);
        }
        return bytes;
    }
}
