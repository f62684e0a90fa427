/*
 * UI model for one live TV channel tile. It holds immutable id, title, image, description and two
 * display flags, plus a mutable player model and program list. The program list starts null and is
 * filled in later by assigning the field. equals, hashCode and toString all include the mutable
 * fields. Changing playerModel or programs therefore changes equality and the hash, which matters
 * if an instance sits in a hash-based collection.
 */
package unnamed;

import com.misazo.player.domain.model.PlayerModel;

import java.util.List;

public final class LiveTVHomeUiModel {
    public final boolean isAllow;
    public final boolean isDisplayLogo;
    /**
     * Not final; it can be replaced after construction, which changes the hash.
     */
    public PlayerModel playerModel;
    /**
     * Never set by the constructor; it stays null until a caller assigns it.
     */
    public List<LiveProgram> programs;
    public final String description;
    public final Integer id;
    public final String imageUrl;
    public final String title;

    public LiveTVHomeUiModel(Integer id, String title, String imageUrl, String description, boolean isAllow, boolean isDisplayLogo, PlayerModel playerModel) {
        this.id = id;
        this.title = title;
        this.imageUrl = imageUrl;
        this.description = description;
        this.isAllow = isAllow;
        this.isDisplayLogo = isDisplayLogo;
        this.playerModel = playerModel;
        // Every instance from this constructor begins with no programs.
        this.programs = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiveTVHomeUiModel)) {
            return false;
        }
        LiveTVHomeUiModel liveTVHomeUiModel = (LiveTVHomeUiModel) obj;
        // All eight fields are compared pair by pair through jw7.b, and the two booleans are
        // compared directly. Any single mismatch makes the result false.
        if (!jw7.b(this.id, liveTVHomeUiModel.id) || !jw7.b(this.title, liveTVHomeUiModel.title) || !jw7.b(this.imageUrl, liveTVHomeUiModel.imageUrl) || !jw7.b(this.description, liveTVHomeUiModel.description) || this.isAllow != liveTVHomeUiModel.isAllow || this.isDisplayLogo != liveTVHomeUiModel.isDisplayLogo || !jw7.b(this.playerModel, liveTVHomeUiModel.playerModel) || !jw7.b(this.programs, liveTVHomeUiModel.programs)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer num = this.id;
        // Starts from the id hash, or 0 when id is null, times 31. It then folds in title,
        // imageUrl and description with HashCombiner, and the two flags with HashFlagCombiner,
        // each with multiplier 31.
        int a = HashFlagCombiner.a(HashFlagCombiner.a(HashCombiner.a(HashCombiner.a(HashCombiner.a((num == null ? 0 : num.hashCode()) * 31, 31, this.title), 31, this.imageUrl), 31, this.description), 31, this.isAllow), 31, this.isDisplayLogo);
        PlayerModel playerModel = this.playerModel;
        // Adds the playerModel hash (0 when null) and multiplies by 31 before adding the programs
        // hash (0 when null).
        int hashCode = (a + (playerModel == null ? 0 : playerModel.hashCode())) * 31;
        List<LiveProgram> list = this.programs;
        return hashCode + (list != null ? list.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Reads the mutable fields once so each one is printed from a single read.
        PlayerModel playerModel = this.playerModel;
        List<LiveProgram> list = this.programs;
        StringBuilder sb = new StringBuilder("LiveTVHomeUiModel(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", isAllow=");
        sb.append(this.isAllow);
        sb.append(", isDisplayLogo=");
        sb.append(this.isDisplayLogo);
        sb.append(", playerModel=");
        sb.append(playerModel);
        sb.append(", programs=");
        sb.append(list);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Always throws a NullPointerException through throw null, so usable instances come only from
     * the seven-argument constructor.
     */
    public LiveTVHomeUiModel() {
        throw null;
    }
}
