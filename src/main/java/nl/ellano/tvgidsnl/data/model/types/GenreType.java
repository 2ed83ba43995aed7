/*
 * Maps numeric genre id strings to enum constants and to display labels. getName finds the
 * constant through getType before building the label, so both methods accept the same id strings.
 */
package nl.ellano.tvgidsnl.data.model.types;

public enum GenreType {

    AMUSEMENT("1"),
    ANIMATIE("2"),
    COMED("3"),
    DOCUMENTAIRE("4"),
    EROTIEK("5"),
    FILM("6"),
    INFORMATIEF("7"),
    JEUGD("8"),
    KUNST_CULTUUR("9"),
    MISDAAD("10"),
    MUZIEK("11"),
    NATUUR("12"),
    NIEUWS_ACTUALITEITEN("13"),
    OVERIGE("14"),
    RELIGIEUS("15"),
    SERIE_SOAP("16"),
    SPORT("17"),
    THEATER("18"),
    WETENSCHAP("19"),
    NET_GEMIST("20"),
    POPULAIR("21"),
    AUTO("23");

    String id;

    GenreType(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    /**
     * Scans values() in declaration order, comparing ids with equals. It returns null when nothing
     * matches, for example for "22", which no constant carries, or for a null id.
     */
    public static GenreType getType(String id) {
        GenreType result = null;
        for (GenreType type : values()) {
            if (type.getId().equals(id)) {
                result = type;
                break;
            }
        }
        return result;
    }

    public static String getName(String id) {
        // Unknown ids leave this empty, so getName returns "" rather than null.
        String result = "";
        GenreType type = getType(id);
        if (type != null) {
            switch (type) {
                case KUNST_CULTUUR:
                    result = "Kunst/Cultuur";
                    break;
                case NIEUWS_ACTUALITEITEN:
                    result = "Nieuws/Actualiteiten";
                    break;
                case SERIE_SOAP:
                    result = "Serie/Soap";
                    break;
                case NET_GEMIST:
                    result = "Net Gemist";
                    break;
                default:
                    // Keeps the first letter and lowercases the rest, so id "11" (MUZIEK) becomes
                    // "Muziek" and id "1" becomes "Amusement".
                    result = type.name().substring(0, 1) + type.name().substring(1).toLowerCase();
                    break;
            }
        }
        return result;
    }

}
