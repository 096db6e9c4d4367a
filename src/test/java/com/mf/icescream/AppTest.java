package com.mf.icescream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.xiaomi.ad.mediation.splashad.MMAdSplash;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private ActivityController<SplashActivity> controller;
    private SplashActivity splash;

    /** Starts the launcher activity that the manifest names, as a device does. */
    @Before
    public void launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        // setup() runs create, start and resume, so the ad load has been requested before any test
        // body runs.
        controller = Robolectric.buildActivity(SplashActivity.class, intent).setup();
        splash = controller.get();
    }

    private MMAdSplash.SplashAdInteractionListener ad() {
        // The listener is read through the private field mAdSplash; it is set only once load has
        // run.
        return ((MMAdSplash) ReflectionHelpers.getField(splash, "mAdSplash")).listener;
    }

    private String next() {
        Intent intent = shadowOf(splash).getNextStartedActivity();
        // Null when the splash has started nothing yet.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void appStartInitialisesSdks() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        assertTrue(MyApplication.miSplashEnd);
    }

    @Test
    public void splashWithoutAdShowsSloganAndMovesOn() {
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, splash.linearLayout.getVisibility());
        assertEquals(LoadSoActivity.class.getName(), next());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void shownAdHidesSloganAndDismissMovesOn() {
        ad().onAdShow();
        assertEquals(View.GONE, splash.linearLayout.getVisibility());
        ad().onAdDismissed();
        assertEquals(LoadSoActivity.class.getName(), next());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void dismissWhilePausedMovesOnAtNextResume() {
        // While the splash is paused a dismissal must not start the game; the start is expected at
        // the next resume.
        controller.pause();
        ad().onAdDismissed();
        assertNull(next());
        controller.resume();
        assertEquals(LoadSoActivity.class.getName(), next());
    }

    @Test
    public void gameScreenOpens() {
        ad().onAdDismissed();
        Intent intent = shadowOf(splash).getNextStartedActivity();
        // The started intent must resolve to an activity declared in the manifest, and that
        // activity must open without finishing.
        assertNotNull(splash.getPackageManager().resolveActivity(intent, 0));
        assertFalse(Robolectric.buildActivity(LoadSoActivity.class, intent).setup().get().isFinishing());
    }
}
