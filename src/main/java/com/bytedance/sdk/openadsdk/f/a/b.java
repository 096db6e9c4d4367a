package com.bytedance.sdk.openadsdk.f.a;

/** The caller whose access is checked. */
public interface b {
    /** The caller's id. */
    String a();

    /** The level the caller asks for. */
    w b();
}
