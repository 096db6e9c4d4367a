/*
 * Tests drive t, built with optional rules, one private host and one listed caller id, and assert
 * the access level it returns for each URL and caller. They cover the host and id lists, the
 * listener that is asked only when no list matched, rules that apply only when the first argument
 * is true, and the callback handed on to the shared q.a.
 */
package com.bytedance.sdk.openadsdk.f.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class tTest {
    /**
     * Its host is neither example.com nor a subdomain of it, so no host list matches it.
     */
    private static final String URL = "https://other.org/x";

    private static t check(u rules) {
        // Rules may be null; the host set holds "example.com" and the id set holds "pub".
        return new t(rules, Collections.singleton("example.com"), Collections.singleton("pub"));
    }

    private static b caller(final String id, final w level) {
        return new b() {
            @Override
            public String a() {
                return id;
            }

            @Override
            public w b() {
                return level;
            }
        };
    }

    @Test
    public void listsGiveLevels() {
        t check = check(null);
        b pub = caller("pub", w.PUBLIC);
        assertEquals(w.PUBLIC, check.a(false, URL, pub));
        assertEquals(w.PRIVATE, check.a(false, "https://example.com/x", pub));
        // A subdomain of a listed host counts as a match and gets PRIVATE.
        assertEquals(w.PRIVATE, check.a(false, "https://a.example.com/x", pub));
        // Sharing only the text suffix with the host is not a match, so this stays PUBLIC.
        assertEquals(w.PUBLIC, check.a(false, "https://badexample.com/x", pub));
        // A string with no host gives null, as does an unlisted caller on an unmatched URL when no
        // listener is set.
        assertNull(check.a(false, "no-host", pub));
        assertNull(check.a(false, URL, caller("x", w.PUBLIC)));
    }

    @Test
    public void listenerAskedOnlyWhenNoListMatched() {
        final List<String> asked = new ArrayList<>();
        t check = check(null);
        // The listener records each URL it is asked about and denies only the caller "bad".
        check.a(new k.b() {
            @Override
            public boolean a(String url) {
                return asked.add(url);
            }

            @Override
            public boolean a(String url, String callerId) {
                return callerId.equals("bad");
            }
        });
        assertEquals(w.PUBLIC, check.a(false, URL, caller("pub", w.PUBLIC)));
        assertEquals(w.PRIVATE, check.a(false, "https://example.com/x", caller("x", w.PUBLIC)));
        // The first two calls are settled by the lists, so the listener is never asked.
        assertTrue(asked.isEmpty());
        assertNull(check.a(false, URL, caller("bad", w.PUBLIC)));
        // The listener takes the URL because add returns true, so the caller that is not denied
        // gets PRIVATE.
        assertEquals(w.PRIVATE, check.a(false, URL, caller("x", w.PUBLIC)));
    }

    @Test
    public void rulesDecideOnRequestPathOnly() {
        t check = check((url, hosts) -> new u.c(w.PUBLIC,
                Collections.singleton("mine"), Collections.singleton("den")));
        // The rules grant PUBLIC, give "mine" PRIVATE and deny "den".
        assertNull(check.a(true, URL, caller("den", w.PUBLIC)));
        assertEquals(w.PRIVATE, check.a(true, URL, caller("mine", w.PRIVATE)));
        // Asking for PRIVATE above the granted PUBLIC gives null.
        assertNull(check.a(true, URL, caller("x", w.PRIVATE)));
        assertEquals(w.PUBLIC, check.a(true, URL, caller("x", w.PUBLIC)));
        // With the flag false the rules are skipped and the caller is unlisted, so the result is
        // null.
        assertNull(check.a(false, URL, caller("x", w.PUBLIC)));
    }

    @Test
    public void callbackReachesSharedV() {
        final List<v.a_2> received = new ArrayList<>();
        v.a_2 callback = new v.a_2() {
        };
        // While q.a is null the callback is dropped without an error.
        check(null).a(callback);
        q.a = received::add;
        check(null).a(callback);
        // The static is reset so later tests start with no shared v.
        q.a = null;
        assertSame(callback, received.get(0));
    }
}
