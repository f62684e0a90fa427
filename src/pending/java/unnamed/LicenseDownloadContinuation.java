/*
 * Runs as a coroutine body that takes an ApiResult of DRM credentials and starts a license
 * download for one download id through DownloadViewModel.handleLicense. On failure it publishes
 * the result, adds the account name to the view model's account set and refreshes licenses. On
 * success it fetches either license details or license metadata from the repository, depending on
 * whether a revision was given. It then picks a description, builds an optional revision label and
 * hands URL and token to the view model. The label field records which suspension point execution
 * resumes from, and cachedResponse carries the credentials across that suspension.
 * xorInplace_Decrypt_02 and the bit spread and pack helpers turn fixed byte arrays into the
 * strings the coroutine uses.
 */
package unnamed;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Kotlin's SuspendLambda contract drives this class: create builds a fresh instance holding the
 * argument, and invokeSuspend is re-entered after each suspension with the resumed value.
 */
@DebugMetadata(
   c = "com.misazo.data.download.presentation.DownloadViewModel$getLicenseDownload$1$1",
   f = "DownloadViewModel.kt",
   l = {601, 603, 617},
   m = "invokeSuspend",
   v = 2
)
public final class LicenseDownloadContinuation extends SuspendLambda implements Function2 {
   // Holds the ApiResult passed to create. It is set to null before every suspension, so only the
   // first, label 0, run reads it.
   public Object result;
   // Resume point: 0 is the first run, 1 resumes after fetchLicenseDetails, 2 after fetchLicense,
   // and 3 after refreshLicenses.
   public int label;
   public final String downloadId;
   public final String accountName;
   // Keeps the success credentials alive across suspension, because the local variable is gone
   // once invokeSuspend returns the suspended marker.
   public DrmCredentials cachedResponse;
   public final DownloadViewModel viewModel;
   // Null selects the fetchLicense path with an ItemRecord description. Non-null selects
   // fetchLicenseDetails and also appends the number to the revision label.
   public final Integer revision;

   public LicenseDownloadContinuation(final Integer $revision, final DownloadViewModel $viewModel, final String $downloadId, final String $accountName, final Continuation<? super LicenseDownloadContinuation> $completion) {
      // Arity 2 matches the two-argument invoke required by Function2.
      super(2, (Continuation) $completion);
      this.revision = $revision;
      this.viewModel = $viewModel;
      this.downloadId = $downloadId;
      this.accountName = $accountName;
   }

   // XORs data in place with keyBytes at matching positions, driven by a state loop in which each
   // pass turns state into a selector that picks one case. Whole four-byte words are handled
   // first, then leftover tail bytes indexed from the end of the array.
   public static void xorInplace_Decrypt_02(byte[] data, byte[] keyBytes) {
       int state = -585497720;

       byte[] d = null;
       byte[] k = null;
       int pos = 0;
       int n = 0;
       int i = 0;

       while (true) {
           // These fixed bit operations and IntMixer.mix map the current state to the selector
           // that the cases below are matched against, so case labels are not state values.
           int tmp = state & 0x1000000;
           tmp = tmp * (state | 0x1000000) + (state & 0xFEFFFFFF) * (~state & 0x1000000);

           int hi = state >>> 8;
           hi = ~((~hi | 0xF1CB17FB | tmp) - (hi & 0xF1CB17FB | tmp));

           tmp = -1081514022 - ((hi & 2) | (-10362931 - hi));
           int selector = IntMixer.mix(tmp | 0xE67A7917, tmp, -428181225);
           int flag = 1;

           switch (selector) {

               case -1819084085: {
                   byte a = d[d.length - pos];
                   byte b = k[d.length - pos];
                   // (a|b)*2 - b - a equals a ^ b. For example, a=6 and b=3 give 7*2-3-6 = 5,
                   // which is 6 ^ 3. The tail byte at d.length - pos is XORed with the key byte at
                   // the same position.
                   d[d.length - pos] = (byte) ((byte) (a | b) * 2 - (byte) b - (byte) a);
                   n = 4 - (5 - pos | pos & 2);
                   if (pos < 2) {
                       state = 2100390411;
                       continue;
                   }
                   state = -897645243;
                   break;
               }
               case 1758587480: {
                   double val = k[d.length - n];
                   // Every comparison with NaN is false, so the expression yields 1, the test 1 <=
                   // -1 fails, and this case always sets state to -1057239115.
                   if ((val < Double.NaN ? -1 : (val == Double.NaN ? 0 : 1)) <= -1) {
                       state = -897645243;
                   } else {
                       state = -1057239115;
                   }
                   pos = n;
                   continue;
               }
               case -477594107: {
                   byte a = k[d.length - pos];
                   byte b = k[d.length - pos];
                   int negA = -a;
                   int merged = negA | b;
                   // Writes back into k, which is the caller's keyBytes array, at the same
                   // position from the end.
                   k[d.length - pos] = (byte) ((byte) ((byte) merged - (byte) ((byte) negA * 2)) + (byte) (b ^ negA ^ merged));
                   state = -1057239115;
                   continue;
               }
               case -1350640889: {
                   // data.length minus its remainder mod 4 is the length covered by whole words.
                   // It is zero when data has fewer than four bytes, which clears flag.
                   if (data.length - data.length % 4 <= 0) {
                       flag = 0;
                   }
                   state = flag != 0 ? -897645243 : 1251644638;
                   if (flag != 0) {
                       state = -1469476344;
                   }

                   // Binds the working arrays and starts the word loop at offset 0. This case must
                   // run before any case that indexes d or k.
                   k = keyBytes;
                   d = data;
                   i = 0;
                   continue;
               }
               case 769572960: {
                   // The only exit from the loop. The result exists solely as the changes made to
                   // data.
                   return;
               }
               case 783648904: {
                   int idx3 = i + 4 + (-1 - i | 0xFFFFFFFC); // i + 3 - (i & 3)
                   // For i a multiple of four, idx3, idx2 and idx1 are i+3, i+2 and i+1, so each
                   // word draws on four consecutive key bytes.
                   byte keyTop = k[idx3];
                   int combined = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xFEFFFFFF) * (~keyTop & 0x1000000);

                   int low2 = i & 2;
                   int idx2 = i + 2 - low2;
                   int b2 = k[idx2] & 0xFF;
                   b2 = b2 * (~b2 & 0x10000);
                   combined = ~((combined | (~b2 | 0x1BDAA809)) - (b2 & 0x1BDAA809 | combined));

                   int idx1 = i + 1 - (i & 1);
                   int b1 = k[idx1] & 0xFF;
                   b1 = b1 * (~b1 & 0x100);
                   combined = ~((combined | (~b1 | 0x4F34C9EF)) - (b1 & 0x4F34C9EF | combined));

                   int b0 = k[i] & 0xFF;
                   combined = BitMixer.mix(combined, b0, 1, -1 - combined | -1 - b0);

                   // The data word is assembled from the same four positions as the key word, so
                   // key and data line up byte for byte.
                   byte dataTop = d[idx3];
                   int mixed = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xFEFFFFFF) * (~dataTop & 0x1000000);

                   int dataB2 = d[idx2] & 0xFF;
                   dataB2 = dataB2 * (~dataB2 & 0x10000);
                   mixed = BitSelector.select(~mixed & 0x622BED86 & dataB2, dataB2, mixed, (mixed | 0x622BED86) & dataB2);

                   int dataB1 = d[idx1] & 0xFF;
                   dataB1 = dataB1 * (~dataB1 & 0x100);
                   mixed = ~((mixed | (~dataB1 | 0x853F6546)) - (dataB1 & 0x853F6546 | mixed));

                   int dataB0 = d[i] & 0xFF;
                   mixed = BitMixer.mix(mixed, dataB0, 1, -1 - mixed | -1 - dataB0);

                   // The NaN comparison always yields 1, and 1 >>> 31 is 0, so shifted equals
                   // combined.
                   double dv = combined;
                   int shifted = combined << ((dv < Double.NaN ? -1 : (dv == Double.NaN ? 0 : 1)) >>> 31);

                   // x + y - 2*(x & y) equals x ^ y. For example, 5 and 3 give 5+3-2*1 = 6, which
                   // is 5 ^ 3. The result is therefore the key word XOR the data word.
                   int result = shifted + mixed - (shifted & mixed) * 2;

                   // Stores the result least significant byte first, into the same four positions
                   // it was read from.
                   d[i] = (byte) result;
                   d[idx1] = (byte) (result >>> 8);
                   d[idx2] = (byte) (result >>> 16);
                   d[idx3] = (byte) (result >>> 24);

                   // When i is a multiple of four, low2 is 0 and this is i + 4. For example, i=8
                   // gives -11 - (-23 | 0) = 12.
                   i = -11 - (-15 - i | low2);

                   // The word loop runs while i stays below data length minus the value from
                   // BlockMath.tailLength.
                   long bound = d.length - BlockMath.tailLength(d.length);

                   if (i < bound) {
                       state = -897645243;
                   } else {
                       state = 1251644638;
                   }
                   if (i < bound) {
                       state = -1469476344;
                   }
                   continue;
               }
               case 2013813686: {
                   // n is the count of bytes left after whole words. For example, length 10 gives
                   // 2, and 0 means there is no tail to process.
                   n = d.length % 4;

                   if (n < 1) {
                       state = 2100390411;
                       continue;
                   }
                   state = -897645243;
                   break;
               }
               default:
                   state = -897645243;
                   continue;
           }

           // Cases that end with break rather than continue reach here and take this next state.
           state = -2079636786;
       }
   }

   // Moves bit n of the low 32 bits of value to bit 2n.
   private static long spreadBits(long value) {
       return spreadByte(value >>> 24) << 48 | spreadByte(value >>> 16) << 32 | spreadByte(value >>> 8) << 16 | spreadByte(value);
   }

   private static long spreadByte(long value) {
       // Multiplies to copy the low byte into every byte lane, masks one bit per lane, then
       // multiplies again to gather them. The final mask keeps the eight bits at even positions 0
       // to 14.
       return ((value & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L;
   }

   // Gathers the even bits of value back into a 32-bit number.
   private static long packEvenBits(long value) {
       return packEvenChunk(value) | packEvenChunk(value >>> 16) << 8 | packEvenChunk(value >>> 32) << 16 | packEvenChunk(value >>> 48) << 24;
   }

   private static long packEvenChunk(long value) {
       // Keeps the even bits of the low 16 and closes the gaps by 1, then 2, then 4. For example,
       // 0x5, with bits 0 and 2 set, becomes 3.
       long bits = value & 0x5555L;
       bits = (bits >>> 1 | bits) & 0x33333333L;
       bits = (bits >>> 2 | bits) & 0xf0f0f0fL;
       return (bits >>> 4 | bits) & 0xff00ffL;
   }

   // Gathers the odd bits of value back into a 32-bit number.
   private static long packOddBits(long value) {
       return packOddChunk(value) | packOddChunk(value >>> 16) << 8 | packOddChunk(value >>> 32) << 16 | packOddChunk(value >>> 48) << 24;
   }

   private static long packOddChunk(long value) {
       // Keeps the odd bits and shifts them down into the even slots before compacting. For
       // example, 0xA, with bits 1 and 3 set, becomes 3.
       long bits = value & 0xaaaaL;
       bits = (bits >>> 2 | bits >>> 1) & 0x33333333L;
       bits = (bits >>> 2 | bits) & 0xf0f0f0fL;
       return (bits >>> 4 | bits) & 0xff00ffL;
   }

   @Override
   public final Continuation<Unit> create(final Object value, final Continuation<?> $completion) {
      // Copies the four captured values into the new instance and stores the argument in result,
      // where invokeSuspend reads it as an ApiResult.
      LicenseDownloadContinuation continuation = new LicenseDownloadContinuation(this.revision, this.viewModel, this.downloadId, this.accountName, (Continuation) $completion);
      continuation.result = value;
      return (Continuation) continuation;
   }

   @Override
   public final Object invoke(final Object p1, final Object p2) {
      // Builds a fresh instance per call and runs it from label 0 with Unit as the resumed value.
      return ((LicenseDownloadContinuation) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(final Object $result) {
      final ApiResult it = (ApiResult) this.result;
      final int label = this.label;
      final DownloadViewModel viewModel = this.viewModel;
      DrmCredentials response;
      String metadataDescription;
      // Leaving fetched by break carries an ItemRecord in metadata. Falling out of its if/else
      // carries an AccountSettings in details. Both routes leave resolved with metadataDescription
      // set.
      resolved: {
          Object metadata;
          fetched: {
              Object details;
              if (label == 0) {
                  // Rethrows if the value this body was started with is a failure.
                  ResultKt.throwOnFailure($result);
                  boolean success = it instanceof ApiResult.Success;
                  CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                  if (!success) {
                      // Failure path: publishes the non-success result, adds accountName to the
                      // set held by accountsFlow, then refreshes licenses.
                      viewModel.loadState.setResult(it);
                      SetFlow accountsFlow = viewModel.accountsFlow;
                      Set value = (Set) accountsFlow.getValue();
                      accountsFlow.setValue(SetOps.plus(this.accountName, value));
                      this.result = null;
                      // Set before the call, so a suspended refreshLicenses resumes in the label 3
                      // branch, which only checks for failure and returns Unit.
                      this.label = 3;
                      if (DownloadViewModel.access$refreshLicenses(viewModel, this) != suspended) {
                          return Unit.INSTANCE;
                      }

                      return suspended;
                  }

                  response = (DrmCredentials) ((ApiResult.Success) it).getResponse();
                  if (this.revision == null) {
                      DownloadRepository repository = DownloadViewModel.access$getRepository(viewModel);
                      this.result = null;
                      // The resumed branches read the credentials back from here, because the
                      // local response does not survive suspension.
                      this.cachedResponse = response;
                      this.label = 2;
                      metadata = repository.fetchLicense(this.downloadId, this);
                      if (metadata != suspended) {
                          break fetched;
                      }
                      return suspended;
                  }

                  DownloadRepository repository = DownloadViewModel.access$getRepository(viewModel);
                  this.result = null;
                  this.cachedResponse = response;
                  this.label = 1;
                  details = repository.fetchLicenseDetails(this.downloadId, this);
                  if (details == suspended) {
                      return suspended;
                  }
              } else {
                  // Resumed runs arrive here. $result now holds the suspended call's value rather
                  // than the start argument.
                  if (label != 1) {
                      if (label != 2) {
                          if (label == 3) {
                              ResultKt.throwOnFailure($result);
                              return Unit.INSTANCE;
                          }

                          // Any label other than 0 to 3 is never set by this class. A message is
                          // built from two 47-byte arrays, some of whose indices and values are
                          // computed from label, run through xorInplace_Decrypt_02 and passed to
                          // Errors.raise. null is returned afterwards.
                          byte[] text = new byte[47];
                          text[0] = 12;
                          int inverted = ~label;
                          long step = spreadBits(inverted) + 6171508899341310569L;
                          step = 33821252 + ((int) packOddBits(step) & 0x94a82408);
                          step = spreadBits(step) + 4689448222472798529L;
                          text[1] = (byte) (int) packEvenBits(step);
                          text[2] = 35;
                          int maskedLabel = label & 0x89810069;
                          int invertedCopy = inverted - label + label;
                          text[maskedLabel + 142676057 + (-maskedLabel - 1 | 0xf77eefa7) + ((0x70ddea8c | inverted) & 0xb14022a5) ^ 0xb9c132fe] = (byte) ((invertedCopy
                                  | 0x1ec2609d) + 411108036 - (invertedCopy | 0x1ec362dd) + 541360130 ^ 0xc73a7d0a);
                          text[4] = -118;
                          text[5] = -4;
                          text[6] = (byte) (((0xbe0731fd | inverted) & 0x4902030) + 1074266304 ^ 0x4498209b);
                          text[7] = 60;
                          text[8] = 11;
                          text[((inverted | 0x5f8127c6) & 0xa140eca) + 73445632 ^ 0xe74bfc3] = -112;
                          step = spreadBits(inverted | 0x794fb12e) + 90194383888L;
                          text[10] = (byte) ((int) packOddBits(step) - 2102915071 ^ 0x82af1117);
                          text[11] = -16;
                          step = spreadBits(0x3cbdae4a | inverted) + 4611756456227652612L;
                          text[(int) packOddBits(step) + 5275713 ^ 0x80d4e4ef] = -12;
                          text[13] = 8;
                          text[14] = 63;
                          text[15] = -38;
                          text[16] = -111;
                          text[17] = -107;
                          text[((inverted | 0x74e4dbcc) & 0x24105282) + (label & 0x48100042 | 0x49200061) ^ 0x6d3052f1] = 94;
                          text[19] = 85;
                          text[20] = -62;
                          text[21] = (byte) (201326695 - ~((inverted | 0x857861eb) & 0x72482114) ^ 0x81b7deb1);
                          text[22] = -72;
                          text[23] = -79;
                          text[24] = -58;
                          text[25] = -50;
                          text[26] = -86;
                          long spreadLabel = spreadBits(label);
                          text[27] = (byte) ((((int) packEvenBits(spreadLabel + 6148914691236517205L) | 0x2ac8f9db) & 0x39804122)
                                  - 1072357372 ^ 0xf9956146);
                          text[28] = 57;
                          int evenMask = ((int) packEvenBits(spreadLabel + 6148914691236517205L) | 0x8b8c2ca7) & 0x98614c40;
                          text[0xd961ce4d ^ evenMask + ((int) packOddBits(spreadLabel + 72361064884604928L) | 0x41008210)] = -54;
                          int indexMask = ((int) packEvenBits(spreadLabel + 6148914691236517205L) | 0xe299d49b) & 0xb805390;
                          text[IndexMixer.mix(0x306a0002 | indexMask, 2, 0x306a0002 ^ ~indexMask) ^ 0x3bea538c] = 48;
                          text[31] = -43;
                          text[32] = 27;
                          text[33] = 65;
                          text[34] = 28;
                          text[(inverted | 0x55ad6def) - ((0x44ac694f | inverted) ^ 0x152164e0) + 1107300374 ^ 0x572174d5] = -100;
                          text[36] = -109;
                          text[37] = 88;
                          text[38] = -7;
                          text[39] = 59;
                          text[40] = 50;
                          text[41] = 68;
                          text[42] = -32;
                          text[43] = 0;
                          text[((inverted | 0xdc50e7ce) & 0x860cc141) + (label & 0x22d0403 | 0x3021040a) ^ 0xb62dc567] = -4;
                          text[45] = -40;
                          text[46] = -76;
                          byte[] key = new byte[47];
                          key[0] = 111;
                          key[1] = 52;
                          key[2] = 79;
                          key[3] = -96;
                          key[4] = -86;
                          key[5] = -120;
                          key[6] = 4;
                          key[7] = 28;
                          key[8] = 44;
                          key[9] = -30;
                          key[10] = 23;
                          key[11] = -125;
                          key[12] = -127;
                          key[13] = 101;
                          key[14] = 90;
                          key[15] = -3;
                          key[16] = -79;
                          key[17] = -9;
                          int pairInput = 1207967760 + ((0x6f5a2ed7 | inverted) & 0x1005604);
                          key[18] = (byte) PairMixer.mix(~pairInput | 0x4900762f, 1224767023 - pairInput);
                          key[((0x387bc098 | inverted) & 0x18f284d8) - 1593542399 ^ 0xb9f6fdca] = 51;
                          key[20] = -83;
                          key[21] = -65;
                          key[22] = -35;
                          key[23] = -111;
                          key[24] = -31;
                          key[25] = -89;
                          key[26] = -60;
                          key[27] = 22;
                          int orMask = (0xd73f86cf | inverted) & 0xb8c2b410;
                          step = spreadBits(label & 0x28c030d1) + 6148919364160955798L;
                          step = orMask + (int) packOddBits(step);
                          step = spreadBits(step) + 4990081039319711829L;
                          key[28] = (byte) (int) packEvenBits(step);
                          key[29] = -95;
                          key[30] = 85;
                          key[31] = -14;
                          key[((0xfd9956bb | inverted) & 0x5006018e) - 1979676672 ^ 0xda0689ae] = (byte) (((0x9f8fe76b | inverted)
                                  & 0x88055805) + 1180828672 ^ 0xce675c3e);
                          key[33] = 54;
                          key[34] = 117;
                          key[35] = -24;
                          key[36] = -5;
                          int oddPart = (int) packOddBits(spreadBits(0x230567d8 | inverted) + 289374216136954176L);
                          step = (int) packOddBits(spreadLabel + 4611703886566130692L);
                          step = spreadBits(step) + -7681639763343484567L;
                          key[37] = (byte) (oddPart + (int) packOddBits(step) ^ 0xa64d8406);
                          key[((0x10e59e8e | inverted) & 0xa20423a2) + 12615688 ^ 0xa2c4a38c] = -102;
                          key[39] = 84;
                          int orMask2 = (0xae565faf | inverted) & 0x2e04482;
                          key[40] = (byte) (orMask2 + ((int) packOddBits(spreadLabel + 74766790689024L) | 0x20030034) ^ 0x22e344f6);
                          key[41] = 43;
                          step = spreadBits(((0x48bb4eb8 | inverted) & 0x89cc70d4) + 1175456032) + 360292390786044929L;
                          key[42] = (byte) (int) packEvenBits(step);
                          key[43] = 116;
                          key[((0x86416a83 | inverted) & 0x5c552212) + 55680 ^ 0x5c55fbbe] = -107;
                          key[45] = -74;
                          key[46] = -47;
                          xorInplace_Decrypt_02(text, key);
                          Errors.raise(new String(text, StandardCharsets.UTF_8).intern());
                          return null;
                      }

                      // Label 2 resume: $result is the value fetchLicense produced.
                      response = this.cachedResponse;
                      ResultKt.throwOnFailure($result);
                      metadata = $result;
                      break fetched;
                  }

                  // Label 1 resume: $result is the value fetchLicenseDetails produced.
                  response = this.cachedResponse;
                  ResultKt.throwOnFailure($result);
                  details = $result;
              }

              AccountSettings settings = (AccountSettings) details;
              // A null settings value leaves the description null, so the fallback below applies.
              if (settings != null) {
                  metadataDescription = settings.getSourceUrl();
                  break resolved;
              }
              metadataDescription = null;
              break resolved;
          }

          ItemRecord record = (ItemRecord) metadata;
          if (record != null) {
              metadataDescription = record.description;
          } else {
              metadataDescription = null;
          }
      }

      // Fallback order is the fetched value, then the suffix of currentKey, then the empty string,
      // so handleLicense never receives a null description.
      if (metadataDescription == null) {
          KeyRecord currentKey = viewModel.currentKey;
          if (currentKey != null) {
              metadataDescription = currentKey.getSuffix();
          } else {
              metadataDescription = null;
          }

          if (metadataDescription == null) {
              metadataDescription = "";
          }
      }

      Context context = DownloadViewModel.access$getContext(viewModel);
      Integer revision = this.revision;
      String revisionLabel;
      // With a revision, the label is an 8-byte decoded prefix followed by the revision number.
      // Without one it stays null.
      if (revision != null) {
            // A non-null revision only reaches here through the label 1 branch, so currentLabel is
            // always 1 on this path.
            int currentLabel = this.label;
            int mask = ((~currentLabel | 0xa71ce406) & 0xa2b81b87)
                    + (int) packOddBits(spreadBits(currentLabel & 0xa61b81) + 6166946773268256085L);
            byte[] str = {8, 39, -72, 107, -27, 112, -112, (byte) IntMixer.mix(0xaaffbf9c | mask, -1426079844, mask)};
            byte[] key = { 68, 91, -49, 44, -42, 87, -29, 108 };

            // Decodes str in place. The string is built only after this call.
            xorInplace_Decrypt_02(str, key);
            revisionLabel = (new String(str, StandardCharsets.UTF_8)).intern();
            revisionLabel = revisionLabel + revision;
      } else {
            revisionLabel = null;
      }

      String drmUrl;
      // If response is null, both drmUrl and drmToken are passed as null.
      if (response != null) {
         drmUrl = response.getDrmUrl();
      } else {
         drmUrl = null;
      }

      String drmToken;
      if (response != null) {
         drmToken = response.getDrmToken();
      } else {
         drmToken = null;
      }

      // Hands the collected context, id, revision label, description, URL and token to the view
      // model. Execution reaches this point only after a successful ApiResult.
      viewModel.handleLicense(context, this.downloadId, revisionLabel, metadataDescription, drmUrl, drmToken);
      return Unit.INSTANCE;
   }
}
