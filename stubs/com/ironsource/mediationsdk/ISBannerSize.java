// Stand-in for the IronSource SDK: no ad server here; ads load and show at once, and each call is logged under "IronSource".
package com.ironsource.mediationsdk;

public class ISBannerSize {
    public static final ISBannerSize BANNER = new ISBannerSize();
}
