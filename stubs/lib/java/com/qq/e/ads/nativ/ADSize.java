// Stands in for the Tencent GDT (优量汇) ad SDK's ADSize: the size of a native express ad view
// (-1 full width, -2 auto height, as layout params take them).
package com.qq.e.ads.nativ;

public class ADSize {
    final int width;
    final int height;

    public ADSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
