// Stand-in for Facebook Audience Network's AdError. The blank ads of these stand-ins never fail.
package com.facebook.ads;

public class AdError {
    private final int errorCode;

    public AdError(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
