// Stands in for the Pangle (TT) ad SDK's TTRewardVideoAd: showing it opens the placeholder in a dialog.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import adstub.AdPlaceholder;

public class TTRewardVideoAd {

    public void showRewardVideoAd(Activity activity) {
        AdPlaceholder.showDialog(activity, AdPlaceholder.view(activity, AdPlaceholder.TT_COLOR), null);
    }
}
