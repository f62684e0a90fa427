/*
 * Derives state facts from a semantics node wrapper: whether it is visible, whether it carries
 * toggle or selection state, what state text to give it, and whether it ends up without a label.
 * getStateDescription reads properties in a fixed order in which the first non-null string wins,
 * except that editable nodes have their result replaced. hasNoLabel combines that description with
 * getFirstItem, isMixed and areChildrenSkipped. Display strings come from the supplied Resources.
 */
package unnamed;

import android.content.res.Resources;

import com.misazo.player.R;

import java.util.Collection;
import java.util.List;
import androidx.compose.ui.text.AnnotatedString;

public final class SemanticsStateUtils {

    public static final boolean isNotVisible(ObjectWrapper objectWrapper) {
        // Returns true when the config from getConfig lacks InvisibleToUser; this reads getConfig,
        // while the other helpers read unmergedConfig.
        return !objectWrapper.getConfig().props.contains(SemanticsProperties.InvisibleToUser);
    }

    public static final boolean isMixed(ObjectWrapper objectWrapper) {
        PropertyMap props = objectWrapper.unmergedConfig.props;
        ToggleState2 toggleState2 = (ToggleState2) props.getOrNull(SemanticsProperties.ToggleableState);
        Config2 config2 = (Config2) props.getOrNull(SemanticsProperties.Disabled);
        boolean hasToggleState = toggleState2 != null;
        Boolean selected = (Boolean) props.getOrNull(SemanticsProperties.Selected);
        // Any toggle state makes this true; otherwise a Selected value counts unless Disabled is
        // present with kind 4.
        return (selected != null) && (config2 == null || config2.kind != 4) || hasToggleState;
    }

    public static final String getStateDescription(ObjectWrapper objectWrapper, Resources resources) {
        String string;
        SemanticsConfig unmergedConfig = objectWrapper.unmergedConfig;
        PropertyMap props = unmergedConfig.props;
        // ContentDescription is the starting value, and each later branch fills string only while
        // it is still null, so an explicit description is never overridden by them.
        string = (String) props.getOrNull(SemanticsProperties.ContentDescription);

        ToggleState2 toggleState2 = (ToggleState2) props.getOrNull(SemanticsProperties.ToggleableState);
        Config2 config2 = (Config2) props.getOrNull(SemanticsProperties.Disabled);
        if (toggleState2 != null) {
            // Ordinal 0 maps to state_on and 1 to state_off, both only when Disabled is present
            // with kind 2; ordinal 2 maps to indeterminate, and any other ordinal goes to the
            // unsupported handler and returns null.
            int ordinal = toggleState2.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        TinkKeyManager.unsupported();
                        return null;
                    } else if (string == null) {
                        string = resources.getString(R.string.indeterminate);
                    }
                } else if (config2 != null) {
                    if ((config2.kind == 2) && string == null) {
                        string = resources.getString(R.string.state_off);
                    }
                }
            } else if (config2 != null && config2.kind == 2 && string == null) {
                string = resources.getString(R.string.state_on);
            }
        }
        Boolean selected = (Boolean) props.getOrNull(SemanticsProperties.Selected);
        if (selected != null) {
            boolean isSelected = selected.booleanValue();
            if (!(config2 != null) || config2.kind != 4) {
                if (string == null) {
                    string = isSelected ? resources.getString(R.string.selected) : resources.getString(R.string.not_selected);
                }
            }
        }
        RangeInfo rangeInfo = (RangeInfo) props.getOrNull(SemanticsProperties.ProgressBarRangeInfo);
        if (rangeInfo != null) {
            // The indeterminate range is recognised by identity with the shared instance and maps
            // to in_progress.
            if (rangeInfo != RangeInfo.INDETERMINATE) {
                if (string == null) {
                    ClosedFloatRange closedFloatRange = rangeInfo.range;
                    float end = closedFloatRange.endInclusive;
                    float start = closedFloatRange.start;
                    // A zero-width range gives fraction 0 rather than dividing by zero; the
                    // fraction is then clamped to 0..1.
                    float fraction = end - start == 0.0f ? 0.0f : (rangeInfo.current - start) / (closedFloatRange.endInclusive - start);
                    if (fraction < 0.0f) {
                        fraction = 0.0f;
                    }
                    if (fraction > 1.0f) {
                        fraction = 1.0f;
                    }
                    // Only the exact ends give 0 or 100; anything between is rounded and kept in
                    // 1..99, e.g. range 0..200 with current 1 gives 0.005, which rounds up to 1,
                    // and current 199 gives about 99.5, which ends at 99.
                    string = resources.getString(R.string.template_percent, Integer.valueOf(fraction == 0.0f ? 0 : fraction == 1.0f ? 100 : MathUtilsKt.coerceIn(Math.round(fraction * 100.0f), 1, 99)));
                }
            } else if (string == null) {
                string = resources.getString(R.string.in_progress);
            }
        }
        // Editable nodes replace the result outright: it becomes state_empty when the rebuilt
        // wrapper has no Text, no ChildrenList entries and empty EditableText, and null otherwise,
        // discarding any earlier description.
        if (props.contains(SemanticsProperties.EditableText)) {
            String emptyState = null;
            // A second wrapper over the same node and config, built with the second argument true,
            // supplies the config read below.
            ObjectWrapper objectWrapper2 = new ObjectWrapper(objectWrapper.node, true, objectWrapper.applierNode, unmergedConfig);
            PropertyMap mergedProps = objectWrapper2.getConfig().props;
            Collection collection = (Collection) mergedProps.getOrNull(SemanticsProperties.Text);
            if (collection == null || collection.isEmpty()) {
                Collection collection2 = (Collection) mergedProps.getOrNull(SemanticsProperties.ChildrenList);
                if (collection2 == null || collection2.isEmpty()) {
                    CharSequence charSequence = (CharSequence) mergedProps.getOrNull(SemanticsProperties.EditableText);
                    if (charSequence == null || charSequence.length() == 0) {
                        emptyState = resources.getString(R.string.state_empty);
                    }
                }
            }
            string = emptyState;
        }
        return string;
    }

    public static final AnnotatedString getFirstItem(ObjectWrapper objectWrapper) {
        PropertyMap props = objectWrapper.unmergedConfig.props;
        // EditableText is preferred; only when it is absent is the first ChildrenList entry
        // returned, or null when that list is missing or empty.
        AnnotatedString annotatedText = (AnnotatedString) props.getOrNull(SemanticsProperties.EditableText);
        List list = (List) objectWrapper.unmergedConfig.props.getOrNull(SemanticsProperties.ChildrenList);
        AnnotatedString annotatedText2 = list != null ? (AnnotatedString) CollectionUtils2.firstOrNull((List) list) : null;
        if (annotatedText == null) {
            return annotatedText2;
        }
        return annotatedText;
    }

    public static final boolean hasNoLabel(ObjectWrapper objectWrapper, Resources resources) {
        // Hidden nodes never count, and nodes whose unmerged config merges descendants always do.
        if (SemanticsHelper.isHidden(objectWrapper)) {
            return false;
        }
        SemanticsConfig config = objectWrapper.unmergedConfig;
        if (!config.mergeDescendants) {
            List list = (List) config.props.getOrNull(SemanticsProperties.Text);
            String str = list != null ? (String) CollectionUtils2.firstOrNull(list) : null;
            // Because && binds tighter than ||, this returns false when the node has no text,
            // first item, state description or mixed state, or separately when areChildrenSkipped
            // is false.
            if (str == null && getFirstItem(objectWrapper) == null && getStateDescription(objectWrapper, resources) == null && !isMixed(objectWrapper)
                    || !areChildrenSkipped(objectWrapper)) {
                return false;
            }
        }
        return true;
    }

    public static final boolean areChildrenSkipped(ObjectWrapper objectWrapper) {
        boolean allChildrenVisible = false;
        // Root nodes return false without looking at their children.
        if (objectWrapper.isRootNode()) {
            return allChildrenVisible;
        }
        // An empty child list counts as all visible; the first child failing isVisibleToUser ends
        // the scan with false.
        List children = ObjectWrapper.getChildren(4, objectWrapper);
        int size = ((Collection) children).size();
        int i = 0;
        while (true) {
            if (!(i < size)) {
                allChildrenVisible = true;
                break;
            }
            if (!ActivityHelper.isVisibleToUser((ObjectWrapper) children.get(i))) {
                break;
            }
            i++;
        }
        if (allChildrenVisible) {
            // true only when no ancestor merges its descendants
            ApplierNode currentParent = objectWrapper.applierNode.getParent();
            while (currentParent != null) {
                SemanticsConfig config = currentParent.getConfig();
                if (config != null && config.mergeDescendants) {
                    break;
                }
                currentParent = currentParent.getParent();
            }
            return currentParent == null;
        }
        return allChildrenVisible;
    }

}
