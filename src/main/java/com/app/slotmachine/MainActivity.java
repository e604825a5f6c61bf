/*
 * Holds the game's money and the betting screen. Bet buttons move money from cash into the pending
 * bet, the spin button hands play to a new Gameplay that later updates cash and bet directly, and
 * ChangeScreen leads to the Pick screen once the game is over.
 */
package com.app.slotmachine;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MainActivity extends Activity {

	/**
	 * Shared with Gameplay, which adds winnings to cash and zeroes bet after each spin; a game
	 * starts with 500 cash.
	 */
	int cash = 500;
	int bet = 0;

	TextView placeBetText;
	Button spinButtn, bttn50, bttn100, bttn500;

	Gameplay gameplay;
	Text text;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// Get a reference to the AdView declared in the layout.
		AdView mAdView = findViewById(R.id.adView);
		// Create a generic request for an ad.
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		text = new Text(this);

		spinButtn = findViewById(R.id.bttnSpin);
		bttn50 = findViewById(R.id.imageButton50);
		bttn100 = findViewById(R.id.imageButton100);
		bttn500 = findViewById(R.id.imageButton500);

		placeBetText = findViewById(R.id.placeBetTxt);
		text.Bet(bet);
		text.Cash(cash);

		// Starts with the prompt shown and no spin label until a bet is placed.
		noSpin();
	}

	public void noSpin() {
		spinButtn.setText("");
		placeBetText.setText("PLACE YOUR BET");
	}

	public void Spin() {
		spinButtn.setText(" SPIN ");
		placeBetText.setText("         ");
	}

	/**
	 * Locks the betting and spin buttons while the reels turn, so the bet cannot change before it
	 * is scored; Gameplay calls Bet() to unlock them.
	 */
	public void noBet() {
		spinButtn.setEnabled(false);
		bttn50.setEnabled(false);
		bttn100.setEnabled(false);
		bttn500.setEnabled(false);
		bttn50.setText("");
		bttn100.setText("");
		bttn500.setText("");
	}

	public void Bet() {
		spinButtn.setEnabled(true);
		bttn50.setEnabled(true);
		bttn100.setEnabled(true);
		bttn500.setEnabled(true);
		bttn50.setText("$50");
		bttn100.setText("$100");
		bttn500.setText("$500");
	}

	/**
	 * Waits 5 seconds, then opens Pick and closes this activity, so a new game starts in a fresh
	 * MainActivity with 500 cash.
	 */
	public void ChangeScreen() {

		new Thread(new Runnable() {
			@Override
			public void run() {
				// delay 5 seconds
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						startActivity(new Intent(MainActivity.this, Pick.class));
						finish();
					}
				}, 5000);
			}
		}).run();
	}

	public void bttnSpinOnClick(View v) {
		// A zero bet does nothing; each spin builds a fresh Gameplay and so fresh random reels.
		if (bet != 0) {

			new Thread(new Runnable() {
				@Override
				public void run() {
					MediaPlayer mp = MediaPlayer.create(
							getApplicationContext(), R.raw.slot_machine);
					// Each sound gets its own MediaPlayer, freed when playback ends.
					mp.setOnCompletionListener(MediaPlayer::release);
					mp.start();
				}
			}).run();

			noBet();
			gameplay = new Gameplay(this);
			gameplay.spin();
		}
	}

	public void bttn50OnClick(View v) {
		// Only a bet the player can cover is taken: with 80 cash, this button leaves 30 cash and
		// 50 bet, and a second press is refused.
		if (cash >= 50) {
			Spin();

			cash -= 50;
			bet += 50;

			text.Cash(cash);
			text.Bet(bet);

			// sound
			coinSound();
		}
	}

	private void coinSound() {
		// sound when putting a bet
		new Thread(new Runnable() {
			@Override
			public void run() {
				MediaPlayer mp = MediaPlayer.create(getApplicationContext(),
						R.raw.coins);
				mp.setOnCompletionListener(MediaPlayer::release);
				mp.start();
			}
		}).run();
	}

	public void bttn100OnClick(View v) {
		if (cash >= 100) {
			Spin();

			cash -= 100;
			bet += 100;

			text.Cash(cash);
			text.Bet(bet);

			// sound
			coinSound();
		}
	}

	public void bttn500OnClick(View v) {
		if (cash >= 500) {
			Spin();

			cash -= 500;
			bet += 500;

			text.Cash(cash);
			text.Bet(bet);

			// sound
			coinSound();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		// The settings item is consumed with no further action.
		if (id == R.id.action_settings) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

}
