package com.mivador.gorillataggamevr;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Screen that Gorilhome opens when int7.yandex is set. It shows its own layout and nothing more.
 */
public class Gorillogon extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gorillogon);
    }
}
