/*
 * Draws an error panel with Jetpack Compose. ErrorContent lays out a rounded box holding a centred
 * column: an optional icon, a title, a message, the first info entry and then one or two action
 * buttons, with the app version in the box footer. The texts come from a MessageBanner or fall
 * back to string resources, and every button is drawn through ActionButton, which hands a sized,
 * bordered item to SettingsItemComposables.SettingsItem. Click handlers and a DeeplinkRouter are
 * remembered in the composition and rebuilt only when their inputs change. Both composables
 * register recomposers with their own arguments, and decodeBytes rewrites byte arrays in place to
 * produce the strings used as markers and comparison values.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.misazo.player.R;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.style.TextAlign;
import kotlin.Unit;

/**
 * Holds only static functions and no instance state, so all state lives in the Composer groups
 * that are passed in.
 */
public final class ErrorViewKt {

   /**
    * Draws one action button. The caller's changed bits are merged with this call's own checks:
    * label adds 4 if changed or 2 if not, and onClick adds 256 or 128. No check is made for
    * primary, so its bits come only from changed. Size and border come from dimension resources,
    * and primary adds a second border.
    */
   public static final void ActionButton(String label, boolean primary, ValueSupplier4 onClick, Composer composer, int changed) {
      RuntimeComposer group = composer.startRestartGroup(-1801426072);
      byte[] marker = {};
      decodeBytes(marker, new byte[]{});
      Charset charset = StandardCharsets.UTF_8;
      new String(marker, charset).intern();
      int dirty = changed | (group.changedReference(label) ? 4 : 2) | (group.changedObject(onClick) ? 256 : 128);
      // The second argument is false only when the masked bits equal 146 (2 + 16 + 128). Example:
      // ErrorContent passes changed 48, so with label and onClick unchanged dirty is 48 | 2 | 128
      // = 178, and 178 & 0x93 = 146.
      if (group.changedAt(dirty & 1, (dirty & 0x93) != 146)) {
         float width = DimensionResolver.resolve(group, R.dimen.dimen_160);
         float height = DimensionResolver.resolve(group, 2131165448);
         Modifier sizeModifier = ModifierFactory.size(Modifier.Companion.INSTANCE, width, height);
         // The same accent colour fills two colour slots of SettingsItem and also colours the
         // default border, which is dimen_1 wide.
         long background = ColorScheme.buttonBackground;
         long content = ColorScheme.buttonContent;
         long accent = ColorScheme.buttonAccent;
         float itemRadius = DimensionResolver.resolve(group, 2131165461);
         BorderSpec border = ByteIndexMath.borderStroke(DimensionResolver.resolve(group, R.dimen.dimen_1), accent);
         BorderSpec primaryBorder;
         // The primary button gets a second border in ColorScheme.focusBorder, and the other
         // branch passes null. Each branch sets its own marker and ends the replace group, so both
         // shapes of the group stay balanced.
         if (primary) {
            group.setMarker(-667011211);
            marker = new byte[]{};
            decodeBytes(marker, new byte[]{});
            new String(marker, charset).intern();
            primaryBorder = ByteIndexMath.borderStroke(DimensionResolver.resolve(group, R.dimen.dimen_1), ColorScheme.focusBorder);
            group.endReplace(false);
         } else {
            group.setMarker(-666846571);
            group.endReplace(false);
            primaryBorder = null;
         }

         // Passes on the label and onClick bits. dirty & 0xe keeps label's bits, and dirty >> 3 &
         // 0x70 moves onClick's 128/256 bits down to 16/32.
         SettingsItemComposables.SettingsItem(label, onClick, sizeModifier, false, background, content, accent, accent, itemRadius, border, primaryBorder, null, group, dirty & 0xe | dirty >> 3 & 0x70, 2056);
      } else {
         group.skipToGroupEnd();
      }

      // When a scope is returned, it gets an ActionButtonRecomposer built from the original
      // changed value and arguments, so a rerun starts again from the caller's bits.
      RecomposeScope scope = group.endRestartGroup();
      if (scope != null) {
         scope.block = new ActionButtonRecomposer(changed, onClick, label, primary);
      }
   }

   /**
    * Draws the error panel for banner. The five arguments add changed/unchanged bit pairs to
    * dirty: 4/2, 32/16, 256/128, 2048/1024 and 16384/8192. banner may be null. In that case the
    * title and primary label fall back to resources, the message, info and secondary button are
    * left out, and the primary button is still drawn.
    */
   public static final void ErrorContent(boolean showIcon, MessageBanner banner, NavigateTVHelper navigateHelper, ValueSupplier4 onDismiss, ActionHandler onAction, Composer composer, int changed) {
      byte[] marker = {};
      decodeBytes(marker, new byte[]{});
      Charset charset = StandardCharsets.UTF_8;
      new String(marker, charset).intern();
      marker = new byte[]{};
      decodeBytes(marker, new byte[]{});
      RuntimeComposer group = ComposerKt.beginGroup(new String(marker, charset), onDismiss, composer, -2014802643);
      marker = new byte[]{};
      decodeBytes(marker, new byte[]{});
      new String(marker, charset).intern();
      int dirty = changed | (group.changedBoolean(showIcon) ? 4 : 2) | (group.changedObject(banner) ? 32 : 16)
            | (group.changedReference(navigateHelper) ? 256 : 128) | (group.changedObject(onDismiss) ? 2048 : 1024)
            | (group.changedObject(onAction) ? 16384 : 8192);
      // The five unchanged bits sum to 9362 (2 + 16 + 128 + 1024 + 8192). The second argument is
      // false only when dirty & 0x2493 equals 9362, which means no argument reported a change and
      // bit 0 is clear.
      if (group.changedAt(dirty & 1, (dirty & 0x2493) != 9362)) {
         ExtensionKey contextKey = AndroidCompositionLocals.localContext();
         marker = new byte[]{};
         decodeBytes(marker, new byte[]{});
         new String(marker, charset).intern();
         Context context = (Context) group.consume(contextKey);
         // LocalContext need not be an Activity. When it is not, activity is null, no router is
         // built, and both button handlers receive a null router.
         boolean isActivity = context instanceof Activity;
         CtaButton secondaryCta = null;
         Activity activity;
         if (isActivity) {
            activity = (Activity) context;
         } else {
            activity = null;
         }

         marker = new byte[]{};
         decodeBytes(marker, new byte[]{});
         new String(marker, charset).intern();
         // (dirty & 0x380) == 256 holds when navigateHelper was reported changed here and the
         // caller set no bit 512. Together with an activity change or an empty slot, this rebuilds
         // the router.
         boolean routerChanged = (dirty & 0x380) == 256 | group.changedReference(activity);
         Object routerValue = group.rememberedValue();
         Composer.Constants.Empty empty = Composer.Constants.EMPTY;
         if (routerChanged || routerValue == empty) {
            if (activity != null) {
               routerValue = new DeeplinkRouter(activity, navigateHelper);
            } else {
               routerValue = null;
            }

            // A stored null is not EMPTY, so a null router is reused rather than rebuilt until an
            // input changes.
            group.updateRememberedValue(routerValue);
         }

         DeeplinkRouter router = (DeeplinkRouter) routerValue;
         marker = new byte[]{};
         decodeBytes(marker, new byte[]{});
         new String(marker, charset).intern();
         // The app version is remembered per context and shown at the bottom of the panel.
         boolean contextChanged = group.changedReference(context);
         Object versionValue = group.rememberedValue();
         if (contextChanged || versionValue == empty) {
            // A null versionName, or any exception from the package lookup, leaves an empty
            // string, and an empty version later hides the footer text.
            try {
               String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
               if (versionName != null) {
                  versionValue = versionName;
               } else {
                  versionValue = "";
               }
            } catch (Exception e) {
               versionValue = "";
            }

            group.updateRememberedValue(versionValue);
         }

         String version = (String) versionValue;
         float panelWidth = DimensionResolver.resolve(group, R.dimen.dimen_450);
         Modifier.Companion modifierCompanion = Modifier.Companion.INSTANCE;
         Modifier widthModifier = ModifierFactory.width(modifierCompanion, panelWidth);
         List<ColorValue> gradient = ColorScheme.gradientColors;
         // The panel is dimen_450 wide and is combined with the panel colour and a rounded shape
         // of radius dimen_10. It becomes the modifier of the outer box.
         Modifier panelModifier = ColorFilterHelper.combine(widthModifier, ColorScheme.chipTokenDefaults.panelColor(), RoundedShapes.rounded(DimensionResolver.resolve(group, R.dimen.dimen_10)));
         marker = new byte[]{};
         decodeBytes(marker, new byte[]{});
         new String(marker, charset).intern();
         // The outer box places children from the top start. Its two children are the column and
         // the version footer.
         MeasurePolicy boxPolicy = BoxLayouts.boxMeasure(Shapes.Keys.TopStart, false);
         marker = new byte[]{};
         decodeBytes(marker, new byte[]{});
         int boxKeyHash = GroupKeys.currentHash(new String(marker, charset), group);
         CompositionLocalMap boxLocals = group.currentLocalMap();
         Modifier boxModifier = ModifierHelper.materialize(group, panelModifier);
         ComposeUiNode.NodeOps nodeOps = ComposeUiNode.OPS;
         marker = new byte[]{};
         decodeBytes(marker, new byte[]{});
         new String(marker, charset).intern();
         // Layout nodes need an applier. Without one, invalidApplier is called, and if that
         // returns, throw null raises a NullPointerException.
         if (group.getApplier() == null) {
            ComposeError.invalidApplier();
            throw null;
         }

         // On first composition (isInserting) the node is created; otherwise it is reused. Its
         // measure policy, key hash and modifier are then written through the updaters before any
         // child is emitted.
         group.startReusableNode();
         boolean inserting = group.isInserting();
         NodeFactory nodeFactory = LayoutNodes.CONSTRUCTOR;
         if (inserting) {
            group.createNode(nodeFactory);
         } else {
            group.useNode();
         }

         PolicyUpdater.update(nodeOps, group, boxPolicy, group, boxLocals);
         KeyHashUpdater.update(nodeOps, group, boxKeyHash, group);
         NodeUpdater setModifier = ComposeUiNode.NodeOps.SET_MODIFIER;
         Updater2.set(group, setModifier, boxModifier);
         marker = new byte[]{};
         decodeBytes(marker, new byte[]{});
         new String(marker, charset).intern();
         marker = new byte[]{};
         decodeBytes(marker, new byte[]{});
         new String(marker, charset).intern();
         // The column fills the box width and is padded inside it by dimension 2131165427.
         Modifier columnBase = SizeModifier.padding(ModifierFactory.fillMaxWidth(modifierCompanion, 1), DimensionResolver.resolve(group, 2131165427));
         marker = new byte[]{};
         decodeBytes(marker, new byte[]{});
         new String(marker, charset).intern();
         ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnMeasure(Arrangement.ColumnArrangement, Shapes.Keys.ColumnAlignment, group, 48);
         marker = new byte[]{};
         decodeBytes(marker, new byte[]{});
         int columnKeyHash = GroupKeys.currentHash(new String(marker, charset), group);
         CompositionLocalMap columnLocals = group.currentLocalMap();
         Modifier columnModifier = ModifierHelper.materialize(group, columnBase);
         marker = new byte[]{};
         decodeBytes(marker, new byte[]{});
         new String(marker, charset).intern();
         // Runs the same applier check and node setup as the box, now for the column node. That
         // node stays open until the endNode after the buttons.
         if (group.getApplier() == null) {
            ComposeError.invalidApplier();
            throw null;
         }

         group.startReusableNode();
         if (group.isInserting()) {
            group.createNode(nodeFactory);
         } else {
            group.useNode();
         }

         PolicyUpdater.update(nodeOps, group, columnPolicy, group, columnLocals);
         KeyHashUpdater.update(nodeOps, group, columnKeyHash, group);
         Updater2.set(group, setModifier, columnModifier);
         marker = new byte[]{};
         decodeBytes(marker, new byte[]{});
         new String(marker, charset).intern();
         marker = new byte[]{};
         decodeBytes(marker, new byte[]{});
         new String(marker, charset).intern();
         // The icon is the error-connect drawable, sized from two dimensions and padded by
         // dimen_10. When showIcon is false, only a different marker is set.
         if (showIcon) {
            group.setMarker(-1656892887);
            marker = new byte[]{};
            decodeBytes(marker, new byte[]{});
            new String(marker, charset).intern();
            Painter icon = PainterKt.painterResource(R.drawable.ic_error_connect, group, 0);
            Modifier iconModifier = SizeModifier.paddingSides(ModifierFactory.size(modifierCompanion, DimensionResolver.resolve(group, R.dimen.dimen_90), DimensionResolver.resolve(group, 2131165462)), 0.0F, 0.0F, 0.0F,
                  DimensionResolver.resolve(group, R.dimen.dimen_10), 7);
            ImageKt.image(icon, null, iconModifier, null, null, 0.0F, null, group, 56, 120);
         } else {
            group.setMarker(-1656485423);
         }

         group.unwrap();
         String title;
         // Picks the title. A null banner, or a banner with an empty title, falls back to string
         // resource 2132017834. A title equal to a fixed decoded string yields null, so no title
         // is drawn. Any other title goes through StringUtils.replace with two strings decoded
         // from one-byte arrays.
         titleBlock: {
            String fallbackMarker;
            if (banner == null) {
               group.setMarker(-1438905921);
               marker = new byte[]{};
               decodeBytes(marker, new byte[]{});
               fallbackMarker = new String(marker, charset);
            } else {
               String bannerTitle = banner.getTitle();
               if (bannerTitle != null && bannerTitle.length() != 0) {
                  String currentTitle = banner.getTitle();
                  marker = new byte[]{};
                  decodeBytes(marker, new byte[]{});
                  if (Equality.areEqual(currentTitle, new String(marker, charset).intern())) {
                     group.setMarker(-1656220436);
                     group.unwrap();
                  } else {
                     group.setMarker(-1656174369);
                     group.unwrap();
                     String rawTitle = banner.getTitle();
                     if (rawTitle != null) {
                        marker = new byte[]{-57};
                        decodeBytes(marker, new byte[]{});
                        String searched = new String(marker, charset).intern();
                        marker = new byte[]{-86};
                        decodeBytes(marker, new byte[]{});
                        title = StringUtils.replace(rawTitle, searched, new String(marker, charset).intern());
                        break titleBlock;
                     }
                  }

                  title = null;
                  break titleBlock;
               }

               group.setMarker(-1438902785);
               marker = new byte[]{};
               decodeBytes(marker, new byte[]{});
               fallbackMarker = new String(marker, charset);
            }

            // Reached only on the two fallback paths, and both of them set fallbackMarker.
            fallbackMarker.intern();
            title = StringResources2.stringResource(group, 2132017834);
            group.unwrap();
         }

         // A null title only sets a marker. Otherwise the title is drawn centred (TextAlign value
         // 3) in the title colour, with bottom padding.
         if (title == null) {
            group.setMarker(-1656107906);
            group.unwrap();
         } else {
            group.setMarker(-1656107905);
            marker = new byte[]{};
            decodeBytes(marker, new byte[]{});
            new String(marker, charset).intern();
            long titleColor = ColorScheme.chipTokenDefaults.titleColor();
            TextStyle defaultStyle = Typography.DEFAULT;
            TextStyle titleStyle = ((Typography.Styles) null).titleStyle();
            Modifier titleModifier = SizeModifier.paddingSides(modifierCompanion, 0.0F, 0.0F, 0.0F, DimensionResolver.resolve(group, 2131165441), 7);
            TextAlign centered = TextAlign.of(3);
            TextBasic.text(title, titleModifier, titleColor, null, 0L, null, 0L, null, centered, 0L, 0, false, 0, 0, titleStyle, group, 0, 0, 130040);
            Unit unit = Unit.INSTANCE;
            group.unwrap();
         }

         // When the message is empty or null and the code is non-null, the code is shown as text;
         // for example, message "" and code 503 give "503". Otherwise a non-empty message is
         // shown, and anything else gives null, so nothing is drawn.
         String message;
         if (banner != null) {
            String bannerMessage = banner.getMessage();
            if ((bannerMessage == null || bannerMessage.length() == 0) && banner.getCode() != null) {
               message = String.valueOf(banner.getCode());
            } else {
               String currentMessage = banner.getMessage();
               if (currentMessage != null && currentMessage.length() != 0) {
                  message = banner.getMessage();
               } else {
                  message = null;
               }
            }
         } else {
            message = null;
         }

         if (message == null) {
            group.setMarker(-1655444227);
         } else {
            group.setMarker(-1655444226);
            marker = new byte[]{};
            decodeBytes(marker, new byte[]{});
            new String(marker, charset).intern();
            long messageColor = ColorScheme.chipTokenDefaults.messageColor();
            TextStyle defaultStyle = Typography.DEFAULT;
            TextStyle messageStyle = ((Typography.Styles) null).bodyStyle();
            Modifier messageModifier = SizeModifier.paddingSymmetric(modifierCompanion, DimensionResolver.resolve(group, 2131165415), DimensionResolver.resolve(group, R.dimen.dimen_6));
            TextAlign centered = TextAlign.of(3);
            TextBasic.text(message, messageModifier, messageColor, null, 0L, null, 0L, null, centered, 0L, 0, false, 0, 0, messageStyle, group, 0, 0, 130040);
            Unit unit = Unit.INSTANCE;
         }

         group.unwrap();
         List<AlertMessage> infoList;
         AlertMessage info;
         // Only the first info entry is used. A null banner or a null list leaves info null.
         if (banner != null && (infoList = banner.getInfo()) != null) {
            info = CollectionsKt2.firstOrNull(infoList);
         } else {
            info = null;
         }

         // The info entry's title and message are each optional and drawn separately, and each
         // null part only sets its own marker.
         if (info != null) {
            group.setMarker(-1654879747);
            String infoTitle = info.getTitle();
            if (infoTitle == null) {
               group.setMarker(-1654860032);
               group.unwrap();
            } else {
               group.setMarker(-1654860031);
               marker = new byte[]{};
               decodeBytes(marker, new byte[]{});
               new String(marker, charset).intern();
               long infoTitleColor = ColorScheme.chipTokenDefaults.titleColor();
               TextStyle defaultStyle = Typography.DEFAULT;
               TextStyle infoTitleStyle = ((Typography.Styles) null).titleStyle();
               TextAlign centered = TextAlign.of(3);
               TextBasic.text(infoTitle, null, infoTitleColor, null, 0L, null, 0L, null, centered, 0L, 0, false, 0, 0, infoTitleStyle, group, 0, 0, 130042);
               Unit unit = Unit.INSTANCE;
               group.unwrap();
            }

            String infoMessage = info.getMessage();
            if (infoMessage == null) {
               group.setMarker(-1654552481);
            } else {
               group.setMarker(-1654552480);
               marker = new byte[]{};
               decodeBytes(marker, new byte[]{});
               new String(marker, charset).intern();
               long detailColor = ColorScheme.chipTokenDefaults.detailColor();
               TextStyle defaultStyle = Typography.DEFAULT;
               TextStyle infoMessageStyle = ((Typography.Styles) null).titleStyle();
               Modifier infoMessageModifier = SizeModifier.paddingSides(modifierCompanion, 0.0F, 0.0F, 0.0F, DimensionResolver.resolve(group, 2131165407), 7);
               TextAlign centered = TextAlign.of(3);
               TextBasic.text(infoMessage, infoMessageModifier, detailColor, null, 0L, null, 0L, null, centered, 0L, 0, false, 0, 0, infoMessageStyle, group, 0, 0, 130040);
               Unit unit = Unit.INSTANCE;
            }

            group.unwrap();
         } else {
            group.setMarker(-1654183983);
         }

         group.unwrap();
         // A vertical space of dimension 2131165407 sits between the texts and the buttons.
         Spacers.verticalSpace(2131165407, group, modifierCompanion, group);
         CtaPair action;
         CtaButton primaryCta;
         if (banner != null && (action = banner.getAction()) != null) {
            primaryCta = action.getCta1();
         } else {
            primaryCta = null;
         }

         String label;
         // The primary label is cta1's label when that label is non-empty and not equal to a fixed
         // decoded string. Otherwise it is string resource 2132017500, which also covers a missing
         // action or a missing cta1.
         labelBlock: {
            if (primaryCta != null) {
               String ctaLabel = primaryCta.getLabel();
               if (ctaLabel != null && ctaLabel.length() != 0) {
                  String currentLabel = primaryCta.getLabel();
                  marker = new byte[]{};
                  decodeBytes(marker, new byte[]{});
                  if (!Equality.areEqual(currentLabel, new String(marker, charset).intern())) {
                     group.setMarker(-1438824266);
                     group.unwrap();
                     label = primaryCta.getLabel();
                     break labelBlock;
                  }
               }
            }

            group.setMarker(-1653949933);
            marker = new byte[]{};
            decodeBytes(marker, new byte[]{});
            new String(marker, charset).intern();
            label = StringResources2.stringResource(group, 2132017500);
            group.unwrap();
         }

         // Guards against a null from the second getLabel call, since ActionButton takes a plain
         // string.
         if (label == null) {
            label = "";
         }

         marker = new byte[]{};
         decodeBytes(marker, new byte[]{});
         new String(marker, charset).intern();
         // 0xe000 covers onAction's three bits, and the value 16384 means onAction was reported
         // changed here. Likewise, dismissBits == 2048 means onDismiss was reported changed.
         int actionBits = 0xe000 & dirty;
         boolean actionChanged = actionBits == 16384;
         // The primary handler is rebuilt when the router, onAction, cta1 or onDismiss changes, or
         // when its slot is empty. Otherwise the remembered instance is passed, so ActionButton
         // receives the same onClick object as before.
         boolean primaryChanged = group.changedObject(router) | actionChanged | group.changedObject(primaryCta);
         int dismissBits = dirty & 0x1c00;
         boolean primaryInvalid = primaryChanged | dismissBits == 2048;
         Object primaryClick = group.rememberedValue();
         if (primaryInvalid || primaryClick == empty) {
            primaryClick = new PrimaryCtaClick(onAction, router, primaryCta, onDismiss);
            group.updateRememberedValue(primaryClick);
         }

         // changed 48 sets bits 16 and 32, and bit 16 is part of ActionButton's 146 pattern. So
         // only label and onClick decide whether ActionButton redraws.
         ActionButton(label, true, (ValueSupplier4) primaryClick, group, 48);
         if (banner != null) {
            CtaPair secondaryAction = banner.getAction();
            if (secondaryAction != null) {
               secondaryCta = secondaryAction.getCta2();
            }
         }

         // The secondary button appears only for a non-empty cta2 label that differs from the
         // fixed decoded string, and a spacer of height dimen_10 comes before it. All three skip
         // paths set the same marker.
         if (secondaryCta != null) {
            String ctaLabel = secondaryCta.getLabel();
            if (ctaLabel != null && ctaLabel.length() != 0) {
               String currentLabel = secondaryCta.getLabel();
               marker = new byte[]{};
               decodeBytes(marker, new byte[]{});
               if (!Equality.areEqual(currentLabel, new String(marker, charset).intern())) {
                  group.setMarker(-1653359972);
                  marker = new byte[]{};
                  decodeBytes(marker, new byte[]{});
                  new String(marker, charset).intern();
                  Spacer.place(group, ModifierFactory.height(modifierCompanion, DimensionResolver.resolve(group, R.dimen.dimen_10)));
                  String secondaryLabel = secondaryCta.getLabel();
                  if (secondaryLabel == null) {
                     secondaryLabel = "";
                  }

                  marker = new byte[]{};
                  decodeBytes(marker, new byte[]{});
                  new String(marker, charset).intern();
                  boolean secondaryActionChanged = actionBits == 16384;
                  // Uses the same invalidation rule as the primary handler, keyed on cta2 instead
                  // of cta1. Its remembered slot is read after the primary one, because slots are
                  // matched by position, so the order of these remember calls must stay as it is.
                  boolean secondaryInvalid = group.changedObject(router) | secondaryActionChanged | group.changedObject(secondaryCta) | dismissBits == 2048;
                  Object secondaryClick = group.rememberedValue();
                  if (secondaryInvalid || secondaryClick == empty) {
                     secondaryClick = new SecondaryCtaClick(onAction, router, secondaryCta, onDismiss);
                     group.updateRememberedValue(secondaryClick);
                  }

                  ActionButton(secondaryLabel, false, (ValueSupplier4) secondaryClick, group, 48);
               } else {
                  group.setMarker(-1652909263);
               }
            } else {
               group.setMarker(-1652909263);
            }
         } else {
            group.setMarker(-1652909263);
         }

         group.unwrap();
         // Closes the column node. The version text below is a sibling of the column inside the
         // box.
         group.endNode();
         // The footer appears only when a version name was found. It is aligned with
         // FooterAlignment inside the box and drawn in the small style and version colour.
         if (version.length() > 0) {
            group.setMarker(1456716655);
            marker = new byte[]{};
            decodeBytes(marker, new byte[]{});
            new String(marker, charset).intern();
            long versionColor = ColorScheme.chipTokenDefaults.versionColor();
            TextStyle defaultStyle = Typography.DEFAULT;
            TextStyle versionStyle = ((Typography.Styles) null).smallStyle();
            BoxAlignment footerAlignment = Shapes.Keys.FooterAlignment;
            Modifier versionModifier = SizeModifier.paddingSides(AlignmentHelper.INSTANCE.alignTo(modifierCompanion, footerAlignment), 0.0F, 0.0F, DimensionResolver.resolve(group, 2131165415), DimensionResolver.resolve(group, 2131165461), 3);
            TextBasic.text(version, versionModifier, versionColor, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, versionStyle, group, 0, 0, 131064);
         } else {
            group.setMarker(1457137883);
         }

         group.unwrap();
         // Closes the box node that was opened before the column.
         group.endNode();
      } else {
         group.skipToGroupEnd();
      }

      // When a scope is returned, it is updated with an ErrorContentRecomposer built from the
      // original arguments and changed value, so the runtime can rerun this function.
      RecomposeScope scope = group.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ErrorContentRecomposer(showIcon, banner, navigateHelper, onDismiss, onAction, changed));
      }
   }

   // Decodes the data array in place with the given key bytes.
   public static void decodeBytes(byte[] data, byte[] key) {
      // Runs as a loop over a state value. Each pass turns state into a switch key, and each case
      // stores the next state, so the order of execution follows those stored values, not the
      // order of the cases. The default case and the breaks, which land on -518432968 after the
      // switch, feed new states back in.
      byte[] source = data;
      byte[] keyBuf = null;
      int state = -894652659;
      int tailIndex = 0;
      int wordIndex = 0;
      int tailCount = 0;
      byte[] target = null;
      while (true) {
         int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
         int shifted = state >>> 8;
         // shifted + high - (shifted & high) equals shifted | high. On the next line, (m ^ K) +
         // 2(m & K) equals m + K.
         int mixed = shifted + high - (shifted & high);
         int selector = (mixed ^ 0x56e7650f) + (mixed & 0x56e7650f) * 2;
         // state is reset to 145880015 before each case runs, so a case that stores no state of
         // its own continues from that value.
         state = 145880015;
         int flag = 1;
         switch (selector - 1434379843 + (~selector & 0x557ee643) * 2) {
            case -1970406716:
               {
                  int length = target.length;
                  int negIndex = 0 - tailIndex;
                  int notNegIndex = ~negIndex;
                  int position = (length | negIndex) - (0x23ed3929 & notNegIndex & length) + ((negIndex | 0x23ed3929) & length);
                  byte current = keyBuf[position];
                  int length1 = target.length;
                  byte other = keyBuf[(length1 ^ notNegIndex) + (negIndex | length1) * 2 + 1];
                  int negCurrent = 0 - (byte) current;
                  // 2(a & ~b) - (a ^ b) equals a - b, and negCurrent is -current, so the key byte
                  // at position becomes other + current. This case therefore changes the key array
                  // it was given.
                  keyBuf[position] = (byte) ((byte) ((byte) (other & ~negCurrent) * 2) - (byte) (other ^ negCurrent));
                  state = -34715366;
                  continue;
               }
            case -1882653318:
               {
                  // While wordIndex is a multiple of 4, index3 and index2 work out to wordIndex +
                  // 3 and wordIndex + 2. For wordIndex 8, 8 | 0xfffffffc is -4, so index3 is 8 - 1
                  // + 4 = 11.
                  int index3 = wordIndex - 1 - (wordIndex | 0xfffffffc);
                  byte keyByte3 = (byte) keyBuf[index3];
                  int keyHigh = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                  int index2 = wordIndex + 3 + (-1 - wordIndex | 0xfffffffd);
                  int keyByte2 = keyBuf[index2] & 0xff;
                  int keyMid = keyByte2 * (~keyByte2 & 0x10000);
                  int keyUpper = ~((keyHigh | (0x45bca602 | ~keyMid)) - (keyMid & 0x45bca602 | keyHigh));
                  int index1 = IndexMath.offsetIndex(0x29123d34 & wordIndex, wordIndex, 1, 0x29123d35 & wordIndex);
                  int keyByte1 = keyBuf[index1] & 0xff;
                  int keyPartial = (~keyUpper & keyByte1 * (~keyByte1 & 0x100)) + keyUpper;
                  // keyWord is built from the key bytes at wordIndex and the three following
                  // indexes. Reading keyBuf[index3] throws ArrayIndexOutOfBoundsException if the
                  // key is shorter than the word being processed.
                  int keyWord = keyPartial - 1 - (~(keyBuf[wordIndex] & 0xff) | keyPartial);
                  byte dataByte3 = (byte) target[index3];
                  int dataHigh = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (0xfeffffff & dataByte3) * (~dataByte3 & 0x1000000);
                  int dataByte2 = target[index2] & 0xff;
                  int dataMid = dataByte2 * (~dataByte2 & 0x10000);
                  int dataUpper = ~((dataHigh | (~dataMid | 0xe56f6087)) - (dataMid & 0xe56f6087 | dataHigh));
                  int dataByte1 = target[index1] & 0xff;
                  int dataLow = dataByte1 * (~dataByte1 & 0x100);
                  int dataByte0 = target[wordIndex] & 0xff;
                  // dataWord is built from the data bytes at the same four indexes as keyWord.
                  int dataWord = (dataLow + dataUpper - (dataLow & dataUpper) & ~dataByte0) + dataByte0;
                  double keyValue = keyWord;
                  // Every comparison with NaN is false, so the ternary yields 1 and the shift
                  // count 1 >>> 31 is zero. shiftedKey therefore equals keyWord.
                  int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                  // a + b - 2(a & b) equals a ^ b, so combined is the XOR of the key word and the
                  // data word.
                  int combined = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                  int result = 659933421 - (combined & 2 | -1983400303 - combined);
                  // The result is stored back little-endian: the low byte at wordIndex, then the
                  // bytes shifted by 8, 16 and 24 at the next three indexes.
                  target[wordIndex] = (byte) result;
                  target[index1] = (byte) (result >>> 8);
                  target[index2] = (byte) (result >>> 16);
                  target[index3] = (byte) (result >>> 24);
                  // (w ^ 4) + 2(w & 4) equals w + 4, which advances to the next four-byte word.
                  wordIndex = (wordIndex ^ 4) + (wordIndex & 4) * 2;
                  int length = target.length;
                  int negRemainder = 0 - target.length % 4;
                  long position = wordIndex;
                  // limit is length minus length % 4, the end of the last whole word. For a
                  // 10-byte array it is 8, so words start at 0 and 4 and two bytes are left for
                  // the tail cases.
                  long limit = (length ^ negRemainder) + (length & negRemainder) * 2;
                  // hasMore is 1 exactly when wordIndex is below limit, because it takes the sign
                  // bit of the -1 result.
                  int hasMore = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                  if (hasMore != 0) {
                     state = 196573321;
                  } else {
                     state = 145880015;
                  }

                  if (hasMore != 0) {
                     state = -826922365;
                  }
                  continue;
               }
            case -625567707:
               // The only exit from the loop.
               return;
            case 172635213:
               {
                  int length = target.length;
                  int negCount = 0 - tailCount;
                  // The key index is length - tailCount, and that read can throw. probe is
                  // compared with NaN, which is always false, so this case always continues with
                  // state -34715366 and sets tailIndex to tailCount.
                  double probe = (byte) keyBuf[(length ^ negCount) + (length & negCount) * 2];
                  if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                     state = 196573321;
                  } else {
                     state = -34715366;
                  }

                  tailIndex = tailCount;
                  continue;
               }
            case 614184219:
               {
                  int length = target.length;
                  int negIndex = 0 - tailIndex;
                  int lengthMix = OffsetMath.combine(negIndex, length);
                  int length1 = target.length;
                  // The data byte is read at length - tailIndex. The key index below, 2(~p & len)
                  // - (len ^ p), also equals len - p.
                  byte dataByte = target[(length1 ^ negIndex) + (length1 & negIndex) * 2];
                  int length2 = target.length;
                  int posIndex = 0 - negIndex;
                  byte keyByte = keyBuf[(~posIndex & length2) * 2 - (length2 ^ posIndex)];
                  // (k + d) - 2(k & d) is k ^ d, so the XOR of the key byte and the data byte is
                  // stored into target.
                  target[MaskMath.merge(length & 2 | lengthMix, negIndex * 3)] = (byte) ((byte) ((byte) keyByte + (byte) dataByte)
                        - (byte) ((byte) (keyByte & dataByte) * 2));
                  // The two constants are bitwise complements summing to -1, so (A | t) + (B | t)
                  // equals t - 1, and tailCount steps down by one per tail byte.
                  tailCount = (0xebda5001 | tailIndex) + (0x1425affe | tailIndex);
                  long position = tailIndex;
                  // below is 1 while tailIndex is less than 2. Then the case breaks, and the state
                  // -518432968 after the switch is stored.
                  int below = 1 & (position < 2L ? -1 : position == 2L ? 0 : 1) >>> 31;
                  if (below != 0) {
                     state = 196573321;
                  } else {
                     state = 1298988808;
                  }

                  if (below != 0) {
                     break;
                  }
                  continue;
               }
            case 835516413:
               {
                  // remainder is data.length % 4, and flag is cleared when data.length - remainder
                  // is at most zero, meaning data has fewer than four bytes. This case also binds
                  // target to data and keyBuf to key, and starts wordIndex at 0.
                  int length = data.length;
                  int remainder = 0 - (0 - data.length % 4);
                  if ((length ^ remainder) - (~length & remainder) * 2 <= 0) {
                     flag = 0;
                  }

                  if (flag != 0) {
                     state = 196573321;
                  }

                  if (flag != 0) {
                     state = -826922365;
                  }

                  keyBuf = key;
                  target = source;
                  wordIndex = 0;
                  continue;
               }
            case 1888416065:
               {
                  // tailCount is the number of bytes after the last whole word, from 0 to 3. A
                  // count below 1 sets empty, and the case then breaks to the state after the
                  // switch.
                  tailCount = target.length % 4;
                  long count = tailCount;
                  int empty = 1 & (count < 1L ? -1 : count == 1L ? 0 : 1) >>> 31;
                  if (empty != 0) {
                     state = 196573321;
                  } else {
                     state = 1298988808;
                  }

                  if (empty != 0) {
                     break;
                  }
                  continue;
               }
            default:
               // Any key without a matching case is sent back through 196573321.
               state = 196573321;
               continue;
         }

         state = -518432968;
      }
   }
}
