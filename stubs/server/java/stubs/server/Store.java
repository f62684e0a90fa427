// Stand-in for the app's server (not the real service): packages, purchases checked against the billing stand-in, redeem codes; written from the app's callers.
package stubs.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubs.server.Catalog.num;
import static stubs.server.Catalog.objects;
import static stubs.server.Catalog.str;
import static stubs.server.Catalog.strings;
import static stubs.server.StubServer.err;
import static stubs.server.StubServer.iso;
import static stubs.server.StubServer.o;

final class Store {

    /** A package held by an account, bought in a store or redeemed with a code. */
    static final class Grant {
        JsonObject pkg;
        String type, token;
        long start, expires;
        boolean recurring, canceled;
        int amount;
    }

    private static final long DAY = 86_400_000L;
    private final StubServer s;
    private final Set<String> usedCodes = new HashSet<>();
    private final Map<String, Accounts.Account> purchaseTokens = new HashMap<>();

    Store(StubServer s) {
        this.s = s;
    }

    void routes() {
        s.route("GET", "package-categories/{channel}", r -> o("data", categories()));
        s.route("GET", "packages/verify_prepurchase", this::verifyPrePurchase);
        s.route("GET", "packages/{channel}", this::packages);
        s.route("GET", "account/package_status", this::packageStatus);
        s.route("POST", "subscription/google/purchased", r -> purchased(r, r.need("product_id"), r.need("purchase_token")));
        s.route("POST", "subscription/hms/purchased", r -> purchased(r, r.need("subscription_id"), r.need("purchase_token")));
        s.route("GET", "payment/history/cash_purchases", this::history);
        s.route("POST", "code/redeem", this::redeem);
        s.route("POST", "track/inapp_purchased", r -> { s.trackedEvents.incrementAndGet(); return o("message", "Tracked"); });
        s.route("POST", "account/xd/token", r -> {
            s.accounts.user(r);
            String token = Long.toHexString(Double.doubleToLongBits(Math.random()));
            return o("data", o("token", token, "login_url", s.rootUrl() + "xd?token=" + token, "expires_at", iso(System.currentTimeMillis() + 600_000)));
        });
        s.route("POST", "account/xd/buy_status", this::buyStatus);
        s.route("GET", "products/{id}/episodes/{ep}/fasttrack_packages", this::fastTrackOptions);
        s.route("POST", "products/{id}/episodes/{ep}/purchased", this::fastTrackPurchased);
        s.route("GET", "products/{id}/episodes/{ep}/ftpmo", r -> otherChannel(r, "ft_" + str(ftEpisode(r), "id")));
        s.route("GET", "extrapackages/hpmo", r -> otherChannel(r, str(extra(r.q("sku", "")), "sku")));
        s.route("POST", "extrapackages/store_purchased", this::extraPurchased);
        s.route("GET", "account/fasttrack/purchased", this::fastTrackHistory);
    }

    // ---- entitlement ----

    private List<Grant> active(Accounts.Account a) {
        List<Grant> list = new ArrayList<>();
        if (a != null) for (Grant g : a.grants) if (g.expires > System.currentTimeMillis()) list.add(g);
        return list;
    }

    /** A title, channel or match of this tier may be watched by this account (free ones by anyone). */
    boolean allowed(Accounts.Account a, String tier) {
        if (tier == null || tier.equals("free")) return true;
        for (Grant g : active(a)) if (tier.equals(str(g.pkg, "tier"))) return true;
        return false;
    }

    boolean hasActive(Accounts.Account a) {
        return !active(a).isEmpty();
    }

    boolean hasRenewingPackage(Accounts.Account a) {
        for (Grant g : active(a)) if (g.recurring && !g.canceled) return true;
        return false;
    }

    String tierName(Accounts.Account a) {
        List<Grant> list = active(a);
        return list.isEmpty() ? null : str(list.get(list.size() - 1).pkg, "tier");
    }

    String packageName(Accounts.Account a) {
        List<Grant> list = active(a);
        return list.isEmpty() ? null : str(list.get(list.size() - 1).pkg, "title");
    }

    // ---- shapes ----

    private JsonObject category(int id) {
        for (JsonObject c : objects(s.catalog.data, "package_categories")) if (num(c, "id", 0) == id) return c;
        throw new IllegalStateException("package category " + id);
    }

    private List<JsonObject> categories() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : objects(s.catalog.data, "package_categories")) {
            list.add(o("id", c.get("id"), "title", str(c, "title"), "sub_title", str(c, "sub_title"),
                    "logo", List.of(s.rootUrl() + "img/package-" + str(c, "id") + "-logo.png"), "benefits", strings(c, "benefits")));
        }
        return list;
    }

    /** CategoryElement, whose id the app reads as a string. */
    private JsonObject categoryElement(JsonObject c) {
        return o("id", str(c, "id"), "title", str(c, "title"), "slug", str(c, "title").toLowerCase(), "sub_title", str(c, "sub_title"),
                "description", str(c, "sub_title"), "benefits", strings(c, "benefits"));
    }

    JsonObject packageJson(JsonObject p) {
        JsonObject c = category(num(p, "category", 0));
        int price = num(p, "price", 0), full = num(p, "fullprice", price), days = num(p, "expire_days", 30);
        int percent = full == 0 ? 0 : (full - price) * 100 / full;
        List<JsonObject> benefits = new ArrayList<>();
        for (String b : strings(c, "benefits")) benefits.add(o("title", b, "logo", s.rootUrl() + "img/benefit-logo.png"));
        String sku = str(p, "sku");
        // package_type is the billing period: the phone package page files packages under its "monthly"/"yearly" tabs
        return o("id", p.get("id"), "package_type", days >= 365 ? "yearly" : "monthly", "name", str(p, "name"), "title", str(p, "title"),
                "info", strings(c, "benefits"), "devices", p.get("devices"), "price", price, "fullprice", full,
                "percent_discount", percent, "expire_days", days, "free_trial_days", 0, "intro_price", 0, "intro_period", 0,
                "intro_period_days", 0, "is_recurring", p.get("recurring"), "android_sku", sku, "androidtv_sku", sku,
                "ios_sku", sku, "hms_sku", sku, "display_title", str(p, "title"), "display_subtitle", str(c, "sub_title"),
                "price_text", price + " / " + days + " days", "highlight_text", percent > 0 ? "Save " + percent + "%" : null,
                "vat_text", "VAT included",
                "discount", o("discount", String.valueOf(full - price), "discount_text", percent + "% off", "full_price", String.valueOf(full)),
                "benefits", o("title", str(c, "title"), "items", benefits), "package_category", categoryElement(c), "tier", str(p, "tier"));
    }

    private JsonObject bySku(String sku) throws StubServer.ApiError {
        for (JsonObject p : objects(s.catalog.data, "packages")) if (sku.equals(str(p, "sku"))) return p;
        throw err(404, "No package with sku " + sku);
    }

    private JsonObject registration(Grant g) {
        boolean expired = g.expires <= System.currentTimeMillis();
        return o("type", g.type, "expires_at", iso(g.expires), "expire_message", (expired ? "Expired on " : "Valid until ") + iso(g.expires),
                "is_expired", expired, "is_canceled", g.canceled, "package", packageJson(g.pkg), "tier", str(g.pkg, "tier"));
    }

    /** The latest package of the account (possibly expired), or null when it never had one. */
    JsonObject registered(Accounts.Account a) {
        return a.grants.isEmpty() ? null : registration(a.grants.get(a.grants.size() - 1));
    }

    List<JsonObject> registers(Accounts.Account a) {
        List<JsonObject> list = new ArrayList<>();
        for (Grant g : a.grants) list.add(registration(g));
        return list;
    }

    // ---- handlers ----

    private Object packages(StubServer.Req r) throws StubServer.ApiError {
        s.accounts.optUser(r);
        int categoryId = r.qInt("category_id", 0);
        // no category (missing, or 0 as the phone's title page and episode list send it): the first one
        if (categoryId == 0) categoryId = num(objects(s.catalog.data, "package_categories").get(0), "id", 1);
        JsonObject c;
        try {
            c = category(categoryId);
        } catch (IllegalStateException e) {
            throw err(404, "No package category " + categoryId);
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : objects(s.catalog.data, "packages")) if (num(p, "category", 0) == categoryId) list.add(packageJson(p));
        List<JsonObject> benefits = new ArrayList<>();
        for (String b : strings(c, "benefits")) benefits.add(o("title", b, "logo", s.rootUrl() + "img/benefit-logo.png"));
        return o("data", list,
                "extra", o("starter", o("show", false), "button_a", o("button_text", "Redeem a code", "target_url", s.rootUrl() + "code")),
                "package_benefits", benefits,
                "conditions", o("package_subscribe", o("title", "Subscription", "restore_description", "Restore purchases made with this account",
                                "restore_action_text", "Restore"),
                        "conditions", o("title", "Conditions", "description", List.of("Renews automatically until cancelled."),
                                "end", List.of(o("title", "Terms of service", "url", s.rootUrl() + "pages/terms")), "contact_text", "Contact support")),
                "package_category", categoryElement(c));
    }

    private Object verifyPrePurchase(StubServer.Req r) throws StubServer.ApiError {
        Accounts.Account a = s.accounts.user(r);
        String sku = r.q("buying_sku", "");
        JsonObject p = bySku(sku);
        for (Grant g : active(a)) {
            if (num(g.pkg, "category", 0) != num(p, "category", 0)) continue;
            if (sku.equals(str(g.pkg, "sku"))) {
                JsonObject error = o("code", 409, "title", "Already subscribed", "message", "This package is already active on the account");
                return o("data", o("allow", false, "reason", "already_subscribed", "error", error, "mode", "none", "buying_sku", sku,
                        "current_sku", sku, "current_purchase_token", g.token), "message", "Already subscribed");
            }
            // a package that does not renew (a redeemed code, a cancelled subscription) has nothing to replace: a new purchase
            if (!g.recurring || g.canceled) continue;
            // a change within the category in the store's replacement modes the package screens hand to billing:
            // a dearer package replaces the running one now (time left credited), a cheaper one from its renewal on
            boolean upgrade = num(p, "price", 0) > num(g.pkg, "price", 0);
            return o("data", o("allow", true, "mode", upgrade ? "IMMEDIATE_WITH_TIME_PRORATION" : "DEFERRED", "buying_sku", sku,
                    "current_sku", str(g.pkg, "sku"), "current_purchase_token", g.token), "message", upgrade ? "Upgrade" : "Change at renewal");
        }
        return o("data", o("allow", true, "mode", "new_package", "buying_sku", sku), "message", "New purchase");
    }

    private Grant grant(Accounts.Account a, JsonObject pkg, String type, int days, String token) {
        long start = System.currentTimeMillis();
        for (Grant old : active(a)) {
            if (type.equals("subscription") && old.recurring && !old.canceled && num(old.pkg, "category", 0) == num(pkg, "category", 0)) {
                old.canceled = true;
                // the DEFERRED change of verify_prepurchase: a cheaper package starts when the running one ends
                if (num(pkg, "price", 0) > num(old.pkg, "price", 0)) old.expires = start;
                else start = Math.max(start, old.expires);
            }
        }
        Grant g = new Grant();
        g.pkg = pkg;
        g.type = type;
        g.token = token;
        g.start = start;
        g.expires = g.start + days * DAY;
        g.recurring = type.equals("subscription") && pkg.get("recurring").getAsBoolean();
        g.amount = type.equals("subscription") ? num(pkg, "price", 0) : 0;
        a.grants.add(g);
        return g;
    }

    /** A store purchase counts only once the billing stand-in reports its token as paid; false when this account already used it. */
    private boolean verify(Accounts.Account a, String token) throws StubServer.ApiError {
        Accounts.Account owner = purchaseTokens.get(token);
        if (owner != null && owner != a) throw err(409, "This purchase belongs to another account");
        if (owner == a) return false;
        if (!StubServer.isPaid(token)) {
            throw new StubServer.ApiError(402, "Payment not verified", "The store has not confirmed this purchase");
        }
        purchaseTokens.put(token, a);
        return true;
    }

    private Object purchased(StubServer.Req r, String sku, String token) throws StubServer.ApiError {
        Accounts.Account a = s.accounts.user(r);
        JsonObject pkg = bySku(sku);
        if (!verify(a, token)) return o("message", "Purchase already verified");
        grant(a, pkg, "subscription", num(pkg, "expire_days", 30), token);
        return o("message", "Purchase verified");
    }

    private Object packageStatus(StubServer.Req r) throws StubServer.ApiError {
        Accounts.Account a = s.accounts.user(r);
        if (a.grants.isEmpty()) return o("data", o("is_recurring", false, "is_3bb", false, "is_expired", true, "is_canceled", false));
        Grant g = a.grants.get(a.grants.size() - 1);
        return o("data", o("is_recurring", g.recurring, "is_3bb", false, "is_expired", g.expires <= System.currentTimeMillis(),
                "is_canceled", g.canceled, "expires_at", iso(g.expires)));
    }

    private Object history(StubServer.Req r) throws StubServer.ApiError {
        Accounts.Account a = s.accounts.user(r);
        List<JsonObject> list = new ArrayList<>();
        for (int i = a.grants.size() - 1; i >= 0; i--) {
            Grant g = a.grants.get(i);
            list.add(o("id", i + 1, "transaction_type", g.type, "amount", g.amount, "title", str(g.pkg, "title"),
                    "subtitle", "Valid until " + iso(g.expires), "unit", "THB", "created_at", iso(g.start)));
        }
        return o("data", list);
    }

    private Object redeem(StubServer.Req r) throws StubServer.ApiError {
        Accounts.Account a = s.accounts.user(r);
        String code = r.need("code").trim().toUpperCase();
        for (JsonObject c : objects(s.catalog.data, "codes")) {
            if (!code.equals(str(c, "code"))) continue;
            if (!usedCodes.add(code)) throw err(406, "This code has already been used");
            JsonObject pkg = null;
            for (JsonObject p : objects(s.catalog.data, "packages")) if (num(p, "id", 0) == num(c, "package", 0)) pkg = p;
            return o("message", "Code redeemed", "data", registration(grant(a, pkg, "redeem", num(c, "days", 30), null)));
        }
        throw err(400, "Unknown code");
    }

    private Object buyStatus(StubServer.Req r) throws StubServer.ApiError {
        Accounts.Account a = s.accounts.user(r);
        List<Grant> list = active(a);
        if (list.isEmpty()) return o("data", o("status", "pending"));
        Grant g = list.get(list.size() - 1);
        return o("data", o("status", "success", "package_id", g.pkg.get("id"), "expires_at", iso(g.expires),
                "tier", "JUMBO".equals(str(g.pkg, "tier")) ? 2 : 1, "tier_name", str(g.pkg, "tier"), "package_name", str(g.pkg, "title")));
    }

    // ---- fast track: episodes ahead of release, bought one by one or all with the unlimited extra package ----

    private static List<JsonObject> ftEpisodes(JsonObject p) {
        List<JsonObject> list = new ArrayList<>();
        if (p.has("episodes")) for (JsonObject e : objects(p, "episodes")) if (e.has("fasttrack")) list.add(e);
        return list;
    }

    private boolean unlimited(Accounts.Account a) {
        return a != null && a.fastTrackUntil > System.currentTimeMillis();
    }

    boolean locked(Accounts.Account a, JsonObject e) {
        return e.has("fasttrack") && !unlimited(a) && (a == null || !a.fastTrack.containsKey(num(e, "id", 0)));
    }

    /** Buyable with an active package, in episode order. */
    private boolean canBuy(Accounts.Account a, JsonObject p, JsonObject e) {
        if (a == null || !hasActive(a) || !locked(a, e)) return false;
        for (JsonObject x : ftEpisodes(p)) {
            if (x == e) return true;
            if (locked(a, x)) return false;
        }
        return false;
    }

    /** EpisodeFastTrackElement, or null for an ordinary episode. */
    JsonObject fastTrack(Accounts.Account a, JsonObject p, JsonObject e) {
        if (!e.has("fasttrack")) return null;
        Grant g = a == null ? null : a.fastTrack.get(num(e, "id", 0));
        return o("can_buy", canBuy(a, p, e), "start_at", iso(s.catalog.started - DAY), "price", num(e, "fasttrack", 0),
                "purchased_at", g == null ? null : iso(g.start), "payment_type", g == null ? null : g.type);
    }

    private JsonObject ftEpisode(StubServer.Req r) throws StubServer.ApiError {
        for (JsonObject e : ftEpisodes(s.catalog.product(r.pathInt("id")))) if (num(e, "id", 0) == r.pathInt("ep")) return e;
        throw err(404, "No fast-track episode " + r.path("ep"));
    }

    private JsonObject extra(String sku) throws StubServer.ApiError {
        for (JsonObject x : objects(s.catalog.data, "extra_packages")) if (sku.equals(str(x, "sku"))) return x;
        throw err(404, "No extra package " + sku);
    }

    private JsonObject option(String sku, String type, String title, String subtitle, int price, int listPrice) {
        return o("sku", sku, "type", type, "primary_title", title, "secondary_title", subtitle, "list_price", String.valueOf(listPrice),
                "price", String.valueOf(price), "button_text", "Buy", "image_url", s.rootUrl() + "img/" + sku + ".png",
                "android_sku", sku, "androidtv_sku", sku, "ios_sku", sku);
    }

    private Object fastTrackOptions(StubServer.Req r) throws StubServer.ApiError {
        Accounts.Account a = s.accounts.user(r);
        JsonObject p = s.catalog.product(r.pathInt("id")), e = ftEpisode(r);
        List<JsonObject> list = new ArrayList<>();
        if (canBuy(a, p, e)) {
            list.add(option("ft_" + str(e, "id"), "fasttrack", "Episode " + str(e, "episode"), str(p, "title"),
                    num(e, "fasttrack", 0), num(e, "fasttrack", 0)));
            for (JsonObject x : objects(s.catalog.data, "extra_packages")) {
                list.add(option(str(x, "sku"), "unlimit_fasttrack", str(x, "title"), "All fast-track episodes for " + str(x, "days") + " days",
                        num(x, "price", 0), num(x, "fullprice", 0)));
            }
        }
        return o("data", list);
    }

    private Object fastTrackPurchased(StubServer.Req r) throws StubServer.ApiError {
        Accounts.Account a = s.accounts.user(r);
        JsonObject p = s.catalog.product(r.pathInt("id")), e = ftEpisode(r);
        String token = r.need("purchase_token"), type = r.need("payment_type");
        if (purchaseTokens.get(token) == a) return o("status", "success", "message", "Purchase already verified");
        if (!canBuy(a, p, e)) {
            throw err(403, !hasActive(a) ? "A package is needed for fast track" : !locked(a, e) ? "This episode is already unlocked"
                    : "Buy the earlier fast-track episodes first");
        }
        verify(a, token);
        Grant g = new Grant();
        g.pkg = p;
        g.type = type;
        g.token = token;
        g.start = System.currentTimeMillis();
        g.amount = num(e, "fasttrack", 0);
        a.fastTrack.put(num(e, "id", 0), g);
        return o("status", "success", "message", "Episode unlocked");
    }

    private Object extraPurchased(StubServer.Req r) throws StubServer.ApiError {
        Accounts.Account a = s.accounts.user(r);
        JsonObject x = extra(r.need("package_sku"));
        r.need("payment_type");
        if (verify(a, r.need("purchase_token"))) {
            a.fastTrackUntil = Math.max(a.fastTrackUntil, System.currentTimeMillis()) + num(x, "days", 30) * DAY;
        }
        return o("status", "success", "message", "Fast track unlocked until " + iso(a.fastTrackUntil));
    }

    /** A link for paying this SKU outside the app store. */
    private Object otherChannel(StubServer.Req r, String sku) throws StubServer.ApiError {
        s.accounts.user(r);
        return o("data", o("button_text", "Other payment methods", "target_url", s.rootUrl() + "xd?sku=" + sku));
    }

    private Object fastTrackHistory(StubServer.Req r) throws StubServer.ApiError {
        Accounts.Account a = s.accounts.user(r);
        List<JsonObject> list = new ArrayList<>();
        for (Map.Entry<Integer, Grant> en : a.fastTrack.entrySet()) {
            Grant g = en.getValue();
            for (JsonObject e : ftEpisodes(g.pkg)) {
                if (num(e, "id", 0) != en.getKey()) continue;
                list.add(0, o("id", en.getKey(), "product", s.catalog.product(g.pkg, a, r.sub(), false),
                        "episode", s.catalog.episode(g.pkg, e, a, null, allowed(a, str(g.pkg, "tier"))), "price", g.amount,
                        "paid_amount", g.amount, "purchased_at", iso(g.start)));
            }
        }
        int limit = Math.max(1, r.qInt("limit", 100));
        return o("data", StubServer.page(list, 1, limit), "total", list.size(), "current_page", 1, "per_page", limit);
    }
}
