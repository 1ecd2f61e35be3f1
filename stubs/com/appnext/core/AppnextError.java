// Stand-in for Appnext's AppnextError. The blank ads of these stand-ins never fail.
package com.appnext.core;

public class AppnextError {
}
