/*
 * Stand-in for the app's backend (not the real service). It serves every endpoint of the app's
 * EllaNoAPI and SearchApi from the small data set in DataSet and computes each answer from the
 * request: the programmes of the asked day and channels, search matches, accounts that register and
 * log in, likes, saved items and user settings per account (kept in memory while it runs).
 * Start (after mvn -B -o -q compile):
 *     java -cp target/classes:$HOME/.m2/repository/com/google/code/gson/gson/2.13.1/gson-2.13.1.jar standin.server.ApiServer
 * (listens at the port of BuildConfig.API_BASE_URL, from the Maven property api.base.url), or
 * in-process with start(port).
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import standin.server.DataSet.Slot;

public final class ApiServer {

    /** A request: method, path parts and query, body, and the account its token belongs to. */
    private static final class Request {
        String method;
        String path;
        Map<String, String> query = new LinkedHashMap<>();
        String body;
        Account account;
        Matcher match;

        String group(int i) {
            return match.group(i);
        }

        int day() {
            String day = query.get("day");
            return day == null || day.isEmpty() ? 0 : Math.max(-2, Math.min(2, Integer.parseInt(day)));
        }

        JsonObject json() {
            return body == null || body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        }
    }

    /** A status and a JSON body, or a PNG image. */
    private static final class Answer {
        final int status;
        final JsonElement body;
        final byte[] png;

        Answer(int status, JsonElement body) {
            this(status, body, null);
        }

        Answer(int status, JsonElement body, byte[] png) {
            this.status = status;
            this.body = body;
            this.png = png;
        }
    }

    private interface Route {
        Answer answer(Request request);
    }

    private static final class Account {
        String id;
        String email;
        String password;
        JsonObject user = new JsonObject();
        String accessToken;
        String refreshToken;
        Map<String, Integer> articleLikes = new LinkedHashMap<>();
        Map<String, Integer> programLikes = new LinkedHashMap<>();
        Map<String, JsonObject> storedItems = new LinkedHashMap<>();
    }

    private final HttpServer server;
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Route> routes = new LinkedHashMap<>();
    private final List<Pattern> patterns = new ArrayList<>();

    private ApiServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", this::handle);
        DataSet.base = "http://localhost:" + server.getAddress().getPort() + "/";
        defineRoutes();
    }

    /** Starts a server on port (0: a free one); port() tells which. */
    public static ApiServer start(int port) throws IOException {
        ApiServer apiServer = new ApiServer(port);
        apiServer.server.start();
        return apiServer;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0])
                : URI.create(nl.ellano.tvgidsnl.BuildConfig.API_BASE_URL).getPort();
        ApiServer apiServer = start(port);
        System.out.println("Stand-in API server at http://localhost:" + apiServer.port() + "/");
    }

    private void route(String method, String regex, Route route) {
        Pattern pattern = Pattern.compile(method + " " + regex);
        patterns.add(pattern);
        routes.put(pattern.pattern(), route);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Answer answer;
        try {
            Request request = new Request();
            request.method = exchange.getRequestMethod();
            request.path = exchange.getRequestURI().getRawPath();
            String query = exchange.getRequestURI().getRawQuery();
            try (InputStream in = exchange.getRequestBody()) {
                request.body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            if (query != null) {
                parseForm(query, request.query);
            }
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
                parseForm(request.body, request.query);
            }
            String authorization = exchange.getRequestHeaders().getFirst("Authorization");
            if (authorization != null && authorization.startsWith("Bearer ")) {
                request.account = accountByToken(authorization.substring(7), false);
            }
            answer = dispatch(request);
        } catch (RuntimeException e) {
            answer = error(400, "invalid_request", String.valueOf(e.getMessage()));
        }
        byte[] bytes = answer.png != null ? answer.png
                : answer.body == null ? new byte[0] : answer.body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", answer.png != null ? "image/png" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer.status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private synchronized Answer dispatch(Request request) {
        String key = request.method + " " + request.path;
        for (Pattern pattern : patterns) {
            Matcher matcher = pattern.matcher(key);
            if (matcher.matches()) {
                request.match = matcher;
                return routes.get(pattern.pattern()).answer(request);
            }
        }
        return error(404, "not_found", request.path);
    }

    private static void parseForm(String form, Map<String, String> into) {
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static Answer ok(JsonElement body) {
        return new Answer(200, body);
    }

    private static Answer data(JsonElement data) {
        JsonObject o = new JsonObject();
        o.add("data", data);
        JsonObject meta = new JsonObject();
        meta.addProperty("source", "stand-in");
        o.add("meta", meta);
        return ok(o);
    }

    private static Answer error(int status, String code, String description) {
        JsonObject o = new JsonObject();
        o.addProperty("error", code);
        o.addProperty("error_description", description);
        return new Answer(status, o);
    }

    // ---- routes ----

    private void defineRoutes() {
        route("GET", "/v6/servertime", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("time", System.currentTimeMillis() / 1000);
            return ok(o);
        });
        route("GET", "/v6/channels", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (int c = 0; c < DataSet.CHANNELS.length; c++) {
                list.add(DataSet.channel(c));
            }
            return data(DataSet.array(list));
        });
        route("GET", "/v6/genres", r -> {
            JsonArray array = new JsonArray();
            for (String[] genre : DataSet.GENRES) {
                JsonObject o = new JsonObject();
                o.addProperty("g_id", genre[0]);
                o.addProperty("name", genre[1]);
                array.add(o);
            }
            return data(array);
        });
        route("GET", "/v6/programs/", this::programs);
        route("GET", "/v6/movies/", r -> data(DataSet.array(tips(r.day(), "film", false))));
        route("GET", "/v6/series/", r -> data(DataSet.array(tips(r.day(), "serie", false))));
        route("GET", "/v6/highlighted/", r -> data(DataSet.array(
                Boolean.parseBoolean(r.query.get("on_demand")) ? onDemandTips(null) : tips(r.day(), null, true))));
        route("GET", "/v6/movieguide/", r -> data(guide(r.day(), "film", "movie_tips", "movies")));
        route("GET", "/v6/seriesguide/", r -> data(guide(r.day(), "serie", "serie_tips", "series")));
        route("GET", "/v6/ondemand_tips", r -> {
            JsonObject o = new JsonObject();
            o.add("film", DataSet.array(onDemandTips("film")));
            o.add("serie/soap", DataSet.array(onDemandTips("serie")));
            return data(o);
        });
        route("GET", "/v6/ondemand/([a-z]+)/", this::onDemandCategory);
        route("GET", "/v6/providers", r -> {
            JsonArray array = new JsonArray();
            for (String[] provider : DataSet.STREAMING) {
                JsonObject o = new JsonObject();
                o.addProperty("id", provider[0]);
                o.addProperty("type", "streaming");
                o.add("channel", DataSet.newChannel(provider));
                array.add(o);
            }
            return data(array);
        });
        route("GET", "/v6/tv_providers", r -> data(named(DataSet.TV_PROVIDERS, "name", null)));
        route("GET", "/v6/suppliers", r -> data(named(DataSet.STREAMING, "display_name", "color_code")));
        route("GET", "/v6/program/(\\d+)", r -> programData(Integer.parseInt(r.group(1))));
        route("GET", "/v6/program/(\\d+)/", r -> {
            Slot slot = DataSet.slot(Integer.parseInt(r.group(1)));
            return slot == null ? error(404, "not_found", "program") : data(DataSet.program(slot));
        });
        route("GET", "/v6/detail/(\\d+)", r -> {
            // a show's main id (its first coming broadcast) or a broadcast's database id
            int id = Integer.parseInt(r.group(1));
            return programData(DataSet.slot(id) != null ? id : firstBroadcast(id));
        });
        route("GET", "/v6/detail/(\\d+)/linear/(\\d+)", this::linearPage);
        route("GET", "/v6/detail/(\\d+)/streaming", r -> {
            JsonObject o = new JsonObject();
            o.add("streaming", streaming(Integer.parseInt(r.group(1))));
            o.add("buy", new JsonArray());
            o.add("rental", new JsonArray());
            return data(o);
        });
        route("GET", "/v6/article/(\\d+)", r -> {
            int a = index(DataSet.ARTICLES, r.group(1));
            return a < 0 ? error(404, "not_found", "article") : data(articleDetail(a));
        });
        route("GET", "/v6/tv_nieuws/", r -> {
            int amount = r.query.containsKey("amount") ? Integer.parseInt(r.query.get("amount")) : DataSet.ARTICLES.length;
            List<JsonObject> list = new ArrayList<>();
            for (int a = 0; a < Math.min(amount, DataSet.ARTICLES.length); a++) {
                list.add(DataSet.article(a));
            }
            return data(DataSet.array(list));
        });
        route("GET", "/v6/page/([a-z0-9-]+)", r -> {
            for (String[] page : DataSet.PAGES) {
                if (page[0].equals(r.group(1))) {
                    JsonObject o = new JsonObject();
                    o.addProperty("title", page[1]);
                    o.addProperty("content", "<h1>" + page[1] + "</h1><p>Deze pagina hoort bij de testomgeving.</p>");
                    return data(o);
                }
            }
            return error(404, "not_found", "page");
        });
        route("GET", "/v6/full-page", r -> {
            Slot slot = tipsSlots(0, "film", true).get(0);
            JsonObject o = new JsonObject();
            o.addProperty("program_id", String.valueOf(slot.databaseId()));
            o.addProperty("label", "Vanavond");
            o.addProperty("promo_label", "Bekijk de trailer");
            o.addProperty("title", DataSet.SHOWS[slot.show][0]);
            o.addProperty("descr", DataSet.SHOWS[slot.show][5]);
            o.addProperty("img", DataSet.image("programs", DataSet.mainId(slot.show)));
            o.addProperty("logo", DataSet.image("channels", slot.channel + 1));
            o.addProperty("tvg_rating", DataSet.SHOWS[slot.show][3]);
            o.addProperty("button_label", "Meer info");
            return data(o);
        });
        route("GET", "/v6/home", r -> data(home()));
        route("GET", "/v6/collection/(\\d+)", r -> {
            JsonObject collection = collection(index(DataSet.COLLECTIONS, r.group(1)));
            return collection == null ? error(404, "not_found", "collection") : data(collection);
        });
        route("GET", "/v6/list/(\\d+)", r -> {
            JsonObject list = list(index(DataSet.LISTS, r.group(1)), true);
            return list == null ? error(404, "not_found", "list") : data(list);
        });
        route("GET", "/v6/search/", r -> data(search(r.query.getOrDefault("search", ""))));
        route("GET", "/v6/appsearch/", r -> data(appSearch(r.query.get("q"))));
        route("GET", "/v6/search_popular", r -> {
            JsonObject o = new JsonObject();
            JsonArray terms = new JsonArray();
            for (int s = 0; s < 4; s++) {
                terms.add(DataSet.SHOWS[s * 2 + 1][0]);
            }
            o.add("terms", terms);
            return data(o);
        });
        route("GET", "/v6/ad", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("image", DataSet.base + "img/ads/fallback.png");
            o.addProperty("link", "https://www.example.org/");
            return ok(o);
        });
        route("GET", "/v6/ads/([a-z]+)/([^/]+)/([^/]+)", this::adConfigs);
        route("GET", "/img/.+", r -> image(r.path));
        defineAccountRoutes();
    }

    private void defineAccountRoutes() {
        route("POST", "/v6/account/register", r -> {
            JsonObject body = r.json();
            String email = string(body, "email");
            if (email == null || string(body, "password") == null) {
                return error(400, "invalid_request", "email and password are required");
            }
            if (accounts.containsKey(email.toLowerCase(Locale.ROOT))) {
                return error(409, "user_exists", "An account with this e-mail address exists");
            }
            Account account = new Account();
            account.id = String.valueOf(accounts.size() + 1);
            account.email = email;
            account.password = string(body, "password");
            account.user.addProperty("app_name", string(body, "name"));
            account.user.addProperty("app_setup", false);
            accounts.put(email.toLowerCase(Locale.ROOT), account);
            return ok(null);
        });
        route("POST", "/v6/account/login", this::login);
        route("POST", "/v6/account/reset_password", r -> {
            String email = string(r.json(), "username");
            return email != null && accounts.containsKey(email.toLowerCase(Locale.ROOT))
                    ? ok(null) : error(400, "invalid_login", "Unknown e-mail address");
        });
        route("POST", "/v6/account/logout", r -> {
            if (r.account != null) {
                r.account.accessToken = null;
                r.account.refreshToken = null;
            }
            return ok(null);
        });
        route("GET", "/v6/account/home", r -> r.account == null ? unauthorized() : data(user(r.account)));
        route("PUT", "/v6/account/update", this::update);
        route("DELETE", "/v6/account/delete", r -> {
            if (r.account == null) {
                return unauthorized();
            }
            accounts.values().remove(r.account);
            return ok(null);
        });
        route("GET", "/v6/account/likes", r -> {
            if (r.account == null) {
                return unauthorized();
            }
            JsonObject o = new JsonObject();
            o.add("article_likes", likes(r.account.articleLikes));
            o.add("program_likes", likes(r.account.programLikes));
            return data(o);
        });
        route("(POST|PUT)", "/v6/account/(like|updatelike)", r -> {
            if (r.account == null) {
                return unauthorized();
            }
            JsonObject body = r.json();
            Map<String, Integer> likes = "article".equals(string(body, "item_type"))
                    ? r.account.articleLikes : r.account.programLikes;
            likes.put(string(body, "item_id"), body.has("like_value") ? body.get("like_value").getAsInt() : 0);
            return ok(null);
        });
        route("GET", "/v6/account/itemstorage", r -> r.account == null ? unauthorized() : ok(storedItems(r.account)));
        route("(POST|PUT)", "/v6/account/itemstorage", r -> {
            if (r.account == null) {
                return unauthorized();
            }
            JsonObject item = r.json();
            r.account.storedItems.put(string(item, "item_id"), item);
            return ok(null);
        });
        route("DELETE", "/v6/account/itemstorage", r -> {
            if (r.account == null) {
                return unauthorized();
            }
            return r.account.storedItems.remove(r.query.get("item_id")) != null
                    ? ok(null) : error(404, "not_found", "item");
        });
        route("GET", "/v6/account/mijntvgids", r -> r.account == null ? unauthorized() : data(mijnGids(r.account)));
    }

    // ---- guide ----

    private Answer programs(Request r) {
        int day = r.day();
        List<String> asked = Arrays.asList(r.query.getOrDefault("channels", "").split(","));
        JsonArray array = new JsonArray();
        for (int c = 0; c < DataSet.CHANNELS.length; c++) {
            if (!asked.contains(DataSet.CHANNELS[c][0])) {
                continue;
            }
            List<JsonObject> programs = new ArrayList<>();
            for (Slot slot : DataSet.schedule(c, day)) {
                programs.add(DataSet.program(slot));
            }
            JsonObject o = new JsonObject();
            o.addProperty("ch_id", DataSet.CHANNELS[c][0]);
            o.add("programs", DataSet.array(programs));
            array.add(o);
        }
        return data(array);
    }

    /** Broadcasts of day of the given type (null: any), only tipped ones when tipped. */
    private static List<Slot> tipsSlots(int day, String type, boolean tipped) {
        List<Slot> slots = new ArrayList<>();
        for (Slot slot : DataSet.allSlots(day)) {
            String[] show = DataSet.SHOWS[slot.show];
            boolean typeMatches = type == null ? !show[1].isEmpty() : type.equals(show[1]);
            if (typeMatches && (!tipped || slot.number % 5 == 2)) {
                slots.add(slot);
            }
        }
        // in time order, as the app's lists scroll to now
        slots.sort(Comparator.comparingLong(slot -> slot.start));
        return slots;
    }

    private static List<JsonObject> tips(int day, String type, boolean tipped) {
        List<JsonObject> tips = new ArrayList<>();
        for (Slot slot : tipsSlots(day, type, tipped)) {
            tips.add(DataSet.program(slot));
        }
        return tips;
    }

    /** One tip per film or series (of type, null: both) on the streaming service that has it. */
    private static List<JsonObject> onDemandTips(String type) {
        List<JsonObject> tips = new ArrayList<>();
        for (int s = 0; s < DataSet.SHOWS.length; s++) {
            String[] show = DataSet.SHOWS[s];
            if (show[1].isEmpty() || type != null && !type.equals(show[1])) {
                continue;
            }
            String[] provider = DataSet.STREAMING[s % DataSet.STREAMING.length];
            JsonObject o = new JsonObject();
            o.addProperty("main_id", String.valueOf(DataSet.mainId(s)));
            o.addProperty("db_id", String.valueOf(firstBroadcast(DataSet.mainId(s))));
            o.addProperty("title", show[0]);
            o.addProperty("descr", show[5]);
            o.addProperty("is_type", show[1]);
            o.addProperty("g_id", show[2]);
            if (!show[3].isEmpty()) {
                o.addProperty("tvg_rating", show[3]);
            }
            o.addProperty("img", DataSet.image("programs", DataSet.mainId(s)));
            o.addProperty("logo_ondemand", DataSet.image("providers", Integer.parseInt(provider[0])));
            o.addProperty("logo_ondemand_dark", DataSet.image("providers", Integer.parseInt(provider[0])));
            tips.add(o);
        }
        return tips;
    }

    private static JsonObject guide(int day, String type, String tipsKey, String allKey) {
        JsonObject o = new JsonObject();
        o.add(tipsKey, DataSet.array(tips(day, type, true)));
        o.add(allKey, DataSet.array(tips(day, type, false)));
        o.add("ondemand_tips", DataSet.array(onDemandTips(type)));
        return o;
    }

    /** A broadcast's guide day (-2..2) in words, as the app's day labels name it. */
    private static final String[] DAY_WORDS = {"Eergisteren", "Gisteren", "Vandaag", "Morgen", "Overmorgen"};

    /** Watch-option item (on demand or broadcast) of a show. */
    private static JsonObject watchItem(int show, Slot slot, String[] channel) {
        JsonObject o = new JsonObject();
        o.addProperty("main_id", DataSet.mainId(show));
        o.addProperty("title", DataSet.SHOWS[show][0]);
        o.addProperty("subtitle", DataSet.SHOWS[show][5]);
        o.addProperty("image", DataSet.image("programs", DataSet.mainId(show)));
        JsonArray genre = new JsonArray();
        genre.add(DataSet.GENRES[Integer.parseInt(DataSet.SHOWS[show][2]) - 1][1]);
        o.add("genre", genre);
        o.add("labels", new JsonArray());
        o.add("channel", DataSet.newChannel(channel));
        if (slot != null) {
            o.addProperty("id", slot.databaseId());
            o.addProperty("episode_id", slot.databaseId());
            o.addProperty("start", slot.start);
            o.addProperty("end", slot.end);
            o.addProperty("relative", DAY_WORDS[slot.day + 2]);
        }
        return o;
    }

    /** Streaming guide: per asked provider its films and series; "new" and "soon" take half each. */
    private Answer onDemandCategory(Request r) {
        String category = r.group(1);
        String asked = r.query.get("channel");
        List<String> ids = asked == null || asked.isEmpty() ? null : Arrays.asList(asked.split(","));
        JsonArray array = new JsonArray();
        for (int p = 0; p < DataSet.STREAMING.length; p++) {
            String[] provider = DataSet.STREAMING[p];
            if (ids != null && !ids.contains(provider[0])) {
                continue;
            }
            JsonArray items = new JsonArray();
            int offeredCount = 0;
            for (int s = 0; s < DataSet.SHOWS.length; s++) {
                boolean offered = offers(p, s);
                // of the provider's offered items, "new" takes every other one and "soon" the rest
                boolean inCategory = "new".equals(category) ? offeredCount % 2 == 0 : !"soon".equals(category) || offeredCount % 2 == 1;
                if (offered && inCategory) {
                    items.add(watchItem(s, null, provider));
                }
                if (offered) {
                    offeredCount++;
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", provider[0]);
            o.addProperty("type", category);
            o.add("channel", DataSet.newChannel(provider));
            o.add("items", items);
            array.add(o);
        }
        return data(array);
    }

    /**
     * Whether streaming provider p offers show s: of the films and series, each provider has its
     * own (those the on-demand tips name it for, s % 4 == p) and those of the next provider.
     */
    private static boolean offers(int p, int s) {
        return !DataSet.SHOWS[s][1].isEmpty() && Math.floorMod(s - p, DataSet.STREAMING.length) < 2;
    }

    private static JsonArray named(String[][] rows, String nameKey, String colorKey) {
        JsonArray array = new JsonArray();
        for (String[] row : rows) {
            JsonObject o = new JsonObject();
            o.addProperty("id", row[0]);
            o.addProperty(nameKey, row[1]);
            if (colorKey != null) {
                o.addProperty(colorKey, row[2]);
            }
            array.add(o);
        }
        return array;
    }

    // ---- details ----

    /** The first broadcast of a show (main id) from today on, or its first one at all. */
    private static int firstBroadcast(int mainId) {
        Slot first = null;
        for (int day = -2; day <= 2; day++) {
            for (Slot slot : DataSet.allSlots(day)) {
                if (DataSet.mainId(slot.show) == mainId && (first == null || first.day < 0 && slot.day >= 0)) {
                    first = slot;
                }
            }
            if (first != null && first.day >= 0) {
                break;
            }
        }
        return first == null ? -1 : first.databaseId();
    }

    private Answer programData(int databaseId) {
        Slot slot = DataSet.slot(databaseId);
        if (slot == null) {
            return error(404, "not_found", "program");
        }
        String[] show = DataSet.SHOWS[slot.show];
        JsonObject generic = new JsonObject();
        generic.addProperty("id", DataSet.mainId(slot.show));
        generic.addProperty("title", show[0]);
        generic.addProperty("short", show[5]);
        generic.addProperty("description", show[5]);
        generic.addProperty("long", show[0] + " duurt " + show[4] + " minuten.");
        generic.addProperty("category", show[1].isEmpty() ? "programma" : show[1]);
        generic.addProperty("ch_id", slot.channel + 1);
        generic.addProperty("duration", show[4] + " min");
        generic.addProperty("image", DataSet.image("programs", DataSet.mainId(slot.show)));
        if (!show[3].isEmpty()) {
            generic.addProperty("rating", Math.round(Double.parseDouble(show[3])));
        }
        JsonArray genre = new JsonArray();
        genre.add(DataSet.GENRES[Integer.parseInt(show[2]) - 1][1]);
        generic.add("genre", genre);
        if (!show[1].isEmpty()) {
            JsonObject trailer = new JsonObject();
            trailer.addProperty("yt_id", String.format("trailer%04d", DataSet.mainId(slot.show)));
            generic.add("trailer", trailer);
        }
        JsonObject o = new JsonObject();
        o.add("generic", generic);
        List<Slot> broadcasts = broadcasts(slot.show);
        o.add("linear", linear(broadcasts, 0, 5));
        o.add("streaming", streaming(DataSet.mainId(slot.show)));
        // counts of all broadcasts (when more than the five above) and all streaming offers
        if (broadcasts.size() > 5) {
            o.add("linearMore", count(broadcasts.size()));
        }
        if (o.getAsJsonArray("streaming").size() > 0) {
            o.add("streamingMore", count(o.getAsJsonArray("streaming").size()));
        }
        JsonObject metadata = new JsonObject();
        metadata.addProperty("title", show[0] + " (" + generic.get("category").getAsString() + ")");
        JsonArray items = new JsonArray();
        items.add(label("Zender", DataSet.CHANNELS[slot.channel][1]));
        items.add(label("Duur", show[4] + " minuten"));
        if (!show[3].isEmpty()) {
            items.add(label("Beoordeling", show[3]));
        }
        metadata.add("items", items);
        o.add("metadata", metadata);
        o.add("viewMore", viewMore(slot.show));
        o.add("news", news(slot.show));
        return data(o);
    }

    private static JsonObject count(int count) {
        JsonObject o = new JsonObject();
        o.addProperty("count", count);
        return o;
    }

    private static JsonObject label(String label, String value) {
        JsonObject o = new JsonObject();
        o.addProperty("label", label);
        o.addProperty("value", value);
        return o;
    }

    /** "Viewers also watch": the other shows of the show's genre. */
    private static JsonObject viewMore(int show) {
        JsonArray items = new JsonArray();
        for (int s = 0; s < DataSet.SHOWS.length; s++) {
            if (s != show && DataSet.SHOWS[s][2].equals(DataSet.SHOWS[show][2])) {
                JsonObject item = new JsonObject();
                item.addProperty("id", DataSet.mainId(s));
                item.addProperty("title", DataSet.SHOWS[s][0]);
                item.addProperty("text", DataSet.SHOWS[s][5]);
                item.addProperty("image", DataSet.image("programs", DataSet.mainId(s)));
                items.add(item);
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("title", "Kijkers keken ook");
        o.add("items", items);
        return o;
    }

    /** Related news: the articles that name the show, or of its category (films, series). */
    private static JsonObject news(int show) {
        String category = "film".equals(DataSet.SHOWS[show][1]) ? "Films" : "serie".equals(DataSet.SHOWS[show][1]) ? "Series" : null;
        JsonArray items = new JsonArray();
        for (String[] article : DataSet.ARTICLES) {
            if (article[1].contains(DataSet.SHOWS[show][0]) || article[2].equals(category)) {
                JsonObject item = new JsonObject();
                item.addProperty("id", Integer.parseInt(article[0]));
                item.addProperty("title", article[1]);
                item.addProperty("img", DataSet.image("articles", Integer.parseInt(article[0])));
                items.add(item);
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("title", "Gerelateerd nieuws");
        o.add("items", items);
        return o;
    }

    /** Broadcasts of a show that haven't ended yet, in time order: the next broadcast first. */
    private static List<Slot> broadcasts(int show) {
        long now = System.currentTimeMillis() / 1000;
        List<Slot> slots = new ArrayList<>();
        for (int day = 0; day <= 2; day++) {
            for (Slot slot : DataSet.allSlots(day)) {
                if (slot.show == show && slot.end > now) {
                    slots.add(slot);
                }
            }
        }
        slots.sort(Comparator.comparingLong(slot -> slot.start));
        return slots;
    }

    /** Those broadcasts as watch items, page by page. */
    private static JsonArray linear(List<Slot> broadcasts, int from, int count) {
        JsonArray array = new JsonArray();
        for (int i = from; i < broadcasts.size() && array.size() < count; i++) {
            Slot slot = broadcasts.get(i);
            array.add(watchItem(slot.show, slot, DataSet.CHANNELS[slot.channel]));
        }
        return array;
    }

    private Answer linearPage(Request r) {
        int show = DataSet.showOfMainId(Integer.parseInt(r.group(1)));
        int page = Math.max(1, Integer.parseInt(r.group(2)));
        if (show < 0 || show >= DataSet.SHOWS.length) {
            return error(404, "not_found", "program");
        }
        List<Slot> broadcasts = broadcasts(show);
        JsonObject pageInfo = new JsonObject();
        pageInfo.addProperty("total", Math.max(1, (broadcasts.size() + 9) / 10));
        pageInfo.addProperty("current", page);
        JsonObject o = new JsonObject();
        o.add("linear", linear(broadcasts, (page - 1) * 10, 10));
        o.add("page", pageInfo);
        return data(o);
    }

    private static JsonArray streaming(int mainId) {
        JsonArray array = new JsonArray();
        int show = DataSet.showOfMainId(mainId);
        for (int p = 0; p < DataSet.STREAMING.length; p++) {
            if (show >= 0 && show < DataSet.SHOWS.length && offers(p, show)) {
                JsonObject o = new JsonObject();
                o.addProperty("id", Integer.parseInt(DataSet.STREAMING[p][0]));
                o.addProperty("deeplink", "https://www.example.org/watch/" + mainId);
                o.addProperty("price_label", "Inbegrepen");
                o.add("channel", DataSet.newChannel(DataSet.STREAMING[p]));
                array.add(o);
            }
        }
        return array;
    }

    /** The row of table (of the data set) whose first column is id, or -1. */
    private static int index(String[][] table, String id) {
        for (int a = 0; a < table.length; a++) {
            if (table[a][0].equals(id)) {
                return a;
            }
        }
        return -1;
    }

    private static JsonObject articleDetail(int a) {
        JsonObject o = DataSet.article(a);
        o.addProperty("intro", DataSet.ARTICLES[a][1] + ".");
        o.addProperty("descr", "<p>" + DataSet.ARTICLES[a][1] + ". Lees hier het hele verhaal.</p>");
        o.addProperty("insert_time", String.valueOf(DataSet.dayStart(0)));
        // read also: the next two articles; film and series news has a trailer and a streaming offer
        JsonArray readMore = new JsonArray();
        for (int i = 1; i <= 2; i++) {
            readMore.add(DataSet.article((a + i) % DataSet.ARTICLES.length));
        }
        o.add("read_more", readMore);
        if (DataSet.ARTICLES[a][2].equals("Films") || DataSet.ARTICLES[a][2].equals("Series")) {
            String[] provider = DataSet.STREAMING[a % DataSet.STREAMING.length];
            o.addProperty("yt_id", "trailer" + DataSet.ARTICLES[a][0]);
            o.addProperty("od_sup_id", provider[0]);
            o.addProperty("od_sup_link", "https://www.example.org/watch/article/" + DataSet.ARTICLES[a][0]);
        }
        return o;
    }

    // ---- home, collections, lists ----

    private static JsonObject entry(String type, JsonObject item) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        if (item != null) {
            o.add("item", item);
        }
        return o;
    }

    private JsonArray home() {
        JsonArray array = new JsonArray();
        List<Slot> tipped = tipsSlots(0, null, true);
        for (int i = 0; i < Math.min(3, tipped.size()); i++) {
            Slot slot = tipped.get(i);
            array.add(entry("lineartip", watchItem(slot.show, slot, DataSet.CHANNELS[slot.channel])));
        }
        array.add(entry("adslot", null));
        for (int a = 0; a < 2; a++) {
            JsonObject article = new JsonObject();
            article.addProperty("id", Integer.parseInt(DataSet.ARTICLES[a][0]));
            article.addProperty("title", DataSet.ARTICLES[a][1]);
            article.addProperty("category", DataSet.ARTICLES[a][2]);
            article.addProperty("image", DataSet.image("articles", Integer.parseInt(DataSet.ARTICLES[a][0])));
            array.add(entry("article", article));
        }
        JsonObject collection = new JsonObject();
        collection.addProperty("id", 1);
        collection.addProperty("title", DataSet.COLLECTIONS[0][1]);
        collection.addProperty("image", DataSet.image("collections", 1));
        collection.addProperty("description", DataSet.COLLECTIONS[0][5]);
        array.add(entry("collection", collection));
        JsonObject list = list(0, false);
        list.addProperty("type", "list");
        list.addProperty("itemCount", list.getAsJsonArray("items").size());
        array.add(list);
        array.add(entry("streamingtip", watchItem(1, null, DataSet.STREAMING[1])));
        array.add(entry("adslot", null));
        return array;
    }

    /**
     * The ranked list of the data set's row l (null for -1): the shows of its type; on the list's
     * own page (not in the home feed or a collection) with its ad slot after the second show.
     */
    private static JsonObject list(int l, boolean page) {
        if (l < 0) {
            return null;
        }
        int id = Integer.parseInt(DataSet.LISTS[l][0]);
        String type = DataSet.LISTS[l][2];
        JsonArray items = new JsonArray();
        int number = 1;
        for (int s = 0; s < DataSet.SHOWS.length; s++) {
            if (type.equals(DataSet.SHOWS[s][1])) {
                JsonObject item = new JsonObject();
                item.addProperty("main_id", String.valueOf(DataSet.mainId(s)));
                item.addProperty("title", DataSet.SHOWS[s][0]);
                item.addProperty("description", DataSet.SHOWS[s][5]);
                item.addProperty("image", DataSet.image("programs", DataSet.mainId(s)));
                item.addProperty("number", number++);
                item.addProperty("type", "mainitem");
                items.add(item);
                if (page && number == 3 && !DataSet.LISTS[l][4].isEmpty()) {
                    JsonObject ad = entry("adslot", null);
                    ad.addProperty("slot", DataSet.LISTS[l][4]);
                    items.add(ad);
                }
            }
        }
        String title = DataSet.LISTS[l][1];
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("type", "ranked");
        o.add("items", items);
        o.addProperty("title", title);
        o.addProperty("shareText", title + " in de tv-gids");
        o.addProperty("description", DataSet.LISTS[l][3]);
        o.addProperty("subtitle", "Deze week");
        o.addProperty("long_description", "Gekozen door de redactie.");
        o.addProperty("image", DataSet.image("lists", id));
        return o;
    }

    /** The collection of the data set's row c (null for -1): its articles, shows and list. */
    private static JsonObject collection(int c) {
        if (c < 0) {
            return null;
        }
        int id = Integer.parseInt(DataSet.COLLECTIONS[c][0]);
        JsonArray items = new JsonArray();
        for (String article : DataSet.COLLECTIONS[c][2].split(",")) {
            int a = index(DataSet.ARTICLES, article);
            JsonObject data = new JsonObject();
            data.addProperty("id", Integer.parseInt(DataSet.ARTICLES[a][0]));
            data.addProperty("title", DataSet.ARTICLES[a][1]);
            data.addProperty("category", DataSet.ARTICLES[a][2]);
            data.addProperty("image", DataSet.image("articles", Integer.parseInt(DataSet.ARTICLES[a][0])));
            JsonObject item = new JsonObject();
            item.addProperty("type", "article");
            item.add("item", data);
            items.add(item);
        }
        for (String show : DataSet.COLLECTIONS[c][3].split(",")) {
            int s = Integer.parseInt(show);
            JsonObject data = new JsonObject();
            data.addProperty("id", DataSet.mainId(s));
            data.addProperty("title", DataSet.SHOWS[s][0]);
            data.addProperty("description", DataSet.SHOWS[s][5]);
            data.addProperty("image", DataSet.image("programs", DataSet.mainId(s)));
            JsonObject item = new JsonObject();
            item.addProperty("type", "mainitem");
            item.add("item", data);
            items.add(item);
        }
        JsonObject html = new JsonObject();
        html.addProperty("type", "html");
        html.addProperty("title", "Van de redactie");
        html.addProperty("content", "<p>Deze week kozen we voor spanning en humor.</p>");
        items.add(html);
        JsonObject list = list(index(DataSet.LISTS, DataSet.COLLECTIONS[c][4]), false);
        list.addProperty("type", "list");
        list.addProperty("itemCount", list.getAsJsonArray("items").size());
        items.add(list);
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(id));
        o.addProperty("title", DataSet.COLLECTIONS[c][1]);
        o.addProperty("subtitle", "Door de redactie");
        o.addProperty("intro", "Films, series en nieuws die je niet mag missen.");
        o.addProperty("image", DataSet.image("collections", id));
        o.add("items", items);
        o.add("tags", new JsonArray());
        o.addProperty("adverts", true);
        o.addProperty("itemCount", items.size());
        return o;
    }

    // ---- search ----

    private static boolean matches(String text, String term) {
        return !term.isEmpty() && text.toLowerCase(Locale.ROOT).contains(term.toLowerCase(Locale.ROOT));
    }

    /** Today's and later broadcasts, articles and channels whose title or name holds term. */
    private static JsonObject search(String term) {
        JsonArray results = new JsonArray();
        for (int day = 0; day <= 2; day++) {
            for (Slot slot : DataSet.allSlots(day)) {
                if (matches(DataSet.SHOWS[slot.show][0], term) && slot.end * 1000 > System.currentTimeMillis()) {
                    JsonObject o = new JsonObject();
                    o.addProperty("item_type", "program");
                    o.addProperty("item_id", String.valueOf(slot.databaseId()));
                    o.addProperty("title", DataSet.SHOWS[slot.show][0]);
                    o.addProperty("img", DataSet.image("programs", DataSet.mainId(slot.show)));
                    o.addProperty("ps", String.valueOf(slot.start));
                    results.add(o);
                }
            }
        }
        for (String[] article : DataSet.ARTICLES) {
            if (matches(article[1], term)) {
                JsonObject o = new JsonObject();
                o.addProperty("item_type", "article");
                o.addProperty("item_id", article[0]);
                o.addProperty("title", article[1]);
                o.addProperty("img", DataSet.image("articles", Integer.parseInt(article[0])));
                results.add(o);
            }
        }
        JsonArray channels = new JsonArray();
        for (String[] channel : DataSet.CHANNELS) {
            if (matches(channel[1], term)) {
                JsonObject o = new JsonObject();
                o.addProperty("main_id", channel[0]);
                o.addProperty("title", channel[1]);
                o.addProperty("ch_short", channel[2]);
                o.addProperty("default", Boolean.parseBoolean(channel[3]));
                channels.add(o);
            }
        }
        JsonObject o = new JsonObject();
        o.add("best_result", results.size() > 0 ? results.get(0) : null);
        o.add("results", results);
        o.add("channels", channels);
        return o;
    }

    /** Search v2: shows, articles, channels and providers matching q; popular shows without q. */
    private static JsonObject appSearch(String q) {
        JsonArray results = new JsonArray();
        JsonArray suggestions = new JsonArray();
        boolean popular = q == null || q.isEmpty();
        for (int s = 0; s < DataSet.SHOWS.length; s++) {
            String[] show = DataSet.SHOWS[s];
            if (popular ? s % 3 == 1 : matches(show[0], q)) {
                JsonObject o = new JsonObject();
                o.addProperty("id", String.valueOf(DataSet.mainId(s)));
                o.addProperty("type", "main_item");
                o.addProperty("title", show[0]);
                o.addProperty("image", DataSet.image("programs", DataSet.mainId(s)));
                o.addProperty("genre", DataSet.GENRES[Integer.parseInt(show[2]) - 1][1]);
                o.addProperty("category", show[1].isEmpty() ? "programma" : show[1]);
                o.addProperty("year", 2020 + s % 6);
                results.add(o);
                suggestions.add(show[0]);
            }
        }
        if (!popular) {
            for (String[] article : DataSet.ARTICLES) {
                if (matches(article[1], q)) {
                    results.add(searchResult(article[0], "article", article[1], DataSet.image("articles", Integer.parseInt(article[0]))));
                }
            }
            for (String[] channel : DataSet.CHANNELS) {
                if (matches(channel[1], q)) {
                    results.add(searchResult(channel[0], "channel", channel[1], DataSet.image("channels", Integer.parseInt(channel[0]))));
                }
            }
            for (String[] provider : DataSet.STREAMING) {
                if (matches(provider[1], q)) {
                    results.add(searchResult(provider[0], "provider", provider[1], DataSet.image("providers", Integer.parseInt(provider[0]))));
                }
            }
        }
        JsonObject o = new JsonObject();
        o.add("suggestions", suggestions);
        o.add("results", results);
        return o;
    }

    private static JsonObject searchResult(String id, String type, String title, String image) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("type", type);
        o.addProperty("title", title);
        o.addProperty("image", image);
        return o;
    }

    // ---- ads ----

    /**
     * The providers of each page's slots r1..r3, so that every technology the SDK's configs handle
     * is loaded from the app's lists; other pages have DFP.
     */
    private static final Map<String, String[]> AD_PROVIDERS = Map.of(
            "home", new String[]{"dfp", "privivan", "teads"},
            "nustraks", new String[]{"dfp", "dfp", "teads"},
            "filmseries", new String[]{"teads", "privivan", "dfp"},
            "streaming", new String[]{"teads", "dfp", "privivan"},
            "list", new String[]{"disabled", "dfp", "dfp"});

    /**
     * One JSON ad config per slot (r1..r3) for the page, targeted on page, item and channel: r1 a
     * 320x50 banner, the others 300x250. Each carries the fields of every provider; the SDK reads
     * those of the provider it names.
     */
    private Answer adConfigs(Request r) {
        JsonObject configs = new JsonObject();
        String[] providers = AD_PROVIDERS.getOrDefault(r.group(1), new String[]{"dfp", "dfp", "dfp"});
        for (int i = 0; i < providers.length; i++) {
            String slot = "r" + (i + 1);
            JsonObject config = new JsonObject();
            config.addProperty("provider", providers[i]);
            config.addProperty("adUnitAndroid", "/1234/ellano/" + r.group(1) + "/" + slot);
            config.addProperty("inventoryCodeAndroid", "ellano_" + r.group(1) + "_" + slot);
            config.addProperty("slotName", slot);
            config.addProperty("contentUrl", "https://www.example.org/" + r.group(1));
            JsonArray sizes = new JsonArray();
            JsonObject size = new JsonObject();
            size.addProperty("width", i == 0 ? 320 : 300);
            size.addProperty("height", i == 0 ? 50 : 250);
            sizes.add(size);
            config.add("sizes", sizes);
            JsonObject targeting = new JsonObject();
            targeting.addProperty("page", r.group(1));
            targeting.addProperty("slot", slot);
            targeting.addProperty("item", r.group(2));
            targeting.addProperty("channel", r.group(3));
            config.add("targeting", targeting);
            configs.add(slot, config);
        }
        JsonObject o = new JsonObject();
        o.add("configs", configs);
        return ok(o);
    }

    /**
     * The data set's images: a small solid-colour PNG (a plain placeholder) whose hue follows from
     * the path, so that channels, providers and programmes differ.
     */
    private static Answer image(String path) {
        BufferedImage image = new BufferedImage(160, 90, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((path.hashCode() & 0xffff) / 65536f, 0.6f, 0.75f);
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return new Answer(200, null, png.toByteArray());
    }

    // ---- accounts ----

    private static String string(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static Answer unauthorized() {
        return error(401, "invalid_grant", "Log in first");
    }

    private Account accountByToken(String token, boolean refresh) {
        for (Account account : accounts.values()) {
            if (token.equals(refresh ? account.refreshToken : account.accessToken)) {
                return account;
            }
        }
        return null;
    }

    /** Password, refresh-token and Facebook grants; answers the user with fresh tokens. */
    private Answer login(Request r) {
        JsonObject body = r.json();
        String grant = string(body, "grant_type");
        Account account;
        if ("refresh_token".equals(grant)) {
            String refreshToken = string(body, "refresh_token");
            account = refreshToken == null ? null : accountByToken(refreshToken, true);
            if (account == null) {
                return error(400, "invalid_grant", "Unknown refresh token");
            }
        } else if ("facebook".equals(grant)) {
            String facebookToken = string(body, "facebook_token");
            if (facebookToken == null || facebookToken.isEmpty()) {
                return error(400, "invalid_grant", "No Facebook token");
            }
            String key = "facebook:" + facebookToken;
            account = accounts.get(key);
            if (account == null) {
                account = new Account();
                account.id = String.valueOf(accounts.size() + 1);
                account.email = key;
                account.user.addProperty("app_setup", false);
                accounts.put(key, account);
            }
        } else {
            String username = string(body, "username");
            account = username == null ? null : accounts.get(username.toLowerCase(Locale.ROOT));
            if (account == null) {
                return error(400, "invalid_login", "Unknown e-mail address");
            }
            if (!account.password.equals(string(body, "password"))) {
                return error(400, "invalid_grant", "Wrong password");
            }
        }
        account.accessToken = "at-" + UUID.randomUUID();
        account.refreshToken = "rt-" + UUID.randomUUID();
        JsonObject user = user(account);
        user.addProperty("access_token", account.accessToken);
        user.addProperty("refresh_token", account.refreshToken);
        user.addProperty("token_type", "bearer");
        user.addProperty("expires_in", 3600);
        user.addProperty("scope", "app");
        return ok(user);
    }

    private static JsonObject user(Account account) {
        JsonObject user = account.user.deepCopy();
        user.addProperty("user_id", account.id);
        user.addProperty("email", account.email);
        return user;
    }

    /** A password change (UserPassword) or new settings (User), which are kept. */
    private Answer update(Request r) {
        if (r.account == null) {
            return unauthorized();
        }
        JsonObject body = r.json();
        if (body.has("password")) {
            if (!r.account.password.equals(string(body, "current_password"))) {
                return error(400, "invalid_password", "Wrong current password");
            }
            r.account.password = string(body, "password");
            return ok(null);
        }
        for (Map.Entry<String, JsonElement> field : body.entrySet()) {
            if (!Arrays.asList("user_id", "email", "access_token", "refresh_token", "token_type", "expires_in", "scope")
                    .contains(field.getKey())) {
                r.account.user.add(field.getKey(), field.getValue());
            }
        }
        r.account.user.addProperty("app_setup", true);
        return ok(null);
    }

    private static JsonArray likes(Map<String, Integer> likes) {
        JsonArray array = new JsonArray();
        for (Map.Entry<String, Integer> like : likes.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("item_id", like.getKey());
            o.addProperty("like_value", like.getValue());
            array.add(o);
        }
        return array;
    }

    /** The saved items in the listing form (the item's own fields nested under "item"). */
    private static JsonArray storedItems(Account account) {
        JsonArray array = new JsonArray();
        for (JsonObject saved : account.storedItems.values()) {
            JsonObject o = new JsonObject();
            for (String key : new String[]{"item_type", "item_id", "main_id", "must_notify"}) {
                if (saved.has(key)) {
                    o.add(key, saved.get(key));
                }
            }
            o.addProperty("is_serie", saved.has("series") && saved.get("series").getAsBoolean());
            if (saved.has("notification_time")) {
                o.add("n_time", saved.get("notification_time"));
            }
            if (saved.has("isType")) {
                o.add("is_type", saved.get("isType"));
            }
            JsonObject item = new JsonObject();
            String[][] fields = {{"title", "title"}, {"description", "descr"}, {"supplierId", "supplier_id"},
                    {"channelId", "ch_id"}, {"programStart", "s"}, {"genreId", "g_id"}, {"image", "img"},
                    {"onDemandLogo", "logo_ondemand"}, {"onDemandLogoDark", "logo_ondemand_dark"}};
            for (String[] field : fields) {
                if (saved.has(field[0])) {
                    item.add(field[1], saved.get(field[0]));
                }
            }
            // a saved broadcast is kept as a reference: its programme's fields come from the data set
            Slot slot = "program".equals(string(saved, "item_type")) && string(saved, "item_id").matches("\\d+")
                    ? DataSet.slot(Integer.parseInt(string(saved, "item_id"))) : null;
            if (slot != null) {
                JsonObject program = DataSet.program(slot);
                o.add("main_id", program.get("main_id"));
                for (String key : new String[]{"title", "img", "ch_id"}) {
                    item.add(key, program.get(key));
                }
            }
            o.add("item", item);
            array.add(o);
        }
        return array;
    }

    /** My guide: saved items, today's programmes of the user's genres, and on-demand tips. */
    private JsonObject mijnGids(Account account) {
        List<String> genres = Arrays.asList(account.user.has("genres") && !account.user.get("genres").isJsonNull()
                ? account.user.get("genres").getAsString().split(",") : new String[0]);
        JsonObject byGenre = new JsonObject();
        JsonObject carrousel = new JsonObject();
        JsonObject onDemand = new JsonObject();
        for (String[] genre : DataSet.GENRES) {
            if (!genres.contains(genre[0])) {
                continue;
            }
            List<JsonObject> programs = new ArrayList<>();
            for (Slot slot : DataSet.allSlots(0)) {
                if (DataSet.SHOWS[slot.show][2].equals(genre[0]) && programs.size() < 10) {
                    programs.add(DataSet.program(slot));
                }
            }
            byGenre.add(genre[1], DataSet.array(programs));
            // keyed by genre name, as the "for you" screen reads them: the genre's first programmes
            // and its on-demand tips
            carrousel.add(genre[1], DataSet.array(programs.subList(0, Math.min(3, programs.size()))));
            List<JsonObject> tips = new ArrayList<>();
            for (JsonObject tip : onDemandTips(null)) {
                if (tip.get("g_id").getAsString().equals(genre[0])) {
                    tips.add(tip);
                }
            }
            onDemand.add(genre[1], DataSet.array(tips));
        }
        JsonObject o = new JsonObject();
        o.add("stored", storedItems(account));
        o.add("genres", byGenre);
        o.add("carrousel", carrousel);
        o.add("ondemand", onDemand);
        return o;
    }
}
