/*
 * Renders one row of a lazy country-code list inside a Compose composition. The row shows the
 * entry's name on the left and its dial code on the right, with a divider under them. Tapping the
 * row runs a CountryCodeSheetOpener built from the scope, sheet state, selection callback and
 * entry. The invoke method checks which parameters changed and either emits the row's layout nodes
 * or skips the whole group.
 */
package unnamed

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function0 as NoArgFunction
import kotlin.jvm.functions.Function1
import androidx.compose.foundation.layout.Arrangement as Arrangements
import androidx.compose.ui.Alignment as Alignments
import androidx.compose.ui.node.ComposeUiNode as Chart
import androidx.compose.foundation.lazy.LazyItemScope

/**
 * Acts as the item-content lambda that a lazy list calls once per visible index; [items] must hold
 * an element for every index the list asks for.
 */
class CountryCodeItemContent(
    private val items: List<CountryEntry>,
    private val scope: CoroutineScopeProvider,
    private val sheetState: ModalSheetState,
    private val onSelectedCountryCode: Function1<String, Unit>,
) : QuadFunction<LazyItemScope, Int, Composer, Int, Unit> {
    /**
     * Emits nodes directly through [composer], so every start and end call must stay paired in
     * this order.
     */
    override fun invoke(
        itemScope: LazyItemScope,
        index: Int,
        composer: Composer,
        flags: Int,
    ) {
        val charset: Charset = StandardCharsets.UTF_8
        // Decodes an empty placeholder string; the value is discarded.
        String(byteArrayOf().also { xorInPlace(it, byteArrayOf()) }, charset).intern()
        // Bit flags recording which parameters changed since the last composition.
        var resolved = flags
        // Bits 1 and 2 cover itemScope: 4 means changed and 2 means unchanged; they are filled
        // only when the caller left them unset.
        if ((flags and 6) == 0) {
            resolved = flags or if (composer.changed(itemScope)) 4 else 2
        }

        // Bits 16 and 32 cover index the same way. For example, flags 0 with an unchanged scope
        // and a changed index gives 2 or 32, which is 34.
        if ((flags and 0x30) == 0) {
            resolved = resolved or if (composer.changed(index)) 32 else 16
        }

        // With resolved 34, masking with 0x93 gives 0x12, which differs from 0x92, so the second
        // argument is true.
        if (composer.shouldExecute(resolved and 0x0001, (resolved and 0x0093) != 0x92)) {
            // Throws if index is outside items.
            val entry = items[index]

            // The group key must be the same on every recomposition so the group's stored slots
            // line up.
            composer.startReplaceableGroup(-765084240)
            String(byteArrayOf().also { xorInPlace(it, byteArrayOf()) }, charset).intern()
            val itemModifier = Modifier.fillMaxWidth()

            String(byteArrayOf().also { xorInPlace(it, byteArrayOf()) }, charset).intern()
            // Any change in a captured value makes the cached click handler stale.
            val itemKey =
                composer.changedInstance(scope) or
                    composer.changed(sheetState) or composer.changed(onSelectedCountryCode) or composer.changedInstance(entry)
            var cached = composer.rememberedValue()
            // Composer.Empty marks the first composition, when nothing has been stored yet.
            if (itemKey || cached === Composer.Empty) {
                val openSheet = CountryCodeSheetOpener(
                        scope = scope,
                        sheetState = sheetState,
                        onSelectedCountryCode = onSelectedCountryCode,
                        entry = entry,
                    )
                composer.updateRememberedValue(openSheet)
                cached = openSheet
            }

            // The cast holds because the slot only ever stores the opener built above.
            val clickableItem = itemModifier.clickable(false, null, null, cached as NoArgFunction, 15)
            String(byteArrayOf().also { xorInPlace(it, byteArrayOf()) }, charset).intern()
            val rowMeasure = RowLayout.measurePolicy(Arrangements.Start, Alignments.Top, composer, 0)
            String(byteArrayOf().also { xorInPlace(it, byteArrayOf()) }, charset).intern()
            val rowKey = ComposeError.currentKeyHash(composer).hashCode()
            val rowContext = composer.compositionContext()
            val rowModifier = ChipContent.composedModifier(composer, clickableItem)
            String(byteArrayOf().also { xorInPlace(it, byteArrayOf()) }, charset).intern()
            // Node emission needs an applier, so a missing one fails before any node is created.
            if (composer.applier() == null) {
                ComposeError.invalidApplier()
            }
            composer.validateNode()
            // While inserting, a new layout node is created; on recomposition the existing node is
            // reused and only its setters run.
            if (composer.inserting()) {
                composer.createNode(ApplierNode.Constructor)
            } else {
                composer.useNode()
            }

            // Setters run on the outer row node, whose modifier carries the click handler.
            setInto(composer, Chart.SetMeasurePolicy, rowMeasure)
            setInto(composer, Chart.SetCompositionLocals, rowContext)
            setInto(composer, Chart.SetCompositeKeyHash, rowKey)
            endSet(composer)
            setInto(composer, Chart.SetModifier, rowModifier)
            String(byteArrayOf().also { xorInPlace(it, byteArrayOf()) }, charset).intern()
            String(byteArrayOf().also { xorInPlace(it, byteArrayOf()) }, charset).intern()
            // A second node, with a box-style policy and vertical padding, holds the two texts.
            val boxModifier = Modifier.fillMaxWidth()
            AppDimens.current(composer)
            val textModifier = Paddings.padding(boxModifier, 0f, 12f, 1)
            String(byteArrayOf().also { xorInPlace(it, byteArrayOf()) }, charset).intern()
            val rowPolicy = AlignmentHelper.boxMeasurePolicy(Alignments.TopStart, false)
            String(byteArrayOf().also { xorInPlace(it, byteArrayOf()) }, charset).intern()
            val textKey = ComposeError.currentKeyHash(composer).hashCode()
            val textContext = composer.compositionContext()
            val textComposedModifier = ChipContent.composedModifier(composer, textModifier)
            String(byteArrayOf().also { xorInPlace(it, byteArrayOf()) }, charset).intern()
            if (composer.applier() == null) {
                ComposeError.invalidApplier()
            }
            composer.validateNode()
            if (composer.inserting()) {
                composer.createNode(ApplierNode.Constructor)
            } else {
                composer.useNode()
            }
            setInto(composer, Chart.SetMeasurePolicy, rowPolicy)
            setInto(composer, Chart.SetCompositionLocals, textContext)
            setInto(composer, Chart.SetCompositeKeyHash, textKey)
            endSet(composer)
            setInto(composer, Chart.SetModifier, textComposedModifier)
            String(byteArrayOf().also { xorInPlace(it, byteArrayOf()) }, charset).intern()
            String(byteArrayOf().also { xorInPlace(it, byteArrayOf()) }, charset).intern()
            // CenterStart and CenterEnd place the name and the dial code at opposite ends of the
            // same box.
            val countryModifier = BoxScopeImpl.align(Modifier, Alignments.CenterStart)
            val countryName = entry.name
            val palette = AppTheme.palette
            val textColor = AppTheme.textColor()
            val typography = AppTypography.current
            Texts.text(
                countryName, countryModifier, textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                AppTypography.Styles.body(), composer, 0, 0, 131064,
            )
            val phoneModifier = BoxScopeImpl.align(Modifier, Alignments.CenterEnd)
            Texts.text(
                entry.dialCode, phoneModifier, AppTheme.textColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                AppTypography.Styles.body(), composer, 0, 0, 131064,
            )
            // Closes the box node; the divider that follows is still inside the row.
            composer.endNode()
            AppDimens.current(composer)
            ChipDivider.draw(null, 2f, AppTheme.dividerColor(), composer, 0, 1)
            // Closes the row node, then the replaceable group opened at the start.
            composer.endNode()
            composer.endReplaceableGroup()
        } else {
            // Taken when nothing relevant changed, so the stored nodes stay as they are.
            composer.skipToGroupEnding()
        }
    }

    private companion object {
        /** XORs each byte of [data] in place with the byte of [key] at the same index. */
        fun xorInPlace(data: ByteArray, key: ByteArray) {
            // key must be at least as long as data, or indexing it throws; empty data leaves both
            // arrays untouched.
            for (i in data.indices) {
                data[i] = (data[i].toInt() xor key[i].toInt()).toByte()
            }
        }
    }
}
