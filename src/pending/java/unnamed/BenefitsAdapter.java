/*
 * Binds RecyclerView rows from one of two sources: a list of BenefitElement objects, which takes
 * precedence, or a list of title strings. getItemCount and onBindViewHolder apply the same
 * precedence. When tag matches a decoded constant and showMore is TRUE, the count gains one slot,
 * which onBindViewHolder fills with a more button tied to moreUrl and moreTarget.
 * onCreateViewHolder inflates cell_tv_package_benefits into a BenefitsViewHolder, whose bindView
 * picks one of three layouts by which argument is non-null. String constants used for tag checks
 * and log text come from two static byte routines that rewrite their input arrays in place before
 * the bytes are wrapped as UTF-8 strings.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.misazo.player.R;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Objects;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public final class BenefitsAdapter extends RecyclerView.f {
    /**
     * Passed to each bindView call, where it supplies a color and is handed to the more-button
     * click listener.
     */
    public final Activity activity;
    /**
     * Handed through bindView to the more-button click listener.
     */
    public final androidx.fragment.app.k fragmentManager;
    /**
     * Primary data source; when non-null it alone decides the item count, and titles is ignored.
     */
    public final List<BenefitElement> items;
    /**
     * Fallback data source, read only when items is null; each string becomes either a row's text
     * or its logo source.
     */
    public final List<String> titles;
    /**
     * Boxed, so it is compared with Compare.areEqual against Boolean.TRUE rather than unboxed.
     */
    public final Boolean showMore;

    /**
     * Compared with decoded constants to decide the extra more slot, the negative start margin,
     * and the logo-versus-list choice inside bindView.
     */
    public final String tag;

    /**
     * Deep link handed to the more button's click listener.
     */
    public final String moreUrl;

    /**
     * Landing id handed to the more button's click listener.
     */
    public final Integer moreTarget;

    public BenefitsAdapter(Activity activity, androidx.fragment.app.k fragmentManager, List<BenefitElement> items, List<String> titles, String tag, Boolean showMore, String moreUrl, Integer moreTarget) {
        byte[] activityBytes = {};
        xorInplaceDecrypt(activityBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(activityBytes, charset).intern();
        // getClass() throws NullPointerException on a null activity, so construction fails before
        // any field is assigned.
        activity.getClass();
        byte[] managerBytes = {};
        xorInplaceDecrypt(managerBytes, new byte[]{});
        new String(managerBytes, charset).intern();
        this.activity = activity;
        this.fragmentManager = fragmentManager;
        this.items = items;
        this.titles = titles;
        this.tag = tag;
        this.showMore = showMore;
        this.moreUrl = moreUrl;
        this.moreTarget = moreTarget;
    }

    // Decodes an obfuscated string buffer in place using the given key.
    public static void xorInplaceDecrypt(byte[] data, byte[] key) {
        // Runs as a loop in which the state value is remixed into a switch selector on every turn.
        // Each case assigns the next state; a case that breaks, or an unmatched selector, falls
        // back to the state set after the switch. Data is handled first in whole 4-byte words and
        // then byte by byte over the trailing data.length % 4 bytes. The key is read at the same
        // indices as the data.
        byte[] target = data;
        byte[] keyBytes = null;
        int state = 1180709023;
        int remainder = 0;
        int offset = 0;
        int tailIndex = 0;
        byte[] buffer = null;
        while (true) {
            // Turns the current state into the selector; these constants only route control
            // between the cases.
            int low = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int high = state >>> 8;
            int mixed = BitOps.mix(high, low, -1 - high | -1 - low);
            int selector = (mixed ^ 0xf3f8baed) + (mixed & 0xf3f8baed) * 2;
            state = 1565752577;
            switch (selector - 814310662 - (selector & 0xcf769afa) * 2) {
                case -2000520841:
                    {
                        int length = buffer.length;
                        // Double negation leaves remainder unchanged, so the key index below
                        // reduces to length - remainder, which is the first tail byte.
                        int negated = 0 - (0 - remainder);
                        double value = (byte) keyBytes[(length & ~negated) * 2 - (length ^ negated)];
                        int flag;
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        } else {
                            flag = 1;
                        }
                        if (flag == 0) {
                            state = 1621215041;
                        }
                        if (flag == 0) {
                            state = -1164716566;
                        }
                        // Hands the tail counter to the byte-wise step, which counts it down.
                        tailIndex = remainder;
                        continue;
                    }
                case -870579640:
                    {
                        // For an offset that is a multiple of 4 this gives offset + 3. For
                        // example, with offset 8, 8 | 0xfffffffc is -4, so 8 - 1 + 4 = 11. index2
                        // below likewise gives offset + 2.
                        int index3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyByte3 = (byte) keyBytes[index3];
                        int keyPart3 = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                        int index2 = offset + 3 + (-1 - offset | 0xfffffffd);
                        int keyByte2 = keyBytes[index2] & 0xff;
                        int keyPart2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyHigh = ~((keyPart3 | (0xb46b5cf6 | ~keyPart2)) - (keyPart2 & 0xb46b5cf6 | keyPart3));
                        int index1 = OffsetMath.next(0xf821c5cc & offset, offset, 1, 0xf821c5cd & offset);
                        int keyByte1 = keyBytes[index1] & 0xff;
                        int keyPart1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyByte0 = keyBytes[offset] & 0xff;
                        // Key bytes at offset and the three indices after it are packed into one
                        // 32-bit word, keyWord; the data bytes are packed the same way into
                        // dataWord below.
                        int keyWord = (~keyByte0 & keyPart1 + keyHigh - (keyPart1 & keyHigh)) + keyByte0;
                        byte dataByte3 = (byte) buffer[index3];
                        int dataPart3 = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (0xfeffffff & dataByte3) * (~dataByte3 & 0x1000000);
                        int dataByte2 = buffer[index2] & 0xff;
                        int dataPart2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataHigh = ~((dataPart3 | (~dataPart2 | 0xaf2f3113)) - (dataPart2 & 0xaf2f3113 | dataPart3));
                        int dataByte1 = buffer[index1] & 0xff;
                        int dataPart1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataMixed = BitOps.mix(dataPart1, dataHigh, -1 - dataPart1 | -1 - dataHigh);
                        int dataWord = dataMixed - 1 - (~(buffer[offset] & 0xff) | dataMixed);
                        double value = keyWord;
                        // A comparison with NaN is never below zero, so the expression yields 1.
                        // Since 1 >>> 31 is 0, shifted equals keyWord.
                        int shifted = keyWord << ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) >>> 31);
                        int salted = (shifted ^ 0xe715d017) + (shifted & 0xe715d017) * 2;
                        // (a ^ c) + 2(a & c) equals a + c, and a + b - 2(a & b) equals a ^ b, so
                        // result is (keyWord + 0xe715d017) ^ dataWord.
                        int result = salted + dataWord - (salted & dataWord) * 2;
                        // Written back little-endian: the low byte goes to offset and the high
                        // byte to index3.
                        buffer[offset] = (byte) result;
                        buffer[index1] = (byte) (result >>> 8);
                        buffer[index2] = (byte) (result >>> 16);
                        buffer[index3] = (byte) (result >>> 24);
                        // (x ^ 4) + 2(x & 4) equals x + 4, which steps to the next word.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = buffer.length;
                        int adjust = LengthOps.adjust(buffer.length);
                        long position = offset;
                        // 2(a & ~b) - (a ^ b) reduces to a - b, so the word loop continues while
                        // offset < length - adjust.
                        long limit = (length & ~adjust) * 2 - (length ^ adjust);
                        if (((position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1910359311;
                            continue;
                        }
                        break;
                    }
                case -97532338:
                    {
                        // Counts the bytes left after the whole words; for example, a 10-byte
                        // buffer leaves 2.
                        remainder = buffer.length % 4;
                        long remainderValue = remainder;
                        // Is 1 only when remainder is 0, which selects a different next state than
                        // when tail bytes remain.
                        int belowOne = 1 & (remainderValue < 1L ? -1 : remainderValue == 1L ? 0 : 1) >>> 31;
                        if (belowOne != 0) {
                            state = 986083301;
                        } else {
                            state = 1621215041;
                        }
                        if (belowOne != 0) {
                            continue;
                        }
                        state = -1138188205;
                        continue;
                    }
                case 298177592:
                    {
                        int length = buffer.length;
                        int negated = 0 - tailIndex;
                        int keyIndex = ArithOps.combine(length & 2 | MaskOps.apply(negated, length), negated * 3);
                        byte keyByte = keyBytes[keyIndex];
                        int otherLength = buffer.length;
                        int restored = 0 - negated;
                        int merged = restored | otherLength;
                        byte otherByte = keyBytes[IndexMath.resolve(restored, merged, otherLength ^ restored ^ merged)];
                        // (a ^ b) + 2(a & b) equals a + b, so one key byte becomes the byte sum of
                        // two key bytes, and the caller's key array changes as well.
                        keyBytes[keyIndex] = (byte) ((byte) (otherByte ^ keyByte) + (byte) ((byte) (otherByte & keyByte) * 2));
                        state = 1565752577;
                        continue;
                    }
                case 373627814:
                    return;
                case 975213712:
                    {
                        int length = buffer.length;
                        int negated = 0 - tailIndex;
                        int indexLength = buffer.length;
                        int inverted = ~negated;
                        // This index, like the other two in this case, reduces to length -
                        // tailIndex through identities such as 2(a | b) - (a ^ b) = a + b. For
                        // example, length 10 and tailIndex 2 give index 8.
                        byte dataByte = buffer[(indexLength | negated) - (0xd8e528c6 & inverted & indexLength) + ((negated | 0xd8e528c6) & indexLength)];
                        int keyLength = buffer.length;
                        byte keyByte = keyBytes[(keyLength ^ inverted) + (keyLength | negated) * 2 + 1];
                        // (k - d) + 2(~k & d) equals k ^ d, so the tail byte is XORed with the key
                        // byte at the same index.
                        buffer[(length | negated) * 2 - (length ^ negated)] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                                + (byte) ((byte) (~keyByte & dataByte) * 2));
                        // ~t + 2t equals t - 1, which counts the tail down; the check below uses
                        // the value of tailIndex from before the decrement.
                        remainder = ~tailIndex + tailIndex * 2;
                        long tailValue = tailIndex;
                        int belowTwo = 1 & (tailValue < 2L ? -1 : tailValue == 2L ? 0 : 1) >>> 31;
                        if (belowTwo != 0) {
                            state = 986083301;
                        } else {
                            state = 1621215041;
                        }
                        if (belowTwo != 0) {
                            continue;
                        }
                        state = -1138188205;
                        continue;
                    }
                case 1548321255:
                    {
                        int length = data.length;
                        int tail = 0 - (0 - data.length % 4);
                        // (a & ~b) - (~a & b) equals a - b, which is the byte count covered by
                        // whole words; a result of zero takes a separate path. For example, length
                        // 3 gives 3 - 3 = 0.
                        if ((length & ~tail) - (~length & tail) <= 0) {
                            state = 1621215041;
                        } else {
                            state = 1910359311;
                        }
                        // Binds the working variables in the entry case, so every later case sees
                        // the same key, the same buffer and a starting offset of 0.
                        keyBytes = key;
                        buffer = target;
                        offset = 0;
                        continue;
                    }
                default:
                    break;
            }
            state = 1621215041;
        }
    }

    /**
     * Holds the seven views of cell_tv_package_benefits; bindView shows one of three containers
     * and fills it.
     */
    public static final class BenefitsViewHolder extends RecyclerView.d0 {
        public final LinearLayout benefitsLayout;
        public final ImageView logoView;
        public final ImageView benefitsImage;
        public final TextView titleView;
        public final LinearLayout listLayout;
        public final ImageView listImage;
        public final TextView listTitle;

        public BenefitsViewHolder(View itemView) {
            super(itemView);
            byte[] viewBytes = {};
            xorDecrypt(viewBytes, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            new String(viewBytes, charset).intern();
            // Each lookup is followed by getClass(), which throws NullPointerException before the
            // cast if the id is absent from the inflated view.
            View mbLayoutId = itemView.findViewById(R.id.cell_mb_benefits_linear_layout);
            byte[] layoutBytes = {};
            xorDecrypt(layoutBytes, new byte[]{});
            new String(layoutBytes, charset).intern();
            mbLayoutId.getClass();
            this.benefitsLayout = (LinearLayout) mbLayoutId;
            View mbLogoImageViewId = itemView.findViewById(R.id.cell_mb_logo_image_view);
            byte[] logoBytes = {};
            xorDecrypt(logoBytes, new byte[]{});
            new String(logoBytes, charset).intern();
            mbLogoImageViewId.getClass();
            this.logoView = (ImageView) mbLogoImageViewId;
            View mbBenefitsImageViewId = itemView.findViewById(R.id.cell_mb_benefits_image_view);
            byte[] imageBytes = {};
            xorDecrypt(imageBytes, new byte[]{});
            new String(imageBytes, charset).intern();
            mbBenefitsImageViewId.getClass();
            this.benefitsImage = (ImageView) mbBenefitsImageViewId;
            View mbBenefitsTitleTextViewId = itemView.findViewById(R.id.cell_mb_benefits_title_text_view);
            byte[] titleBytes = {};
            xorDecrypt(titleBytes, new byte[]{});
            new String(titleBytes, charset).intern();
            mbBenefitsTitleTextViewId.getClass();
            this.titleView = (TextView) mbBenefitsTitleTextViewId;
            View mbBenefitsListLinearLayoutId = itemView.findViewById(R.id.cell_mb_benefits_list_linear_layout);
            byte[] listLayoutBytes = {};
            xorDecrypt(listLayoutBytes, new byte[]{});
            new String(listLayoutBytes, charset).intern();
            mbBenefitsListLinearLayoutId.getClass();
            this.listLayout = (LinearLayout) mbBenefitsListLinearLayoutId;
            View mbBenefitsListImageViewId = itemView.findViewById(R.id.cell_mb_benefits_list_image_view);
            byte[] listImageBytes = {};
            xorDecrypt(listImageBytes, new byte[]{});
            new String(listImageBytes, charset).intern();
            mbBenefitsListImageViewId.getClass();
            this.listImage = (ImageView) mbBenefitsListImageViewId;
            View mbBenefitsListTitleTextViewId = itemView.findViewById(R.id.cell_mb_benefits_list_title_text_view);
            byte[] listTitleBytes = {};
            xorDecrypt(listTitleBytes, new byte[]{});
            new String(listTitleBytes, charset).intern();
            mbBenefitsListTitleTextViewId.getClass();
            this.listTitle = (TextView) mbBenefitsListTitleTextViewId;
        }

        /**
         * Entry point for the two ordinary modes: drawable and deepLink are null and landingId is
         * 0, so the more-button branch of bindView is not reached through this call.
         */
        public static void bindItem(BenefitsViewHolder holder, Activity context, androidx.fragment.app.k parentFragmentManager, BenefitElement benefits, String channelIcon, String tag) {
            holder.bindView(context, parentFragmentManager, benefits, channelIcon, tag, null, null, 0);
        }

        // Decodes an obfuscated string buffer in place by XOR with the given key.
        public static void xorDecrypt(byte[] data, byte[] key) {
            // Uses the same loop-and-selector control as xorInplaceDecrypt, but works byte by
            // byte. The entry case checks data.length and binds the arrays. A later step XORs
            // data[i] with key[i] and moves on to i + 1 while i stays below data.length.
            byte[] keyBytes = null;
            int index = 0;
            int nextIndex = 0;
            int state = -1850458006;
            byte[] buffer = null;
            while (true) {
                int high = state >>> 8;
                int flag = 1;
                int low = high - 1 - (~((0x1000000 & state) * (state | 0x1000000) + (0xfeffffff & state) * (~state & 0x1000000)) | high);
                int mixed = -1700147435 - (low & 2 | 2028104049 - low);
                state = -1396193641;
                switch (0xaebb822b ^ ~mixed + (mixed | 1) * 2) {
                    case -1940167324:
                        {
                            byte keyByte = keyBytes[index];
                            int negated = 0 - (byte) keyByte;
                            // (a & ~b) - (~a & b) equals a - b, and with b = -a this doubles the
                            // key byte, wrapping it to a byte, so the key array is modified too.
                            keyBytes[index] = (byte) ((byte) (keyByte & ~negated) - (byte) (~keyByte & negated));
                            state = 614229416;
                            continue;
                        }
                    case -360299937:
                        {
                            double value = (byte) keyBytes[nextIndex];
                            if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                                flag = 0;
                            }
                            if (flag == 0) {
                                state = 427928065;
                            }
                            if (flag != 0) {
                                state = 614229416;
                            }
                            index = nextIndex;
                            continue;
                        }
                    case 399486784:
                        return;
                    case 585276366:
                        if (data.length <= 0) {
                            state = -1396193641;
                        } else {
                            state = 1985663266;
                        }
                        buffer = data;
                        keyBytes = key;
                        nextIndex = 0;
                        continue;
                    case 1733787683:
                        {
                            byte dataByte = buffer[index];
                            byte keyByte = keyBytes[index];
                            // k + d - 2(k & d) equals k ^ d.
                            buffer[index] = (byte) ((byte) ((byte) keyByte + (byte) dataByte) - (byte) ((byte) (keyByte & dataByte) * 2));
                            // (i ^ 1) + 2(i & 1) equals i + 1.
                            nextIndex = (index ^ 1) + (index & 1) * 2;
                            long position = nextIndex;
                            long limit = buffer.length;
                            if (((position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1) != 0) {
                                state = 1985663266;
                                continue;
                            }
                            break;
                        }
                    default:
                        break;
                }
                state = -1396193641;
            }
        }

        /**
         * Picks one mode by precedence: benefit, then channelIcon, then drawable. When all three
         * are null, the method only logs and leaves the views unchanged.
         */
        public final void bindView(Activity mainActivity, androidx.fragment.app.k fragmentManager, BenefitElement benefit, String channelIcon, String tag, Integer drawable, String deepLink, Integer landingId) {
            byte[] activityBytes = {};
            xorDecrypt(activityBytes, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            new String(activityBytes, charset).intern();
            mainActivity.getClass();
            byte[] managerBytes = {};
            xorDecrypt(managerBytes, new byte[]{});
            new String(managerBytes, charset).intern();
            fragmentManager.getClass();
            Logger.Companion logger = Logger.Companion;
            byte[] logBytes = {};
            xorDecrypt(logBytes, new byte[]{});
            // Logs on every call, including when benefit is null.
            logger.log(new String(logBytes, charset).intern() + benefit);
            View listLayoutView = this.listLayout;
            View benefitsLayoutView = this.benefitsLayout;
            ImageView logo = this.logoView;
            if (benefit != null) {
                // 8 is View.GONE and 0 is View.VISIBLE; each of the first two modes shows one
                // container and hides the other two.
                logo.setVisibility(8);
                benefitsLayoutView.setVisibility(0);
                listLayoutView.setVisibility(8);
                String title = benefit.getTitle();
                String text = title == null ? "" : title;
                this.titleView.setText(text);
                ImageView imageView = this.benefitsImage;
                ((uke) com.bumptech.glide.a.e(imageView).d(benefit.getImageUrl()).L(DrawableTransitionOptions.b()).h(R.drawable.logo)).I(imageView);
                return;
            }
            if (channelIcon != null) {
                byte[] tagBytes = {};
                xorDecrypt(tagBytes, new byte[]{});
                // For the matching tag, channelIcon is used as an image source for the logo; for
                // any other tag it becomes the list row's text.
                if (StringMatcher.matches(tag, new String(tagBytes, charset).intern(), false)) {
                    logo.setVisibility(0);
                    benefitsLayoutView.setVisibility(8);
                    listLayoutView.setVisibility(8);
                    com.bumptech.glide.a.e(logo).d(channelIcon).L(DrawableTransitionOptions.b()).I(logo);
                    return;
                }
                logo.setVisibility(8);
                benefitsLayoutView.setVisibility(8);
                listLayoutView.setVisibility(0);
                TextView titleText = this.listTitle;
                titleText.setText(channelIcon);
                // The text color is resolved through the item view's context, not through
                // mainActivity.
                titleText.setTextColor(this.itemView.getContext().getColor(2131100909));
                ImageView checkImage = this.listImage;
                com.bumptech.glide.a.e(checkImage).c(R.drawable.baseline_check_green_12).L(DrawableTransitionOptions.b()).I(checkImage);
                return;
            }
            // Reached only when benefit and channelIcon are both null, and only the nullness of
            // drawable is tested. The logo is turned into a focusable button with a transparent
            // background, and its listener receives deepLink and landingId.
            if (drawable != null) {
                logo.setImageResource(R.drawable.selector_more_button);
                logo.setFocusable(true);
                logo.setFocusableInTouchMode(true);
                logo.setBackgroundColor(mainActivity.getColor(android.R.color.transparent));
                logo.setOnClickListener(new MoreClickListener(mainActivity, deepLink, landingId, fragmentManager));
            }
        }
    }

    /**
     * For example, 5 titles, a tag equal to the decoded constant and showMore TRUE give 6, and the
     * last slot becomes the more button. When items is non-null, titles and showMore play no part.
     */
    @Override public int getItemCount() {
        if (this.items != null) {
            return this.items.size();
        }
        if (this.titles != null) {
            int itemCount = this.titles.size();
            byte[] tagBytes = {};
            xorInplaceDecrypt(tagBytes, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            String expectedTag = new String(tagBytes, charset).intern();
            return Compare.areEqual(this.tag, expectedTag) && Compare.areEqual(this.showMore, Boolean.TRUE) ? itemCount + 1 : itemCount;
        }
        return 0;
    }
    /**
     * All binding runs inside one try block, so an out-of-range position or a failed layout-params
     * cast is logged with its position instead of propagating.
     */
    @Override public void onBindViewHolder(RecyclerView.d0 viewHolder, int position) {
        BenefitsViewHolder holder = (BenefitsViewHolder) viewHolder;
        String tag = this.tag;
        byte[] holderBytes = {};
        xorInplaceDecrypt(holderBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(holderBytes, charset).intern();
        holder.getClass();
        try {
            List<BenefitElement> items = this.items;
            if (items != null) {
                BenefitElement item = items.get(position);
                // Passes a null channelIcon, so bindView takes the benefit mode.
                BenefitsViewHolder.bindItem(holder, this.activity, this.fragmentManager, item, null, this.tag);
                return;
            }
            List<String> titles = this.titles;
            if (titles == null) {
                return;
            }
            byte[] lastTagBytes = {};
            xorInplaceDecrypt(lastTagBytes, new byte[]{});
            boolean isLastItem = false;
            // isLastItem is computed only for this tag; for any other tag it stays false and no
            // row is bound as the more button.
            if (Compare.areEqual(tag, new String(lastTagBytes, charset).intern())) {
                // Calls getItemCount so that the last position includes the extra more slot.
                int itemCount = getItemCount();
                isLastItem = position == itemCount - 1;
            }
            byte[] marginTagBytes = {};
            xorInplaceDecrypt(marginTagBytes, new byte[]{});
            // For this tag, every row after the first gets a start margin of minus 20 dp so that
            // it overlaps its neighbour. For example, a density of 2.0 gives -40 px.
            if (Compare.areEqual(tag, new String(marginTagBytes, charset).intern())) {
                ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
                byte[] paramsBytes = {};
                xorInplaceDecrypt(paramsBytes, new byte[]{});
                new String(paramsBytes, charset).intern();
                layoutParams.getClass();
                // A parent whose params lack margins throws ClassCastException here, which the
                // catch below logs.
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
                params.setMarginStart(position == 0 ? 0 : (int) (-20.0F * Resources.getSystem().getDisplayMetrics().density));
                holder.itemView.setLayoutParams(params);
            }
            if (Compare.areEqual(this.showMore, Boolean.TRUE) && isLastItem) {
                // Binds the extra slot and must return before titles.get, because this position
                // equals titles.size() and would be out of range.
                holder.bindView(this.activity, this.fragmentManager, null, null, this.tag, R.drawable.baseline_circle_more_50, this.moreUrl, this.moreTarget);
                return;
            }
            String title = titles.get(position);
            // Passes the title as channelIcon, so bindView chooses the logo or list mode from tag.
            BenefitsViewHolder.bindItem(holder, this.activity, this.fragmentManager, null, title, this.tag);
            return;
        } catch (Exception e) {
            Logger.Companion logger = Logger.Companion;
            byte[] errorBytes = {};
            xorInplaceDecrypt(errorBytes, new byte[]{});
            Charset errorCharset = StandardCharsets.UTF_8;
            // The log line combines the failing position with a decoded message.
            logger.logError(LogText.withIndex(position, new String(errorBytes, errorCharset).intern()));
        }
    }

    /**
     * viewType is ignored; every row uses the same layout.
     */
    @Override public RecyclerView.d0 onCreateViewHolder(ViewGroup parent, int viewType) {
        byte[] parentBytes = {};
        xorInplaceDecrypt(parentBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(parentBytes, charset).intern();
        parent.getClass();
        parent.getContext();
        // attachToRoot is false because RecyclerView attaches the view itself; parent is still
        // passed so that the layout params are built for it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_tv_package_benefits, parent, false);
        byte[] viewBytes = {};
        xorInplaceDecrypt(viewBytes, new byte[]{});
        new String(viewBytes, charset).intern();
        return new BenefitsViewHolder(Objects.requireNonNull(view));
    }

    // Constructor for default arguments; bit 8 of the mask drops the titles list.
    public BenefitsAdapter(Activity activity, androidx.fragment.app.k fragmentManager, List items, List list, int defaults) {
        // Only a defaults value with 8 set clears the titles list: 9 & 8 = 8 clears it, while 4
        // keeps it. Tag, moreUrl and moreTarget are always null here, and showMore is always
        // FALSE.
        this(activity, fragmentManager, items, (defaults & 8) != 0 ? null : list, null, Boolean.FALSE, null, null);
    }

}
