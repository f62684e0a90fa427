// Stand-in for the app's server (not the real service): accounts, one-time codes, tokens, devices and sub-profiles, written from the app's callers.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static stubs.server.StubServer.err;
import static stubs.server.StubServer.iso;
import static stubs.server.StubServer.o;
import static stubs.server.StubServer.ok;

final class Accounts {

    static final class Account {
        int id;
        String email, mobile, password, fullname, fbId;
        long registered = System.currentTimeMillis();
        long deleteAt;
        int consent;
        int nextSub = 1;
        boolean inboxRead;
        final List<Profile> subs = new ArrayList<>();
        final List<Device> devices = new ArrayList<>();
        final List<Store.Grant> grants = new ArrayList<>();
        /** Per sub-profile (none picked counts as the main one): favourite product id to favourite id, and watch history. */
        final Map<Integer, Map<Integer, Integer>> favs = new HashMap<>();
        final Map<Integer, Map<Integer, Catalog.Watch>> history = new HashMap<>();
        final Map<Integer, Integer> reminders = new LinkedHashMap<>();
        /** Fast-track episode id to its purchase; the unlimited extra package runs until fastTrackUntil. */
        final Map<Integer, Store.Grant> fastTrack = new LinkedHashMap<>();
        long fastTrackUntil;
        /** Consent term key to the member's last answer (ConsentRespondItem). */
        final Map<String, JsonObject> terms = new HashMap<>();

        String username() {
            return email != null ? email : mobile;
        }
    }

    static final class Profile {
        int id, avatar;
        String name;
        boolean kid;
    }

    static final class Device {
        int id;
        String agent;
        long created = System.currentTimeMillis();
    }

    static final class Session {
        Account acct;
        Device device;
        String access, refresh;
        long expires;
    }

    private static final class Otp {
        int ref, attempts, resends, version;
        String purpose, target, code, password;
        long expires;
    }

    private static final class QrToken {
        long expires;
        Account approvedBy;
    }

    private static final long DAY = 86_400_000L;
    private final StubServer s;
    private final SecureRandom random = new SecureRandom();
    private final List<Account> accounts = new ArrayList<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, Session> refreshes = new HashMap<>();
    private final Map<Integer, Otp> otps = new HashMap<>();
    private final Map<String, Account> passwordTokens = new HashMap<>();
    private final Map<String, List<Account>> chooseTokens = new HashMap<>();
    private final Map<String, QrToken> qrTokens = new HashMap<>();
    final Map<String, String> lastOtp = new ConcurrentHashMap<>();
    volatile long tokenLifetime = 30 * 86_400L;
    private int nextId = 1000, nextRef = 40_000, nextDevice = 1;

    Accounts(StubServer s) {
        this.s = s;
        for (JsonElement e : s.catalog.data.getAsJsonArray("accounts")) {
            JsonObject j = e.getAsJsonObject();
            Account a = create(Catalog.str(j, "email"), Catalog.str(j, "mobile"), Catalog.str(j, "password"), Catalog.str(j, "fullname"));
            a.consent = s.catalog.consentVersion();
            for (JsonObject t : terms()) respond(a, t, true, "signup");
        }
    }

    void routes() {
        s.route("POST", "account/login", this::login);
        s.route("POST", "account/fblogin", this::facebookLogin);
        for (String p : new String[]{"account/login3bb", "account/aislogin", "account/loginstb"}) {
            s.route("POST", p, r -> {
                s.operatorSignIns.add(p + " " + r.str("token"));
                throw err(401, "Operator sign-in is not available on this server");
            });
        }
        s.route("POST", "refresh_token", this::refresh);
        s.route("POST", "account/logout", r -> { revoke(session(r, true)); return ok("Logged out"); });
        s.route("POST", "account/devicetoken", this::deviceToken);
        s.route("POST", "account/devicelogin", this::deviceLogin);
        s.route("POST", "account/allowdevice", this::allowDevice);
        s.route("POST", "account/otplogin", this::otpLogin);
        s.route("POST", "account/otplogin_verify", this::otpLoginVerify);
        s.route("POST", "account/otplogin_resend", r -> o("ref", String.valueOf(resend("login", r.need("ref")).ref)));
        s.route("POST", "account/otplogin_choose", this::otpLoginChoose);
        s.route("POST", "signup/email", r -> signup(r, "email"));
        s.route("POST", "signup/email2", r -> signup(r, "email"));
        s.route("POST", "signup/telno", r -> signup(r, "telno"));
        s.route("POST", "signup/email2_verify", this::signupVerify);
        s.route("POST", "signup/telno_verify", this::signupVerify);
        s.route("POST", "signup/email2_resend", r -> o("ref", resend("signup", r.need("ref")).ref));
        s.route("POST", "signup/otp_resend", r -> o("ref", resend("signup", r.need("ref")).ref));
        s.route("POST", "account/create_password", this::createPassword);
        s.route("POST", "account/new_password", this::changePassword);
        s.route("POST", "account/forget_password2", this::forgetPassword2);
        s.route("POST", "account/verify_forget_password2", this::verifyForgetPassword2);
        s.route("POST", "account/new_password2", this::newPassword2);
        s.route("POST", "account/forget_password_telno", r -> forgetByCode(r, "telno"));
        s.route("POST", "account/forget_password_email", r -> forgetByCode(r, "email"));
        s.route("POST", "account/verify_forget_password_telno", this::verifyForgetTelno);
        s.route("POST", "account/resend_forget_password_telno",
                r -> o("ref", resend("forget", r.need("ref")).ref, "status", "success", "message", "Code sent"));
        s.route("GET", "account/profile", r -> o("data", profile(user(r))));
        s.route("GET", "account/check_consent", this::checkConsent);
        s.route("POST", "account/accept_consent", this::acceptConsent);
        s.route("GET", "consents/pending", r -> {
            Account a = user(r);
            List<JsonObject> pending = new ArrayList<>();
            boolean required = false;
            for (JsonObject t : terms()) {
                JsonObject answer = a.terms.get(Catalog.str(t, "term_key"));
                boolean current = answer != null && Catalog.str(t, "version").equals(Catalog.str(answer, "term_version"));
                boolean req = t.get("is_required").getAsBoolean();
                if (current && (!req || answer.get("is_accepted").getAsBoolean())) continue;
                pending.add(termJson(t, a));
                required |= req;
            }
            return o("data", pending, "has_pending_required", required);
        });
        s.route("POST", "consents/respond", this::respondConsents);
        s.route("GET", "consents/terms", r -> {
            Account a = optUser(r);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject t : terms()) list.add(termJson(t, a));
            return o("data", list);
        });
        s.route("GET", "account/can_delete", r -> { canDelete(user(r)); return ok("Account can be deleted"); });
        s.route("POST", "account/delete", this::deleteAccount);
        s.route("GET", "devices", this::devices);
        s.route("POST", "devices/{id}/remove", this::removeDevice);
        s.route("GET", "subprofile/avatars", r -> o("data", s.catalog.avatars()));
        s.route("POST", "subprofile/add", this::addProfile);
        s.route("POST", "subprofile/update", this::updateProfile);
        s.route("POST", "subprofile/delete", this::deleteProfile);
        s.route("POST", "register_push_notification", r -> { optUser(r); r.need("token"); return o("message", "Registered"); });
    }

    // ---- tokens ----

    /** The signed-in session, or null for a guest ("Bearer null" or no header); 401 for a bad or expired token. */
    Session session(StubServer.Req r, boolean required) throws StubServer.ApiError {
        String h = r.header("Authorization");
        String t = h == null ? "" : h.replaceFirst("(?i)^Bearer", "").trim();
        if (t.isEmpty() || t.equals("null")) {
            if (required) throw badToken("Sign-in required");
            return null;
        }
        Session se = sessions.get(t);
        if (se == null) throw badToken("Invalid access token");
        if (se.expires < System.currentTimeMillis()) throw badToken("Access token expired");
        return se;
    }

    /** 401 with the status the app's 401 handling reads to sign the member out. */
    private static StubServer.ApiError badToken(String message) {
        return err(401, message).with("status", "AccessControlInvalidAuthToken");
    }

    Account user(StubServer.Req r) throws StubServer.ApiError {
        return session(r, true).acct;
    }

    Account optUser(StubServer.Req r) throws StubServer.ApiError {
        Session se = session(r, false);
        return se == null ? null : se.acct;
    }

    private String token() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private Session newSession(Account a, Device device, StubServer.Req r) {
        if (device == null) {
            device = new Device();
            device.id = nextDevice++;
            device.agent = r.header("User-Agent") == null ? "unknown" : r.header("User-Agent");
            a.devices.add(device);
        }
        Session se = new Session();
        se.acct = a;
        se.device = device;
        se.access = token();
        se.refresh = token();
        se.expires = System.currentTimeMillis() + tokenLifetime * 1000;
        sessions.put(se.access, se);
        refreshes.put(se.refresh, se);
        return se;
    }

    private void revoke(Session se) {
        sessions.remove(se.access);
        refreshes.remove(se.refresh);
    }

    /** AuthData; expires_in carries the expiry as epoch seconds, which is how the app stores and compares it. */
    private JsonObject authData(Session se, String passwordToken) {
        return o("access_token", se.access, "refresh_token", se.refresh, "expires_in", se.expires / 1000,
                "token_type", "Bearer", "member_id", se.acct.id, "password_token", passwordToken);
    }

    private JsonObject signedIn(Account a, StubServer.Req r) throws StubServer.ApiError {
        if (a.deleteAt > 0) {
            throw err(401, "This account is scheduled for deletion").with("permanent_delete_at", iso(a.deleteAt));
        }
        return o("status", "success", "data", authData(newSession(a, null, r), null));
    }

    // ---- accounts ----

    /** A new member, with the main profile that the profile lists always hold (the TV main screen waits for a pick). */
    private Account create(String email, String mobile, String password, String fullname) {
        Account a = new Account();
        a.id = nextId++;
        a.email = email;
        a.mobile = mobile;
        a.password = password;
        a.fullname = fullname;
        Profile main = new Profile();
        main.id = a.nextSub++;
        main.name = fullname != null ? fullname : a.username();
        main.avatar = s.catalog.avatarIds().get(0);
        a.subs.add(main);
        accounts.add(a);
        return a;
    }

    /** Accounts signed up with this email (any case) or phone number. */
    private List<Account> matching(String user) {
        List<Account> found = new ArrayList<>();
        for (Account a : accounts) {
            if (user.equalsIgnoreCase(a.email == null ? "" : a.email) || user.equals(a.mobile)) found.add(a);
        }
        return found;
    }

    private static void checkPassword(String password, String again) throws StubServer.ApiError {
        if (again != null && !again.equals(password)) throw err(422, "Passwords do not match");
        if (password.length() < 8) throw err(422, "Password must have at least 8 characters");
    }

    private Object login(StubServer.Req r) throws StubServer.ApiError {
        String user = r.need("username", "email", "telno");
        String password = r.need("password");
        for (Account a : matching(user)) {
            if (password.equals(a.password)) return signedIn(a, r);
        }
        throw err(401, "Invalid username or password");
    }

    /**
     * Sign-in service stand-in: the Facebook user id names the account, created on first use; without an id
     * (the app sends "" when its Graph "me" request fails) the access token stands for the user Facebook would name.
     */
    private Object facebookLogin(StubServer.Req r) throws StubServer.ApiError {
        String token = r.need("token", "facebookToken");
        String fbId = r.str("user_id", "facebookId");
        if (fbId == null) fbId = "token:" + token;
        for (Account a : accounts) {
            if (fbId.equals(a.fbId)) return signedIn(a, r);
        }
        Account a = create(null, null, null, "Facebook user");
        a.fbId = fbId;
        return signedIn(a, r);
    }

    private Object refresh(StubServer.Req r) throws StubServer.ApiError {
        Session old = refreshes.get(r.need("refresh_token"));
        if (old == null || old.acct.deleteAt > 0) throw err(401, "Invalid refresh token");
        revoke(old);
        return o("status", "success", "data", authData(newSession(old.acct, old.device, r), null));
    }

    // ---- one-time codes ----

    private Otp otp(String purpose, String target) {
        Otp o = new Otp();
        o.ref = nextRef++;
        o.purpose = purpose;
        o.target = target;
        o.code = String.format("%06d", random.nextInt(1_000_000));
        o.expires = System.currentTimeMillis() + 600_000;
        otps.put(o.ref, o);
        lastOtp.put(target, o.code);
        System.out.println("[stub-server] one-time code for " + target + ": " + o.code + " (ref " + o.ref + ", " + purpose + ")");
        return o;
    }

    private Otp find(String purpose, String ref) throws StubServer.ApiError {
        Otp o = null;
        try {
            o = otps.get(Integer.parseInt(ref.trim()));
        } catch (NumberFormatException ignored) {
        }
        if (o == null || !o.purpose.equals(purpose) || o.expires < System.currentTimeMillis()) {
            throw err(422, "The code has expired, ask for a new one");
        }
        return o;
    }

    private Otp check(String purpose, StubServer.Req r) throws StubServer.ApiError {
        Otp o = find(purpose, r.need("ref", "vid"));
        if (o.attempts >= 5) throw err(429, "Too many attempts, ask for a new code");
        if (!o.code.equals(r.need("code"))) {
            o.attempts++;
            throw err(422, "Wrong code");
        }
        otps.remove(o.ref);
        return o;
    }

    private Otp resend(String purpose, String ref) throws StubServer.ApiError {
        Otp old = find(purpose, ref);
        if (old.resends >= 3) throw err(429, "Codes were requested too often");
        otps.remove(old.ref);
        Otp o = otp(purpose, old.target);
        o.resends = old.resends + 1;
        o.password = old.password;
        o.version = old.version;
        return o;
    }

    // ---- sign-up ----

    private Object signup(StubServer.Req r, String field) throws StubServer.ApiError {
        String target = r.need(field).trim();
        if (field.equals("email") ? !target.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") : !target.matches("\\+?[0-9]{9,15}")) {
            throw err(422, "Invalid " + field);
        }
        if (!matching(target).isEmpty()) throw err(422, "This " + field + " is already registered");
        String password = r.str("password");
        if (password != null) checkPassword(password, null);
        Otp o = otp("signup", target);
        o.password = password;
        o.version = r.num(0, "accept_version");
        return o("ref", o.ref);
    }

    private Object signupVerify(StubServer.Req r) throws StubServer.ApiError {
        Otp o = check("signup", r);
        if (!matching(o.target).isEmpty()) throw err(422, "This account is already registered");
        boolean email = o.target.contains("@");
        Account a = create(email ? o.target : null, email ? null : o.target, o.password, null);
        a.consent = o.version;
        if (o.version > 0) for (JsonObject t : terms()) if (t.get("is_required").getAsBoolean()) respond(a, t, true, "signup");
        String passwordToken = null;
        if (a.password == null) {
            passwordToken = token();
            passwordTokens.put(passwordToken, a);
        }
        return o("status", "success", "data", authData(newSession(a, null, r), passwordToken));
    }

    private Object createPassword(StubServer.Req r) throws StubServer.ApiError {
        Account a = user(r);
        String password = r.need("password");
        if (passwordTokens.get(r.need("password_token")) != a) throw err(422, "Invalid password token");
        checkPassword(password, null);
        a.password = password;
        passwordTokens.values().remove(a);
        return ok("Password created");
    }

    private Object changePassword(StubServer.Req r) throws StubServer.ApiError {
        Account a = user(r);
        String password = r.need("password");
        checkPassword(password, r.need("password2"));
        a.password = password;
        return ok("Password changed");
    }

    // ---- sign-in by code ----

    private JsonObject candidate(Account a) {
        return o("id", String.valueOf(a.id), "username", a.username(), "package", s.store.packageName(a));
    }

    private Object otpLogin(StubServer.Req r) throws StubServer.ApiError {
        String target = r.need("email", "telno");
        if (matching(target).isEmpty()) throw err(460, "No account uses " + target);
        return o("ref", String.valueOf(otp("login", target).ref));
    }

    private Object otpLoginVerify(StubServer.Req r) throws StubServer.ApiError {
        List<Account> found = matching(check("login", r).target);
        if (found.size() == 1) return signedIn(found.get(0), r);
        String token = token();
        chooseTokens.put(token, found);
        List<JsonObject> candidates = new ArrayList<>();
        for (Account a : found) candidates.add(candidate(a));
        return o("status", "success", "data", o("token", token, "candidates", candidates, "expires_in", 0, "token_type", "Bearer"));
    }

    private Account chosen(Map<String, List<Account>> tokens, StubServer.Req r) throws StubServer.ApiError {
        List<Account> found = tokens.get(r.need("token"));
        String id = r.need("candidate_id");
        if (found != null) for (Account a : found) {
            if (String.valueOf(a.id).equals(id)) {
                tokens.remove(r.str("token"));
                return a;
            }
        }
        throw err(422, "Invalid token or account");
    }

    private Object otpLoginChoose(StubServer.Req r) throws StubServer.ApiError {
        return signedIn(chosen(chooseTokens, r), r);
    }

    // ---- password reset ----

    private final Map<String, List<Account>> resetTokens = new HashMap<>();

    private Object forgetPassword2(StubServer.Req r) throws StubServer.ApiError {
        String user = r.need("user");
        if (matching(user).isEmpty()) {
            throw err(422, "No account uses this email or phone number")
                    .with("errors", o("user", List.of("No account uses this email or phone number")));
        }
        return o("ref", String.valueOf(otp("forget2", user).ref), "method", user.contains("@") ? "email" : "telno",
                "message", "Code sent");
    }

    private Object verifyForgetPassword2(StubServer.Req r) throws StubServer.ApiError {
        List<Account> found = matching(check("forget2", r).target);
        String token = token();
        resetTokens.put(token, found);
        List<JsonObject> candidates = new ArrayList<>();
        for (Account a : found) candidates.add(candidate(a));
        return o("data", o("status", "success", "token", token, "candidates", candidates), "message", "Code verified");
    }

    private Object newPassword2(StubServer.Req r) throws StubServer.ApiError {
        String password = r.need("password");
        checkPassword(password, r.need("password2"));
        chosen(resetTokens, r).password = password;
        return ok("Password changed");
    }

    private Object forgetByCode(StubServer.Req r, String field) throws StubServer.ApiError {
        String target = r.need(field);
        if (matching(target).isEmpty()) throw err(404, "No account uses " + target);
        return o("ref", otp("forget", target).ref, "status", "success", "message", "Code sent");
    }

    private Object verifyForgetTelno(StubServer.Req r) throws StubServer.ApiError {
        String password = r.need("password");
        checkPassword(password, null);
        List<Account> found = matching(check("forget", r).target);
        for (Account a : found) a.password = password;
        return o("status", "success", "message", "Password changed", "data", authData(newSession(found.get(0), null, r), null));
    }

    // ---- QR sign-in ----

    private Object deviceToken(StubServer.Req r) {
        String token = token();
        QrToken q = new QrToken();
        q.expires = System.currentTimeMillis() + 300_000;
        qrTokens.put(token, q);
        // login_url is the text of the TV's QR code: the service site's device-login page, the only link the
        // phone's QR reader accepts (MyImageAnalyzer); the phone reads the token from it and calls account/allowdevice.
        return o("data", o("token", token, "login_url", "https://www.tvservice.example/account/devicelogin?token=" + token,
                "signup_url", s.rootUrl() + "signup?token=" + token, "expires_at", iso(q.expires)));
    }

    private QrToken qr(StubServer.Req r) throws StubServer.ApiError {
        QrToken q = qrTokens.get(r.need("token"));
        if (q == null || q.expires < System.currentTimeMillis()) throw err(403, "The QR code has expired");
        return q;
    }

    private Object deviceLogin(StubServer.Req r) throws StubServer.ApiError {
        QrToken q = qr(r);
        if (q.approvedBy == null) {
            return new StubServer.Raw(202, "application/json",
                    StubServer.GSON.toJson(o("status", "pending", "message", "Waiting for approval")).getBytes());
        }
        qrTokens.remove(r.str("token"));
        JsonObject signed = signedIn(q.approvedBy, r);
        signed.addProperty("message", "Signed in");
        return signed;
    }

    private Object allowDevice(StubServer.Req r) throws StubServer.ApiError {
        Account a = user(r);
        qr(r).approvedBy = a;
        return ok("Device allowed");
    }

    // ---- profile, consent, deletion, devices ----

    JsonObject profile(Account a) {
        List<JsonObject> subs = new ArrayList<>();
        for (Profile p : a.subs) subs.add(profileJson(p));
        return o("id", a.id, "username", a.username(), "fullname", a.fullname, "mobile", a.mobile, "email", a.email,
                "customer_type", "member", "registered_at", iso(a.registered), "is_allow_iap", true,
                "package_registered", s.store.registered(a), "package_registers", s.store.registers(a),
                "subprofiles", subs, "extra_packages", List.of());
    }

    private JsonObject profileJson(Profile p) {
        return o("id", p.id, "sub_id", String.valueOf(p.id), "name", p.name, "is_kid", p.kid,
                "avatar_url", s.rootUrl() + "img/sub_profile" + p.avatar + ".png");
    }

    private Object checkConsent(StubServer.Req r) throws StubServer.ApiError {
        // a guest too (sign-up asks for the current version before there is an account): it has accepted none
        Account a = optUser(r);
        return o("current", s.catalog.consentVersion(), "url", s.rootUrl() + "pages/terms", "accepted", a == null ? 0 : a.consent);
    }

    private Object acceptConsent(StubServer.Req r) throws StubServer.ApiError {
        Account a = user(r);
        int version = r.num(s.catalog.consentVersion(), "accept_version", "version", "accepted_version", "accepted");
        if (version < 1 || version > s.catalog.consentVersion()) throw err(422, "Unknown consent version " + version);
        a.consent = version;
        return ok("Consent accepted");
    }

    // ---- consent terms ----

    private List<JsonObject> terms() {
        return Catalog.objects(s.catalog.data.getAsJsonObject("consent"), "terms");
    }

    private JsonObject termJson(JsonObject t, Account a) {
        JsonObject answer = a == null ? null : a.terms.get(Catalog.str(t, "term_key"));
        boolean accepted = answer != null && answer.get("is_accepted").getAsBoolean()
                && Catalog.str(t, "version").equals(Catalog.str(answer, "term_version"));
        JsonObject j = t.deepCopy();
        j.addProperty("detail_url", s.rootUrl() + "pages/terms");
        j.addProperty("is_accepted", a == null ? null : accepted);
        j.addProperty("effective_date", iso(s.catalog.started - 30 * DAY));
        return j;
    }

    private int nextAnswer = 1;

    private JsonObject respond(Account a, JsonObject t, boolean accepted, String source) {
        String now = iso(System.currentTimeMillis());
        JsonObject item = o("id", nextAnswer++, "member_id", a.id, "term_key", Catalog.str(t, "term_key"),
                "term_version", Catalog.str(t, "version"), "is_accepted", accepted, "source_type", source, "responded_at", now, "created_at", now);
        a.terms.put(Catalog.str(t, "term_key"), item);
        return item;
    }

    /** Answers for the current version of known terms; an older version or unknown key is refused. */
    private Object respondConsents(StubServer.Req r) throws StubServer.ApiError {
        Account a = user(r);
        JsonElement list = r.body().get("consent_responses");
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().isEmpty()) throw err(422, "Missing field: consent_responses");
        Map<JsonObject, Boolean> answers = new LinkedHashMap<>();
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject answer = e.getAsJsonObject();
            String key = Catalog.str(answer, "term_key"), version = Catalog.str(answer, "term_version");
            JsonObject term = terms().stream().filter(t -> Catalog.str(t, "term_key").equals(key)).findFirst()
                    .orElseThrow(() -> err(422, "Unknown term " + key));
            if (!Catalog.str(term, "version").equals(version)) throw err(422, "Term " + key + " is at version " + Catalog.str(term, "version"));
            answers.put(term, answer.has("is_accepted") && answer.get("is_accepted").getAsBoolean());
        }
        List<JsonObject> items = new ArrayList<>();
        answers.forEach((term, accepted) -> items.add(respond(a, term, accepted, "app")));
        return o("message", "Consent saved", "data", items);
    }

    /** Test hook: the required terms of the accounts using this email or phone number become unanswered. */
    void setConsentPending(String user) {
        for (Account a : matching(user)) for (JsonObject t : terms()) if (t.get("is_required").getAsBoolean()) a.terms.remove(Catalog.str(t, "term_key"));
    }

    private void canDelete(Account a) throws StubServer.ApiError {
        if (s.store.hasRenewingPackage(a)) throw err(403, "Cancel the running subscription before deleting the account");
    }

    private Object deleteAccount(StubServer.Req r) throws StubServer.ApiError {
        Account a = user(r);
        if (a.password != null && !a.password.equals(r.str("password"))) throw err(401, "Wrong password");
        canDelete(a);
        a.deleteAt = System.currentTimeMillis() + 30 * DAY;
        sessions.values().removeIf(se -> se.acct == a);
        refreshes.values().removeIf(se -> se.acct == a);
        return ok("The account will be deleted on " + iso(a.deleteAt));
    }

    private Object devices(StubServer.Req r) throws StubServer.ApiError {
        Session current = session(r, true);
        List<JsonObject> list = new ArrayList<>();
        for (Device d : current.acct.devices) {
            list.add(o("id", d.id, "ip", "127.0.0.1", "device", d.agent, "client", d.agent.split("[/ ]")[0],
                    "device_class", d.agent.toLowerCase().contains("tv") ? "tv" : "phone", "location", "Local network",
                    "is_current_device", d == current.device, "created_at", iso(d.created)));
        }
        return o("data", list);
    }

    private Object removeDevice(StubServer.Req r) throws StubServer.ApiError {
        Account a = user(r);
        int id = r.pathInt("id");
        Device d = a.devices.stream().filter(x -> x.id == id).findFirst().orElseThrow(() -> err(404, "No such device"));
        a.devices.remove(d);
        sessions.values().removeIf(se -> se.device == d);
        refreshes.values().removeIf(se -> se.device == d);
        return ok("Device removed");
    }

    // ---- sub-profiles ----

    private Profile profileOf(Account a, int id) throws StubServer.ApiError {
        return a.subs.stream().filter(p -> p.id == id).findFirst().orElseThrow(() -> err(404, "No such profile"));
    }

    private void fill(Profile p, StubServer.Req r) throws StubServer.ApiError {
        p.name = r.need("name");
        p.kid = "true".equals(r.str("is_kid"));
        p.avatar = r.num(p.avatar, "template_id");
        if (!s.catalog.avatarIds().contains(p.avatar)) throw err(422, "Unknown avatar " + p.avatar);
    }

    private Object addProfile(StubServer.Req r) throws StubServer.ApiError {
        Account a = user(r);
        if (a.subs.size() >= 5) throw err(422, "A member can have at most 5 profiles");
        Profile p = new Profile();
        // the add form carries the picked avatar template in its id field (template_id is left out)
        p.avatar = r.num(s.catalog.avatarIds().get(0), "id");
        fill(p, r);
        p.id = a.nextSub++;
        a.subs.add(p);
        return o("status", "success", "message", "Profile added", "data", profileJson(p));
    }

    private Object updateProfile(StubServer.Req r) throws StubServer.ApiError {
        Account a = user(r);
        Profile p = profileOf(a, r.num(-1, "id"));
        fill(p, r);
        return o("status", "success", "message", "Profile updated", "data", profileJson(p));
    }

    private Object deleteProfile(StubServer.Req r) throws StubServer.ApiError {
        Account a = user(r);
        Profile p = profileOf(a, r.num(-1, "id"));
        a.subs.remove(p);
        a.favs.remove(p.id);
        a.history.remove(p.id);
        return ok("Profile deleted");
    }
}
