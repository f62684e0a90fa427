/*
 * Builds the package section of a profile screen with Compose. ProfilePackageSection shows a
 * loading placeholder when result is ApiResult.Empty. Otherwise it shows one card per
 * subscription, or a single starter card when that list is null or empty, followed by one card per
 * extra entitlement. The normal, starter and extra cards fill in a title, subtitle, icon and
 * optional action label, and each delegates to ProfilePackageCard. That card lays out an icon, a
 * text column, an upgrade button or an arrow, and an optional divider. Every composable ORs its
 * own checks into an int changed mask (three bits per parameter) to get dirty, shifts those bits
 * when forwarding, and stores a lambda in its recompose scope that reruns it with the same
 * arguments.
 */
package unnamed;

import com.misazo.player.R;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.List;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.text.style.TextAlign;
import kotlin.Pair;

public final class ProfilePackageCardsKt {

	/**
	 * Shows one extra (add-on) entitlement as a package card. The bits of changed for name (1-2),
	 * showDivider (4-5) and onClick (7-8) are filled from the composer checks only when the caller
	 * left them at zero.
	 */
	private static final void ProfileExtraPackageCard(final String name, final boolean showDivider, final ValueSupplier4<Unit> onClick, RuntimeComposer runtimeComposer, final int changed) {
		ComposerImpl composerImplV = runtimeComposer.createSubScope(-484986548);
		byte[] encoded = {};
		decodeInPlace(encoded, new byte[]{});
		Charset charset = StandardCharsets.UTF_8;
		new String(encoded, charset).intern();
		int dirty;
		if ((changed & 6) == 0) {
			dirty = (composerImplV.J(name) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 48) == 0) {
			dirty |= composerImplV.a(showDivider) ? 32 : 16;
		}
		if ((changed & 384) == 0) {
			dirty |= composerImplV.v(onClick) ? 256 : 128;
		}
		// 146 is 2 + 16 + 128, the lower flag of each of the three slots. When bit 0 is clear and
		// all three slots hold that flag, o gets false and the else branch runs instead of
		// drawing.
		if (composerImplV.o(dirty & 1, (dirty & 147) != 146)) {
			// Each slot is shifted to its place in ProfilePackageCard: name << 3 lands in the
			// subtitle slot (mask 112), showDivider << 9 in the divider slot (57344) and onClick
			// << 15 in the card-click slot (29360128). defaults 104 = 8 + 32 + 64 defaults
			// expired, buttonText and onButtonClick, so this card is never marked expired and gets
			// no label, which means it shows the arrow instead of a button.
			ProfilePackageCard(StringResources2.i(composerImplV, StringResourceIds.add_on_package), name, DrawableResources.ic_addon_package, false, showDivider, null, null, onClick, composerImplV, ((dirty << 3) & 112) | ((dirty << 9) & 57344) | ((dirty << 15) & 29360128), 104);
		} else {
			composerImplV.B();
		}
		RecomposeScope recomposeScopeW = composerImplV.W();
		if (recomposeScopeW != null) {
			// Unlike the lambdas stored by most composables here, this scope receives an
			// ExtraCardAction object built from changed, onClick, name and showDivider.
			recomposeScopeW.d = new ExtraCardAction(changed, onClick, name, showDivider);
		}
	}

	/**
	 * Rerun body for the extra card: calls it again with changed | 1, so bit 0 is always set on
	 * the rerun, and flags is ignored.
	 */
	private static final Unit ProfileExtraPackageCard$lambda$0(String name, boolean showDivider, ValueSupplier4 onClick, int changed, RuntimeComposer runtimeComposer, int flags) {
		ProfileExtraPackageCard(name, showDivider, onClick, runtimeComposer, ChangedFlags.a(changed | 1));
		return Unit.a;
	}

	/**
	 * Shows one subscription package. Its five parameters use three-bit slots starting at bits 1,
	 * 4, 7, 10 and 13, checked through masks 6, 48, 384, 3072 and 24576.
	 */
	private static final void ProfileNormalPackageCard(final String name, final boolean expired, final boolean showDivider, final ValueSupplier4<Unit> onUpgradeClick, final ValueSupplier4<Unit> onClick, RuntimeComposer runtimeComposer, final int changed) {
		int dirty = changed;
		ComposerImpl composerImplV = runtimeComposer.createSubScope(-1620275295);
		byte[] encoded = {};
		decodeInPlace(encoded, new byte[]{});
		Charset charset = StandardCharsets.UTF_8;
		new String(encoded, charset).intern();
		if ((changed & 6) == 0) {
			dirty = (composerImplV.J(name) ? 4 : 2) | changed;
		}
		if ((changed & 48) == 0) {
			dirty |= composerImplV.a(expired) ? 32 : 16;
		}
		if ((changed & 384) == 0) {
			dirty |= composerImplV.a(showDivider) ? 256 : 128;
		}
		if ((changed & 3072) == 0) {
			dirty |= composerImplV.v(onUpgradeClick) ? 2048 : 1024;
		}
		if ((changed & 24576) == 0) {
			dirty |= composerImplV.v(onClick) ? 16384 : 8192;
		}
		// 9362 = 2 + 16 + 128 + 1024 + 8192. Drawing is skipped only when bit 0 is clear and every
		// one of the five slots holds its lower flag.
		if (composerImplV.o(dirty & 1, (dirty & 9363) != 9362)) {
			String title = StringResources2.i(composerImplV, StringResourceIds.packages);
			int iconRes = DrawableResources.ic_package;
			String actionLabel;
			// Only an expired package gets an action label, the renew string. The two branches
			// pass different keys to K and both end with U(false), so the calls stay balanced
			// either way. A null label later makes the card show an arrow instead of the button.
			if (expired) {
				composerImplV.K(1988582591);
				byte[] encoded2 = {};
				decodeInPlace(encoded2, new byte[]{});
				new String(encoded2, charset).intern();
				actionLabel = StringResources2.i(composerImplV, StringResourceIds.renew);
				composerImplV.U(false);
			} else {
				composerImplV.K(1516553084);
				composerImplV.U(false);
				actionLabel = null;
			}
			// Remapping example: expired moves from bits 4-6 to bits 10-12 (mask 7168) through <<
			// 6, and showDivider moves from 7-9 to 13-15 (57344). Through << 9, onUpgradeClick
			// moves from 10-12 to 19-21 (3670016) and onClick from 13-15 to 22-24 (29360128).
			// defaults is 0, so every passed value is used.
			int shifted6 = dirty << 6;
			int shifted9 = dirty << 9;
			ProfilePackageCard(title, name, iconRes, expired, showDivider, actionLabel, onUpgradeClick, onClick, composerImplV, ((dirty << 3) & 112) | (shifted6 & 7168) | (shifted6 & 57344) | (3670016 & shifted9) | (shifted9 & 29360128), 0);
		} else {
			composerImplV.B();
		}
		RecomposeScope recomposeScopeW = composerImplV.W();
		if (recomposeScopeW != null) {
			// The rerun lambda captures the original arguments and the caller's changed, and sets
			// bit 0 in it.
			recomposeScopeW.d = (composer, flags) -> {
				ProfileNormalPackageCard(name, expired, showDivider, onUpgradeClick, onClick, composer, ChangedFlags.a(changed | 1));
				return Unit.a;
			};
		}
	}

	/**
	 * Shared layout for every package card. Each of the eight parameters owns a three-bit slot of
	 * changed, and defaults has one bit per defaultable parameter: 8 expired, 16 divider, 32
	 * buttonText, 64 onButtonClick, 128 onCardClick. A set default bit replaces the passed value
	 * with false or null before drawing. A null onCardClick leaves the row unclickable, and a null
	 * buttonText puts an arrow where the button would be.
	 */
	private static final void ProfilePackageCard(final String title, final String subtitle, final int iconRes, final boolean expired, final boolean divider, final String buttonText, final ValueSupplier4<Unit> onButtonClick, final ValueSupplier4<Unit> onCardClick, RuntimeComposer runtimeComposer, final int changed, final int defaults) {
		int dirty;
		boolean showActionBadge;
		boolean showProgressBar;
		String actionLabel;
		ValueSupplier4<Unit> buttonClick;
		ValueSupplier4<Unit> cardClick;
		ComposerImpl composerImplV = runtimeComposer.createSubScope(379161223);
		byte[] encoded = {};
		decodeInPlace(encoded, new byte[]{});
		Charset charset = StandardCharsets.UTF_8;
		new String(encoded, charset).intern();
		if ((changed & 6) == 0) {
			dirty = changed | (composerImplV.J(title) ? 4 : 2);
		} else {
			dirty = changed;
		}
		if ((changed & 48) == 0) {
			dirty |= composerImplV.J(subtitle) ? 32 : 16;
		}
		if ((changed & 384) == 0) {
			dirty |= composerImplV.d(iconRes) ? 256 : 128;
		}
		// When a default bit is set, both flag bits of that slot are forced (3072 for expired) and
		// the composer is not asked. The skip test below looks only at the lower bit of each slot,
		// so a defaulted slot counts as unchanged.
		int expiredDefault = defaults & 8;
		if (expiredDefault != 0) {
			dirty |= 3072;
			showActionBadge = expired;
		} else if ((changed & 3072) == 0) {
			showActionBadge = expired;
			dirty |= composerImplV.a(showActionBadge) ? 2048 : 1024;
		} else {
			showActionBadge = expired;
		}
		int dividerDefault = defaults & 16;
		if (dividerDefault != 0) {
			dirty |= 24576;
			showProgressBar = divider;
		} else if ((changed & 24576) == 0) {
			showProgressBar = divider;
			dirty |= composerImplV.a(showProgressBar) ? 16384 : 8192;
		} else {
			showProgressBar = divider;
		}
		int labelDefault = defaults & 32;
		if (labelDefault != 0) {
			dirty |= 196608;
			actionLabel = buttonText;
		} else if ((196608 & changed) == 0) {
			actionLabel = buttonText;
			dirty |= composerImplV.J(actionLabel) ? 131072 : 65536;
		} else {
			actionLabel = buttonText;
		}
		int buttonClickDefault = defaults & 64;
		if (buttonClickDefault != 0) {
			dirty |= 1572864;
		} else if ((changed & 1572864) == 0) {
			dirty |= composerImplV.v(onButtonClick) ? 1048576 : 524288;
		}
		int cardClickDefault = defaults & 128;
		if (cardClickDefault != 0) {
			dirty |= 12582912;
		} else if ((changed & 12582912) == 0) {
			dirty |= composerImplV.v(onCardClick) ? 8388608 : 4194304;
		}
		// 4793490 is 0x492492, the lower bit of all eight slots (bits 1, 4, 7, up to 22). When bit
		// 0 is also clear, nothing is marked changed and o gets false.
		if (composerImplV.o(dirty & 1, (dirty & 4793491) != 4793490)) {
			// Defaults are applied only here, inside the drawing branch: expired and divider
			// become false, and the label and both click handlers become null. Example from the
			// extra card (defaults 104): showActionBadge is false, actionLabel and buttonClick are
			// null, and cardClick keeps the passed onClick.
			showActionBadge = expiredDefault != 0 ? false : showActionBadge;
			showProgressBar = dividerDefault != 0 ? false : showProgressBar;
			actionLabel = labelDefault != 0 ? null : actionLabel;
			buttonClick = buttonClickDefault != 0 ? null : onButtonClick;
			cardClick = cardClickDefault != 0 ? null : onCardClick;
			Modifier modifier3F = Density2.f(Modifier.Companion.a, 1);
			byte[] encoded2 = {};
			decodeInPlace(encoded2, new byte[]{});
			new String(encoded2, charset).intern();
			// Outer node: it holds the row and, below it, the optional divider. Its measure policy
			// comes from ButtonDefaults.a over BorderStyle.c and Shapes.Keys.m.
			ButtonColors buttonColorsA = ButtonDefaults.a(BorderStyle.c, Shapes.Keys.m, composerImplV, 0);
			byte[] encoded3 = {};
			decodeInPlace(encoded3, new byte[]{});
			int current = CompositeKeys.a(new String(encoded3, charset), composerImplV);
			Snapshot snapshotM = composerImplV.m();
			Modifier modifierC = ModifierHelper.c(composerImplV, modifier3F);
			ComposeUiNode.Ro.getClass();
			byte[] encoded4 = {};
			decodeInPlace(encoded4, new byte[]{});
			new String(encoded4, charset).intern();
			// Emitting a node needs a non-null getCurrentSlot(); otherwise ComposeError.b() is
			// called and, if it returns, throw null raises a NullPointerException. The same guard
			// comes before each of the three nodes in this method.
			if (composerImplV.getCurrentSlot() == null) {
				ComposeError.b();
				throw null;
			}
			composerImplV.z();
			if (composerImplV.f()) {
				composerImplV.w(SetModifierOp.T);
			} else {
				composerImplV.n();
			}
			// Node properties are attached in a fixed order: measure policy, snapshot, compound
			// key, NodeEmitter.b, then the modifier. The nested row and column do the key step
			// through CompositeKeyUpdater.b instead.
			NodeEmitter.c(composerImplV, ComposeUiNode.Companion.e, buttonColorsA);
			NodeEmitter.c(composerImplV, ComposeUiNode.Companion.d, snapshotM);
			NodeEmitter.c(composerImplV, ComposeUiNode.Companion.f, Integer.valueOf(current));
			NodeEmitter.b(composerImplV);
			NodeEmitter.c(composerImplV, ComposeUiNode.Companion.c, modifierC);
			byte[] encoded5 = {};
			decodeInPlace(encoded5, new byte[]{});
			new String(encoded5, charset).intern();
			byte[] encoded6 = {};
			decodeInPlace(encoded6, new byte[]{});
			new String(encoded6, charset).intern();
			Modifier rowModifier = Density2.f(Modifier.Companion.a, 1);
			// The row is clickable only when a card handler is left after defaults, so a defaulted
			// or null onCardClick leaves the card inert.
			boolean clickable = cardClick != null;
			byte[] encoded7 = {};
			decodeInPlace(encoded7, new byte[]{});
			new String(encoded7, charset).intern();
			// 8388608 is bit 23, the upper flag of the onCardClick slot (bits 22-24). A new
			// CardClickHandler is built and handed to p() only when that flag is set or u()
			// returns the empty marker; otherwise the object from u() is reused.
			boolean cardClickChanged = (dirty & 29360128) == 8388608;
			Object objU = composerImplV.u();
			if (cardClickChanged || objU == RuntimeComposer.ComposerConstants.empty) {
				objU = new CardClickHandler(2, cardClick);
				composerImplV.p(objU);
			}
			Modifier modifier3C = ButtonKt.c(rowModifier, clickable, null, null, (ValueSupplier4) objU, 14);
			Modifier paddedModifier = ContentPadding.a(composerImplV, modifier3C, 0.0f, 8.0f, 1);
			CollectionUtils.readMessage(composerImplV).getClass();
			Brush brush1 = new Brush();
			BorderStyle.ShapeParams rowArrangement = new BorderStyle.ShapeParams(8.0f, true, brush1);
			byte[] encoded8 = {};
			decodeInPlace(encoded8, new byte[]{});
			new String(encoded8, charset).intern();
			MeasurePolicy measurePolicyA = RememberHelper.a(rowArrangement, Shapes.Keys.k, composerImplV, 48);
			byte[] encoded9 = {};
			decodeInPlace(encoded9, new byte[]{});
			int current2 = CompositeKeys.a(new String(encoded9, charset), composerImplV);
			Snapshot snapshotM2 = composerImplV.m();
			Modifier modifier3C2 = ModifierHelper.c(composerImplV, paddedModifier);
			byte[] encoded10 = {};
			decodeInPlace(encoded10, new byte[]{});
			new String(encoded10, charset).intern();
			if (composerImplV.getCurrentSlot() == null) {
				ComposeError.b();
				throw null;
			}
			composerImplV.z();
			if (composerImplV.f()) {
				composerImplV.w(SetModifierOp.T);
			} else {
				composerImplV.n();
			}
			NodeEmitter.c(composerImplV, ComposeUiNode.Companion.e, measurePolicyA);
			NodeEmitter.c(composerImplV, ComposeUiNode.Companion.d, snapshotM2);
			CompositeKeyUpdater.b(current2, composerImplV, ComposeUiNode.Companion.f, composerImplV);
			NodeEmitter.c(composerImplV, ComposeUiNode.Companion.c, modifier3C2);
			byte[] encoded11 = {};
			decodeInPlace(encoded11, new byte[]{});
			new String(encoded11, charset).intern();
			byte[] encoded12 = {};
			decodeInPlace(encoded12, new byte[]{});
			new String(encoded12, charset).intern();
			// The icon receives iconRes's slot moved from bits 7-9 to bits 1-3 ((dirty >> 6) & 14)
			// and a modifier from SpacerKt.a built with 32.0f.
			GenericsHelper.a(PainterKt.a(iconRes, composerImplV, (dirty >> 6) & 14), null, SpacerKt.a(composerImplV, Modifier.Companion.a, 32.0f), null, null, 0.0f, null, composerImplV, 56, 120);
			RatioVisibleElement ratioVisibleElement = new RatioVisibleElement(1.0f, true);
			CollectionUtils.readMessage(composerImplV).getClass();
			Brush brush2 = new Brush();
			BorderStyle.ShapeParams columnArrangement = new BorderStyle.ShapeParams(4.0f, true, brush2);
			byte[] encoded13 = {};
			decodeInPlace(encoded13, new byte[]{});
			new String(encoded13, charset).intern();
			ButtonColors columnPolicy = ButtonDefaults.a(columnArrangement, Shapes.Keys.m, composerImplV, 0);
			byte[] encoded14 = {};
			decodeInPlace(encoded14, new byte[]{});
			int current3 = CompositeKeys.a(new String(encoded14, charset), composerImplV);
			Snapshot snapshotM3 = composerImplV.m();
			Modifier modifier3C3 = ModifierHelper.c(composerImplV, ratioVisibleElement);
			byte[] encoded15 = {};
			decodeInPlace(encoded15, new byte[]{});
			new String(encoded15, charset).intern();
			if (composerImplV.getCurrentSlot() == null) {
				ComposeError.b();
				throw null;
			}
			composerImplV.z();
			if (composerImplV.f()) {
				composerImplV.w(SetModifierOp.T);
			} else {
				composerImplV.n();
			}
			NodeEmitter.c(composerImplV, ComposeUiNode.Companion.e, columnPolicy);
			NodeEmitter.c(composerImplV, ComposeUiNode.Companion.d, snapshotM3);
			CompositeKeyUpdater.b(current3, composerImplV, ComposeUiNode.Companion.f, composerImplV);
			NodeEmitter.c(composerImplV, ComposeUiNode.Companion.c, modifier3C3);
			byte[] encoded16 = {};
			decodeInPlace(encoded16, new byte[]{});
			new String(encoded16, charset).intern();
			byte[] encoded17 = {};
			decodeInPlace(encoded17, new byte[]{});
			new String(encoded17, charset).intern();
			// An expired card draws its title as two colored runs. The first is the title in
			// ChipTokenDefaults.d() color. The second, in ChipTokenDefaults.n() color, is the
			// expired string joined by TextConcat.a to a separator produced by decodeInPlace.
			// Otherwise the title is plain text in ChipTokenDefaults.e() color, given the title
			// slot (dirty & 14).
			if (showActionBadge) {
				composerImplV.K(-1254863509);
				byte[] encoded18 = {};
				decodeInPlace(encoded18, new byte[]{});
				new String(encoded18, charset).intern();
				Pair[] titleParts = new Pair[2];
				List<Color> list = ColorScheme.J;
				Color titleColor = Color.a(ColorScheme.ChipTokenDefaults.d());
				titleParts[0] = new Pair<>(title, titleColor);
				String expiredText = StringResources2.i(composerImplV, StringResourceIds.expired);
				byte[] separator = {-75};
				decodeInPlace(separator, new byte[]{});
				String expiredPart = TextConcat.a(new String(separator, charset).intern(), expiredText);
				Color expiredColor = Color.a(ColorScheme.ChipTokenDefaults.n());
				titleParts[1] = new Pair<>(expiredPart, expiredColor);
				TextStyle textStyle = Typography.a;
				TextKt.StyledText(titleParts, ((Typography.Styles) null).h(), 1, 2, composerImplV, 3456, 0);
				composerImplV.D();
			} else {
				composerImplV.K(-1254493431);
				byte[] encoded18 = {};
				decodeInPlace(encoded18, new byte[]{});
				new String(encoded18, charset).intern();
				List<Color> list = ColorScheme.J;
				long jE = ColorScheme.ChipTokenDefaults.e();
				TextStyle textStyle = Typography.a;
				TextStyle titleStyle = ((Typography.Styles) null).h();
				BasicTextKt.b(title, null, jE, null, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, titleStyle, composerImplV, dirty & 14, 24960, 110586);
				composerImplV.D();
			}
			// The subtitle always follows the title, and its slot moves from bits 4-6 to bits 1-3
			// ((dirty >> 3) & 14).
			long jD = ColorScheme.ChipTokenDefaults.d();
			TextStyle textStyle3 = Typography.a;
			TextStyle subtitleStyle = ((Typography.Styles) null).c();
			BasicTextKt.b(subtitle, null, jD, null, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, subtitleStyle, composerImplV, (dirty >> 3) & 14, 24960, 110586);
			// Three q() calls follow the three node openings in reverse order: column, row, then
			// outer. Moving a child across one of them places it in a different node.
			composerImplV.q();
			// Which trailing element appears depends only on the label. The starter card always
			// passes its upgrade string, a normal card passes renew only when expired, and the
			// extra card leaves it defaulted to null, so it gets ProfileArrow.
			if (actionLabel != null) {
				composerImplV.K(-638480604);
				byte[] encoded18 = {};
				decodeInPlace(encoded18, new byte[]{});
				new String(encoded18, charset).intern();
				byte[] encoded19 = {};
				decodeInPlace(encoded19, new byte[]{});
				new String(encoded19, charset).intern();
				// 1048576 is bit 20, the upper flag of the onButtonClick slot (bits 19-21, mask
				// 3670016). As with the card handler, a new UpgradeClickHandler is built only when
				// that flag is set or u() returns the empty marker.
				boolean buttonClickChanged = (dirty & 3670016) == 1048576;
				Object buttonHandler = composerImplV.u();
				if (buttonClickChanged || buttonHandler == RuntimeComposer.ComposerConstants.empty) {
					buttonHandler = new UpgradeClickHandler(2, buttonClick);
					composerImplV.p(buttonHandler);
				}
				// (dirty >> 15) & 14 moves the buttonText slot (bits 16-18) to the button's label
				// slot, so 65536 becomes 2 and 131072 becomes 4. The button's onClick slot is
				// passed as 0, so the button checks its handler itself.
				ProfileUpgradePackageButton(actionLabel, (ValueSupplier4) buttonHandler, composerImplV, (dirty >> 15) & 14);
			} else {
				composerImplV.K(-638384101);
				byte[] encoded18 = {};
				decodeInPlace(encoded18, new byte[]{});
				new String(encoded18, charset).intern();
				ProfileSectionsKt.ProfileArrow_Iv8Zu3U(0L, composerImplV, 0, 1);
			}
			composerImplV.D();
			composerImplV.q();
			// The divider is emitted inside the outer node after the row closes. It uses a
			// modifier from SizeModifier.l with 40.0f and the ChipTokenDefaults.j() color.
			if (showProgressBar) {
				composerImplV.K(-384403285);
				byte[] encoded18 = {};
				decodeInPlace(encoded18, new byte[]{});
				new String(encoded18, charset).intern();
				CollectionUtils.readMessage(composerImplV).getClass();
				CollectionUtils.readMessage(composerImplV).getClass();
				Modifier dividerModifier = SizeModifier.l(Modifier.Companion.a, 40.0f, 0.0f, 0.0f, 0.0f, 14);
				long jJ = ColorScheme.ChipTokenDefaults.j();
				CollectionUtils.readMessage(composerImplV).getClass();
				ProgressIndicator.a(dividerModifier, 1.0f, jJ, composerImplV, 0, 0);
			} else {
				// The no-divider branch only passes its own key to K, and the D() after the if
				// ends either branch.
				composerImplV.K(-384187835);
			}
			composerImplV.D();
			composerImplV.q();
		} else {
			composerImplV.B();
			buttonClick = onButtonClick;
			cardClick = onCardClick;
		}
		// The values captured for the rerun are the post-default ones when the card was drawn and
		// the raw arguments when it was skipped. Since defaults is passed again, the rerun applies
		// the same replacements either way.
		final String labelArg = actionLabel;
		RecomposeScope recomposeScopeW = composerImplV.W();
		if (recomposeScopeW != null) {
			final boolean expiredArg = showActionBadge;
			final boolean dividerArg = showProgressBar;
			final ValueSupplier4<Unit> buttonClickArg = buttonClick;
			final ValueSupplier4<Unit> cardClickArg = cardClick;
			recomposeScopeW.e((composer, flags) -> {
				ProfilePackageCard(title, subtitle, iconRes, expiredArg, dividerArg, labelArg, buttonClickArg, cardClickArg, composer, ChangedFlags.a(changed | 1), defaults);
				return Unit.a;
			});
		}
	}

	/**
	 * Invokes an optional card handler and does nothing when it is null. ProfilePackageCard's
	 * handlers can be null after defaults.
	 */
	private static final Unit ProfilePackageCard$lambda$0$0$0(ValueSupplier4 onClick) {
		if (onClick != null) {
			onClick.invoke();
		}
		return Unit.a;
	}

	/**
	 * Same behavior as the invoker above: calls onClick when it is non-null and returns Unit
	 * either way.
	 */
	private static final Unit ProfilePackageCard$lambda$0$1$1$0(ValueSupplier4 onClick) {
		if (onClick != null) {
			onClick.invoke();
		}
		return Unit.a;
	}

	/**
	 * Placeholder shown while result is ApiResult.Empty. It is a row with a ChipTokenDefaults.i()
	 * background, a 32.0f placeholder image and a column of two TextBadge placeholders, emitted
	 * with the same node sequence as ProfilePackageCard.
	 */
	private static final void ProfilePackageLoadingCard(RuntimeComposer runtimeComposer, final int changed) {
		ComposerImpl composerImplV = runtimeComposer.createSubScope(1293156723);
		byte[] encoded = {};
		decodeInPlace(encoded, new byte[]{});
		Charset charset = StandardCharsets.UTF_8;
		new String(encoded, charset).intern();
		// With no parameters, only changed decides drawing: o receives false for changed 0 and
		// true for any nonzero value, such as the rerun's changed | 1.
		if (composerImplV.o(changed & 1, changed != 0)) {
			Modifier modifier3C = PaddingHelper.a(8.0f, composerImplV, Density2.f(Modifier.Companion.a, 1));
			List<Color> list = ColorScheme.J;
			Modifier modifier3A = SurfaceHelper.a(8.0f, composerImplV, ColorFilterHelper.c(modifier3C, ColorScheme.ChipTokenDefaults.i(), 2));
			CollectionUtils.readMessage(composerImplV).getClass();
			Brush brush1 = new Brush();
			BorderStyle.ShapeParams rowArrangement = new BorderStyle.ShapeParams(8.0f, true, brush1);
			byte[] encoded2 = {};
			decodeInPlace(encoded2, new byte[]{});
			new String(encoded2, charset).intern();
			MeasurePolicy measurePolicyA = RememberHelper.a(rowArrangement, Shapes.Keys.k, composerImplV, 48);
			byte[] encoded3 = {};
			decodeInPlace(encoded3, new byte[]{});
			int current = CompositeKeys.a(new String(encoded3, charset), composerImplV);
			Snapshot snapshotM = composerImplV.m();
			Modifier modifier3C2 = ModifierHelper.c(composerImplV, modifier3A);
			ComposeUiNode.Ro.getClass();
			byte[] encoded4 = {};
			decodeInPlace(encoded4, new byte[]{});
			new String(encoded4, charset).intern();
			if (composerImplV.getCurrentSlot() == null) {
				ComposeError.b();
				throw null;
			}
			composerImplV.z();
			if (composerImplV.f()) {
				composerImplV.w(SetModifierOp.T);
			} else {
				composerImplV.n();
			}
			NodeEmitter.c(composerImplV, ComposeUiNode.Companion.e, measurePolicyA);
			NodeEmitter.c(composerImplV, ComposeUiNode.Companion.d, snapshotM);
			NodeEmitter.c(composerImplV, ComposeUiNode.Companion.f, Integer.valueOf(current));
			NodeEmitter.b(composerImplV);
			NodeEmitter.c(composerImplV, ComposeUiNode.Companion.c, modifier3C2);
			byte[] encoded5 = {};
			decodeInPlace(encoded5, new byte[]{});
			new String(encoded5, charset).intern();
			byte[] encoded6 = {};
			decodeInPlace(encoded6, new byte[]{});
			new String(encoded6, charset).intern();
			CollectionUtils.readMessage(composerImplV).getClass();
			ComposeWidgetsKt.PlaceholderImage(Density2.m(Modifier.Companion.a, 32.0f), 0L, composerImplV, 0, 2);
			CollectionUtils.readMessage(composerImplV).getClass();
			Brush brush2 = new Brush();
			BorderStyle.ShapeParams columnArrangement = new BorderStyle.ShapeParams(4.0f, true, brush2);
			byte[] encoded7 = {};
			decodeInPlace(encoded7, new byte[]{});
			new String(encoded7, charset).intern();
			ButtonColors columnPolicy = ButtonDefaults.a(columnArrangement, Shapes.Keys.m, composerImplV, 0);
			byte[] encoded8 = {};
			decodeInPlace(encoded8, new byte[]{});
			int current2 = CompositeKeys.a(new String(encoded8, charset), composerImplV);
			Snapshot snapshotM2 = composerImplV.m();
			Modifier modifier3C3 = ModifierHelper.c(composerImplV, Modifier.Companion.a);
			byte[] encoded9 = {};
			decodeInPlace(encoded9, new byte[]{});
			new String(encoded9, charset).intern();
			if (composerImplV.getCurrentSlot() == null) {
				ComposeError.b();
				throw null;
			}
			composerImplV.z();
			if (composerImplV.f()) {
				composerImplV.w(SetModifierOp.T);
			} else {
				composerImplV.n();
			}
			NodeEmitter.c(composerImplV, ComposeUiNode.Companion.e, columnPolicy);
			NodeEmitter.c(composerImplV, ComposeUiNode.Companion.d, snapshotM2);
			CompositeKeyUpdater.b(current2, composerImplV, ComposeUiNode.Companion.f, composerImplV);
			NodeEmitter.c(composerImplV, ComposeUiNode.Companion.c, modifier3C3);
			byte[] encoded10 = {};
			decodeInPlace(encoded10, new byte[]{});
			new String(encoded10, charset).intern();
			byte[] encoded11 = {};
			decodeInPlace(encoded11, new byte[]{});
			new String(encoded11, charset).intern();
			Modifier modifier3E = Density2.e(Modifier.Companion.a, 0.3f);
			TextStyle textStyle = Typography.a;
			// The two badges differ only in modifier: the first is built by Density2.e with 0.3f,
			// the second by Density2.f with 1.
			ComposeWidgetsKt.TextBadge(modifier3E, 0L, ((Typography.Styles) null).h(), 0, null, composerImplV, 6, 26);
			ComposeWidgetsKt.TextBadge(Density2.f(Modifier.Companion.a, 1), 0L, ((Typography.Styles) null).h(), 0, null, composerImplV, 6, 26);
			// Two q() calls end the column and then the row, matching the two nodes opened above.
			composerImplV.q();
			composerImplV.q();
		} else {
			composerImplV.B();
		}
		RecomposeScope recomposeScopeW = composerImplV.W();
		if (recomposeScopeW != null) {
			recomposeScopeW.e((composer, flags) -> {
				ProfilePackageLoadingCard(composer, ChangedFlags.a(changed | 1));
				return Unit.a;
			});
		}
	}

	/**
	 * Entry point for the section. result decides between loading and content, and packages and
	 * extraPackages may each be null. onUpgradeClick goes only to normal and starter cards, while
	 * onPackageClick goes to every card.
	 */
	public static final void ProfilePackageSection(ApiResult<Unit> result, List<SubscriptionInfo> packages, List<Entitlement> extraPackages, ValueSupplier4<Unit> onUpgradeClick, ValueSupplier4<Unit> onPackageClick, RuntimeComposer runtimeComposer, int changed) {
		int dirty = changed;
		byte[] encoded = {};
		decodeInPlace(encoded, new byte[]{});
		Charset charset = StandardCharsets.UTF_8;
		new String(encoded, charset).intern();
		// result and onUpgradeClick must be non-null, because getClass() on null throws
		// NullPointerException before anything is composed.
		result.getClass();
		byte[] encoded2 = {};
		decodeInPlace(encoded2, new byte[]{});
		new String(encoded2, charset).intern();
		onUpgradeClick.getClass();
		byte[] encoded3 = {};
		decodeInPlace(encoded3, new byte[]{});
		ComposerImpl composerImpl2A = ComposerKt.a(new String(encoded3, charset), onPackageClick, runtimeComposer, -139842518);
		byte[] encoded4 = {};
		decodeInPlace(encoded4, new byte[]{});
		new String(encoded4, charset).intern();
		if ((changed & 6) == 0) {
			dirty = (composerImpl2A.v(result) ? 4 : 2) | changed;
		}
		if ((changed & 48) == 0) {
			// For packages, bit 64 of changed selects v instead of J for the comparison; for
			// extraPackages, bit 512 does the same.
			dirty |= ((changed & 64) == 0 ? composerImpl2A.J(packages) : composerImpl2A.v(packages)) ? 32 : 16;
		}
		if ((changed & 384) == 0) {
			dirty |= ((changed & 512) == 0 ? composerImpl2A.J(extraPackages) : composerImpl2A.v(extraPackages)) ? 256 : 128;
		}
		if ((changed & 3072) == 0) {
			dirty |= composerImpl2A.v(onUpgradeClick) ? 2048 : 1024;
		}
		// dirty2 adds onPackageClick's slot (bits 13-15), and every later shift reads from it.
		int dirty2 = (changed & 24576) == 0 ? dirty | (composerImpl2A.v(onPackageClick) ? 16384 : 8192) : dirty;
		boolean showDivider = true;
		// Same five-slot test as the normal card: 9362 = 2 + 16 + 128 + 1024 + 8192.
		if (composerImpl2A.o(dirty2 & 1, (dirty2 & 9363) != 9362)) {
			// Only ApiResult.Empty shows the loading card; any other result shows the package
			// cards.
			if (result instanceof ApiResult.Empty) {
				composerImpl2A.K(70084621);
				byte[] encoded5 = {};
				decodeInPlace(encoded5, new byte[]{});
				new String(encoded5, charset).intern();
				ProfilePackageLoadingCard(composerImpl2A, 0);
			} else {
				composerImpl2A.K(70166678);
				// Worked count: a null or empty packages list still counts as 1 because the
				// starter card takes its place. So no packages and no extras give 1 (no divider),
				// while one package plus one extra gives 2. The same showDivider value goes to
				// every card in the section.
				Collection<SubscriptionInfo> collection = packages;
				// A divider is shown only when more than one card is listed.
				if ((collection != null && !collection.isEmpty() ? packages.size() : 1) + (extraPackages != null ? extraPackages.size() : 0) <= 1) {
					showDivider = false;
				}
				if (collection != null && !collection.isEmpty()) {
					composerImpl2A.K(70548009);
					byte[] encoded5 = {};
					decodeInPlace(encoded5, new byte[]{});
					new String(encoded5, charset).intern();
					// One normal card per element. A null element, null product or null name still
					// gives the card a non-null name, and a null element is treated as not
					// expired.
					for (SubscriptionInfo subscriptionInfo : packages) {
						SubscriptionProduct product;
						String name;
						if (subscriptionInfo != null && (product = subscriptionInfo.getPackageElementValue()) != null) {
							name = product.getName();
						} else {
							name = null;
						}
						if (name == null) {
							name = "";
						}
						// 64512 & dirty2 keeps bits 10-15, the onUpgradeClick and onPackageClick
						// slots, which already sit where the normal card's last two parameters
						// are, so no shift is needed. The name, expired and showDivider slots go
						// as 0 and are compared inside the card. expired is the result of
						// ErrorReporter.b on the element's expiry value and Boolean.TRUE.
						ProfileNormalPackageCard(name, subscriptionInfo != null ? ErrorReporter.b(subscriptionInfo.getIsExpiredValue(), Boolean.TRUE) : false, showDivider, onUpgradeClick, onPackageClick, composerImpl2A, 64512 & dirty2);
					}
				} else {
					composerImpl2A.K(70340340);
					byte[] encoded5 = {};
					decodeInPlace(encoded5, new byte[]{});
					new String(encoded5, charset).intern();
					// (dirty2 >> 6) & 1008 moves bits 10-15 to bits 4-9, the starter card's
					// onUpgradeClick and onClick slots; its showDivider slot stays 0.
					ProfileStarterPackageCard(showDivider, onUpgradeClick, onPackageClick, composerImpl2A, (dirty2 >> 6) & 1008);
				}
				composerImpl2A.U(false);
				// A null extraPackages draws nothing but still opens and ends its own K group,
				// keeping the group calls balanced.
				if (extraPackages == null) {
					composerImpl2A.K(70997756);
					composerImpl2A.U(false);
				} else {
					composerImpl2A.K(70997757);
					byte[] encoded5 = {};
					decodeInPlace(encoded5, new byte[]{});
					new String(encoded5, charset).intern();
					// Each entitlement must be non-null, since getPackages2() is called on it
					// directly. A null product or null name text still yields a non-null name.
					for (Entitlement entitlement : extraPackages) {
						SkuProduct packages2 = entitlement.getPackages2();
						String nameText;
						if (packages2 != null) {
							nameText = packages2.getNameText();
						} else {
							nameText = null;
						}
						if (nameText == null) {
							nameText = "";
						}
						// (dirty2 >> 6) & 896 moves onPackageClick's slot from bits 13-15 to bits
						// 7-9, the extra card's onClick slot. onUpgradeClick is not passed because
						// extra cards never show the button.
						ProfileExtraPackageCard(nameText, showDivider, onPackageClick, composerImpl2A, (dirty2 >> 6) & 896);
					}
					composerImpl2A.U(false);
					Unit unit = Unit.a;
				}
			}
			// This U(false) ends the K group opened by whichever branch of the Empty check ran.
			composerImpl2A.U(false);
		} else {
			composerImpl2A.B();
		}
		RecomposeScope recomposeScopeW = composerImpl2A.W();
		if (recomposeScopeW != null) {
			// The rerun lambda holds references to the same list instances it was called with.
			recomposeScopeW.d = (composer, flags) -> {
				ProfilePackageSection(result, packages, extraPackages, onUpgradeClick, onPackageClick, composer, ChangedFlags.a(changed | 1));
				return Unit.a;
			};
		}
	}

	/**
	 * Takes the place of the package list when there are no subscriptions. It uses title packages,
	 * subtitle starter_package, the package icon and an upgrade label, so it always shows the
	 * upgrade button.
	 */
	private static final void ProfileStarterPackageCard(final boolean showDivider, final ValueSupplier4<Unit> onUpgradeClick, final ValueSupplier4<Unit> onClick, RuntimeComposer runtimeComposer, final int changed) {
		int dirty;
		ComposerImpl composerImplV = runtimeComposer.createSubScope(1381555782);
		byte[] encoded = {};
		decodeInPlace(encoded, new byte[]{});
		Charset charset = StandardCharsets.UTF_8;
		new String(encoded, charset).intern();
		if ((changed & 6) == 0) {
			dirty = (composerImplV.a(showDivider) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 48) == 0) {
			dirty |= composerImplV.v(onUpgradeClick) ? 32 : 16;
		}
		if ((changed & 384) == 0) {
			dirty |= composerImplV.v(onClick) ? 256 : 128;
		}
		if (composerImplV.o(dirty & 1, (dirty & 147) != 146)) {
			String title = StringResources2.i(composerImplV, StringResourceIds.packages);
			String subtitle = StringResources2.i(composerImplV, StringResourceIds.starter_package);
			int iconRes = DrawableResources.ic_package;
			String actionLabel = StringResources2.i(composerImplV, StringResourceIds.upgrade);
			int shifted15 = dirty << 15;
			// showDivider's slot moves through << 12 from bits 1-3 to 13-15 (57344).
			// onUpgradeClick and onClick move through << 15 from bits 4-9 to 19-24 (3670016 and
			// 29360128). defaults 8 defaults only expired, so the starter card is never shown as
			// expired, and its title, subtitle and icon slots stay 0 for the card to compare.
			ProfilePackageCard(title, subtitle, iconRes, false, showDivider, actionLabel, onUpgradeClick, onClick, composerImplV, ((dirty << 12) & 57344) | ((29360128 & shifted15) | (3670016 & shifted15)), 8);
		} else {
			composerImplV.B();
		}
		RecomposeScope recomposeScopeW = composerImplV.W();
		if (recomposeScopeW != null) {
			recomposeScopeW.d = (composer, flags) -> {
				ProfileStarterPackageCard(showDivider, onUpgradeClick, onClick, composer, ChangedFlags.a(changed | 1));
				return Unit.a;
			};
		}
	}

	/**
	 * Upgrade button drawn by ProfilePackageCard when a label is present. It is a click-wrapped
	 * ProgressBarKt.b whose content, the premium icon and the label, is built by
	 * ProfileUpgradePackageButton$lambda$1.
	 */
	private static final void ProfileUpgradePackageButton(final String label, final ValueSupplier4<Unit> onClick, RuntimeComposer runtimeComposer, final int changed) {
		int dirty;
		ComposerImpl composerImplV = runtimeComposer.createSubScope(1459203738);
		byte[] encoded = {};
		decodeInPlace(encoded, new byte[]{});
		Charset charset = StandardCharsets.UTF_8;
		new String(encoded, charset).intern();
		if ((changed & 6) == 0) {
			dirty = (composerImplV.J(label) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 48) == 0) {
			dirty |= composerImplV.v(onClick) ? 32 : 16;
		}
		// 18 = 2 + 16, so skipping requires both the label and onClick slots at their lower flag
		// and bit 0 clear.
		if (composerImplV.o(dirty & 1, (dirty & 19) != 18)) {
			byte[] encoded2 = {};
			decodeInPlace(encoded2, new byte[]{});
			new String(encoded2, charset).intern();
			// 32 is bit 5, the upper flag of onClick's slot (bits 4-6, mask 112). A new
			// LazyProvider is built only then or when u() returns the empty marker.
			boolean onClickChanged = (dirty & 112) == 32;
			Object objU = composerImplV.u();
			if (onClickChanged || objU == RuntimeComposer.ComposerConstants.empty) {
				objU = new LazyProvider(2, onClick);
				composerImplV.p(objU);
			}
			Modifier modifier3C = ButtonKt.c(Modifier.Companion.a, false, null, null, (ValueSupplier4) objU, 15);
			ColorState colorStateA = ColorHelper.a(Strings3.d(4289169984L), composerImplV, 24582);
			// The content lambda is wrapped by ComposableLambdaKt.d with key 345573224 and
			// captures only label; onClick reaches the button through the modifier built above.
			ProgressBarKt.b(modifier3C, DpKt.a(composerImplV, 4.0f), colorStateA, null, null,
					ComposableLambdaKt.d(345573224, true,
					(Function3<RowScope, RuntimeComposer, Integer, Unit>) (rowScope, lambdaComposer, lambdaChanged) -> ProfileUpgradePackageButton$lambda$1(label, rowScope, lambdaComposer,
					(int) lambdaChanged), composerImplV), composerImplV, 196608, 24);
		} else {
			composerImplV.B();
		}
		RecomposeScope recomposeScopeW = composerImplV.W();
		if (recomposeScopeW != null) {
			// Like the extra card, this scope receives an object, UpgradeButtonAction, built from
			// changed, onClick and label.
			recomposeScopeW.d = new UpgradeButtonAction(changed, onClick, label);
		}
	}

	/**
	 * Unlike the two card-level invokers, this one has no null check, so onClick must be non-null
	 * when it runs.
	 */
	private static final Unit ProfileUpgradePackageButton$lambda$0$0(ValueSupplier4 onClick) {
		onClick.invoke();
		return Unit.a;
	}

	/**
	 * Row content of the upgrade button: a row built with 8.0f and 4.0f sizes, holding the
	 * ic_premium icon and the label, both tinted ColorScheme.c. It works on runtimeComposer
	 * directly and reads the compound key and slots through named getters.
	 */
	private static final Unit ProfileUpgradePackageButton$lambda$1(String label, RowScope rowScope, RuntimeComposer runtimeComposer, int changed) {
		byte[] encoded = {};
		decodeInPlace(encoded, new byte[]{});
		Charset charset = StandardCharsets.UTF_8;
		new String(encoded, charset).intern();
		rowScope.getClass();
		byte[] encoded2 = {};
		decodeInPlace(encoded2, new byte[]{});
		new String(encoded2, charset).intern();
		// 17 covers bit 0 and bit 4. With bit 4 set and bit 0 clear, changedAt gets false and the
		// else branch runs.
		if (runtimeComposer.changedAt(changed & 1, (changed & 17) != 16)) {
			CollectionUtils.readMessage(runtimeComposer).getClass();
			CollectionUtils.readMessage(runtimeComposer).getClass();
			Modifier modifier3I = SizeModifier.i(Modifier.Companion.a, 8.0f, 4.0f);
			byte[] encoded3 = {};
			decodeInPlace(encoded3, new byte[]{});
			new String(encoded3, charset).intern();
			MeasurePolicy measurePolicyA = RememberHelper.a(BorderStyle.a, Shapes.Keys.k, runtimeComposer, 48);
			byte[] encoded4 = {};
			decodeInPlace(encoded4, new byte[]{});
			new String(encoded4, charset).intern();
			// The node key is the hash of the long compound key, passed through NodeEmitter.c
			// directly rather than through CompositeKeyUpdater.b.
			int hashCode = Long.hashCode(runtimeComposer.getCompoundKey());
			Snapshot slots = runtimeComposer.getSlots();
			Modifier modifierC2 = ModifierHelper.c(runtimeComposer, modifier3I);
			ComposeUiNode.Ro.getClass();
			byte[] encoded5 = {};
			decodeInPlace(encoded5, new byte[]{});
			new String(encoded5, charset).intern();
			if (runtimeComposer.getCurrentSlot() == null) {
				ComposeError.b();
				throw null;
			}
			runtimeComposer.reset();
			if (runtimeComposer.isDirty()) {
				runtimeComposer.recordSideEffect(SetModifierOp.T);
			} else {
				runtimeComposer.sealGroup();
			}
			NodeEmitter.c(runtimeComposer, ComposeUiNode.Companion.e, measurePolicyA);
			NodeEmitter.c(runtimeComposer, ComposeUiNode.Companion.d, slots);
			NodeEmitter.c(runtimeComposer, ComposeUiNode.Companion.f, Integer.valueOf(hashCode));
			NodeEmitter.b(runtimeComposer);
			NodeEmitter.c(runtimeComposer, ComposeUiNode.Companion.c, modifierC2);
			byte[] encoded6 = {};
			decodeInPlace(encoded6, new byte[]{});
			new String(encoded6, charset).intern();
			byte[] encoded7 = {};
			decodeInPlace(encoded7, new byte[]{});
			new String(encoded7, charset).intern();
			CollectionUtils.readMessage(runtimeComposer).getClass();
			Modifier modifier3I2 = SizeModifier.l(Modifier.Companion.a, 0.0f, 0.0f, 4.0f, 0.0f, 11);
			long jC = ColorScheme.c;
			PainterIcon.b(PainterKt.a(R.drawable.ic_premium, runtimeComposer, 0), null, modifier3I2, jC, runtimeComposer, 56, 0);
			TextStyle textStyle = Typography.a;
			// The label uses TextAlign(3) and Typography.i and shares the icon's ColorScheme.c
			// tint.
			BasicTextKt.b(label, null, jC, null, 0L, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, Typography.i, runtimeComposer, 0, 0, 130042);
			runtimeComposer.q();
		} else {
			runtimeComposer.B();
		}
		return Unit.a;
	}

	/**
	 * Rerun body for the upgrade button: sets bit 0 in changed and ignores flags.
	 */
	private static final Unit ProfileUpgradePackageButton$lambda$2(String label, ValueSupplier4 onClick, int changed, RuntimeComposer runtimeComposer, int flags) {
		ProfileUpgradePackageButton(label, onClick, runtimeComposer, ChangedFlags.a(changed | 1));
		return Unit.a;
	}

	/**
	 * Public forwarders that let code outside this class reach the private lambda bodies; each
	 * passes its arguments through unchanged.
	 */
	public static Unit invokeOptionalPackageCardAction(ValueSupplier4 onClick) {
		return ProfilePackageCard$lambda$0$0$0(onClick);
	}

	/**
	 * The parameter order differs from the target: changed comes before onClick here and after it
	 * in ProfileUpgradePackageButton$lambda$2.
	 */
	public static Unit callUpgradePackageButton(String label, int changed, ValueSupplier4 onClick, RuntimeComposer runtimeComposer, int flags) {
		return ProfileUpgradePackageButton$lambda$2(label, onClick, changed, runtimeComposer, flags);
	}

	/**
	 * Arguments are passed in the order ProfileExtraPackageCard$lambda$0 declares them.
	 */
	public static Unit callExtraPackageCard(String name, boolean showDivider, ValueSupplier4 onClick, int changed, RuntimeComposer runtimeComposer, int flags) {
		return ProfileExtraPackageCard$lambda$0(name, showDivider, onClick, changed, runtimeComposer, flags);
	}

	/**
	 * Forwards to the upgrade invoker, which calls onClick without a null check.
	 */
	public static Unit invokeUpgradePackageCallback(ValueSupplier4 onClick) {
		return ProfileUpgradePackageButton$lambda$0$0(onClick);
	}

	/**
	 * Forwards to the second null-tolerant card invoker.
	 */
	public static Unit invokeOptionalPackageCardCallback(ValueSupplier4 onClick) {
		return ProfilePackageCard$lambda$0$1$1$0(onClick);
	}

	// Rewrites data in place using key; the control flow is flattened into a state machine.
	private static void decodeInPlace(byte[] data, byte[] key) {
		// target and data are the same array, so every write through out changes the caller's
		// array. keyBytes is the caller's key, and one case writes into it, so the key array
		// changes as well.
		byte[] target = data;
		byte[] out = null;
		int rem = 0;
		int idx = 0;
		int idx2 = 0;
		// Each pass derives a case label from state, and cases pass control on by setting state.
		// One case sets up the arrays, one rewrites groups of four bytes, others work from length
		// % 4, and label 373627814 is the only exit.
		int state = 1180709023;
		byte[] keyBytes = null;
		while (true) {
			int sum = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
			int shifted = state >>> 8;
			int flag = 1;
			int mixed = ByteMixer.b(shifted, sum, 1, -1 - shifted | -1 - sum);
			int hash = (mixed ^ 0xf3f8baed) + (mixed & 0xf3f8baed) * 2;
			// This value is the next state whenever a case continues without assigning its own, as
			// the comparison cases do when their test is true.
			state = 986083301;
			switch (hash - 814310662 - (hash & 0xcf769afa) * 2) {
				case -2000520841:
					{
						int length = out.length;
						// off equals rem, and (length & ~off) * 2 - (length ^ off) equals length -
						// off. With length 10 and rem 2, the key index is 8, the first byte after
						// the last full group of four.
						int off = 0 - (0 - rem);
						double dbl = (byte) keyBytes[(length & ~off) * 2 - (length ^ off)];
						if ((dbl < Double.NaN ? -1 : dbl == Double.NaN ? 0 : 1) <= -1) {
							flag = 0;
						}
						state = flag != 0 ? 1565752577 : 1621215041;
						if (flag == 0) {
							state = -1164716566;
						}
						idx2 = rem;
						continue;
					}
				case -870579640:
					{
						// When idx is a multiple of four, off is idx + 3 and offB (below) is idx +
						// 2; for idx 8 they are 11 and 10.
						int off = idx - 1 - (idx | 0xfffffffc);
						byte v2 = (byte) keyBytes[off];
						int mixA = (v2 & 0x1000000) * (v2 | 0x1000000) + (v2 & 0xfeffffff) * (~v2 & 0x1000000);
						int offB = idx + 3 + (-1 - idx | 0xfffffffd);
						byte v3 = keyBytes[offB];
						int packedB = (v3 & 0xff) * (~(v3 & 0xff) & 0x10000);
						int mixB = ~((mixA | (~packedB | 0xb46b5cf6)) - (packedB & 0xb46b5cf6 | mixA));
						int idxC = BitMixer4.a(0xf821c5cc & idx, idx, 1, 0xf821c5cd & idx);
						byte byteC = keyBytes[idxC];
						int packedC = (byteC & 0xff) * (~(byteC & 0xff) & 0x100);
						int low = keyBytes[idx] & 0xff;
						int combined = (packedC + mixB - (packedC & mixB) & ~low) + low;
						byte byteD = (byte) out[off];
						int mixD = (byteD & 0x1000000) * (byteD | 0x1000000) + (byteD & 0xfeffffff) * (~byteD & 0x1000000);
						byte byteE = out[offB];
						int packedE = (byteE & 0xff) * (~(byteE & 0xff) & 0x10000);
						int mixE = ~((mixD | (~packedE | 0xaf2f3113)) - (packedE & 0xaf2f3113 | mixD));
						byte byteF = out[idxC];
						int packedF = (byteF & 0xff) * (~(byteF & 0xff) & 0x100);
						int mixedF = ByteMixer.b(packedF, mixE, 1, -1 - packedF | -1 - mixE);
						int addend = mixedF - 1 - (~(out[idx] & 0xff) | mixedF);
						double dbl = combined;
						int shiftedG = combined << ((dbl < Double.NaN ? -1 : dbl == Double.NaN ? 0 : 1) >>> 31);
						int mixG = (shiftedG ^ 0xe715d017) + (shiftedG & 0xe715d017) * 2;
						int result = mixG + addend - (mixG & addend) * 2;
						// The 32-bit result is split back into the group: the low byte to idx, the
						// next to idxC, then offB, and the high byte to off.
						out[idx] = (byte) result;
						out[idxC] = (byte) (result >>> 8);
						out[offB] = (byte) (result >>> 16);
						out[off] = (byte) (result >>> 24);
						// (idx ^ 4) + (idx & 4) * 2 equals idx + 4: for idx 4 it is 0 + 8, and for
						// idx 8 it is 12 + 0.
						idx = (idx ^ 4) + (idx & 4) * 2;
						int length = out.length;
						int limit = LengthMath.a(out.length, 4, 0, 0);
						long longA = idx;
						long longB = (length & ~limit) * 2 - (length ^ limit);
						// longB is length - limit by the same identity used for tail indexes, and
						// the group case repeats while idx is below it.
						if (((longA < longB ? -1 : longA == longB ? 0 : 1) >>> 31 & 1) != 0) {
							state = 1910359311;
							continue;
						}
						break;
					}
				case -97532338:
					{
						// rem counts the bytes past the last full group, and cmp is 1 when there
						// are none.
						rem = out.length % 4;
						long longA = rem;
						int cmp = (longA < 1L ? -1 : longA == 1L ? 0 : 1) >>> 31 & 1;
						if (cmp == 0) {
							state = 1621215041;
						}
						if (cmp != 0) {
							continue;
						}
						state = -1138188205;
						continue;
					}
				case 298177592:
					{
						int length = out.length;
						int off = 0 - idx2;
						int v2 = IndexMath2.b(0, length & 2 | ShiftMath2.a(off, -4, 1, length), off * 3, 1);
						byte v3 = keyBytes[v2];
						int length1 = out.length;
						int neg = 0 - off;
						int or = neg | length1;
						byte v4 = keyBytes[IndexMixer.a(neg, 2, or, length1 ^ neg ^ or)];
						keyBytes[v2] = (byte) ((byte) (v4 ^ v3) + (byte) (2 * (byte) (v4 & v3)));
						state = 1565752577;
						continue;
					}
				case 373627814:
					return;
				case 975213712:
					{
						int length = out.length;
						int off = 0 - idx2;
						int length1 = out.length;
						int neg = ~off;
						byte v2 = out[(length1 | off) - (0xd8e528c6 & neg & length1) + ((off | 0xd8e528c6) & length1)];
						int length2 = out.length;
						byte v3 = keyBytes[(length2 ^ neg) + (length2 | off) * 2 + 1];
						out[(length | off) * 2 - (length ^ off)] = (byte) ((byte) ((byte) v3 - (byte) v2)
								+ (byte) ((byte) (~v3 & v2) * 2));
						// ~idx2 + idx2 * 2 equals idx2 - 1; for idx2 3 it gives 2.
						rem = ~idx2 + idx2 * 2;
						long longA = idx2;
						int cmp = (longA < 2L ? -1 : longA == 2L ? 0 : 1) >>> 31 & 1;
						if (cmp == 0) {
							state = 1621215041;
						}
						if (cmp != 0) {
							continue;
						}
						state = -1138188205;
						continue;
					}
				case 1548321255:
					{
						int length = data.length;
						int off = 0 - (0 - data.length % 4);
						// The test is length - length % 4 <= 0, true only for arrays shorter than
						// four bytes. Length 3 gives 0, so flag is 0; length 10 gives 8, so flag
						// stays 1. flag then picks the next state.
						if ((length & ~off) - (~length & off) <= 0) {
							flag = 0;
						}
						if (flag != 0) {
							state = 1910359311;
						} else {
							state = 1621215041;
						}
						// Setup happens once: out aliases the caller's data, and idx starts at the
						// first group.
						keyBytes = key;
						out = target;
						idx = 0;
						continue;
					}
				default:
					break;
			}
			// Cases that break, and labels that match no case, continue from this fixed state.
			state = 1621215041;
		}
	}
}
