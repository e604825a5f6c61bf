/*
 * Robolectric tests that drive MainActivity through its views on a paused main looper: clicks go
 * to buttons, time passes only through idle, and AsyncTask work is queued until runBackground runs
 * it. Each test starts from a freshly launched activity, with sound players recorded as they are
 * created. spin overwrites the new gameplay's Fruit values before any reel stops, so each score is
 * fixed in advance. The tests cover the opening screen, the settings item, chip bets against cash,
 * payouts by matching reel values, and the move to Pick once the last cash is lost.
 */
package com.app.slotmachine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	// The reels' AsyncTask work waits here until the test runs it, as a slow background thread would.
	List<Runnable> background = new ArrayList<>();
	List<ShadowMediaPlayer> players = new ArrayList<>();
	MainActivity activity;

	@Before
	public void start() {
		// Gives every data source an empty media description so the shadow players accept whatever
		// sounds the activity loads.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo());
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
		// From here on, execute() only queues the task's work.
		ShadowPausedAsyncTask.overrideExecutor(background::add);
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// setup() takes the activity through create, start and resume, so its views are laid out
		// before any click.
		activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
	}

	String text(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	void click(int id) {
		activity.findViewById(id).performClick();
	}

	/**
	 * Advances the main looper's clock, running every posted task that falls due within that time.
	 */
	void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/**
	 * Clearing keeps a later call from running the same work twice; the final idle delivers
	 * results the tasks posted back to the main thread.
	 */
	void runBackground() {
		background.forEach(Runnable::run);
		background.clear();
		shadowOf(Looper.getMainLooper()).idle();
	}

	int reel(int id) {
		return shadowOf(activity.findViewById(id).getBackground()).getCreatedFromResId();
	}

	/** Spins with the reels fixed to the given values and waits for the fourth reel and the score. */
	void spin(int n1, int n2, int n3, int n4) {
		click(R.id.bttnSpin);
		// The click creates gameplay, so the values can only be set after it and must be set
		// before the reels stop.
		Fruit fruit = activity.gameplay.picture.fruit;
		fruit.num1 = n1;
		fruit.num2 = n2;
		fruit.num3 = n3;
		fruit.num4 = n4;
		idle(3200);
	}

	@Test
	public void startShowsFirstScreen() {
		System.out.println(text(R.id.txtCash) + " | " + text(R.id.txtBet) + " | " + text(R.id.placeBetTxt)
				+ " | chips " + text(R.id.imageButton50) + " " + text(R.id.imageButton100) + " "
				+ text(R.id.imageButton500) + " | spin '" + text(R.id.bttnSpin) + "'");
		assertEquals("CASH:  $500", text(R.id.txtCash));
		assertEquals("BET:  $0", text(R.id.txtBet));
		assertEquals("PLACE YOUR BET", text(R.id.placeBetTxt));
		// The spin button has no label until a bet is placed.
		assertEquals("", text(R.id.bttnSpin));
	}

	@Test
	public void settingsItemIsConsumed() {
		RoboMenu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		// The activity consumes the settings item by returning true.
		assertTrue(activity.onOptionsItemSelected(menu.findItem(R.id.action_settings)));
	}

	@Test
	public void chipsAddUpAndOneLargerThanCashIsRefused() {
		// Bet 50 + 100 = 150, leaving 500 - 150 = 350 cash.
		click(R.id.imageButton50);
		click(R.id.imageButton100);
		assertEquals("CASH:  $350", text(R.id.txtCash));
		assertEquals("BET:  $150", text(R.id.txtBet));
		assertEquals(" SPIN ", text(R.id.bttnSpin));
		assertEquals("         ", text(R.id.placeBetTxt));

		// 500 exceeds the 350 left, so neither value changes.
		click(R.id.imageButton500);
		assertEquals("CASH:  $350", text(R.id.txtCash));
		assertEquals("BET:  $150", text(R.id.txtBet));
	}

	@Test
	public void spinStopsReelsAndPaysByMatches() {
		// With no bet, spinning creates no gameplay.
		click(R.id.bttnSpin);
		assertEquals(null, activity.gameplay);

		click(R.id.imageButton100);
		click(R.id.bttnSpin);
		assertEquals("", text(R.id.imageButton50));
		// The stake and the spin stay locked until the score.
		for (int id : new int[] { R.id.imageButton50, R.id.imageButton100, R.id.imageButton500, R.id.bttnSpin })
			assertFalse(activity.findViewById(id).isEnabled());
		// Running the queued work alone leaves the fourth reel spinning.
		runBackground();
		assertEquals(R.drawable.spin, reel(R.id.imageView4));
		// A first reel fixed at 2 stops on the watermelon picture.
		activity.gameplay.picture.fruit.num1 = 2;
		idle(3200);
		runBackground();
		assertEquals(R.drawable.watermelon, reel(R.id.imageView));

		// {reel values..., what the score adds to the cash left after the bet of 100}
		int[][] cases = { { 1, 1, 1, 1, 300 }, { 3, 3, 3, 1, 200 }, { 1, 4, 4, 4, 200 }, { 2, 2, 3, 3, 0 } };
		for (int[] c : cases) {
			click(R.id.imageButton100);
			// Read after the chip, so the 100 bet is already taken.
			int cash = activity.cash;
			spin(c[0], c[1], c[2], c[3]);
			assertEquals("CASH:  $" + (cash + c[4]), text(R.id.txtCash));
			assertEquals("BET:  $0", text(R.id.txtBet));
			assertEquals("PLACE YOUR BET", text(R.id.placeBetTxt));
			assertEquals("", text(R.id.bttnSpin));
			assertEquals("$50", text(R.id.imageButton50));
			assertTrue(activity.findViewById(R.id.imageButton50).isEnabled());
		}
		// Each sound's player is released once it has played.
		for (ShadowMediaPlayer player : players)
			assertEquals(ShadowMediaPlayer.State.END, player.getState());
	}

	@Test
	public void losingLastCashEndsGameAndOpensPick() {
		// Betting all 500 on four different values leaves 0 cash.
		click(R.id.imageButton500);
		spin(1, 2, 3, 4);
		assertEquals("GAME OVER", text(R.id.txtCash));
		assertEquals("BET:  $0", text(R.id.txtBet));
		assertEquals(View.GONE, activity.findViewById(R.id.imageView).getVisibility());

		// Pick opens only after this longer delay, and the game finishes itself.
		idle(8200);
		assertEquals(Pick.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}
}
