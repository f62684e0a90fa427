// Stand-in for the app's server (not the real service): catalogue, search, favourites, history, reminders and inbox, written from the app's callers and model classes.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

import static stubs.server.StubServer.err;
import static stubs.server.StubServer.iso;
import static stubs.server.StubServer.o;
import static stubs.server.StubServer.ok;
import static stubs.server.StubServer.page;

final class Catalog {

    /** Watch history of one title for one profile. */
    static final class Watch {
        int id, productId, episode;
        long updated;
        final Map<Integer, int[]> positions = new HashMap<>();
    }

    private static final long DAY = 86_400_000L;
    private final StubServer s;
    final JsonObject data;
    final long started = System.currentTimeMillis();
    private final Map<Integer, JsonObject> products = new LinkedHashMap<>();
    private final Map<String, Integer> keywordCounts = new HashMap<>();
    private final Map<Integer, Integer> views = new HashMap<>();
    private int nextFav = 1, nextHistory = 1, nextReminder = 1;

    Catalog(StubServer s) throws IOException {
        this.s = s;
        try (InputStream in = Catalog.class.getResourceAsStream("/stubs/server/catalog.json")) {
            if (in == null) throw new IOException("stubs/server/catalog.json is not on the classpath");
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        for (JsonElement e : data.getAsJsonArray("products")) products.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject());
    }

    void routes() {
        s.route("GET", "configs/nav_items", r -> o("data", o("nav_items", data.get("nav_items"), "tv_items", data.get("tv_items"))));
        s.route("GET", "home", r -> home(r, null));
        s.route("GET", "movie/home", r -> home(r, "movie"));
        s.route("GET", "series/home", r -> home(r, "series"));
        s.route("GET", "highlights", r -> o("data", list(r, null, banners(null))));
        s.route("GET", "catalogs/{id}/{key}", this::catalogList);
        s.route("GET", "categories/{name}", r -> paged(r, filter(p -> strings(p, "categories").contains(r.path("name")) || inCatalog(p, r.path("name")))));
        s.route("GET", "{type}/genres", r -> o("data", genreMenu(kind(r))));
        s.route("GET", "{type}/nav", r -> o("data", genreMenu(kind(r))));
        s.route("GET", "{type}/genres/{id}", r -> paged(r, byKind(kind(r), genre(r.path("id")), null)));
        s.route("GET", "{type}/genre/{genre}/home", r -> genreHome(r, kind(r), genre(r.path("genre")), null));
        s.route("GET", "{type}/origin/{origin}/home", r -> genreHome(r, kind(r), null, origin(r.path("origin"))));
        s.route("GET", "{type}/origin/{origin}/genre/{genre}",
                r -> paged(r, byKind(kind(r), genre(r.path("genre")), origin(r.path("origin")))));
        s.route("GET", "people/{name}", this::byPerson);
        s.route("GET", "tags/{tag}", r -> paged(r, nonEmpty(filter(p -> strings(p, "tags").contains(r.path("tag"))))));
        s.route("GET", "products/{id}", r -> o("data", product(product(r.pathInt("id")), s.accounts.optUser(r), r.sub(), true)));
        s.route("GET", "products/{id}/related", r -> o("data", list(r, null, related(product(r.pathInt("id"))))));
        s.route("GET", "products/{id}/related2", this::related2);
        s.route("GET", "products/{id}/trailers", r -> o("data", trailers(product(r.pathInt("id")))));
        s.route("GET", "upcoming", this::upcoming);
        s.route("POST", "products/{id}/remind", this::remind);
        s.route("POST", "products/{id}/delete_remind", this::deleteRemind);
        s.route("GET", "shortclips", this::shortClips);
        s.route("GET", "search/options", r -> o("data", searchOptions()));
        s.route("GET", "search/product", this::searchProduct);
        s.route("GET", "search/keyword", this::searchKeyword);
        s.route("GET", "search/keyword/popular", this::popularKeywords);
        s.route("GET", "search/title/popular", r -> o("data", list(r, null, popular())));
        s.route("POST", "products/{id}/add_fav", this::addFavourite);
        s.route("POST", "products/{id}/delete_fav", this::deleteFavourite);
        s.route("GET", "fav", this::favourites);
        s.route("POST", "products/{id}/{episode}/watch", this::watch);
        s.route("GET", "history", this::history);
        s.route("POST", "history/all/delete", r -> { historyOf(s.accounts.user(r), r.sub()).clear(); return ok("History cleared"); });
        s.route("POST", "history/{id}/delete", this::deleteHistory);
        s.route("GET", "inbox/recent", this::inbox);
        s.route("GET", "inbox/unreadcount", r -> o("data", o("count", unread(s.accounts.user(r)))));
        s.route("POST", "inbox/markasread", r -> { s.accounts.user(r).inboxRead = true; return o("message", "Marked as read"); });
        s.route("GET", "members/ngscore", this::engagement);
        s.route("POST", "members/preferences/appreview_requested", r -> { s.accounts.user(r); return o("status", "success"); });
        s.route("GET", "pages/terms", r -> new StubServer.Raw(200, "text/html",
                ("<html><body><h1>Terms of service</h1><p>Version " + consentVersion() + "</p></body></html>").getBytes()));
    }

    // ---- data helpers ----

    static String str(JsonObject j, String key) {
        JsonElement e = j.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static int num(JsonObject j, String key, int def) {
        JsonElement e = j.get(key);
        return e == null || e.isJsonNull() ? def : e.getAsInt();
    }

    static List<String> strings(JsonObject j, String key) {
        List<String> list = new ArrayList<>();
        JsonArray a = j.getAsJsonArray(key);
        if (a != null) for (JsonElement e : a) list.add(e.getAsString());
        return list;
    }

    static List<JsonObject> objects(JsonObject j, String key) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : j.getAsJsonArray(key)) list.add(e.getAsJsonObject());
        return list;
    }

    int consentVersion() {
        return data.getAsJsonObject("consent").get("version").getAsInt();
    }

    List<Integer> avatarIds() {
        List<Integer> ids = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("avatars")) ids.add(e.getAsInt());
        return ids;
    }

    List<JsonObject> avatars() {
        List<JsonObject> list = new ArrayList<>();
        for (int id : avatarIds()) list.add(o("id", id, "image_url", s.rootUrl() + "img/sub_profile" + id + ".png"));
        return list;
    }

    JsonObject product(int id) throws StubServer.ApiError {
        JsonObject p = products.get(id);
        if (p == null) throw err(404, "No title with id " + id);
        return p;
    }

    static boolean upcoming(JsonObject p) {
        return p.has("upcoming_in_days");
    }

    private List<JsonObject> filter(Predicate<JsonObject> keep) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : products.values()) if (!upcoming(p) && keep.test(p)) list.add(p);
        return list;
    }

    private static List<JsonObject> nonEmpty(List<JsonObject> list) throws StubServer.ApiError {
        if (list.isEmpty()) throw err(404, "Nothing found");
        return list;
    }

    /** "movie" or "series" from the {type} path segment ("all" for both). */
    private static String kind(StubServer.Req r) throws StubServer.ApiError {
        String k = r.path("type").toLowerCase(Locale.ROOT).replaceFirst("s$", "").replace("serie", "series");
        if (!k.equals("movie") && !k.equals("series") && !k.equals("all")) throw err(404, "No such type " + r.path("type"));
        return k;
    }

    private List<JsonObject> byKind(String kind, JsonObject genre, JsonObject origin) {
        return filter(p -> (kind.equals("all") || kind.equals(str(p, "kind")))
                && (genre == null || strings(p, "genres").contains(str(genre, "slug")))
                && (origin == null || str(origin, "slug").equals(str(p, "origin"))));
    }

    /** A genre by id, slug or name. */
    private JsonObject genre(String key) throws StubServer.ApiError {
        for (JsonObject g : objects(data, "genres")) {
            if (key.equals(str(g, "id")) || key.equalsIgnoreCase(str(g, "slug")) || key.equalsIgnoreCase(str(g, "name"))) return g;
        }
        throw err(404, "No genre " + key);
    }

    private JsonObject origin(String key) throws StubServer.ApiError {
        for (JsonObject g : objects(data, "origins")) {
            if (key.equalsIgnoreCase(str(g, "slug")) || key.equalsIgnoreCase(str(g, "name"))) return g;
        }
        throw err(404, "No origin " + key);
    }

    private static JsonObject params(String type, String genre, String origin) {
        return o("type", type, "genre", genre, "origin", origin);
    }

    // ---- product shapes ----

    private String img(Object id, String what) {
        return s.rootUrl() + "img/" + id + "-" + what + ".png";
    }

    private List<JsonObject> people(List<String> slugs) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject person : objects(data, "people")) {
            if (slugs.contains(str(person, "slug"))) {
                list.add(o("name", str(person, "name"), "slug", str(person, "slug"), "photo_url", img("person-" + str(person, "id"), "photo")));
            }
        }
        return list;
    }

    private static List<String> names(List<JsonObject> people) {
        List<String> list = new ArrayList<>();
        for (JsonObject p : people) list.add(str(p, "name"));
        return list;
    }

    private JsonObject progress(Watch w, int episode) {
        int[] pos = w == null ? null : w.positions.get(episode);
        return pos == null ? null : o("second", pos[0], "duration", pos[1], "updated_at", iso(w.updated));
    }

    long updated(JsonObject p) {
        return started - (300 - num(p, "id", 0) % 300) * 3_600_000L;
    }

    /** ProductElement (and the HomeItem/search/related shapes, which read a subset of the same keys). */
    JsonObject product(JsonObject p, Accounts.Account a, int sub, boolean detail) {
        int id = p.get("id").getAsInt();
        boolean allowed = s.store.allowed(a, str(p, "tier"));
        Watch w = a == null ? null : historyOf(a, sub).get(id);
        List<JsonObject> actors = people(strings(p, "actors")), directors = people(strings(p, "directors"));
        List<JsonObject> genreList = new ArrayList<>();
        for (JsonObject g : objects(data, "genres")) {
            if (strings(p, "genres").contains(str(g, "slug"))) genreList.add(o("name", str(g, "name"), "slug", str(g, "slug")));
        }
        List<JsonObject> episodes = new ArrayList<>();
        int latest = 0, normalEnd = 0, fastStart = 0;
        if (p.has("episodes")) for (JsonObject e : objects(p, "episodes")) {
            int n = num(e, "episode", 0);
            latest = Math.max(latest, n);
            if (!e.has("fasttrack")) normalEnd = Math.max(normalEnd, n);
            else if (fastStart == 0) fastStart = n;
            episodes.add(episode(p, e, a, w, allowed));
        }
        JsonObject j = o("id", id, "title", str(p, "title"), "detail", str(p, "description"), "description", str(p, "description"),
                "kind", str(p, "kind"), "year", p.get("year"), "rate", str(p, "rate"), "updated", iso(updated(p)),
                "poster", img(id, "poster"), "lposter", img(id, "lposter"), "banner", img(id, "banner"), "logo", img(id, "logo"),
                "promo", img(id, "promo"), "thumbnail", img(id, "thumb"), "image_url", img(id, "banner"),
                "image_portrait_url", img(id, "poster"), "url", s.rootUrl() + "title/" + id,
                "duration", p.has("episodes") ? null : num(p, "duration", 0) / 60, "num_episodes", episodes.size(),
                "latest_ep", latest, "categories", strings(p, "categories"), "tags", strings(p, "tags"),
                "actors", names(actors), "directors", names(directors), "actors_list", actors, "directors_list", directors,
                "genres_list", genreList, "is_favorited", a != null && favsOf(a, sub).containsKey(id),
                "has_active_package", s.store.hasActive(a), "watch_tier_allowed", allowed, "allow_fasttrack", fastStart > 0,
                "watch_permission", fastStart == 0 ? null : o("normal", o("start_ep", 1, "end_ep", normalEnd), "fasttrack", o("start_ep", fastStart, "end_ep", latest)),
                "availability", availability(p), "member", o("package_tier", s.store.tierName(a)),
                "progress", w == null || detail && p.has("episodes") ? null : progress(w, w.episode));
        if (detail) {
            j.add("episodes", StubServer.json(p.has("episodes") ? episodes : null));
            j.add("trailers", StubServer.json(trailers(p)));
        }
        return j;
    }

    private JsonObject availability(JsonObject p) {
        // an upcoming title's window ends a year after its start (the title pages tell an expired title by its end)
        long start = started + num(p, "upcoming_in_days", 0) * DAY;
        return upcoming(p) ? o("start", iso(start), "end", iso(start + 365 * DAY), "status", false)
                : o("start", iso(started - 365 * DAY), "status", true);
    }

    /** EpisodeElement; a fast-track episode is not yet released (normal release in a week) and watchable only once bought (see Store). */
    JsonObject episode(JsonObject p, JsonObject e, Accounts.Account a, Watch w, boolean allowed) {
        JsonObject availability = e.has("fasttrack") ? o("start", iso(started + 7 * DAY), "status", false) : availability(p);
        return o("id", e.get("id"), "title", str(e, "title"), "name", str(e, "title"), "episode", e.get("episode"),
                "duration", num(e, "duration", 0) / 60, "thumbnail", img(e.get("id"), "thumb"), "watch_tier_allowed", allowed && !s.store.locked(a, e),
                "availability", availability, "progress", progress(w, num(e, "id", 0)),
                "fasttrack", s.store.fastTrack(a, p, e), "has_th_audio", true, "has_original_audio", true);
    }

    private List<JsonObject> list(StubServer.Req r, Accounts.Account a, List<JsonObject> items) throws StubServer.ApiError {
        Accounts.Account user = a != null ? a : s.accounts.optUser(r);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : items) out.add(product(p, user, r.sub(), false));
        return out;
    }

    private JsonObject paged(StubServer.Req r, List<JsonObject> items) throws StubServer.ApiError {
        int pageNo = r.qInt("page", 1), limit = Math.max(1, r.qInt("limit", 50));
        return s.listPage(r, items.size(), pageNo, limit, list(r, null, page(items, pageNo, limit)));
    }

    private List<JsonObject> trailers(JsonObject p) {
        if (!p.has("trailer")) return List.of();
        int id = p.get("id").getAsInt();
        return List.of(o("id", id * 10, "title", str(p, "title") + " (trailer)", "streams", s.media.streamData("trailer-" + id, null)));
    }

    private List<JsonObject> related(JsonObject p) {
        List<String> genres = strings(p, "genres");
        return filter(x -> x != p && strings(x, "genres").stream().anyMatch(genres::contains));
    }

    private Object related2(StubServer.Req r) throws StubServer.ApiError {
        JsonObject p = product(r.pathInt("id"));
        String collection = str(p, "collection");
        List<JsonObject> sequels = filter(x -> x != p && collection != null && collection.equals(str(x, "collection")));
        return o("data", o("sequels", o("title", "In the same collection", "items", list(r, null, sequels)),
                "related", o("title", "You may also like", "items", list(r, null, related(p)))));
    }

    // ---- feeds ----

    private List<JsonObject> banners(String kind) {
        List<JsonObject> list = filter(p -> kind == null || kind.equals(str(p, "kind")));
        list.sort(Comparator.comparingLong(p -> -updated(p)));
        return list.subList(0, Math.min(3, list.size()));
    }

    private static JsonObject section(String title, String type, String hint, String slug, JsonObject more, List<JsonObject> items) {
        return o("title", title, "type", type, "display_hint", hint, "slug", slug, "more", more, "items", items);
    }

    private Object home(StubServer.Req r, String kind) throws StubServer.ApiError {
        Accounts.Account a = s.accounts.optUser(r);
        int limit = r.qInt("limit", 20), sub = r.sub();
        List<JsonObject> sections = new ArrayList<>();
        List<JsonObject> banner = new ArrayList<>();
        for (JsonObject p : banners(kind)) {
            JsonObject item = product(p, a, sub, false);
            String id = str(p, "id");
            item.add("content", o("title", str(p, "title"), "description", str(p, "description"), "kind", str(p, "kind"),
                    "logo_url", img(id, "logo"), "logo_text", str(p, "title"), "target_type", "product",
                    "meta", o("keywords", strings(p, "tags"), "title_type", str(p, "kind"), "is_top10", false, "rate", str(p, "rate")),
                    "actions", List.of(o("label", "Watch", "link", o("page", "product", "params", o("product_id", id))))));
            item.add("image_link", o("page", "product", "params", o("product_id", id)));
            banner.add(item);
        }
        sections.add(section("Highlights", "banner", "banner", "banner", null, banner));
        if (kind == null && a != null && !historyOf(a, sub).isEmpty()) {
            List<JsonObject> items = new ArrayList<>();
            for (Watch w : recent(a, sub)) {
                JsonObject p = product(w.productId);
                boolean series = p.has("episodes");
                items.add(o("id", w.id, "title", str(p, "title"), "kind", str(p, "kind"), "promo", img(w.productId, "promo"),
                        "latest_ep", series ? episodeNumber(p, w.episode) : null, "sub", series ? o("id", w.episode) : null,
                        "product", o("id", w.productId, "title", str(p, "title"), "description", str(p, "description"),
                                "year", p.get("year"), "updated", iso(updated(p)), "poster", img(w.productId, "poster"),
                                "banner", img(w.productId, "banner"), "promo", img(w.productId, "promo"),
                                "url", s.rootUrl() + "title/" + w.productId, "progress", progress(w, w.episode))));
            }
            sections.add(section("Continue watching", "history", "", "history", null, items));
        }
        boolean first = true;
        for (JsonObject c : objects(data, "catalogs")) {
            if (kind != null && !kind.equals(str(c, "type"))) continue;
            List<JsonObject> items = new ArrayList<>();
            for (JsonElement id : c.getAsJsonArray("products")) items.add(product(product(id.getAsInt()), a, sub, false));
            sections.add(section(str(c, "name"), "product", first ? "bigportrait" : "", first ? "hot-movie" : str(c, "key"),
                    o("page", "category", "value", str(c, "key"), "params", params(str(c, "type"), "", "")), page(items, 1, limit)));
            first = false;
        }
        for (JsonObject g : objects(data, "genres")) {
            List<JsonObject> items = byKind(kind == null ? "all" : kind, g, null);
            if (kind == null || items.isEmpty()) continue;
            sections.add(section(str(g, "name"), "product", "", str(g, "slug"),
                    o("page", "genre", "value", str(g, "slug"), "params", params(kind, str(g, "slug"), "")), list(r, a, page(items, 1, limit))));
        }
        if (kind == null) {
            List<JsonObject> people = new ArrayList<>();
            for (JsonObject person : objects(data, "people")) {
                people.add(o("id", person.get("id"), "title", str(person, "name"), "slug", str(person, "slug"),
                        "image_url", img("person-" + str(person, "id"), "photo"), "url", s.rootUrl() + "people/" + str(person, "slug")));
            }
            sections.add(section("Stars", "people", "people", "people", null, people));
            sections.add(section("Short clips", "shortclips", "shortclip", "shortclips", o("page", "shortclips", "value", "shortclips"),
                    clips(r, a, limit)));
            sections.add(section("Live sport", "sport-matches", "sport-match", "sport-matches", null, s.media.homeMatches(a)));
        }
        // the phone feed hands a clicked row item's track to its tracker: homeitem_clicked with its title's id (a person's as item_id)
        for (JsonObject section : sections) if (!str(section, "type").equals("banner")) for (JsonElement e : section.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject(), title = item.has("product") ? item.getAsJsonObject("product") : item;
            if (!item.has("track")) item.add("track", StubServer.json(List.of(o("event", "homeitem_clicked",
                    "params", o(str(section, "type").equals("people") ? "item_id" : "product_id", str(title, "id"))))));
        }
        return o("data", sections);
    }

    private Object genreHome(StubServer.Req r, String kind, JsonObject genre, JsonObject origin) throws StubServer.ApiError {
        Accounts.Account a = s.accounts.optUser(r);
        List<JsonObject> sections = new ArrayList<>();
        for (JsonObject g : genre != null ? List.of(genre) : objects(data, "genres")) {
            List<JsonObject> items = byKind(kind, g, origin);
            if (items.isEmpty()) continue;
            String originSlug = origin == null ? "" : str(origin, "slug");
            sections.add(section(str(g, "name"), "product", "", str(g, "slug"),
                    o("page", origin == null ? "genre" : "origin-genre", "value", str(g, "slug"), "params", params(kind, str(g, "slug"), originSlug)),
                    list(r, a, page(items, r.qInt("page", 1), r.qInt("limit", 20)))));
        }
        return o("data", sections);
    }

    private List<JsonObject> genreMenu(String kind) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject g : objects(data, "genres")) {
            if (byKind(kind, g, null).isEmpty()) continue;
            list.add(o("id", g.get("id"), "name", str(g, "name"),
                    "more", o("page", "genre-home", "value", str(g, "slug"), "params", params(kind, str(g, "slug"), ""))));
        }
        return list;
    }

    /** A catalog row's "more" opens the category named by its key (the clients' list pages read no catalog page). */
    private boolean inCatalog(JsonObject p, String key) {
        for (JsonObject c : objects(data, "catalogs")) if (key.equals(str(c, "key")) && c.getAsJsonArray("products").contains(p.get("id"))) return true;
        return false;
    }

    private Object catalogList(StubServer.Req r) throws StubServer.ApiError {
        for (JsonObject c : objects(data, "catalogs")) {
            if (str(c, "id").equals(r.path("id")) && str(c, "key").equals(r.path("key"))) {
                List<JsonObject> items = new ArrayList<>();
                for (JsonElement id : c.getAsJsonArray("products")) items.add(product(id.getAsInt()));
                return paged(r, items);
            }
        }
        throw err(404, "No catalog " + r.path("id") + "/" + r.path("key"));
    }

    private Object byPerson(StubServer.Req r) throws StubServer.ApiError {
        String name = r.path("name");
        for (JsonObject person : objects(data, "people")) {
            if (name.equalsIgnoreCase(str(person, "slug")) || name.equalsIgnoreCase(str(person, "name"))) {
                String slug = str(person, "slug");
                return paged(r, filter(p -> strings(p, "actors").contains(slug) || strings(p, "directors").contains(slug)));
            }
        }
        throw err(404, "No person " + name);
    }

    private List<JsonObject> clips(StubServer.Req r, Accounts.Account a, int limit) throws StubServer.ApiError {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : page(objects(data, "shortclips"), 1, limit)) {
            String id = str(c, "id");
            out.add(o("id", c.get("id"), "title", str(c, "title"), "thumbnail", img("clip-" + id, "thumb"),
                    "stream_url", s.media.mediaUrl("clip-" + id), "product", product(product(num(c, "product", 0)), a, r.sub(), false),
                    "created_at", iso(started - DAY), "updated_at", iso(started - DAY)));
        }
        return out;
    }

    private Object shortClips(StubServer.Req r) throws StubServer.ApiError {
        return o("data", clips(r, s.accounts.optUser(r), r.qInt("limit", 50)));
    }

    // ---- upcoming and reminders ----

    private Object upcoming(StubServer.Req r) throws StubServer.ApiError {
        Accounts.Account a = s.accounts.optUser(r);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : products.values()) {
            if (!upcoming(p)) continue;
            JsonObject j = product(p, a, r.sub(), false);
            List<JsonObject> t = trailers(p);
            j.add("trailer", t.isEmpty() ? null : t.get(0));
            j.addProperty("has_reminder", String.valueOf(a != null && a.reminders.containsKey(p.get("id").getAsInt())));
            j.addProperty("start_at", iso(started + num(p, "upcoming_in_days", 0) * DAY));
            out.add(j);
        }
        return o("data", page(out, 1, r.qInt("limit", 50)));
    }

    private Object remind(StubServer.Req r) throws StubServer.ApiError {
        Accounts.Account a = s.accounts.user(r);
        JsonObject p = product(r.pathInt("id"));
        if (!upcoming(p)) throw err(404, "This title is already available");
        int id = a.reminders.computeIfAbsent(p.get("id").getAsInt(), k -> nextReminder++);
        return StubServer.created(o("data", o("id", id), "message", "Reminder set"));
    }

    private Object deleteRemind(StubServer.Req r) throws StubServer.ApiError {
        if (s.accounts.user(r).reminders.remove(r.pathInt("id")) == null) throw err(404, "No reminder for this title");
        return ok("Reminder removed");
    }

    // ---- search ----

    private List<JsonObject> searchOptions() {
        List<JsonObject> genres = new ArrayList<>(List.of(o("key", "all", "value", "All genres", "default", true)));
        for (JsonObject g : objects(data, "genres")) genres.add(o("key", str(g, "slug"), "value", str(g, "name"), "default", false));
        return List.of(
                o("label", "Type", "field", "kind", "options", List.of(o("key", "all", "value", "All", "default", true),
                        o("key", "movie", "value", "Movies", "default", false), o("key", "series", "value", "Series", "default", false))),
                o("label", "Genre", "field", "genre", "options", genres),
                o("label", "Sort", "field", "sort", "options", List.of(o("key", "latest", "value", "Latest", "default", true),
                        o("key", "title", "value", "A-Z", "default", false), o("key", "popular", "value", "Popular", "default", false))));
    }

    private Object searchProduct(StubServer.Req r) throws StubServer.ApiError {
        String kind = r.q("kind", "all"), genre = r.q("genre", "all");
        List<JsonObject> found = byKind(kind, genre.equals("all") ? null : genre(genre), null);
        switch (r.q("sort", "latest")) {
            case "title" -> found.sort(Comparator.comparing(p -> str(p, "title")));
            case "popular" -> found.sort(Comparator.comparingInt(p -> -views.getOrDefault(p.get("id").getAsInt(), 0)));
            default -> found.sort(Comparator.comparingLong(p -> -updated(p)));
        }
        return paged(r, found);
    }

    private Object searchKeyword(StubServer.Req r) throws StubServer.ApiError {
        String q = r.q("q", "").trim().toLowerCase(Locale.ROOT);
        if (q.isEmpty()) return o("data", List.of());
        keywordCounts.merge(q, 1, Integer::sum);
        return paged(r, filter(p -> {
            StringBuilder text = new StringBuilder(str(p, "title"));
            for (String k : List.of("tags", "genres", "actors", "directors")) text.append(' ').append(String.join(" ", strings(p, k)));
            return text.toString().toLowerCase(Locale.ROOT).replace('-', ' ').contains(q.replace('-', ' '));
        }));
    }

    private Object popularKeywords(StubServer.Req r) {
        List<Map.Entry<String, Integer>> entries = new ArrayList<>(keywordCounts.entrySet());
        entries.sort(Map.Entry.<String, Integer>comparingByValue().reversed());
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<String, Integer> e : page(entries, 1, 10)) out.add(o("keyword", e.getKey(), "count", e.getValue()));
        return o("data", out);
    }

    private List<JsonObject> popular() {
        List<JsonObject> list = filter(p -> true);
        list.sort(Comparator.comparingInt(p -> -views.getOrDefault(p.get("id").getAsInt(), 0)));
        return list;
    }

    // ---- favourites and history ----

    private Map<Integer, Integer> favsOf(Accounts.Account a, int sub) {
        return a.favs.computeIfAbsent(profileOf(a, sub), k -> new LinkedHashMap<>());
    }

    Map<Integer, Watch> historyOf(Accounts.Account a, int sub) {
        return a.history.computeIfAbsent(profileOf(a, sub), k -> new LinkedHashMap<>());
    }

    /** No profile picked (0) is the member's main profile, listed first. */
    private static int profileOf(Accounts.Account a, int sub) {
        return sub == 0 && !a.subs.isEmpty() ? a.subs.get(0).id : sub;
    }

    private List<Watch> recent(Accounts.Account a, int sub) {
        List<Watch> list = new ArrayList<>(historyOf(a, sub).values());
        list.sort(Comparator.comparingLong(w -> -w.updated));
        return list;
    }

    private static int episodeNumber(JsonObject p, int episodeId) {
        for (JsonObject e : objects(p, "episodes")) if (num(e, "id", 0) == episodeId) return num(e, "episode", 0);
        return 0;
    }

    private Object addFavourite(StubServer.Req r) throws StubServer.ApiError {
        Accounts.Account a = s.accounts.user(r);
        JsonObject p = product(r.pathInt("id"));
        int id = favsOf(a, r.sub()).computeIfAbsent(p.get("id").getAsInt(), k -> nextFav++);
        return StubServer.created(o("data", o("id", id, "product", product(p, a, r.sub(), false)), "message", "Added to favourites"));
    }

    private Object deleteFavourite(StubServer.Req r) throws StubServer.ApiError {
        if (favsOf(s.accounts.user(r), r.sub()).remove(r.pathInt("id")) == null) throw err(404, "This title is not a favourite");
        return ok("Removed from favourites");
    }

    private Object favourites(StubServer.Req r) throws StubServer.ApiError {
        Accounts.Account a = s.accounts.user(r);
        List<Map.Entry<Integer, Integer>> entries = new ArrayList<>(favsOf(a, r.sub()).entrySet());
        entries.sort(Map.Entry.<Integer, Integer>comparingByValue().reversed());
        int pageNo = r.qInt("page", 1), limit = r.qInt("limit", 100);
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<Integer, Integer> e : page(entries, pageNo, limit)) {
            out.add(o("id", e.getValue(), "product", product(product(e.getKey()), a, r.sub(), false)));
        }
        return o("total", entries.size(), "data", out, "current_page", pageNo, "per_page", limit);
    }

    private Object watch(StubServer.Req r) throws StubServer.ApiError {
        record(s.accounts.user(r), r.sub(), product(r.pathInt("id")), r.pathInt("episode"), r.num(0, "pos"), r.num(0, "len"));
        return o("message", "Progress saved", "status", "success");
    }

    private void record(Accounts.Account a, int sub, JsonObject p, int episode, int pos, int len) throws StubServer.ApiError {
        if (p.has("episodes") && episodeNumber(p, episode) == 0) throw err(404, "No episode " + episode + " in this title");
        int id = p.get("id").getAsInt();
        Watch w = historyOf(a, sub).computeIfAbsent(id, k -> {
            Watch n = new Watch();
            n.id = nextHistory++;
            n.productId = id;
            return n;
        });
        w.episode = episode;
        w.updated = System.currentTimeMillis();
        w.positions.put(episode, new int[]{pos, len});
        views.merge(id, 1, Integer::sum);
    }

    private Object history(StubServer.Req r) throws StubServer.ApiError {
        Accounts.Account a = s.accounts.user(r);
        List<Watch> all = recent(a, r.sub());
        int pageNo = r.qInt("page", 1), limit = Math.max(1, r.qInt("limit", 100));
        List<JsonObject> out = new ArrayList<>();
        for (Watch w : page(all, pageNo, limit)) {
            out.add(o("id", w.id, "progress", w.positions.get(w.episode)[0], "updated_at", iso(w.updated),
                    "product", product(product(w.productId), a, r.sub(), false)));
        }
        return s.listPage(r, all.size(), pageNo, limit, out);
    }

    private Object deleteHistory(StubServer.Req r) throws StubServer.ApiError {
        int id = r.pathInt("id");
        if (!historyOf(s.accounts.user(r), r.sub()).values().removeIf(w -> w.id == id)) throw err(404, "No history entry " + id);
        return ok("History entry deleted");
    }

    private int watched(Accounts.Account a) {
        int watched = 0;
        for (Map<Integer, Watch> h : a.history.values()) watched += h.size();
        return watched;
    }

    private Object engagement(StubServer.Req r) throws StubServer.ApiError {
        int watched = watched(s.accounts.user(r));
        return o("data", o("score", watched * 10, "score_percentile", Math.min(99, watched * 20)));
    }

    // ---- inbox ----

    private int unread(Accounts.Account a) {
        return a.inboxRead ? 0 : data.getAsJsonArray("inbox").size();
    }

    private Object inbox(StubServer.Req r) throws StubServer.ApiError {
        Accounts.Account a = s.accounts.user(r);
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject m : objects(data, "inbox")) {
            Integer product = m.has("product") ? m.get("product").getAsInt() : null;
            items.add(o("subject", str(m, "subject"), "message", str(m, "message"),
                    "received_at", iso(started - num(m, "days_ago", 0) * DAY), "is_new", !a.inboxRead,
                    "image_url", product == null ? null : img(product, "banner"),
                    "target", o("page", product == null ? str(m, "page") : "product", "product_id", product)));
        }
        return o("data", o("items", items), "message", "success");
    }
}
