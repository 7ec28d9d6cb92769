/*
 * An empty screen with nothing beyond AppCompatActivity; the dashboard's tenth button opens it.
 */
package com.dortetro.advertising.iqamacheckonline;

import androidx.appcompat.app.AppCompatActivity;

public class JawazatAppointment extends AppCompatActivity {
}
