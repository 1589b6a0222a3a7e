/*
 * Menu screen whose button handlers, mchi1 to mchi9, each start one activity: Gorilina1 through
 * Gorilina7, then Gorilinart and Gorilprivyy. Gorilina7 opens this screen when GorilAdsManager.CPO
 * is 0.
 */
package com.mivador.gorillataggamevr;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class Goriliriwa extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gorililwa);
    }
    public void mchi1(View view) {
        // No handler calls finish, so this menu stays on the back stack beneath each page it
        // opens. Pressing a button twice starts a second instance of that page.
        startActivity(new Intent(Goriliriwa.this, Gorilina1.class));
    }

    public void mchi2(View view) {
        startActivity(new Intent(Goriliriwa.this, Gorilina2.class));
    }

    public void mchi3(View view) {
        startActivity(new Intent(Goriliriwa.this, Gorilina3.class));
    }

    public void mchi4(View view) {
        startActivity(new Intent(Goriliriwa.this, Gorilina4.class));
    }

    public void mchi5(View view) {
        startActivity(new Intent(Goriliriwa.this, Gorilina5.class));
    }

    public void mchi6(View view) {
        startActivity(new Intent(Goriliriwa.this, Gorilina6.class));
    }
    public void mchi7(View view) {
        startActivity(new Intent(Goriliriwa.this, Gorilina7.class));
    }
    public void mchi8(View view) {
        // mchi8 and mchi9 open the two screens that are not numbered pages: Gorilinart and
        // Gorilprivyy.
        startActivity(new Intent(Goriliriwa.this, Gorilinart.class));
    }

    public void mchi9(View view) {
        startActivity(new Intent(Goriliriwa.this, Gorilprivyy.class));
    }
}
