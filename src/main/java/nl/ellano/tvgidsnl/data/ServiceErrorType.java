package nl.ellano.tvgidsnl.data;

/**
 * The failures the API names in the "error" field of an error body; UNKNOWN for any other
 * failure, a network error included.
 */
public enum ServiceErrorType {

    USER_NOT_VALIDATED("user_not_validated"),
    USER_EXISTS("user_exists"),
    INVALID_GRANT("invalid_grant"),
    INVALID_LOGIN("invalid_login"),
    INVALID_PASSWORD("invalid_password"),
    UNKNOWN("unknown");

    private final String code;

    ServiceErrorType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public static ServiceErrorType fromCode(String code) {
        for (ServiceErrorType type : values()) {
            if (type.code.equals(code)) {
                return type;
            }
        }
        return UNKNOWN;
    }
}
