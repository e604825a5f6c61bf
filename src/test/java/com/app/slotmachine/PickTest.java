/*
 * Robolectric tests that press the pick screen's buttons by position, then build whichever
 * activity each press leads to, checking a fresh game and the offer screen.
 */
package com.app.slotmachine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PickTest {

	/**
	 * JUnit makes a new test instance per method, so each test gets its own Pick.
	 */
	Pick pick = Robolectric.buildActivity(Pick.class).setup().get();

	Intent press(int button) {
		// The buttons are the children of the layout's root: index 0 starts a new game, index 1
		// opens the offers.
		ViewGroup buttons = (ViewGroup) ((ViewGroup) pick.findViewById(android.R.id.content)).getChildAt(0);
		buttons.getChildAt(button).performClick();
		assertTrue(pick.isFinishing());
		return shadowOf(pick).getNextStartedActivity();
	}

	@Test
	public void newGameStartsFreshGame() {
		// Cash back at 500 shows the game started fresh.
		MainActivity game = Robolectric.buildActivity(MainActivity.class, press(0)).setup().get();
		assertEquals("CASH:  $500", ((TextView) game.findViewById(R.id.txtCash)).getText().toString());
	}

	@Test
	public void offersOpensOfferScreen() {
		Offer offer = Robolectric.buildActivity(Offer.class, press(1)).setup().get();
		TextView screen = (TextView) ((ViewGroup) offer.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals("Offers", screen.getText().toString());
	}
}
