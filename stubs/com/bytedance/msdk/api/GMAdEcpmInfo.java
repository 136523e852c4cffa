package com.bytedance.msdk.api;

/** Stand-in for GroMore's price information of a cached ad; the project reads none of it. */
public class GMAdEcpmInfo {
}
