// Stand-in for the cocos2d-x engine's JS bridge: there is no JS engine here, so the JS handed to it is logged.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static void evalString(String js) {
        Log.d("evalString", js);
    }
}
