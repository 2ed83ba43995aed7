/*
 * Maps the lowercase id strings "film" and "serie" to their enum constants.
 */
package nl.ellano.tvgidsnl.data.model.types;

public enum  ProgramType {

    FILM("film"),
    SERIE("serie");

    String id;

    ProgramType(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    /**
     * Needs an exact, case-sensitive match on id, and returns null for anything else, such as
     * "Film" or null.
     */
    public static ProgramType getType(String id) {
        ProgramType result = null;
        for (ProgramType type : values()) {
            if (type.getId().equals(id)) {
                result = type;
                break;
            }
        }
        return result;
    }

}
