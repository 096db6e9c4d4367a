package com.bytedance.sdk.openadsdk.f.a;

public class q {
    /** The shared {@link v}, set by the caller; null when there is none. */
    public static v a;
}
