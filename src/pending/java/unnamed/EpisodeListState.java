/*
 * Immutable state that combines the fields of RequestBase with section and display options. Each
 * getter returns its constructor argument unchanged. The nested Builder keeps its own defaults and
 * returns itself from build.
 */
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class EpisodeListState extends RequestBase implements SectionOptions, DisplayOptions {
    public final List sections;
    public final List tags;
    public final boolean enabled;
    public final ContentKind kind;
    public final CornerPosition position;
    public final ConfigOptions config;
    public final FormatSpec format;
    public final boolean visible;
    public final boolean closable;
    public final IconSpec icon;
    public final List icons;
    public final boolean sticky;
    public final boolean hidden;

    /**
     * The first nine arguments go to RequestBase. Here list becomes sections, and tags2 becomes
     * the tags list, which is separate from the tags Set handed to the superclass.
     */
    public EpisodeListState(String id, Set tags, String name, Map styles, Bundle extras, Set loaders, Set observers, LinkedHashMap dependencies, String label, List list, List tags2, boolean enabled, ContentKind kind, CornerPosition position, ConfigOptions config, FormatSpec format, boolean visible, boolean closable, IconSpec icon, List icons, boolean sticky, boolean hidden) {
        super(id, tags, name, styles, extras, loaders, observers, dependencies, label);
        this.sections = list;
        this.tags = tags2;
        this.enabled = enabled;
        this.kind = kind;
        this.position = position;
        this.config = config;
        this.format = format;
        this.visible = visible;
        this.closable = closable;
        this.icon = icon;
        this.icons = icons;
        this.sticky = sticky;
        this.hidden = hidden;
    }

    @Override
    public final List<String> getTags() {
        return this.tags;
    }

    @Override
    public final FormatSpec getFormat() {
        return this.format;
    }

    @Override
    public final ConfigOptions getConfig() {
        return this.config;
    }

    @Override
    public final List<SectionType> getSections() {
        return this.sections;
    }

    @Override
    public final CornerPosition getPosition() {
        return this.position;
    }

    @Override
    public final boolean isVisible() {
        return this.visible;
    }

    @Override
    public final boolean isSticky() {
        return this.sticky;
    }

    @Override
    public final List<IconSpec> getIcons() {
        return this.icons;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final ContentKind getKind() {
        return this.kind;
    }

    @Override
    public final boolean isClosable() {
        return this.closable;
    }

    @Override
    public final IconSpec getIcon() {
        return this.icon;
    }

    /**
     * Builder that keeps its constructor list in items while sections starts empty.
     */
    public static final class Builder extends BuilderBase<Builder> {
        public final List items;

        public Builder(String id, List<? extends SectionType> list) {
            super(id);
            this.items = list;
            // Defaults: no sections, kind UNKNOWN, position TOP_RIGHT and an empty icon list.
            this.sections = EmptyList.INSTANCE;
            this.kind = ContentKind.UNKNOWN;
            this.position = CornerPosition.TOP_RIGHT;
            this.icons = EmptyList.INSTANCE;
        }

        /**
         * These three fields are not set in the constructor, so they start as false, null and
         * false.
         */
        public boolean loaded;
        public ConfigOptions pendingConfig;
        public boolean pendingFlag;
        public List sections;
        public ContentKind kind;
        public CornerPosition position;
        /**
         * Being a final EmptyList, icons can only ever hold the empty list.
         */
        public final EmptyList icons;

        /**
         * Returns this builder itself as the BuilderRoot; no EpisodeListState is created here.
         */
        @Override
        public final BuilderRoot build() {
            return this;
        }
    }
}
