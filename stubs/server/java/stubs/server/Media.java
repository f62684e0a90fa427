// Stand-in for the app's server (not the real service): streams, live TV, sport, DRM licences, media files, outage status and tracking, written from the app's callers.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import static stubs.server.Catalog.num;
import static stubs.server.Catalog.objects;
import static stubs.server.Catalog.str;
import static stubs.server.Catalog.strings;
import static stubs.server.StubServer.err;
import static stubs.server.StubServer.iso;
import static stubs.server.StubServer.json;
import static stubs.server.StubServer.o;
import static stubs.server.StubServer.ok;

final class Media {

    private static final long HOUR = 3_600_000L;
    private static final int FRAMES = 40, FRAME_SIZE = 417;
    /** DASH: one period, one audio adaptation set of the same silent frames in fragmented MP4 (MPEG-1 Layer III, "mp4a.6B"). */
    private static final String MPD = """
            <?xml version="1.0" encoding="UTF-8"?>
            <MPD xmlns="urn:mpeg:dash:schema:mpd:2011" profiles="urn:mpeg:dash:profile:isoff-live:2011" type="static" \
            mediaPresentationDuration="PT1.044S" minBufferTime="PT1S">
              <Period id="0" start="PT0S">
                <AdaptationSet contentType="audio" mimeType="audio/mp4" codecs="mp4a.6B" lang="und">
                  <Representation id="audio" bandwidth="128000" audioSamplingRate="44100">
                    <SegmentTemplate timescale="44100" duration="46080" startNumber="1" initialization="init.mp4" media="segment-$Number$.m4s"/>
                  </Representation>
                </AdaptationSet>
              </Period>
            </MPD>
            """;
    private final StubServer s;
    private final SecureRandom random = new SecureRandom();
    /** Licence tokens handed out with stream URLs: token to asset, and token to the account it was issued to. */
    private final Map<String, String> drmAssets = new HashMap<>();
    private final Map<String, Accounts.Account> drmOwners = new HashMap<>();
    private final Map<String, Long> cwtTokens = new HashMap<>();
    private final byte[] segment = silentTransportStream(FRAMES), init = initSegment(), fragment = mediaSegment(FRAMES);

    Media(StubServer s) {
        this.s = s;
        System.setProperty("java.awt.headless", "true");
    }

    void routes() {
        s.route("GET", "products/{id}/streams", this::productStreams);
        s.route("GET", "livetv/home", this::liveHome);
        s.route("GET", "livetv/channels/{id}/streams", this::channelStreams);
        s.route("GET", "livetv/channels/{id}/programs", this::programs);
        s.route("GET", "sports/home", this::sportHome);
        s.route("GET", "live/home", this::sportHome);
        s.route("GET", "sports/vods", this::vods);
        s.route("GET", "sports/vods/{id}", r -> o("data", vodJson(vod(r.pathInt("id")), s.accounts.optUser(r))));
        s.route("GET", "sports/vods/{id}/streams", this::vodStreams);
        s.route("GET", "sports/matches/next", this::nextMatches);
        s.route("GET", "sports/matches/live", r -> o("data", matchJson(match(r.qInt("id", 0)), s.accounts.optUser(r))));
        s.route("GET", "sports/matches/{id}", r -> o("data", matchJson(match(r.pathInt("id")), s.accounts.optUser(r))));
        s.route("GET", "sports/matches/{id}/streams", this::matchStreams);
        s.route("GET", "sports/cat/renew", this::renewCwt);
        s.route("POST", "drm/license", this::licence);
        s.route("POST", "drm/delete_session", this::clearSessions);
        s.route("POST", "drm/delete_dn_session", this::clearSessions);
        s.route("POST", "player/closed", r -> { s.closedPlayers.add(s.accounts.user(r).username()); return ok("Player closed"); });
        s.route("GET", "outage.json", this::outage);
        s.route("POST", "track/event2", this::event2);
        s.route("POST", "track/campaign", r -> { s.trackedEvents.incrementAndGet(); return ok("Tracked"); });
    }

    private String token() {
        return Long.toHexString(random.nextLong() & Long.MAX_VALUE) + Long.toHexString(random.nextLong() & Long.MAX_VALUE);
    }

    private String img(String name) {
        return s.rootUrl() + "img/" + name + ".png";
    }

    // ---- stream shapes ----

    String mediaUrl(String key) {
        return s.rootUrl() + "media/" + key + "/index.m3u8";
    }

    String dashUrl(String key) {
        return s.rootUrl() + "media/" + key + "/manifest.mpd";
    }

    private String drmUrl(String asset, Accounts.Account a) {
        String token = token();
        drmAssets.put(token, asset);
        drmOwners.put(token, a);
        return s.rootUrl() + "drm/license?token=" + token;
    }

    /** StreamData: hls and dash groups (th, soundtrack, auto), each pointing at this server's playlist. */
    JsonObject streamData(String key, Accounts.Account drmFor) {
        JsonObject element = o("link", mediaUrl(key), "server", "local", "bitrate", "auto", "audios", List.of("th", "en"),
                "subtitles", List.of(o("id", 1, "language", "th", "url", s.rootUrl() + "media/sub-th.vtt"),
                        o("id", 2, "language", "en", "url", s.rootUrl() + "media/sub-en.vtt")),
                "drm_url", drmFor == null ? null : drmUrl(key, drmFor));
        JsonObject dash = element.deepCopy();
        dash.addProperty("link", dashUrl(key));
        return o("hls", o("th", List.of(element), "soundtrack", List.of(element), "auto", List.of(element)),
                "dash", o("th", List.of(dash), "soundtrack", List.of(dash), "auto", List.of(dash)));
    }

    /** StreamData of a dubbed title: a Thai and a soundtrack stream of their own, with no auto stream and no audio or subtitle lists. */
    private JsonObject dubbedStreamData(String key, Accounts.Account drmFor) {
        JsonObject hls = new JsonObject(), dash = new JsonObject();
        for (String language : List.of("th", "soundtrack")) {
            String drm = drmFor == null ? null : drmUrl(key + "-" + language, drmFor);
            hls.add(language, json(List.of(o("link", mediaUrl(key + "-" + language), "server", "local", "bitrate", "auto", "drm_url", drm))));
            dash.add(language, json(List.of(o("link", dashUrl(key + "-" + language), "server", "local", "bitrate", "auto", "drm_url", drm))));
        }
        return o("hls", hls, "dash", dash);
    }

    /** Streams: one "default" stream per format, with licence URL/token and, for sport, a CWT token. */
    private JsonObject defaultStreams(String key, Accounts.Account a, boolean drm, boolean cwt) {
        String drmUrl = drm ? drmUrl(key, a) : null;
        String cwtToken = cwt ? token() : null;
        long cwtExpire = System.currentTimeMillis() / 1000 + 600;
        if (cwt) cwtTokens.put(cwtToken, cwtExpire);
        JsonObject dash = o("link", dashUrl(key), "bitrate", "auto", "drm_url", drmUrl,
                "drm_token", drmUrl == null ? null : drmUrl.substring(drmUrl.indexOf('=') + 1),
                "cat_enable", cwt, "cwt_token", cwtToken, "cwt_token_expire", cwt ? cwtExpire : null);
        return o("dash", o("default", dash), "hls", o("default", o("link", mediaUrl(key), "bitrate", "auto")),
                "init_token", token(), "ads", o("show", false),
                "track_data", o("video_id", key, "video_stream_type", cwt ? "live" : "on-demand", "viewer_user_id", a.id,
                        "viewer_plan_category", s.store.tierName(a)));
    }

    private Accounts.Account entitled(StubServer.Req r, String tier) throws StubServer.ApiError {
        Accounts.Account a = s.accounts.user(r);
        if (!s.store.allowed(a, tier)) {
            // 402: no valid package; 423: a package whose tier does not cover this one (the app offers an upgrade)
            throw new StubServer.ApiError(s.store.hasActive(a) ? 423 : 402, "Package required", "A " + tier + " package is needed to watch this");
        }
        return a;
    }

    private Object productStreams(StubServer.Req r) throws StubServer.ApiError {
        JsonObject p = s.catalog.product(r.pathInt("id"));
        Accounts.Account a = entitled(r, str(p, "tier"));
        if (Catalog.upcoming(p)) throw new StubServer.ApiError(403, "Coming soon", "This title is not available yet");
        int id = p.get("id").getAsInt();
        boolean drm = !"free".equals(str(p, "tier"));
        JsonObject track = o("video_id", String.valueOf(id), "video_title", str(p, "title"),
                "video_series", p.has("episodes") ? str(p, "title") : null, "viewer_user_id", String.valueOf(a.id),
                "video_content_type", str(p, "kind"), "video_stream_type", "on-demand",
                "video_duration", num(p, "duration", 0) * 1000L, "viewer_plan", s.store.tierName(a));
        List<JsonObject> episodes = null;
        if (p.has("episodes")) {
            episodes = new ArrayList<>();
            for (JsonObject e : objects(p, "episodes")) {
                episodes.add(o("id", e.get("id"), "streams", s.store.locked(a, e) ? null : streamData("episode-" + str(e, "id"), drm ? a : null),
                        "skippable", skippable(num(e, "duration", 0)), "track_data", track));
            }
        }
        return o("data", o("kind", str(p, "kind"), "streams", episodes != null ? null : p.has("dubbed") ? dubbedStreamData("product-" + id, drm ? a : null)
                        : streamData("product-" + id, drm ? a : null),
                "episodes", episodes, "skippable", episodes == null ? skippable(num(p, "duration", 0)) : null,
                "track_data", track, "ads", o("show", false)));
    }

    private static List<JsonObject> skippable(int duration) {
        return List.of(o("type", "intro", "begin", 0, "end", 60, "text", "Skip intro"),
                o("type", "end", "begin", Math.max(0, duration - 120), "end", duration, "text", "Next episode"));
    }

    // ---- live TV ----

    private JsonObject channel(int id) throws StubServer.ApiError {
        for (JsonObject c : objects(s.catalog.data, "channels")) if (num(c, "id", 0) == id) return c;
        throw err(404, "No channel " + id);
    }

    private Object liveHome(StubServer.Req r) throws StubServer.ApiError {
        Accounts.Account a = s.accounts.optUser(r);
        List<JsonObject> channels = new ArrayList<>();
        for (JsonObject c : objects(s.catalog.data, "channels")) {
            boolean allowed = s.store.allowed(a, str(c, "tier"));
            String key = "channel-" + str(c, "id");
            // a channel with DRM carries its licence, as its streams endpoint does
            String drm = allowed && !"free".equals(str(c, "tier")) ? drmUrl(key, a) : null;
            channels.add(o("id", c.get("id"), "title", str(c, "title"), "description", str(c, "description"), "image_url", img(key + "-logo"),
                    "streams", allowed ? o("hls", o("default", o("link", mediaUrl(key), "bitrate", "auto")),
                            "dash", o("default", o("link", dashUrl(key), "bitrate", "auto", "drm_url", drm,
                                    "drm_token", drm == null ? null : drm.substring(drm.indexOf('=') + 1)))) : null,
                    "display_logo", true, "drm_enabled", !"free".equals(str(c, "tier")), "drm_provider", "widevine",
                    "watch_tier_allowed", allowed, "view_permission", allowed ? "allow" : "package_required"));
        }
        return o("data", o("channels", channels));
    }

    private Object channelStreams(StubServer.Req r) throws StubServer.ApiError {
        JsonObject c = channel(r.pathInt("id"));
        Accounts.Account a = entitled(r, str(c, "tier"));
        return o("data", defaultStreams("channel-" + str(c, "id"), a, !"free".equals(str(c, "tier")), false));
    }

    /** Today's schedule: the channel's programmes repeat in two-hour slots (UTC). */
    private Object programs(StubServer.Req r) throws StubServer.ApiError {
        JsonObject c = channel(r.pathInt("id"));
        List<String> titles = strings(c, "programs");
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd"), time = new SimpleDateFormat("HH:mm");
        day.setTimeZone(TimeZone.getTimeZone("UTC"));
        time.setTimeZone(TimeZone.getTimeZone("UTC"));
        long now = System.currentTimeMillis(), midnight = now - now % (24 * HOUR);
        List<JsonObject> items = new ArrayList<>();
        for (int slot = 0; slot < 12; slot++) {
            long begin = midnight + slot * 2 * HOUR, end = begin + 2 * HOUR;
            String title = titles.get(slot % titles.size());
            items.add(o("id", num(c, "id", 0) * 100 + slot, "title", title, "detail", title + " on " + str(c, "title"),
                    "channel_id", c.get("id"), "begin_time", time.format(new Date(begin)), "end_time", time.format(new Date(end)),
                    "image", img("program-" + slot), "is_live", now >= begin && now < end));
        }
        return o("data", List.of(o("date", day.format(new Date(midnight)), "items", items)));
    }

    // ---- sport ----

    /** The sport API's times: ISO offset date-times in Thai time ("2026-12-14T20:17:24+07:00"). */
    private static String thai(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX");
        f.setTimeZone(TimeZone.getTimeZone("GMT+07:00"));
        return f.format(new Date(millis));
    }

    private JsonObject team(int id) {
        for (JsonObject t : objects(s.catalog.data, "teams")) {
            if (num(t, "id", 0) == id) {
                return o("id", id, "name", str(t, "name"), "team", str(t, "name"), "short_name", str(t, "short_name"), "abbr", str(t, "abbr"),
                        "logo", img("team-" + id), "image", img("team-" + id), "created_at", thai(s.catalog.started - 365 * 24 * HOUR));
            }
        }
        throw new IllegalStateException("team " + id);
    }

    private JsonObject competition() {
        JsonObject c = s.catalog.data.getAsJsonObject("competition");
        return o("id", c.get("id"), "name", str(c, "name"), "title", str(c, "name"), "slug", str(c, "slug"), "sport", str(c, "sport"),
                "logo", img("competition-" + str(c, "id")));
    }

    private JsonObject match(int id) throws StubServer.ApiError {
        for (JsonObject m : objects(s.catalog.data, "matches")) if (num(m, "id", 0) == id) return m;
        throw err(404, "No match " + id);
    }

    private JsonObject vod(int id) throws StubServer.ApiError {
        for (JsonObject v : objects(s.catalog.data, "vods")) if (num(v, "id", 0) == id) return v;
        throw err(404, "No video " + id);
    }

    private long start(JsonObject m) {
        return s.catalog.started + (long) (m.get("starts_in_hours").getAsDouble() * HOUR);
    }

    /** upcoming before kick-off, live for two hours, then completed (the match_status the TV match page reads). */
    private String status(JsonObject m) {
        long now = System.currentTimeMillis(), start = start(m);
        return now < start ? "upcoming" : now < start + 2 * HOUR ? "live" : "completed";
    }

    private JsonObject matchJson(JsonObject m, Accounts.Account a) {
        JsonObject home = team(num(m, "home", 0)), away = team(num(m, "away", 0));
        String status = status(m);
        long start = start(m);
        return o("id", m.get("id"), "title", str(home, "name") + " vs " + str(away, "name"), "home_team", home, "away_team", away,
                "home_score", status.equals("upcoming") ? null : num(m, "home_score", 0),
                "away_score", status.equals("upcoming") ? null : num(m, "away_score", 0),
                "match_date", thai(start), "match_status", status, "is_live", status.equals("live"),
                "live_start_time", thai(start), "live_end_time", thai(start + 2 * HOUR),
                "thumbnail_url", img("match-" + str(m, "id")), "image_landscape_url", img("match-" + str(m, "id") + "-wide"),
                "competition", str(competition(), "name"), "competition_info", competition(), "content_type", "match",
                "created_at", thai(start - 7 * 24 * HOUR), "watch_tier_allowed", s.store.allowed(a, str(m, "tier")),
                "track", List.of(o("event", "homeitem_clicked", "params", o("match_id", str(m, "id")))));
    }

    private JsonObject vodJson(JsonObject v, Accounts.Account a) throws StubServer.ApiError {
        JsonObject m = match(num(v, "match", 0));
        return o("id", v.get("id"), "title", str(v, "title"), "content_type", str(v, "content_type"), "category_display", str(v, "category"),
                "duration", v.get("duration"), "thumbnail_url", img("vod-" + str(v, "id")), "created_at", thai(start(m) + 3 * HOUR),
                "match", matchJson(m, a), "team", team(num(m, "home", 0)), "watch_tier_allowed", s.store.allowed(a, str(v, "tier")),
                "track", List.of(o("event", "homeitem_clicked", "params", o("item_id", str(v, "id")))));
    }

    private List<JsonObject> vodsOf(String type, Accounts.Account a) throws StubServer.ApiError {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject v : objects(s.catalog.data, "vods")) {
            if (type == null || type.equals(str(v, "content_type"))) list.add(vodJson(v, a));
        }
        return list;
    }

    /** Matches not yet over, for the home feed's sport row. */
    List<JsonObject> homeMatches(Accounts.Account a) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : objects(s.catalog.data, "matches")) if (!status(m).equals("completed")) list.add(matchJson(m, a));
        return list;
    }

    private Object sportHome(StubServer.Req r) throws StubServer.ApiError {
        Accounts.Account a = s.accounts.optUser(r);
        List<JsonObject> banners = new ArrayList<>(), live = new ArrayList<>(), coming = new ArrayList<>();
        for (JsonObject m : objects(s.catalog.data, "matches")) {
            JsonObject j = matchJson(m, a);
            (status(m).equals("upcoming") ? coming : live).add(j);
            if (status(m).equals("completed")) continue;
            JsonObject banner = j.deepCopy();
            banner.add("content", o("title", str(j, "title"), "description", str(competition(), "name") + " - " + status(m)));
            banner.add("image_link", o("page", status(m).equals("live") ? "matchlive" : "matchdetail", "params", o("match_id", m.get("id"))));
            banners.add(banner);
        }
        return o("data", List.of(
                o("title", "Featured", "layout_type", "banner", "content_type", "banner", "can_see_more", false, "items", banners),
                o("title", "Live and results", "layout_type", "match", "content_type", "live", "can_see_more", false, "items", live),
                o("title", "Coming up", "layout_type", "match", "content_type", "upcoming", "can_see_more", false, "items", coming),
                o("title", "Highlights", "layout_type", "vod", "content_type", "highlight", "can_see_more", true, "items", vodsOf("highlight", a)),
                o("title", "Full matches", "layout_type", "vod", "content_type", "full_match", "can_see_more", true,
                        "items", vodsOf("full_match", a))));
    }

    private Object vods(StubServer.Req r) throws StubServer.ApiError {
        List<JsonObject> all = vodsOf(r.q("type", null), s.accounts.optUser(r));
        int page = r.qInt("page", 1), limit = Math.max(1, r.qInt("limit", 50));
        boolean more = page * limit < all.size();
        return o("current_page", page, "data", StubServer.page(all, page, limit), "has_next_page", more,
                "next_page", more ? page + 1 : null, "per_page", limit, "total_items", all.size());
    }

    /** VODPlaybackData, whose field names the app reads in camel case. */
    private Object vodStreams(StubServer.Req r) throws StubServer.ApiError {
        JsonObject v = vod(r.pathInt("id"));
        Accounts.Account a = entitled(r, str(v, "tier"));
        return o("data", o("id", v.get("id"), "title", str(v, "title"), "duration", v.get("duration"),
                "thumbnailUrl", img("vod-" + str(v, "id")), "categoryDisplay", str(v, "category"), "contentType", str(v, "content_type"),
                "streams", defaultStreams("vod-" + str(v, "id"), a, !"free".equals(str(v, "tier")), false)),
                "extra", o("is_show_upsell", false));
    }

    private Object matchStreams(StubServer.Req r) throws StubServer.ApiError {
        JsonObject m = match(r.pathInt("id"));
        Accounts.Account a = entitled(r, str(m, "tier"));
        switch (status(m)) {
            case "upcoming" -> throw new StubServer.ApiError(403, "Not started", "The match has not started yet");
            case "completed" -> throw err(404, "The live stream has ended");
            default -> { }
        }
        JsonObject data = matchJson(m, a);
        data.add("streams", defaultStreams("match-" + str(m, "id"), a, true, true));
        return o("data", data, "extra", o("is_show_upsell", false));
    }

    private Object nextMatches(StubServer.Req r) throws StubServer.ApiError {
        Accounts.Account a = s.accounts.optUser(r);
        int current = r.qInt("id", 0);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : objects(s.catalog.data, "matches")) {
            if (num(m, "id", 0) != current && !status(m).equals("completed")) list.add(matchJson(m, a));
        }
        return o("data", list, "has_next_page", false);
    }

    private Object renewCwt(StubServer.Req r) throws StubServer.ApiError {
        String old = r.header("x-cwt-token");
        if (old == null || cwtTokens.remove(old) == null) throw err(401, "Unknown stream token");
        String token = token();
        long expires = System.currentTimeMillis() / 1000 + 600;
        cwtTokens.put(token, expires);
        return o("data", o("expires_at", expires, "token", token), "message", "Renewed");
    }

    // ---- DRM ----

    /** Licence stand-in: for a token it handed out, answers with bytes derived from the asset and the request. */
    private Object licence(StubServer.Req r) throws StubServer.ApiError {
        String token = r.q("token", r.header("x-drm-token"));
        String asset = token == null ? null : drmAssets.get(token);
        if (asset == null) throw err(403, "Unknown licence token");
        try {
            MessageDigest sha = MessageDigest.getInstance("SHA-256");
            sha.update(asset.getBytes(StandardCharsets.UTF_8));
            return new StubServer.Raw(200, "application/octet-stream", sha.digest(r.raw()));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private Object clearSessions(StubServer.Req r) throws StubServer.ApiError {
        Accounts.Account a = s.accounts.user(r);
        List<String> tokens = new ArrayList<>();
        drmOwners.forEach((t, owner) -> { if (owner == a) tokens.add(t); });
        tokens.forEach(t -> { drmOwners.remove(t); drmAssets.remove(t); });
        return o("status", "success", "message", tokens.size() + " licence sessions cleared", "data", List.of());
    }

    // ---- outage, tracking ----

    private Object outage(StubServer.Req r) {
        boolean on = s.emergency;
        String closeApp = s.closeAppText;
        // The app's action types are hidden strings, read as "" here (README "Hidden strings")
        Object action = closeApp == null ? o("type", "retry", "text", o("primary", "Try again")) : o("type", "", "text", o("primary", closeApp));
        return o("emergency_mode", on, "retry_interval_seconds", 60, "updated_at", iso(System.currentTimeMillis()),
                "actions", on ? List.of(action) : List.of(),
                "content", on ? o("image_url", img("maintenance"), "title", o("primary", "Service maintenance"),
                        "message", o("primary", "We will be back soon.")) : null);
    }

    private Object event2(StubServer.Req r) {
        JsonElement body = r.jsonBody();
        int count = body.isJsonArray() ? body.getAsJsonArray().size() : body.isJsonObject() ? 1 : 0;
        s.eventBatches.add(StubServer.GSON.toJson(body));
        s.trackedEvents.addAndGet(count);
        List<String> results = new ArrayList<>();
        for (int i = 0; i < count; i++) results.add("accepted");
        return o("status", "success", "results", results);
    }

    // ---- files ----

    /** media/<key>/index.m3u8 (one-segment playlist), any .ts (MPEG-TS of a grey picture and silent audio), manifest.mpd, init.mp4 and .m4s (DASH), sub-<lang>.vtt. */
    Object file(StubServer.Req r) throws StubServer.ApiError {
        if (r.path.endsWith(".mpd")) return new StubServer.Raw(200, "application/dash+xml", MPD.getBytes(StandardCharsets.UTF_8));
        if (r.path.endsWith("/init.mp4")) return new StubServer.Raw(200, "audio/mp4", init);
        if (r.path.endsWith(".m4s")) return new StubServer.Raw(200, "audio/mp4", fragment);
        if (r.path.endsWith(".m3u8")) {
            String playlist = "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:2\n#EXT-X-MEDIA-SEQUENCE:0\n"
                    + "#EXT-X-PLAYLIST-TYPE:VOD\n#EXTINF:1.045,\nsegment.ts\n#EXT-X-ENDLIST\n";
            return new StubServer.Raw(200, "application/vnd.apple.mpegurl", playlist.getBytes(StandardCharsets.UTF_8));
        }
        if (r.path.endsWith(".ts")) return new StubServer.Raw(200, "video/mp2t", segment);
        if (r.path.endsWith(".vtt")) {
            String lang = r.path.replaceAll(".*sub-|\\.vtt$", "");
            return new StubServer.Raw(200, "text/vtt", ("WEBVTT\n\n00:00:00.000 --> 00:00:01.000\n[" + lang + "]\n").getBytes(StandardCharsets.UTF_8));
        }
        throw err(404, "No such media file");
    }

    /** img/<anything>.png: a small solid placeholder whose colour follows the name. */
    Object image(StubServer.Req r) {
        BufferedImage image = new BufferedImage(32, 48, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(r.path.hashCode() & 0x7f7f7f | 0x202020));
        g.fillRect(0, 0, 32, 48);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return new StubServer.Raw(200, "image/png", out.toByteArray());
    }

    /**
     * An MPEG-TS of one grey 1280x720 H.264 key frame and silent MPEG-1 Layer III frames (mono, 44.1 kHz, 128 kbit/s):
     * PAT, PMT, the picture's PES, then one PES per audio frame.
     */
    private static byte[] silentTransportStream(int frames) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int[] continuity = new int[0x2000];
        psi(out, continuity, 0x0000, section(0x00, new byte[]{0x00, 0x01, (byte) 0xF0, 0x00}));
        psi(out, continuity, 0x1000, section(0x02, new byte[]{(byte) 0xE1, 0x00, (byte) 0xF0, 0x00, 0x03, (byte) 0xE1, 0x00, (byte) 0xF0, 0x00,
                0x1B, (byte) 0xE1, 0x01, (byte) 0xF0, 0x00}));
        packets(out, continuity, 0x0101, pes(0xE0, 90_000L, greyPicture()));
        byte[] frame = silentFrame();
        for (int i = 0; i < frames; i++) {
            packets(out, continuity, 0x0100, pes(0xC0, 90_000L + i * 1152L * 90_000L / 44_100L, frame));
        }
        return out.toByteArray();
    }

    private static byte[] pes(int streamId, long pts, byte[] payload) {
        ByteArrayOutputStream pes = new ByteArrayOutputStream();
        int length = 3 + 5 + payload.length;
        pes.writeBytes(new byte[]{0, 0, 1, (byte) streamId, (byte) (length >> 8), (byte) length, (byte) 0x80, (byte) 0x80, 5,
                (byte) (0x21 | (pts >> 29) & 0x0E), (byte) (pts >> 22), (byte) (0x01 | (pts >> 14) & 0xFE), (byte) (pts >> 7),
                (byte) (0x01 | (pts << 1) & 0xFE)});
        pes.writeBytes(payload);
        return pes.toByteArray();
    }

    /**
     * One H.264 Baseline access unit: delimiter, SPS (80x45 macroblocks), PPS and an IDR slice whose macroblocks are
     * all Intra 16x16 with DC prediction and no residual, which decodes to a plain grey picture.
     */
    private static byte[] greyPicture() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        nal(out, 0x09, new Bits().u(3, 0));
        nal(out, 0x67, new Bits().u(8, 66).u(8, 0).u(8, 31).ue(0).ue(0).ue(2).ue(1).u(1, 0).ue(79).ue(44).u(2, 3).u(2, 0));
        nal(out, 0x68, new Bits().ue(0).ue(0).u(2, 0).ue(0).ue(0).ue(0).u(3, 0).ue(0).ue(0).ue(0).u(3, 0));
        // first_mb_in_slice, slice_type I, pps id, frame_num, idr_pic_id, dec_ref_pic_marking, slice_qp_delta
        Bits slice = new Bits().ue(0).ue(7).ue(0).u(4, 0).ue(0).u(2, 0).ue(0);
        // per macroblock: mb_type I_16x16_2_0_0, intra_chroma_pred_mode DC, mb_qp_delta 0, luma DC coeff_token of no coefficients
        for (int mb = 0; mb < 80 * 45; mb++) slice.ue(3).ue(0).ue(0).u(1, 1);
        nal(out, 0x65, slice);
        return out.toByteArray();
    }

    private static void nal(ByteArrayOutputStream out, int header, Bits rbsp) {
        out.writeBytes(new byte[]{0, 0, 0, 1, (byte) header});
        out.writeBytes(rbsp.escaped());
    }

    /** The bits of an H.264 RBSP: fixed-width fields and Exp-Golomb codes. */
    private static final class Bits {
        private final ByteArrayOutputStream out = new ByteArrayOutputStream();
        private int current, count;

        Bits u(int width, int value) {
            for (int i = width - 1; i >= 0; i--) {
                current = current << 1 | value >> i & 1;
                if (++count == 8) {
                    out.write(current);
                    current = count = 0;
                }
            }
            return this;
        }

        Bits ue(int value) {
            int width = 32 - Integer.numberOfLeadingZeros(value + 1);
            return u(width - 1, 0).u(width, value + 1);
        }

        /** With the stop bit and an emulation-prevention byte wherever two zero bytes precede a byte up to 3. */
        byte[] escaped() {
            u(1, 1);
            while (count != 0) u(1, 0);
            ByteArrayOutputStream escaped = new ByteArrayOutputStream();
            int zeros = 0;
            for (byte b : out.toByteArray()) {
                if (zeros == 2 && (b & 0xFF) <= 3) {
                    escaped.write(3);
                    zeros = 0;
                }
                escaped.write(b);
                zeros = b == 0 ? zeros + 1 : 0;
            }
            return escaped.toByteArray();
        }
    }

    private static byte[] silentFrame() {
        byte[] frame = new byte[FRAME_SIZE];
        frame[0] = (byte) 0xFF;
        frame[1] = (byte) 0xFB;
        frame[2] = (byte) 0x90;
        frame[3] = (byte) 0xC0;
        return frame;
    }

    private static byte[] box(String type, byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int size = 8;
        for (byte[] p : parts) size += p.length;
        out.writeBytes(ints(size));
        out.writeBytes(type.getBytes(StandardCharsets.US_ASCII));
        for (byte[] p : parts) out.writeBytes(p);
        return out.toByteArray();
    }

    private static byte[] ints(int... values) {
        ByteBuffer b = ByteBuffer.allocate(4 * values.length);
        for (int v : values) b.putInt(v);
        return b.array();
    }

    private static final int[] MATRIX = {0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000};

    /** Fragmented-MP4 initialisation segment: track 1, mono 44.1 kHz MPEG-1 Layer III (esds object type 0x6B). */
    private static byte[] initSegment() {
        byte[] esds = {3, 21, 0, 1, 0, 4, 13, 0x6B, 0x15, 0, 0, 0, 0, 1, (byte) 0xF4, 0, 0, 1, (byte) 0xF4, 0, 6, 1, 2};
        byte[] mp4a = box("mp4a", ints(0, 1, 0, 0, 0x00010010, 0, 44100 << 16), box("esds", ints(0), esds));
        byte[] stbl = box("stbl", box("stsd", ints(0, 1), mp4a), box("stts", ints(0, 0)), box("stsc", ints(0, 0)),
                box("stsz", ints(0, 0, 0)), box("stco", ints(0, 0)));
        byte[] minf = box("minf", box("smhd", ints(0, 0)), box("dinf", box("dref", ints(0, 1), box("url ", ints(1)))), stbl);
        byte[] mdia = box("mdia", box("mdhd", ints(0, 0, 0, 44100, 0, 0x55C40000)),
                box("hdlr", ints(0, 0), "soun".getBytes(StandardCharsets.US_ASCII), ints(0, 0, 0), "sound\0".getBytes(StandardCharsets.US_ASCII)), minf);
        byte[] tkhd = box("tkhd", ints(7, 0, 0, 1, 0, 0, 0, 0, 0, 0x01000000), ints(MATRIX), ints(0, 0));
        byte[] mvhd = box("mvhd", ints(0, 0, 0, 44100, 0, 0x10000, 0x01000000, 0, 0), ints(MATRIX), ints(0, 0, 0, 0, 0, 0, 2));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(box("ftyp", "iso6".getBytes(StandardCharsets.US_ASCII), ints(0), "iso6dash".getBytes(StandardCharsets.US_ASCII)));
        out.writeBytes(box("moov", mvhd, box("trak", tkhd, mdia), box("mvex", box("trex", ints(0, 1, 1, 0, 0, 0)))));
        return out.toByteArray();
    }

    /** One fragment of silent frames: moof (mfhd, traf with tfhd, tfdt, trun) and mdat. */
    private static byte[] mediaSegment(int frames) {
        int[] trun = new int[3 + 2 * frames];
        trun[0] = 0x301;
        trun[1] = frames;
        for (int i = 0; i < frames; i++) {
            trun[3 + 2 * i] = 1152;
            trun[4 + 2 * i] = FRAME_SIZE;
        }
        byte[] moof = null;
        for (int pass = 0; pass < 2; pass++) {
            moof = box("moof", box("mfhd", ints(0, 1)), box("traf", box("tfhd", ints(0x20000, 1)), box("tfdt", ints(0, 0)), box("trun", ints(trun))));
            trun[2] = moof.length + 8;
        }
        ByteArrayOutputStream mdat = new ByteArrayOutputStream();
        for (int i = 0; i < frames; i++) mdat.writeBytes(silentFrame());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(moof);
        out.writeBytes(box("mdat", mdat.toByteArray()));
        return out.toByteArray();
    }

    /** A PSI section with table id, id extension 1, version 0, and its CRC-32/MPEG-2. */
    private static byte[] section(int tableId, byte[] body) {
        int length = 5 + body.length + 4;
        byte[] sec = new byte[3 + length];
        byte[] head = {(byte) tableId, (byte) (0xB0 | length >> 8), (byte) length, 0x00, 0x01, (byte) 0xC1, 0x00, 0x00};
        System.arraycopy(head, 0, sec, 0, head.length);
        System.arraycopy(body, 0, sec, head.length, body.length);
        int crc = 0xFFFFFFFF;
        for (int i = 0; i < sec.length - 4; i++) {
            crc ^= (sec[i] & 0xFF) << 24;
            for (int bit = 0; bit < 8; bit++) crc = crc < 0 ? crc << 1 ^ 0x04C11DB7 : crc << 1;
        }
        for (int i = 0; i < 4; i++) sec[sec.length - 4 + i] = (byte) (crc >>> 24 - 8 * i);
        return sec;
    }

    private static void psi(ByteArrayOutputStream out, int[] continuity, int pid, byte[] section) {
        byte[] payload = new byte[1 + section.length];
        System.arraycopy(section, 0, payload, 1, section.length);
        packets(out, continuity, pid, payload);
    }

    /** Splits a payload into 188-byte packets; the last one is padded by an adaptation field. */
    private static void packets(ByteArrayOutputStream out, int[] continuity, int pid, byte[] payload) {
        for (int pos = 0; pos < payload.length; pos += 184) {
            int chunk = Math.min(184, payload.length - pos);
            byte[] packet = new byte[188];
            packet[0] = 0x47;
            packet[1] = (byte) ((pos == 0 ? 0x40 : 0) | pid >> 8);
            packet[2] = (byte) pid;
            int cc = continuity[pid]++ & 0x0F;
            int at = 4;
            if (chunk < 184) {
                packet[3] = (byte) (0x30 | cc);
                int adaptation = 183 - chunk;
                packet[at++] = (byte) adaptation;
                if (adaptation > 0) {
                    packet[at++] = 0;
                    for (int i = 1; i < adaptation; i++) packet[at++] = (byte) 0xFF;
                }
            } else {
                packet[3] = (byte) (0x10 | cc);
            }
            System.arraycopy(payload, pos, packet, at, chunk);
            out.writeBytes(packet);
        }
    }
}
