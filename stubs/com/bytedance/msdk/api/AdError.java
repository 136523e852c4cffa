package com.bytedance.msdk.api;

/** Stand-in for GroMore's ad error: why a load or a show failed. */
public class AdError {
    public final int thirdSdkErrorCode;
    public final String thirdSdkErrorMessage;

    public AdError(int code, String message) {
        thirdSdkErrorCode = code;
        thirdSdkErrorMessage = message;
    }
}
