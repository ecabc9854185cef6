// Stands in for the Tencent GDT (优量汇) ad SDK's UnifiedInterstitialAD: loads a placeholder (onNoAD for an
// empty position id), answered on the main thread; show() opens it in a dialog.
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.text.TextUtils;

import adstub.AdPlaceholder;

import com.qq.e.comm.util.AdError;

public class UnifiedInterstitialAD {
    private final String posId;
    private final UnifiedInterstitialADListener listener;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        AdPlaceholder.post(() -> {
            if (TextUtils.isEmpty(posId)) {
                listener.onNoAD(new AdError(5004, "no ad for an empty position id"));
            } else {
                listener.onADReceive();
            }
        });
    }

    /**
     * Unlike the SDK, onADExposure never comes; only opened and closed.
     */
    public void show(Activity activity) {
        AdPlaceholder.showDialog(activity, AdPlaceholder.view(activity, AdPlaceholder.GDT_COLOR), listener::onADClosed);
        listener.onADOpened();
    }
}
