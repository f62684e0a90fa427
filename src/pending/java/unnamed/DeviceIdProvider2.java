/*
 * Zero-argument function that builds a device identifier. It creates a MediaDrm for a fixed scheme
 * UUID, reads its deviceUniqueId byte property and releases it, then returns the SHA-256 digest of
 * those bytes encoded by ByteUtil.encode$default.
 */
package unnamed;

import android.media.MediaDrm;
import android.os.Build;

import java.security.MessageDigest;
import java.util.UUID;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeviceIdProvider2 extends Lambda implements Function0 {
  @Override
  public final Object invoke() {
    // Any failure, such as MediaDrm construction or digest lookup, is rethrown unchanged through
    // rethrow, so checked exceptions leave invoke undeclared.
    try {
      UUID widevineUuid = new UUID(-1301668207276963122L, -6645017420763422227L);
      MediaDrm mediaDrm = new MediaDrm(widevineUuid);
      byte[] keySystemId =
          mediaDrm.getPropertyByteArray("deviceUniqueId");
      // Both SDK branches call release, so the MediaDrm is freed before hashing on every version.
      if (Build.VERSION.SDK_INT >= 28) {
        mediaDrm.release();
      } else {
        mediaDrm.release();
      }
      MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
      messageDigest.update(keySystemId);
      byte[] digest = messageDigest.digest();
      return ByteUtil.encode$default(digest, "", ByteFormatter.INSTANCE, 30);
    } catch (Throwable th) {
      throw rethrow(th);
    }
  }

  public DeviceIdProvider2(int arity) {
    super(arity);
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
