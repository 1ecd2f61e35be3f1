// Stand-in for Appnext's creative types: the blank ads of these stand-ins are static.
package com.appnext.core;

public enum AppnextAdCreativeType {
    STATIC
}
