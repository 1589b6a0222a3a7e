package com.mivador.gorillataggamevr;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Screen that the menu's ninth button opens. It shows its own layout and nothing more.
 */
public class Gorilprivyy extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gorilprivyy);
    }
}
