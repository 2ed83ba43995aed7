/*
 * Stand-in for the app's backend (not the real service): the small data set the stand-in API server
 * (ApiServer) answers from. Programmes are laid out per channel and guide day (05:00 to 05:00,
 * Europe/Amsterdam) around the real "today", so the app's day logic works.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

final class DataSet {

    static final TimeZone ZONE = TimeZone.getTimeZone("Europe/Amsterdam");

    /** id, name, short name, shown by default. */
    static final String[][] CHANNELS = {
            {"1", "NPO 1", "NPO1", "true"}, {"2", "NPO 2", "NPO2", "true"}, {"3", "NPO 3", "NPO3", "true"},
            {"4", "RTL 4", "RTL4", "true"}, {"5", "RTL 5", "RTL5", "false"}, {"6", "SBS 6", "SBS6", "true"},
            {"7", "Veronica", "VERO", "false"}, {"8", "Net5", "NET5", "false"}};

    /** id, name. */
    static final String[][] GENRES = {
            {"1", "Film"}, {"2", "Serie"}, {"3", "Nieuws"}, {"4", "Sport"}, {"5", "Documentaire"}, {"6", "Amusement"}};

    /** title, type (film / serie / ""), genre id, rating, minutes, description. */
    static final String[][] SHOWS = {
            {"Het Journaal", "", "3", "", "30", "Het laatste nieuws uit binnen- en buitenland."},
            {"De Zeven Zeeën", "film", "1", "7.4", "120", "Avonturenfilm over een zeilreis om de wereld."},
            {"Polderhuis", "serie", "2", "6.8", "60", "Dramaserie over drie generaties op een boerderij."},
            {"Studio Sport", "", "4", "", "45", "Samenvattingen van de sportdag."},
            {"Noorderlicht", "film", "1", "8.1", "105", "Thriller die zich afspeelt tijdens de poolnacht."},
            {"Wereld in Beeld", "", "5", "", "50", "Documentaire over natuur en klimaat."},
            {"Kookduel", "", "6", "", "40", "Twee koks strijden om de beste maaltijd."},
            {"Havenstad", "serie", "2", "7.9", "55", "Misdaadserie in de Rotterdamse haven."},
            {"De Laatste Trein", "film", "1", "6.5", "95", "Komedie over een gemiste aansluiting."},
            {"Quizavond", "", "6", "", "35", "Spelshow met vragen over het nieuws."},
            {"Stadsdokters", "serie", "2", "7.1", "45", "Het dagelijks leven op een spoedeisende hulp."},
            {"Voetbal Live", "", "4", "", "110", "Live wedstrijd uit de eredivisie."}};

    /** id, name. */
    static final String[][] TV_PROVIDERS = {{"1", "Ziggo"}, {"2", "KPN"}, {"3", "Canal Digitaal"}, {"4", "Odido"}};

    /** id, name, colour, shown by default. */
    static final String[][] STREAMING = {
            {"101", "Netflix", "#E50914", "true"}, {"102", "Videoland", "#FF2C2C", "true"}, {"103", "NPO Start", "#FF6600", "true"},
            {"104", "Disney+", "#113CCF", "false"}};

    /** id, title, category. */
    static final String[][] ARTICLES = {
            {"501", "Nieuwe dramaserie Havenstad krijgt tweede seizoen", "Series"},
            {"502", "De beste films van deze week op tv", "Films"},
            {"503", "Presentator Kookduel stopt na tien jaar", "Tv-nieuws"},
            {"504", "Noorderlicht wint publieksprijs", "Films"},
            {"505", "Zo kijk je het voetbal dit weekend", "Sport"},
            {"506", "Documentairemaker over Wereld in Beeld", "Tv-nieuws"}};

    /** id, title, article ids, show indexes, list id, description (HTML, as the home feed shows it). */
    static final String[][] COLLECTIONS = {
            {"1", "Het beste van deze week", "501,502", "1,4,7,10", "1", "<p>Films, series en nieuws die je niet mag missen.</p>"},
            {"2", "Series om te bingen", "501,503", "2,7,10", "2", "<p>Series die je in een weekend uitkijkt.</p>"}};

    /** id, title, show type, description, ad slot of the list's page ("": none): the ranked lists. */
    static final String[][] LISTS = {
            {"1", "Top films", "film", "De best beoordeelde films", "r1"}, {"2", "Top series", "serie", "De best beoordeelde series", ""}};

    /** slug, title. */
    static final String[][] PAGES = {
            {"app-avsamenvatting", "Samenvatting algemene voorwaarden"}, {"app-algemenevoorwaarden", "Algemene voorwaarden"},
            {"app-cookiestatement", "Cookieverklaring"}, {"app-privacystatement", "Privacyverklaring"},
            {"app-veelgesteldevragen", "Veelgestelde vragen"}, {"app-feedback", "Feedback"},
            {"app-opensource-android", "Opensourcelicenties"}};

    private DataSet() {
    }

    /** Start (05:00, epoch seconds) of the guide day at offset day from the guide day of now. */
    static long dayStart(int day) {
        Calendar c = Calendar.getInstance(ZONE);
        c.add(Calendar.HOUR_OF_DAY, -5);
        c.set(Calendar.HOUR_OF_DAY, 5);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.DAY_OF_YEAR, day);
        return c.getTimeInMillis() / 1000;
    }

    static int mainId(int show) {
        return 1000 + show;
    }

    static int showOfMainId(int mainId) {
        return mainId - 1000;
    }

    /** A broadcast: its show and its place in the schedule. */
    static final class Slot {
        final int channel;
        final int day;
        final int number;
        final int show;
        final long start;
        final long end;

        Slot(int channel, int day, int number, int show, long start, long end) {
            this.channel = channel;
            this.day = day;
            this.number = number;
            this.show = show;
            this.start = start;
            this.end = end;
        }

        /** Unique per broadcast: channel, day (-2..2) and position. */
        int databaseId() {
            return (channel + 1) * 100000 + (day + 2) * 10000 + number;
        }
    }

    /** The schedule of one channel (index) on one guide day, from 05:00 to 05:00. */
    static List<Slot> schedule(int channel, int day) {
        List<Slot> slots = new ArrayList<>();
        long time = dayStart(day);
        long end = time + 24 * 3600;
        int show = Math.floorMod(channel * 5 + day * 3, SHOWS.length);
        for (int n = 0; time < end; n++) {
            long next = Math.min(end, time + Long.parseLong(SHOWS[show][4]) * 60);
            slots.add(new Slot(channel, day, n, show, time, next));
            time = next;
            show = (show + 1 + channel % 3) % SHOWS.length;
        }
        return slots;
    }

    static List<Slot> allSlots(int day) {
        List<Slot> all = new ArrayList<>();
        for (int c = 0; c < CHANNELS.length; c++) {
            all.addAll(schedule(c, day));
        }
        return all;
    }

    /** The broadcast with this database id, or null. */
    static Slot slot(int databaseId) {
        int channel = databaseId / 100000 - 1;
        int day = databaseId / 10000 % 10 - 2;
        int number = databaseId % 10000;
        if (channel < 0 || channel >= CHANNELS.length || day < -2 || day > 2) {
            return null;
        }
        List<Slot> slots = schedule(channel, day);
        return number < slots.size() ? slots.get(number) : null;
    }

    /** The running server's own base (http://localhost:port/), where it serves the images. */
    static String base = "";

    static String image(String kind, int id) {
        return base + "img/" + kind + "/" + id + ".png";
    }

    /** A programme as Program (and Tip) read it. */
    static JsonObject program(Slot s) {
        String[] show = SHOWS[s.show];
        JsonObject o = new JsonObject();
        o.addProperty("db_id", String.valueOf(s.databaseId()));
        o.addProperty("main_id", String.valueOf(mainId(s.show)));
        o.addProperty("title", show[0]);
        o.addProperty("descr", show[5]);
        o.addProperty("s", String.valueOf(s.start));
        o.addProperty("e", String.valueOf(s.end));
        o.addProperty("ch_id", CHANNELS[s.channel][0]);
        if (!show[1].isEmpty()) {
            o.addProperty("is_type", show[1]);
        }
        o.addProperty("g_id", show[2]);
        o.addProperty("genre", GENRES[Integer.parseInt(show[2]) - 1][1]);
        if (!show[3].isEmpty()) {
            o.addProperty("tvg_rating", show[3]);
        }
        o.addProperty("img", image("programs", mainId(s.show)));
        o.addProperty("rerun", s.day < 0 && s.number % 4 == 3);
        if (s.number % 5 == 2) {
            o.addProperty("ei", "tip");
        }
        return o;
    }

    static JsonObject channel(int c) {
        JsonObject o = new JsonObject();
        o.addProperty("ch_id", CHANNELS[c][0]);
        o.addProperty("name", CHANNELS[c][1]);
        o.addProperty("ch_short", CHANNELS[c][2]);
        o.addProperty("default", Boolean.parseBoolean(CHANNELS[c][3]));
        o.addProperty("logo", image("channels", Integer.parseInt(CHANNELS[c][0])));
        return o;
    }

    /** The channel as the newer endpoints give it (NewChannel). */
    static JsonObject newChannel(String[] channel) {
        JsonObject o = new JsonObject();
        o.addProperty("id", Integer.parseInt(channel[0]));
        o.addProperty("name", channel[1]);
        o.addProperty("logo", image("channels", Integer.parseInt(channel[0])));
        o.addProperty("color", channel.length > 2 && channel[2].startsWith("#") ? channel[2] : "#1A1A1A");
        o.addProperty("isDefault", channel.length > 3 && Boolean.parseBoolean(channel[3]));
        return o;
    }

    static JsonObject article(int a) {
        JsonObject o = new JsonObject();
        o.addProperty("article_id", ARTICLES[a][0]);
        o.addProperty("title", ARTICLES[a][1]);
        o.addProperty("cat", ARTICLES[a][2]);
        o.addProperty("img", image("articles", Integer.parseInt(ARTICLES[a][0])));
        return o;
    }

    static JsonArray array(Iterable<JsonObject> items) {
        JsonArray array = new JsonArray();
        for (JsonObject item : items) {
            array.add(item);
        }
        return array;
    }
}
