/*
 * Draws four independent random reel values when constructed and maps each to a fruit name, which
 * is also the drawable name the reels look up. The values are fixed for the object's life, so
 * repeated calls return the same fruit.
 */
package com.app.slotmachine;

import java.util.Random;

public class Fruit {
	Random random = new Random();

	/**
	 * nextInt(4) gives 0 to 3, so each value is 1 to 4; the default branches below are never taken
	 * and the empty name is never returned.
	 */
	int num1 = random.nextInt(4) + 1;
	int num2 = random.nextInt(4) + 1;
	int num3 = random.nextInt(4) + 1;
	int num4 = random.nextInt(4) + 1;

	public String Num1() {
		String fruitName = "";
		switch (num1) {
		case 1:
			fruitName = "orange";
			break;
		case 2:
			fruitName = "watermelon";
			break;
		case 3:
			fruitName = "bannana";
			break;
		case 4:
			fruitName = "cherry";
			break;
		default:
			break;
		}
		return fruitName;
	}

	public String Num2() {
		String fruitName = "";
		switch (num2) {
		case 1:
			fruitName = "orange";
			break;
		case 2:
			fruitName = "watermelon";
			break;
		case 3:
			fruitName = "bannana";
			break;
		case 4:
			fruitName = "cherry";
			break;
		default:
			break;
		}
		return fruitName;
	}

	public String Num3() {
		String fruitName = "";
		switch (num3) {
		case 1:
			fruitName = "orange";
			break;
		case 2:
			fruitName = "watermelon";
			break;
		case 3:
			fruitName = "bannana";
			break;
		case 4:
			fruitName = "cherry";
			break;
		default:
			break;
		}
		return fruitName;
	}

	public String Num4() {
		String fruitName = "";
		switch (num4) {
		case 1:
			fruitName = "orange";
			break;
		case 2:
			fruitName = "watermelon";
			break;
		case 3:
			fruitName = "bannana";
			break;
		case 4:
			fruitName = "cherry";
			break;
		default:
			break;
		}
		return fruitName;
	}
}
