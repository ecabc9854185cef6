/*
 * Plain mutable fields; AdNet.gdInfo holds one, which tests overwrite directly.
 */
package com.vellevio.movie.ad;

// IP 定位结果
public class GDInfo {
    public String province;
    public String city;
    public String adcode;
    public String rectangle;
}
