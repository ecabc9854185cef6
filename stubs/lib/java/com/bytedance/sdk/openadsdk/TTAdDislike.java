// Stands in for the Pangle (TT) ad SDK's TTAdDislike: the callback of the "not interested" choice.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {

    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
