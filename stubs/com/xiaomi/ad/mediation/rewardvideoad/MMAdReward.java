package com.xiaomi.ad.mediation.rewardvideoad;

/**
 * Stand-in for the ad SDK's reward: the activities read nothing of it.
 */
public class MMAdReward {
}
