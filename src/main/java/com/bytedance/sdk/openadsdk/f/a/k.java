package com.bytedance.sdk.openadsdk.f.a;

public interface k {
    /** Asked for a URL that neither list matched. */
    interface b {
        /** Whether this listener takes the URL. */
        boolean a(String url);

        /** True to deny the caller. */
        boolean a(String url, String callerId);
    }
}
