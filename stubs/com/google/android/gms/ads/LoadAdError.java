/*
 * Stand-in for Google Mobile Ads (play-services-ads), which no registry here serves. Ads never fill:
 * every load reports a no-fill error, so the app runs as it does when no ad is available.
 */
package com.google.android.gms.ads;

public class LoadAdError {

    /** The code the real SDK gives when no ad is available. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private final int code;
    private final String message;

    /**
     * Takes no domain, cause or response info, unlike the SDK's LoadAdError constructor.
     */
    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /** The error every load in this stand-in ends with. */
    public static LoadAdError noFill() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No fill.");
    }
}
