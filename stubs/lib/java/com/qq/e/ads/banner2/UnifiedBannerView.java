// Stands in for the Tencent GDT (优量汇) ad SDK's UnifiedBannerView: a banner view holding the placeholder;
// loadAD() answers onADReceive on the main thread, or onNoAD for an empty position id.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.FrameLayout;

import adstub.AdPlaceholder;

import com.qq.e.comm.util.AdError;

public class UnifiedBannerView extends FrameLayout {
    private final String posId;
    private final UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.posId = posId;
        this.listener = listener;
        addView(AdPlaceholder.view(activity, AdPlaceholder.GDT_COLOR));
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
}
