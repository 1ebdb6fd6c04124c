/*
 * Runs XiaoMiRewardVideo under Robolectric against the stubbed Xiaomi SDK and checks what it
 * reports through SDKCentral. A loaded ad that rewards gives code 701 with status 1, and a missing
 * or failed ad gives 702 with status -2. The tests pass null Activities to drive the stub's
 * failure paths. Each test starts from a new singleton and a recording callback.
 */
package com.gm88.thirdskeleton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class XiaoMiRewardVideoTest {

    private final List<String> calls = new ArrayList<>();
    /**
     * Joins code and result with a space so assertOnlyCall can split them back apart.
     */
    private final SDKCentral.CallBack record = (code, result) -> calls.add(code + " " + result);
    private Activity activity;

    @Before
    public void setUp() {
        // Clears the singleton so state left by an earlier test cannot leak in.
        XiaoMiRewardVideo.mInstance = null;
        SDKCentral.setCallBack(record);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private void assertOnlyCall(int code, String status, String extra) throws Exception {
        assertEquals(1, calls.size());
        // Limit 2 splits only at the first space, so in "701 {\"status\":\"1\", \"extra\":\"a\"}"
        // the JSON stays whole. Removing the entry lets a later check in the same test start from
        // an empty list.
        String[] call = calls.remove(0).split(" ", 2);
        assertEquals(String.valueOf(code), call[0]);
        JSONObject result = new JSONObject(call[1]);
        assertEquals(status, result.getString("status"));
        assertEquals(extra, result.getString("extra"));
    }

    @Test
    public void initSetsInitSucOnlyOnSuccess() {
        XiaoMiRewardVideo.getInstance().init(activity);
        assertTrue(XiaoMiRewardVideo.getInstance().isInitSuc());

        XiaoMiRewardVideo.mInstance = null;
        XiaoMiRewardVideo.getInstance().init(null);
        assertFalse(XiaoMiRewardVideo.getInstance().isInitSuc());
    }

    @Test
    public void loadedAdRewardsWith701() throws Exception {
        XiaoMiRewardVideo.getInstance().preLoadAd(activity);
        XiaoMiRewardVideo.getInstance().preLoadAd(null); // a load error keeps the loaded ad
        XiaoMiRewardVideo.getInstance().showAd("a", activity);
        assertOnlyCall(701, "1", "a");
    }

    @Test
    public void noAdGives702AndStartsALoad() throws Exception {
        XiaoMiRewardVideo.getInstance().preLoadAd(null);
        XiaoMiRewardVideo.getInstance().showAd("b", activity);
        assertOnlyCall(702, "-2", "b");

        XiaoMiRewardVideo.getInstance().showAd("c", activity);
        assertOnlyCall(701, "1", "c");
    }

    @Test
    public void shownAdIsNotShownAgain() throws Exception {
        XiaoMiRewardVideo.getInstance().preLoadAd(activity);
        // The swapped callback runs inside the first show's report and restores record before
        // showing again, so only the second show's call is recorded.
        SDKCentral.setCallBack((code, result) -> {
            SDKCentral.setCallBack(record);
            XiaoMiRewardVideo.getInstance().showAd("b", activity); // played, not yet reloaded
        });
        XiaoMiRewardVideo.getInstance().showAd("a", activity);
        assertOnlyCall(702, "-2", "b");
    }

    @Test
    public void adErrorGives702AndDropsTheAd() throws Exception {
        XiaoMiRewardVideo.getInstance().preLoadAd(activity);
        XiaoMiRewardVideo.getInstance().showAd("d", null); // the ad fails to play
        assertOnlyCall(702, "-2", "d");

        XiaoMiRewardVideo.getInstance().showAd("e", activity);
        assertOnlyCall(702, "-2", "e");
    }
}
