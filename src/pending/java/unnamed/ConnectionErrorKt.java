/*
 * Renders a connection-error screen with Jetpack Compose. ConnectionError works out which
 * ErrorState to show, tracks the orientation and the font scale, and passes them to
 * ConnectionErrorContent inside a constrained box. When no error is given, it builds a default one
 * from string resources. The detail text depends on whether Context2 reports the network as
 * available, and that result is remembered until the error argument changes.
 * ConnectionErrorContent lays out an icon, a column with the title and message, and a retry button
 * whose click handler wraps the caller's valueSupplier4. Both composables pass byte arrays through
 * unscramble to form strings, some of which serve as group keys.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import com.misazo.player.R;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds only static functions and no fields, so each call depends only on its arguments and the
 * composer's slot table.
 */
public final class ConnectionErrorKt {

    /**
     * Composable entry point. changed carries Compose's change bits for each parameter, three bits
     * per parameter above bit 0. defaults marks omitted arguments: bit 1 for modifier and bit 2
     * for errorState. The function opens a restart group and computes a dirty mask from these
     * bits. It then either emits the content or skips to the group end. On both paths it closes
     * the group and registers a restarter that carries the same arguments.
     */
    public static final void ConnectionError(Modifier modifier, ErrorState errorState, ValueSupplier4<Unit> valueSupplier4, RuntimeComposer composer, int changed, int defaults) {
        ErrorState currentError = errorState;
        byte[] encodedGroupKey = {};
        unscramble(encodedGroupKey, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        // The restart group opened here must be closed by endRestartGroup at the end of the method
        // on every path, including the skip branch.
        ComposerImpl composerImpl = RestartGroupStarter.start(new String(encodedGroupKey, charset), valueSupplier4, composer, 1573946336);
        byte[] encodedSource = {};
        unscramble(encodedSource, new byte[]{});
        new String(encodedSource, charset).intern();
        // A defaulted modifier gets 6, which fills its slot so the composer is not asked.
        // Otherwise, when bits 1 and 2 are zero, the composer compares the value: 4 means changed
        // and 2 means same.
        int defaultModifier = defaults & 1;
        int dirty;
        Modifier activeModifier;
        if (defaultModifier != 0) {
            dirty = changed | 6;
            activeModifier = modifier;
        } else if ((changed & 6) == 0) {
            activeModifier = modifier;
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            activeModifier = modifier;
            dirty = changed;
        }
        // errorState uses the same scheme in bits 4 to 6. A defaulted value gets 0x30. Otherwise
        // bit 6 (0x40) picks changedInstance over changed, and the result sets 32 for changed or
        // 16 for same.
        int defaultError = defaults & 2;
        if (defaultError != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composerImpl.changed(errorState) : composerImpl.changedInstance(errorState)) ? 32 : 16;
        }
        // valueSupplier4 sits in bits 7 and 8 and is always compared by instance: 256 means
        // changed and 128 means same.
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(valueSupplier4) ? 256 : 128;
        }
        // 0x93 keeps bit 0 plus the low "same" bit of each of the three slots. It equals 146 (2 |
        // 16 | 128) only when every argument was reported unchanged and no recompose was forced.
        // For example, dirty 0x92 skips, while 0x94 (modifier changed) executes.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // Defaults are swapped in only on this branch. On the skip path, activeModifier and
            // currentError keep the passed values, and the restarter gets defaults so it can apply
            // them again.
            if (defaultModifier != 0) {
                activeModifier = Modifier.Companion.INSTANCE;
            }
            if (defaultError != 0) {
                currentError = null;
            }
            DynamicLocal configurationLocal = AndroidCompositionLocals.localConfiguration;
            byte[] encodedConfiguration = {};
            unscramble(encodedConfiguration, new byte[]{});
            new String(encodedConfiguration, charset).intern();
            // Reading the configuration local makes this composition depend on the configuration,
            // which feeds the landscape flag further down.
            Configuration configuration = (Configuration) composerImpl.consume(configurationLocal);
            StaticLocal contextLocal = AndroidCompositionLocals.localContext;
            byte[] encodedContext = {};
            unscramble(encodedContext, new byte[]{});
            new String(encodedContext, charset).intern();
            // The context is used only by the default-error step, for its strings and for the
            // network check.
            Context context = (Context) composerImpl.consume(contextLocal);
            byte[] encodedRemember = {};
            unscramble(encodedRemember, new byte[]{});
            new String(encodedRemember, charset).intern();
            // errorChanged is 1 in two cases: the error slot was reported changed (bits 4 and 5
            // equal 32), or bit 6 is set and composer.changed sees a change. A slot already
            // reported as same gives 0 without asking the composer.
            int errorChanged = (dirty & 0x70) != 32 && ((dirty & 0x40) == 0 || !composerImpl.changed(currentError)) ? 0 : 1;
            Object remembered = composerImpl.rememberedValue();
            RuntimeComposer.ComposerConstants.EmptyValue emptyMarker = RuntimeComposer.ComposerConstants.EmptyMarker;
            // The error is rebuilt when the argument changed or on first composition, while the
            // slot still holds EmptyMarker. Otherwise the cached result is reused, including a
            // default built from the network state. So the default text only reflects connectivity
            // at the moment it was built.
            if (errorChanged != 0 || remembered == emptyMarker) {
                if (currentError == null) {
                    // Decodes an embedded string in place, then builds the default error for the network state
                    byte[] message = {};
                    byte[] messageKey = {};
                    int tailIndex = 0;
                    int pos = 0;
                    int tail = 0;
                    // Dispatch loop. Each pass mixes state into a switch selector, the matching
                    // case does one step and assigns the next state, and continue starts the next
                    // pass. A case that breaks out of the switch falls through to the state
                    // assignment after it. The loop exits only through break dispatch, after the
                    // default error has been stored in remembered.
                    int state = -1389089525;
                    byte[] data = null;
                    byte[] key = null;
                    dispatch: while (true) {
                        int stateHigh = state >>> 8;
                        int scrambledState = stateHigh - 1
                                - (~((state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000)) | stateHigh);
                        int folded = -2104218099 - scrambledState | scrambledState & 2;
                        switch (1911905970 - folded + (~(1643061898 - folded) & 0xeff9c3d8) * 2) {
                            case -1823706763:
                                {
                                    // Word step. It gathers data and key bytes pos to pos+3 into
                                    // ints, with the byte at pos lowest, combines them, and writes
                                    // the result back to the same four data bytes, low byte first.
                                    // second and third work out to pos+1 and pos+2 (for pos 4 they
                                    // are 5 and 6), and top takes the byte shifted by 24.
                                    int top = BitArith4.apply(0x7ef3fee8 & pos, pos, 3, 0x7ef3feeb & pos);
                                    byte keyTop = (byte) key[top];
                                    int notPos = -1 - pos;
                                    int third = pos + 3 + (notPos | 0xfffffffd);
                                    int keyThird = key[third] & 0xff;
                                    int keyThirdShifted = keyThird * (~keyThird & 0x10000);
                                    int keyHigh = keyThirdShifted - 1 - (~((keyTop & 0x1000000) * (keyTop | 0x1000000)
                                            + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000)) | keyThirdShifted);
                                    int second = pos + 2 + (notPos | 0xfffffffe);
                                    int keySecond = key[second] & 0xff;
                                    int keySecondShifted = keySecond * (~keySecond & 0x100);
                                    int keyUpper = ~((~keySecondShifted | 0x7003ce98 | keyHigh) - (keySecondShifted & 0x7003ce98 | keyHigh));
                                    int keyFirst = key[pos] & 0xff;
                                    int keyWord = BitArith3.apply(keyUpper, keyFirst, -1 - keyUpper | -1 - keyFirst);
                                    byte dataTop = (byte) data[top];
                                    int dataTopShifted = (dataTop & 0x1000000) * (dataTop | 0x1000000)
                                            + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                                    int dataThird = data[third] & 0xff;
                                    int dataThirdShifted = dataThird * (~dataThird & 0x10000);
                                    int dataHigh = ~((dataTopShifted | (~dataThirdShifted | 0x6d04865b)) - (dataThirdShifted & 0x6d04865b | dataTopShifted));
                                    int dataSecond = data[second] & 0xff;
                                    int dataSecondShifted = dataSecond * (~dataSecond & 0x100);
                                    int dataUpper = BitArith4.apply(~dataHigh & 0xa2169ab9 & dataSecondShifted, dataSecondShifted, dataHigh, (dataHigh | 0xa2169ab9) & dataSecondShifted);
                                    int dataFirst = data[pos] & 0xff;
                                    int dataWord = ~((~dataUpper | 0xcb4557bf | dataFirst) - (dataUpper & 0xcb4557bf | dataFirst));
                                    double keyValue = keyWord;
                                    // Every comparison with NaN is false, so the ternary yields 1.
                                    // Then 1 >>> 31 is 0, and keyWord is shifted by zero bits.
                                    int keyShifted = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                                    int mixed = ShiftArith.apply(keyShifted, dataWord, (~dataWord | keyShifted) * 2);
                                    data[pos] = (byte) mixed;
                                    data[second] = (byte) (mixed >>> 8);
                                    data[third] = (byte) (mixed >>> 16);
                                    data[top] = (byte) (mixed >>> 24);
                                    // (pos ^ 4) + (pos & 4) * 2 equals pos + 4 for multiples of 4:
                                    // pos 4 gives 0 + 8 = 8, and pos 8 gives 12 + 0 = 12.
                                    pos = (pos ^ 4) + (pos & 4) * 2;
                                    int length = data.length;
                                    int negTail = 0 - data.length % 4;
                                    long posLong = pos;
                                    long wordEnd = SumArith.apply(length & 2 | MaskArith.apply(negTail, length), negTail * 3);
                                    // The three-way comparison gives -1, 0 or 1, and >>> 31 & 1
                                    // turns only -1 into 1, so more is set only while pos is below
                                    // wordEnd.
                                    int more = (posLong < wordEnd ? -1 : posLong == wordEnd ? 0 : 1) >>> 31 & 1;
                                    if (more != 0) {
                                        state = 1522413725;
                                    } else {
                                        state = -1993570078;
                                    }
                                    // This second test overrides the state set just above whenever
                                    // no word remains, so only two successor states are ever
                                    // reached from here.
                                    if (more == 0) {
                                        state = 2143844109;
                                    }
                                    continue;
                                }
                            case -1116522636:
                                {
                                    // Key-adjust step. index equals tailIndex, and at works out to
                                    // data.length - tailIndex because (a & ~b) * 2 - (a ^ b)
                                    // equals a - b. other reads the same position, so the stored
                                    // value (o ^ c) + (o & c) * 2 is the byte added to itself.
                                    int length = data.length;
                                    int index = 0 - (0 - tailIndex);
                                    int notIndex = ~index;
                                    int at = (length & notIndex) * 2 - (length ^ index);
                                    byte current = key[at];
                                    int otherLength = data.length;
                                    byte other = key[(otherLength & notIndex) - (~otherLength & index)];
                                    key[at] = (byte) ((byte) (other ^ current) + (byte) ((byte) (other & current) * 2));
                                    state = -2024148284;
                                    continue;
                                }
                            case -743683086:
                                {
                                    // Reads the key byte at data.length - tail, since the mask
                                    // terms cancel down to length + negTail. The byte is cast to
                                    // double, and the NaN comparison is false, so proceed is
                                    // always 1. tailIndex is set from tail on every pass.
                                    int length = data.length;
                                    int negTail = 0 - tail;
                                    double lastByte = (byte) key[(length | negTail) - (~negTail & 0x62a9adf9 & length)
                                            + ((negTail | 0x62a9adf9) & length)];
                                    int proceed;
                                    if ((lastByte < Double.NaN ? -1 : lastByte == Double.NaN ? 0 : 1) <= -1) {
                                        proceed = 0;
                                    } else {
                                        proceed = 1;
                                    }
                                    if (proceed != 0) {
                                        state = -2024148284;
                                    } else {
                                        state = -1993570078;
                                    }
                                    if (proceed == 0) {
                                        state = 805318515;
                                    }
                                    tailIndex = tail;
                                    continue;
                                }
                            case 52657964:
                                {
                                    // Tail setup. tail counts the bytes after the last whole word
                                    // (length % 4, from 0 to 3). A zero count (tail < 1) takes the
                                    // continue path. A count from 1 to 3 breaks out to the state
                                    // set after the switch.
                                    tail = data.length % 4;
                                    long tailLong = tail;
                                    if (((tailLong < 1L ? -1 : tailLong == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                                        state = -1993570078;
                                        continue;
                                    }
                                    break;
                                }
                            case 82963314:
                                // Entry step. data and key stay null until this case binds them to
                                // message and messageKey, so the word and tail steps rely on it
                                // running first. The word pass starts at byte 0.
                                pos = 0;
                                data = message;
                                key = messageKey;
                                state = 1522413725;
                                continue;
                            case 773710557:
                                {
                                    // Build step. The decoded message is interned, and then
                                    // getClass() null-checks context, which throws
                                    // NullPointerException if context is null. Both branches use
                                    // cannot_connect as the title. An available network gets
                                    // please_try_again as the detail, and an unavailable one gets
                                    // check_your_internet.
                                    Charset utf8 = StandardCharsets.UTF_8;
                                    new String(message, utf8).intern();
                                    context.getClass();
                                    if (Context2.isNetworkAvailable(context)) {
                                        String title = context.getString(R.string.cannot_connect);
                                        String detail = context.getString(R.string.please_try_again);
                                        remembered = new ErrorState(title, detail, null, 9);
                                        break dispatch;
                                    }
                                    String title = context.getString(R.string.cannot_connect);
                                    String detail = context.getString(R.string.check_your_internet);
                                    remembered = new ErrorState(title, detail, null, 9);
                                    break dispatch;
                                }
                            case 1276874167:
                                {
                                    // Tail byte step. The write index (length & ~index) * 2 -
                                    // (length ^ index) is length - tailIndex, and (k | d) * 2 - k
                                    // - d equals k ^ d. tail becomes tailIndex - 1, because the
                                    // two constants are bitwise complements and the final term
                                    // cancels what remains. As tail counts down, the bytes written
                                    // are length - tail; for length 10 that is byte 8, then byte
                                    // 9.
                                    int length = data.length;
                                    int negIndex = 0 - tailIndex;
                                    int index = 0 - negIndex;
                                    int otherLength = data.length;
                                    int combined = index | otherLength;
                                    byte dataByte = data[IndexArith.apply(index, combined, index ^ otherLength ^ combined)];
                                    int thirdLength = data.length;
                                    byte keyByte = key[SumArith.apply(thirdLength & 2 | MaskArith.apply(negIndex, thirdLength), negIndex * 3)];
                                    data[(length & ~index) * 2 - (length ^ index)] = (byte) ((byte) ((byte) ((byte) (keyByte | dataByte)
                                            * 2) - (byte) keyByte) - (byte) dataByte);
                                    tail = (0xc8b636a ^ tailIndex) + (tailIndex | 0xf3749c95) * 2 - -210461547;
                                    long indexLong = tailIndex;
                                    // tailIndex below 2 means byte length - 1, the last one, has
                                    // just been written. That outcome continues to a fixed state,
                                    // and the other outcome breaks to the state set after the
                                    // switch.
                                    if (((indexLong < 2L ? -1 : indexLong == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                                        state = -1993570078;
                                        continue;
                                    }
                                    break;
                                }
                            // Any selector not matched above falls back to a fixed state and loops
                            // again.
                            default:
                                state = -1993570078;
                                continue;
                        }
                        state = -90985124;
                    }
                } else {
                    // An error passed by the caller is cached unchanged, so later recompositions
                    // with the same argument reuse it.
                    remembered = currentError;
                }
                composerImpl.updateRememberedValue(remembered);
            }
            // remembered always holds an ErrorState here: either the one just stored or one cached
            // by an earlier composition.
            ErrorState resolvedError = (ErrorState) remembered;
            byte[] encodedLandscape = {};
            unscramble(encodedLandscape, new byte[]{});
            new String(encodedLandscape, charset).intern();
            Object rememberedLandscape = composerImpl.rememberedValue();
            // The Boolean state is created only on first composition and kept across
            // recompositions. Its value is overwritten on every execution from the current
            // orientation, where 2 is Configuration.ORIENTATION_LANDSCAPE.
            if (rememberedLandscape == emptyMarker) {
                rememberedLandscape = StateFactory.createState(2, Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedLandscape);
            }
            StateHolder isLandscape = (StateHolder) rememberedLandscape;
            isLandscape.setValue(configuration.orientation == 2 ? Boolean.TRUE : Boolean.FALSE);
            // The motion controller is remembered here and passed to the content, which attaches
            // it to the column only when the height is bounded.
            MotionController motionController = Action.rememberMotion(composerImpl, 1);
            StaticLocal densityLocal = UiLocals.localDensity;
            byte[] encodedDensity = {};
            unscramble(encodedDensity, new byte[]{});
            new String(encodedDensity, charset).intern();
            // A font scale above 1.15 counts as large. Together with landscape, this switches the
            // content to its compact sizes.
            boolean largeFont = ((DensityInfo) composerImpl.consume(densityLocal)).fontScale() > 1.15F;
            // The content lambda receives the box scope and forwards every value worked out above,
            // so the content can read the box constraints from that scope.
            ConstrainedBox.render(Density2.fillMax(activeModifier, 1), null, false,
                    ComposableLambdaKt2.lambda(1763822026, true,
                    (TriFunction<BoxConstraintsScope, RuntimeComposer, Integer, Unit>) (boxScope, innerComposer, innerChanged) -> ConnectionErrorContent(isLandscape, largeFont, motionController, resolvedError, valueSupplier4, boxScope, innerComposer,
                    innerChanged), composerImpl), composerImpl, 3072, 6);
        } else {
            // Nothing changed and no recompose was forced, so the content emitted earlier stays as
            // it is.
            composerImpl.skipToGroupEnd();
        }
        // When a scope comes back, its update block re-invokes ConnectionError with the original
        // changed and defaults masks, so defaults are applied again on restart.
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ConnectionErrorRestarter(activeModifier, currentError, valueSupplier4, changed, defaults);
        }
    }

    /**
     * Content of the constrained box. Only the scope is tracked through changed; the other
     * arguments are captured values and are not compared. It emits an outer column holding the
     * icon, an inner padded column with the title and message, and a retry button. It returns Unit
     * so it can serve as the lambda's result.
     */
    public static final Unit ConnectionErrorContent(StateHolder isLandscape, boolean largeFont, MotionController motionController, ErrorState errorState, ValueSupplier4 valueSupplier4, BoxConstraintsScope scope, RuntimeComposer composer, int changed) {
        byte[] encodedEntry = {};
        unscramble(encodedEntry, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encodedEntry, charset).intern();
        // getClass() acts as a null check on scope, so a null scope throws before anything is
        // emitted.
        scope.getClass();
        byte[] encodedScope = {};
        unscramble(encodedScope, new byte[]{});
        new String(encodedScope, charset).intern();
        // Bits 1 and 2 get 4 when the composer sees a new scope and 2 when it is the same. The
        // mask 0x13 equals 18 when the scope is the same, bit 4 is set and bit 0 is clear; in that
        // case the body is skipped.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            int compact;
            // compact is 1 in landscape or with a large font, and 0 only in portrait with a normal
            // font scale.
            if (!(Boolean) isLandscape.getValue() && !largeFont) {
                compact = 0;
            } else {
                compact = 1;
            }
            // With a bounded height, the column also takes the motion modifier and is at least the
            // box's maximum height, so the centered arrangement spreads over the whole box. With
            // an unbounded height there is no finite maximum to use, so only the fill modifier
            // applies.
            boolean bounded = ConstraintUtils.hasBoundedHeight(scope.getConstraints());
            Modifier.Companion base = Modifier.Companion.INSTANCE;
            Modifier columnModifier = bounded ? Density2.minHeight(Action.withMotion(Density2.fillMax(base, 1), motionController), scope.getMaxHeight()) : Density2.fillMax(base, 1);
            byte[] encodedColumn = {};
            unscramble(encodedColumn, new byte[]{});
            new String(encodedColumn, charset).intern();
            SpacingRule center = BorderStyle.center;
            AlignmentRules.Horizontal centerHorizontally = Shapes.Alignments.centerHorizontally;
            // Both columns use the same center arrangement and horizontal centering; 54 is the
            // changed mask passed when the policy is resolved.
            ColumnLayout columnPolicy = ColumnMeasures.measurePolicy(center, centerHorizontally, composer, 54);
            byte[] encodedColumnKey = {};
            unscramble(encodedColumnKey, new byte[]{});
            // The composite key hash and the current locals are captured before the node starts,
            // and are applied to it after it is created or reused.
            int columnHash = CompositeKeys.currentKey(new String(encodedColumnKey, charset), composer);
            CompositionLocalMap columnLocals = composer.getCurrentLocals();
            Modifier columnMaterialized = ModifierHelper.materialize(composer, columnModifier);
            ComposeUiNode.Companion ui = ComposeUiNode.COMPANION;
            ui.getClass();
            byte[] encodedColumnNode = {};
            unscramble(encodedColumnNode, new byte[]{});
            new String(encodedColumnNode, charset).intern();
            // A node can only be emitted when the composer has an applier. Without one,
            // invalidApplier is called and the method throws instead of emitting.
            if (composer.getApplier() == null) {
                ComposeError.invalidApplier();
                throw null;
            }
            // startReusableNode opens the node group. While inserting, a new node is made from the
            // shared factory; otherwise the existing node is reused. Each node opened here needs
            // one endNode, so the two endNode calls below close the text column first and then
            // this outer column.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            NodeFactory factory = SetModifierOp.FACTORY;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // Policy and locals, key hash and modifier are set in this order on both fresh and
            // reused nodes.
            ComposeUiNodeSetters2.applyPolicyAndLocals(ui, composer, columnPolicy, composer, columnLocals);
            ComposeUiNodeSetters.applyHash(ui, composer, columnHash, composer);
            Function2 setModifier = ComposeUiNode.Companion.setModifier;
            NodeEmitter.set(composer, setModifier, columnMaterialized);
            byte[] encodedColumnBody = {};
            unscramble(encodedColumnBody, new byte[]{});
            new String(encodedColumnBody, charset).intern();
            byte[] encodedImageArea = {};
            unscramble(encodedImageArea, new byte[]{});
            new String(encodedImageArea, charset).intern();
            float imageSize;
            // Each branch opens its own replace group with a distinct key, so switching between
            // the compact and regular layouts keeps the slot table aligned. Compact gives an image
            // size of 120, regular 160.
            if (compact != 0) {
                composer.startReplaceGroup(-1118332403);
                byte[] encodedGroup = {};
                unscramble(encodedGroup, new byte[]{});
                new String(encodedGroup, charset).intern();
                CollectionUtils.current(composer).getClass();
                composer.endReplaceGroup();
                imageSize = 120.0F;
            } else {
                composer.startReplaceGroup(-1118330772);
                byte[] encodedGroup = {};
                unscramble(encodedGroup, new byte[]{});
                new String(encodedGroup, charset).intern();
                CollectionUtils.current(composer).getClass();
                composer.endReplaceGroup();
                imageSize = 160.0F;
            }
            Modifier imageModifier = Density2.size(base, imageSize);
            // The painter is loaded from errorState.getIcon() and drawn at the size chosen above.
            ImagePainter painter = PainterLoader.load(errorState.getIcon(), composer, 0);
            byte[] encodedDescription = {};
            unscramble(encodedDescription, new byte[]{});
            ImageRenderer.draw(painter, new String(encodedDescription, charset).intern(), imageModifier, null, null, 0.0F, null, composer, 56, 120);
            // Padding around the text column is 16 vertically when compact and 32 otherwise, and
            // 100 horizontally in landscape and 32 otherwise. For example, landscape with a normal
            // font gives 100 by 16, portrait with a large font gives 32 by 16, and portrait with a
            // normal font gives 32 by 32.
            float horizontalPadding = 32.0F;
            float verticalPadding;
            if (compact != 0) {
                composer.startReplaceGroup(-1118320970);
                byte[] encodedGroup = {};
                unscramble(encodedGroup, new byte[]{});
                new String(encodedGroup, charset).intern();
                CollectionUtils.current(composer).getClass();
                composer.endReplaceGroup();
                verticalPadding = 16.0F;
            } else {
                composer.startReplaceGroup(-1118320074);
                byte[] encodedGroup = {};
                unscramble(encodedGroup, new byte[]{});
                new String(encodedGroup, charset).intern();
                CollectionUtils.current(composer).getClass();
                composer.endReplaceGroup();
                verticalPadding = 32.0F;
            }
            // The landscape state is read again here, so a change in orientation alone moves the
            // horizontal padding.
            if ((Boolean) isLandscape.getValue()) {
                composer.startReplaceGroup(-1118317485);
                byte[] encodedGroup = {};
                unscramble(encodedGroup, new byte[]{});
                new String(encodedGroup, charset).intern();
                CollectionUtils.current(composer).getClass();
                composer.endReplaceGroup();
                horizontalPadding = 100.0F;
            } else {
                composer.startReplaceGroup(-1118315690);
                byte[] encodedGroup = {};
                unscramble(encodedGroup, new byte[]{});
                new String(encodedGroup, charset).intern();
                CollectionUtils.current(composer).getClass();
                composer.endReplaceGroup();
            }
            Modifier textModifier = SizeModifier.padding(base, horizontalPadding, verticalPadding);
            byte[] encodedText = {};
            unscramble(encodedText, new byte[]{});
            new String(encodedText, charset).intern();
            ColumnLayout textPolicy = ColumnMeasures.measurePolicy(center, centerHorizontally, composer, 54);
            byte[] encodedTextKey = {};
            unscramble(encodedTextKey, new byte[]{});
            int textHash = CompositeKeys.currentKey(new String(encodedTextKey, charset), composer);
            CompositionLocalMap textLocals = composer.getCurrentLocals();
            Modifier textMaterialized = ModifierHelper.materialize(composer, textModifier);
            byte[] encodedTextNode = {};
            unscramble(encodedTextNode, new byte[]{});
            new String(encodedTextNode, charset).intern();
            // The inner column goes through the same applier check and the same node start as the
            // outer one.
            if (composer.getApplier() == null) {
                ComposeError.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUiNodeSetters2.applyPolicyAndLocals(ui, composer, textPolicy, composer, textLocals);
            ComposeUiNodeSetters.applyHash(ui, composer, textHash, composer);
            NodeEmitter.set(composer, setModifier, textMaterialized);
            byte[] encodedTextBody = {};
            unscramble(encodedTextBody, new byte[]{});
            new String(encodedTextBody, charset).intern();
            byte[] encodedTitle = {};
            unscramble(encodedTitle, new byte[]{});
            new String(encodedTitle, charset).intern();
            String title = errorState.getTitle();
            // A null title or message is shown as an empty string instead of failing.
            String titleText = title == null ? "" : title;
            List<ColorEntry> palette = ColorPalette.SWATCHES;
            long textColor = ColorPalette.DEFAULTS.textColor();
            TextAlign2 centerAlign = TextAlign2.of(3);
            TextStyles styles = TypographyTokens.DEFAULT;
            // Title and message share the color from ColorPalette.DEFAULTS and the same alignment;
            // they differ only in text style.
            TextRenderer.text(titleText, null, textColor, null, 0L, null, 0L, null, centerAlign, 0L, 0, false, 0, 0, ((TypographyTokens.Styles) null).titleStyle(), composer, 0, 0,
                    130042);
            String message = errorState.getMessage();
            TextRenderer.text(message == null ? "" : message, null, ColorPalette.DEFAULTS.textColor(), null, 0L, null, 0L, null, TextAlign2.of(3), 0L, 0, false, 0, 0,
                    ((TypographyTokens.Styles) null).bodyStyle(), composer, 0, 0, 130042);
            // Closes the inner text column, so the button below belongs to the outer column.
            composer.endNode();
            CollectionUtils.current(composer).getClass();
            // The button gets a rounded corner shape of 8.
            CornerShape shape = CornerShapes.rounded(8.0F);
            byte[] encodedButton = {};
            unscramble(encodedButton, new byte[]{});
            new String(encodedButton, charset).intern();
            // The click handler is remembered and rebuilt only on first composition or when
            // valueSupplier4 changes, so the button keeps the same handler across other
            // recompositions.
            boolean retryChanged = composer.changed(valueSupplier4);
            Object onClick = composer.rememberedValue();
            if (retryChanged || onClick == RuntimeComposer.ComposerConstants.EmptyMarker) {
                onClick = new RetryAction(0, valueSupplier4);
                composer.updateRememberedValue(onClick);
            }
            // The button's content lambda is keyed and captures errorState, so its content is
            // built from the same resolved error.
            ButtonRenderer.button((ValueSupplier4) onClick, null, false, shape, null, null, null, null, null, ComposableLambdaKt2.lambda(-1246536540, true, new RetryButtonLambda(errorState), composer),
                    composer, 805306368, 502);
            // Closes the outer column opened at the start of the body.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // Unit is returned on both paths, matching the TriFunction type the caller passes to
        // ComposableLambdaKt2.
        return Unit.INSTANCE;
    }

    // Decodes data in place using key: whole 4-byte words first, then the trailing bytes.
    public static void unscramble(byte[] data, byte[] key) {
        // source keeps the caller's array. target and keyBytes stay null until the setup step
        // binds them, so the word and tail steps rely on setup running first. As in
        // ConnectionError, each pass picks a case from a mixed selector, and the method returns
        // only through the return case.
        byte[] source = data;
        byte[] keyBytes = null;
        int state = -894652659;
        int tailIndex = 0;
        int pos = 0;
        int tail = 0;
        byte[] target = null;
        while (true) {
            int stateLow = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int stateHigh = state >>> 8;
            int merged = stateHigh + stateLow - (stateHigh & stateLow);
            int salted = (merged ^ 0x56e7650f) + (merged & 0x56e7650f) * 2;
            // state is overwritten before the switch, so each case that needs a particular
            // successor assigns it itself. A break out of the switch always leads to the
            // assignment after it.
            state = 145880015;
            int flag = 1;
            switch (salted - 1434379843 + (~salted & 0x557ee643) * 2) {
                case -1970406716:
                    {
                        // Key-adjust step. Both at and the other index work out to target.length -
                        // tailIndex, and (o & ~n) * 2 - (o ^ n) with n = -current equals o +
                        // current, so the byte is added to itself.
                        int length = target.length;
                        int negIndex = 0 - tailIndex;
                        int notNegIndex = ~negIndex;
                        int at = (length | negIndex) - (0x23ed3929 & notNegIndex & length) + ((negIndex | 0x23ed3929) & length);
                        byte current = keyBytes[at];
                        int otherLength = target.length;
                        byte other = keyBytes[(otherLength ^ notNegIndex) + (negIndex | otherLength) * 2 + 1];
                        int negCurrent = 0 - (byte) current;
                        keyBytes[at] = (byte) ((byte) ((byte) (other & ~negCurrent) * 2) - (byte) (other ^ negCurrent));
                        state = -34715366;
                        continue;
                    }
                case -1882653318:
                    {
                        // Word step. top is pos+3 and third is pos+2; for example, pos 0 gives 3
                        // and 2. The key and data words are built with the byte at pos lowest:
                        // keyUpper - 1 - (~k | keyUpper) equals keyUpper | k, and (A & ~d) + d
                        // equals A | d.
                        int top = pos - 1 - (pos | 0xfffffffc);
                        byte keyTop = (byte) keyBytes[top];
                        int keyTopShifted = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int third = pos + 3 + (-1 - pos | 0xfffffffd);
                        int keyThird = keyBytes[third] & 0xff;
                        int keyThirdShifted = keyThird * (~keyThird & 0x10000);
                        int keyHigh = ~((keyTopShifted | (0x45bca602 | ~keyThirdShifted)) - (keyThirdShifted & 0x45bca602 | keyTopShifted));
                        int second = BitArith4.apply(0x29123d34 & pos, pos, 1, 0x29123d35 & pos);
                        int keySecond = keyBytes[second] & 0xff;
                        int keyUpper = (~keyHigh & keySecond * (~keySecond & 0x100)) + keyHigh;
                        int keyWord = keyUpper - 1 - (~(keyBytes[pos] & 0xff) | keyUpper);
                        byte dataTop = (byte) target[top];
                        int dataTopShifted = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (0xfeffffff & dataTop) * (~dataTop & 0x1000000);
                        int dataThird = target[third] & 0xff;
                        int dataThirdShifted = dataThird * (~dataThird & 0x10000);
                        int dataHigh = ~((dataTopShifted | (~dataThirdShifted | 0xe56f6087)) - (dataThirdShifted & 0xe56f6087 | dataTopShifted));
                        int dataSecond = target[second] & 0xff;
                        int dataSecondShifted = dataSecond * (~dataSecond & 0x100);
                        int dataFirst = target[pos] & 0xff;
                        int dataWord = (dataSecondShifted + dataHigh - (dataSecondShifted & dataHigh) & ~dataFirst) + dataFirst;
                        double keyValue = keyWord;
                        // NaN comparisons are all false, so the shift amount is 1 >>> 31, which is
                        // 0, and keyShifted equals keyWord.
                        int keyShifted = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        // a + b - (a & b) * 2 equals a ^ b, so xored is keyShifted ^ dataWord. It
                        // is then mixed with constants, and the four bytes are written back lowest
                        // first.
                        int xored = keyShifted + dataWord - (keyShifted & dataWord) * 2;
                        int mixed = 659933421 - (xored & 2 | -1983400303 - xored);
                        target[pos] = (byte) mixed;
                        target[second] = (byte) (mixed >>> 8);
                        target[third] = (byte) (mixed >>> 16);
                        target[top] = (byte) (mixed >>> 24);
                        pos = (pos ^ 4) + (pos & 4) * 2;
                        int length = target.length;
                        int negTail = 0 - target.length % 4;
                        long posLong = pos;
                        // (a ^ b) + (a & b) * 2 equals a + b, so wordEnd is length - length % 4.
                        // For length 10: negTail is -2, wordEnd is 8, and the words cover bytes 0
                        // to 7.
                        long wordEnd = (length ^ negTail) + (length & negTail) * 2;
                        int more = (posLong < wordEnd ? -1 : posLong == wordEnd ? 0 : 1) >>> 31 & 1;
                        if (more != 0) {
                            state = 196573321;
                        } else {
                            state = 145880015;
                        }
                        // When words remain, this second test overrides the first assignment, so
                        // the two outcomes lead to two different states.
                        if (more != 0) {
                            state = -826922365;
                        }
                        continue;
                    }
                case -625567707:
                    return;
                case 172635213:
                    {
                        int length = target.length;
                        int negTail = 0 - tail;
                        // Reads keyBytes at target.length - tail. The NaN comparison is false, so
                        // the result is 1, never <= -1, and the else state is always taken.
                        // tailIndex starts at tail.
                        double lastByte = (byte) keyBytes[(length ^ negTail) + (length & negTail) * 2];
                        if ((lastByte < Double.NaN ? -1 : lastByte == Double.NaN ? 0 : 1) <= -1) {
                            state = 196573321;
                        } else {
                            state = -34715366;
                        }
                        tailIndex = tail;
                        continue;
                    }
                case 614184219:
                    {
                        // Tail byte step. The data and key bytes are both read at target.length -
                        // tailIndex, and (k + d) - (k & d) * 2 equals k ^ d. tail becomes
                        // tailIndex - 1, since the two constants sum to -1, which makes (c | i) +
                        // (d | i) equal i - 1.
                        int length = target.length;
                        int negIndex = 0 - tailIndex;
                        int masked = MaskArith.apply(negIndex, length);
                        int otherLength = target.length;
                        byte dataByte = target[(otherLength ^ negIndex) + (otherLength & negIndex) * 2];
                        int thirdLength = target.length;
                        int index = 0 - negIndex;
                        byte keyByte = keyBytes[(~index & thirdLength) * 2 - (thirdLength ^ index)];
                        target[SumArith.apply(length & 2 | masked, negIndex * 3)] = (byte) ((byte) ((byte) keyByte + (byte) dataByte)
                                - (byte) ((byte) (keyByte & dataByte) * 2));
                        tail = (0xebda5001 | tailIndex) + (0x1425affe | tailIndex);
                        long indexLong = tailIndex;
                        // tailIndex below 2 means the byte at length - 1 has been written. That
                        // outcome breaks to the state after the switch, and the other outcome
                        // continues with the next tail byte.
                        int more = 1 & (indexLong < 2L ? -1 : indexLong == 2L ? 0 : 1) >>> 31;
                        if (more != 0) {
                            state = 196573321;
                        } else {
                            state = 1298988808;
                        }
                        if (more != 0) {
                            break;
                        }
                        continue;
                    }
                case 835516413:
                    {
                        int length = data.length;
                        int tailLength = 0 - (0 - data.length % 4);
                        // (a ^ b) - (~a & b) * 2 equals a - b, so the test checks whether length -
                        // length % 4 is at most 0, meaning the array holds no whole 4-byte word
                        // (length 0 to 3). flag 0 leaves the state preset before the switch, flag
                        // 1 picks another successor, and keyBytes, target and pos are bound in
                        // both cases.
                        if ((length ^ tailLength) - (~length & tailLength) * 2 <= 0) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = 196573321;
                        }
                        if (flag != 0) {
                            state = -826922365;
                        }
                        keyBytes = key;
                        target = source;
                        pos = 0;
                        continue;
                    }
                case 1888416065:
                    {
                        // tail ranges from 0 to 3. With zero tail bytes (tail < 1), the step
                        // breaks to the state after the switch; otherwise it continues with a
                        // fixed state.
                        tail = target.length % 4;
                        long tailLong = tail;
                        int more = 1 & (tailLong < 1L ? -1 : tailLong == 1L ? 0 : 1) >>> 31;
                        if (more != 0) {
                            state = 196573321;
                        } else {
                            state = 1298988808;
                        }
                        if (more != 0) {
                            break;
                        }
                        continue;
                    }
                // Any selector not matched above falls back to a fixed state and loops again.
                default:
                    state = 196573321;
                    continue;
            }
            state = -518432968;
        }
    }
}
