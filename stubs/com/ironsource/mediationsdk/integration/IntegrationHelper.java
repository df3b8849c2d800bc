// Stand-in for the IronSource SDK: no ad server here; ads load and show at once, and each call is logged under "IronSource".
package com.ironsource.mediationsdk.integration;

import android.app.Activity;
import android.util.Log;

public class IntegrationHelper {
    public static void validateIntegration(Activity activity) {
        Log.d("IronSource", "validateIntegration " + activity);
    }
}
