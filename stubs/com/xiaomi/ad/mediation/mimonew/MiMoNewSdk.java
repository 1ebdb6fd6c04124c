// Stand-in for Xiaomi's ad SDK: only what XiaoMiRewardVideo calls; a real app uses Xiaomi's own.
package com.xiaomi.ad.mediation.mimonew;

import android.content.Context;

import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;

public class MiMoNewSdk {
    public static void init(Context context, String appId, String appName, MIMOAdSdkConfig config,
                            IMediationConfigInitListener listener) {
        // Answers synchronously here; the real SDK reports initialization later, asynchronously.
        if (context != null && appId != null) {
            listener.onSuccess();
        } else {
            listener.onFailed(-1);
        }
    }
}
