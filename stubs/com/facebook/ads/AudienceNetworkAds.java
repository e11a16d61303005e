// Stand-in for the ad SDK, which no registry here serves and which is not rebuilt: only the
// members MainActivity calls. Nothing is fetched and no ad is shown.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    /**
     * The body is empty here, while the SDK's initialize sets up Audience Network.
     */
    public static void initialize(Context context) {
    }
}
