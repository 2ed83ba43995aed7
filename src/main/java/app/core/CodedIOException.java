package app.core;

import java.io.IOException;

/**
 * An {@link IOException} that carries an error code.
 */
public final class CodedIOException extends IOException {
    public final int code;

    /**
     * Keeps the given cause and stores code beside it so callers can branch on it.
     */
    public CodedIOException(int code, Exception cause) {
        super(cause);
        this.code = code;
    }
}
