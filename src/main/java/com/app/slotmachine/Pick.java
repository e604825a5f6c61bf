/*
 * Shown after a game ends; one button starts a new game in a fresh MainActivity and the other
 * opens Offer, each closing this screen.
 */
package com.app.slotmachine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class Pick extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pick);
	}

	public void bttnNewGameOnClick(View v) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				startActivity(new Intent(Pick.this, MainActivity.class));
				// finish() removes Pick, so Back does not return to it.
				finish();
			}
		}).run();
	}

	public void bttnOffersOnClick(View v) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				startActivity(new Intent(Pick.this, Offer.class));
				finish();
			}
		}).run();
	}
}
