package com.mivador.gorillataggamevr;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Screen that Gorilina7 opens when CPO is not 0 and int2.mytarget is null. It
 * shows its own layout and nothing more.
 */
public class Gorilcpo extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gorilcpo);
    }
}
