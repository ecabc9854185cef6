package com.vellevio.movie.ad;

public class AdNewConfig {
    public boolean localBlock = true; //是否在前端校验区域
    public int code;
    public AdID data;

    public static class AdID {
        public AdPosId mainPosId;
        public AdPosId fallbackPosId;
    }

    public static class AdPosId {
        public int platform; //平台id，1：穿山甲，2：优量汇
        public String openAppId;
        public String posId;
    }
}
