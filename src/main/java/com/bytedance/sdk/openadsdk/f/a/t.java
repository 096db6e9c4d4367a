/*
 * Decides which access level, if any, a caller gets for a URL. The main a(boolean, String, b)
 * first forms a preliminary verdict from the public caller ids, the private hosts and the optional
 * listener e. The rule set d can then override that verdict with any non-null result. All checks
 * run under the instance lock.
 */
package com.bytedance.sdk.openadsdk.f.a;

import android.net.Uri;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.LinkedHashSet;
import java.util.Set;

public class t {
    public final v c = q.a;
    public final u d;
    public final Set<String> a;
    public final Set<String> b;
    public k.b e;

    public t(@Nullable u rules, @NonNull Set<String> privateHosts, @NonNull Set<String> publicIds) {
        this.d = rules;
        this.a = new LinkedHashSet<>(privateHosts);
        this.b = new LinkedHashSet<>(publicIds);
    }

    /**
     * Works out the access level of the caller for the given URL.
     * Returns null when no level is granted.
     */
    @MainThread
    public final w a(boolean onRequest, String filteredUrl, b caller) {
        synchronized (this) {
            Uri uri = Uri.parse(filteredUrl);
            final String domain = uri.getHost();
            if (domain == null) return null;

            //前期检查
            w verdict = null;
            if (this.b.contains(caller.a())) {
                verdict = w.PUBLIC;
            }
            // A host match overrides a PUBLIC verdict; host x.org matches x.org and m.x.org but
            // not ax.org, because the dot is part of the suffix check.
            for (String host : a)
                if (domain.equals(host) || domain.endsWith("." + host)) {
                    verdict = w.PRIVATE;
                    break;
                }
            // The listener is asked only when neither list matched: if e claims the URL, a true
            // second check denies the caller outright, otherwise the caller becomes PRIVATE.
            if (verdict == null && this.e != null && this.e.a(filteredUrl)) {
                if (this.e.a(filteredUrl, caller.a()))
                    return null;
                else
                    verdict = w.PRIVATE;
            }

            if (onRequest) {
                final w result = a(filteredUrl, caller);
                if (result != null) return result;
            } else {
                final w result = b(filteredUrl, caller);
                if (result != null) return result;
            }
            return verdict;
        }
    }

    public final synchronized w b(@NonNull String url, @NonNull b caller) {
        return rulesLevel(url, caller, false);
    }

    @MainThread
    public final synchronized w a(@NonNull String url, @NonNull b caller) {
        return rulesLevel(url, caller, true);
    }

    public void a(@Nullable k.b listener) {
        this.e = listener;
    }

    public void a(v.a_2 callback) {
        if (this.c != null) this.c.a(callback);
    }

    private w rulesLevel(@NonNull String url, @NonNull b caller, boolean onRequest) {
        // Rules apply only on the request path with d set, so the non-request path always keeps
        // the preliminary verdict.
        if (onRequest && this.d != null) {
            final u.c match = this.d.a(url, this.a);

            // Order matters: ids in c are denied first, then ids in b are forced PRIVATE, then the
            // rule's level is returned unless it orders before the caller's own level.
            if (match.c.contains(caller.a())) return null;

            if (match.b.contains(caller.a())) return w.PRIVATE;

            if (match.a.compareTo(caller.b()) < 0) return null;

            return match.a;

        }
        return null;
    }
}
