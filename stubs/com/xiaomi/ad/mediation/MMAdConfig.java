// Stand-in for Xiaomi's ad SDK: only what XiaoMiRewardVideo calls; a real app uses Xiaomi's own.
package com.xiaomi.ad.mediation;

import android.app.Activity;

public class MMAdConfig {
    public boolean supportDeeplink;
    public int imageHeight, imageWidth, viewWidth, viewHeight, rewardCount;
    public String rewardName;

    public void setRewardVideoActivity(Activity activity) {
    }
}
