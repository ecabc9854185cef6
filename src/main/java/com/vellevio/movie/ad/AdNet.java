package com.vellevio.movie.ad;

import android.text.TextUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

public class AdNet {
    public static GDInfo gdInfo;
    public static List<String> AD_BLOCK_LIST = new ArrayList<>();
    static {
        AD_BLOCK_LIST.add("东莞");
    }
    //1：启动，2：激励，3，插屏，4：横幅，5：信息流
    public static void getAdPos(int adType, OnAdPosResult adPosResult) {
        getGDInfo((gdInfo)->{
            if (gdInfo == null || TextUtils.isEmpty(gdInfo.city)) {
                adPosResult.onResult(null);
            } else {
                getAdPosReal(adType, adPosResult);
            }
        });
    }

    public static void getGDInfo(OnGDResult onGDResult) {
        if (gdInfo == null) {
            RxHttp.get("https://restapi.amap.com/v3/ip?key=YOUR_AMAP_KEY")
                    .asClass(GDInfo.class)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<GDInfo>() {
                        @Override
                        public void accept(GDInfo mGDInfo) {
                            AdNet.gdInfo = mGDInfo;
                            onGDResult.onResult(gdInfo);
                        }
                    }, throwable -> onGDResult.onResult(null));
        } else {
            onGDResult.onResult(gdInfo);
        }
    }

    public static void getAdPosReal(int adType, OnAdPosResult adPosResult) {
        RxHttp.get("https://ad.example:3003/app/pos")
                .add("adType", adType)
                .add("city", gdInfo.city)
                .add("province", gdInfo.province)
                .add("rectangle", gdInfo.rectangle)
                .add("adcode", gdInfo.adcode)
                .add("ch", "huawei")
                .add("version", 1002)
                .add("appId", "com.vellevio.movie")
                .asClass(AdNewConfig.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(adNewConfig -> {
                    if (adNewConfig.localBlock) {
                        boolean block = false;
                        for (int i = 0; i < AD_BLOCK_LIST.size(); i++) {
                            if (gdInfo.city.contains(AD_BLOCK_LIST.get(i))) {
                                block = true;
                                break;
                            }
                        }
                        if (!block) {
                            adPosResult.onResult(adNewConfig.data);
                        } else {
                            adPosResult.onResult(null);
                        }
                    } else {
                        adPosResult.onResult(adNewConfig.data);
                    }
                }, throwable -> {
                    adPosResult.onResult(null);
                });
    }
    public interface OnAdPosResult {
        void onResult(AdNewConfig.AdID adID);
    }
    public interface OnGDResult {
        void onResult(GDInfo gdInfo);
    }
}
