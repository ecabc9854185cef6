// Stands in for the Pangle (TT) ad SDK's TTNativeExpressAd: an express ad whose view is a placeholder;
// render() reports success, showInteractionExpressAd shows it in a dialog; a tap on the placeholder
// stands for choosing a dislike reason.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import adstub.AdPlaceholder;

public class TTNativeExpressAd {
    private final View expressAdView;
    private AdInteractionListener listener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;

    TTNativeExpressAd(Context context) {
        expressAdView = AdPlaceholder.view(context, AdPlaceholder.TT_COLOR);
    }

    public View getExpressAdView() {
        return expressAdView;
    }

    public void setExpressInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        this.dislikeCallback = callback;
        expressAdView.setOnClickListener(v -> dislikeCallback.onSelected(0, "不感兴趣", false));
    }

    public void render() {
        AdPlaceholder.post(() -> {
            if (listener != null) {
                listener.onRenderSuccess(expressAdView, expressAdView.getWidth(), expressAdView.getHeight());
            }
        });
    }

    public void showInteractionExpressAd(Activity activity) {
        AdPlaceholder.showDialog(activity, expressAdView, () -> {
            if (listener != null) {
                listener.onAdDismiss();
            }
        });
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);

        void onAdDismiss();
    }
}
