package com.bytedance.sdk.openadsdk.f.a;

/** Takes the callbacks that {@link t} hands on. */
public interface v {
    void a(a_2 callback);

    interface a_2 {
    }
}
