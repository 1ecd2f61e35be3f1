package com.talvaza.setjiocallertune.SetJio;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the operator card whose drawable Caller_SetCallerActivity passes in the int extra "card".
 */
public class Caller_SetcallerTuneActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView card = new ImageView(this);
        card.setImageResource(getIntent().getIntExtra("card", 0));
        setContentView(card);
    }
}
