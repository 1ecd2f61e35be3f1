// Stand-in for Google Mobile Ads' AdListener, under the names the app overrides: C() closed,
// G(int) failed to load, T() left the app, V() loaded, W() opened.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void C() {
    }

    public void G(int errorCode) {
    }

    public void T() {
    }

    public void V() {
    }

    public void W() {
    }
}
