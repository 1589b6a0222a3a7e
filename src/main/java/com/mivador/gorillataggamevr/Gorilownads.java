package com.mivador.gorillataggamevr;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Screen that Gorilhome opens when int1.mytarget is set, and Gorilina7 when
 * int2.mytarget is. It shows its own layout and nothing more.
 */
public class Gorilownads extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gorilownads);
    }
}
