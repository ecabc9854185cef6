// Stands in for the Tencent GDT (优量汇) ad SDK's NativeExpressADView: a view holding the placeholder;
// render() reports onRenderSuccess.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import adstub.AdPlaceholder;

public class NativeExpressADView extends FrameLayout {
    private final NativeExpressAD.NativeExpressADListener listener;

    NativeExpressADView(Context context, ADSize size, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.listener = listener;
        setLayoutParams(new ViewGroup.LayoutParams(size.width, size.height));
        addView(AdPlaceholder.view(context, AdPlaceholder.GDT_COLOR));
    }

    public void render() {
        AdPlaceholder.post(() -> listener.onRenderSuccess(this));
    }
}
