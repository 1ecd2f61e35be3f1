// Stand-in for Facebook Audience Network's banner: an amber block, 320 by 50dp
// (standin.AdBlockView), that reports onAdLoaded later on the main thread.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import standin.AdBlockView;

public class AdView extends AdBlockView implements Ad {
    private AdListener listener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context, null, 0xFFFFB300, 320, 50);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdLoaded(this);
            }
        });
    }
}
