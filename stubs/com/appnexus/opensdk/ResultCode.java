/* Stand-in for the Xandr/AppNexus mobile SDK (com.appnexus.opensdk), not the real library: a banner loads into a plain view of the requested size. */
package com.appnexus.opensdk;

public final class ResultCode {
    public static final int SUCCESS = 0;
    public static final int INVALID_REQUEST = 1;
    public static final int UNABLE_TO_FILL = 2;
    public static final int NETWORK_ERROR = 4;
    public static final int INTERNAL_ERROR = 5;

    private final int code;
    private final String message;

    private ResultCode(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public static ResultCode getNewInstance(int code, String message) { return new ResultCode(code, message); }

    public int getCode() { return code; }
    public String getMessage() { return message; }
}
