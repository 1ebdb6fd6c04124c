// Stand-in for Xiaomi's ad SDK: only what XiaoMiRewardVideo calls; a real app uses Xiaomi's own.
package com.xiaomi.ad.mediation;

public class MMAdError {
    public int errorCode;
    public String errorMessage;

    public MMAdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
