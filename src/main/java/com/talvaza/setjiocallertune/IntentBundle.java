/*
 * Pairs an Intent with a Bundle in two final public fields, so one value carries both.
 */
package com.talvaza.setjiocallertune;

import android.content.Intent;
import android.os.Bundle;

/**
 * intent bundle Container.
 */
public final class IntentBundle {

    public final Intent intent;
    public final Bundle bundle;


    public IntentBundle(Intent intent, Bundle bundle) {
        this.intent = intent;
        this.bundle = bundle;
    }
}
