// Stand-in for Appnext's click callback.
package com.appnext.core.callbacks;

public interface OnAdClicked {
    void adClicked();
}
