// Stands in for the Tencent GDT (优量汇) ad SDK's UnifiedBannerADListener (the callbacks AdBanner uses).
package com.qq.e.ads.banner2;

import com.qq.e.comm.util.AdError;

public interface UnifiedBannerADListener {
    void onNoAD(AdError adError);

    void onADReceive();
}
