package com.bytedance.sdk.openadsdk.f.a;

/** Access level; declaration order matters, PRIVATE ranks above PUBLIC. */
public enum w {
    PUBLIC,
    PRIVATE
}
