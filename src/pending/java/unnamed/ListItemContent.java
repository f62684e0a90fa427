/*
 * Renders one row of a lazy list of section items. It looks up the item at the given index, maps
 * its content type to a branch, and calls that type's composable with callbacks built from the
 * item, the index and the stored functions. Each callback is remembered in the composer's slots
 * and is rebuilt only when one of its keys changes. A missing index or a null type falls to an
 * empty branch, and any present item also gets a ChipSemantics element with a size-16 modifier.
 * When the composer reports nothing to do, the whole body is skipped.
 */
package unnamed;

import java.util.List;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.jvm.functions.Function4;

public final class ListItemContent implements Function4 {
    /**
     * Read with getOrNull, so an out-of-range index yields null instead of throwing.
     */
    public final List items;
    /**
     * Captured together with the index and item by the first two callbacks of every branch; its
     * identity is one of those callbacks' remember keys.
     */
    public final Function2 itemContent;
    /**
     * Wrapped by the remaining callbacks in every branch; a new instance forces those callbacks to
     * be rebuilt.
     */
    public final Function1 leadingContent;
    /**
     * Read only in the ListItem branch (cases 3 and 4), where it joins leadingContent in the
     * fourth callback.
     */
    public final Function1 trailingContent;

    public ListItemContent(List items, Function2 itemContent, Function1 leadingContent, Function1 trailingContent) {
        this.items = items;
        this.itemContent = itemContent;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
        int index = (Integer) indexArg;
        Composer composer = (Composer) composerArg;
        // Bit mask of what the caller already knows about argument changes; the 0x70 bits describe
        // the index.
        int changed = (Integer) changedArg;
        lazyItemScope.getClass();
        // Record whether the index argument changed when the caller left it unspecified.
        if ((changed & 0x30) == 0) {
            // Example: a caller passing 0 in these bits gets 32 if the composer sees a new index,
            // else 16; every branch later treats (changed & 0x70) == 32 as "index changed".
            changed |= composer.changedInt(index) ? 32 : 16;
        }
        boolean fallback = false;
        // Example: changed = 16 | 128 = 144 passes false as the second argument and lets the
        // composer skip; 32 after an index change gives 32 & 0x91 = 0, which is not 144, so true
        // is passed.
        if (composer.shouldExecute(changed & 1, (changed & 0x91) != 144)) {
            // Null for an out-of-range index; that null makes contentType null and selects the
            // default branch, which is why every numbered case can dereference item.
            SectionItem item = (SectionItem) CollectionUtils3.getOrNull(items, index);
            ContentType contentType = null;
            if (item != null) {
                contentType = item.type;
            }

            // Goes through the switch map, so the case numbers follow that table and not
            // ContentType's own ordinals.
            int ordinal = contentType == null ? -1 : SectionListKt.WhenMappings.$SwitchMap$unnamed$ng4[contentType.ordinal()];
            Function2 itemContentFn = this.itemContent;
            Function1 leadingFn = this.leadingContent;
            // The value rememberedValue returns for a slot never written; comparing against it
            // makes the first composition build each callback.
            Composer.Companion.EmptyComposerValue emptyValue = Composer.Companion.EMPTY;
            // Each content type renders its own composable; callbacks are remembered between recompositions.
            switch (ordinal) {
                case 1:
                    // Each branch opens its own group key, so when an item's type changes, the new
                    // branch does not reuse the slots of the old one.
                    composer.startGroup(-695959010);
                    Resource<SectionContent> resource = item.content;
                    // Non-short-circuit | makes every changed call run on every composition; each
                    // call consumes a slot, and skipping one would shift the slots read after it.
                    boolean argsChanged1 = composer.changed(resource) | composer.changedInstance(itemContentFn);
                    int indexBits1 = changed & 0x70;
                    // The first callback is keyed on resource, itemContentFn, the index-changed
                    // flag and item; a change in any of them replaces the remembered instance.
                    boolean firstInvalid1 = argsChanged1 | indexBits1 == 32 | composer.changed(item);
                    Object firstCached1 = composer.rememberedValue();
                    if (firstInvalid1 || firstCached1 == emptyValue) {
                        ItemActionRunnable firstLambda1 = new ItemActionRunnable(resource, itemContentFn, index, item);
                        composer.updateRememberedValue(firstLambda1);
                        firstCached1 = firstLambda1;
                    }
                    Function0 firstCallback1 = (Function0) firstCached1;
                    // fallback is always false, so this reduces to the index-changed flag;
                    // resource is left out of these keys because CallbackInvoker captures only
                    // itemContentFn, index and item.
                    boolean secondInvalid1 = composer.changedInstance(itemContentFn) | (indexBits1 == 32 ? true : fallback) | composer.changed(item);
                    Object secondCached1 = composer.rememberedValue();
                    if (secondInvalid1 || secondCached1 == emptyValue) {
                        CallbackInvoker secondLambda1 = new CallbackInvoker(itemContentFn, index, item);
                        composer.updateRememberedValue(secondLambda1);
                        secondCached1 = secondLambda1;
                    }
                    Function0 secondCallback1 = (Function0) secondCached1;
                    // Keyed only on leadingFn, the only variable Function1Wrapper captures.
                    boolean thirdInvalid1 = composer.changedInstance(leadingFn);
                    Object thirdCached1 = composer.rememberedValue();
                    if (thirdInvalid1 || thirdCached1 == emptyValue) {
                        Function1Wrapper thirdLambda1 = new Function1Wrapper(1, leadingFn);

                        composer.updateRememberedValue(thirdLambda1);
                        thirdCached1 = thirdLambda1;
                    }
                    // A changed mask of 0 gives SectionContent no prior knowledge of which
                    // arguments changed.
                    SectionContentKt.SectionContent(resource, firstCallback1, secondCallback1, (Function1) thirdCached1, composer, 0);
                    composer.endGroup();
                    Unit unit1 = Unit.INSTANCE;
                    break;
                case 2:
                    composer.startGroup(-695303515);
                    Resource<SectionContent> resource2 = item.content;
                    String title2 = item.title;
                    // Only the presence of details reaches HelpCard, not the details themselves.
                    boolean hasDetails2 = item.details != null;
                    boolean argsChanged2 = composer.changed(resource2) | composer.changedInstance(itemContentFn);
                    int indexBits2 = changed & 0x70;
                    boolean firstInvalid2 = argsChanged2 | indexBits2 == 32 | composer.changed(item);
                    Object firstCached2 = composer.rememberedValue();
                    if (firstInvalid2 || firstCached2 == emptyValue) {
                        ActionCallback firstLambda2 = new ActionCallback(
                                resource2,
                                itemContentFn,
                                index,
                                item
                        );

                        composer.updateRememberedValue(firstLambda2);
                        firstCached2 = firstLambda2;
                    }
                    Function0 firstCallback2 = (Function0) firstCached2;
                    // Same keys as the other branches' second callbacks in another order; the
                    // order is fixed in code, so the slot sequence stays the same each
                    // composition.
                    boolean secondInvalid2 = indexBits2 == 32 | composer.changedInstance(itemContentFn) | composer.changed(item);
                    Object secondCached2 = composer.rememberedValue();
                    if (secondInvalid2 || secondCached2 == emptyValue) {
                        ActionSource secondLambda2 = new ActionSource(
                                itemContentFn,
                                index,
                                item
                        );

                        composer.updateRememberedValue(secondLambda2);
                        secondCached2 = secondLambda2;
                    }
                    Function0 secondCallback2 = (Function0) secondCached2;
                    boolean thirdInvalid2 = composer.changedInstance(leadingFn);
                    Object thirdCached2 = composer.rememberedValue();
                    if (thirdInvalid2 || thirdCached2 == emptyValue) {
                        // This Function0 and the Function1 built next both wrap only leadingFn,
                        // but each needs its own slot and key check.
                        StateChangeHandler thirdLambda2 = new StateChangeHandler(0, leadingFn);

                        composer.updateRememberedValue(thirdLambda2);
                        thirdCached2 = thirdLambda2;
                    }
                    Function0 thirdCallback2 = (Function0) thirdCached2;
                    boolean fourthInvalid2 = composer.changedInstance(leadingFn);
                    Object fourthCached2 = composer.rememberedValue();
                    if (fourthInvalid2 || fourthCached2 == emptyValue) {
                        Function1 convert = new DismissHandler(0, leadingFn);

                        composer.updateRememberedValue(convert);
                        fourthCached2 = convert;
                    }
                    // The seventh argument is the Function1 held in the fourth slot.
                    HelpCenterKt.HelpCard(title2, hasDetails2, resource2, firstCallback2, secondCallback2, thirdCallback2, (Function1) fourthCached2, composer, 0);
                    composer.endGroup();
                    Unit unit2 = Unit.INSTANCE;
                    break;
                case 3:
                case 4:
                    // Cases 3 and 4 share one group key and one ListItem call; contentType3 is
                    // passed on so ListItem receives which of the two it is.
                    composer.startGroup(-694434554);
                    Resource<SectionContent> resource3 = item.content;
                    String title3 = item.title;
                    ContentType contentType3 = item.type;
                    boolean hasDetails3 = item.details != null;
                    boolean argsChanged3 = composer.changed(resource3) | composer.changedInstance(itemContentFn);
                    int indexBits3 = changed & 0x70;
                    boolean firstInvalid3 = argsChanged3 | indexBits3 == 32 | composer.changed(item);
                    Object firstCached3 = composer.rememberedValue();
                    if (firstInvalid3 || firstCached3 == emptyValue) {
                        LeadingAction firstLambda3 = new LeadingAction(
                                resource3,
                                itemContentFn,
                                index,
                                item
                        );

                        composer.updateRememberedValue(firstLambda3);
                        firstCached3 = firstLambda3;
                    }
                    Function0 firstCallback3 = (Function0) firstCached3;
                    boolean secondInvalid3 = indexBits3 == 32 | composer.changedInstance(itemContentFn) | composer.changed(item);
                    Object secondCached3 = composer.rememberedValue();
                    if (secondInvalid3 || secondCached3 == emptyValue) {
                        LeadingCallback secondLambda3 = new LeadingCallback(
                                itemContentFn,
                                index,
                                item
                        );

                        composer.updateRememberedValue(secondLambda3);
                        secondCached3 = secondLambda3;
                    }
                    Function0 secondCallback3 = (Function0) secondCached3;
                    // Unlike cases 1 and 2, the third callback here also captures item, so item
                    // joins its keys.
                    boolean thirdInvalid3 = composer.changedInstance(leadingFn) | composer.changed(item);
                    Object thirdCached3 = composer.rememberedValue();
                    if (thirdInvalid3 || thirdCached3 == emptyValue) {
                        TrailingAction thirdLambda3 = new TrailingAction(
                                0,
                                leadingFn,
                                item
                        );

                        composer.updateRememberedValue(thirdLambda3);
                        thirdCached3 = thirdLambda3;
                    }
                    Function0 thirdCallback3 = (Function0) thirdCached3;
                    boolean leadingChanged3 = composer.changedInstance(leadingFn);
                    Function1 trailingFn = this.trailingContent;
                    // The only callback that captures trailingContent, so a new trailingFn
                    // rebuilds it; ListItem receives it as a Function2.
                    boolean fourthInvalid3 = leadingChanged3 | composer.changedInstance(trailingFn);
                    Object fourthCached3 = composer.rememberedValue();
                    if (fourthInvalid3 || fourthCached3 == emptyValue) {
                        TrailingCallback fourthLambda3 = new TrailingCallback(leadingFn, trailingFn);

                        composer.updateRememberedValue(fourthLambda3);
                        fourthCached3 = fourthLambda3;
                    }
                    ListItemKt.ListItem(title3, contentType3, hasDetails3, resource3, firstCallback3, secondCallback3, thirdCallback3, (Function2) fourthCached3, composer, 0);
                    composer.endGroup();
                    Unit unit3 = Unit.INSTANCE;
                    break;
                case 5:
                case 6:
                case 7:
                    // Cases 5, 6 and 7 render TabWithMenu and pass the type along, like the
                    // ListItem branch.
                    composer.startGroup(-693390474);
                    Resource<SectionContent> resource4 = item.content;
                    ContentType contentType4 = item.type;
                    String title4 = item.title;
                    boolean hasDetails4 = item.details != null;
                    boolean argsChanged4 = composer.changed(resource4) | composer.changedInstance(itemContentFn);
                    int indexBits4 = changed & 0x70;
                    boolean firstInvalid4 = argsChanged4 | indexBits4 == 32 | composer.changed(item);
                    Object firstCached4 = composer.rememberedValue();
                    if (firstInvalid4 || firstCached4 == emptyValue) {
                        SwitchState firstLambda4 = new SwitchState(
                                resource4,
                                itemContentFn,
                                index,
                                item
                        );

                        composer.updateRememberedValue(firstLambda4);
                        firstCached4 = firstLambda4;
                    }
                    Function0 firstCallback4 = (Function0) firstCached4;
                    boolean secondInvalid4 = composer.changedInstance(itemContentFn) | (indexBits4 != 32 ? false : true) | composer.changed(item);
                    Object secondCached4 = composer.rememberedValue();
                    if (secondInvalid4 || secondCached4 == emptyValue) {
                        SwitchCallback secondLambda4 = new SwitchCallback(
                                itemContentFn,
                                index,
                                item
                        );

                        composer.updateRememberedValue(secondLambda4);
                        secondCached4 = secondLambda4;
                    }
                    Function0 secondCallback4 = (Function0) secondCached4;
                    // item is a key here because TrailingStateHandler captures it.
                    boolean thirdInvalid4 = composer.changedInstance(leadingFn) | composer.changed(item);
                    Object thirdCached4 = composer.rememberedValue();
                    if (thirdInvalid4 || thirdCached4 == emptyValue) {
                        TrailingStateHandler thirdLambda4 = new TrailingStateHandler(
                                leadingFn,
                                item
                        );

                        composer.updateRememberedValue(thirdLambda4);
                        thirdCached4 = thirdLambda4;
                    }
                    Function0 thirdCallback4 = (Function0) thirdCached4;
                    boolean fourthInvalid4 = composer.changedInstance(leadingFn);
                    Object fourthCached4 = composer.rememberedValue();
                    if (fourthInvalid4 || fourthCached4 == emptyValue) {
                        Function1 toggle = new ToggleHandler(leadingFn, 0);

                        composer.updateRememberedValue(toggle);
                        fourthCached4 = toggle;
                    }
                    // The fourth slot is cast to Function1 for TabWithMenu's last callback
                    // parameter.
                    TabWithMenuKt.TabWithMenu(contentType4, title4, hasDetails4, resource4, firstCallback4, secondCallback4, thirdCallback4, (Function1) fourthCached4, composer, 0);
                    composer.endGroup();
                    Unit unit4 = Unit.INSTANCE;
                    break;
                case 8:
                    // Menu gets no details flag and three callbacks: the two item callbacks and
                    // one wrapper around leadingFn.
                    composer.startGroup(-692517297);
                    Resource<SectionContent> resource5 = item.content;
                    String title5 = item.title;
                    boolean argsChanged5 = composer.changed(resource5) | composer.changedInstance(itemContentFn);
                    int indexBits5 = changed & 0x70;
                    boolean firstInvalid5 = argsChanged5 | indexBits5 == 32 | composer.changed(item);
                    Object firstCached5 = composer.rememberedValue();
                    if (firstInvalid5 || firstCached5 == emptyValue) {
                        CheckboxState firstLambda5 = new CheckboxState(
                                resource5,
                                itemContentFn,
                                index,
                                item
                        );

                        composer.updateRememberedValue(firstLambda5);
                        firstCached5 = firstLambda5;
                    }
                    Function0 firstCallback5 = (Function0) firstCached5;
                    boolean secondInvalid5 = composer.changedInstance(itemContentFn) | (indexBits5 == 32 ? true : fallback) | composer.changed(item);
                    Object secondCached5 = composer.rememberedValue();
                    if (secondInvalid5 || secondCached5 == emptyValue) {
                        CheckboxCallback secondLambda5 = new CheckboxCallback(
                                itemContentFn,
                                index,
                                item
                        );

                        composer.updateRememberedValue(secondLambda5);
                        secondCached5 = secondLambda5;
                    }
                    Function0 secondCallback5 = (Function0) secondCached5;
                    boolean thirdInvalid5 = composer.changedInstance(leadingFn);
                    Object thirdCached5 = composer.rememberedValue();
                    if (thirdInvalid5 || thirdCached5 == emptyValue) {
                        Function1 composite = new CompositeHandler(
                                1,
                                leadingFn
                        );

                        composer.updateRememberedValue(composite);
                        thirdCached5 = composite;
                    }
                    MenuKt.Menu(title5, resource5, firstCallback5, secondCallback5, (Function1) thirdCached5, composer, 0);
                    composer.endGroup();
                    Unit unit5 = Unit.INSTANCE;
                    break;
                case 9:
                    // Toggle branch, shaped like Menu: title, resource, two item callbacks and one
                    // Function1 built from leadingFn.
                    composer.startGroup(-691855695);
                    Resource<SectionContent> resource6 = item.content;
                    String title6 = item.title;
                    boolean argsChanged6 = composer.changed(resource6) | composer.changedInstance(itemContentFn);
                    int indexBits6 = changed & 0x70;
                    boolean firstInvalid6 = argsChanged6 | indexBits6 == 32 | composer.changed(item);
                    Object firstCached6 = composer.rememberedValue();
                    if (firstInvalid6 || firstCached6 == emptyValue) {
                        ErrorReporter3 firstLambda6 = new ErrorReporter3(
                                resource6,
                                itemContentFn,
                                index,
                                item
                        );

                        composer.updateRememberedValue(firstLambda6);
                        firstCached6 = firstLambda6;
                    }
                    Function0 firstCallback6 = (Function0) firstCached6;
                    boolean secondInvalid6 = composer.changedInstance(itemContentFn) | (indexBits6 == 32 ? true : fallback) | composer.changed(item);
                    Object secondCached6 = composer.rememberedValue();
                    if (secondInvalid6 || secondCached6 == emptyValue) {
                        IndexedCallback secondLambda6 = new IndexedCallback(
                                itemContentFn,
                                index,
                                item
                        );

                        composer.updateRememberedValue(secondLambda6);
                        secondCached6 = secondLambda6;
                    }
                    Function0 secondCallback6 = (Function0) secondCached6;
                    boolean thirdInvalid6 = composer.changedInstance(leadingFn);
                    Object thirdCached6 = composer.rememberedValue();
                    if (thirdInvalid6 || thirdCached6 == emptyValue) {
                        Function1 action = new ActionHandler(leadingFn);

                        composer.updateRememberedValue(action);
                        thirdCached6 = action;
                    }
                    ToggleKt.Toggle(
                            title6,
                            resource6,
                            firstCallback6,
                            secondCallback6,
                            (Function1) thirdCached6,
                            composer,
                            0
                    );
                    composer.endGroup();
                    Unit unit6 = Unit.INSTANCE;
                    break;
                case 10:
                    // Radio branch, also shaped like Menu, with RadioHandler as its leadingFn
                    // wrapper.
                    composer.startGroup(-691193969);
                    Resource<SectionContent> resource7 = item.content;
                    String title7 = item.title;
                    boolean argsChanged7 = composer.changed(resource7) | composer.changedInstance(itemContentFn);
                    int indexBits7 = changed & 0x70;
                    boolean firstInvalid7 = argsChanged7 | indexBits7 == 32 | composer.changed(item);
                    Object firstCached7 = composer.rememberedValue();
                    if (firstInvalid7 || firstCached7 == emptyValue) {
                        RadioState firstLambda7 = new RadioState(
                                resource7,
                                itemContentFn,
                                index,
                                item
                        );

                        composer.updateRememberedValue(firstLambda7);
                        firstCached7 = firstLambda7;
                    }
                    Function0 firstCallback7 = (Function0) firstCached7;
                    boolean secondInvalid7 = composer.changedInstance(itemContentFn) | (indexBits7 != 32 ? false : true) | composer.changed(item);
                    Object secondCached7 = composer.rememberedValue();
                    if (secondInvalid7 || secondCached7 == emptyValue) {
                        RadioCallback secondLambda7 = new RadioCallback(
                                itemContentFn,
                                index,
                                item
                        );

                        composer.updateRememberedValue(secondLambda7);
                        secondCached7 = secondLambda7;
                    }
                    Function0 secondCallback7 = (Function0) secondCached7;
                    boolean thirdInvalid7 = composer.changedInstance(leadingFn);
                    Object thirdCached7 = composer.rememberedValue();
                    if (thirdInvalid7 || thirdCached7 == emptyValue) {
                        Function1 radio = new RadioHandler(0, leadingFn);

                        composer.updateRememberedValue(radio);
                        thirdCached7 = radio;
                    }
                    RadioKt.Radio(title7, resource7, firstCallback7, secondCallback7, (Function1) thirdCached7, composer, 0);
                    composer.endGroup();
                    Unit unit7 = Unit.INSTANCE;
                    break;
                case 11:
                    // ShortClipCard needs five callbacks, three of them built from leadingFn
                    // alone; each takes its own remembered slot, read in this fixed order.
                    composer.startGroup(-690517022);
                    Resource<SectionContent> resource8 = item.content;
                    String title8 = item.title;
                    boolean hasDetails8 = item.details != null;
                    boolean argsChanged8 = composer.changed(resource8) | composer.changedInstance(itemContentFn);
                    int indexBits8 = changed & 0x70;
                    boolean firstInvalid8 = argsChanged8 | indexBits8 == 32 | composer.changed(item);
                    Object firstCached8 = composer.rememberedValue();
                    if (firstInvalid8 || firstCached8 == emptyValue) {
                        ToggleState firstLambda8 = new ToggleState(
                                resource8,
                                itemContentFn,
                                index,
                                item
                        );

                        composer.updateRememberedValue(firstLambda8);
                        firstCached8 = firstLambda8;
                    }
                    Function0 firstCallback8 = (Function0) firstCached8;
                    boolean secondInvalid8 = indexBits8 == 32 | composer.changedInstance(itemContentFn) | composer.changed(item);
                    Object secondCached8 = composer.rememberedValue();
                    if (secondInvalid8 || secondCached8 == emptyValue) {
                        ToggleCallback secondLambda8 = new ToggleCallback(
                                itemContentFn,
                                index,
                                item
                        );

                        composer.updateRememberedValue(secondLambda8);
                        secondCached8 = secondLambda8;
                    }
                    Function0 secondCallback8 = (Function0) secondCached8;
                    boolean thirdInvalid8 = composer.changedInstance(leadingFn);
                    Object thirdCached8 = composer.rememberedValue();
                    if (thirdInvalid8 || thirdCached8 == emptyValue) {
                        ClickWrapper dispatch = new ClickWrapper(1, leadingFn);

                        composer.updateRememberedValue(dispatch);
                        thirdCached8 = dispatch;
                    }
                    // Passed to ShortClipCard as its sixth argument, ahead of the Function1 and
                    // the last Function0.
                    Function0 dispatchFn = (Function0) thirdCached8;
                    boolean fourthInvalid8 = composer.changedInstance(leadingFn);
                    Object lambdaObj = composer.rememberedValue();
                    if (fourthInvalid8 || lambdaObj == emptyValue) {
                        SelectionHandler lambda = new SelectionHandler(0, leadingFn);

                        composer.updateRememberedValue(lambda);
                        lambdaObj = lambda;
                    }
                    Function1 selectionFn = (Function1) lambdaObj;
                    boolean fifthInvalid8 = composer.changedInstance(leadingFn);
                    Object fifthCached8 = composer.rememberedValue();
                    if (fifthInvalid8 || fifthCached8 == emptyValue) {
                        LeadingInvoker invoker = new LeadingInvoker(0, leadingFn);

                        composer.updateRememberedValue(invoker);
                        fifthCached8 = invoker;
                    }
                    ShortClipComposablesKt.ShortClipCard(title8, hasDetails8, resource8, firstCallback8, secondCallback8, dispatchFn, selectionFn, (Function0) fifthCached8, composer, 0);
                    composer.endGroup();
                    Unit unit8 = Unit.INSTANCE;
                    break;
                default:
                    // A null item, a null type or an ordinal outside 1 to 11 lands here and emits
                    // an empty group.
                    composer.startGroup(-1407718522);
                    composer.endGroup();
                    Unit unit9 = Unit.INSTANCE;
            }
            // Runs after whichever branch ran, for every non-null item, including one whose type
            // fell to the default branch.
            if (item != null) {
                composer.startGroup(-689549946);
                ColorScheme.of(composer).getClass();
                ChipSemantics.render(composer, ModifierKt.size(Modifier.ModifierCompanion.INSTANCE, 16.0F));
                composer.endGroup();
            } else {
                // The empty group gives the null-item case a group of its own, separate from the
                // one emitted for a present item.
                composer.startGroup(-689463456);
                composer.endGroup();
            }
        } else {
            // Reached when shouldExecute declines; the row's previous composition is kept.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
