/*
 * Turns an upstream flow into a flow of Resource values holding lists of UserProfile by handing
 * the upstream a MappingCollector that wraps the caller's collector, so upstream values reach the
 * caller through that wrapper. collect is a resumable suspend function whose progress lives in a
 * CollectContinuation frame. Label 0 starts collection, label 1 finishes after a suspension, and
 * any other label throws an IllegalStateException whose message is produced at run time from two
 * byte tables.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.jvm.internal.DebugMetadata;

public final class MappingFlow implements Flow<Resource<? extends List<? extends UserProfile>>> {
	/**
	 * Source flow, read only in collect, where it receives the wrapping collector instead of the
	 * caller's one.
	 */
	public final Flow upstream;

	public MappingFlow(Flow flow) {
		this.upstream = flow;
	}

	@Override
	public final Object collect(FlowCollector collector, Continuation continuation) {
		@DebugMetadata(c = "com.misazo.data.profile.domain.GetSubProfileUseCaseImpl$invoke$$inlined$map$1", f = "GetSubProfileUseCase.kt", l = 109, m = "collect", v = 2)
		final class CollectContinuation extends ContinuationImpl {
			public Object result;
			public int label;

			public CollectContinuation(Continuation completion) {
				super(completion);
			}

			@Override
			public final Object invokeSuspend(Object result) {
				this.result = result;
				this.label |= Integer.MIN_VALUE;
				return MappingFlow.this.collect(null, this);
			}
		}

		CollectContinuation frame;
		labelExpr: {
			// A frame is reused only when it carries the sign-bit marker; adding MIN_VALUE clears
			// it by overflow, e.g. 0x80000001 + 0x80000000 gives 1. Otherwise a new frame wraps
			// the given continuation.
			if (continuation instanceof CollectContinuation) {
				frame = (CollectContinuation) continuation;
				if ((frame.label & Integer.MIN_VALUE) != 0) {
					frame.label += Integer.MIN_VALUE;
					break labelExpr;
				}
			}
			frame = new CollectContinuation(continuation);
		}

		Object result = frame.result;
		int label = frame.label;
		// Label 0 is the first entry, label 1 a resumption after the upstream suspended, and any
		// other value is an invalid state.
		if (label != 0) {
			if (label != 1) {
				// Invalid resume state: decodes the error message in place and throws it.
				byte[] message = {-42, 47, -25, -7, -24, 112, 70, 115, -51, -16, 107, -30, -120, 28, -103, 88, 77, 30, -92,
						39, -97, 28, -51, -81, 76, 93, 64, 19, 121, 90, 74, 119, 119, 77, 41, -29, 105, -102, 5, -87,
						83, -100, -112, 6, -71, -56, -86};
				byte[] keyStream = {25, 124, 53, 48, -84, 42, -41, -11, 86, -84, -72, 55, 89, 103, 110, -100, -47, 105, 115,
						-20, 44, 120, 90, 50, -41, 35, -36, 3, 114, 35, -39, -2, 59, 76, -14, 49, 101, -88, 20, 100,
						-123, -26, 119, 29, -48, -90, -49};
				// Loop state: each pass derives the switch value from the state set by the
				// previous case, while offset, tailLength and tailIndex walk data and key.
				byte[] key = null;
				int state = -1003175592;
				int tailLength = 0;
				int tailIndex = 0;
				int offset = 0;
				byte[] data = null;
				while (true) {
					int stateHigh = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
					int stateShifted = state >>> 8;
					int mixed = ~((~stateShifted | 0xbeb383ec | stateHigh) - (stateShifted & 0xbeb383ec | stateHigh));
					int folded = -1171264002 - (mixed & 2 | -130029571 - mixed);
					state = 935800592;
					switch (0xbdd888e4 ^ ~folded + (folded | 1) * 2) {
						case -1922532006: {
							int length = data.length;
							int negTail = 0 - tailLength;
							double probe = (byte) key[IndexSum.of(length & 2 | MaskedTerm.of(negTail, -4, length), negTail * 3)];
							if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
								state = -1671996003;
							} else {
								state = 935800592;
							}
							tailIndex = tailLength;
							continue;
						}
						// Starting case: data aliases message and key aliases keyStream, so all
						// later writes rewrite message in place.
						case -1486048729:
							state = -1515449616;
							offset = 0;
							data = message;
							key = keyStream;
							continue;
						// Updates the key byte at data length minus tailIndex by mixing it with a
						// second key byte.
						case -497756741: {
							int length = data.length;
							int negIndex = 0 - tailIndex;
							int target = (length | negIndex) * 2 - (length ^ negIndex);
							byte current = key[target];
							int dataLength = data.length;
							byte source = key[(negIndex | dataLength) - (~negIndex & 0x45569591 & dataLength)
									+ ((0x45569591 | negIndex) & dataLength)];
							key[target] = (byte) ((byte) ((byte) (source ^ ~current) + (byte) ((byte) (source | current) * 2)) + 1);
							state = 935800592;
							continue;
						}
						// Handles one four-byte word at offset: key and data bytes are each
						// assembled into an int, merged through WordMerge, and written back low
						// byte first over the same data bytes, then offset grows by 4. Words
						// continue while offset is below the length rounded down to a multiple of
						// 4; for 10 bytes the limit is 8, so words at 0 and 4 are done and 2 bytes
						// remain.
						case 256719606: {
							int index3 = offset - 1 - (offset | 0xfffffffc);
							byte keyByte3 = (byte) key[index3];
							int keyHigh = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
							int offsetPlus2 = offset + 2;
							int index2 = offsetPlus2 - (offset & 2);
							int keyByte2 = key[index2] & 0xff;
							int keyMid = keyByte2 * (~keyByte2 & 0x10000);
							int keyUpper = BitCombine.of(keyMid, keyHigh, 1, -1 - keyMid | -1 - keyHigh);
							int index1 = offsetPlus2 + (-1 - offset | 0xfffffffe);
							int keyByte1 = key[index1] & 0xff;
							int keyLow = keyByte1 * (~keyByte1 & 0x100);
							int keyPartial = keyLow - 1 - (~keyUpper | keyLow);
							int keyByte0 = key[offset] & 0xff;
							int keyWord = ~((keyByte0 | (~keyPartial | 0xd2faa664)) - (keyPartial & 0xd2faa664 | keyByte0));
							byte dataByte3 = (byte) data[index3];
							int dataHigh = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (dataByte3 & 0xfeffffff) * (~dataByte3 & 0x1000000);
							int dataByte2 = data[index2] & 0xff;
							int dataMid = dataByte2 * (~dataByte2 & 0x10000);
							int dataByte1 = data[index1] & 0xff;
							int dataLow = dataByte1 * (~dataByte1 & 0x100);
							int dataByte0 = data[offset] & 0xff;
							double keyProbe = keyWord;
							int keyShifted = keyWord << ((keyProbe < Double.NaN ? -1 : keyProbe == Double.NaN ? 0 : 1) >>> 31);
							int dataStep1 = -659933419 - (1983400305 - dataHigh | dataHigh & 2);
							int dataStep2 = (dataStep1 ^ ~dataMid) + (dataStep1 | dataMid) * 2 + 1;
							int dataStep3 = (dataStep2 ^ dataByte0) + (dataStep2 & dataByte0) * 2;
							int dataWord = (dataStep3 | dataLow) - (0x8249843b & ~dataLow & dataStep3) + ((dataLow | 0x8249843b) & dataStep3);
							int word = WordMerge.of(keyShifted | dataWord, keyShifted, dataWord);
							data[offset] = (byte) word;
							data[index1] = (byte) (word >>> 8);
							data[index2] = (byte) (word >>> 16);
							data[index3] = (byte) (word >>> 24);
							offset = (offset ^ 4) + (offset & 4) * 2;
							int length = data.length;
							int negTailLength = 0 - data.length % 4;
							long position = offset;
							long limit = (length | negTailLength) * 2 - (length ^ negTailLength);
							int hasMore = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
							if (hasMore != 0) {
								state = -1515449616;
							} else {
								state = 935800592;
							}
							if (hasMore == 0) {
								state = -10521562;
							}
							continue;
						}
						// The remainder after whole words picks the next state: none left leads
						// elsewhere than one to three trailing bytes.
						case 1429728656: {
							tailLength = data.length % 4;
							long tailValue = tailLength;
							int noTail = (tailValue < 1L ? -1 : tailValue == 1L ? 0 : 1) >>> 31 & 1;
							if (noTail != 0) {
								state = -1216566512;
							}
							if (noTail != 0) {
								continue;
							}
							break;
						}
						// message now holds the transformed bytes because data aliased it; they
						// are read as UTF-8 for the exception text.
						case 1870596681: {
							Charset charset = StandardCharsets.UTF_8;
							String text = new String(message, charset).intern();
							throw new IllegalStateException(text);
						}
						// Handles one trailing byte at length minus tailIndex, combining it with
						// the key byte at the same position, then sets tailLength to tailIndex -
						// 1; tailIndex below 2 means this was the last trailing byte.
						case 1879000533: {
							int length = data.length;
							int negIndex = 0 - tailIndex;
							int index = 0 - negIndex;
							int combined = index | length;
							int dataLength = data.length;
							byte dataByte = data[(dataLength ^ index) - (~dataLength & index) * 2];
							int keyLength = data.length;
							byte keyByte = key[(negIndex | keyLength) * 2 - (keyLength ^ negIndex)];
							data[combined - index * 2 + (index ^ length ^ combined)] = (byte) ((byte) ~keyByte
									+ (byte) ((byte) (keyByte | 1) * 2) ^ dataByte ^ 1);
							tailLength = ~tailIndex + tailIndex * 2;
							long indexValue = tailIndex;
							int below2 = (indexValue < 2L ? -1 : indexValue == 2L ? 0 : 1) >>> 31 & 1;
							if (below2 != 0) {
								state = -1216566512;
							}
							if (below2 != 0) {
								continue;
							}
							break;
						}
						default:
							state = 935800592;
							continue;
					}
					// Cases that break out of the switch share this next state.
					state = -1058029970;
				}
			}
			// Resumed path: rethrows a failure delivered by the upstream, otherwise falls through
			// to completion.
			ResultKt.throwOnFailure(result);
		} else {
			ResultKt.throwOnFailure(result);
			// The caller's collector is wrapped so every value the upstream emits goes through the
			// mapping before reaching it.
			MappingCollector mappingCollector = new MappingCollector<>(collector);
			// The label is set before calling the upstream so that a later resumption of this
			// frame takes the label-1 branch instead of starting a second collection.
			frame.label = 1;
			Object collected = this.upstream.collect(mappingCollector, frame);
			CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
			// COROUTINE_SUSPENDED is returned as is so the caller suspends too; any other value
			// means the upstream finished without suspending.
			if (collected == suspended) {
				return suspended;
			}
		}

		// Both the direct and the resumed paths complete here.
		return Unit.INSTANCE;
	}
}
