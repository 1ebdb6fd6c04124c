/*
 * Hands ad results to one static callback; setCallBack must run before makeCallBack, which calls
 * it without a null check.
 */
package com.gm88.thirdskeleton;

public class SDKCentral {

    public interface CallBack {
        void onCallBack(int code, String result);
    }

    private static CallBack mCallBack;

    public static void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }

    public static void makeCallBack(int code, String result) {
        mCallBack.onCallBack(code, result);
    }
}
