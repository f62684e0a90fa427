/*
 * Defines the set of screen destinations as subclasses of one abstract type, each carrying just
 * the arguments its screen needs. Destinations without arguments are exposed as shared INSTANCE
 * objects and compared by reference. Destinations with arguments compare and hash by their field
 * values, so two routes built from the same data are equal. RouteFactory turns an ActionModel and
 * a title into one of five destinations by exact match on the model's type string, filling missing
 * nested values with empty strings or nulls. A null model, a null type or any other type string
 * produces null instead of a route.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.misazo.player.domain.model.PlayerModel;

import java.util.Objects;
import java.util.Optional;

/**
 * Declares no members; callers tell destinations apart by their concrete subclass and read the
 * public final fields directly.
 */
public abstract class ScreenRoute {

    /**
     * Uses the inherited identity equals and hashCode, so only the same object compares equal; a
     * second instance made with the implicit public constructor would not equal INSTANCE.
     */
    public static final class Home extends ScreenRoute {
        public static final Home INSTANCE = new Home();
    }

    public static final class Search extends ScreenRoute {
        public static final Search INSTANCE = new Search();

    }

    public static final class Login extends ScreenRoute {
        public static final Login INSTANCE = new Login();
    }

    public static final class Profile extends ScreenRoute {
        public static final Profile INSTANCE = new Profile();
    }

    public static final class Settings extends ScreenRoute {
        public static final Settings INSTANCE = new Settings();
    }

    public static final class BuyPackage extends ScreenRoute {
        public final boolean shouldShowSkipButton;

        public BuyPackage(boolean shouldShowSkipButton) {
            this.shouldShowSkipButton = shouldShowSkipButton;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BuyPackage)) {
                return false;
            }
            BuyPackage that = (BuyPackage) other;
            // Value equality on the flag alone, so new BuyPackage(true) equals any other
            // BuyPackage(true).
            return shouldShowSkipButton == that.shouldShowSkipButton;
        }

        @Override
        public final int hashCode() {
            // Boolean.hashCode gives 1231 for true and 1237 for false, matching equals so that
            // equal routes share a hash.
            return Boolean.hashCode(shouldShowSkipButton);
        }

        @Override
        public final String toString() {
            return "BuyPackage(shouldShowSkipButton=" + shouldShowSkipButton + ")";
        }
    }

    public static final class Notifications extends ScreenRoute {
        public static final Notifications INSTANCE = new Notifications();
    }

    public static final class Help extends ScreenRoute {
        public static final Help INSTANCE = new Help();
    }

    public static final class Logout extends ScreenRoute {
        public static final Logout INSTANCE = new Logout();
    }

    /**
     * Has the same single int field as MatchLive, but the instanceof checks keep the two types
     * apart, so MatchDetail(7) never equals MatchLive(7) even though both hash to 7.
     */
    public static final class MatchDetail extends ScreenRoute {
        public final int matchId;

        public MatchDetail(int matchId) {
            this.matchId = matchId;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MatchDetail)) {
                return false;
            }
            MatchDetail that = (MatchDetail) other;
            return matchId == that.matchId;
        }

        @Override
        public final int hashCode() {
            return Integer.hashCode(matchId);
        }

        @Override
        public final String toString() {
            return "MatchDetail(matchId=" + matchId + ")";
        }
    }

    public static final class MatchLive extends ScreenRoute {
        public final int matchId;

        public MatchLive(int matchId) {
            this.matchId = matchId;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // This type check makes the route unequal to a MatchDetail with the same id.
            if (!(other instanceof MatchLive)) {
                return false;
            }
            MatchLive that = (MatchLive) other;
            return matchId == that.matchId;
        }

        @Override
        public final int hashCode() {
            return Integer.hashCode(matchId);
        }

        @Override
        public final String toString() {
            return "MatchLive(matchId=" + matchId + ")";
        }
    }

    /**
     * The only argument-free destination RouteFactory returns, and it always returns this shared
     * INSTANCE.
     */
    public static final class ShortClips extends ScreenRoute {
        public static final ShortClips INSTANCE = new ShortClips();
    }

    public static final class PackageList extends ScreenRoute {
        public final int packageId;

        public PackageList(int packageId) {
            this.packageId = packageId;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PackageList)) {
                return false;
            }
            PackageList that = (PackageList) other;
            return packageId == that.packageId;
        }

        @Override
        public final int hashCode() {
            // The hash is packageId itself, so PackageList(12) hashes to 12.
            return Integer.hashCode(packageId);
        }

        @Override
        public final String toString() {
            return "PackageList(packageId=" + packageId + ")";
        }
    }

    /**
     * Two fields define identity, a product id and a boolean, and both feed equals, hashCode and
     * toString.
     */
    public static final class ProductDetail extends ScreenRoute {
        public final int productId;
        public final boolean isCheckPlay;

        public ProductDetail(int productId, boolean isCheckPlay) {
            this.productId = productId;
            this.isCheckPlay = isCheckPlay;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ProductDetail)) {
                return false;
            }
            ProductDetail that = (ProductDetail) other;
            // Compares the int first and then the flag; both must match.
            if (productId != that.productId) {
                return false;
            }
            return isCheckPlay == that.isCheckPlay;
        }

        @Override
        public final int hashCode() {
            // Standard 31-multiplier combination: productId 5 with isCheckPlay true gives 5 * 31 +
            // 1231 = 1386, and with false gives 5 * 31 + 1237 = 1392.
            int result = Integer.hashCode(productId) * 31;
            return Boolean.hashCode(isCheckPlay) + result;
        }

        @Override
        public final String toString() {
            return "ProductDetail(productId=" + productId + ", isCheckPlay=" + isCheckPlay + ")";
        }
    }

    public static final class OfflinePlayer extends ScreenRoute {
        public final PlayerModel playerModel;

        public OfflinePlayer(PlayerModel playerModel) {
            this.playerModel = playerModel;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OfflinePlayer)) {
                return false;
            }
            OfflinePlayer that = (OfflinePlayer) other;
            // Delegates to PlayerModel's own equals, so route equality follows whatever that type
            // defines.
            return Objects.equals(playerModel, that.playerModel);
        }

        @Override
        public final int hashCode() {
            // equals accepts a null model through Objects.equals, but this dereferences it and
            // throws NullPointerException when playerModel is null.
            return playerModel.hashCode();
        }

        /**
         * Prints the model through its own toString, so the output is only as detailed as
         * PlayerModel makes it.
         */
        @Override
        public final String toString() {
            return "OfflinePlayer(playerModel=" + playerModel + ")";
        }
    }

    public static final class ExternalLink extends ScreenRoute {
        public final String url;

        public ExternalLink(String url) {
            this.url = url;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ExternalLink)) {
                return false;
            }
            ExternalLink that = (ExternalLink) other;
            return Objects.equals(url, that.url);
        }

        @Override
        public final int hashCode() {
            // Calls url.hashCode directly, so a null url throws here even though equals treats two
            // null urls as equal.
            return url.hashCode();
        }

        @Override
        public final String toString() {
            return "ExternalLink(url=" + url + ")";
        }
    }

    public static final class VOD extends ScreenRoute {
        public final int requestId;
        /**
         * Must be non-null for hashCode to succeed.
         */
        public final String contentId;

        public VOD(int requestId, String contentId) {
            this.requestId = requestId;
            this.contentId = contentId;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof VOD)) {
                return false;
            }
            VOD that = (VOD) other;
            // Both the request number and the content id must match, so the same content opened
            // under two request ids gives two distinct routes.
            if (requestId != that.requestId) {
                return false;
            }
            return Objects.equals(contentId, that.contentId);
        }

        @Override
        public final int hashCode() {
            // requestId 3 with contentId "a" gives 3 * 31 + 97 = 190; a null contentId throws
            // NullPointerException here.
            int result = Integer.hashCode(requestId) * 31;
            return contentId.hashCode() + result;
        }

        @Override
        public final String toString() {
            return "VOD(requestId=" + requestId + ", contentId=" + contentId + ")";
        }
    }

    /**
     * Built by RouteFactory from an action of type "category", with the value taken from the model
     * and the title from the caller; neither is checked for null.
     */
    public static final class Category extends ScreenRoute {
        public final String value;
        public final String title;

        public Category(String value, String title) {
            this.value = value;
            this.title = title;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Category)) {
                return false;
            }
            Category that = (Category) other;
            return Objects.equals(value, that.value) && Objects.equals(title, that.title);
        }

        @Override
        public final int hashCode() {
            // A null value or title contributes 0, so unlike VOD this hash tolerates missing
            // fields; a null value with title "a" gives 0 * 31 + 97 = 97.
            int result = (value == null ? 0 : value.hashCode()) * 31;
            return result + (title != null ? title.hashCode() : 0);
        }

        @Override
        public final String toString() {
            return "Category(value=" + value + ", title=" + title + ")";
        }
    }

    /**
     * RouteFactory builds this for "sport-vod" actions: vodType defaults to an empty string,
     * competition and sportType stay null when absent, and fromHome is always true on that path.
     */
    public static final class VODList extends ScreenRoute {
        public final String vodType;

        /**
         * Nullable, unlike vodType; equals and hashCode both allow it to be null.
         */
        public final String competition;
        public final String sportType;
        public final boolean fromHome;

        public VODList(String vodType, String competition, String sportType, boolean fromHome) {
            this.vodType = vodType;
            this.competition = competition;
            this.sportType = sportType;
            this.fromHome = fromHome;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof VODList)) {
                return false;
            }
            VODList that = (VODList) other;
            // All four fields take part, so the same list reached with fromHome false is a
            // different route.
            return Objects.equals(vodType, that.vodType)
                    && Objects.equals(competition, that.competition)
                    && Objects.equals(sportType, that.sportType)
                    && fromHome == that.fromHome;
        }

        @Override
        public final int hashCode() {
            // vodType is hashed without a null check, which the factory's empty-string default
            // keeps non-null, while the two nullable fields add 0; vodType "a" with both null and
            // fromHome true gives ((97 * 31 + 0) * 31 + 0) * 31 + 1231 = 2890958.
            int result = vodType.hashCode() * 31;
            result = (result + (competition == null ? 0 : competition.hashCode())) * 31;
            result = (result + (sportType != null ? sportType.hashCode() : 0)) * 31;
            return Boolean.hashCode(fromHome) + result;
        }

        @Override
        public final String toString() {
            return "VODList(vodType=" + vodType + ", competition=" + competition + ", sportType=" + sportType
                    + ", fromHome=" + fromHome + ")";
        }
    }

    /**
     * Mirrors Category field for field, yet instanceof keeps a Tag from ever equaling a Category
     * with the same value and title.
     */
    public static final class Tag extends ScreenRoute {
        public final String value;
        public final String title;

        public Tag(String value, String title) {
            this.value = value;
            this.title = title;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Tag)) {
                return false;
            }
            Tag that = (Tag) other;
            return Objects.equals(value, that.value) && Objects.equals(title, that.title);
        }

        @Override
        public final int hashCode() {
            int result = (value == null ? 0 : value.hashCode()) * 31;
            return result + (title != null ? title.hashCode() : 0);
        }

        @Override
        public final String toString() {
            return "Tag(value=" + value + ", title=" + title + ")";
        }
    }

    public static final class Origin extends ScreenRoute {
        public final String name;
        public final String titleType;
        public final String value;

        public Origin(String name, String titleType, String value) {
            this.name = name;
            this.titleType = titleType;
            this.value = value;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Origin)) {
                return false;
            }
            Origin that = (Origin) other;
            return Objects.equals(name, that.name)
                    && Objects.equals(titleType, that.titleType)
                    && Objects.equals(value, that.value);
        }

        @Override
        public final int hashCode() {
            // Every field is optional here: with all three null the hash is 0, and name "a" alone
            // gives (97 * 31 + 0) * 31 + 0 = 93217.
            int result = (name == null ? 0 : name.hashCode()) * 31;
            result = (result + (titleType == null ? 0 : titleType.hashCode())) * 31;
            return result + (value != null ? value.hashCode() : 0);
        }

        @Override
        public final String toString() {
            return "Origin(name=" + name + ", titleType=" + titleType + ", value=" + value + ")";
        }
    }

    public static final class Genre extends ScreenRoute {
        public final String name;
        public final String titleType;
        public final String value;

        public Genre(String name, String titleType, String value) {
            this.name = name;
            this.titleType = titleType;
            this.value = value;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Has the same shape as Origin, but this instanceof test keeps the two route types
            // unequal.
            if (!(other instanceof Genre)) {
                return false;
            }
            Genre that = (Genre) other;
            return Objects.equals(name, that.name)
                    && Objects.equals(titleType, that.titleType)
                    && Objects.equals(value, that.value);
        }

        @Override
        public final int hashCode() {
            int result = (name == null ? 0 : name.hashCode()) * 31;
            result = (result + (titleType == null ? 0 : titleType.hashCode())) * 31;
            return result + (value != null ? value.hashCode() : 0);
        }

        @Override
        public final String toString() {
            return "Genre(name=" + name + ", titleType=" + titleType + ", value=" + value + ")";
        }
    }

    public static final class People extends ScreenRoute {
        public final String titleName;
        public final String slug;

        public People(String titleName, String slug) {
            this.titleName = titleName;
            this.slug = slug;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof People)) {
                return false;
            }
            People that = (People) other;
            return Objects.equals(titleName, that.titleName) && Objects.equals(slug, that.slug);
        }

        @Override
        public final int hashCode() {
            // Both titleName and slug are dereferenced, so either being null throws
            // NullPointerException, while equals accepts nulls.
            int result = titleName.hashCode() * 31;
            return slug.hashCode() + result;
        }

        @Override
        public final String toString() {
            return "People(titleName=" + titleName + ", slug=" + slug + ")";
        }
    }

    public static final class OriginGenre extends ScreenRoute {
        public final String title;
        public final String type;
        public final String origin;
        public final String genre;

        public OriginGenre(String title, String type, String origin, String genre) {
            this.title = title;
            this.type = type;
            this.origin = origin;
            this.genre = genre;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OriginGenre)) {
                return false;
            }
            OriginGenre that = (OriginGenre) other;
            return Objects.equals(title, that.title)
                    && Objects.equals(type, that.type)
                    && Objects.equals(origin, that.origin)
                    && Objects.equals(genre, that.genre);
        }

        @Override
        public final int hashCode() {
            // Only title may be null here; type, origin and genre are dereferenced. With title
            // null and "a" in the other three: ((0 * 31 + 97) * 31 + 97) * 31 + 97 = 96321.
            int result = title == null ? 0 : title.hashCode();
            result = (result * 31 + type.hashCode()) * 31;
            result = (result + origin.hashCode()) * 31;
            return genre.hashCode() + result;
        }

        @Override
        public final String toString() {
            return "OriginGenre(title=" + title + ", type=" + type + ", origin=" + origin + ", genre=" + genre + ")";
        }
    }

    /**
     * Holds only a static conversion method and is not itself a route, although it is nested in
     * ScreenRoute.
     */
    public static final class RouteFactory {

        // Unknown or missing action types give no route.
        public static ScreenRoute from(@Nullable ActionModel model, String title) {
            // Optional collapses both a null model and a model whose getType returns null into one
            // null type.
            String type = Optional.ofNullable(model).map(ActionModel::getType).orElse(null);
            // This check must come before the switch, since switching on a null String throws
            // NullPointerException.
            if (type == null) {
                return null;
            }
            // Matching uses String equals, so case and spelling must be exact; "Category" or
            // "sport_vod" fall through to default.
            return switch (type) {
                case "category" -> {
                    // Passes getValue through unchecked; Category's equals and hashCode accept a
                    // null value.
                    yield new Category(model.getValue(), title);
                }
                case "tag" -> {
                    yield new ScreenRoute.Tag(model.getValue(), title);
                }
                case "shortclips" -> {
                    yield ScreenRoute.ShortClips.INSTANCE;
                }
                case "sport-vod" -> {
                    // Each Optional.map also yields empty when the getter returns null, so a
                    // missing route item and a missing id or value both end in the orElse default.
                    yield new ScreenRoute.VODList(
                            Optional.ofNullable(model.getValue()).orElse(""),
                            Optional.ofNullable(model.getRouteItem()).map(RouteItem::getId).orElse(null),
                            Optional.ofNullable(model.getRouteItem()).map(RouteItem::getValue).orElse(null),
                            true
                    );
                }
                case "origin-genre" -> {
                    // The caller's title becomes the route title, and the route item's type, slug
                    // and title go into type, origin and genre, each defaulting to an empty
                    // string, which OriginGenre.hashCode needs non-null.
                    yield new ScreenRoute.OriginGenre(
                            title,
                            Optional.ofNullable(model.getRouteItem()).map(RouteItem::getType).orElse(""),
                            Optional.ofNullable(model.getRouteItem()).map(RouteItem::getSlug).orElse(""),
                            Optional.ofNullable(model.getRouteItem()).map(RouteItem::getTitle).orElse("")
                    );
                }
                // Any other type, including an empty string, returns null rather than a default
                // route.
                default -> null;
            };
        }
    }
}
