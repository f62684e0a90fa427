/*
 * Renders a card for an upcoming session and works out the countdown label shown on it.
 * ComingSoonCard reads a SessionInfo and gets a badge flag from its tags and a countdown string
 * from countdownText. It then builds an outer column with two children: an image box holding an
 * optional VIP icon and a bottom row of badge and countdown, and a padded panel of title, subtitle
 * and start time. countdownText parses the start time once for each startTime value and returns
 * null when the time can't be parsed or isn't in the future, and that null hides the countdown.
 * xorInPlace rewrites byte arrays in place before they are decoded as UTF-8 strings for key
 * hashes, labels and formats.
 */
package unnamed;

import com.misazo.player.R;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.graphics.Color;

public final class ComingSoonKt {
    /**
     * sessionInfo must be non-null, because startTime is read from it before anything else; the
     * caller's changed bits are kept unchanged and passed on at the end.
     */
    public static final void ComingSoonCard(final SessionInfo sessionInfo, Composer composer, int changed) {
        String startTime = sessionInfo.startTime;
        Charset charset = StandardCharsets.UTF_8;
        ComposerImpl composerImpl = composer.h(1977146158);
        int dirty;
        // When both bits of changed & 6 are clear, sessionInfo is compared itself, with J or v
        // chosen by bit 8, and the result sets bit 4 if a difference is reported or bit 2 if not.
        if ((changed & 6) == 0) {
            dirty = changed | (((changed & 8) == 0 ? composerImpl.J(sessionInfo) : composerImpl.v(sessionInfo)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // With dirty & 3 equal to 2 the second argument is false; when o returns false the whole
        // body is skipped and only B() runs.
        if (composerImpl.o(dirty & 1, (dirty & 3) != 2)) {
            List<String> tags = sessionInfo.getTags();
            boolean tagsChanged = composerImpl.J(tags);
            // The badge flag is recomputed only when J reports the tag list changed or u() returns
            // the Composer.a.a sentinel; otherwise the Boolean from u() is reused.
            Object hasBadgeValue = composerImpl.u();
            if (tagsChanged || hasBadgeValue == Composer.a.a) {
                List<String> currentTags = sessionInfo.getTags();
                // The badge is shown when any tag matches the badge tag, ignoring case.
                boolean found = false;
                // A List is always a Collection, so this is just a non-empty check; an empty tag
                // list leaves found false and no badge is drawn.
                if (!(currentTags instanceof Collection) || !currentTags.isEmpty()) {
                    Iterator<String> iterator = currentTags.iterator();
                    while (iterator.hasNext()) {
                        if (szf.o(iterator.next(), SessionTag.BADGE.value, true)) {
                            found = true;
                            break;
                        }
                    }
                }
                hasBadgeValue = found;
                composerImpl.p(hasBadgeValue);
            }
            boolean hasBadge = (Boolean) hasBadgeValue;
            // countdownText runs before any layout node is opened, and whether its result is null
            // later decides if the countdown text is emitted.
            String countdown = countdownText(startTime, composerImpl);
            // paddingMedium is shared by the badge shape, the countdown background shape and
            // several paddings below.
            float paddingMedium = u0d.b(composerImpl, 2131165438);
            Modifier.a modifierCompanion = Modifier.a.a;
            Modifier columnModifier = mdf.d(modifierCompanion, 1);
            Arrangement.l verticalArrangement = Arrangement.c;
            BiasAlignment.a horizontalAlignment = Alignment.a.m;
            // Each of the five layout nodes below follows the same sequence: measure policy, key
            // hash from an xorInPlace output, locals, materialized modifier, the j() check, then
            // w(nodeFactory) when f() is true or n() otherwise, and finally dxh.a, aon.b and rjf.e
            // apply the policy, locals, key hash and modifier.
            ColumnMeasurePolicy columnPolicy = zf2.a(verticalArrangement, horizontalAlignment, composerImpl, 0);
            byte[] columnKey = {};
            xorInPlace(columnKey, new byte[]{});
            int columnKeyHash = zq4.b(new String(columnKey, charset), composerImpl);
            CompositionLocalMap columnLocals = composerImpl.m();
            Modifier columnMaterialized = ew2.c(composerImpl, columnModifier);
            ComposeUiNode.a node = ComposeUiNode.So;
            // A null from j() goes to pu2.c() and then throw null, so a node is never started
            // without it.
            if (composerImpl.j() == null) {
                pu2.c();
                throw null;
            }
            composerImpl.z();
            boolean inserting = composerImpl.f();
            // nodeFactory is fetched once and reused by all five w() calls in this method.
            t53 nodeFactory = kh8.S;
            if (inserting) {
                composerImpl.w(nodeFactory);
            } else {
                composerImpl.n();
            }
            dxh.a(node, composerImpl, columnPolicy, composerImpl, columnLocals);
            aon.b(node, composerImpl, columnKeyHash, composerImpl);
            Function2 setModifier = ComposeUiNode.a.c;
            rjf.e(composerImpl, setModifier, columnMaterialized);
            Modifier boxModifier = kg6.a(1.0F, true, mdf.f(modifierCompanion));
            BiasAlignment topStart = Alignment.a.a;
            MeasurePolicy boxPolicy = g91.d(topStart, false);
            byte[] boxKey = {};
            xorInPlace(boxKey, new byte[]{});
            int boxKeyHash = zq4.b(new String(boxKey, charset), composerImpl);
            CompositionLocalMap boxLocals = composerImpl.m();
            Modifier boxMaterialized = ew2.c(composerImpl, boxModifier);
            if (composerImpl.j() == null) {
                pu2.c();
                throw null;
            }
            composerImpl.z();
            if (composerImpl.f()) {
                composerImpl.w(nodeFactory);
            } else {
                composerImpl.n();
            }
            dxh.a(node, composerImpl, boxPolicy, composerImpl, boxLocals);
            aon.b(node, composerImpl, boxKeyHash, composerImpl);
            rjf.e(composerImpl, setModifier, boxMaterialized);
            String imageUrl = sessionInfo.getImageUrl();
            // The image is the first child added to the box, and the VIP icon and the badge and
            // countdown row added after it go into the same box.
            LogoImages.RemoteImage(mdf.d(modifierCompanion, 1), imageUrl, null, false, composerImpl, 6, 12);
            boolean free = sessionInfo.isFree();
            BoxScopeInstance boxScope = BoxScopeInstance.a_4;
            // The VIP icon is added only for sessions that are not free, aligned topStart and
            // sized from R.dimen.tv_24dp.
            if (!free) {
                composerImpl.K(-1308918559);
                Painter vipPainter = sec.a(R.drawable.ic_vip_24, composerImpl, 0);
                Modifier iconModifier = mdf.l(mac.n(boxScope.e(modifierCompanion, topStart), u0d.b(composerImpl, 2131165458),
                        u0d.b(composerImpl, 2131165458), 0.0F, 0.0F, 12), u0d.b(composerImpl, R.dimen.tv_24dp));
                sf7.a(vipPainter, null, iconModifier, null, null, 0.0F, null, composerImpl, 56, 120);
            } else {
                composerImpl.K(-1308404424);
            }
            // Both branches reach this D(), and each of them first called K() with its own key.
            composerImpl.D();
            Modifier rowModifier = boxScope.e(modifierCompanion, Alignment.a.c);
            RowMeasurePolicy rowPolicy = dee.a(Arrangement.a, Alignment.a.k, composerImpl, 48);
            byte[] rowKey = {};
            xorInPlace(rowKey, new byte[]{});
            int rowKeyHash = zq4.b(new String(rowKey, charset), composerImpl);
            CompositionLocalMap rowLocals = composerImpl.m();
            Modifier rowMaterialized = ew2.c(composerImpl, rowModifier);
            if (composerImpl.j() == null) {
                pu2.c();
                throw null;
            }
            composerImpl.z();
            if (composerImpl.f()) {
                composerImpl.w(nodeFactory);
            } else {
                composerImpl.n();
            }
            dxh.a(node, composerImpl, rowPolicy, composerImpl, rowLocals);
            aon.b(node, composerImpl, rowKeyHash, composerImpl);
            rjf.e(composerImpl, setModifier, rowMaterialized);
            // The badge box and its text are emitted only when hasBadge is true, and that box is
            // closed by the q() call right after the text.
            if (hasBadge) {
                composerImpl.K(1452536112);
                RoundedCornerShape badgeShape = ide.b(0.0F, paddingMedium, 7);
                Modifier badgeModifier = mac.k(wu0.b(j71.a(aon.c(modifierCompanion, badgeShape), u0d.b(composerImpl, R.dimen.dimen_1), ern.d(4290282501L), badgeShape),
                        gb1.a.e(rd2.j(new Color[]{Color.a(ern.d(4278321664L)), Color.a(ern.d(4282461969L)),
                        Color.a(ern.d(4285423696L))}), 0.0F, 14), null, 6), u0d.b(composerImpl, 2131165458),
                        u0d.b(composerImpl, 2131165438));
                MeasurePolicy badgePolicy = g91.d(Alignment.a.e, false);
                byte[] badgeKey = {};
                xorInPlace(badgeKey, new byte[]{});
                int badgeKeyHash = zq4.b(new String(badgeKey, charset), composerImpl);
                CompositionLocalMap badgeLocals = composerImpl.m();
                Modifier badgeMaterialized = ew2.c(composerImpl, badgeModifier);
                if (composerImpl.j() == null) {
                    pu2.c();
                    throw null;
                }
                composerImpl.z();
                if (composerImpl.f()) {
                    composerImpl.w(nodeFactory);
                } else {
                    composerImpl.n();
                }
                dxh.a(node, composerImpl, badgePolicy, composerImpl, badgeLocals);
                aon.b(node, composerImpl, badgeKeyHash, composerImpl);
                rjf.e(composerImpl, setModifier, badgeMaterialized);
                // The label bytes pass through xorInPlace before they are decoded as UTF-8 and
                // interned.
                byte[] badgeTextBytes = {-25, 39};
                xorInPlace(badgeTextBytes, new byte[]{});
                String badgeText = new String(badgeTextBytes, charset).intern();
                TextStyle badgeStyle = TextStyle.a(((ChipTextColors.ColorTokensCompanion) null).getLabelStyle(),
                        gb1.a.d(rd2.j(new Color[]{Color.a(ern.d(4294948352L)), Color.a(ern.d(4294950689L)),
                        Color.a(ern.d(4292072402L))})));
                geh.b(badgeText, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, badgeStyle, composerImpl, 6, 0, 131070);
                composerImpl.q();
            } else {
                composerImpl.K(1454262068);
            }
            composerImpl.D();
            // A null countdown means the start time couldn't be parsed or isn't in the future, and
            // then no countdown text is emitted.
            if (countdown != null) {
                composerImpl.K(1454345210);
                long countdownColor = AppTheme.Companion.getTextSecondary();
                TextStyle countdownStyle = ((ChipTextColors.ColorTokensCompanion) null).getLabelStyle();
                // The countdown background uses the awd.a shape when a badge sits beside it, and
                // otherwise an ide.b shape built from paddingMedium.
                Modifier countdownModifier = mac.j(wu0.d(modifierCompanion, se2.a(composerImpl, 2131099894), hasBadge ? awd.a : ide.b(0.0F, paddingMedium, 7)),
                        u0d.b(composerImpl, 2131165438));
                geh.b(countdown, countdownModifier, countdownColor, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, countdownStyle, composerImpl, 0, 24576, 114680);
            } else {
                composerImpl.K(1454941588);
            }
            composerImpl.D();
            // These two q() calls close the row and then the image box, the reverse of the order
            // they were opened in.
            composerImpl.q();
            composerImpl.q();
            // The panel is the second child of the outer column, after the image box, with the
            // surface background and padding taken from two dimension resources.
            Modifier panelModifier = mdf.f(modifierCompanion);
            Modifier panelBackground = wu0.e(panelModifier, AppTheme.Companion.getSurface(), 2);
            float panelStart = u0d.b(composerImpl, 2131165458);
            float panelTop = u0d.b(composerImpl, 2131165438);
            float panelBottom = u0d.b(composerImpl, 2131165438);
            Modifier panelPadded = mac.m(panelBackground, panelStart, panelTop, u0d.b(composerImpl, 2131165458), panelBottom);
            ColumnMeasurePolicy panelPolicy = zf2.a(verticalArrangement, horizontalAlignment, composerImpl, 0);
            byte[] panelKey = {};
            xorInPlace(panelKey, new byte[]{});
            int panelKeyHash = zq4.b(new String(panelKey, charset), composerImpl);
            CompositionLocalMap panelLocals = composerImpl.m();
            Modifier panelMaterialized = ew2.c(composerImpl, panelPadded);
            if (composerImpl.j() == null) {
                pu2.c();
                throw null;
            }
            composerImpl.z();
            if (composerImpl.f()) {
                composerImpl.w(nodeFactory);
            } else {
                composerImpl.n();
            }
            dxh.a(node, composerImpl, panelPolicy, composerImpl, panelLocals);
            aon.b(node, composerImpl, panelKeyHash, composerImpl);
            rjf.e(composerImpl, setModifier, panelMaterialized);
            String title = sessionInfo.title;
            long titleColor = AppTheme.Companion.getTextPrimary();
            TextStyle titleStyle = ChipTextColors.titleStyle;
            // Title and subtitle use the same argument layout and differ only in text, color and
            // style.
            geh.b(title, null, titleColor, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, titleStyle, composerImpl, 0, 24960, 110586);
            geh.b(sessionInfo.subtitle, null, AppTheme.Companion.getTextSecondary(), 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                    ((ChipTextColors.ColorTokensCompanion) null).getSubtitleStyle(), composerImpl, 0, 24960, 110586);
            // StartTimeText gets the raw startTime string, not the countdown derived from it.
            MatchItemComposables.StartTimeText(startTime, composerImpl, 0);
            // The first q() closes the panel and the second closes the outer column opened at the
            // top.
            composerImpl.q();
            composerImpl.q();
        } else {
            composerImpl.B();
        }
        // When W() returns a scope, it gets a ComingSoonCardUpdate holding the original changed
        // value, not dirty, together with sessionInfo.
        ScopeUpdateScope scope = composerImpl.W();
        if (scope != null) {
            scope.e(new ComingSoonCardUpdate(changed, sessionInfo));
        }
    }

    /**
     * Returns null when startTime can't be parsed or isn't after the current time; otherwise
     * returns a label that starts with the starting_in string and gives either whole days or
     * hours, minutes and seconds.
     */
    public static final String countdownText(final String startTime, Composer composer) {
        final String string;
        composer.K(1150273798);
        Charset charset = StandardCharsets.UTF_8;
        boolean changed = composer.J(startTime);
        Object remembered = composer.u();
        Object empty = Composer.a.a;
        // Parsing runs only when J reports startTime changed or u() returns the sentinel, so the
        // remaining time is fixed at that moment and is not measured again on each call.
        if (changed || remembered == empty) {
            byte[] emptyBytes = {};
            SharedStringDecoder.decode(emptyBytes, new byte[]{});
            new String(emptyBytes, charset).intern();
            TimeRemaining timeRemaining = null;
            try {
                byte[] pattern = {};
                SharedStringDecoder.decode(pattern, new byte[]{});
                // The pattern is parsed with the device default locale; any exception is printed
                // and leaves timeRemaining null.
                Date dateParse = new SimpleDateFormat(new String(pattern, charset).intern(), Locale.getDefault()).parse(startTime);
                if (dateParse != null) {
                    Date date = new Date();
                    long time = dateParse.getTime() - date.getTime();
                    // A zero or negative difference leaves timeRemaining null. For example,
                    // 90061000 ms gives 1 day, 25 % 24 = 1 hour, 1501 % 60 = 1 minute and 90061 %
                    // 60 = 1 second.
                    if (time > 0) {
                        timeRemaining = new TimeRemaining(time / 86400000, (time / 3600000) % 24, (time / 60000) % 60, (time / 1000) % 60);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            remembered = timeRemaining;
            composer.p(remembered);
        }
        final TimeRemaining remaining = (TimeRemaining) remembered;
        // D() is also called on this early return, so it pairs with the K() at the start.
        if (remaining == null) {
            composer.D();
            return null;
        }
        long days = remaining.days;
        String startingIn = xw7.h(composer, R.string.starting_in);
        // With at least one whole day left, the label is built from the cached days count and a
        // plural resource, and no millisecond state is created.
        if (days > 0) {
            composer.K(-1737102065);
            // days is cast to int to serve as the plural quantity.
            String daysLabel = xw7.d(R.plurals.days, composer, (int) days);
            byte[] prefixBytes = {-26};
            xorInPlace(prefixBytes, new byte[]{});
            String prefix = new String(prefixBytes, charset).intern();
            byte[] separatorBytes = {58};
            xorInPlace(separatorBytes, new byte[]{});
            string = startingIn + prefix + days + new String(separatorBytes, charset).intern() + daysLabel;
            composer.D();
        } else {
            composer.K(-1736966564);
            composer.D();
            boolean keyChanged = composer.J(startTime);
            Object millisState = composer.u();
            // The millisecond state is created once per startTime from the remaining hours,
            // minutes and seconds, since days is zero on this path; for 2 h 5 min 7 s it starts at
            // (7 + 300 + 7200) * 1000 = 7507000.
            if (keyChanged || millisState == empty) {
                long hoursInSeconds = remaining.hours * 3600L;
                long minutesAndHoursInSeconds = remaining.minutes * 60L + hoursInSeconds;
                long totalMillis = (remaining.seconds + minutesAndHoursInSeconds) * 1000L;
                kgc newState = new kgc(totalMillis);
                composer.p(newState);
                millisState = newState;
            }
            final ueb remainingMillis = (ueb) millisState;
            boolean stateChanged = composer.J(remainingMillis);
            Object effect = composer.u();
            // A CountdownTick built from the state object is cached and passed to dy4.d keyed by
            // startTime, so a new startTime brings a new state and a new tick object.
            if (stateChanged || effect == empty) {
                effect = new CountdownTick(remainingMillis, null);
                composer.p(effect);
            }
            dy4.d(composer, (Function2) effect, startTime);
            Object[] args = new Object[4];
            args[0] = startingIn;
            // Hours are not wrapped at 24 here, but with days at zero the starting value is under
            // 24 hours. For 7507000 ms this gives 2 hours, 125 % 60 = 5 minutes and 7507 % 60 = 7
            // seconds.
            long hours = remainingMillis.k() / 3600000L;
            long minutes = remainingMillis.k() / 60000L % 60L;
            long seconds = remainingMillis.k() / 1000L % 60L;
            // Locale.ENGLISH keeps the formatted digits independent of the device locale.
            Locale locale = Locale.ENGLISH;
            byte[] formatBytes = {};
            xorInPlace(formatBytes, new byte[]{});
            String format = new String(formatBytes, charset).intern();
            args[1] = hours;
            args[2] = minutes;
            args[3] = seconds;
            string = String.format(locale, format, Arrays.copyOf(args, 4));
        }
        // Both label branches reach this final D(), which pairs with the K() at the top of the
        // method.
        composer.D();
        return string;
    }

    /**
     * Runs as a loop-driven state machine: each pass derives a switch key from current by fixed
     * arithmetic, and the case taken sets the next current. noise is read at the same indices as
     * data, so it needs at least as many bytes whenever the per-byte step runs.
     */
    public static void xorInPlace(byte[] data, byte[] noise) {
        byte[] key = null;
        int index = 0;
        int next = 0;
        int current = -1850458006;
        byte[] target = null;
        while (true) {
            int shifted = current >>> 8;
            int flag = 1;
            int rotated = shifted - 1 - (~((0x1000000 & current) * (current | 0x1000000) + (0xfeffffff & current) * (~current & 0x1000000)) | shifted);
            int mixed = -1700147435 - (rotated & 2 | 2028104049 - rotated);
            // current is reset before the switch, so any case that continues without assigning it
            // resumes from -1396193641, and the code after the switch sets the same value.
            current = -1396193641;
            switch (0xaebb822b ^ ~mixed + (mixed | 1) * 2) {
                case -1940167324:
                    {
                        // Using a - b = (a & ~b) - (~a & b) with b = -value, this stores twice the
                        // byte, truncated to a byte; for value 3, 2 - (-4) = 6.
                        byte value = key[index];
                        int negated = 0 - (byte) value;
                        key[index] = (byte) ((byte) (value & ~negated) - (byte) (~value & negated));
                        current = 614229416;
                        continue;
                    }
                case -360299937:
                    {
                        double probe = (byte) key[next];
                        // No comparison with NaN is true, so this expression is always 1 and flag
                        // stays 1; current becomes 614229416 and index takes the value of next.
                        if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            current = 427928065;
                        }
                        if (flag != 0) {
                            current = 614229416;
                        }
                        index = next;
                        continue;
                    }
                case 399486784:
                    return;
                case 585276366:
                    // The entry case binds data and noise and starts next at 0; empty data sets
                    // the fallback value, while non-empty data sets 1985663266, the same value the
                    // per-byte step uses to continue.
                    if (data.length <= 0) {
                        current = -1396193641;
                    } else {
                        current = 1985663266;
                    }
                    target = data;
                    key = noise;
                    next = 0;
                    continue;
                case 1733787683:
                    {
                        byte dataByte = target[index];
                        byte keyByte = key[index];
                        // (k + d) - 2 * (k & d) equals k ^ d, so each data byte is XORed with the
                        // noise byte at the same index; for d = 5 and k = 3, 8 - 2 = 6 = 5 ^ 3.
                        target[index] = (byte) ((byte) ((byte) keyByte + (byte) dataByte) - (byte) ((byte) (keyByte & dataByte) * 2));
                        // next is always index + 1: index 2 gives 3 + 0 = 3, and index 3 gives 2 +
                        // 2 = 4.
                        next = (index ^ 1) + (index & 1) * 2;
                        long nextPosition = next;
                        long length = target.length;
                        // The sign bit of the comparison is set only when next < length, which
                        // continues with 1985663266; after the last byte the switch is left and
                        // the fallback value is set.
                        if (((nextPosition < length ? -1 : nextPosition == length ? 0 : 1) >>> 31 & 1) != 0) {
                            current = 1985663266;
                            continue;
                        }
                        break;
                    }
                default:
                    break;
            }
            current = -1396193641;
        }
    }
}
