/*
 * Runs three device-identity checks and hands the outcome to the TV player activity. run treats
 * target as a KeystoreKeyManager. It compares the current account name with one kept in the
 * helper's preferences, checks that the keystore still holds a private key that pairs with the
 * backed-up public key, and compares a device fingerprint with a stored one. Each comparison
 * stores its value the first time it is seen and records a labelled message through the manager
 * when the value later differs. The three results come back as a CheckHandle; accept2 treats
 * target as the activity and passes it an ActivityResult.
 */
package unnamed;

import android.os.Build;

import com.misazo.player.presentation.tv.screen.sport.TVMonomaxPlayerActivity;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.PublicKey;
import java.util.UUID;

public final class DeviceIdentityTask implements ValueConsumer, BackgroundTasks.ResultSupplier {
    /**
     * Held as Object and cast in each method: run needs a KeystoreKeyManager and accept2 needs the
     * player activity, so calling the method that does not match the target throws
     * ClassCastException.
     */
    public final Object target;
    public DeviceIdentityTask(Object target){
        this.target = target;
    }


    @Override
    public CheckHandle run(){
        KeystoreKeyManager keystore = (KeystoreKeyManager) this.target;
        KeyBackupHelper keyBackup = keystore.keyStoreHelper;
        ChangeListener listener = keystore.listener;
        String serialNumber = listener.getAccountName();
        // Compare the current account name with the stored one
        boolean serialNumberChanged;
        // With no account name the whole name check is skipped and counted as unchanged.
        if (serialNumber != null) {
            byte[] keyBytes = {};
            KeyBackupHelper.decode(keyBytes, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            // Preference keys, labels and separators are produced by decode calls each time they
            // are needed; the bytes are read as UTF-8 and interned.
            boolean stored = keyBackup.prefs.containsKey(new String(keyBytes, charset).intern());
            KeyValueStore prefs = keyBackup.prefs;
            // When nothing is stored yet, the else branch saves the current name and reports no
            // change, so the first run always counts as stable.
            if (stored) {
                byte[] checkKeyBytes = {};
                KeyBackupHelper.decode(checkKeyBytes, new byte[]{});
                String str;
                // If the read key is absent, str stays null; serialNumber.equals(null) is then
                // false, and the recorded message contains the text null in place of the old name.
                if (!prefs.containsKey(new String(checkKeyBytes, charset).intern())) {
                    str = null;
                } else {
                    byte[] readKeyBytes = {};
                    KeyBackupHelper.decode(readKeyBytes, new byte[]{});
                    str = prefs.getString(new String(readKeyBytes, charset).intern());
                }
                // On a mismatch this branch writes only through keystore.putString.
                // prefs.putString is called only when no value is stored yet.
                if (!serialNumber.equals(str)) {
                    byte[] labelBytes = {};
                    KeystoreKeyManager.decode(labelBytes, new byte[]{});
                    String label = new String(labelBytes, charset).intern();
                    byte[] prefixBytes = {};
                    KeystoreKeyManager.decode(prefixBytes, new byte[]{});
                    String prefix = new String(prefixBytes, charset).intern();
                    byte[] separatorBytes = {};
                    KeystoreKeyManager.decode(separatorBytes, new byte[]{});
                    keystore.putString(label,
                            prefix + str + new String(separatorBytes, charset).intern() + serialNumber);
                    serialNumberChanged = true;
                } else {
                    serialNumberChanged = false;
                }
            } else {
                byte[] writeKeyBytes = {};
                KeyBackupHelper.decode(writeKeyBytes, new byte[]{});
                prefs.putString(new String(writeKeyBytes, charset).intern(), serialNumber);
                serialNumberChanged = false;
            }
        } else {
            serialNumberChanged = false;
        }
        // True when the name matched, was stored for the first time, or was unavailable.
        boolean serialNumberStable = !serialNumberChanged;
        // Check that the stored key pair still matches the public key
        KeystoreKeyManager.KeyFlags keyFlags;
        // The labelled block lets each outcome set keyFlags and jump past the fallback
        // regeneration at the end of the try.
        keyCheck: {
            try {
                byte[] typeBytes = {};
                KeystoreKeyManager.decode(typeBytes, new byte[]{});
                Charset charset = StandardCharsets.UTF_8;
                KeyStore aKeyStore = KeyStore.getInstance(new String(typeBytes, charset).intern());
                // A KeyStore must be loaded before any alias query; load(null) loads it without a
                // stream or password.
                aKeyStore.load(null);
                PublicKey publicKey = keyBackup.getPublicKey();
                // A null public key falls through to regeneration with flags (false, false).
                if (publicKey != null) {
                    byte[] aliasBytes = {};
                    KeystoreKeyManager.decode(aliasBytes, new byte[]{});
                    // A public key exists but the alias is missing: a message is recorded, the
                    // pair is regenerated, and this is the only path that passes true as the
                    // second KeyFlags argument.
                    if (!aKeyStore.containsAlias(new String(aliasBytes, charset).intern())) {
                        byte[] labelBytes = {};
                        KeystoreKeyManager.decode(labelBytes, new byte[]{});
                        String label = new String(labelBytes, charset).intern();
                        byte[] messageBytes = {};
                        KeystoreKeyManager.decode(messageBytes, new byte[]{});
                        keystore.putString(label, new String(messageBytes, charset).intern());
                        keystore.regenerateKeyPair(aKeyStore);
                        keyFlags = new KeystoreKeyManager.KeyFlags(false, true);
                        break keyCheck;
                    }
                    KeyStore.PrivateKeyEntry privateKeyEntry;
                    try {
                        byte[] entryAliasBytes = {};
                        KeystoreKeyManager.decode(entryAliasBytes, new byte[]{});
                        KeyStore.Entry entry =
                                aKeyStore.getEntry(new String(entryAliasBytes, charset).intern(), null);
                        if (entry instanceof KeyStore.PrivateKeyEntry) {
                            privateKeyEntry = (KeyStore.PrivateKeyEntry) entry;
                        } else {
                            privateKeyEntry = null;
                        }
                    } catch (Exception ignored) {
                        privateKeyEntry = null;
                    }
                    if (privateKeyEntry != null) {
                        // A fresh random UUID string goes to verifyKeyPair on every run. A failed
                        // check records a message and is the only path that passes true as the
                        // first KeyFlags argument; in that case no regeneration is attempted.
                        if (!KeystoreKeyManager.verifyKeyPair(publicKey,
                                privateKeyEntry, UUID.randomUUID().toString())) {
                            byte[] labelBytes = {};
                            KeystoreKeyManager.decode(labelBytes, new byte[]{});
                            String label = new String(labelBytes, charset).intern();
                            byte[] messageBytes = {};
                            KeystoreKeyManager.decode(messageBytes, new byte[]{});
                            keystore.putString(label, new String(messageBytes, charset).intern());
                            keyFlags = new KeystoreKeyManager.KeyFlags(true, false);
                            break keyCheck;
                        }
                        keyFlags = new KeystoreKeyManager.KeyFlags(false, false);
                        break keyCheck;
                    }
                }
                // Reached when there is no public key or no usable private entry.
                keystore.regenerateKeyPair(aKeyStore);
                keyFlags = new KeystoreKeyManager.KeyFlags(false, false);
            } catch (Exception e) {
                keyFlags = new KeystoreKeyManager.KeyFlags(false, false);
            }
        }
        boolean mismatched = !keyFlags.hasPendingKey;
        // Compare the current device fingerprint with the stored one
        boolean hasAlias;
        // The fingerprint step runs only when keyFlags.hasAlias is false; otherwise the third
        // result is false.
        if (!keyFlags.hasAlias) {
            String boardName = Build.BOARD;
            String brandName = Build.BRAND;
            String modelName = Build.MODEL;
            String deviceName = Build.DEVICE;
            String serial = listener.getSerial();
            String fingerprint;
            // With no serial there is no fingerprint, and the step reports true.
            if (serial == null) {
                fingerprint = null;
            } else {
                byte[] separatorBytes1 = { 48 };
                ChangeListener.decode(separatorBytes1, new byte[]{});
                Charset charset = StandardCharsets.UTF_8;
                String separator1 = new String(separatorBytes1, charset).intern();
                byte[] separatorBytes2 = { -88 };
                ChangeListener.decode(separatorBytes2, new byte[]{});
                String separator2 = new String(separatorBytes2, charset).intern();
                byte[] separatorBytes3 = { -98 };
                ChangeListener.decode(separatorBytes3, new byte[]{});
                String separator3 = new String(separatorBytes3, charset).intern();
                byte[] separatorBytes4 = { -31 };
                ChangeListener.decode(separatorBytes4, new byte[]{});
                String separator4 = new String(separatorBytes4, charset).intern();
                // Joins brand, model, device, board and serial in that order, with four decoded
                // separators between them.
                fingerprint = ConcatFormatter.concat(
                        MessageBuilder.build(brandName, separator1, modelName, separator2, deviceName),
                        separator3,
                        boardName,
                        separator4,
                        serial);
            }
            // Same pattern as the name check. A first fingerprint is stored and reported true, a
            // match reports true, and a difference is recorded through replaceString and reported
            // false.
            if (fingerprint != null) {
                byte[] keyBytes = {};
                KeyBackupHelper.decode(keyBytes, new byte[]{});
                Charset charset = StandardCharsets.UTF_8;
                boolean stored = keyBackup.prefs.containsKey(new String(keyBytes, charset).intern());
                KeyValueStore prefs = keyBackup.prefs;
                if (stored) {
                    byte[] checkKeyBytes = {};
                    KeyBackupHelper.decode(checkKeyBytes, new byte[]{});
                    String string;
                    if (!prefs.containsKey(new String(checkKeyBytes, charset).intern())) {
                        string = null;
                    } else {
                        byte[] readKeyBytes = {};
                        KeyBackupHelper.decode(readKeyBytes, new byte[]{});
                        string = prefs.getString(new String(readKeyBytes, charset).intern());
                    }
                    if (!fingerprint.equals(string)) {
                        byte[] labelBytes = {};
                        KeystoreKeyManager.decode(labelBytes, new byte[]{});
                        String label = new String(labelBytes, charset).intern();
                        byte[] prefixBytes = {};
                        KeystoreKeyManager.decode(prefixBytes, new byte[]{});
                        String prefix = new String(prefixBytes, charset).intern();
                        byte[] separatorBytes = {};
                        KeystoreKeyManager.decode(separatorBytes, new byte[]{});
                        keystore.replaceString(label,
                                prefix + string + new String(separatorBytes, charset).intern() + fingerprint);
                        hasAlias = false;
                    } else {
                        hasAlias = true;
                    }
                } else {
                    byte[] writeKeyBytes = {};
                    KeyBackupHelper.decode(writeKeyBytes, new byte[]{});
                    prefs.putString(new String(writeKeyBytes, charset).intern(), fingerprint);
                    hasAlias = true;
                }
            } else {
                hasAlias = true;
            }
        } else {
            hasAlias = false;
        }
        // The three flags are passed by position: name stability, the negated key flag, then the
        // fingerprint result.
        return new CheckHandle(serialNumberStable, mismatched, hasAlias);
    }

    @Override
    public void accept2(Object result){
        TVMonomaxPlayerActivity.handleActivityResult((TVMonomaxPlayerActivity) this.target,
                (ActivityResult) result);
    }
}
