/*
 * Static helpers for an Android app, covering permission, background and network-state queries
 * through system services, recursive deletion and byte writing, and a ZIP end-of-central-directory
 * search. They also parse JsonMapItem/JsonItem trees into ads_mobile_sdk objects and prepare
 * request URLs and builders. The parse methods start from defaults for absent keys and record
 * exceptions through ErrorReports, returning defaults or null instead of throwing. The class is
 * also an abstract base: subclasses pass a kind to the constructor and implement the slot
 * accessors, and toString delegates only when that kind is 20.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Pair;
import android.util.TypedValue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import com.google.gson.Gson;

public abstract class ContextUtils {
  // Identifies the concrete subclass; toString() dispatches on it.
  public final int kind;

  public ContextUtils(int kind) {
    this.kind = kind;
  }

  /**
   * Returns false, meaning not in background, as soon as any of the three system services or the
   * process list is null. Otherwise it finds this process by pid and returns false only when the
   * screen is interactive, the keyguard is unlocked and the importance is 100, ActivityManager's
   * foreground level. A missing pid or any failed condition gives true.
   */
  public static boolean isInBackground(Context context) {
    KeyguardManager keyguardManager = context.getSystemService(KeyguardManager.class);
    if (keyguardManager == null) return false;

    PowerManager powerManager = context.getSystemService(PowerManager.class);
    if (powerManager == null) return false;

    ActivityManager activityManager = context.getSystemService(ActivityManager.class);
    if (activityManager == null) return false;

    List<ActivityManager.RunningAppProcessInfo> processes =
        activityManager.getRunningAppProcesses();
    if (processes == null) return false;

    for (ActivityManager.RunningAppProcessInfo process : processes) {
      if (android.os.Process.myPid() == process.pid) {
        if (powerManager.isInteractive()
            && !keyguardManager.isKeyguardLocked()
            && process.importance == 100) {
          return false;
        }
        // Stops at this process's own entry even when it failed the foreground test, so the method
        // falls through to true.
        break;
      }
    }

    return true;
  }

  /**
   * 0 is PackageManager.PERMISSION_GRANTED; a denied permission returns -1 and so gives false.
   */
  public static final boolean hasPermission(Context context, String permission) {
    return context.checkSelfPermission(permission) == 0;
  }

  /**
   * Children are removed first because File.delete fails on a non-empty directory. A path that
   * does not exist counts as success, and listFiles returns null for a plain file, so then only
   * the file itself is deleted. The result is true only if the file and every descendant were
   * deleted.
   */
  public static boolean deleteRecursively(File file) {
    if (!file.exists()) {
      return true;
    }

    File[] children = file.listFiles();
    boolean childrenDeleted = true;

    if (children != null) {
      for (File child : children) {
        // The recursive call sits before the running flag in the && chain, so one failed child
        // does not stop the remaining siblings from being attempted.
        childrenDeleted = child != null && deleteRecursively(child) && childrenDeleted;
      }
    }

    return file.delete() && childrenDeleted;
  }

  /**
   * Returns false on any IOException, including failure to open the file, and true once all bytes
   * are written and flushed. The stream is closed in finally on both paths.
   */
  public static boolean writeBytes(File file, byte[] data) {
    FileOutputStream fos = null;
    try {
      fos = new FileOutputStream(file);
      // On API 34 and above the file is marked read-only after the stream has opened it and before
      // the bytes are written.
      if (Build.VERSION.SDK_INT >= 34) {
        file.setReadOnly();
      }
      fos.write(data);
      fos.flush();
      return true;
    } catch (IOException e) {
      return false;
    } finally {
      IoUtils.closeQuietly(fos);
    }
  }

  /**
   * Returns 0, TelephonyManager's unknown network type, when READ_PHONE_STATE is missing and, from
   * API 33 on, READ_BASIC_PHONE_STATE is missing too. Below API 33 only the first permission
   * counts.
   */
  public static final int getCellularNetworkType(Context context) {
    if (!hasPermission(context, "android.permission.READ_PHONE_STATE")
        && (Build.VERSION.SDK_INT < 33
            || !hasPermission(context, "android.permission.READ_BASIC_PHONE_STATE"))) {
      return 0;
    } else {
      return context.getSystemService(TelephonyManager.class).getDataNetworkType();
    }
  }

  /**
   * Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so dp is scaled by display density: 10 dp at density
   * 2.0 gives 20 px.
   */
  public static float dpToPx(Context context, float dp) {
    return TypedValue.applyDimension(1, dp, context.getResources().getDisplayMetrics());
  }

  public static int mapFormat(int sensorFormat) {
    return NumberMapping.map(sensorFormat, 3, 2, 1, 10);
  }

  public static int combineHash(int frameHash, int uHash) {
    return HashCodes.mix(frameHash, uHash, 31);
  }

  /**
   * Example: y 100, extraTop 8, rectTop 40 and offset 5 give 100 + 8 - 40 + 5 = 73.
   */
  public static int computeOffset(int y, int extraTop, int rectTop, int offset) {
    return y + extraTop - rectTop + offset;
  }

  /**
   * Maps each of the nine ordinals to a distinct code from 1 to 9, for instance ordinal 1 to 6 and
   * ordinal 3 to 8. Any other ordinal goes to TinkKeyManager.unsupported(), and 0 comes back only
   * if that call returns normally.
   */
  public static final int toCode(ads_mobile_sdk.qw2 value) {
    switch (value.ordinal()) {
      case 0:
        return 1;
      case 1:
        return 6;
      case 2:
        return 2;
      case 3:
        return 8;
      case 4:
        return 3;
      case 5:
        return 7;
      case 6:
        return 4;
      case 7:
        return 5;
      case 8:
        return 9;
      default:
        TinkKeyManager.unsupported();
        return 0;
    }
  }

  /**
   * Gives the ordinal of NetworkInfo.DetailedState for the active network. It returns -1 when
   * ACCESS_NETWORK_STATE is not granted or no network is active.
   */
  public static final int getNetworkDetailedState(Context context) {
    if (hasPermission(context, "android.permission.ACCESS_NETWORK_STATE")) {
      NetworkInfo activeNetwork =
          context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();

      if (activeNetwork != null) {
        return activeNetwork.getDetailedState().ordinal();
      }
    }
    return -1;
  }

  /**
   * Checks transports in fixed priority: 3 (Ethernet) yields 9, 1 (Wi-Fi) yields 1, and 0
   * (cellular) yields 0. A network reporting both Ethernet and Wi-Fi therefore yields 9. A missing
   * permission, null capabilities or none of the three give -1.
   */
  public static final int getNetworkTransportType(
      Context context, NetworkCapabilities networkCapabilities) {
    if (!hasPermission(context, "android.permission.ACCESS_NETWORK_STATE")) {
      return -1;
    } else if (networkCapabilities == null) {
      return -1;
    } else if (networkCapabilities.hasTransport(3)) {
      return 9;
    } else if (networkCapabilities.hasTransport(1)) {
      return 1;
    } else {
      return networkCapabilities.hasTransport(0) ? 0 : -1;
    }
  }

  public static ads_mobile_sdk.d61 newWrapper(Callback source, Callback target, boolean enabled) {
    return new ads_mobile_sdk.d61(target, enabled);
  }

  /**
   * Starts every field at a default: one parallel renderer, zero refresh interval, a one-second
   * load delay, empty strings and maps, and a null error and throttle config. It then overwrites
   * each field whose key appears in root. Unrecognized keys are ignored, and a null root yields an
   * object built from defaults only.
   */
  public static ads_mobile_sdk.hv parseAdResponse(JsonMapItem root) {
    ArrayList<Uri> noFillUrls = new ArrayList<>();
    int mpr = 1;
    long refreshInterval = 0L;
    // The default load delay is one second through Duration2 added to zero, the same units used
    // for the refresh keys below.
    long refreshLoadDelay =
        DurationMath.plus(0L, Duration2.fromInt(1, TimeScale.SECONDS));
    JsonMapItem biddingData = new JsonMapItem();
    JsonMapItem responseInfoExtras = new JsonMapItem();
    JsonMapItem inspectorData = new JsonMapItem();
    JsonMapItem responseHeaders = new JsonMapItem();
    long latency = 0L;
    String adResponseBody = "";
    String adRequestPostBody = "";
    String adRequestUrl = "";
    String analyticsQueryAdEventId = "";
    boolean isIdless = false;
    String gwsQueryId = "";
    String adapterReplacementKey = "";
    boolean mpfc = false;
    boolean ipaec = false;
    int responseCode = 0;
    JsonMapItem throttleConfig = null;
    ads_mobile_sdk.mp publicError2 = null;

    if (root != null) {
      for (Object item : root.members.entrySet()) {
        Map.Entry entry = (Map.Entry) item;
        String key = (String) entry.getKey();
        JsonItem valElement = (JsonItem) entry.getValue();

        // A null key is skipped before the switch, because switching on a null String throws
        // NullPointerException.
        if (key == null) continue;

        switch (key) {
          case "max_parallel_renderers":
            mpr = valElement.asInt();
            break;
          case "latency":
            latency = valElement.asLong();
            break;
          case "refresh_interval":
            // The JSON value is a whole number of seconds, so 30 becomes a 30-second duration.
            refreshInterval = Duration2.fromInt(valElement.asInt(), TimeScale.SECONDS);
            break;
          case "refresh_load_delay_time_interval":
            refreshLoadDelay = Duration2.fromInt(valElement.asInt(), TimeScale.SECONDS);
            break;
          case "gws_query_id":
            gwsQueryId = valElement.asString();
            break;
          case "adResponseBody":
            adResponseBody = valElement.asString();
            break;
          case "is_idless":
            isIdless = (boolean) valElement.asBoolean();
            break;
          case "response_info_extras":
            responseInfoExtras = valElement.asMap();
            break;
          case "response_code":
            responseCode = valElement.asInt();
            break;
          case "adapter_response_replacement_key":
            adapterReplacementKey = valElement.asString();
            break;
          // Each element is read as a string and parsed into a Uri. Non-null results are appended
          // in list order, and an element that is not a string goes to that item's asString call.
          case "nofill_urls":
            int i = 0;
            for (Object obj : valElement.asList().items) {
              if (i < 0) {
                CollectionUtils2.throwIndexOverflow();
              }
              i++;
              String urlStr = ((JsonItem) obj).asString();
              Uri uri = Uri.parse(urlStr);
              if (uri != null) {
                noFillUrls.add(uri);
              }
            }
            break;
          case "adRequestPostBody":
            adRequestPostBody = valElement.asString();
            break;
          case "adRequestUrl":
            adRequestUrl = valElement.asString();
            break;
          case "is_persistent_ad_enabled":
            mpfc = (boolean) valElement.asBoolean();
            break;
          case "is_cross_process_ad_enabled":
            ipaec = (boolean) valElement.asBoolean();
            break;
          case "analytics_query_ad_event_id":
            analyticsQueryAdEventId = valElement.asString();
            break;
          // An explicit JSON null clears the error. Otherwise any exception while reading code or
          // description, including a null description rejected by requireNonNull, leaves the error
          // null. The exception's message, or its class name when the message is null, is appended
          // to the list from ErrorReports.of(e).
          case "public_error":
            if (valElement instanceof JsonNullItem) {
              publicError2 = null;
              break;
            }

            try {
              int code = valElement.asMap().get("code").asInt();
              String desc = valElement.asMap().get("description").asString();
              publicError2 =
                  new ads_mobile_sdk.mp((String) Objects.requireNonNull(desc), code);
            } catch (Exception e) {
              publicError2 = null;
              ArrayList<String> ex = ErrorReports.of(e).messages;
              String message = e.getMessage();
              if (message == null) {
                message = e.getClass().getName();
              }
              ex.add(message);
            }
            break;

          // When dl1.a yields null, the value is taken as JSON text and parsed with Gson. If
          // parsing throws or also yields null, the earlier value, initially an empty map, is
          // kept, so this field never ends up null.
          case "inspector_ad_transaction_extras":
            {
              JsonMapItem coerced = ads_mobile_sdk.dl1.a(valElement);

              // If serialized into the wrapper JSON->String, deserialize:
              if (coerced == null) {
                try {
                  coerced =
                      (JsonMapItem) new Gson().parse(JsonMapItem.class, valElement.asString());
                } catch (Exception e) {
                  ArrayList<String> errs = ErrorReports.of(e).messages;
                  String logmessage = e.getMessage();
                  if (logmessage == null) {
                    logmessage = e.getClass().getName();
                  }
                  errs.add(logmessage);
                }
                if (coerced == null) {
                  coerced = inspectorData;
                }
              }
              inspectorData = coerced;
            }
            break;
          // Same string fallback as the inspector extras; a failure keeps the earlier bidding map.
          case "bidding_data":
            {
              JsonMapItem coerced = ads_mobile_sdk.dl1.a(valElement);

              // If serialized into the wrapper JSON->String, deserialize:
              if (coerced == null) {
                try {
                  coerced =
                      (JsonMapItem) new Gson().parse(JsonMapItem.class, valElement.asString());
                } catch (Exception e) {
                  ArrayList<String> errs = ErrorReports.of(e).messages;
                  String logmessage = e.getMessage();
                  if (logmessage == null) {
                    logmessage = e.getClass().getName();
                  }
                  errs.add(logmessage);
                }
                if (coerced == null) {
                  coerced = biddingData;
                }
              }
              biddingData = coerced;
            }
            break;

          // Same string fallback again; a failure keeps the earlier header map.
          case "adResponseHeaders":
            {
              JsonMapItem coerced = ads_mobile_sdk.dl1.a(valElement);

              // If serialized into the wrapper JSON->String, deserialize:
              if (coerced == null) {
                try {
                  coerced =
                      (JsonMapItem) new Gson().parse(JsonMapItem.class, valElement.asString());
                } catch (Exception e) {
                  ArrayList<String> errs = ErrorReports.of(e).messages;
                  String logmessage = e.getMessage();
                  if (logmessage == null) {
                    logmessage = e.getClass().getName();
                  }
                  errs.add(logmessage);
                }
                if (coerced == null) {
                  coerced = responseHeaders;
                }
              }
              responseHeaders = coerced;
            }
            break;

          // No string fallback here: whatever dl1.a returns, including null, is stored as is.
          case "throttle_configuration":
            throttleConfig = ads_mobile_sdk.dl1.a(valElement);
            break;
        }
      }
    }

    return new ads_mobile_sdk.hv(
        adapterReplacementKey,
        adRequestPostBody,
        adRequestUrl,
        adResponseBody,
        responseHeaders,
        biddingData,
        publicError2,
        gwsQueryId,
        inspectorData,
        isIdless,
        latency,
        mpr,
        noFillUrls,
        refreshInterval,
        refreshLoadDelay,
        responseCode,
        responseInfoExtras,
        analyticsQueryAdEventId,
        mpfc,
        throttleConfig,
        ipaec);
  }

  /**
   * Returns null for a null root, or when fill_definition, defaulting to 0, matches no im0
   * constant or matches INVALID itself. Missing fields default to 0 ms retention, a 50 ms callback
   * delay and 0 nofills before throttle. The post-throttle count stays null when absent, so it can
   * be told apart from an explicit 0.
   */
  public static ads_mobile_sdk.jh3 parseFillConfig(JsonMapItem root) {
    if (root == null) return null;

    int fillDefInt = 0;
    JsonItem fillDefJson = root.get("fill_definition");
    if (fillDefJson != null) fillDefInt = fillDefJson.asInt();

    ads_mobile_sdk.im0 fillDef = ads_mobile_sdk.im0.INVALID;
    // The first constant in declaration order whose a equals the value wins.
    for (ads_mobile_sdk.im0 values : ads_mobile_sdk.im0.values()) {
      if (values.a == fillDefInt) {
        fillDef = values;
        break;
      }
    }

    ads_mobile_sdk.im0 INVALID = ads_mobile_sdk.im0.INVALID;
    if (fillDef == INVALID) return null;

    JsonItem retentionTime = root.get("nofill_retention_time_ms");
    long retentionMs = retentionTime != null ? retentionTime.asLong() : 0L;

    JsonItem delay = root.get("callback_delay_ms");
    long delayMs = delay != null ? delay.asLong() : 50L;

    JsonItem nofillsBefore = root.get("nofills_before_throttle");
    int noFillsBeforeThrottle = nofillsBefore != null ? nofillsBefore.asInt() : 0;

    JsonItem postThrottle = root.get("post_throttle_nofills_before_throttle");
    Integer postThrottleNofillsBeforeThrottle = null;
    if (postThrottle != null) postThrottleNofillsBeforeThrottle = postThrottle.asInt();

    return new ads_mobile_sdk.jh3(
        noFillsBeforeThrottle,
        postThrottleNofillsBeforeThrottle,
        Duration2.fromLong(retentionMs, TimeScale.MILLISECONDS),
        Duration2.fromLong(delayMs, TimeScale.MILLISECONDS),
        fillDef);
  }

  public static ads_mobile_sdk.mi3 createDefaults() {
    return new ads_mobile_sdk.mi3(
        new ads_mobile_sdk.ur2(),
        new ads_mobile_sdk.fh1(),
        new ads_mobile_sdk.tu2(),
        new ads_mobile_sdk.s8());
  }

  public static final ads_mobile_sdk.sx2 parseRewardItem(JsonItem serveradtresp) {
    if (serveradtresp instanceof JsonListItem) {
      ArrayList<JsonItem> respArray = serveradtresp.asList().items;
      if (!respArray.isEmpty()) {
        JsonItem loadPayload = respArray.get(0);
        if (loadPayload instanceof JsonMapItem) {
          JsonMapItem adLoadPayload = loadPayload.asMap();
          String rbType = ads_mobile_sdk.dl1.a(adLoadPayload, "rb_type", "");
          int rbAmount = ads_mobile_sdk.dl1.a(adLoadPayload, "rb_amount", 1);

          return new ads_mobile_sdk.sx2(rbType, rbAmount);
        }
      }
    }

    return null;
  }

  public static ads_mobile_sdk.x23 parseNamedInfo(JsonMapItem root) {
    try {
      String name = root.get("name").asString();
      JsonMapItem info = null;
      JsonItem maybeInfo = root.get("info");
      if (maybeInfo != null) {
        info = maybeInfo.asMap();
      }
      return new ads_mobile_sdk.x23(info, name);
    } catch (Exception e) {
      ArrayList<String> errs = ErrorReports.of(e).messages;
      String logmessage = e.getMessage();
      if (logmessage == null) {
        logmessage = e.getClass().getName();
      }
      errs.add(logmessage);
    }

    return null;
  }

  /**
   * A ZIP end-of-central-directory record is a 22-byte fixed part followed by a comment of at most
   * 65535 bytes at the end of the file, so only the last 22 + maxCommentSize bytes are read. The
   * method returns a little-endian slice starting at the record plus its absolute file position.
   * It returns null for an out-of-range maxCommentSize, a file under 22 bytes, or no match.
   */
  public static Pair findEndOfCentralDirectory(
      RandomAccessFile raf, int maxCommentSize) throws IOException {
    if ((maxCommentSize < 0) || (maxCommentSize > 65535)) {
      ErrorLog.log(formatMessage(maxCommentSize, "maxCommentSize: "));
      return null;
    }

    long fileLength = raf.length();
    if (fileLength < 22) {
      return null;
    }

    // Read as much of the comment+EOCD as possible.
    ByteBuffer buffer =
        ByteBuffer.allocate(22 + (int) Math.min(maxCommentSize, fileLength - 22));
    buffer.order(ByteOrder.LITTLE_ENDIAN);
    long bufferOffsetInFile = fileLength - buffer.capacity();
    raf.seek(bufferOffsetInFile);
    raf.readFully(buffer.array(), buffer.arrayOffset(), buffer.capacity());

    // Scan backwards from the end of the buffer for the end of central directory signature.
    int eocdOffsetInBuffer = -1;
    if (buffer.order() != ByteOrder.LITTLE_ENDIAN) {
      ErrorLog.log("ByteBuffer byte order must be little endian");
      return null;
    }
    int capacity = buffer.capacity();
    if (capacity >= 22) {
      int start = capacity - 22;
      int stop = Math.min(start, 65535);
      // i is the candidate comment length. A match needs the signature at start - i and the
      // record's unsigned 16-bit comment-length field at offset 20 equal to i, which rejects
      // signature bytes that merely appear inside a comment. Scanning upward from 0 picks the
      // record nearest the end, so a 10-byte comment is found at i = 10.
      for (int i = 0; i < stop; i++) {
        int cur = start - i;
        if (((buffer.getInt(cur) == 101010256))
            && (i == (buffer.getShort(cur + 20) & 65535))) {
          eocdOffsetInBuffer = cur;
          break;
        }
      }
    }
    if (eocdOffsetInBuffer == -1) {
      return null;
    }

    // Create a buffer pointing at the EOCD.
    buffer.position(eocdOffsetInBuffer);
    // The slice shares the buffer's bytes from the record onward, but a new slice defaults to
    // big-endian, so the order is set again.
    ByteBuffer eocd = buffer.slice();
    eocd.order(ByteOrder.LITTLE_ENDIAN);

    // The read window started at bufferOffsetInFile, so adding the in-buffer offset gives the
    // record's absolute position.
    long eocdPositionInFile = bufferOffsetInFile + eocdOffsetInBuffer;

    return Pair.create(eocd, eocdPositionInFile);
  }

  /**
   * Returns null if either name is null or empty. Otherwise it creates parent/directoryName when
   * missing and returns the file inside it, which is not created. An existing non-directory at
   * that path is left in place because deleteIfNotDirectory is false.
   */
  public static File resolveDirectoryFile(File parent, String directoryName, String fileName) {
    File directory = null;
    if (TextUtils.isEmpty(directoryName) || TextUtils.isEmpty(fileName)) {
      return null;
    }
    if (!TextUtils.isEmpty(directoryName)) {
      directory = new File(parent, directoryName);
      prepareDirectory(directory, false);
    }
    return new File(directory, fileName);
  }

  /**
   * mkdirs also creates missing ancestors. The results of delete and mkdirs are not checked, so
   * the path may still be absent or not a directory when this returns.
   */
  public static void prepareDirectory(File file, boolean deleteIfNotDirectory) {
    if (deleteIfNotDirectory && file.exists() && !file.isDirectory()) {
      file.delete();
    }
    if (!file.exists()) {
      file.mkdirs();
    }
  }

  public static String formatMessage(int arg, String arg2) {
    return MessageFormatter.format(arg, arg2);
  }

  /**
   * The macro comes from userPreferences.R(), or the default percent-encoded macro when there are
   * no preferences or R() returns null. StringHelpers.replaceText puts firebaseOptions.c in place
   * of that macro, and the result is then parsed into a Uri builder.
   */
  public static final URL appendFirebaseParams(
          URL originalUrl, ads_mobile_sdk.bn0 firebaseOptions, ads_mobile_sdk.jr0 userPreferences)
          throws MalformedURLException {
    String firebaseAppInstanceId = firebaseOptions.c;
    String urlString = originalUrl.toString();

    String macro =
            (userPreferences == null) ? "%5Bgw_fbsaeid%5D" : userPreferences.R();
    if (macro == null) {
      macro = "%5Bgw_fbsaeid%5D";
    }
    String updatedUrlString =
            StringHelpers.replaceText(
                    urlString, macro, firebaseAppInstanceId, false);
    Uri.Builder uriBuilder = Uri.parse(updatedUrlString).buildUpon();

    uriBuilder.appendQueryParameter("gmp_app_id", firebaseOptions.a);
    uriBuilder.appendQueryParameter("fbs_aiid", firebaseOptions.b);
    // gmp_app_id and fbs_aiid are always appended, but fbs_aeid is added only when the URL has
    // none yet, so one already present in the original URL is kept.
    if (uriBuilder.build().getQueryParameter("fbs_aeid") == null) {
      uriBuilder.appendQueryParameter("fbs_aeid", firebaseAppInstanceId);
    }
    return new URL(uriBuilder.build().toString());
  }

  /**
   * Applies the setters in this fixed order to the given builder and returns the result of the
   * last call. adFormat must be non-null, because Optional.of throws NullPointerException on null
   * before the builder is touched.
   */
  public static final RequestBuilder buildRequest(
      RequestBuilder builder,
      AdFormatConfig adFormat,
      ads_mobile_sdk.qw2 height,
      String customTemplateId,
      ads_mobile_sdk.c71 adloaderwebviewclient,
      ads_mobile_sdk.jr0 userPreferences) {
    Optional optional = Optional.of(adFormat);

    return builder
        .setAdFormat(adFormat)
        .setHeight(height)
        .setRequestModule(new ads_mobile_sdk.ur2())
        .setFormatModule(new ads_mobile_sdk.fh1())
        .setLoaderConfig(
            new ads_mobile_sdk.b71(
                adloaderwebviewclient.a,
                height,
                optional,
                customTemplateId,
                false,
                adloaderwebviewclient.b,
                adloaderwebviewclient.c,
                adloaderwebviewclient.d,
                Optional.empty()))
        .setPreloaded(false)
        .setSignalsModule(new ads_mobile_sdk.ts2())
        .withDefaults()
        .setEnabled(true)
        .setPreferences(new ads_mobile_sdk.i8(userPreferences));
  }

  public static void logMessage(String message) {
    ads_mobile_sdk.mu0.b("4: ".concat(message), null);
  }

  /**
   * Kind 20 is cast to DelegatingEntry and shows its delegate's text, so a kind-20 instance of
   * another subclass throws ClassCastException; other kinds use Object's identity string.
   */
  @Override
  public String toString() {
    switch (kind) {
      case 20:
        return ((DelegatingEntry) this).delegate.toString();
      default:
        return super.toString();
    }
  }

  public abstract Slot slotAt(int index);

  public abstract Object valueAt(int index);

  public abstract Object valueForSlot(Slot slot);

  public abstract int slotCount();
}
