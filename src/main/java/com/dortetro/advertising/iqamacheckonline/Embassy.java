/*
 * A stateless screen: onCreate inflates activity_embassy, and the click handler starts
 * EgyptEmbassy with an explicit intent.
 */
package com.dortetro.advertising.iqamacheckonline;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The embassies screen. Its button opens EgyptEmbassy.
 */
public class Embassy extends AppCompatActivity {

    /**
     * The view argument is never read, so callers may pass null.
     */
    public void egyptEmbassy(View v) {
        startActivity(new Intent(this, EgyptEmbassy.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_embassy);
    }
}
