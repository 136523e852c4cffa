package com.bytedance.msdk.api.v2;

/** Stand-in for GroMore's init settings: the app's id and name. */
public class GMAdConfig {
    String appId;
    String appName;

    public static class Builder {
        private final GMAdConfig config = new GMAdConfig();

        public Builder setAppId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder setAppName(String appName) {
            config.appName = appName;
            return this;
        }

        public GMAdConfig build() {
            return config;
        }
    }
}
