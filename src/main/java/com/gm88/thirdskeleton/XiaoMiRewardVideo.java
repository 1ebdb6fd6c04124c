/*
 * Wraps a rewarded-video ad SDK in a lazily created singleton. init starts the SDK and records
 * success in initSuc. preLoadAd requests an ad, which the shared listener stores in
 * mmRewardVideoAd, and showAd plays that stored ad. Outcomes reach the caller through
 * SDKCentral.makeCallBack: 701 when the reward is granted, 702 when no ad is ready. A shown ad is
 * cleared, and closing it or finding none starts a new load, so showAd plays something only after
 * a load has finished.
 */
package com.gm88.thirdskeleton;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;
import com.xiaomi.ad.mediation.mimonew.MIMOAdSdkConfig;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

import org.json.JSONException;
import org.json.JSONObject;

public class XiaoMiRewardVideo {


    /**
     * Holds the latest loaded ad; the load listener sets it, and showing or an error clears it, so
     * null means showAd has nothing to play.
     */
    private MMRewardVideoAd mmRewardVideoAd;

    private final String XmAppid = "YOUR_XIAOMI_APP_ID";
    private final  String XmAdid = "YOUR_XIAOMI_REWARD_AD_ID";
    /**
     * Built once in the constructor and passed to every load, so each successful load replaces
     * mmRewardVideoAd.
     */
    private  MMAdRewardVideo.RewardVideoAdListener mRewardVideoAdListener;
    /**
     * Set only by the SDK init success callback; a failed init leaves it false, and neither
     * preLoadAd nor showAd reads it.
     */
    private boolean initSuc = false;

    public boolean isInitSuc() {
        return initSuc;
    }

    public void setInitSuc(boolean initSuc) {
        this.initSuc = initSuc;
    }

    public XiaoMiRewardVideo()
    {
        // A non-null loaded ad is stored; a null ad or a load error is only logged and leaves any
        // earlier ad in place.
        mRewardVideoAdListener = new MMAdRewardVideo.RewardVideoAdListener() {
            @Override
            public void onRewardVideoAdLoaded(MMRewardVideoAd ad) {

                if (ad != null) {
                    Log.d(TAG, "请求广告成功");
                    mmRewardVideoAd = ad;
                } else {
                    Log.d(TAG, "ad == null");
                }
            }

            @Override
            public void onRewardVideoAdLoadError(MMAdError error) {
                Log.d(TAG, "errorCode=" + error.errorCode + "errorMessage=" + error.errorMessage);
            }
        };
    }

    /**
     * volatile makes a fully built instance visible to threads that read it outside the lock
     * below.
     */
    public volatile static XiaoMiRewardVideo mInstance = null;

    public static XiaoMiRewardVideo getInstance() {

        // The second null check inside the lock stops two threads that both saw null from each
        // creating an instance.
        if (mInstance == null) {
            synchronized (XiaoMiRewardVideo.class) {
                if (mInstance == null) {
                    mInstance = new XiaoMiRewardVideo();
                }
            }
        }
        return mInstance;
    }


    public void init(Context context) {
        // The init result arrives later through the listener, so callers learn of success only via
        // isInitSuc.
        MiMoNewSdk.init(context, XmAppid, "开间服装店",
                new MIMOAdSdkConfig.Builder().build(),
                new IMediationConfigInitListener() {
                    @Override
                    public void onSuccess() {
                        Log.d(TAG, "mediation config init success");
                        setInitSuc(true);
                    }

                    @Override
                    public void onFailed(int errorCode) {
                        Log.d(TAG, "mediation config init failed");

                    }
                });
    }


    public void preLoadAd(Activity activity) {

        // Requests a portrait 1080x1920 ad that grants one unit of the named reward.
        MMAdConfig adConfig = new MMAdConfig();
        adConfig.supportDeeplink = true;
        adConfig.imageHeight = 1920;
        adConfig.imageWidth = 1080;
        adConfig.viewWidth = 1080;
        adConfig.viewHeight = 1920;
        adConfig.rewardCount=1;
        adConfig.rewardName="金币";


        // A new loader is made per call; the ad comes back through mRewardVideoAdListener, not as
        // a return value.
        MMAdRewardVideo mmAdRewardVideo = new MMAdRewardVideo(activity, XmAdid);

        mmAdRewardVideo.onCreate();

        adConfig.setRewardVideoActivity(activity);
        mmAdRewardVideo.load(adConfig, mRewardVideoAdListener);
    }

    /**
     * Stored so the reward callback and the error retry, which run later, send the extra from the
     * most recent showAd call.
     */
    String extra = "";
    public void showAd(String extra, final Activity activity) {
        this.extra = extra;
        if (mmRewardVideoAd != null) {
            mmRewardVideoAd.setInteractionListener(new MMRewardVideoAd.RewardVideoAdInteractionListener() {
                @Override
                public void onAdError(MMRewardVideoAd mmRewardVideoAd, MMAdError error) {
                    Log.e(TAG, "onAdError:"+ error.errorCode+"errorMessage=" + error.errorMessage);
                    // Drop the broken ad; with no ad, showAd reports 702 and loads the next one.
                    XiaoMiRewardVideo.this.mmRewardVideoAd = null;
                    // The ad was just cleared, so this call takes the else branch: it reports 702
                    // and requests a fresh ad rather than replaying the failed one.
                    showAd(XiaoMiRewardVideo.this.extra, activity);
                }

                @Override
                public void onAdVideoComplete(MMRewardVideoAd mmRewardVideoAd) {
                    Log.d(TAG, "onAdVideoComplete ");
                }

                @Override
                public void onAdVideoSkipped(MMRewardVideoAd mmRewardVideoAd) {

                }

                @Override
                public void onAdShown(MMRewardVideoAd mmRewardVideoAd) {
                    // A shown ad is used up; a later showAd waits for the next load.
                    XiaoMiRewardVideo.this.mmRewardVideoAd = null;
                }

                @Override
                public void onAdClicked(MMRewardVideoAd mmRewardVideoAd) {

                }

                @Override
                public void onAdClosed(MMRewardVideoAd mmRewardVideoAd) {

                    // load the next ad once this one is closed
                    preLoadAd(activity);
                }

                @Override
                public void onAdReward(MMRewardVideoAd mmRewardVideoAd, MMAdReward mmAdReward) {

                    // For example, extra "abc" yields {"status":"1","extra":"abc"}, sent with code
                    // 701.
                    JSONObject obj_callback = new JSONObject();

                    try {
                        obj_callback.put("status", "1");
                        obj_callback.put("extra", XiaoMiRewardVideo.this.extra);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    Log.d(TAG, "onAdReward " + obj_callback.toString());
                    SDKCentral.makeCallBack(701, obj_callback.toString());
                }
            });
            mmRewardVideoAd.showAd(activity);
        } else {

            // The caller receives 702 with status "-2" and this call's extra, then a load starts;
            // a further showAd is needed once it completes.
            JSONObject obj_callback = new JSONObject();
            try {
                obj_callback.put("status", "-2");
                obj_callback.put("extra", extra);
            } catch (JSONException e1) {
                e1.printStackTrace();
            }

            Log.e(TAG, "doAdShowDoneonAdFailed" + obj_callback.toString());
            SDKCentral.makeCallBack(702, obj_callback.toString());
            preLoadAd(activity);
        }

    }

    private String TAG = "RewardVideo";

}
