// Stand-in for Appnext's close callback.
package com.appnext.core.callbacks;

public interface OnAdClosed {
    void onAdClosed();
}
