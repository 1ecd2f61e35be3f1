// Stand-in for Appnext's banner request: a blank banner needs nothing from it.
package com.appnext.banners;

public class BannerAdRequest {
}
