/*
 * Draws a login entry form with Jetpack Compose and checks what the user types. LoginForm keeps
 * remembered state for the typed text, a warning flag and its message resource, an error flag, a
 * parsed-phone flag, the suggestion list, whether suggestions are expanded, and the national
 * number. It launches effects keyed on the dial code, the error message, the typed text and the
 * phone mode, then lays out a column holding a box (warning icon and error card) and a dropdown
 * box for the field. validateLoginInput takes the same state holders that LoginForm hands to its
 * effects. It decides whether the input is a user id or a phone number and writes the results back
 * into those states. Every composable follows one restart pattern: build dirty bits, skip when
 * nothing changed, then register a restart lambda.
 */
package unnamed;

import android.content.Context;

import com.misazo.player.R;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.style.TextAlign;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function0;

public final class LoginScreensKt {

	public static final void ShowLoginWarningIcon(Modifier modifier, int messageRes, boolean isEnabled, boolean isReadOnly, Composer composer, int changed) {
		// The group key must stay the same across recompositions so Compose can match this call's
		// slot-table group to the previous one.
		ComposerImpl composerH = composer.startRestartGroup(-1507704228);
		byte[] entryTag = {};
		decode(entryTag, new byte[]{});
		Charset charset = StandardCharsets.UTF_8;
		new String(entryTag, charset).intern();
		int dirty;
		// Each parameter owns a 3-bit slot in changed. Slot bits of 0 mean the caller is unsure,
		// so the value is compared here and 4 (different) or 2 (same) is ORed in. For modifier the
		// slot is bits 1–3, so an unchanged modifier adds 2.
		if ((changed & 6) == 0) {
			dirty = (composerH.changed(modifier) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 0x30) == 0) {
			dirty |= composerH.changedInt(messageRes) ? 32 : 16;
		}
		if ((changed & 0x180) == 0) {
			dirty |= composerH.changedBoolean(isEnabled) ? 256 : 128;
		}
		if ((changed & 0xc00) == 0) {
			dirty |= composerH.changedBoolean(isReadOnly) ? 2048 : 1024;
		}
		// The mask 0x493 keeps bit 0 plus the low two bits of each of the four slots. 1170 is 2 +
		// 16 + 128 + 1024, meaning all four parameters reported the same, so the body runs only
		// when at least one differs or bit 0 forces it.
		if (composerH.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
			// The flag passed here is true unless both isEnabled and isReadOnly are true.
			// LoginForm feeds the warning flag and validateUserId into these two parameters.
			Modifier modifierF = AlphaModifiers.fadeWhen(modifier, !isEnabled || !isReadOnly);
			ThemeDimens.current(composerH).getClass();
			// Only the fourth padding value (8) is given explicitly; the trailing 7 is passed
			// along with the three zeros.
			Modifier modifierN = LayoutUtils.padding(modifierF, 0.0F, 0.0F, 0.0F, 8.0F, 7);
			byte[] rowTag = {};
			decode(rowTag, new byte[]{});
			new String(rowTag, charset).intern();
			// The row places the icon and the texts side by side from the start edge, aligned to
			// the top.
			RowMeasurePolicy rowPolicy = RowPolicies.rowPolicy(Arrangement.START, Alignment.Defaults.ROW_TOP, composerH, 0);
			byte[] hashTag = {};
			decode(hashTag, new byte[]{});
			int keyHash = CompositeHashes.hash(new String(hashTag, charset), composerH);
			CompositionLocalMap localMap = composerH.currentLocals();
			Modifier materialized = ModifierMaterializer.materialize(composerH, modifierN);
			ComposeUiNode.Setters nodeSetters = ComposeUiNode.SETTERS;
			nodeSetters.getClass();
			byte[] nodeTag = {};
			decode(nodeTag, new byte[]{});
			new String(nodeTag, charset).intern();
			// A layout node can only be emitted when the composer has an applier; without one the
			// error helper runs and null is thrown, so execution never continues past this point.
			if (composerH.applier == null) {
				ComposeErrors.invalidApplier();
				throw null;
			}
			// While inserting (first composition of this group) a new layout node is created; on
			// recomposition the existing node is reused so its state survives.
			composerH.startReusableNode();
			if (composerH.inserting) {
				composerH.createNode(NodeConstructors.LAYOUT_NODE);
			} else {
				composerH.useNode();
			}
			// The measure policy and locals, then the composite hash, then the modifier are
			// written into the node. Each update only writes when its value differs from the
			// stored one.
			MeasureUpdater.apply(nodeSetters, composerH, rowPolicy, composerH, localMap);
			HashUpdater.apply(nodeSetters, composerH, keyHash, composerH);
			ModifierUpdater.apply(composerH, ComposeUiNode.Setters.SET_MODIFIER, materialized);
			byte[] contentTag = {};
			decode(contentTag, new byte[]{});
			new String(contentTag, charset).intern();
			byte[] messageTag = {};
			decode(messageTag, new byte[]{});
			new String(messageTag, charset).intern();
			// The message resource is resolved to a string and split on a separator. Only the
			// first entry of the split list is drawn as the title and only the last as the body,
			// so any middle entries are never shown.
			String message = ResourceStrings.get(composerH, messageRes);
			String[] separators = new String[1];
			byte[] separatorBytes = {105};
			decode(separatorBytes, new byte[]{});
			separators[0] = new String(separatorBytes, charset).intern();
			List listK = ActivityEntryHelper.split(message, separators, 0, 6);
			ThemeDimens.current(composerH).getClass();
			// This padding gives the icon a small gap (2) on its end side before the texts.
			Modifier modifierN2 = LayoutUtils.padding(Modifier.ModifierCompanion.INSTANCE, 0.0F, 0.0F, 2.0F, 0.0F, 11);
			long primary = ColorValue.primary;
			// The warning drawable is loaded and drawn tinted with the primary colour, the same
			// colour used for the body text below.
			Painter2 painter = Alpha5.load(R.drawable.ic_ais_warning, composerH, 0);
			byte[] descriptionTag = {};
			decode(descriptionTag, new byte[]{});
			OnDeviceRenderNodeKt.Wireless(painter, new String(descriptionTag, charset).intern(), modifierN2, primary, composerH, 56, 0);
			String firstLine = (String) CollectionUtils2.first(listK);
			long textColor = ColorValue.onSurface;
			TextAlign alignment = new TextAlign(5);
			TextStyle2 baseStyle = ValuesHelper.base;
			// The title line uses the onSurface colour and the title style. The body line
			// underneath uses the primary colour and the body style.
			TextKt2.buildPath(firstLine, null, textColor, 0L, null, null, 0L, null, alignment, 0L, 0, false, 0, 0, ValuesHelper.title, composerH, 0, 0, 130042);
			TextKt2.buildPath((String) CollectionUtils2.last(listK), null, primary, 0L, null, null, 0L, null, new TextAlign(5), 0L, 0, false, 0, 0, ValuesHelper.body, composerH, 0,
					0, 130042);
			// Closes the row node opened by startReusableNode.
			composerH.endGroup(true);
		} else {
			// When nothing changed, the whole group is skipped and the previously emitted nodes
			// stay as they are.
			composerH.skipToGroupEnd();
		}
		// endRestartGroup returns a scope only if something read during this call can invalidate
		// it. The lambda stores the same arguments so Compose can call this function again on its
		// own.
		UpdateScope scopeUpdateScopeW = composerH.endRestartGroup();
		if (scopeUpdateScopeW != null) {
			scopeUpdateScopeW.block = new ShowLoginWarningIconRestart(modifier, messageRes, isEnabled, isReadOnly, changed);
		}
	}

	public static final void ShowErrorText(int changed, Composer composer, String message, boolean isVisible) {
		byte[] entryTag = {};
		decode(entryTag, new byte[]{});
		Charset charset = StandardCharsets.UTF_8;
		new String(entryTag, charset).intern();
		// A null message fails here with a NullPointerException, before any group is started.
		message.getClass();
		ComposerImpl composerH = composer.startRestartGroup(647899021);
		byte[] paramsTag = {};
		decode(paramsTag, new byte[]{});
		new String(paramsTag, charset).intern();
		int dirty;
		// Here the slots are ordered isVisible first (bits 1–3) and message second (bits 4–6),
		// matching the order in which the dirty bits are tested below.
		if ((changed & 6) == 0) {
			dirty = (composerH.changedBoolean(isVisible) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 0x30) == 0) {
			dirty |= composerH.changed(message) ? 32 : 16;
		}
		// 18 is 2 + 16, both parameters unchanged. Together with bit 0, the 0x13 mask decides
		// whether the card is recomposed or skipped.
		if (composerH.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
			// The flag is true exactly when the error is not visible, so a hidden error keeps its
			// card in the layout instead of removing it.
			Modifier modifierF = AlphaModifiers.fadeWhen(Modifier.ModifierCompanion.INSTANCE, !isVisible);
			ThemeDimens.current(composerH).getClass();
			// The card has rounded corners of 8 and a fixed background colour. Its content is a
			// remembered composable lambda that holds the message, so only the lambda's contents
			// recompose when the message changes.
			Cards.card(LayoutUtils.padding(modifierF, 0.0F, 0.0F, 0.0F, 4.0F, 7), CornerShapes.rounded(composerH, 8.0F), CardColorSet.colors(ColorConversions.colorOf(4294898675L), composerH, 24582), null,
					null, LambdaFactory.composableLambda(380838235, true, new ErrorTextCardContent(message), composerH), composerH, 196608, 24);
		} else {
			composerH.skipToGroupEnd();
		}
		UpdateScope scopeUpdateScopeW = composerH.endRestartGroup();
		if (scopeUpdateScopeW != null) {
			scopeUpdateScopeW.block = new ShowErrorTextRestart(changed, message, isVisible);
		}
	}

	public static final void UserDropdownField(boolean isPhoneMode, boolean dropdownEnabled, String text, Callback0<Unit> onClick, Composer composer, int changed) {
		byte[] entryTag = {};
		decode(entryTag, new byte[]{});
		Charset charset = StandardCharsets.UTF_8;
		new String(entryTag, charset).intern();
		// A null text fails here with a NullPointerException.
		text.getClass();
		byte[] groupTag = {};
		decode(groupTag, new byte[]{});
		ComposerImpl composerH = RestartGroups.start(new String(groupTag, charset), onClick, composer, 1195343603);
		byte[] paramsTag = {};
		decode(paramsTag, new byte[]{});
		new String(paramsTag, charset).intern();
		int firstDirty;
		if ((changed & 6) == 0) {
			firstDirty = changed | (composerH.changedBoolean(isPhoneMode) ? 4 : 2);
		} else {
			firstDirty = changed;
		}
		// isPhoneMode and dropdownEnabled are compared only when the caller's slot bits are zero.
		// text and onClick are compared on every call, whatever those bits say.
		int dirty = ((changed & 0x30) == 0 ? firstDirty | (composerH.changedBoolean(dropdownEnabled) ? 32 : 16) : firstDirty) | (composerH.changed(text) ? 256 : 128) | (composerH.changedInstance(onClick) ? 2048 : 1024);
		if (composerH.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
			// Content is drawn only in phone mode with the dropdown enabled. The other branch
			// opens an empty replace group with a different key, so switching modes swaps the
			// group cleanly.
			if (isPhoneMode && dropdownEnabled) {
				composerH.startReplaceGroup(907596649);
				byte[] paddingTag = {};
				decode(paddingTag, new byte[]{});
				new String(paddingTag, charset).intern();
				ThemeDimens.current(composerH).getClass();
				Modifier.ModifierCompanion companion = Modifier.ModifierCompanion.INSTANCE;
				Modifier modifierN = LayoutUtils.padding(companion, 0.0F, 0.0F, 8.0F, 0.0F, 11);
				byte[] interactionTag = {};
				decode(interactionTag, new byte[]{});
				new String(interactionTag, charset).intern();
				// The interaction source is created once on first composition and reused on every
				// later recomposition of this group.
				Object objU = composerH.rememberedValue();
				Composer.Companion.EmptyMarker emptyMarker = Composer.Companion.EMPTY;
				if (objU == emptyMarker) {
					objU = new TextLayout();
					composerH.updateRememberedValue(objU);
				}
				InteractionState interactionSource = (InteractionState) objU;
				byte[] clickTag = {};
				decode(clickTag, new byte[]{});
				new String(clickTag, charset).intern();
				// (dirty & 0x1c00) == 2048 means the onClick slot reported "different". In that
				// case a new click handler wrapping onClick is remembered; otherwise the earlier
				// one is reused, so the clickable modifier does not change needlessly.
				int clickChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
				Object objU2 = composerH.rememberedValue();
				if (clickChanged != 0 || objU2 == emptyMarker) {
					objU2 = new TaskRunner2(3, onClick);
					composerH.updateRememberedValue(objU2);
				}
				Modifier modifierB = ContainerLayout.clickable(modifierN, interactionSource, null, false, null, (Callback0) objU2, 28);
				byte[] rowTag = {};
				decode(rowTag, new byte[]{});
				new String(rowTag, charset).intern();
				// Centres the text and the arrow vertically within the row.
				RowMeasurePolicy rowPolicy = RowPolicies.rowPolicy(Arrangement.START, Alignment.Defaults.ROW_CENTER, composerH, 48);
				byte[] hashTag = {};
				decode(hashTag, new byte[]{});
				int keyHash = CompositeHashes.hash(new String(hashTag, charset), composerH);
				CompositionLocalMap localMap = composerH.currentLocals();
				Modifier materialized = ModifierMaterializer.materialize(composerH, modifierB);
				ComposeUiNode.Setters nodeSetters = ComposeUiNode.SETTERS;
				nodeSetters.getClass();
				byte[] nodeTag = {};
				decode(nodeTag, new byte[]{});
				new String(nodeTag, charset).intern();
				if (composerH.applier == null) {
					ComposeErrors.invalidApplier();
					throw null;
				}
				composerH.startReusableNode();
				if (composerH.inserting) {
					composerH.createNode(NodeConstructors.LAYOUT_NODE);
				} else {
					composerH.useNode();
				}
				MeasureUpdater.apply(nodeSetters, composerH, rowPolicy, composerH, localMap);
				HashUpdater.apply(nodeSetters, composerH, keyHash, composerH);
				ModifierUpdater.apply(composerH, ComposeUiNode.Setters.SET_MODIFIER, materialized);
				byte[] contentTag = {};
				decode(contentTag, new byte[]{});
				new String(contentTag, charset).intern();
				byte[] textTag = {};
				decode(textTag, new byte[]{});
				new String(textTag, charset).intern();
				long textColor = ColorValue.onSurface;
				TextAlign alignment = new TextAlign(3);
				TextStyle2 baseStyle = ValuesHelper.base;
				// dirty >> 6 & 0xe moves the text slot (bits 7–9) down to bits 1–3, the
				// first-parameter slot of the text call. For example, an unchanged text (128)
				// becomes 2.
				TextKt2.buildPath(text, null, textColor, 0L, null, null, 0L, null, alignment, 0L, 0, false, 0, 0, ValuesHelper.label, composerH, dirty >> 6 & 0xe, 0,
						130042);
				// The arrow icon is sized 16 and tinted with the same colour as the text.
				OnDeviceRenderNodeKt.Wireless(Alpha5.load(R.drawable.ic_dropdown_arrow, composerH, 0), null, SizeModifiers.size(composerH, companion, 16.0F), textColor, composerH, 56, 0);
				composerH.endGroup(true);
			} else {
				composerH.startReplaceGroup(908432719);
			}
			// Closes whichever replace group either branch opened. endGroup(true) above closed the
			// row node.
			composerH.endGroup(false);
		} else {
			composerH.skipToGroupEnd();
		}
		UpdateScope scopeUpdateScopeW = composerH.endRestartGroup();
		if (scopeUpdateScopeW != null) {
			scopeUpdateScopeW.block = new UserDropdownFieldRestart(isPhoneMode, dropdownEnabled, text, onClick, changed);
		}
	}

	// Decodes the bytes of input in place with the given key.
	public static void decode(byte[] input, byte[] key) {
		// source is the caller's array itself, so every write through data changes input in place.
		byte[] source = input;
		byte[] data = null;
		int offset = 0;
		int tailIndex = 0;
		int tailCount = 0;
		// state drives the loop. Each pass derives a selector from state and switches on it, and
		// each case sets state for the next pass.
		int state = -1389089525;
		byte[] keyData = null;
		while (true) {
			int high = state >>> 8;
			int flag = 1;
			int mixed = high - 1 - (~((state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000)) | high);
			int selector = mixed & 2 | -2104218099 - mixed;
			state = -2024148284;
			int nextState = 1522413725;
			switch (1911905970 - selector + (~(1643061898 - selector) & 0xeff9c3d8) * 2) {
				case -1823706763:
					{
						// Reads four bytes each from keyData and data around offset and packs them
						// into an int word. The result is written back into data low byte first at
						// offset, then the next three positions.
						int index3 = BitMix4.combine(0x7ef3fee8 & offset, offset, 3, 0x7ef3feeb & offset);
						byte keyTop = (byte) keyData[index3];
						int notOffset = -1 - offset;
						int index2 = offset + 3 + (notOffset | 0xfffffffd);
						int keyByte2 = keyData[index2] & 0xff;
						int keyShift2 = keyByte2 * (~keyByte2 & 0x10000);
						int keyHigh = keyShift2 - 1
								- (~((keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000)) | keyShift2);
						int index1 = offset + 2 + (notOffset | 0xfffffffe);
						int keyByte1 = keyData[index1] & 0xff;
						int keyShift1 = keyByte1 * (~keyByte1 & 0x100);
						int keyUpper = ~((~keyShift1 | 0x7003ce98 | keyHigh) - (keyShift1 & 0x7003ce98 | keyHigh));
						int keyByte0 = keyData[offset] & 0xff;
						int keyWord = BitMix3.combine(keyUpper, keyByte0, -1 - keyUpper | -1 - keyByte0);
						byte dataTop = (byte) data[index3];
						int dataHigh = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (0xfeffffff & dataTop) * (~dataTop & 0x1000000);
						int dataByte2 = data[index2] & 0xff;
						int dataShift2 = dataByte2 * (~dataByte2 & 0x10000);
						int dataMid = ~((dataHigh | (~dataShift2 | 0x6d04865b)) - (dataShift2 & 0x6d04865b | dataHigh));
						int dataByte1 = data[index1] & 0xff;
						int dataShift1 = dataByte1 * (~dataByte1 & 0x100);
						int dataUpper = BitMix4.combine(~dataMid & 0xa2169ab9 & dataShift1, dataShift1, dataMid, (dataMid | 0xa2169ab9) & dataShift1);
						int dataByte0 = data[offset] & 0xff;
						int dataWord = ~((~dataUpper | 0xcb4557bf | dataByte0) - (dataUpper & 0xcb4557bf | dataByte0));
						double keyValue = keyWord;
						// Any comparison with NaN is false, so the ternary yields 1 and 1 >>> 31
						// is 0; keyWord is shifted by zero bits and stays unchanged.
						int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
						int result = LayoutUtils.mixBits(shiftedKey, dataWord, (~dataWord | shiftedKey) * 2);
						data[offset] = (byte) result;
						data[index1] = (byte) (result >>> 8);
						data[index2] = (byte) (result >>> 16);
						data[index3] = (byte) (result >>> 24);
						// (a ^ b) + 2 * (a & b) equals a + b, so this advances offset by 4. For
						// example, offset 4 gives 0 + 8 = 8.
						offset = (offset ^ 4) + (offset & 4) * 2;
						int length = data.length;
						int negRemainder = 0 - data.length % 4;
						long position = offset;
						long limit = BitSum.add(length & 2 | BitMerge.merge(negRemainder, length), negRemainder * 3);
						// A comparison result of -1 shifted right by 31 and masked with 1 gives 1.
						// below is therefore 1 exactly when position is less than limit, which
						// keeps the word loop running.
						int below = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
						if (below != 0) {
							state = 1522413725;
						} else {
							state = -1993570078;
						}
						if (below != 0) {
							continue;
						}
						state = 2143844109;
						continue;
					}
				case -1116522636:
					{
						int length = data.length;
						int tailValue = 0 - (0 - tailIndex);
						int notTail = ~tailValue;
						// 2 * (a & ~b) - (a ^ b) equals a - b, so target is data.length minus
						// tailIndex, counted back from the end.
						int target = (length & notTail) * 2 - (length ^ tailValue);
						byte current = keyData[target];
						int sameLength = data.length;
						byte other = keyData[(notTail & sameLength) - (tailValue & ~sameLength)];
						// (x ^ y) + 2 * (x & y) equals x + y, so the stored byte is the sum of the
						// two key bytes, truncated to a byte.
						keyData[target] = (byte) ((byte) (other ^ current) + (byte) ((byte) (other & current) * 2));
						continue;
					}
				case -743683086:
					{
						int length = data.length;
						int negTail = 0 - tailCount;
						double probe = (byte) keyData[(length | negTail) - (0x62a9adf9 & ~negTail & length) + ((negTail | 0x62a9adf9) & length)];
						// probe is compared with NaN, which always yields 1 here. 1 is not <= -1,
						// so flag stays 1 on this path.
						if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
							flag = 0;
						}
						if (flag == 0) {
							state = -1993570078;
						}
						if (flag == 0) {
							state = 805318515;
						}
						tailIndex = tailCount;
						continue;
					}
				case 52657964:
					{
						// tailCount is the number of bytes left over after whole 4-byte words. For
						// example, an 11-byte array leaves 3.
						tailCount = data.length % 4;
						long count = tailCount;
						// The comparison is negative only when count is below 1, that is, when the
						// length is a multiple of 4 and there are no tail bytes.
						if (((count < 1L ? -1 : count == 1L ? 0 : 1) >>> 31 & 1) != 0) {
							state = -1993570078;
							continue;
						}
						break;
					}
				case 82963314:
					{
						int length = input.length;
						int negRemainder = 0 - input.length % 4;
						// The expression equals length plus negRemainder, i.e. length - length %
						// 4. It is zero or less only when input has fewer than four bytes; for
						// example, length 3 gives 3 - 3 = 0, and flag becomes 0.
						if ((length ^ ~negRemainder) + (length | negRemainder) * 2 + 1 <= 0) {
							flag = 0;
						}
						if (flag == 0) {
							nextState = -1993570078;
						}
						if (flag != 0) {
							state = nextState;
						} else {
							state = 2143844109;
						}
						// Binds the working arrays and resets offset before any word or tail case
						// runs.
						keyData = key;
						data = source;
						offset = 0;
						continue;
					}
				case 773710557:
					return;
				case 1276874167:
					{
						int length = data.length;
						int negTail = 0 - tailIndex;
						int tailPos = 0 - negTail;
						int sameLength = data.length;
						int combined = tailPos | sameLength;
						byte dataByte = data[BitSelect.select(tailPos, combined, sameLength ^ tailPos ^ combined)];
						int lastLength = data.length;
						byte keyByte = keyData[BitSum.add(BitMerge.merge(negTail, lastLength) | lastLength & 2, negTail * 3)];
						// 2 * (a | b) - a - b equals a ^ b, so the data byte at data.length minus
						// tailPos is XORed with a key byte.
						data[(length & ~tailPos) * 2 - (length ^ tailPos)] = (byte) ((byte) ((byte) ((byte) (keyByte | dataByte) * 2)
								- (byte) keyByte) - (byte) dataByte);
						tailCount = (0xc8b636a ^ tailIndex) + (tailIndex | 0xf3749c95) * 2 - -210461547;
						long index = tailIndex;
						// The comparison is negative only while tailIndex is below 2.
						if (((index < 2L ? -1 : index == 2L ? 0 : 1) >>> 31 & 1) != 0) {
							state = -1993570078;
							continue;
						}
						break;
					}
				default:
					state = -1993570078;
					continue;
			}
			state = -90985124;
		}
	}

	public static final void LoginForm(Modifier modifier, String initialInput, String errorMessage, String dialCode, String hint, List countries, boolean phoneInput, boolean validateUserId,
			boolean suggestionsEnabled, Callback0 onDone, Callback1 onChange, Callback1 onSelect, Composer composer, int changed, int changed1) {
		byte[] entryTag = {};
		decode(entryTag, new byte[]{});
		Charset charset = StandardCharsets.UTF_8;
		new String(entryTag, charset).intern();
		// A null countries list fails here with a NullPointerException before the restart group
		// starts.
		countries.getClass();
		byte[] groupTag = {};
		decode(groupTag, new byte[]{});
		ComposerImpl composerH = RestartGroupStarter.start(new String(groupTag, charset), onSelect, composer, -25380272);
		byte[] paramsTag = {};
		decode(paramsTag, new byte[]{});
		new String(paramsTag, charset).intern();
		// The modifier slot is never compared; its bits are set to 6 directly.
		int dirty = changed | 6;
		if ((changed & 0x30) == 0) {
			dirty |= composerH.changed(initialInput) ? 32 : 16;
		}
		if ((changed & 0x180) == 0) {
			dirty |= composerH.changed(errorMessage) ? 256 : 128;
		}
		if ((changed & 0xc00) == 0) {
			dirty |= composerH.changed(dialCode) ? 2048 : 1024;
		}
		if ((changed & 0x6000) == 0) {
			dirty |= composerH.changed(hint) ? 16384 : 8192;
		}
		if ((0x30000 & changed) == 0) {
			// Bit 0x40000 from the caller selects an identity comparison of countries instead of
			// an equality comparison.
			dirty |= ((changed & 0x40000) == 0 ? composerH.changed(countries) : composerH.changedInstance(countries)) ? 131072 : 65536;
		}
		if ((0x180000 & changed) == 0) {
			dirty |= composerH.changedBoolean(phoneInput) ? 1048576 : 524288;
		}
		if ((changed & 0xc00000) == 0) {
			dirty |= composerH.changedBoolean(validateUserId) ? 8388608 : 4194304;
		}
		if ((changed & 0x6000000) == 0) {
			dirty |= composerH.changedBoolean(suggestionsEnabled) ? 67108864 : 33554432;
		}
		if ((changed & 0x30000000) == 0) {
			dirty |= composerH.changedInstance(onDone) ? 536870912 : 268435456;
		}
		int dirty1;
		// The twelfth and thirteenth parameters (onChange, onSelect) do not fit into the first
		// dirty int, so they get their own word with slots at bits 1–3 and 4–6.
		if ((changed1 & 6) == 0) {
			dirty1 = changed1 | (composerH.changedInstance(onChange) ? 4 : 2);
		} else {
			dirty1 = changed1;
		}
		if ((changed1 & 0x30) == 0) {
			dirty1 |= composerH.changedInstance(onSelect) ? 32 : 16;
		}
		ComposerImpl composerImpl;
		Modifier rootModifier;
		// 306783378 is 0x12492492, meaning every slot of the first word reported "same", and 18
		// means the same for both slots of the second word. The body is skipped only when both
		// words say nothing changed.
		if (composerH.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18)) {
			byte[] inputStateTag = {};
			decode(inputStateTag, new byte[]{});
			new String(inputStateTag, charset).intern();
			// initialInput is read only when the slot is empty on first composition. Later changes
			// to that argument do not reset the remembered text.
			Object rememberedInput = composerH.rememberedValue();
			Composer.Companion.EmptyMarker empty = Composer.Companion.EMPTY;
			if (rememberedInput == empty) {
				rememberedInput = MutableStateFactory.mutableStateOf(2, initialInput);
				composerH.updateRememberedValue(rememberedInput);
			}
			MutableState inputText = (MutableState) rememberedInput;
			byte[] warningStateTag = {};
			decode(warningStateTag, new byte[]{});
			new String(warningStateTag, charset).intern();
			Object rememberedWarning = composerH.rememberedValue();
			if (rememberedWarning == empty) {
				rememberedWarning = MutableStateFactory.mutableStateOf(2, Boolean.FALSE);
				composerH.updateRememberedValue(rememberedWarning);
			}
			MutableState warningShown = (MutableState) rememberedWarning;
			byte[] errorStateTag = {};
			MutableState warningShownState = warningShown;
			decode(errorStateTag, new byte[]{});
			new String(errorStateTag, charset).intern();
			Object rememberedError = composerH.rememberedValue();
			if (rememberedError == empty) {
				rememberedError = MutableStateFactory.mutableStateOf(2, Boolean.FALSE);
				composerH.updateRememberedValue(rememberedError);
			}
			MutableState errorShown = (MutableState) rememberedError;
			byte[] parsedStateTag = {};
			decode(parsedStateTag, new byte[]{});
			new String(parsedStateTag, charset).intern();
			Object rememberedParsed = composerH.rememberedValue();
			if (rememberedParsed == empty) {
				rememberedParsed = MutableStateFactory.mutableStateOf(2, Boolean.FALSE);
				composerH.updateRememberedValue(rememberedParsed);
			}
			MutableState phoneParsed = (MutableState) rememberedParsed;
			byte[] expandedStateTag = {};
			MutableState phoneParsedState = phoneParsed;
			decode(expandedStateTag, new byte[]{});
			new String(expandedStateTag, charset).intern();
			Object rememberedExpanded = composerH.rememberedValue();
			if (rememberedExpanded == empty) {
				rememberedExpanded = MutableStateFactory.mutableStateOf(2, Boolean.FALSE);
				composerH.updateRememberedValue(rememberedExpanded);
			}
			MutableState suggestionsExpanded = (MutableState) rememberedExpanded;
			byte[] completionsTag = {};
			MutableState suggestionsExpandedState = suggestionsExpanded;
			decode(completionsTag, new byte[]{});
			new String(completionsTag, charset).intern();
			// The five completion strings are built once and kept for the lifetime of this group.
			Object rememberedCompletions = composerH.rememberedValue();
			if (rememberedCompletions == empty) {
				String[] completionValues = new String[5];
				byte[] completion0 = {};
				decode(completion0, new byte[]{});
				completionValues[0] = new String(completion0, charset).intern();
				byte[] completion1 = {};
				decode(completion1, new byte[]{});
				completionValues[1] = new String(completion1, charset).intern();
				byte[] completion2 = {};
				decode(completion2, new byte[]{});
				completionValues[2] = new String(completion2, charset).intern();
				byte[] completion3 = {};
				decode(completion3, new byte[]{});
				completionValues[3] = new String(completion3, charset).intern();
				byte[] completion4 = {};
				decode(completion4, new byte[]{});
				completionValues[4] = new String(completion4, charset).intern();
				rememberedCompletions = ListBuilder.listOf(completionValues);
				composerH.updateRememberedValue(rememberedCompletions);
			}
			List completions = (List) rememberedCompletions;
			byte[] suggestionsTag = {};
			decode(suggestionsTag, new byte[]{});
			new String(suggestionsTag, charset).intern();
			Object rememberedSuggestions = composerH.rememberedValue();
			if (rememberedSuggestions == empty) {
				rememberedSuggestions = MutableStateFactory.mutableStateOf(2, IdWrapper3.INSTANCE);
				composerH.updateRememberedValue(rememberedSuggestions);
			}
			MutableState suggestions = (MutableState) rememberedSuggestions;
			byte[] numberStateTag = {};
			decode(numberStateTag, new byte[]{});
			new String(numberStateTag, charset).intern();
			Object rememberedNumber = composerH.rememberedValue();
			if (rememberedNumber == empty) {
				rememberedNumber = MutableStateFactory.mutableStateOf(2, "");
				composerH.updateRememberedValue(rememberedNumber);
			}
			MutableState numberText = (MutableState) rememberedNumber;
			byte[] messageStateTag = {};
			decode(messageStateTag, new byte[]{});
			new String(messageStateTag, charset).intern();
			Object rememberedMessage = composerH.rememberedValue();
			if (rememberedMessage == empty) {
				// The warning message starts as the first warning resource; validateLoginInput can
				// later switch it to the other one.
				rememberedMessage = IntStateFactory.create(R.string.ais_user_login_warning);
				composerH.updateRememberedValue(rememberedMessage);
			}
			IntStateHolder warningMessageRes = (IntStateHolder) rememberedMessage;
			LocalKey contextLocal = ContextLocals.localContext();
			byte[] contextTag = {};
			IntStateHolder warningMessageState = warningMessageRes;
			decode(contextTag, new byte[]{});
			new String(contextTag, charset).intern();
			// Reading the context local registers this composition as a reader, so a different
			// context invalidates it.
			Context context = (Context) composerH.consume(contextLocal);
			byte[] dialCodeEffectTag = {};
			MutableState suggestionsState = suggestions;
			decode(dialCodeEffectTag, new byte[]{});
			new String(dialCodeEffectTag, charset).intern();
			int dialCodeBits = dirty & 0x1c00;
			// 2048 in the dialCode slot (bits 10–12) means the dial code changed, so a new effect
			// block holding the new value is remembered.
			int dialCodeChanged = dialCodeBits == 2048 ? 1 : 0;
			Object dialCodeEffect = composerH.rememberedValue();
			if (dialCodeChanged != 0 || dialCodeEffect == empty) {
				dialCodeEffect = new DialCodeEffect(dialCode, numberText, null);
				composerH.updateRememberedValue(dialCodeEffect);
			}
			// The effect is keyed on dialCode and receives the numberText state it may update.
			EffectLauncher.launch(composerH, (SuspendBlock) dialCodeEffect, dialCode);
			byte[] errorEffectTag = {};
			MutableState numberTextState = numberText;
			decode(errorEffectTag, new byte[]{});
			new String(errorEffectTag, charset).intern();
			// The errorMessage slot is masked with 0x380; 256 there means the message changed, so
			// a new effect block is remembered.
			int errorChanged = (dirty & 0x380) == 256 ? 1 : 0;
			Object errorEffect = composerH.rememberedValue();
			if (errorChanged != 0 || errorEffect == empty) {
				errorEffect = new ErrorMessageEffect(errorMessage, errorShown, null);
				composerH.updateRememberedValue(errorEffect);
			}
			EffectLauncher.launch(composerH, (SuspendBlock) errorEffect, errorMessage);
			String currentInput = (String) inputText.getValue();
			byte[] inputEffectTag = {};
			MutableState errorShownState = errorShown;
			decode(inputEffectTag, new byte[]{});
			new String(inputEffectTag, charset).intern();
			int validateBits = 0x1c00000 & dirty;
			int countriesBits = dirty & 0x70000;
			// The input effect is rebuilt when the dial code, validateUserId, countries, phone
			// mode, context, onSelect, onChange, suggestionsEnabled or completions changed. For
			// example, a new onChange sets dirty1 & 0xe to 4.
			boolean inputKeysChanged = dialCodeBits == 2048 | validateBits == 8388608 | (countriesBits == 131072 || (dirty & 0x40000) != 0 && composerH.changedInstance(countries));
			int phoneBits = dirty & 0x380000;
			boolean contextKeysChanged = inputKeysChanged | phoneBits == 1048576 | composerH.changedInstance(context);
			int onSelectBits = dirty1 & 0x70;
			int onChangeBits = dirty1 & 0xe;
			int onChangeBitsCopy = onChangeBits;
			int suggestionsBits = dirty & 0xe000000;
			boolean inputEffectInvalid = contextKeysChanged | onSelectBits == 32 | onChangeBits == 4 | suggestionsBits == 67108864 | composerH.changedInstance(completions);
			Object inputEffect = composerH.rememberedValue();
			int phoneFlags;
			int countriesFlags;
			int onSelectFlags;
			int dirtyFlags;
			Composer.Companion.EmptyMarker emptyMarker;
			String effectKey;
			int validateFlags;
			Object inputEffectBlock;
			MutableState warningShownRef;
			MutableState phoneParsedRef;
			MutableState expandedRef;
			IntStateHolder warningMessageRef;
			MutableState suggestionsRef;
			MutableState numberTextRef;
			MutableState inputTextRef;
			int suggestionsFlags;
			Charset utf8;
			int dialCodeFlags;
			// Both branches copy the same values into the shared locals. Only the second one
			// creates and remembers a new InputValidationEffect holding every state it needs.
			if (!inputEffectInvalid && inputEffect != empty) {
				phoneFlags = phoneBits;
				countriesFlags = countriesBits;
				onSelectFlags = onSelectBits;
				composerImpl = composerH;
				dirtyFlags = dirty;
				emptyMarker = empty;
				effectKey = currentInput;
				validateFlags = validateBits;
				inputEffectBlock = inputEffect;
				warningShownRef = warningShownState;
				phoneParsedRef = phoneParsedState;
				expandedRef = suggestionsExpandedState;
				warningMessageRef = warningMessageState;
				suggestionsRef = suggestionsState;
				numberTextRef = numberTextState;
				inputTextRef = inputText;
				suggestionsFlags = suggestionsBits;
				utf8 = charset;
				dialCodeFlags = dialCodeBits;
			} else {
				phoneFlags = phoneBits;
				countriesFlags = countriesBits;
				onSelectFlags = onSelectBits;
				dirtyFlags = dirty;
				emptyMarker = empty;
				Context contextCopy = context;
				effectKey = currentInput;
				validateFlags = validateBits;
				composerImpl = composerH;
				warningShownRef = warningShownState;
				phoneParsedRef = phoneParsedState;
				expandedRef = suggestionsExpandedState;
				warningMessageRef = warningMessageState;
				suggestionsRef = suggestionsState;
				numberTextRef = numberTextState;
				inputTextRef = inputText;
				suggestionsFlags = suggestionsBits;
				utf8 = charset;
				dialCodeFlags = dialCodeBits;
				inputEffectBlock = new InputValidationEffect(inputTextRef, dialCode, validateUserId, phoneInput, onSelect, onChange, suggestionsEnabled, suggestionsRef, completions, warningShownRef, warningMessageRef, countries, numberTextRef, contextCopy, phoneParsedRef,
						expandedRef, null);
				context = contextCopy;
				composerImpl.updateRememberedValue(inputEffectBlock);
			}
			// Keyed on the current typed text, so each text change launches the block again with
			// the latest value.
			EffectLauncher.launch(composerImpl, (SuspendBlock) inputEffectBlock, effectKey);
			Boolean phoneKey = phoneInput;
			byte[] modeEffectTag = {};
			decode(modeEffectTag, new byte[]{});
			new String(modeEffectTag, utf8).intern();
			// Uses the same change checks as the input effect, recomputed through composerImpl, to
			// decide whether the mode effect block must be rebuilt.
			boolean modeEffectInvalid = validateFlags == 8388608 | dialCodeFlags == 2048 | (countriesFlags == 131072 || (dirtyFlags & 0x40000) != 0 && composerImpl.changedInstance(countries))
					| phoneFlags == 1048576 | composerImpl.changedInstance(context) | onSelectFlags == 32 | onChangeBitsCopy == 4 | suggestionsFlags == 67108864 | composerImpl.changedInstance(completions);
			Object modeEffect = composerImpl.rememberedValue();
			Composer.Companion.EmptyMarker emptyValue;
			MutableState suggestionsList;
			MutableState expandedState;
			// Breaking out of l1 reuses the remembered block. Falling through builds a new
			// ModeChangeEffect and stores it.
			l1: {
				if (!modeEffectInvalid) {
					Composer.Companion.EmptyMarker emptyCheck = emptyMarker;
					if (modeEffect != emptyCheck) {
						emptyValue = emptyCheck;
						suggestionsList = suggestionsRef;
						expandedState = expandedRef;
						break l1;
					}
					emptyMarker = emptyCheck;
				}
				emptyValue = emptyMarker;
				ModeChangeEffect modeEffectBlock = new ModeChangeEffect(inputTextRef, dialCode, validateUserId, phoneInput, onSelect, onChange, suggestionsEnabled, suggestionsRef, completions, warningShownRef, warningMessageRef, countries, numberTextRef, context,
						phoneParsedRef, expandedRef, null);
				suggestionsList = suggestionsRef;
				expandedState = expandedRef;
				composerImpl.updateRememberedValue(modeEffectBlock);
				modeEffect = modeEffectBlock;
			}
			// Keyed on phoneInput, so switching between phone and user-id mode launches this block
			// again.
			EffectLauncher.launch(composerImpl, (SuspendBlock) modeEffect, phoneKey);
			rootModifier = Modifier.ModifierCompanion.INSTANCE;
			// The column fills the available width and stacks the warning box above the dropdown
			// field.
			Modifier fillModifier = FillModifiers.fillWidth(rootModifier);
			byte[] columnTag = {};
			decode(columnTag, new byte[]{});
			new String(columnTag, utf8).intern();
			ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangement.TOP, Alignment.Defaults.COLUMN_START, composerImpl, 0);
			byte[] columnHashTag = {};
			decode(columnHashTag, new byte[]{});
			int columnHash = GroupHashes.hash(new String(columnHashTag, utf8), composerImpl);
			CompositionLocalMap columnLocals = composerImpl.localValues();
			Modifier columnModifier = ModifierMaterializer.materialize(composerImpl, fillModifier);
			ComposeUiNode.Setters nodeSetters = ComposeUiNode.SETTERS;
			nodeSetters.getClass();
			byte[] columnNodeTag = {};
			decode(columnNodeTag, new byte[]{});
			new String(columnNodeTag, utf8).intern();
			if (composerImpl.getApplier() == null) {
				ComposeErrors.invalidApplier();
				throw null;
			}
			composerImpl.startReusableNode();
			boolean insertingColumn = composerImpl.isInserting();
			Function0 nodeConstructor = NodeConstructors.LAYOUT_NODE;
			if (insertingColumn) {
				composerImpl.createNode(nodeConstructor);
			} else {
				composerImpl.useNode();
			}
			MeasureUpdater.apply(nodeSetters, composerImpl, columnPolicy, composerImpl, columnLocals);
			HashUpdater.apply(nodeSetters, composerImpl, columnHash, composerImpl);
			Function2 modifierSetter = ComposeUiNode.Setters.SET_MODIFIER;
			ModifierUpdater.apply(composerImpl, modifierSetter, columnModifier);
			byte[] columnContentTag = {};
			decode(columnContentTag, new byte[]{});
			new String(columnContentTag, utf8).intern();
			byte[] boxTag = {};
			decode(boxTag, new byte[]{});
			new String(boxTag, utf8).intern();
			byte[] boxPolicyTag = {};
			decode(boxPolicyTag, new byte[]{});
			new String(boxPolicyTag, utf8).intern();
			// The box stacks its children from the top-start corner, so the error card and the
			// warning icon overlap in the same area.
			BoxPolicy boxPolicy = BoxPolicies.boxPolicy(Alignment.Defaults.BOX_TOP_START, false);
			byte[] boxHashTag = {};
			decode(boxHashTag, new byte[]{});
			int boxHash = GroupHashes.hash(new String(boxHashTag, utf8), composerImpl);
			CompositionLocalMap boxLocals = composerImpl.localValues();
			Modifier boxModifier = ModifierMaterializer.materialize(composerImpl, rootModifier);
			MutableState inputTextState = inputTextRef;
			byte[] boxNodeTag = {};
			decode(boxNodeTag, new byte[]{});
			new String(boxNodeTag, utf8).intern();
			if (composerImpl.getApplier() == null) {
				ComposeErrors.invalidApplier();
				throw null;
			}
			composerImpl.startReusableNode();
			if (composerImpl.isInserting()) {
				composerImpl.createNode(nodeConstructor);
			} else {
				composerImpl.useNode();
			}
			MeasureUpdater.apply(nodeSetters, composerImpl, boxPolicy, composerImpl, boxLocals);
			HashUpdater.apply(nodeSetters, composerImpl, boxHash, composerImpl);
			ModifierUpdater.apply(composerImpl, modifierSetter, boxModifier);
			byte[] boxContentTag = {};
			decode(boxContentTag, new byte[]{});
			new String(boxContentTag, utf8).intern();
			byte[] iconTag = {};
			decode(iconTag, new byte[]{});
			new String(iconTag, utf8).intern();
			AlignmentValue iconAlignment = Alignment.Defaults.BOX_CENTER_END;
			// The warning icon is pinned to the vertical centre of the box's end edge.
			Modifier iconModifier = BoxScopeInstance.INSTANCE.align(rootModifier, iconAlignment);
			boolean warningVisible = isEnabledValue(warningShownRef);
			// dirtyFlags >> 12 & 0x1c00 moves the validateUserId slot (bits 22–24) to bits 10–12,
			// the isReadOnly slot of ShowLoginWarningIcon. For example, "same" is 4194304, which
			// becomes 1024.
			ShowLoginWarningIcon(iconModifier, getStatusCode(warningMessageRef), warningVisible, validateUserId, composerImpl, dirtyFlags >> 12 & 0x1c00);
			// dirtyFlags >> 3 & 0x70 moves the errorMessage slot (bits 7–9) to bits 4–6, the
			// message slot of ShowErrorText. For example, "different" is 256, which becomes 32.
			ShowErrorText(dirtyFlags >> 3 & 0x70, composerImpl, errorMessage, isActiveValue(errorShownState));
			// Closes the box node; the dropdown below is added to the column.
			composerImpl.endNode();
			byte[] sizeStateTag = {};
			decode(sizeStateTag, new byte[]{});
			new String(sizeStateTag, utf8).intern();
			Object rememberedSize = composerImpl.rememberedValue();
			Composer.Companion.EmptyMarker emptyKey = emptyValue;
			if (rememberedSize == emptyKey) {
				// The field's measured size starts at zero and is filled in once the field is
				// positioned.
				rememberedSize = MutableStateFactory.mutableStateOf(2, new PackedSize(0L));
				composerImpl.updateRememberedValue(rememberedSize);
			}
			MutableState fieldSize = (MutableState) rememberedSize;
			boolean expanded = (Boolean) expandedState.getValue();
			byte[] expandedSetterTag = {};
			decode(expandedSetterTag, new byte[]{});
			new String(expandedSetterTag, utf8).intern();
			Object expandedSetter = composerImpl.rememberedValue();
			if (expandedSetter == emptyKey) {
				// Remembered once; writes the new expanded value into expandedState whenever the
				// dropdown asks to open or close.
				expandedSetter = new ExpandedStateSetter(2, expandedState);
				composerImpl.updateRememberedValue(expandedSetter);
			}
			Callback1 onExpandedChange = (Callback1) expandedSetter;
			byte[] positionTag = {};
			decode(positionTag, new byte[]{});
			new String(positionTag, utf8).intern();
			Object sizeRecorder = composerImpl.rememberedValue();
			if (sizeRecorder == emptyKey) {
				// Records the positioned size into fieldSize, which the field content receives.
				sizeRecorder = new SizeStateRecorder(1, fieldSize);
				composerImpl.updateRememberedValue(sizeRecorder);
			}
			// The dropdown opens from the expanded state. Its field content gets the typed text,
			// hint, mode, dial code, onDone, the parsed flag, the size, the expanded state and the
			// suggestion list.
			DropdownBox.show(expanded, onExpandedChange, PositionModifiers.onPositioned(rootModifier, (Callback1) sizeRecorder),
					LambdaFactory.composableLambda(-63715108, true, new LoginFormFieldContent(inputTextState, hint, phoneInput, dialCode, onDone, phoneParsedRef, fieldSize, expandedState, suggestionsList), composerImpl), composerImpl, 3120);
			// Closes the column node opened above.
			composerImpl.endNode();
		} else {
			composerImpl = composerH;
			composerImpl.skipToGroupEnd();
			// On a skip the caller's modifier is kept, so the restart lambda below replays the
			// call with the same arguments.
			rootModifier = modifier;
		}
		UpdateScope scopeUpdateScopeW = composerImpl.endRestartGroup();
		if (scopeUpdateScopeW != null) {
			scopeUpdateScopeW.update(new LoginScreensKt3(rootModifier, initialInput, errorMessage, dialCode, hint, countries, phoneInput, validateUserId, suggestionsEnabled, onDone, onChange, onSelect, changed, changed1));
		}
	}

	public static final int getStatusCode(IntStateHolder intStateHolder) {
		return intStateHolder.getIntValue();
	}

	/**
	 * Unboxing throws a NullPointerException if the state holds null instead of a Boolean.
	 */
	public static final boolean isEnabledValue(MutableState<Boolean> mutableState2) {
		return mutableState2.getValue().booleanValue();
	}

	public static final boolean isActiveValue(MutableState<Boolean> mutableState2) {
		return mutableState2.getValue().booleanValue();
	}

	// Checks the typed input and updates the warning, dial code and suggestion states.
	public static final void validateLoginInput(String dialCode, boolean validateUserId, boolean phoneInput, Callback1 onChange, Callback1 onSelect, boolean suggestionsEnabled, MutableState suggestions, List completions,
			MutableState warningShown, IntStateHolder warningMessageRes, List countries, MutableState numberText, MutableState dialCodeState, Context context, MutableState phoneParsed, MutableState suggestionsExpanded, String input) {
		String currentDialCode = dialCode;
		String number = input;
		// fullNumber is the dial code followed by the input and is used for the phone checks; the
		// user-id checks look at input alone.
		String fullNumber = TextJoiner.join(dialCode, input);
		byte[] patternBytes = {};
		decode(patternBytes, new byte[]{});
		Charset charset = StandardCharsets.UTF_8;
		String patternText = new String(patternBytes, charset).intern();
		patternText.getClass();
		// The pattern is compiled again on every call. It is used both for the user-id check and
		// to decide whether suggestions apply.
		Pattern pattern = Pattern.compile(patternText);
		pattern.getClass();
		l1: {
			// If input starts with neither of the two prefixes (case ignored), the warning is
			// cleared. Otherwise a pattern mismatch shows the warning and picks one of the two
			// messages by a third prefix. When validateUserId is false the warning state is left
			// untouched.
			if (validateUserId) {
				byte[] firstPrefix = {};
				decode(firstPrefix, new byte[]{});
				if (!StringPrefixes.startsWith(input, new String(firstPrefix, charset).intern(), true)) {
					byte[] secondPrefix = {};
					decode(secondPrefix, new byte[]{});
					if (!StringPrefixes.startsWith(input, new String(secondPrefix, charset).intern(), true)) {
						warningShown.setValue(Boolean.FALSE);
						break l1;
					}
				}
				if (!pattern.matcher(input).matches()) {
					warningShown.setValue(Boolean.TRUE);
					byte[] warningPrefix = {};
					decode(warningPrefix, new byte[]{});
					warningMessageRes.setIntValue(StringPrefixes.startsWith(input, new String(warningPrefix, charset).intern(), true) ? R.string.ais_user_login_warning
							: R.string.bb_user_login_warning);
				} else {
					warningShown.setValue(Boolean.FALSE);
				}
			}
		}
		int isPhoneNumber;
		l2: {
			l3: {
				l4: {
					// Every List is a Collection, so an empty countries list goes straight to the
					// length check at the l4 exit. Otherwise the loop first checks whether any
					// dial code prefixes fullNumber and goes to the same exit when none does.
					if (!(countries instanceof Collection) || !countries.isEmpty()) {
						Iterator iterator = countries.iterator();
						do {
							if (!iterator.hasNext()) {
								break l4;
							}
						} while (!StringPrefixes.startsWith(fullNumber, ((CountryEntry) iterator.next()).dialCode, false));
						String localPart = "";
						// The loop does not stop at the first match, so the last matching country
						// in list order sets localPart. With codes "6" then "66" and fullNumber
						// "66812", localPart becomes "812".
						for (CountryEntry entry : (List<CountryEntry>) countries) {
							if (StringPrefixes.startsWith(fullNumber, entry.dialCode, false)) {
								localPart = ActivityEntryHelper.removePrefix(fullNumber, entry.dialCode);
							}
						}
						// The number counts as a phone number only if localPart is non-empty, all
						// digits, and fullNumber as a whole parses to a long. Any failure falls
						// through to isPhoneNumber = 0.
						if (localPart.length() > 0) {
							int index = 0;
							while (true) {
								if (index >= localPart.length()) {
									if (NumberParser.toLongOrNull(fullNumber) != null) {
										break l3;
									}
									break;
								}
								if (!Character.isDigit(localPart.charAt(index))) {
									break;
								}
								index++;
							}
						}
						isPhoneNumber = 0;
						break l2;
					}
				}
				// With no dial code match, at least 8 characters that are all digits and fit in a
				// long are needed. For example, "0812345678" passes, while 7 digits, or 20 digits
				// that overflow a long, do not.
				if (fullNumber.length() >= 8) {
					int index = 0;
					while (true) {
						if (index >= fullNumber.length()) {
							if (NumberParser.toLongOrNull(fullNumber) != null) {
								break l3;
							}
							break;
						}
						if (!Character.isDigit(fullNumber.charAt(index))) {
							break;
						}
						index++;
					}
				}
				isPhoneNumber = 0;
				break l2;
			}
			isPhoneNumber = 1;
		}
		// The phone path also needs phone mode and a non-empty stored number. Here the dial codes
		// are matched against input, not fullNumber, and the first match wins.
		if (isPhoneNumber != 0 && phoneInput && ((String) numberText.getValue()).length() > 0) {
			Iterator iterator = countries.iterator();
			while (true) {
				if (!iterator.hasNext()) {
					// When no dial code prefixes input, an empty dial code is filled in from the
					// SIM lookup over countries; otherwise the current one is kept.
					dialCodeState.setValue(dialCode.length() == 0 ? SimCountryFinder.findCountryForSim(context, countries) : currentDialCode);
					break;
				}
				String code = ((CountryEntry) iterator.next()).dialCode;
				if (StringPrefixes.startsWith(input, code, false)) {
					dialCodeState.setValue(code);
					number = ActivityEntryHelper.removePrefix(input, code);
					break;
				}
			}
			// onChange receives the number without its dial code, and onSelect, if present,
			// receives the chosen dial code. Both happen before the states are updated.
			onChange.invoke(number);
			if (onSelect != null) {
				onSelect.invoke((String) dialCodeState.getValue());
			}
			numberText.setValue(number);
			phoneParsed.setValue(Boolean.TRUE);
			return;
		}
		input.getClass();
		// Suggestions apply only to pattern-matching input with suggestions enabled. The part
		// after the last separator is compared as a prefix: for "ab", "abc" is kept while "ab"
		// itself and "xy" are dropped.
		if (pattern.matcher(input).matches() && suggestionsEnabled) {
			ArrayList matches = new ArrayList<>();
			Iterator iterator = completions.iterator();
			while (iterator.hasNext()) {
				Object item;
				Object element = item = iterator.next();
				String candidate = (String) item;
				String[] separators = new String[1];
				byte[] separatorBytes = {28};
				decode(separatorBytes, new byte[]{});
				Charset utf8 = StandardCharsets.UTF_8;
				separators[0] = new String(separatorBytes, utf8).intern();
				String lastPart = (String) CollectionUtils2.last(ActivityEntryHelper.split(input, separators, 0, 6));
				if (StringPrefixes.startsWith(candidate, lastPart, false) && !candidate.equals(lastPart)) {
					matches.add(element);
				}
			}
			suggestions.setValue(matches);
			// The list expands only when at least one completion matched.
			suggestionsExpanded.setValue(!((Collection) suggestions.getValue()).isEmpty());
			phoneParsed.setValue(Boolean.FALSE);
			// onChange receives the stored number text, not the typed input.
			onChange.invoke((String) numberText.getValue());
			return;
		}
		// With no stored number, onSelect (if present) is invoked with an empty string before the
		// suggestions collapse.
		if (((String) numberText.getValue()).length() == 0 && onSelect != null) {
			onSelect.invoke("");
		}
		Boolean falseValue = Boolean.FALSE;
		suggestionsExpanded.setValue(falseValue);
		phoneParsed.setValue(falseValue);
		onChange.invoke((String) numberText.getValue());
	}
}
