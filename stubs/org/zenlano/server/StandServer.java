// Stand-in for the app's backend server (the PHP endpoints under main._apiurl): a loopback HTTP server answering from its own store.
package org.zenlano.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.Executors;
import java.util.logging.Level;
import java.util.logging.Logger;
import org.json.JSONArray;
import org.json.JSONObject;

import static java.nio.charset.StandardCharsets.UTF_8;

/** Store: accounts with two device slots and sign-up codes, courses ("complexes"), episodes, words,
 *  per-user progress, purchases, logged events and the app settings, seeded from seed.json beside this file.
 *  The sign-up code is "sent" by writing it to the log (the SMS gateway's stand-in). The web payment page
 *  and the market verification leave every purchase unpaid unless a test calls markPaid. */
public class StandServer {
    static final Logger LOG = Logger.getLogger("org.zenlano.server");
    /** The app's token for a space in its search columns (othercode.encodeQuotes). */
    static final String SP = "\u00e2\u00ef\u00f1\u00f0\u00f8\u00f1";
    static final String[] CX_COLS = {"idComplx", "usernameComplx", "firstNameComplx", "secendNameComplx", "idOrderComplx",
        "idUsername1Complx", "idUsername2Complx", "username1Complx", "username2Complx", "isVisibl", "blocky", "imageName",
        "imageLink", "explain1Complx", "explain2Complx", "name1Levels", "name2Levels", "explain1Levels", "explain2Levels",
        "idSeasonHa", "name1SeasonHa", "name2SeasonHa", "idGrammarHa", "name1GrammarHa", "name2GrammarHa", "idG3Ha",
        "name1G3Ha", "name2G3Ha", "isHelpy", "txtHelpy", "isImprove", "isLock", "lastTimeRecordUpdaty"};
    static final String[] EP_COLS = {"idComplx", "idUsername1Complx", "idUsername2Complx", "idEpsCmplx", "idLevel", "idSeason",
        "idPartLes", "idEpisodeLes", "isVisibl", "blocky", "isGram", "isWords", "isG3", "titleGram", "txtGram", "txtGramSerch",
        "txtWords", "nameEpisodeVid", "nameEpisodePic", "episodeTime", "sizEpisodeKB", "isFreeG3", "isFreeWords",
        "isFreeGrammar", "isFreeVideo", "isFreeDL", "isFreeFirstSubtitle", "isFreeSecondSubtitle", "isFreeClickSubtitle",
        "lastTimeRecordUpdaty"};
    static final String[] WD_COLS = {"idComplx", "idWordCmplx", "idEpsCmplx", "idSeason", "wordInfo", "wordMean", "wordSearch",
        "isVisibl", "blocky", "isFreeG3", "lastTimeRecordUpdaty", "idUsername1Complx", "idUsername2Complx", "idLevel",
        "idPartLes", "idEpisodeLes"};
    static final String[] EP_PROG = {"idComplx", "idEpsCmplx", "idSeason", "ticEpsVid", "lastTimRecUpVidTic", "ticEpsGram",
        "lastTimRecUpGramTic", "lastTimeWatchEps", "lastTimRecUpLastSee"};
    static final String[] WD_PROG = {"idComplx", "idWordCmplx", "idEpsCmplx", "idSeason", "timNowWord", "degreeWord",
        "wigetyWord", "lastTimeRecordUpdaty"};
    /** Upload kind: table ("ep"/"wd"), then the fields it sets, its time stamp last. */
    static final Map<String, String[]> KINDS = Map.of(
        "vidTicProg", new String[]{"ep", "ticEpsVid", "lastTimRecUpVidTic"},
        "lastWatchProg", new String[]{"ep", "lastTimeWatchEps", "lastTimRecUpLastSee"},
        "gramTicProg", new String[]{"ep", "ticEpsGram", "lastTimRecUpGramTic"},
        "g3WordProg", new String[]{"wd", "timNowWord", "degreeWord", "wigetyWord", "lastTimeRecordUpdaty"});

    static class Account {
        int id; String phone = "nonne", email = "nonne", token = "nonne";
        final List<String[]> devices = new ArrayList<>(); // {serialy, timSigny, description}
        long subExpiry; // ms, 0 = never bought
    }
    static class Buy { Account a; String order, productId, token; int days; boolean web, verified; long time; }

    final HttpServer http;
    final String root;
    final File media;
    final int seedTime = now();
    final SecureRandom rnd = new SecureRandom();
    final JSONObject settings;
    final JSONArray offers, stories;
    final List<JSONObject> complexes = new ArrayList<>(), episodes = new ArrayList<>(), words = new ArrayList<>();
    final List<Account> accounts = new ArrayList<>();
    final Map<String, String[]> codes = new HashMap<>(); // phone or e-mail -> {code, timSend, wrong tries, e-mail token}
    final Map<String, JSONObject> progress = new HashMap<>();
    final List<Buy> buys = new ArrayList<>();
    final Set<String> paid = new HashSet<>();
    final List<String> events = new ArrayList<>();
    final Map<String, Integer> asked = new HashMap<>(); // endpoint -> requests answered

    public static StandServer start() throws IOException { return start(0); }

    public static StandServer start(int port) throws IOException { return new StandServer(port); }

    StandServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        root = "http://127.0.0.1:" + http.getAddress().getPort();
        File dir = new File(System.getProperty("user.dir")).getAbsoluteFile();
        while (dir != null && !new File(dir, "stubs/org/zenlano/server/seed.json").isFile()) dir = dir.getParentFile();
        if (dir == null) throw new IOException("stubs/org/zenlano/server/seed.json not found above " + System.getProperty("user.dir"));
        dir = new File(dir, "stubs/org/zenlano/server");
        media = new File(dir, "media");
        try {
            JSONObject seed = new JSONObject(new String(Files.readAllBytes(new File(dir, "seed.json").toPath()), UTF_8));
            settings = seed.getJSONObject("settings");
            offers = seed.getJSONArray("offers");
            stories = seed.getJSONArray("stories");
            loadContent(seed);
        } catch (Exception e) { throw e instanceof IOException ? (IOException) e : new IOException(e); }
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "stand-server"); t.setDaemon(true); return t; }));
        http.start();
        LOG.info("stand-in server on " + root);
    }

    /** The address the app's API setting (system property zenlano.apiurl) is pointed at, without a trailing slash:
     *  the app appends "/<name>.php", and a doubled slash is refused by the HTTP server. */
    public String baseUrl() { return root; }

    /** The last sign-up / account code "sent" to this phone number or e-mail, or null. */
    public synchronized String lastCode(String phoneOrEmail) {
        String[] c = codes.get(phoneOrEmail.trim().toLowerCase());
        return c == null ? null : c[0];
    }

    /** Billing stand-in: marks a web order (the "order" of yBuyNew's payment link) or a market purchase token paid. */
    public synchronized void markPaid(String orderOrPurchaseToken) {
        paid.add(orderOrPurchaseToken);
        LOG.info("billing stand-in: " + orderOrPurchaseToken + " set paid");
    }

    /** How many requests the endpoint (name without ".php") has answered. */
    public synchronized int asked(String endpoint) { return asked.getOrDefault(endpoint, 0); }

    /** The last web order started by this phone number or e-mail, or null. */
    public synchronized String lastOrder(String phoneOrEmail) {
        Account a = byTarget(phoneOrEmail.trim().toLowerCase());
        String o = null;
        for (Buy b : buys) if (b.a == a && b.web) o = b.order;
        return o;
    }

    /** Changes one app setting of the seed (e.g. latestVersion, minVersion, newPakageName, comments). */
    public synchronized void setting(String key, Object value) throws Exception { settings.put(key, value); }

    /** Changes one field of a course, stamped as newer than what the apps hold (e.g. explain2Complx, blocky). */
    public synchronized void changeCourse(int idComplx, String key, Object value) throws Exception {
        for (JSONObject c : complexes) if (c.getInt("idComplx") == idComplx) c.put(key, value).put("lastTimeRecordUpdaty", now() + 1);
    }

    /** The event texts bounsert stored so far, each "numbery: kindy". */
    public synchronized List<String> events() { return new ArrayList<>(events); }

    /** An account already signed up on device serialy (phone or e-mail); returns its timSigny. */
    public synchronized String addAccount(String phoneOrEmail, String serialy) {
        Account a = account(phoneOrEmail.trim().toLowerCase(), newToken());
        String[] d = {serialy, newToken(), "device"};
        a.devices.add(d);
        return d[1];
    }

    /** The stored progress row of an account's episode (word = false) or word, or null. */
    public synchronized JSONObject progress(String phoneOrEmail, boolean word, int idComplx, int id) throws Exception {
        Account a = byTarget(phoneOrEmail.trim().toLowerCase());
        return a == null ? null : prog(a, word, idComplx, id, false);
    }

    // ---- content built from the seed ----

    void loadContent(JSONObject seed) throws Exception {
        Map<String, Integer> levelOf = new HashMap<>();
        Map<Integer, JSONObject> cx = new HashMap<>();
        JSONArray sc = seed.getJSONArray("complexes"), se = seed.getJSONArray("episodes"), sw = seed.getJSONArray("words");
        for (int i = 0; i < sc.length(); i++) {
            JSONObject c = sc.getJSONObject(i);
            cx.put(c.getInt("idComplx"), c);
            JSONArray lv = c.getJSONArray("levels");
            for (int l = 0; l < lv.length(); l++) {
                JSONArray ss = lv.getJSONObject(l).getJSONArray("seasons");
                for (int s = 0; s < ss.length(); s++) levelOf.put(c.getInt("idComplx") + "/" + ss.getJSONObject(s).getInt("id"), l);
            }
        }
        Set<String> withWords = new HashSet<>();
        for (int i = 0; i < sw.length(); i++) withWords.add(sw.getJSONObject(i).getInt("idComplx") + "/" + sw.getJSONObject(i).getInt("idEpsCmplx"));
        for (int i = 0; i < se.length(); i++) {
            JSONObject e = se.getJSONObject(i), c = cx.get(e.getInt("idComplx"));
            int idC = e.getInt("idComplx"), idE = e.getInt("idEpsCmplx");
            String name = "c" + idC + "e" + idE, free = " " + e.optString("free") + " ", title = e.optString("titleGram", "a");
            boolean gram = !title.equals("a"), wd = withWords.contains(idC + "/" + idE);
            episodes.add(obj("idComplx", idC, "idUsername1Complx", c.optInt("idUsername1Complx"),
                "idUsername2Complx", c.optInt("idUsername2Complx"), "idEpsCmplx", idE,
                "idLevel", levelOf.getOrDefault(idC + "/" + e.getInt("idSeason"), 0), "idSeason", e.getInt("idSeason"),
                "idPartLes", 0, "idEpisodeLes", e.getInt("idEpisodeLes"), "isVisibl", 1, "blocky", 0, "isGram", gram ? 1 : 0,
                "isWords", wd ? 1 : 0, "isG3", wd ? 1 : 0, "titleGram", title, "txtGram", e.optString("txtGram", "a"),
                "txtGramSerch", gram ? enc(title + " " + e.optString("txtGram")) : "a", "txtWords", e.optString("txtWords", "a"),
                "nameEpisodeVid", name + ".mp4", "nameEpisodePic", name + ".png", "episodeTime", e.optInt("episodeTime"),
                "sizEpisodeKB", Math.max(1, new File(media, name + ".mp4").length() / 1024),
                "isFreeG3", flag(free, "g3"), "isFreeWords", flag(free, "words"), "isFreeGrammar", flag(free, "grammar"),
                "isFreeVideo", flag(free, "video"), "isFreeDL", flag(free, "dl"), "isFreeFirstSubtitle", flag(free, "sub1"),
                "isFreeSecondSubtitle", flag(free, "sub2"), "isFreeClickSubtitle", flag(free, "click"),
                "lastTimeRecordUpdaty", seedTime, "linkEpisodeVid", root + "/media/" + name + ".mp4",
                "linkEpisodePic", root + "/media/" + name + ".png",
                "firstSubtitle", e.optString("srt1", "a"), "secondSubtitle", e.optString("srt2", "a")));
        }
        for (int i = 0; i < sw.length(); i++) {
            JSONObject w = sw.getJSONObject(i), e = episode(w.getInt("idComplx"), w.getInt("idEpsCmplx"));
            JSONObject r = pick(e, "idComplx", "idEpsCmplx", "idSeason", "isVisibl", "blocky", "lastTimeRecordUpdaty",
                "idUsername1Complx", "idUsername2Complx", "idLevel", "idPartLes", "idEpisodeLes");
            r.put("idWordCmplx", w.getInt("idWordCmplx"));
            r.put("wordInfo", w.getString("word") + "@" + w.getString("pron") + "@" + w.getString("mean"));
            r.put("wordMean", w.optString("wordMean", "a"));
            r.put("wordSearch", enc(w.getString("word") + " " + w.getString("mean")));
            r.put("isFreeG3", w.optInt("free"));
            words.add(r);
        }
        String[] sk = {"idSeasonHa", "name1SeasonHa", "name2SeasonHa", "idGrammarHa", "name1GrammarHa", "name2GrammarHa",
            "idG3Ha", "name1G3Ha", "name2G3Ha"};
        for (JSONObject c : cx.values()) {
            int idC = c.getInt("idComplx");
            JSONObject r = pick(c, CX_COLS);
            r.put("isVisibl", 1); r.put("blocky", 0); r.put("lastTimeRecordUpdaty", seedTime);
            r.put("imageLink", root + "/media/" + c.getString("imageName"));
            List<List<String>> lv = new ArrayList<>();
            for (int k = 0; k < 13; k++) lv.add(new ArrayList<>());
            JSONArray levels = c.getJSONArray("levels");
            for (int l = 0; l < levels.length(); l++) {
                JSONObject le = levels.getJSONObject(l);
                lv.get(9).add(le.getString("name1")); lv.get(10).add(le.getString("name2"));
                lv.get(11).add(le.getString("explain1")); lv.get(12).add(le.getString("explain2"));
                List<List<String>> parts = new ArrayList<>();
                for (int k = 0; k < 9; k++) parts.add(new ArrayList<>());
                JSONArray ss = le.getJSONArray("seasons");
                for (int s = 0; s < ss.length(); s++) {
                    JSONObject so = ss.getJSONObject(s);
                    String id = so.optString("id"), n1 = so.getString("name1"), n2 = so.getString("name2");
                    boolean gram = false, wd = false;
                    for (JSONObject e : episodes)
                        if (e.getInt("idComplx") == idC && e.getInt("idSeason") == so.getInt("id")) {
                            gram |= e.getInt("isGram") == 1; wd |= e.getInt("isG3") == 1;
                        }
                    String[] v = {id, n1, n2, gram ? id : "a", n1, n2, wd ? id : "a", n1, n2};
                    for (int k = 0; k < 9; k++) parts.get(k).add(v[k]);
                }
                for (int k = 0; k < 9; k++) lv.get(k).add(String.join("@uu@", parts.get(k)));
            }
            for (int k = 0; k < 9; k++) r.put(sk[k], String.join("@jjj@", lv.get(k)));
            String[] lk = {"name1Levels", "name2Levels", "explain1Levels", "explain2Levels"};
            for (int k = 0; k < 4; k++) r.put(lk[k], String.join("@uu@", lv.get(9 + k)));
            complexes.add(r);
        }
        complexes.sort(Comparator.comparingInt(r -> r.optInt("idOrderComplx")));
    }

    // ---- HTTP ----

    void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath(), name = path.substring(path.lastIndexOf('/') + 1);
            if (ex.getRequestMethod().equals("POST") && name.endsWith(".php")) {
                String text = new String(ex.getRequestBody().readAllBytes(), UTF_8);
                Map<String, String> p = new HashMap<>();
                if (text.trim().startsWith("{")) {
                    JSONObject j = new JSONObject(text);
                    for (Iterator<String> it = j.keys(); it.hasNext(); ) { String k = it.next(); p.put(k, j.optString(k)); }
                } else for (String pair : text.split("&")) {
                    int i = pair.indexOf('=');
                    if (i > 0) p.put(pair.substring(0, i), decode(pair.substring(i + 1)));
                }
                JSONObject r;
                synchronized (this) { r = answer(name.substring(0, name.length() - 4), p, text); }
                send(ex, 200, "application/json; charset=utf-8", r.toString().getBytes(UTF_8));
            } else if (path.startsWith("/media/") && new File(media, name).isFile() && !name.startsWith(".")) {
                send(ex, 200, name.endsWith(".mp4") ? "video/mp4" : "image/png", Files.readAllBytes(new File(media, name).toPath()));
            } else if (ex.getRequestMethod().equals("GET")) {
                String q = ex.getRequestURI().getQuery(), order = q != null && q.startsWith("order=") ? q.substring(6) : null;
                String body = order == null ? "<p>Zenlano stand-in: " + name + "</p>"
                    : "<p>درگاه پرداخت (stand-in) \u2014 " + order + ": "
                      + (isPaid(order) ? "paid" : "unpaid") + "</p>";
                send(ex, 200, "text/html; charset=utf-8", ("<html><body>" + body + "</body></html>").getBytes(UTF_8));
            } else send(ex, 404, "text/plain", "not found".getBytes(UTF_8));
        } catch (Exception e) {
            LOG.log(Level.WARNING, "stand-in server: " + ex.getRequestURI(), e);
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(UTF_8));
        }
    }

    synchronized boolean isPaid(String key) { return paid.contains(key); }

    static void send(HttpExchange ex, int code, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, b.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(b); }
    }

    JSONObject answer(String n, Map<String, String> p, String raw) throws Exception {
        asked.merge(n, 1, Integer::sum);
        switch (n) {
            case "creatNamVideoHowUseApp": return obj("status", "success", "nam_Vidy", settings.getString("nam_Vidy"));
            case "creatAccountUser1": return sendCode(p);
            case "creatAccountUser2": return createAccount(p);
            case "exitDvicy": return exitDevice(p);
            case "uUpdatChek": return updateCheck(p);
            case "bounsert":
                events.add(p.getOrDefault("numbery", "nonne") + ": " + p.getOrDefault("kindy", ""));
                return obj("status", "vv1");
        }
        Account a = session(p);
        if (a == null) return obj("status", "vv5", "mesagy2", "دوباره وارد شوید.");
        switch (n) {
            case "cSettingAccount": return accountSetting(a, p);
            case "uCHeckComment": return comments();
            case "yBuyOld": return buyState(a);
            case "yBuyNew": return buyNew(a, p);
            case "yBVerify2": return verifyWeb(a);
            case "yBVerifyMarket": return verifyMarket(a, p);
            case "yBuyAllOld": return buyHistory(a);
            case "getAllComplexesInfo": return complexesInfo(p);
            case "getAllDataOfEpsAndWordsCmplx": return complexData(p);
            case "getAllProgrssEpsAndWords": return progressSince(a, p);
            case "getInfoAllEpisodeSeason": return season(a, p, false);
            case "getInfoAllGramSeason": return season(a, p, true);
            case "getInfoAllG3WrdSeasonEps": return seasonWords(a, p);
            case "getInfoOneEpisode": return oneEpisode(a, p);
            case "searchy": return search(a, p);
            case "gUpdServeTblProgrrs": return upload(a, new JSONObject(raw));
            case "gResetProgrssG3": return resetWords(a, p);
        }
        return obj("status", "vv6", "mesagy2", "unknown endpoint " + n);
    }

    // ---- sign-up, devices, account ----

    static String target(Map<String, String> p) {
        String n = p.getOrDefault("numbery", "nonne").trim(), m = p.getOrDefault("emailyFull", "nonne").trim().toLowerCase();
        return n.matches("09[0-9]{9}") ? n : m.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") ? m : null;
    }

    Account byTarget(String t) {
        for (Account a : accounts) if (a.phone.equals(t) || a.email.equals(t)) return a;
        return null;
    }

    Account account(String t, String token) {
        Account a = byTarget(t);
        if (a != null) return a;
        a = new Account();
        a.id = accounts.size() + 1;
        if (t.contains("@")) { a.email = t; a.token = token; } else a.phone = t;
        accounts.add(a);
        return a;
    }

    String newToken() { return Long.toString(rnd.nextLong() & Long.MAX_VALUE, 36); }

    String[] newCode(String t, Account a) {
        String tok = a != null && !a.token.equals("nonne") ? a.token : newToken();
        String[] c = {String.valueOf(1000 + rnd.nextInt(9000)), String.valueOf(now()), "0", tok};
        codes.put(t, c);
        LOG.info("SMS/e-mail to " + t + ": code " + c[0]);
        return c;
    }

    JSONObject sendCode(Map<String, String> p) throws Exception {
        String t = target(p);
        if (t == null) return obj("status", "badInput", "mesagy2", "شماره یا ایمیل درست نیست.");
        String[] c = newCode(t, byTarget(t));
        return obj("status", "codeSend", "emailyTriim", t.contains("@") ? c[3] : "nonne", "timSend", Integer.parseInt(c[1]),
            "mesagy1", "کد تایید به " + t + " فرستاده شد.", "mesagy2", "a");
    }

    /** The pending code of the request's phone/e-mail when the given code matches, else null (counting the try). */
    String[] checkCode(String t, String given) {
        String[] c = t == null ? null : codes.get(t);
        if (c == null) return null;
        if (c[0].equals(given == null ? "" : given.trim())) return c;
        c[2] = String.valueOf(Integer.parseInt(c[2]) + 1);
        if (Integer.parseInt(c[2]) > 6) codes.remove(t);
        return null;
    }

    static JSONObject wrongCode() throws Exception {
        return obj("status", "wrongkode", "mesagy2", "کد تایید درست نیست.");
    }

    JSONObject createAccount(Map<String, String> p) throws Exception {
        String t = target(p);
        String[] c = checkCode(t, p.get("kode"));
        if (c == null) return wrongCode();
        Account a = account(t, c[3]);
        String serial = p.getOrDefault("serialy", "").trim();
        String[] dev = null;
        for (String[] d : a.devices) if (d[0].equalsIgnoreCase(serial)) dev = d;
        if (dev == null && a.devices.size() >= 2)
            return obj("status", "exitDevice", "mesagy2", "این حساب روی دو دستگاه باز است؛ یکی را خارج کنید.",
                "devic1CreateAcount", a.devices.get(0)[2], "devic2CreateAcount", a.devices.get(1)[2]);
        if (dev == null) a.devices.add(dev = new String[]{serial, "", ""});
        dev[1] = newToken();
        dev[2] = p.getOrDefault("manufactur", "") + " " + p.getOrDefault("model", "") + " (" + new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + ")";
        codes.remove(t);
        return obj("status", "create", "numbery", a.phone, "emailyTriim", a.token, "emailyFull", a.email, "timSigny", dev[1],
            "mesagy2", "ثبت‌نام انجام شد.");
    }

    JSONObject exitDevice(Map<String, String> p) throws Exception {
        String t = target(p);
        Account a = t == null ? null : byTarget(t);
        int slot = (int) num(p.get("wichDvic"));
        if (a == null || checkCode(t, p.get("kode")) == null || slot < 1 || slot > a.devices.size())
            return obj("status", "vv2", "mesagy2", "خروج دستگاه انجام نشد.");
        a.devices.remove(slot - 1);
        return obj("status", "success", "resExitDvic", slot);
    }

    Account session(Map<String, String> p) {
        String sign = p.getOrDefault("timSigny", ""), serial = p.getOrDefault("serialy", "").trim();
        for (Account a : accounts)
            for (String[] d : a.devices) if (d[1].equals(sign) && d[0].equalsIgnoreCase(serial)) return a;
        return null;
    }

    JSONObject accountSetting(Account a, Map<String, String> p) throws Exception {
        String w = p.getOrDefault("wichSett", ""), v = p.getOrDefault("txtEmailOrNumb", "a").trim().toLowerCase();
        if (w.equals("logoutAcount")) {
            a.devices.removeIf(d -> d[1].equals(p.get("timSigny")));
            return obj("status", "vv5", "mesagy2", "a");
        }
        boolean phone = v.matches("09[0-9]{9}");
        Account other = byTarget(v);
        if (!phone && !v.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") || other != null && other != a)
            return obj("status", "vv7", "mesagy2", "این شماره یا ایمیل را نمی‌توان ثبت کرد.");
        if (w.equals("addEmailOrNumb1")) {
            newCode(v, a);
            return obj("status", "codeSend", "mesagy1", "کد تایید به " + v + " فرستاده شد.", "mesagy2", "a");
        }
        if (w.equals("addEmailOrNumb2")) {
            String[] c = checkCode(v, p.get("kodee"));
            if (c == null) return wrongCode();
            if (phone) a.phone = v;
            else { a.email = v; if (a.token.equals("nonne")) a.token = c[3]; }
            codes.remove(v);
            return obj("status", "updatAccount", "emailyTriim", a.token, "mesagy2", "a");
        }
        return obj("status", "vv7", "mesagy2", "wichSett?");
    }

    JSONObject updateCheck(Map<String, String> p) throws Exception {
        long ver = num(p.get("appVerCod"));
        boolean old = ver < settings.optInt("latestVersion"), forced = ver < settings.optInt("minVersion");
        return obj("status", forced ? "vv3" : old ? "vv2" : "vv1", "msg4hint", "a", "websitLink", root + "/site", "apiiLink", root,
            "noInternetMeesage", settings.getString("noInternetMeesage"), "strExplainBuy", settings.getString("strExplainBuy"),
            "suport0", root + "/support", "suport1", root + "/chat", "newPakageName", settings.getString("newPakageName"),
            "msagPakageName", settings.getString("msagPakageName"), "explainUpdatChanges", settings.getString("explainUpdatChanges"),
            "linksUpdat", root + "/site", "mesagy2", "a");
    }

    JSONObject comments() throws Exception {
        if (settings.optInt("comments") != 1) return obj("status", "vv2");
        JSONObject links = new JSONObject();
        for (int i = 0; i < stories.length(); i++) links.put(String.valueOf(i), root + "/media/" + stories.getString(i));
        return obj("status", "vv1", "linkSendComment", root + "/comment", "commentsLink", links);
    }

    // ---- purchases ----

    static boolean active(Account a) { return a.subExpiry > System.currentTimeMillis(); }

    JSONObject offer(int days) throws Exception {
        for (int i = 0; i < offers.length(); i++) if (offers.getJSONObject(i).getInt("number_day") == days) return offers.getJSONObject(i);
        return null;
    }

    JSONObject buyState(Account a) throws Exception {
        JSONArray five = new JSONArray();
        for (int i = 0; i < offers.length() && i < 5; i++) five.put(offers.get(i));
        JSONObject page = pick(settings, "exSection", "warantyTxt", "extraExp", "msgNotifBuyPag");
        page.put("fullExplainSubscripions", five);
        return obj("status", "vv1", "isActiveSub", a.subExpiry == 0 ? "velen" : active(a) ? "chaloohen" : "panjloo",
            "subscription_username", "allComplex", "lastTimeBuy", a.subExpiry == 0 ? "nosubs" : String.valueOf(a.subExpiry),
            "market_RSA_key", settings.getString("market_RSA_key"), "explainBuyPage", page);
    }

    JSONObject buyNew(Account a, Map<String, String> p) throws Exception {
        Buy b = new Buy();
        b.days = (int) num(p.get("numberDay"));
        if (offer(b.days) == null) return obj("status", "vv6", "mesagy2", "این طرح وجود ندارد.");
        b.a = a; b.order = "o" + (buys.size() + 1); b.productId = "sub" + b.days; b.web = !"1".equals(p.get("mojazMarkt"));
        buys.add(b);
        if (!b.web) return obj("status", "vv1", "product_id_market", b.productId, "dynamic_price_token", b.order);
        return obj("status", "vv2", "lanky", root + "/pay?order=" + b.order);
    }

    JSONObject grant(Buy b) throws Exception {
        b.verified = true;
        b.time = System.currentTimeMillis();
        b.a.subExpiry = Math.max(b.time, b.a.subExpiry) + b.days * 86400000L;
        return obj("status", "vv1", "mesagy2", "اشتراک شما فعال شد.");
    }

    static JSONObject unpaid() throws Exception { return obj("status", "vv2", "mesagy2", "پرداختی پیدا نشد."); }

    JSONObject verifyWeb(Account a) throws Exception {
        Buy last = null;
        for (Buy b : buys) if (b.a == a && b.web && !b.verified) last = b;
        return last != null && paid.contains(last.order) ? grant(last) : unpaid();
    }

    JSONObject verifyMarket(Account a, Map<String, String> p) throws Exception {
        String token = p.getOrDefault("purchaseToken", ""), product = p.getOrDefault("productId", "");
        if (!paid.contains(token)) return unpaid();
        Buy pending = null;
        for (Buy b : buys) {
            if (token.equals(b.token)) return unpaid(); // verified before: nothing is pending
            if (b.a == a && !b.web && !b.verified && b.productId.equals(product)) pending = b;
        }
        if (pending == null) return obj("status", "vv6", "mesagy2", "خریدی با این محصول شروع نشده است.");
        pending.token = token;
        return grant(pending);
    }

    JSONObject buyHistory(Account a) throws Exception {
        JSONArray list = new JSONArray();
        for (Buy b : buys)
            if (b.a == a && b.verified) {
                JSONObject o = offer(b.days);
                list.put(obj("descripSection", o.getString("subsc_expl"), "ghimatBuy", o.getString("exp_dis_price"),
                    "descrpDiscount", o.getString("discount_note"), "dateBuy", new SimpleDateFormat("yyyy-MM-dd").format(new Date(b.time))));
            }
        return obj("status", "vv1", "buyOldHa", list.length() == 0 ? "nosubs" : list.toString());
    }

    // ---- content ----

    JSONObject episode(int idC, int idE) throws Exception {
        for (JSONObject e : episodes) if (e.getInt("idComplx") == idC && e.getInt("idEpsCmplx") == idE) return e;
        return null;
    }

    JSONObject complexesInfo(Map<String, String> p) throws Exception {
        long last = num(p.get("lastTimeUpdaty"));
        JSONArray rows = new JSONArray();
        for (JSONObject c : complexes) if (c.getLong("lastTimeRecordUpdaty") > last) rows.put(c);
        if (last > 0 && rows.length() == 0) return obj("status", "vv2", "timeUpdaty", seedTime, "mesagy2", "a");
        return obj("status", "vv1", "timeUpdaty", seedTime, "jsnDataTbl", rows);
    }

    JSONObject complexData(Map<String, String> p) throws Exception {
        String kind = p.getOrDefault("wichDataTbl", "");
        boolean eps = kind.equals("episodesData");
        if (!eps && !kind.equals("wordsData")) return obj("status", "vv6", "mesagy2", "wichDataTbl?");
        long idC = num(p.get("idComplx")), last = num(p.get("lastTimeUpdaty"));
        JSONArray rows = new JSONArray();
        for (JSONObject r : eps ? episodes : words)
            if (r.getInt("idComplx") == idC && r.getLong("lastTimeRecordUpdaty") > last) rows.put(pick(r, eps ? EP_COLS : WD_COLS));
        return obj("status", "vv1", "wichDataTbl", kind, "timeUpdaty", seedTime, "jsnDataBack", rows);
    }

    /** The user's progress row of one episode (word = false) or word, made with zeros when absent and create is set. */
    JSONObject prog(Account a, boolean word, int idC, int id, boolean create) throws Exception {
        String key = (word ? "w" : "e") + a.id + "/" + idC + "/" + id;
        JSONObject r = progress.get(key);
        if (r == null && create) {
            r = new JSONObject();
            for (String k : word ? WD_PROG : EP_PROG) r.put(k, 0);
            r.put("idComplx", idC); r.put(word ? "idWordCmplx" : "idEpsCmplx", id); r.put("_t", 0);
            progress.put(key, r);
        }
        return r;
    }

    JSONObject progressSince(Account a, Map<String, String> p) throws Exception {
        String kind = p.getOrDefault("wichProgTbl", "");
        boolean word = kind.equals("wordsProg");
        if (!word && !kind.equals("episodesProg")) return obj("status", "vv6", "mesagy2", "wichProgTbl?");
        String prefix = (word ? "w" : "e") + a.id + "/" + num(p.get("idComplx")) + "/";
        long last = num(p.get("lastTimeUpdaty"));
        JSONArray rows = new JSONArray();
        for (Map.Entry<String, JSONObject> e : progress.entrySet())
            if (e.getKey().startsWith(prefix) && e.getValue().getLong("_t") >= last) rows.put(pick(e.getValue(), word ? WD_PROG : EP_PROG));
        return obj("status", "vv1", "wichProgTbl", kind, "timeUpdaty", now(), "jsnDataBack", rows);
    }

    JSONObject season(Account a, Map<String, String> p, boolean grammar) throws Exception {
        int idC = (int) num(p.get("idComplx")), s = (int) num(p.get("idSeason"));
        JSONArray items = new JSONArray(), prog = new JSONArray();
        for (JSONObject e : episodes)
            if (e.getInt("idComplx") == idC && e.getInt("idSeason") == s && (!grammar || e.getInt("isGram") == 1)) {
                JSONObject it = pick(e, EP_COLS);
                it.put("linkEpisodePic", e.getString("linkEpisodePic"));
                items.put(it);
                JSONObject r = prog(a, false, idC, e.getInt("idEpsCmplx"), false);
                if (r != null) prog.put(pick(r, EP_PROG));
            }
        return obj("status", "vv1", grammar ? "jsnAllGramSeason" : "jsnAllEpsSeason", items.length() == 0 ? "a" : items,
            "jsnAllProgressSeason", prog.length() == 0 ? "a" : prog);
    }

    /** Words of a season (idEpsCmplx > 900) or of one episode; a word with a stored degreeWord > 0 is left out. */
    List<JSONObject> wordsOf(int idC, int s, int idE) throws Exception {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject w : words)
            if (w.getInt("idComplx") == idC && w.getInt("idSeason") == s && (idE > 900 || w.getInt("idEpsCmplx") == idE)) l.add(w);
        return l;
    }

    JSONObject seasonWords(Account a, Map<String, String> p) throws Exception {
        int idC = (int) num(p.get("idComplx"));
        JSONArray items = new JSONArray();
        for (JSONObject w : wordsOf(idC, (int) num(p.get("idSeason")), (int) num(p.get("idEpsCmplx")))) {
            JSONObject r = prog(a, true, idC, w.getInt("idWordCmplx"), false);
            if (r == null || r.getInt("degreeWord") <= 0) items.put(pick(w, WD_COLS));
        }
        return obj("status", "vv1", "jsnAllWords", items.length() == 0 ? "a" : items);
    }

    JSONObject oneEpisode(Account a, Map<String, String> p) throws Exception {
        int idC = (int) num(p.get("idComplx")), s = (int) num(p.get("idSeason")), les = (int) num(p.get("idEpisodeLes"));
        for (JSONObject e : episodes)
            if (e.getInt("idComplx") == idC && e.getInt("idSeason") == s && e.getInt("idEpisodeLes") == les) {
                if (e.getInt("isFreeVideo") != 1 && !active(a))
                    return obj("status", "vv2", "mesagy2", "این قسمت برای مشترکان است؛ برای دیدن آن اشتراک بخرید.");
                JSONObject info = pick(e, EP_COLS), r = prog(a, false, idC, e.getInt("idEpsCmplx"), false);
                for (String k : new String[]{"linkEpisodeVid", "linkEpisodePic", "firstSubtitle", "secondSubtitle"}) info.put(k, e.get(k));
                JSONObject pr = pick(r == null ? new JSONObject() : r, EP_PROG);
                for (String k : EP_PROG) if (!pr.has(k)) pr.put(k, 0);
                return obj("status", "vv1", "jsnInfoEpisode", info, "jsnProgressEpisode", pr);
            }
        return obj("status", "vv2", "mesagy2", "قسمت‌های این فصل تمام شد.");
    }

    JSONObject search(Account a, Map<String, String> p) throws Exception {
        String kind = p.getOrDefault("wichSer", "wd"), q = p.getOrDefault("txtSearchy", ""), nq = norm(q).trim();
        boolean wd = kind.equals("wd");
        int idC = (int) num(p.get("idComplx")), found = 0;
        JSONArray items = new JSONArray();
        for (JSONObject r : wd ? words : episodes) {
            if (r.getInt("idComplx") != idC || !norm(r.getString(wd ? "wordSearch" : "txtGramSerch")).contains(nq)) continue;
            if (!wd && r.getInt("isGram") != 1) continue;
            found++;
            if (active(a) || r.getInt(wd ? "isFreeG3" : "isFreeGrammar") == 1)
                items.put(wd ? pick(r, "idComplx", "idWordCmplx", "idEpsCmplx", "idSeason", "wordInfo", "wordMean")
                             : pick(r, "idComplx", "idEpsCmplx", "idSeason", "idEpisodeLes", "titleGram", "txtGram"));
        }
        Object list = items.length() == 0 ? "a" : items;
        return obj("status", found > 0 && items.length() == 0 ? "vv3" : "vv1", "wichSer", kind, "wordSearch", q,
            "jsnSearchWords", wd ? list : "a", "jsnSearchGrammar", wd ? "a" : list, "mesagy2", "a");
    }

    // ---- progress uploads ----

    JSONObject upload(Account a, JSONObject body) throws Exception {
        String kind = body.optString("wichProgTic");
        String[] spec = KINDS.get(kind);
        JSONObject data = body.optJSONObject("dataProgrss");
        if (spec == null || data == null) return obj("status", "vv6", "wichProgTic", kind, "jsnSuccsProg", "a");
        boolean word = spec[0].equals("wd");
        String stamp = spec[spec.length - 1];
        JSONArray acks = new JSONArray();
        for (Iterator<String> it = data.keys(); it.hasNext(); ) {
            String key = it.next();
            JSONObject e = data.optJSONObject(key);
            if (e == null || !e.has("idComplx") || !e.has(word ? "idWordCmplx" : "idEpsCmplx")) continue;
            JSONObject r = prog(a, word, e.getInt("idComplx"), e.getInt(word ? "idWordCmplx" : "idEpsCmplx"), true);
            r.put("idSeason", e.optInt("idSeason"));
            if (word) r.put("idEpsCmplx", e.optInt("idEpsCmplx"));
            if (e.optLong(stamp) >= r.getLong(stamp)) {
                for (int i = 1; i < spec.length; i++) r.put(spec[i], e.optLong(spec[i]));
                r.put("_t", now());
            }
            acks.put(key);
        }
        return obj("status", "vv1", "wichProgTic", kind, "jsnSuccsProg", acks.length() == 0 ? "a" : acks);
    }

    JSONObject resetWords(Account a, Map<String, String> p) throws Exception {
        int idC = (int) num(p.get("idComplx"));
        for (JSONObject w : wordsOf(idC, (int) num(p.get("idSeason")), (int) num(p.get("idEpsCmplx")))) {
            JSONObject r = prog(a, true, idC, w.getInt("idWordCmplx"), true);
            r.put("idEpsCmplx", w.getInt("idEpsCmplx")); r.put("idSeason", w.getInt("idSeason"));
            r.put("timNowWord", 1); r.put("degreeWord", 0); r.put("wigetyWord", 0);
            r.put("lastTimeRecordUpdaty", num(p.get("timeResetNow"))); r.put("_t", now());
        }
        return obj("status", "vv1");
    }

    // ---- helpers ----

    static int now() { return (int) (System.currentTimeMillis() / 1000); }

    static long num(String s) {
        try { return s == null ? 0 : (long) Double.parseDouble(s.trim()); } catch (NumberFormatException e) { return 0; }
    }

    static int flag(String list, String name) { return list.contains(" " + name + " ") ? 1 : 0; }

    static String enc(String s) { return s.toLowerCase().replace(" ", SP); }

    static String norm(String s) { return s.replace(SP, " ").toLowerCase(); }

    static String decode(String v) {
        try { return URLDecoder.decode(v, "UTF-8"); } catch (Exception e) { return v; }
    }

    static JSONObject obj(Object... kv) throws Exception {
        JSONObject o = new JSONObject();
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    static JSONObject pick(JSONObject from, String... keys) throws Exception {
        JSONObject o = new JSONObject();
        for (String k : keys) if (from.has(k)) o.put(k, from.get(k));
        return o;
    }
}
