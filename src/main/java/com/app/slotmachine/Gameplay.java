/*
 * Runs one spin: every reel shows the spinning image, then the reels stop one by one at 800 ms
 * steps, and after the last one the bet is scored and the game-over test runs. Cash and bet live
 * on the activity and are changed here.
 */
package com.app.slotmachine;

import android.os.Handler;

public class Gameplay {

	MainActivity content;
	Picture picture;
	Text text;

	/**
	 * A new Picture, and with it a new Fruit, is built for each Gameplay, so each spin gets fresh
	 * random results.
	 */
	public Gameplay(MainActivity main) {
		content = main;
		picture = new Picture(content);
		text = new Text(content);
	}

	public void spin() {
		picture.SpinPic(); // spin

		StopSpin();
	}

	public void StopSpin() {
		new Thread(new Runnable() {
			@Override
			public void run() {
				// delay 800 milliseconds
				new Handler().postDelayed(new Runnable() {

					@Override
					public void run() {
						picture.Picture1(); // stop
					}
				}, 800);
			}
		}).run();

		new Thread(new Runnable() {
			@Override
			public void run() {
				// delay 1600 milliseconds
				new Handler().postDelayed(new Runnable() {

					@Override
					public void run() {
						picture.Picture2(); // stop
					}
				}, 1600);
			}
		}).run();

		new Thread(new Runnable() {
			@Override
			public void run() {
				// delay 2400 milliseconds
				new Handler().postDelayed(new Runnable() {

					@Override
					public void run() {
						picture.Picture3(); // stop
					}
				}, 2400);
			}
		}).run();

		new Thread(new Runnable() {
			@Override
			public void run() {
				// delay 3200 milliseconds
				new Handler().postDelayed(new Runnable() {

					@Override
					public void run() {
						picture.Picture4(); // stop

						// Order matters: PointCheck credits winnings and clears the bet before
						// GameOverCheck reads cash and bet.
						PointCheck();
						GameOverCheck();
					}
				}, 3200);
			}
		}).run();
	}

	private void GameOverCheck() {
		// When nothing is left to play, the screen changes to Pick after 3200 ms here plus the
		// 5000 ms wait inside ChangeScreen.
		if (content.cash == 0 && content.bet == 0) {
			picture.NoSpinner();
			text.Bet(0);
			content.noSpin();

			text.gameOver();

			new Thread(new Runnable() {
				@Override
				public void run() {
					// delay 3200 milliseconds
					new Handler().postDelayed(new Runnable() {

						@Override
						public void run() {
							content.ChangeScreen();
						}
					}, 3200);
				}
			}).run();
		}
	}

	private void PointCheck() {
		// Pays bet times 3 when all four reels match, and bet times 2 when reels 1 to 3 or reels 2
		// to 4 match; anything else loses the bet. Example: a bet of 100 with cherry on all four
		// adds 300 to cash.
		if (picture.getNum1() == picture.getNum2()) {
			if (picture.getNum2() == picture.getNum3()) {
				if (picture.getNum3() == picture.getNum4()) {
					content.cash += content.bet * 3;
					content.bet = 0;
				} else {
					content.cash += content.bet * 2;
					content.bet = 0;
				}
			}

			content.bet = 0; // no point
		} else if (picture.getNum2() == picture.getNum3()) {
			if (picture.getNum3() == picture.getNum4()) {
				content.cash += content.bet * 2;
				content.bet = 0;
			} else {
				content.bet = 0; // no point
			}
		}

		else {
			content.bet = 0; // no point
		}

		content.noSpin();
		content.Bet();

		text.Cash(content.cash);
		text.Bet(content.bet);

	}
}
