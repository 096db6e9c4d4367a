package com.bytedance.sdk.openadsdk.f.a;

import java.util.Set;

/** Access rules consulted on the request path. */
public interface u {
    c a(String url, Set<String> privateHosts);

    class c {
        /** The level the rules grant. */
        public final w a;
        /** Caller ids given PRIVATE. */
        public final Set<String> b;
        /** Caller ids denied. */
        public final Set<String> c;

        public c(w a, Set<String> b, Set<String> c) {
            this.a = a;
            this.b = b;
            this.c = c;
        }
    }
}
