// Shared by the ad SDK stand-ins (com.bytedance.sdk.openadsdk, com.qq.e): the placeholder an ad shows
// (a solid coloured block with the word 广告), delivery on the main thread, and the full-screen dialog.
package adstub;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class AdPlaceholder {
    public static final int TT_COLOR = 0xFF1565C0;
    public static final int GDT_COLOR = 0xFF2E7D32;

    public static View view(Context context, int color) {
        TextView view = new TextView(context);
        view.setText("广告");
        view.setTextColor(0xFFFFFFFF);
        view.setTextSize(20);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(color);
        int pad = (int) (24 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static void showDialog(Activity activity, View content, Runnable onDismiss) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(content);
        if (onDismiss != null) {
            dialog.setOnDismissListener(d -> onDismiss.run());
        }
        dialog.show();
    }
}
