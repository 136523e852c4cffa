package com.bytedance.msdk.api.v2;

/** Stand-in for GroMore's callback: called once the mediation config has arrived. */
public interface GMSettingConfigCallback {
    void configLoad();
}
