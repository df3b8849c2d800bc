/*
 * Launches the app as Android would and checks that the launcher activity initialises both ad
 * SDKs, puts the banner in its frame while keeping the frame hidden, and passes pause on to
 * IronSource.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.IronSourceBannerLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    @Test
    public void launcherStartsBothAdSdks() throws Exception {
        ActivityController<?> controller = TestApp.start();

        List<String> ironSource = TestApp.logs("IronSource");
        assertTrue(ironSource.toString(), ironSource.containsAll(List.of("init REWARDED_VIDEO", "init INTERSTITIAL", "init BANNER", "createBanner")));
        // setup runs the activity through resume. startsWith is used because the log line ends
        // with the activity itself.
        assertTrue(ironSource.stream().anyMatch(line -> line.startsWith("onResume")));
        assertTrue(TestApp.logs("UnityAds").contains("initialize YOUR_UNITY_GAME_ID testMode false"));

        FrameLayout frame = AppActivity.getInstance().getFrameLayout();
        assertEquals(View.GONE, frame.getVisibility());
        // The frame's first child is a container, and the banner layout sits inside that
        // container.
        assertTrue(((ViewGroup) frame.getChildAt(0)).getChildAt(0) instanceof IronSourceBannerLayout);

        controller.pause();
        // controller.pause drives the activity's onPause, which should log a line under the
        // IronSource tag.
        assertTrue(TestApp.logs("IronSource").stream().anyMatch(line -> line.startsWith("onPause")));
    }
}
