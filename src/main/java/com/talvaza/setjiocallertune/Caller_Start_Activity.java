/*
 * Shows the start layout and wires three buttons, each of which opens its own screen through an
 * explicit intent.
 */
package com.talvaza.setjiocallertune;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.talvaza.setjiocallertune.SetJio.Caller_CallertuneActivity;
import com.talvaza.setjiocallertune.SetJio.Caller_Ringtoneactivity;
import com.talvaza.setjiocallertune.SetJio.Caller_SetCallerActivity;

/**
 * Start screen, opened by the splash: one button each for the caller tunes, the ringtones and the
 * operator cards.
 */
public class Caller_Start_Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.caller_activity_start);
        // Each button id has to exist in caller_activity_start; otherwise findViewById returns
        // null and open throws a NullPointerException.
        open(R.id.btn_callertune, Caller_CallertuneActivity.class);
        open(R.id.btn_ringtone, Caller_Ringtoneactivity.class);
        open(R.id.btn_setcaller, Caller_SetCallerActivity.class);
    }

    private void open(int buttonId, final Class<?> screen) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // screen is final so the anonymous listener can capture it. Each tap starts a new
                // instance of that screen with no extras.
                startActivity(new Intent(Caller_Start_Activity.this, screen));
            }
        });
    }
}
