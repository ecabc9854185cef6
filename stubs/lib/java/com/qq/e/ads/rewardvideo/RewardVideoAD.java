// Stands in for the Tencent GDT (优量汇) ad SDK's RewardVideoAD: loads a placeholder (onError for an empty
// position id), answered on the main thread; showAD() opens it in a dialog.
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import adstub.AdPlaceholder;

import com.qq.e.comm.util.AdError;

public class RewardVideoAD {
    private final String posId;
    private final RewardVideoADListener listener;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        AdPlaceholder.post(() -> {
            if (TextUtils.isEmpty(posId)) {
                listener.onError(new AdError(5004, "no ad for an empty position id"));
            } else {
                listener.onADLoad();
            }
        });
    }

    /**
     * Unlike the SDK, this never calls onReward or onVideoComplete.
     */
    public void showAD(Activity activity) {
        AdPlaceholder.showDialog(activity, AdPlaceholder.view(activity, AdPlaceholder.GDT_COLOR), listener::onADClose);
        listener.onADShow();
    }
}
