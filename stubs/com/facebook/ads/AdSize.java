// Stand-in for the ad SDK, which no registry here serves and which is not rebuilt: only the
// members MainActivity calls.
package com.facebook.ads;

public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);

    final int heightDp;

    private AdSize(int heightDp) {
        this.heightDp = heightDp;
    }
}
