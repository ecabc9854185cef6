// Stands in for the Tencent GDT (优量汇) ad SDK's GDTAdSdk: init has nothing to set up here.
package com.qq.e.comm.managers;

import android.content.Context;

public class GDTAdSdk {

    public static void init(Context context, String appId) {
    }
}
