package com.vellevio.movie.ad;

import android.app.Activity;
import android.widget.FrameLayout;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import rxhttp.wrapper.param.RxHttp;

public class AdSdk {
    private static AdSdk adSdk;
    private AdConfig config;
    private boolean isAdOpen = false;

    private AdSdk() {

    }

    public void initAdSdk() {
        initConfigAndSDK();
    }

    public static AdSdk getInstance() {
        if (adSdk == null) {
            adSdk = new AdSdk();
        }
        return adSdk;
    }

    public boolean isAdOpen() {
        if (!isAdOpen) {
            initConfigAndSDK();
        }
        return isAdOpen;
    }


    public void showQQNative(Activity activity, FrameLayout adContainer) {
        new AdNative(activity, adContainer).show();
    }

    public void loadFeed(Activity activity, int picCount, AdFeed.OnAdListInterface onAdListInterface) {
        new AdFeed(activity, picCount, onAdListInterface).loadFeed();
    }

    public void showNewInter(Activity activity) {
        new AdNewInter(activity).show();
    }

    public void showReward(Activity activity) {
        new AdReward(activity).show();
    }

    public void showBanner(Activity activity, FrameLayout adContainer) {
        new AdBanner(activity, adContainer).show();
    }

    public void showInterAd(Activity activity) {
        new AdInter(activity).show();
    }


    public void updateConfig(AdConfig config) {
        this.config = config;
    }

    private void initConfigAndSDK() {
        RxHttp.get("https://ad.example:3003/app/pos")
                .add("adType", AdPosConst.SPLASH)
                .add("ch", "huawei")
                .add("version", 1002)
                .add("appId", "com.vellevio.movie")
                .asClass(AdNewConfig.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(adNewConfig -> {
                    this.isAdOpen = adNewConfig != null && adNewConfig.code == 0 && adNewConfig.data != null && adNewConfig.data.mainPosId != null;
                }, Throwable::printStackTrace);
    }


}
