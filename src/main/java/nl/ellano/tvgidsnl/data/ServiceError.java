package nl.ellano.tvgidsnl.data;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * A failed API request: the type the error body names, with its description as message.
 */
public class ServiceError extends Exception {

    private final ServiceErrorType errorType;

    public ServiceError(ServiceErrorType errorType, String message) {
        super(message);
        this.errorType = errorType;
    }

    public ServiceErrorType getErrorType() {
        return errorType;
    }

    public static ServiceError unknownError() {
        return new ServiceError(ServiceErrorType.UNKNOWN, null);
    }

    /**
     * Reads an error body such as {"error": "user_exists", "error_description": "..."}. A body
     * without an "error" string gives UNKNOWN; a body that is no JSON object throws.
     */
    public static ServiceError parseErrorBody(String body) {
        JsonObject json = JsonParser.parseString(body).getAsJsonObject();
        JsonElement error = json.get("error");
        JsonElement description = json.get("error_description");
        String code = error != null && error.isJsonPrimitive() ? error.getAsString() : null;
        return new ServiceError(ServiceErrorType.fromCode(code),
                description != null && description.isJsonPrimitive() ? description.getAsString() : code);
    }
}
