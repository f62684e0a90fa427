/*
 * Product-detail UI model holding ids, text, access flags, progress, tag, trailer and episode
 * lists, download flags, category selection and image URLs. The short constructor fills defaults
 * for everything except the ids and title. copy rebuilds an instance with a new content id and,
 * depending on a mask, a new title. equals compares every field in declaration order, and hashCode
 * mixes the fields in that same order.
 */
package unnamed;

import com.misazo.player.R;
import com.misazo.player.domain.model.PlayerModel;

import java.util.List;

public final class Scope {
    /**
     * Compared with == in equals and hashed first, as its Integer hash times 31.
     */
    public final int productId;
    public final String contentId;
    public final String title;
    public final String detail;
    public final String actors;
    public final String directors;
    /**
     * The four access flags are each folded into the hash and compared by value in this order.
     */
    public final boolean isFavorites;
    public final boolean isFreeTier;
    public final boolean isLogin;
    /**
     * The only access flag whose short-constructor default is true.
     */
    public final boolean watchTierAllow;
    /**
     * Nullable; the short constructor leaves it null, and hashCode counts a null as 0.
     */
    public final String availableDate;
    /**
     * Nullable as well, with the same null-as-0 rule in hashCode.
     */
    public final ProgressModel progressModel;
    public final String shareUrl;
    /**
     * hashCode calls tag.hashCode() directly, so tag must be non-null whenever the instance is
     * hashed.
     */
    public final TagModel tag;
    /**
     * The short constructor sets both lists to EmptyItems.INSTANCE; the lists are hashed and
     * compared by content through the helpers.
     */
    public final List<PlayerModel> trailers;
    public final List<EpisodeModel> episodes;
    /**
     * Nullable; it counts as 0 in the hash and is compared with the null-tolerant helper.
     */
    public final FastTrackInfo fastTrackInfo;
    public final boolean downloadAbleAllowed;
    public final boolean isEnableOfflineDownload;
    /**
     * hashCode reads this model's items field directly, so the model must be non-null whenever the
     * instance is hashed.
     */
    public final SelectCategoryModel selectCategoryModel;
    /**
     * Both image URLs are nullable, and toString prints this one under the label "poster".
     */
    public final String posterUrl;
    public final String coverImage;


    /**
     * Stores every argument as given; only contentId and title are checked for null.
     */
    public Scope(int productId, String contentId, String title, String detail, String actors, String directors, boolean isFavorites, boolean isFreeTier, boolean isLogin, boolean watchTierAllow, String availableDate, ProgressModel progressModel, String shareUrl, TagModel tag, List<PlayerModel> trailers, List<EpisodeModel> episodes, FastTrackInfo fastTrackInfo, boolean downloadAbleAllowed, boolean isEnableOfflineDownload, SelectCategoryModel selectCategoryModel, String posterUrl, String coverImage) {
        // getClass() works as a null check: a null contentId or title throws NullPointerException
        // before any field is assigned.
        contentId.getClass();
        title.getClass();
        this.productId = productId;
        this.contentId = contentId;
        this.title = title;
        this.detail = detail;
        this.actors = actors;
        this.directors = directors;
        this.isFavorites = isFavorites;
        this.isFreeTier = isFreeTier;
        this.isLogin = isLogin;
        this.watchTierAllow = watchTierAllow;
        this.availableDate = availableDate;
        this.progressModel = progressModel;
        this.shareUrl = shareUrl;
        this.tag = tag;
        this.trailers = trailers;
        this.episodes = episodes;
        this.fastTrackInfo = fastTrackInfo;
        this.downloadAbleAllowed = downloadAbleAllowed;
        this.isEnableOfflineDownload = isEnableOfflineDownload;
        this.selectCategoryModel = selectCategoryModel;
        this.posterUrl = posterUrl;
        this.coverImage = coverImage;
    }

    public Scope(int productId, String contentId, String title) {
        // Defaults are empty strings for detail, actors, directors and the share URL, and false
        // for every flag except watchTierAllow. The date, progress, fast-track info and both image
        // URLs are null. The tag is a movie-title tag, both lists are empty, and the category
        // selection is built from 0.
        this(productId, contentId, title, "", "", "", false, false, false, true, (String) null, (ProgressModel) null, "", new TagModel(false, false, R.string.title_movie, "", "", 0, -1, 0), EmptyItems.INSTANCE, EmptyItems.INSTANCE, (FastTrackInfo) null, false, false, new SelectCategoryModel(0), (String) null, (String) null);
    }

    /**
     * Keeps every field of instance except contentId, which always comes from the argument, and
     * title, which depends on the mask.
     */
    public static Scope copy(Scope instance, String contentId, String title, int product) {
        // Bit 4 of the mask keeps the current title instead of the given one.
        String resolvedTitle;
        // For example, mask 5 (binary 101) keeps instance.title, while mask 3 (binary 011) uses
        // the title argument; the other mask bits are not read.
        if ((product & 4) != 0) {
            resolvedTitle = instance.title;
        } else {
            // A null title here makes the constructor throw NullPointerException, while a null
            // title argument is ignored when the mask keeps the old title.
            resolvedTitle = title;
        }
        // Lists and nested models are passed by reference, so the copy shares them with instance.
        return new Scope(instance.productId, contentId, resolvedTitle, instance.detail, instance.actors, instance.directors, instance.isFavorites, instance.isFreeTier, instance.isLogin, instance.watchTierAllow, instance.availableDate, instance.progressModel, instance.shareUrl, instance.tag, instance.trailers, instance.episodes, instance.fastTrackInfo, instance.downloadAbleAllowed, instance.isEnableOfflineDownload, instance.selectCategoryModel, instance.posterUrl, instance.coverImage);
    }

    @Override
    public final String toString() {
        var builder = new StringBuilder();
        // The printed label is ProductDetailUiModel rather than the class name.
        builder.append("ProductDetailUiModel(productId=");
        builder.append(this.productId);
        builder.append(", contentId=");
        builder.append(this.contentId);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", detail=");
        builder.append(this.detail);
        builder.append(", actors=");
        builder.append(this.actors);
        builder.append(", directors=");
        builder.append(this.directors);
        builder.append(", isFavorites=");
        builder.append(this.isFavorites);
        builder.append(", isFreeTier=");
        builder.append(this.isFreeTier);
        builder.append(", isLogin=");
        builder.append(this.isLogin);
        builder.append(", watchTierAllow=");
        builder.append(this.watchTierAllow);
        builder.append(", availableDate=");
        builder.append(this.availableDate);
        builder.append(", progressModel=");
        builder.append(this.progressModel);
        builder.append(", shareUrl=");
        builder.append(this.shareUrl);
        builder.append(", tag=");
        builder.append(this.tag);
        builder.append(", trailers=");
        builder.append(this.trailers);
        builder.append(", episodes=");
        builder.append(this.episodes);
        builder.append(", fastTrackInfo=");
        builder.append(this.fastTrackInfo);
        builder.append(", downloadAbleAllowed=");
        builder.append(this.downloadAbleAllowed);
        builder.append(", isEnableOfflineDownload=");
        builder.append(this.isEnableOfflineDownload);
        builder.append(", selectCategoryModel=");
        builder.append(this.selectCategoryModel);
        builder.append(", poster=");
        builder.append(this.posterUrl);
        builder.append(", coverImage=");
        builder.append(this.coverImage);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final int hashCode() {
        // Folds in productId, the five leading strings and the four access flags in declaration
        // order through the string and boolean mixing helpers, each taking 31 as the multiplier
        // where given.
        int result = HashCombiner3.mixBoolean(
            HashCombiner3.mixBoolean(HashCombiner3.mixBoolean(HashCombiner3.mixBoolean(StateFactory.mixHash(StateFactory.mixHash(StateFactory.mixHash(
                    StateFactory.mixHash(StateFactory.mixHash(Integer.hashCode(this.productId) * 31, this.contentId), this.title), this.detail),
                this.actors), this.directors), 31, this.isFavorites), 31, this.isFreeTier), 31, this.isLogin), 31,
            this.watchTierAllow);
        // A null field adds 0 before the multiply by 31, so a null availableDate turns a running
        // value h into h*31.
        result = (result + ((this.availableDate == null) ? 0 : this.availableDate.hashCode())) * 31;
        result = StateFactory.mixHash((result + ((this.progressModel == null) ? 0 : this.progressModel.hashCode())) * 31, this.shareUrl);
        // The tag hash is added before multiplying by 31.
        result = (this.tag.hashCode() + result) * 31;
        // Each list is folded in through the list helper with multiplier 31, trailers before
        // episodes.
        result = ListHashCombiner.mixHash(this.trailers, result, 31);
        result = ListHashCombiner.mixHash(this.episodes, result, 31);
        result = HashCombiner3.mixBoolean(
            HashCombiner3.mixBoolean(
                (result + ((this.fastTrackInfo == null) ? 0 : this.fastTrackInfo.hashCode())) * 31, 31, this.downloadAbleAllowed), 31, this.isEnableOfflineDownload);
        // Only the items list of selectCategoryModel feeds the hash.
        result = ListHashCombiner.mixHash(this.selectCategoryModel.items, result, 31);
        result = (result + ((this.posterUrl == null) ? 0 : this.posterUrl.hashCode())) * 31;
        // The last field is added without a final multiply by 31.
        return result + ((this.coverImage == null) ? 0 : this.coverImage.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        // Returns false at the first field that differs; primitives are compared with == and
        // everything else through the null-tolerant areEqual, in declaration order.
        if (this == other) {
            return true;
        } else if (!(other instanceof Scope)) {
            return false;
        } else if (this.productId != ((Scope)other).productId) {
            return false;
        } else if (!ErrorReporter.areEqual(this.contentId, ((Scope)other).contentId)) {
            return false;
        } else if (!ErrorReporter.areEqual(this.title, ((Scope)other).title)) {
            return false;
        } else if (!ErrorReporter.areEqual(this.detail, ((Scope)other).detail)) {
            return false;
        } else if (!ErrorReporter.areEqual(this.actors, ((Scope)other).actors)) {
            return false;
        } else if (!ErrorReporter.areEqual(this.directors, ((Scope)other).directors)) {
            return false;
        } else if (this.isFavorites != ((Scope)other).isFavorites) {
            return false;
        } else if (this.isFreeTier != ((Scope)other).isFreeTier) {
            return false;
        } else if (this.isLogin != ((Scope)other).isLogin) {
            return false;
        } else if (this.watchTierAllow != ((Scope)other).watchTierAllow) {
            return false;
        } else if (!ErrorReporter.areEqual(this.availableDate, ((Scope)other).availableDate)) {
            return false;
        } else if (!ErrorReporter.areEqual(this.progressModel, ((Scope)other).progressModel)) {
            return false;
        } else if (!ErrorReporter.areEqual(this.shareUrl, ((Scope)other).shareUrl)) {
            return false;
        } else if (!ErrorReporter.areEqual(this.tag, ((Scope)other).tag)) {
            return false;
        } else if (!ErrorReporter.areEqual(this.trailers, ((Scope)other).trailers)) {
            return false;
        } else if (!ErrorReporter.areEqual(this.episodes, ((Scope)other).episodes)) {
            return false;
        } else if (!ErrorReporter.areEqual(this.fastTrackInfo, ((Scope)other).fastTrackInfo)) {
            return false;
        } else if (this.downloadAbleAllowed != ((Scope)other).downloadAbleAllowed) {
            return false;
        } else if (this.isEnableOfflineDownload != ((Scope)other).isEnableOfflineDownload) {
            return false;
        } else if (!ErrorReporter.areEqual(this.selectCategoryModel, ((Scope)other).selectCategoryModel)) {
            return false;
        } else if (!ErrorReporter.areEqual(this.posterUrl, ((Scope)other).posterUrl)) {
            return false;
        } else {
            // Reaching this branch means every earlier field matched, so coverImage alone decides
            // the result.
            return ErrorReporter.areEqual(this.coverImage, ((Scope)other).coverImage);
        }
    }
}
