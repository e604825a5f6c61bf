/*
 * Displays the offer layout as a screen and adds no behavior of its own.
 */
package com.app.slotmachine;

import android.app.Activity;
import android.os.Bundle;

public class Offer extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.offer);
	}
}
