/*
 * Runs one round of app-integrity checks and returns their outcome as a CheckHandle. On Java's
 * side it reads a secure setting below API 26, compares the single signing certificate's hash with
 * the configured hashes, and compares the package name with the configured names. It then repeats
 * the package and certificate checks through Natives, using a fresh random seed and mask for each
 * call, and validates each native reply before trusting it. Any mismatches are stored as info
 * entries or certificates on the shared SignatureHasher, and flags are set on its BitFlagStore as
 * the checks go.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.provider.Settings;
import android.util.Base64;

import com.zallador.talsec_security.security.Natives;

import java.io.ByteArrayInputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class IntegrityCheckTask implements BatchingReporter.ResultSupplier {
   public final SignatureHasher reporter;
   public final Context context;

   public IntegrityCheckTask(SignatureHasher reporter, Context context) {
      this.reporter = reporter;
      this.context = context;
   }

   @Override
   public final CheckHandle run() {
      SignatureHasher reporter = this.reporter;
      BitFlagStore flags = reporter.flags;
      ConfigStore settings = reporter.settings;
      Context context = this.context;
      Charset charset = StandardCharsets.UTF_8;

      // The secure setting is only consulted below API 26
      boolean settingEnabled;
      if (Build.VERSION.SDK_INT < 26) {
         int settingValue = 0;
         try {
            ContentResolver contentResolver = context.getContentResolver();
            byte[] settingName = {};
            SignatureHasher.decode(settingName, new byte[]{});
            // Any failure while reading the setting leaves the value at 0, so the check counts as
            // off; only the exact value 1 turns it on.
            settingValue = Settings.Secure.getInt(contentResolver, new String(settingName, charset).intern(), 0);
         } catch (Exception e) {
         }
         settingEnabled = settingValue == 1;
      } else {
         settingEnabled = false;
      }
      // The flag constant is read through a null cast, which Java allows only because the field is
      // static; the null is never dereferenced.
      flags.set(((SecurityChecks.Flag) null).secureSettingCheck, settingEnabled);

      Signature[] signatures;
      try {
         String packageName = context.getPackageName();
         PackageManager packageManager = context.getPackageManager();
         PackageInfo packageInfo;
         if (packageManager != null && packageName != null) {
            // Flag 64 is PackageManager.GET_SIGNATURES, which asks for the signatures to be filled
            // in on the returned info.
            packageInfo = packageManager.getPackageInfo(packageName, 64);
         } else {
            packageInfo = null;
         }
         // Every path that cannot read signatures falls back to an empty array, so the code below
         // handles it as the zero-signature case instead of failing.
         if (packageInfo != null) {
            signatures = packageInfo.signatures;
            if (signatures == null) {
               signatures = new Signature[0];
            }
         } else {
            signatures = new Signature[0];
         }
      } catch (PackageManager.NameNotFoundException e) {
         signatures = new Signature[0];
      }

      boolean signatureMismatch;
      // The labeled block exits early with signatureMismatch set to false only when there is
      // exactly one signature and its hash is in the allowed list; every other path reaches the
      // assignment of true at the end of the block.
      signatureCheck: {
         if (signatures.length == 0) {
            byte[] key = {};
            SignatureHasher.decode(key, new byte[]{});
            String name = new String(key, charset).intern();
            byte[] value = {};
            SignatureHasher.decode(value, new byte[]{});
            reporter.putInfo(name, new String(value, charset).intern());
         } else if (signatures.length == 1) {
            Signature signature = signatures[0];
            try {
               String hash = SignatureHasher.hashSignature(signature);
               for (String allowedHash : settings.signingCertificateHashes) {
                  if (allowedHash.equals(hash)) {
                     signatureMismatch = false;
                     break signatureCheck;
                  }
               }
            } catch (HashComputationException e) {
               byte[] key = {};
               SignatureHasher.decode(key, new byte[]{});
               String name = new String(key, charset).intern();
               String message;
               if (e.getMessage() == null) {
                  byte[] fallback = {};
                  SignatureHasher.decode(fallback, new byte[]{});
                  message = new String(fallback, charset).intern();
               } else {
                  message = e.getMessage();
               }
               reporter.putInfo(name, message);
            }
            // The signature is not among the allowed ones: report its hash and certificate
            try {
               byte[] hashKey = {};
               SignatureHasher.decode(hashKey, new byte[]{});
               // The hash is computed again here; if that fails, the catch below records the error
               // instead, and the certificate is then not stored.
               reporter.putInfo(new String(hashKey, charset).intern(), SignatureHasher.hashSignature(signatures[0]));
               byte[] certificateKey = {};
               SignatureHasher.decode(certificateKey, new byte[]{});
               String certificateName = new String(certificateKey, charset).intern();
               Signature firstSignature = signatures[0];
               byte[] certificateType = {};
               SignatureHasher.decode(certificateType, new byte[]{});
               CertificateFactory factory = CertificateFactory.getInstance(new String(certificateType, charset).intern());
               byte[] encoded = firstSignature.toByteArray();
               reporter.putCertificate(certificateName, (X509Certificate) factory.generateCertificate(new ByteArrayInputStream(encoded)));
            } catch (Exception e) {
               byte[] key = {};
               SignatureHasher.decode(key, new byte[]{});
               String name = new String(key, charset).intern();
               String message;
               if (e.getMessage() == null) {
                  byte[] fallback = {};
                  SignatureHasher.decode(fallback, new byte[]{});
                  message = new String(fallback, charset).intern();
               } else {
                  message = e.getMessage();
               }
               reporter.putInfo(name, message);
            }
         } else {
            // More than one signer is recorded as info and counts as a mismatch, just like the
            // zero-signature case.
            byte[] key = {};
            SignatureHasher.decode(key, new byte[]{});
            String name = new String(key, charset).intern();
            byte[] value = {};
            SignatureHasher.decode(value, new byte[]{});
            reporter.putInfo(name, new String(value, charset).intern());
         }
         signatureMismatch = true;
      }
      flags.set(((SecurityChecks.Flag) null).signatureCheck, signatureMismatch);

      String packageName = context.getPackageName();
      // The flag starts as a mismatch and clears only on an exact, case-sensitive match, so an
      // empty list of allowed names always reports a mismatch.
      boolean packageMismatch = true;
      for (String allowedPackage : settings.packageNames) {
         if (allowedPackage.equals(packageName)) {
            packageMismatch = false;
            break;
         }
      }
      if (packageMismatch) {
         byte[] key = {};
         SignatureHasher.decode(key, new byte[]{});
         reporter.putInfo(new String(key, charset).intern(), context.getPackageName());
      }
      // True when either check on Java's side failed; it is negated into the first value of the
      // returned handle.
      boolean tampered = packageMismatch | signatureMismatch;

      // Repeat both checks in native code with random per-call keys
      xrd.a random = xrd.a_4;
      // The same seed and mask pair must go to encodeForNative, to the native call and to
      // verifyNativeResult, since each of them is given both values.
      byte packageSeed = ByteUtils.toByte(random.f());
      byte packageMask = ByteUtils.toByte(random.f());
      byte[] encodedPackages = BatchingReporter.encodeForNative(settings.packageNames, packageSeed, packageMask);
      Natives natives = Natives.a;
      byte[] packageResponse = natives.h(context, encodedPackages, packageSeed, packageMask);
      byte[] packageKey = {};
      SignatureHasher.decode(packageKey, new byte[]{});
      String packageDetection = reporter.verifyNativeResult(packageResponse, packageSeed, packageMask, new String(packageKey, charset).intern());
      boolean nativePackageMismatch;
      // A null result from verifyNativeResult means the native package check passed; any non-null
      // text is stored as info and counts as a mismatch.
      if (packageDetection != null) {
         byte[] detectionKey = {};
         SignatureHasher.decode(detectionKey, new byte[]{});
         reporter.putInfo(new String(detectionKey, charset).intern(), packageDetection);
         nativePackageMismatch = true;
      } else {
         nativePackageMismatch = false;
      }

      byte certificateSeed = ByteUtils.toByte(random.f());
      byte certificateMask = ByteUtils.toByte(random.f());
      byte[] certificateResponse = natives.j(context, BatchingReporter.encodeForNative(settings.signingCertificateHashes, certificateSeed, certificateMask), certificateSeed, certificateMask);
      byte[] apiKey = {};
      SignatureHasher.decode(apiKey, new byte[]{});
      String apiName = new String(apiKey, charset).intern();
      byte[] certificateBytes;
      // A null native reply is reported as a detection and yields no certificate bytes, so this
      // check is then treated as passed further down.
      if (certificateResponse == null) {
         reporter.reportDetection(apiName, "nativeApiNullDetected");
         certificateBytes = null;
      } else {
         ArrayList<Byte> unmasked = new ArrayList<>(certificateResponse.length);
         for (byte value : certificateResponse) {
            // Every reply byte is XORed with the mask; for example, reply byte 0x5A with mask 0x0F
            // gives 0x55.
            unmasked.add(Byte.valueOf((byte) (value ^ certificateMask)));
         }
         // The last byte is a checksum: the seed XORed with every payload byte
         certificateBytes = yd2.n0((List) yd2.H(unmasked));
         byte checksum = ((Number) yd2.U(unmasked)).byteValue();
         // For a one-byte reply the loop is skipped, so the checksum must equal the seed itself.
         // Otherwise the seed is XORed with each payload byte in turn: seed 0x10 with payload
         // 0x01, 0x02 gives 0x13.
         if (certificateResponse.length != 1) {
            for (byte value : certificateBytes) {
               certificateSeed ^= value;
            }
         }
         // The tests run in order: a bad checksum, then the hooked, error and empty markers. The
         // first match clears the bytes, and only the first three are reported as detections.
         if (checksum != certificateSeed) {
            reporter.reportDetection(apiName, "nativeApiExternHookDetected");
            certificateBytes = null;
         } else if (Arrays.equals(certificateBytes, reporter.hookedMarker)) {
            reporter.reportDetection(apiName, "nativeApiHookDetected");
            certificateBytes = null;
         } else if (Arrays.equals(certificateBytes, reporter.errorMarker)) {
            reporter.reportDetection(apiName, "nativeApiErrorDetected");
            certificateBytes = null;
         } else if (Arrays.equals(certificateBytes, reporter.emptyMarker)) {
            certificateBytes = null;
         }
      }

      tec certificateInfo;
      if (certificateBytes == null) {
         certificateInfo = null;
      } else {
         String digest;
         try {
            MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
            byte[] hash = sha256.digest(certificateBytes);
            // Flag 2 is Base64.NO_WRAP, so the SHA-256 digest is encoded as a single line with no
            // line breaks.
            digest = Base64.encodeToString(hash, 2);
         } catch (Exception e) {
            digest = null;
         }
         if (digest == null) {
            certificateInfo = null;
         } else {
            try {
               ByteArrayInputStream stream = new ByteArrayInputStream(certificateBytes);
               X509Certificate certificate;
               try {
                  CertificateFactory factory = CertificateFactory.getInstance("");
                  certificate = (X509Certificate) factory.generateCertificate(stream);
               } catch (Throwable t) {
                  // On a parse failure w68.c is given the stream and the error before the error is
                  // rethrown; the outer catch then keeps the digest and pairs it with a null
                  // certificate.
                  w68.c(stream, t);
                  throw t;
               }
               stream.close();
               certificateInfo = new tec<>(digest, certificate);
            } catch (Exception e) {
               certificateInfo = new tec<>(digest, null);
            }
         }
      }

      boolean nativeCertificateMismatch;
      // Any certificate bytes that got through the checks count as a native mismatch, and the
      // digest and any parsed certificate are recorded. A null here means the reply was null, was
      // rejected, or matched the empty marker, or that no digest could be computed.
      if (certificateInfo != null) {
         Object reportedCertificate = certificateInfo.b;
         Object reportedDigest = certificateInfo.a;
         if (reportedDigest != null) {
            byte[] digestKey = {};
            SignatureHasher.decode(digestKey, new byte[]{});
            reporter.putInfo(new String(digestKey, charset).intern(), (String) reportedDigest);
         }
         if (reportedCertificate != null) {
            byte[] certificateKey = {};
            SignatureHasher.decode(certificateKey, new byte[]{});
            reporter.putCertificate(new String(certificateKey, charset).intern(), (X509Certificate) reportedCertificate);
         }
         nativeCertificateMismatch = true;
      } else {
         nativeCertificateMismatch = false;
      }
      boolean nativeTampered = nativePackageMismatch | nativeCertificateMismatch;
      ((DefaultCallback) reporter.callback).getClass();
      // Each of the first two values is true when its side passed: the first covers the checks on
      // Java's side and the second the native ones. The third value is always true.
      return new CheckHandle(!tampered, !nativeTampered, true);
   }
}
