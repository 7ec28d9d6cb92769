/*
 * An empty screen with no layout of its own; the dashboard's fifth button opens it.
 */
package com.dortetro.advertising.iqamacheckonline;

import androidx.appcompat.app.AppCompatActivity;

public class BangladeshiActivityFive extends AppCompatActivity {
}
