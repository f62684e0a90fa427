/*
 * Builds one device entry as a Compose layout: a full-width column holding a faded divider, then a
 * row with a type icon, the device name and an optional subtitle, a weighted description and a
 * 64-unit trailing box. Each layout node is opened with startNode, created or reused, then given
 * its measure policy, composition locals, key hash and modifier in that order. The trailing box
 * shows a fixed label for the current device and otherwise an icon button whose click lambda is
 * remembered. Whether the body runs or is skipped, a restart lambda is registered with the same
 * arguments.
 */
package unnamed;

import com.misazo.player.R;

import java.util.Locale;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.style.TextAlign;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionLocalMap;

public final class DeviceRowKt {

  /**
   * The device and its subtitle and type must be non-null, since they are read before any group
   * starts. The modifier argument is used only when the body is skipped, where it is handed on to
   * the restart lambda.
   */
  public static final void DeviceRow(DeviceInfo device, Modifier modifier, Function1Callback onDownloadClick, RuntimeComposer runtimeComposer, int changed) {
    String subtitle = device.subtitle;
    String type = device.type;
    ComposerImpl startRestartGroup = runtimeComposer.createSubScope(-538284085);
    Applier applier = startRestartGroup.applier;
    // Packs per-argument change bits: the device adds 4 when changed and 2 when not, the callback
    // adds 256 or 128, and 0x30 is always set for the modifier slot. The check below and the
    // remember logic further down both read these bits.
    int dirty = changed | (startRestartGroup.changedReference(device) ? 4 : 2) | 0x30
        | (startRestartGroup.changedObject(onDownloadClick) ? 256 : 128);
    Modifier modifier2;
    // Worked case: with the device and callback unchanged, dirty holds 2, 0x30 and 128, so dirty &
    // 0x93 is 2 | 16 | 128 = 146 and the second argument is false. If the device changed, 4
    // replaces 2, the mask gives 144, and the second argument becomes true.
    if (startRestartGroup.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
      Modifier.Companion companion = Modifier.Companion.INSTANCE;

      // Outer column: divider above the device row
      Modifier columnModifier = SizeModifiers.fillMaxWidth(companion, 1);
      Arrangement.Vertical top = Arrangement.top;
      BiasAlign.Horizontal start = Alignment.Defaults.start;
      ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(top, start, startRestartGroup, 0);
      int keyHash = Long.hashCode(startRestartGroup.compoundKey);
      CompositionLocalMap locals = startRestartGroup.getCompositionLocals();
      Modifier materialized = ComposeModifiers.materialize(startRestartGroup, columnModifier);
      // If throwInvalid returns normally, throw null raises a NullPointerException, so node setup
      // never continues without an applier.
      if (applier == null) {
        ComposeError.throwInvalid();
        throw null;
      }
      startRestartGroup.startNode();
      boolean inserting = startRestartGroup.inserting;
      NodeFactory nodeFactory = LayoutNodes.factory;
      // On first composition a new node is built from the shared factory; on later passes the
      // existing node at this position is reused. startNode must come first in both cases.
      if (inserting) {
        startRestartGroup.createNode(nodeFactory);
      } else {
        startRestartGroup.useNode();
      }
      // These setter functions are looked up once and reused for every nested node below, so each
      // node receives the same four properties in the same order.
      Function2 setMeasurePolicy = ComposeUiNode.Setters.setMeasurePolicy;
      NodeUpdater.set(startRestartGroup, setMeasurePolicy, columnPolicy);
      Function2 setLocals = ComposeUiNode.Setters.setLocals;
      NodeUpdater.set(startRestartGroup, setLocals, locals);
      Integer keyHashValue = keyHash;
      Function2 setKeyHash = ComposeUiNode.Setters.setKeyHash;
      NodeUpdater.set(startRestartGroup, setKeyHash, keyHashValue);
      NodeUpdater.applyPending(startRestartGroup);
      Function2 setModifier = ComposeUiNode.Setters.setModifier;
      ModifierApplier.setModifier(startRestartGroup, materialized, setModifier, startRestartGroup);
      // The divider is drawn before the device row opens, so it sits above it inside the outer
      // column, at half the divider colour's alpha.
      Dividers.divider(null, 1.0F, ColorUtils.withAlpha(0.5F, AppColors.divider), startRestartGroup, 0, 1);

      // Device row
      Modifier rowModifier = PaddingSupport.padding(startRestartGroup, startRestartGroup, SizeModifiers.fillMaxWidth(companion, 1), 16.0F, 4.0F);
      Arrangement.Horizontal horizontalStart = Arrangement.start;
      BiasAlign.Vertical centerVertically = Alignment.Defaults.centerVertically;
      RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(horizontalStart, centerVertically, startRestartGroup, 48);
      int rowKeyHash = Long.hashCode(startRestartGroup.compoundKey);
      CompositionLocalMap rowLocals = startRestartGroup.getCompositionLocals();
      Modifier rowMaterialized = ComposeModifiers.materialize(startRestartGroup, rowModifier);
      if (applier == null) {
        ComposeError.throwInvalid();
        throw null;
      }
      startRestartGroup.startNode();
      if (startRestartGroup.inserting) {
        startRestartGroup.createNode(nodeFactory);
      } else {
        startRestartGroup.useNode();
      }
      NodeUpdater.set(startRestartGroup, setMeasurePolicy, rowPolicy);
      NodeUpdater.set(startRestartGroup, setLocals, rowLocals);
      // From this node on, the key hash goes through updateKeyHash instead of the plain setter
      // used for the outer column.
      CompositeKeyHelper.updateKeyHash(rowKeyHash, startRestartGroup, setKeyHash, startRestartGroup);
      NodeUpdater.set(startRestartGroup, setModifier, rowMaterialized);

      // Icon and texts
      Modifier infoModifier = WeightModifiers.weight(companion, 1.0F);
      RowMeasurePolicy infoPolicy = RowLayout.measurePolicy(horizontalStart, centerVertically, startRestartGroup, 48);
      int infoKeyHash = Long.hashCode(startRestartGroup.compoundKey);
      CompositionLocalMap infoLocals = startRestartGroup.getCompositionLocals();
      Modifier infoMaterialized = ComposeModifiers.materialize(startRestartGroup, infoModifier);
      if (applier == null) {
        ComposeError.throwInvalid();
        throw null;
      }
      startRestartGroup.startNode();
      if (startRestartGroup.inserting) {
        startRestartGroup.createNode(nodeFactory);
      } else {
        startRestartGroup.useNode();
      }
      NodeUpdater.set(startRestartGroup, setMeasurePolicy, infoPolicy);
      NodeUpdater.set(startRestartGroup, setLocals, infoLocals);
      CompositeKeyHelper.updateKeyHash(infoKeyHash, startRestartGroup, setKeyHash, startRestartGroup);
      NodeUpdater.set(startRestartGroup, setModifier, infoMaterialized);
      // Lowercasing with Locale.ROOT makes "Phone" or "TV" match regardless of the device locale.
      // Any other value, including an empty string, falls back to the computer icon.
      String lowerCase = type.toLowerCase(Locale.ROOT);
      ImageViews.image(Painters.painterResource(lowerCase.equals("phone") ? R.drawable.baseline_phone_android_24
          : lowerCase.equals("tv") ? R.drawable.ic_tv : R.drawable.ic_computer, startRestartGroup, 0), type,
          SizeHelper.size(startRestartGroup, companion, 24.0F), null, null, 0.0F, null, startRestartGroup, 8, 120);
      CommonHelpers.readLocalTheme(startRestartGroup);
      Spacers.spacer(startRestartGroup, SizeModifiers.width(companion, 12.0F));

      // Name and subtitle
      Modifier textsModifier = WeightModifiers.weight(companion, 1.0F);
      ColumnMeasurePolicy textsPolicy = ColumnLayout.measurePolicy(top, start, startRestartGroup, 0);
      int textsKeyHash = Long.hashCode(startRestartGroup.compoundKey);
      CompositionLocalMap textsLocals = startRestartGroup.getCompositionLocals();
      Modifier textsMaterialized = ComposeModifiers.materialize(startRestartGroup, textsModifier);
      if (applier == null) {
        ComposeError.throwInvalid();
        throw null;
      }
      startRestartGroup.startNode();
      if (startRestartGroup.inserting) {
        startRestartGroup.createNode(nodeFactory);
      } else {
        startRestartGroup.useNode();
      }
      NodeUpdater.set(startRestartGroup, setMeasurePolicy, textsPolicy);
      NodeUpdater.set(startRestartGroup, setLocals, textsLocals);
      CompositeKeyHelper.updateKeyHash(textsKeyHash, startRestartGroup, setKeyHash, startRestartGroup);
      NodeUpdater.set(startRestartGroup, setModifier, textsMaterialized);
      String name = device.name;
      TypeStyle titleStyle = AppTypography.titleStyle;
      long primaryColor = AppColors.primaryText;
      TextViews.text(name, null, primaryColor, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, startRestartGroup, 0, 0, 131066);
      // Each branch opens a replace group with its own key, even when the subtitle is empty. This
      // keeps composition positions stable as a subtitle appears or disappears.
      if (subtitle.length() > 0) {
        startRestartGroup.startReplaceGroup(-91419828);
        TypeStyle subtitleStyle = AppTypography.subtitleStyle;
        TextViews.text(subtitle, null, AppColors.secondaryText, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, subtitleStyle, startRestartGroup, 0, 0, 131066);
        startRestartGroup.end(false);
      } else {
        startRestartGroup.startReplaceGroup(-91191389);
        startRestartGroup.end(false);
      }
      // The first end closes the name and subtitle column and the second closes the info row, so
      // the spacer and description that follow become children of the device row.
      startRestartGroup.end(true);
      startRestartGroup.end(true);
      CommonHelpers.readLocalTheme(startRestartGroup);
      modifier2 = companion;
      Spacers.spacer(startRestartGroup, SizeModifiers.width(modifier2, 16.0F));
      String description = device.description;
      TypeStyle bodyStyle = AppTypography.bodyStyle;
      TextViews.text(description, WeightModifiers.weight(modifier2, 1.0F), primaryColor, null, 0L, null, 0L, null, new TextAlign(5), 0L, 0, false, 0, 0, bodyStyle, startRestartGroup, 0, 0,
          130040);

      // Trailing box: label for the current device, action button otherwise
      Modifier boxModifier = BoxSizing.sized(startRestartGroup, companion, 64.0F);
      BoxPolicy boxPolicy = BoxLayout.measurePolicy(Alignment.Defaults.center, false);
      int boxKeyHash = Long.hashCode(startRestartGroup.compoundKey);
      CompositionLocalMap boxLocals = startRestartGroup.getCompositionLocals();
      Modifier boxMaterialized = ComposeModifiers.materialize(startRestartGroup, boxModifier);
      if (applier == null) {
        ComposeError.throwInvalid();
        throw null;
      }
      startRestartGroup.startNode();
      if (startRestartGroup.inserting) {
        startRestartGroup.createNode(nodeFactory);
      } else {
        startRestartGroup.useNode();
      }
      NodeUpdater.set(startRestartGroup, setMeasurePolicy, boxPolicy);
      NodeUpdater.set(startRestartGroup, setLocals, boxLocals);
      CompositeKeyHelper.updateKeyHash(boxKeyHash, startRestartGroup, setKeyHash, startRestartGroup);
      NodeUpdater.set(startRestartGroup, setModifier, boxMaterialized);
      // Both branches open replace groups with distinct keys, so switching between the label and
      // the button replaces that part of the tree.
      if (device.isThisDevice) {
        startRestartGroup.startReplaceGroup(1326224093);
        TextViews.text(StringResources.get(startRestartGroup, R.string.mb_account_this_device), null, primaryColor, null, 0L, null, 0L, null, new TextAlign(3), 0L, 0,
            false, 0, 0, bodyStyle, startRestartGroup, 0, 0, 130042);
        startRestartGroup.end(false);
      } else {
        startRestartGroup.startReplaceGroup(1326534310);
        // The lambda is rebuilt when the device bits are exactly 4 or the callback bits are
        // exactly 256, meaning one of them changed. On an unchanged pass (2 and 128) invalid is 0
        // and the stored lambda is kept.
        int invalid = ((dirty & 0xe) != 4 ? 0 : 1) | ((dirty & 0x380) == 256 ? 1 : 0);
        Object onClick = startRestartGroup.rememberedValue();
        // The empty sentinel marks first composition, when nothing has been remembered yet, so the
        // lambda is created and stored even if invalid is 0.
        if (invalid != 0 || onClick == RuntimeComposer.ComposerConstants.empty) {
          onClick = new DeviceActionLambda(0, onDownloadClick, device);
          startRestartGroup.updateValue(onClick);
        }
        IconButtons.iconButton((ValueSupplier4) onClick, SizeHelper.size(startRestartGroup, companion, 40.0F), false, null, null, DeviceRowContent.actionIcon, startRestartGroup, 1572864, 60);
        startRestartGroup.end(false);
      }
      // Five nodes were opened and two were already ended, so these three flags pair with the box,
      // the device row and the outer column.
      GroupEnds.endNodes(startRestartGroup, true, true, true);
    } else {
      // The skip path emits nothing. The caller's modifier is kept so the restart lambda receives
      // it unchanged.
      startRestartGroup.skipCurrentGroup();
      modifier2 = modifier;
    }
    // A null scope means nothing needs restarting. Otherwise the block rebuilds this call with the
    // original changed flags, not the computed dirty bits.
    ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
    if (endRestartGroup != null) {
      endRestartGroup.block = new DeviceRowUpdater(device, modifier2, onDownloadClick, changed);
    }
  }
}
