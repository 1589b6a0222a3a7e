package com.mivador.gorillataggamevr;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Screen that the menu's eighth button opens. It shows its own layout and nothing more.
 */
public class Gorilinart extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gorilinart);
    }
}
