package com.droidlover.xdroidmvp.net;

/**
 * Replacement of outside code (the XDroidMvp library, not served by any registry): the one error
 * type that ApiSubscriber.onFail receives, with the kind that callers switch on.
 */
public class NetError extends Exception {
    public static final int ParseError = 0;
    public static final int NoConnectError = 1;
    public static final int AuthError = 2;
    public static final int NoDataError = 3;
    public static final int BusinessError = 4;
    public static final int OtherError = 5;

    private final int type;

    public NetError(String message, int type) {
        super(message);
        this.type = type;
    }

    public NetError(Throwable cause, int type) {
        super(cause);
        this.type = type;
    }

    @Override
    public String getMessage() {
        if (getCause() != null && getCause().getMessage() != null) {
            return getCause().getMessage();
        }
        return super.getMessage();
    }

    public int getType() {
        return type;
    }
}
