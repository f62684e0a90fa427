/*
 * Turns a parsed cue tree into subtitle cues for a given time. The constructor gathers every event
 * time from the tree into a sorted array, which findTimeIndex, getTimestamp and getCount all read.
 * buildCues first collects image references and per-region text builders from the tree and applies
 * span styles. It then emits one bitmap cue for each image whose Base64 data is present, followed
 * by text cues whose whitespace is normalised and whose layout is copied from the region looked up
 * in styleMap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.SpannableStringBuilder;
import android.util.Base64;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

public final class ImageTextBuilder implements SubtitleTimeline {

    public final CueNode root;
    public final Map<String, CueStyle> spanMap;
    public final HashMap styleMap;
    public final long[] timestamps;
    public final HashMap bitmapData;

    public ImageTextBuilder(CueNode root, HashMap spans, HashMap styles, HashMap images) {
        this.root = root;
        this.styleMap = styles;
        this.bitmapData = images;
        // Only spans is wrapped read-only; styles and images are kept as the caller's own maps.
        this.spanMap = Collections.unmodifiableMap(spans);
        // The TreeSet sorts and de-duplicates the collected times, so timestamps is strictly
        // ascending. For example, times {5, 1, 5} become [1, 5].
        TreeSet treeSet = new TreeSet();
        root.collectEventTimes(treeSet, false);
        long[] times = new long[treeSet.size()];
        Iterator it = treeSet.iterator();
        int index = 0;
        while (it.hasNext()) {
            times[index] = ((Long) it.next()).longValue();
            index++;
        }
        this.timestamps = times;
    }

    @Override
    public final int findTimeIndex(long timeUs) {
        int timeIndex = MediaUtils.binarySearchCeil(this.timestamps, timeUs, false);
        // Any index at or beyond the end of timestamps is reported as -1.
        return timeIndex < this.timestamps.length ? timeIndex : -1;
    }

    @Override
    public final List<CueData> buildCues(long timeUs) {
        ArrayList list = new ArrayList();
        CueNode root = this.root;
        // Each collected entry is a Pair whose first item keys styleMap and whose second keys
        // bitmapData.
        root.collectImages(timeUs, root.regionId, list);

        // A TreeMap orders the text builders by region key, which fixes the order of text cues in
        // the result.
        TreeMap treeMap = new TreeMap();
        root.collectText(timeUs, false, root.regionId, (Map<String, CueData.Builder>) treeMap);

        root.applyStyles(timeUs, this.spanMap, this.styleMap, root.regionId, treeMap);
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        Bitmap bitmap;
        CueRegion region;

        // Image pairs are consumed first; once the iterator is exhausted, all text cues are
        // appended and the list returned, so image cues always precede text cues.
        for (; ; ) {
            if (!it.hasNext()) {

                for (Map.Entry entry : (Set<Map.Entry>) treeMap.entrySet()) {
                    // A missing region is not checked here and fails when its fields are read
                    // below.
                    CueRegion textRegion = (CueRegion) this.styleMap.get(entry.getKey());
                    CharSequence charSequence = ((CueData.Builder) entry.getValue()).text;
                    // getClass() throws a NullPointerException if the builder has no text; the
                    // cast also requires that text be a SpannableStringBuilder.
                    charSequence.getClass();
                    SpannableStringBuilder spannableStringBuilder = (SpannableStringBuilder) charSequence;
                    // Text under DeletedTextSpan is removed before whitespace cleanup, so spaces
                    // around it can collapse too.
                    for (DeletedTextSpan span : (DeletedTextSpan[]) spannableStringBuilder.getSpans(0,
                            spannableStringBuilder.length(), DeletedTextSpan.class)) {
                        spannableStringBuilder.replace(spannableStringBuilder.getSpanStart(span), spannableStringBuilder.getSpanEnd(span), "");
                    }
                    // Collapses each run of spaces to one by deleting the spaces that follow the
                    // first. For example, "a   b" has a space at index 1 followed by 2 more, so
                    // delete(1, 3) leaves "a b".
                    for (int index = 0; index < spannableStringBuilder.length(); index++) {
                        if (spannableStringBuilder.charAt(index) == ' ') {
                            int runStart = index + 1;
                            int runEnd = runStart;
                            for (; runEnd < spannableStringBuilder.length(); runEnd++) {
                                if (spannableStringBuilder.charAt(runEnd) != ' ') {
                                    break;
                                }
                            }
                            int runLength = runEnd - runStart;
                            if (runLength > 0) {
                                spannableStringBuilder.delete(index, index + runLength);
                            }
                        }
                    }
                    // After collapsing, at most one leading space remains.
                    if (spannableStringBuilder.length() > 0 && spannableStringBuilder.charAt(0) == ' ') {
                        spannableStringBuilder.delete(0, 1);
                    }
                    // Removes a space that directly follows a newline.
                    for (int index = 0; index < spannableStringBuilder.length() - 1; index++) {
                        if (spannableStringBuilder.charAt(index) == '\n') {
                            int next = index + 1;
                            if (spannableStringBuilder.charAt(next) == ' ') {
                                spannableStringBuilder.delete(next, index + 2);
                            }
                        }
                    }
                    if (spannableStringBuilder.length() > 0
                            && spannableStringBuilder.charAt(spannableStringBuilder.length() - 1) == ' ') {
                        spannableStringBuilder.delete(spannableStringBuilder.length() - 1,
                                spannableStringBuilder.length());
                    }
                    // Removes a space that directly precedes a newline.
                    for (int index = 0; index < spannableStringBuilder.length() - 1; index++) {
                        if (spannableStringBuilder.charAt(index) == ' ') {
                            int next = index + 1;
                            if (spannableStringBuilder.charAt(next) == '\n') {
                                spannableStringBuilder.delete(index, next);
                            }
                        }
                    }
                    if (spannableStringBuilder.length() > 0
                            && spannableStringBuilder.charAt(spannableStringBuilder.length() - 1) == '\n') {
                        spannableStringBuilder.delete(spannableStringBuilder.length() - 1,
                                spannableStringBuilder.length());
                    }
                    CueData.Builder builder = (CueData.Builder) entry.getValue();
                    // Text cues take line, anchor, position, width, text size and vertical type
                    // from their region.
                    float line = textRegion.line;
                    int lineType = textRegion.lineType;
                    builder.line = line;
                    builder.lineType = lineType;
                    builder.lineAnchor = textRegion.lineAnchor;
                    builder.position = textRegion.position;
                    builder.size = textRegion.width;
                    float textSize = textRegion.textSize;
                    builder.textSizeType = textRegion.textSizeType;
                    builder.textSize = textSize;
                    builder.verticalType = textRegion.verticalType;
                    arrayList.add(builder.build());
                }
                return arrayList;
            }
            Pair pair = (Pair) it.next();
            String encoded = (String) this.bitmapData.get(pair.second);
            // Images with no entry in bitmapData produce no cue.
            if (encoded == null) {
                continue;
            }
            // Flag 0 is Base64.DEFAULT; the decoded bytes are handed straight to BitmapFactory.
            byte[] decoded = Base64.decode(encoded, 0);
            bitmap = BitmapFactory.decodeByteArray(decoded, 0, decoded.length);
            region = (CueRegion) this.styleMap.get(pair.first);
            // The region for an image must exist; getClass() throws if it is null.
            region.getClass();
            CueData.Builder imageCue = new CueData.Builder();
            imageCue.bitmap = bitmap;
            imageCue.text = null;
            imageCue.position = region.position;
            imageCue.positionAnchor = 0;
            imageCue.line = region.line;
            imageCue.lineType = 0;
            imageCue.lineAnchor = region.lineAnchor;
            imageCue.size = region.width;
            // Image cues also take their height from the region, unlike text cues.
            imageCue.bitmapHeight = region.height;
            imageCue.verticalType = region.verticalType;
            arrayList.add(imageCue.build());
        }
    }

    @Override
    public final long getTimestamp(int index) {
        // index must be in 0 to getCount() - 1, or an ArrayIndexOutOfBoundsException is thrown.
        return this.timestamps[index];
    }

    @Override
    public final int getCount() {
        return this.timestamps.length;
    }
}
