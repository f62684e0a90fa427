/*
 * Models where a screen item leads or what it does as a closed set of nested ItemType subclasses.
 * Kinds that carry no data (Home, Back, Retry and the like) are single shared INSTANCE objects
 * that do not override equals, so they compare by identity. Kinds that carry data are immutable
 * value classes whose equals, hashCode and toString cover every field. RouteFactory.create is the
 * entry point that turns an ItemDetails record and a title into one of these values, and it
 * returns null for anything it does not recognise.
 */
package unnamed;

import com.misazo.player.domain.model.PlayerModel;

/**
 * ItemType has no fields or methods of its own; all data and behaviour live in the final nested
 * subclasses.
 */
public abstract class ItemType {

  public final static class Home extends ItemType {

    /**
     * This is the shared singleton. Home does not override equals, so checks against it are
     * identity checks: use INSTANCE, because a freshly constructed Home would not be equal to it.
     */
    public final static Home INSTANCE = new Home();

  }

  public final static class BuyPackage extends ItemType {

    /**
     * The flag is the only field, so it alone decides equality and hashing.
     */
    public final boolean shouldShowSkipButton;

    public BuyPackage(boolean shouldShowSkipButton) {
      this.shouldShowSkipButton = shouldShowSkipButton;
    }

    /**
     * The same object returns true at once. Another BuyPackage with the same flag is equal;
     * anything else, including null, is not.
     */
    @Override
    public final boolean equals(Object other) {
      if(this !=other){
        if(other  instanceof BuyPackage){
          BuyPackage that = ((BuyPackage ) other );
          if(this.shouldShowSkipButton==that.shouldShowSkipButton) {
            return true;
          }
          }
        return false;
        }
      return true;
    }

    @Override
    public final int hashCode() {
      // Boolean.hashCode gives 1231 for true and 1237 for false, so the two possible values hash
      // apart.
      int hash = Boolean.valueOf(this.shouldShowSkipButton).hashCode();
      return hash;
    }

    @Override
    public final String toString() {
      return "BuyPackage(shouldShowSkipButton=" + this.shouldShowSkipButton + ")";
    }
  }

  public final static class Category extends ItemType {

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
      } else if (!(other instanceof Category)) {
        return false;
      } else {
        Category that = (Category) other;
        // Both value and title take part in equality. For example, Category("news","A") and
        // Category("news","B") are unequal, so the title is part of the identity and not only
        // display text.
        if (!ErrorReporter.equal((Object) this.value, (Object) that.value)) {
          return false;
        } else {
          if (!ErrorReporter.equal((Object) this.title, (Object) that.title)) {
            return false;
          }
          return true;
        }
      }
    }

    @Override
    public final int hashCode() {
      // Null fields count as 0. For example, value "a" (hash 97) with a null title gives 97 * 31 +
      // 0 = 3007, following the same field order as equals.
      int hash = (this.value == null ? 0 : this.value.hashCode()) * 31;
      String titleValue = this.title;
      int result = hash + (titleValue == null ? 0 : titleValue.hashCode());
      return result;
    }

    @Override
    public final String toString() {
      return Strings2.concatenate("Category(value=", this.value, ", title=", this.title, ")");
    }
  }

  public final static class RouteFactory {

    /**
     * Chooses the subtype from details.getType(). Null details, a null type or any type not in the
     * switch all give null, so callers must handle null. The title argument is used only for tag,
     * category and origin-genre; sport-vod ignores it, and shortclips returns the shared
     * singleton.
     */
    public static ItemType create(ItemDetails details, String title) {
      String type = details != null ? details.getType() : null;
      if (type != null) {
        switch (type) {
          // For sport-vod, value becomes vodType and falls back to "" when absent. Competition and
          // sportType stay null if genre info or its fields are missing, and fromHome is always
          // true on this path.
          case "sport-vod": {
            String value = details.getValue();
            String vodType = value != null ? value : "";
            GenreInfo genre = details.getGenreInfo();
            String competition = genre != null ? genre.getCompetition() : null;
            genre = details.getGenreInfo();
            return new VodList(vodType, competition, genre != null ? genre.getSportType() : null, true);
          }
          case "tag":
            // Tag and Category take the raw details value, which may be null, together with the
            // caller's title.
            return new Tag(details.getValue(), title);
          case "category":
            return new Category(details.getValue(), title);
          // Type, origin and genre each fall back to "" on their own. A details object with type
          // "origin-genre" and no genre info therefore yields OriginGenre(title, "", "", "").
          case "origin-genre": {
            GenreInfo genre = details.getGenreInfo();
            String originType = genre != null ? genre.getType() : null;
            if (originType == null) {
              originType = "";
            }
            genre = details.getGenreInfo();
            String origin = genre != null ? genre.getOrigin() : null;
            if (origin == null) {
              origin = "";
            }
            genre = details.getGenreInfo();
            String genreValue = genre != null ? genre.getGenre() : null;
            if (genreValue == null) {
              genreValue = "";
            }
            return new OriginGenre(title, originType, origin, genreValue);
          }
          case "shortclips":
            // ShortClips carries no data, so the shared instance is returned instead of a new
            // object.
            return ShortClips.INSTANCE;
        }
      }
      return null;
    }

  }

  public final static class Refresh extends ItemType {

    /**
     * Refresh, like the other data-free kinds, compares by identity, so always pass INSTANCE
     * around.
     */
    public final static Refresh INSTANCE = new Refresh();

  }

  public final static class Search extends ItemType {

    public final static Search INSTANCE = new Search();

  }

  public final static class Settings extends ItemType {

    public final static Settings INSTANCE = new Settings();

  }

  public final static class ExternalLink extends ItemType {

    public final String url;

    public ExternalLink(String url) {
      super();
      this.url = url;
    }

    @Override
    public final boolean equals(Object other) {
      // Equality rests only on url, compared through ErrorReporter.equal after the identity and
      // type checks.
      if (this == other) {
        return true;
      } else if (!(other instanceof ExternalLink)) {
        return false;
      } else {
        ExternalLink that = (ExternalLink) other;
        if (!ErrorReporter.equal((Object) this.url, (Object) that.url)) {
          return false;
        }
        return true;
      }
    }

    @Override
    public final int hashCode() {
      return this.url.hashCode();
    }

    @Override
    public final String toString() {
      return StringTemplate.format("ExternalLink(url=", this.url, ")");
    }
  }

  public final static class Close extends ItemType {

    public final static Close INSTANCE = new Close();

  }

  public final static class Back extends ItemType {

    public final static Back INSTANCE = new Back();

  }

  public final static class Genre extends ItemType {

    /**
     * Name, titleType and value all take part in equals and hashCode, in that order.
     */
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
      } else if (!(other instanceof Genre)) {
        return false;
      } else {
        Genre that = (Genre) other;
        if (!ErrorReporter.equal((Object) this.name, (Object) that.name)) {
          return false;
        } else {
          if (!ErrorReporter.equal((Object) this.titleType, (Object) that.titleType)) {
            return false;
          }
          if (!ErrorReporter.equal((Object) this.value, (Object) that.value)) {
            return false;
          }
          return true;
        }
      }
    }

    @Override
    public final int hashCode() {
      // Uses a multiplier-31 chain over name, titleType and value, with null counting as 0. For
      // example, all three equal to "a" gives ((97 * 31 + 97) * 31) + 97 = 96321.
      int hash = ((this.name == null ? 0 : this.name.hashCode()) * 31 + (this.titleType == null ? 0 : this.titleType.hashCode())) * 31;
      String valueField = this.value;
      int result = hash + (valueField == null ? 0 : valueField.hashCode());
      return result;
    }

    @Override
    public final String toString() {
      return Joiner.join(ConcatBuilderFactory.begin("Genre(name=", this.name, ", titleType=", this.titleType, ", value="), this.value, ")");
    }
  }

  public final static class Retry extends ItemType {

    public final static Retry INSTANCE = new Retry();

  }

  /**
   * Inside ItemType the simple name Error refers to this nested class, not java.lang.Error. Code
   * in this scope that needs the JVM type must write java.lang.Error.
   */
  public final static class Error extends ItemType {

    public final static Error INSTANCE = new Error();

  }

  public final static class Empty extends ItemType {

    public final static Empty INSTANCE = new Empty();

  }

  public final static class MatchDetail extends ItemType {

    public final int matchId;

    public MatchDetail(int matchId) {
      this.matchId = matchId;
    }

    @Override
    public final boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof MatchDetail)) {
        return false;
      } else {
        MatchDetail that = (MatchDetail) other;
        // Only matchId is compared. The instanceof check keeps a MatchDetail and a MatchLive with
        // the same id unequal, even though their hash codes match.
        return this.matchId == that.matchId;
      }
    }

    @Override
    public final int hashCode() {
      // Integer.hashCode is the value itself, so MatchDetail(42) hashes to 42.
      int hash = Integer.valueOf(this.matchId).hashCode();
      return hash;
    }

    @Override
    public final String toString() {
      return Formatter.format(this.matchId, "MatchDetail(matchId=", ")");
    }
  }

  public final static class MatchLive extends ItemType {

    /**
     * MatchLive has the same shape as MatchDetail; only the class tells the two destinations
     * apart.
     */
    public final int matchId;

    public MatchLive(int matchId) {
      this.matchId = matchId;
    }

    @Override
    public final boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof MatchLive)) {
        return false;
      } else {
        MatchLive that = (MatchLive) other;
        return this.matchId == that.matchId;
      }
    }

    @Override
    public final int hashCode() {
      int hash = Integer.valueOf(this.matchId).hashCode();
      return hash;
    }

    @Override
    public final String toString() {
      return Formatter.format(this.matchId, "MatchLive(matchId=", ")");
    }
  }

  public final static class OfflinePlayer extends ItemType {

    public final PlayerModel playerModel;

    public OfflinePlayer(PlayerModel playerModel) {
      this.playerModel = playerModel;
    }

    @Override
    public final boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof OfflinePlayer)) {
        return false;
      } else {
        OfflinePlayer that = (OfflinePlayer) other;
        // Equality and hashing defer entirely to PlayerModel's own equals and hashCode, so two
        // wrappers are equal exactly when their models are.
        if (!ErrorReporter.equal((Object) this.playerModel, (Object) that.playerModel)) {
          return false;
        }
        return true;
      }
    }

    @Override
    public final int hashCode() {
      return this.playerModel.hashCode();
    }

    @Override
    public final String toString() {
      return "OfflinePlayer(playerModel=" + this.playerModel + ")";
    }
  }

  public final static class Origin extends ItemType {

    /**
     * Origin mirrors Genre field for field, including the hash chain. Because the classes differ,
     * an Origin and a Genre with identical fields are never equal.
     */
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
      } else if (!(other instanceof Origin)) {
        return false;
      } else {
        Origin that = (Origin) other;
        if (!ErrorReporter.equal((Object) this.name, (Object) that.name)) {
          return false;
        } else {
          if (!ErrorReporter.equal((Object) this.titleType, (Object) that.titleType)) {
            return false;
          }
          if (!ErrorReporter.equal((Object) this.value, (Object) that.value)) {
            return false;
          }
          return true;
        }
      }
    }

    @Override
    public final int hashCode() {
      int hash = ((this.name == null ? 0 : this.name.hashCode()) * 31 + (this.titleType == null ? 0 : this.titleType.hashCode())) * 31;
      String valueField = this.value;
      int result = hash + (valueField == null ? 0 : valueField.hashCode());
      return result;
    }

    @Override
    public final String toString() {
      return Joiner.join(ConcatBuilderFactory.begin("Origin(name=", this.name, ", titleType=", this.titleType, ", value="), this.value, ")");
    }
  }

  public final static class OriginGenre extends ItemType {

    /**
     * When RouteFactory builds an OriginGenre, type, origin and genre are never null thanks to the
     * "" fallbacks; title comes straight from the caller.
     */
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
      } else if (!(other instanceof OriginGenre)) {
        return false;
      } else {
        OriginGenre that = (OriginGenre) other;
        if (!ErrorReporter.equal((Object) this.title, (Object) that.title)) {
          return false;
        } else {
          if (!ErrorReporter.equal((Object) this.type, (Object) that.type)) {
            return false;
          }
          if (!ErrorReporter.equal((Object) this.origin, (Object) that.origin)) {
            return false;
          }
          if (!ErrorReporter.equal((Object) this.genre, (Object) that.genre)) {
            return false;
          }
          return true;
        }
      }
    }

    @Override
    public final int hashCode() {
      // Folds title (null as 0) times 31, then passes type and origin in turn through
      // MathUtils.combineHash, and finally adds genre's hash.
      int hash = MathUtils.combineHash(MathUtils.combineHash((this.title == null ? 0 : this.title.hashCode()) * 31, this.type), this.origin);
      return this.genre.hashCode() + hash;
    }

    @Override
    public final String toString() {
      return ConcatBuilderFinisher.finish(ConcatBuilderFactory.begin("OriginGenre(title=", this.title, ", type=", this.type, ", origin="), this.origin, ", genre=", this.genre, ")");
    }
  }

  public final static class PackageList extends ItemType {

    public final int packageId;

    public PackageList(int packageId) {
      this.packageId = packageId;
    }

    @Override
    public final boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof PackageList)) {
        return false;
      } else {
        PackageList that = (PackageList) other;
        // Only packageId decides equality; its hash is the id itself.
        return this.packageId == that.packageId;
      }
    }

    @Override
    public final int hashCode() {
      int hash = Integer.valueOf(this.packageId).hashCode();
      return hash;
    }

    @Override
    public final String toString() {
      return Formatter.format(this.packageId, "PackageList(packageId=", ")");
    }
  }

  public final static class People extends ItemType {

    public final String titleName;
    public final String slug;

    public People(String titleName, String slug) {
      super();
      this.titleName = titleName;
      this.slug = slug;
    }

    @Override
    public final boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof People)) {
        return false;
      } else {
        People that = (People) other;
        // Both titleName and slug decide equality, so two entries with the same slug but different
        // titleName are unequal.
        if (!ErrorReporter.equal((Object) this.titleName, (Object) that.titleName)) {
          return false;
        } else {
          if (!ErrorReporter.equal((Object) this.slug, (Object) that.slug)) {
            return false;
          }
          return true;
        }
      }
    }

    @Override
    public final int hashCode() {
      int hash = this.titleName.hashCode() * 31;
      String slugValue = this.slug;
      int result = hash + slugValue.hashCode();
      return result;
    }

    @Override
    public final String toString() {
      return Strings2.concatenate("People(titleName=", this.titleName, ", slug=", this.slug, ")");
    }
  }

  public final static class ProductDetail extends ItemType {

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
      } else if (!(other instanceof ProductDetail)) {
        return false;
      } else {
        ProductDetail that = (ProductDetail) other;
        // productId is compared first, then isCheckPlay. The same product with and without the
        // flag gives two distinct values.
        if (this.productId != that.productId) {
          return false;
        } else {
          if (this.isCheckPlay != that.isCheckPlay) {
            return false;
          }
          return true;
        }
      }
    }

    @Override
    public final int hashCode() {
      int hash = Integer.valueOf(this.productId).hashCode();
      // For example, productId 5 with isCheckPlay true hashes to 5 * 31 + 1231 = 1386.
      int result = hash * 31 + Boolean.valueOf(this.isCheckPlay).hashCode();
      return result;
    }

    @Override
    public final String toString() {
      return "ProductDetail(productId=" + this.productId + ", isCheckPlay=" + this.isCheckPlay + ")";
    }
  }

  public final static class ShortClips extends ItemType {

    public final static ShortClips INSTANCE = new ShortClips();

  }

  public final static class Tag extends ItemType {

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
      } else if (!(other instanceof Tag)) {
        return false;
      } else {
        Tag that = (Tag) other;
        // Tag follows the same rules as Category: value and title must both match.
        if (!ErrorReporter.equal((Object) this.value, (Object) that.value)) {
          return false;
        } else {
          if (!ErrorReporter.equal((Object) this.title, (Object) that.title)) {
            return false;
          }
          return true;
        }
      }
    }

    @Override
    public final int hashCode() {
      // Uses the same chain as Category. Value "a" with title "a" gives 97 * 31 + 97 = 3104.
      int hash = (this.value == null ? 0 : this.value.hashCode()) * 31;
      String titleValue = this.title;
      int result = hash + (titleValue == null ? 0 : titleValue.hashCode());
      return result;
    }

    @Override
    public final String toString() {
      return Strings2.concatenate("Tag(value=", this.value, ", title=", this.title, ")");
    }
  }

  public final static class Vod extends ItemType {

    public final int requestId;
    public final String contentId;

    public Vod(int requestId, String contentId) {
      super();
      this.requestId = requestId;
      this.contentId = contentId;
    }

    @Override
    public final boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof Vod)) {
        return false;
      } else {
        Vod that = (Vod) other;
        // The int requestId is checked before the string contentId; both must match.
        if (this.requestId != that.requestId) {
          return false;
        } else {
          if (!ErrorReporter.equal((Object) this.contentId, (Object) that.contentId)) {
            return false;
          }
          return true;
        }
      }
    }

    @Override
    public final int hashCode() {
      int hash = Integer.valueOf(this.requestId).hashCode();
      int result = hash * 31 + this.contentId.hashCode();
      return result;
    }

    @Override
    public final String toString() {
      // The text prefix is "VOD(" rather than the class name, so search logs for that text.
      return "VOD(requestId=" + this.requestId + ", contentId=" + this.contentId + ")";
    }
  }

  public final static class VodList extends ItemType {

    /**
     * When built by RouteFactory, vodType is never null, competition and sportType may be null,
     * and fromHome is true.
     */
    public final String vodType;
    public final String competition;
    public final String sportType;
    public final boolean fromHome;

    public VodList(String vodType, String competition, String sportType, boolean fromHome) {
      this.vodType = vodType;
      this.competition = competition;
      this.sportType = sportType;
      this.fromHome = fromHome;
    }

    @Override
    public final boolean equals(Object other) {
      // Equal only when all four fields match. The nested ifs fall through to false at the first
      // mismatch, and a non-VodList goes straight to false.
      if (this != other) {
        if (other  instanceof VodList){
          VodList that = ((VodList ) other );
          if(ErrorReporter.equal((Object)this.vodType,(Object)that.vodType)){
            if(ErrorReporter.equal((Object)this.competition,(Object)that.competition)){
              if(ErrorReporter.equal((Object)this.sportType,(Object)that.sportType)){
                if(this.fromHome==that.fromHome) {
                  return true;
                }
              }
            }
          }
          }
        return false;
        }
      return true;
    }

    @Override
    public final int hashCode() {
      // Chains vodType, competition and sportType (nulls as 0), then fromHome through
      // Boolean.hashCode, multiplying by 31 between steps.
      int hash = this.vodType.hashCode() * 31;
      String field = this.competition;
      hash += field == null ? 0 : field.hashCode();
      hash *= 31;
      field = this.sportType;
      return (hash + (field == null ? 0 : field.hashCode())) * 31 + Boolean.valueOf(this.fromHome).hashCode();
    }

    @Override
    public final String toString() {
      // The text prefix is "VODList(", not the class name.
      return ConcatBuilderFactory.begin("VODList(vodType=", this.vodType, ", competition=", this.competition, ", sportType=").append(this.sportType).append(", fromHome=").append(this.fromHome).append(")").toString();
    }
  }

}
