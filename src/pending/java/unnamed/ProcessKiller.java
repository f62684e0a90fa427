/*
 * Runnable that ends the whole process: it asks the JVM to exit with status 0 and, in finally,
 * also kills the process by its own pid.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class ProcessKiller implements Runnable {

    @Override
    public final void run() {
        try {
            // If exit throws, the exception is caught and dropped, and the finally block still
            // kills the process by pid.
            System.exit(0);

            byte[] obfuscated = new byte[] {};
            byte[] key = new byte[] {};
            // decodes the message in place
            joo.e(obfuscated, key);
            Charset charset = StandardCharsets.UTF_8;
            String result = new String(obfuscated, charset).intern();
            throw new RuntimeException(result);
        } catch (Exception e) {
            return;
        } finally {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }
}
