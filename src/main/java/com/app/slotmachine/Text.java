/*
 * Writes the bet and cash labels on the main screen; gameOver replaces the cash label with the end
 * message.
 */
package com.app.slotmachine;

import android.widget.TextView;

public class Text {
	MainActivity content;
	TextView betTxt, cashTxt;

	public Text(MainActivity main) {
		content = main;

		betTxt = content.findViewById(R.id.txtBet);
		cashTxt = content.findViewById(R.id.txtCash);
	}

	public void Bet(int num) {
		betTxt.setText("BET:  $" + num);
	}

	public void Cash(int num) {
		cashTxt.setText("CASH:  $" + num);
	}

	public void gameOver() {
		cashTxt.setText("GAME OVER");
	}

}
