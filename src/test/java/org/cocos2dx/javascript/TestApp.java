/*
 * Shared test helpers. start launches the manifest's launcher activity through its whole startup,
 * and logs and takeJs read ShadowLog, where the stubs record each SDK call and each JS string.
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.List;
import java.util.stream.Collectors;

/** Starts the app as Android does, and reads what it logged. */
public final class TestApp {
    /** Launches the manifest's launcher activity and lets the background IronSource init finish. */
    @SuppressWarnings("unchecked")
    public static ActivityController<? extends Activity> start() throws Exception {
        // AsyncTask work is queued on this executor instead of a real thread, so it runs only at
        // runAll below.
        PausedExecutorService background = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(background);
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // A manifest with no launcher activity makes launch null and fails here.
        Class<? extends Activity> activity = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        // setup takes the activity through create, start and resume.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(activity, launch).setup();
        background.runAll();
        // This comes after runAll, so whatever the background tasks posted to the main thread runs
        // before start returns.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    public static List<String> logs(String tag) {
        // Returns only the messages, in the order they were logged. They pile up across calls
        // until ShadowLog is cleared.
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    /** The JS handed to the engine since the last call. */
    public static List<String> takeJs() {
        List<String> js = logs("evalString");
        // This clears every tag, so entries under other tags are lost too.
        ShadowLog.clear();
        return js;
    }
}
