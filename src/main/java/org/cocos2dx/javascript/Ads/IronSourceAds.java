package org.cocos2dx.javascript.Ads;

import android.app.Activity;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.ironsource.adapters.supersonicads.SupersonicConfig;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.integration.IntegrationHelper;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * Singleton that connects the IronSource SDK to the JS game layer. Rewarded and interstitial
 * events reach it through the listener interfaces, and banner events through an anonymous
 * listener. Results go back to JS as evalString calls on the GL thread.
 */
public class IronSourceAds implements RewardedVideoListener, InterstitialListener {
    private final String TAG = "IronSourceAds";

    /**
     * Created eagerly, and every static entry point goes through it. activity stays null until
     * initSDK runs.
     */
    public static IronSourceAds instance = new IronSourceAds();

    private Activity activity;

    // Banner view and the layout it is attached to
    private IronSourceBannerLayout mIronSourceBannerLayout;
    private FrameLayout mBannerParentLayout;

    // Placement of the last rewarded video, cleared when the video closes
    private Placement mPlacement;

    private final String APP_KEY = "YOUR_IRONSOURCE_APP_KEY";
    private final String FALLBACK_USER_ID = "userId";

    public IronSourceAds() {
    }

    public static IronSourceAds getInstance() {
        return instance;
    }

    /**
     * Runs from initIronSource, after the BANNER unit is initialised, and from loadBanner in place
     * of a banner that removeBanner destroyed. It needs
     * mBannerParentLayout to be set already, because the banner is added to it.
     */
    private void createBanner() {
        // create banner
        mIronSourceBannerLayout = IronSource.createBanner(activity, ISBannerSize.BANNER);

        // Full width and content height, aligned to the bottom of a wrapper RelativeLayout, so the
        // banner sits along the bottom edge of the frame.
        RelativeLayout.LayoutParams rlParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rlParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        RelativeLayout mainLayout = new RelativeLayout(activity);
        mainLayout.addView(mIronSourceBannerLayout, rlParams);
        mBannerParentLayout.addView(mainLayout);

        if (mIronSourceBannerLayout != null) {
            mIronSourceBannerLayout.setBannerListener(new BannerListener() {
                @Override
                public void onBannerAdLoaded() {
                    // called after a banner ad has been successfully loaded
                    Log.d(TAG, "onBannerAdLoaded");
                    // The parent frame is made visible only once an ad has actually loaded.
                    mBannerParentLayout.setVisibility(View.VISIBLE);
                }

                @Override
                public void onBannerAdLoadFailed(IronSourceError error) {
                    // called after a banner has attempted to load an ad but failed.
                    Log.d(TAG, "onBannerAdLoadFailed " + error);

                }

                @Override
                public void onBannerAdClicked() {
                    // called after a banner has been clicked.
                    Log.d(TAG, "onBannerAdClicked");

                }

                @Override
                public void onBannerAdScreenPresented() {
                    // called after a banner has been clicked and a full screen modal will be presented to the user.
                    Log.d(TAG, "onBannerAdScreenPresented");

                }

                @Override
                public void onBannerAdScreenDismissed() {
                    // called after a full screen modal has been dismissed.
                    Log.d(TAG, "onBannerAdScreenDismissed");

                }

                @Override
                public void onBannerAdLeftApplication() {
                    // called after a user click has opened another app and the focus has been given away from your application.
                    Log.d(TAG, "onBannerAdLeftApplication");

                }
            });
        } else {
            //Show some error because banner is null
            Toast.makeText(activity, "IronSource.createBanner returned null", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Destroys the banner through the SDK first, then removes the view from the parent frame if
     * one exists.
     */
    private void destroyAndDetachBanner() {
        IronSource.destroyBanner(mIronSourceBannerLayout);
        if (mBannerParentLayout != null) {
            mBannerParentLayout.removeAllViews();
        }
    }


    /**
     * doInBackground runs on a worker thread, and onPostExecute runs on the main thread. So SDK
     * init and banner creation happen on the main thread, only after the advertiser id lookup
     * finishes.
     */
    private void startIronSourceInitTask() {
        new AsyncTask<Void, Void, String>() {

            @Override
            protected String doInBackground(Void... voids) {
                return IronSource.getAdvertiserId(activity);
            }

            @Override
            protected void onPostExecute(String advertisingId) {
                // TextUtils.isEmpty treats both null and "" as missing, so either falls back to
                // FALLBACK_USER_ID.
                String userId = FALLBACK_USER_ID;
                if (!TextUtils.isEmpty(advertisingId)) {
                    userId = advertisingId;
                }

                initIronSource(APP_KEY, userId);
            }
        }.execute();
    }

    /**
     * Listeners and the user id are set before any init call, so events raised during init reach
     * this object. Each ad unit is initialised separately with the same key.
     */
    private void initIronSource(String appKey, String userId) {
        IronSource.setRewardedVideoListener(this);
        SupersonicConfig.getConfigObj().setClientSideCallbacks(true);
        IronSource.setInterstitialListener(this);

        IronSource.setUserId(userId);
        IronSource.init(activity, appKey, IronSource.AD_UNIT.REWARDED_VIDEO);
        IronSource.init(activity, appKey, IronSource.AD_UNIT.INTERSTITIAL);
        IronSource.init(activity, appKey, IronSource.AD_UNIT.BANNER);

        createBanner();
    }

    // The activity argument is passed to the init function to make sure there is a context that supports initializing the SDK.
    public void initSDK(final Activity activity) {
        Log.d(TAG, "initSDK");
        this.activity = activity;
        IntegrationHelper.validateIntegration(activity);

        startIronSourceInitTask();

        IronSource.shouldTrackNetworkState(activity, true);

        mBannerParentLayout = AppActivity.getInstance().getFrameLayout();
    }

    /**
     * Does nothing until createBanner has run. Calls made before async init completes are dropped,
     * not queued. A banner destroyed by removeBanner is created anew before the load.
     */
    public void loadBanner(String position) {
        if (mIronSourceBannerLayout != null) {
            if (mIronSourceBannerLayout.isDestroyed()) {
                createBanner();
            }
            //When we trigger LoadBanner, we must pass a placement name here
            IronSource.loadBanner(mIronSourceBannerLayout, position);
        }

    }

    /**
     * Only requests a load with the "Banner" placement; the banner becomes visible in
     * onBannerAdLoaded.
     */
    public static void showBanner() {
        getInstance().loadBanner("Banner");
    }

    public static void removeBanner() {
        getInstance().destroyAndDetachBanner();
    }


    /**
     * If no interstitial is ready, nothing is shown and no event is sent to JS.
     */
    public static void showInterstitial(String placementName) {
        //Before we show the next interstitial, we verify that the current interstitial is ready.
        if (IronSource.isInterstitialReady()) {
            IronSource.showInterstitial(placementName);
        }

    }

    public static void loadInterstitial() {
        IronSource.loadInterstitial();
    }

    /**
     * Has a side effect: when nothing is ready it starts a load. It returns the state before that
     * load, so the first call after a show usually returns false.
     */
    public static boolean isInterstitialReady() {
        boolean isReady = IronSource.isInterstitialReady();
        //load an interstitial if none is ready
        if (!isReady) {
            IronSource.loadInterstitial();
        }

        return isReady;
    }

    /**
     * If no video is available, nothing is shown and JS gets no callback.
     */
    public static void showRewardedVideo(String placementName) {

        if (IronSource.isRewardedVideoAvailable())
            IronSource.showRewardedVideo(placementName);
    }

    public static void loadRewardedVideo() {

    }

    public static boolean isRewardedVideoAvailable() {

        return IronSource.isRewardedVideoAvailable();
    }


    /*--------- Override IronSourceRewardedVideo -------------*/

    /**
     * @param isAvailable boolean
     *                    Invoked when there has been a change in the availability of the Rewarded Videos to show.
     */
    @Override
    public void onRewardedVideoAvailabilityChanged(boolean isAvailable) {
        Log.d(TAG, "onRewardedVideoAvailabilityChanged " + isAvailable);
    }

    /**
     * Invoked when the Rewarded Video Ad view has opened.
     */
    @Override
    public void onRewardedVideoAdOpened() {
        Log.d(TAG, "onRewardedVideoAdOpened");
    }

    /**
     * Invoked when the Rewarded Video Ad view is about to be closed.
     * Your activity will now regain its focus.
     */
    @Override
    public void onRewardedVideoAdClosed() {
        Log.d(TAG, "onRewardedVideoAdClosed");
        // Reset on close, so a later session does not see the previous reward's placement.
        if (mPlacement != null) {

            mPlacement = null;

        }
        // The JS engine is driven from the GL thread, so evalString is posted there instead of
        // called from the SDK callback thread.
        AppActivity.getInstance().runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("IronSourceAds.getInstance().onRewardedVideoClosed()");
            }
        });
    }

    /**
     * Invoked when the user completed the video and should be rewarded.
     *
     * @param placement Placement that the user should be rewarded for.
     */
    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        Log.d(TAG, "onRewardedVideoAdRewarded " + placement);
        // Kept until onRewardedVideoAdClosed clears it. JS receives the reward and the close as
        // two separate events.
        mPlacement = placement;
        AppActivity.getInstance().runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("IronSourceAds.getInstance().onRewardedVideoRewarded()");
            }
        });
    }

    /**
     * @param ironSourceError IronSourceError Error Code and message
     *                        Invoked when Rewarded Video failed to show.
     */
    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {
        Log.d(TAG, "onRewardedVideoAdShowFailed " + ironSourceError);

    }

    /**
     * Invoked when the video ad has finished playing.
     */
    @Override
    public void onRewardedVideoAdEnded() {
        Log.d(TAG, "onRewardedVideoAdEnded");

    }

    /**
     * Invoked when the video ad starts playing.
     */
    @Override
    public void onRewardedVideoAdStarted() {
        Log.d(TAG, "onRewardedVideoAdStarted");
    }

    /**
     * Invoked when the Rewarded Video Ad was clicked.
     *
     * @param placement Placement that was clicked
     */
    @Override
    public void onRewardedVideoAdClicked(Placement placement) {

    }

    @Override
    public void onInterstitialAdReady() {
        Log.d(TAG, "onInterstitialAdReady");
    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
        // Each failure starts another load immediately. There is no delay or attempt limit here.
        Log.d(TAG, "onInterstitialAdLoadFailed " + ironSourceError);

        //error 508: initialize the interstitial unit again
        if (ironSourceError.getErrorCode() == 508) {
            IronSource.init(activity, APP_KEY, IronSource.AD_UNIT.INTERSTITIAL);
        }

        //retry loading an interstitial
        IronSource.loadInterstitial();
    }

    @Override
    public void onInterstitialAdOpened() {
        Log.d(TAG, "onInterstitialAdOpened");
    }

    @Override
    public void onInterstitialAdClosed() {
        // The next load starts before JS is told the ad closed, so it is already in progress when
        // the game resumes.
        Log.d(TAG, "onInterstitialAdClosed");
        //Call load as soon as the interstitial is closed in order to get a new
        //interstitial ad ready for the next show
        IronSource.loadInterstitial();
        AppActivity.getInstance().runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("IronSourceAds.getInstance().onInterstitialAdClosed()");
            }
        });
    }

    @Override
    public void onInterstitialAdShowSucceeded() {
        Log.d(TAG, "onInterstitialAdShowSucceeded");
        //load the next interstitial
        IronSource.loadInterstitial();
    }

    @Override
    public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
        Log.d(TAG, "onInterstitialAdShowFailed " + ironSourceError);
        //load the next interstitial
        IronSource.loadInterstitial();
    }

    @Override
    public void onInterstitialAdClicked() {
        Log.d(TAG, "onInterstitialAdClicked");
    }

    /**
     * Must be forwarded from the host activity's onResume so the SDK tracks the foreground state.
     */
    public void onResume(Activity activity) {
        IronSource.onResume(activity);

    }

    /**
     * Must be forwarded from the host activity's onPause, paired with onResume.
     */
    public void onPause(Activity activity) {
        IronSource.onPause(activity);

    }
}
