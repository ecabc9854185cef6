/*
 * Loads a batch of native feed ads and hands them to a caller's OnAdListInterface. loadFeed asks
 * AdNet for the feed positions, keeps the main and fallback ids and loads the main one on its
 * platform. Platform 1 uses the TT SDK's native express ads, 2 uses GDT's NativeExpressAD; both
 * request count ads. A failure before any list arrives loads the fallback once, guarded by errCnt.
 * No render is started here, and the lists are passed on as delivered.
 */
package com.vellevio.movie.ad;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;

import java.util.List;

// 信息流广告
public class AdFeed {
    private final Activity activity;
    /**
     * Given as the ad count to whichever platform serves the feed; AdsTest asks for 3.
     */
    private final int count;
    private final OnAdListInterface onAdListInterface;
    /**
     * Never reset, so each AdFeed falls back at most once.
     */
    int errCnt = 0;
    AdNewConfig.AdPosId mainPosId;
    AdNewConfig.AdPosId fallbackPosId;

    public AdFeed(Activity activity, int count, OnAdListInterface onAdListInterface) {
        this.activity = activity;
        this.count = count;
        this.onAdListInterface = onAdListInterface;
    }

    public void loadFeed() {
        AdNet.getAdPos(AdPosConst.FEED, adID -> {
            // Null means no feed ads, and the listener is then never called.
            if (adID == null) {
                return;
            }
            mainPosId = adID.mainPosId;
            fallbackPosId = adID.fallbackPosId;
            loadAd(mainPosId);
        });
    }

    private void loadAd(AdNewConfig.AdPosId adPosId) {
        // A null fallback or an unknown platform loads nothing, and no listener method fires.
        if (adPosId != null) {
            if (adPosId.platform == 1) {
                loadTTAd(adPosId.openAppId, adPosId.posId);
            }
            if (adPosId.platform == 2) {
                loadQQAd(adPosId.openAppId, adPosId.posId);
            }
        }
    }

    private void loadQQAd(String openAppId, String posId) {
        GDTAdSdk.init(activity, openAppId);
        NativeExpressAD nativeExpressAD = new NativeExpressAD(activity, new ADSize(-1, -2), posId, new NativeExpressAD.NativeExpressADListener() {
            @Override
            public void onADLoaded(List<NativeExpressADView> list) {
                // The list goes straight to the caller. The render callbacks below are empty, so
                // render results are not watched here.
                onAdListInterface.onQQAd(list);
            }

            @Override
            public void onNoAD(AdError adError) {
                // Only the first no-ad answer switches to the fallback.
                if (errCnt == 0) {
                    errCnt++;
                    loadAd(fallbackPosId);
                }
            }

            @Override
            public void onRenderFail(NativeExpressADView nativeExpressADView) {
            }

            @Override
            public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
            }

            @Override
            public void onADExposure(NativeExpressADView nativeExpressADView) {
            }

            @Override
            public void onADClicked(NativeExpressADView nativeExpressADView) {
            }

            @Override
            public void onADClosed(NativeExpressADView nativeExpressADView) {
            }

            @Override
            public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
            }

            @Override
            public void onADOpenOverlay(NativeExpressADView nativeExpressADView) {
            }

            @Override
            public void onADCloseOverlay(NativeExpressADView nativeExpressADView) {
            }
        });
        // Requests count ads; the answer comes back in onADLoaded or onNoAD.
        nativeExpressAD.loadAD(count);
    }

    private void loadTTAd(String openAppId, String posId) {
        initTTSDK(openAppId, new TTAdSdk.InitCallback() {
            @Override
            public void success() {
                TTAdManager ttAdManager = TTAdSdk.getAdManager();
                // Reached once the SDK is initialised, either at once or after its init.
                ttAdManager.requestPermissionIfNecessary(activity);
                TTAdNative mTTAdNative = ttAdManager.createAdNative(activity);
                AdSlot adSlot = new AdSlot.Builder()
                        .setCodeId(posId)
                        .setSupportDeepLink(true)
                        .setAdCount(count)
                        .setExpressViewAcceptedSize(350, 0)
                        .build();
                mTTAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        if (errCnt == 0) {
                            errCnt++;
                            loadAd(fallbackPosId);
                        }
                    }

                    @Override
                    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                        // Unlike the banner, an empty or null list is passed on unchanged, and no
                        // fallback is taken for it.
                        onAdListInterface.onTTAd(ads);
                    }
                });
            }

            @Override
            public void fail(int code, String error) {
                // An SDK init failure uses up the single allowed fallback as well.
                if (errCnt == 0) {
                    errCnt++;
                    loadAd(fallbackPosId);
                }
            }
        });
    }

    private void initTTSDK(String openAppId, TTAdSdk.InitCallback initCallback) {
        // Same init path as the banner: an immediate callback when the SDK is ready, else an init
        // with this app id.
        if (TTAdSdk.isInitSuccess()) {
            initCallback.success();
        } else {
            TTAdSdk.init(activity,
                    new TTAdConfig.Builder()
                            .appId(openAppId)
                            .directDownloadNetworkType(4)
                            .supportMultiProcess(false)
                            .useTextureView(true)
                            .asyncInit(true)
                            .appName("日剧影视TV")
                            .build(),
                    initCallback);
        }
    }

    /**
     * A successful load reaches onTTAd or onQQAd, depending on which platform delivered the ads.
     */
    public interface OnAdListInterface {
        void onTTAd(List<TTNativeExpressAd> ads);

        void onQQAd(List<NativeExpressADView> ads);
    }
}
