package org.cocos2dx.javascript;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.cocos2dx.javascript.Ads.IronSourceAds;
import org.cocos2dx.javascript.Ads.MyUnityAds;
import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's launcher activity. It holds the frame that the banner is shown in, starts both ad
 * SDKs, and forwards the resume and pause events that IronSource needs.
 */
public class AppActivity extends Cocos2dxActivity {
    private static AppActivity instance;

    // Parent of the banner; hidden until IronSourceAds makes it visible once a banner has loaded.
    private FrameLayout frameLayout;

    public static AppActivity getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;

        frameLayout = new FrameLayout(this);
        frameLayout.setVisibility(View.GONE);
        addContentView(frameLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        IronSourceAds.getInstance().initSDK(this);
        MyUnityAds.getInstance().initSDK(this);
    }

    public FrameLayout getFrameLayout() {
        return frameLayout;
    }

    @Override
    protected void onResume() {
        super.onResume();
        IronSourceAds.getInstance().onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        IronSourceAds.getInstance().onPause(this);
    }
}
