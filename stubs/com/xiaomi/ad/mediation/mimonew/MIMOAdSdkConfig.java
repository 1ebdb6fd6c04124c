// Stand-in for Xiaomi's ad SDK: only what XiaoMiRewardVideo calls; a real app uses Xiaomi's own.
package com.xiaomi.ad.mediation.mimonew;

public class MIMOAdSdkConfig {
    public static class Builder {
        public MIMOAdSdkConfig build() {
            return new MIMOAdSdkConfig();
        }
    }
}
