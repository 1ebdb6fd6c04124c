// Stand-in for Xiaomi's ad SDK: only what XiaoMiRewardVideo calls; a real app uses Xiaomi's own.
package com.xiaomi.ad.mediation.rewardvideoad;

public class MMAdReward {
}
