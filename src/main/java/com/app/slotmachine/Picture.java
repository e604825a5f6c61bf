/*
 * Drives the four reel images for one spin. SpinPic puts the spinning drawable on every reel; each
 * PictureN then records its reel's fruit name and shows the drawable of that name. Images are
 * looked up by name in an AsyncTask background step and applied in onPostExecute, and the recorded
 * names are what Gameplay compares when scoring.
 */
package com.app.slotmachine;

import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;

public class Picture {
	MainActivity content;
	Fruit fruit;
	ImageView pic1, pic2, pic3, pic4;
	/**
	 * Written by the background step and read in onPostExecute; SpinPicTaskWorker passes ids this
	 * way, while the PicN workers also return the id as the task result.
	 */
	int imageResource1, imageResource2, imageResource3, imageResource4;

	/**
	 * These stay "" until PictureN stops that reel, on the UI thread, so the getters return "" before
	 * then and the score reads every stopped reel.
	 */
	private String num1 = "", num2 = "", num3 = "", num4 = "";

	/**
	 * Looks up the reel views on the activity, so the activity's layout must already be set.
	 */
	public Picture(MainActivity main) {
		content = main;
		fruit = new Fruit();

		pic1 = content.findViewById(R.id.imageView);
		pic2 = content.findViewById(R.id.imageView2);
		pic3 = content.findViewById(R.id.imageView3);
		pic4 = content.findViewById(R.id.imageView4);
	}

	/**
	 * Hides all reels at game over.
	 */
	public void NoSpinner() {
		pic1.setVisibility(View.GONE);
		pic2.setVisibility(View.GONE);
		pic3.setVisibility(View.GONE);
		pic4.setVisibility(View.GONE);
	}

	public String getNum1() {
		return num1;
	}

	public String getNum2() {
		return num2;
	}

	public String getNum3() {
		return num3;
	}

	public String getNum4() {
		return num4;
	}

	public void SpinPic() {
		new SpinPicTaskWorker().execute();
	}

	public void Picture1() {
		// The name is stored before the image task runs, so scoring right after this call already
		// sees it.
		num1 = fruit.Num1(); // stop
		new Pic1TaskWorker().execute();
	}

	public void Picture2() {
		num2 = fruit.Num2(); // stop
		new Pic2TaskWorker().execute();
	}

	public void Picture3() {
		num3 = fruit.Num3(); // stop
		new Pic3TaskWorker().execute();
	}

	public void Picture4() {
		num4 = fruit.Num4(); // stop
		new Pic4TaskWorker().execute();
	}

	class SpinPicTaskWorker extends AsyncTask<Void, Void, Integer> {

		@Override
		protected Integer doInBackground(Void... arg0) {
			// The same spin drawable goes on all four reels; getIdentifier resolves it by name
			// among this package's drawable resources.
			imageResource1 = content.getResources().getIdentifier("spin",
					"drawable", content.getPackageName());
			imageResource2 = content.getResources().getIdentifier("spin",
					"drawable", content.getPackageName());
			imageResource3 = content.getResources().getIdentifier("spin",
					"drawable", content.getPackageName());
			imageResource4 = content.getResources().getIdentifier("spin",
					"drawable", content.getPackageName());
			return 0;
		}

		@Override
		protected void onPostExecute(Integer integer) {
			pic1.setBackgroundResource(imageResource1);
			pic2.setBackgroundResource(imageResource2);
			pic3.setBackgroundResource(imageResource3);
			pic4.setBackgroundResource(imageResource4);
		}
	}

	class Pic1TaskWorker extends AsyncTask<Void, Void, Integer> {

		@Override
		protected Integer doInBackground(Void... arg0) {
			// Fruit returns the same name that Picture1 stored, so the image shown matches num1.
			imageResource1 = content.getResources().getIdentifier(
					fruit.Num1(),
					"drawable", content.getPackageName());
			return imageResource1;
		}

		@Override
		protected void onPostExecute(Integer integer) {
			// Applying the image in onPostExecute keeps view changes on the UI thread.
			pic1.setBackgroundResource(integer); // setting number
		}
	}

	class Pic2TaskWorker extends AsyncTask<Void, Void, Integer> {

		@Override
		protected Integer doInBackground(Void... arg0) {
			imageResource2 = content.getResources().getIdentifier(
					fruit.Num2(),
					"drawable", content.getPackageName());
			return imageResource2;
		}

		@Override
		protected void onPostExecute(Integer integer) {
			pic2.setBackgroundResource(integer); // setting number
		}
	}

	class Pic3TaskWorker extends AsyncTask<Void, Void, Integer> {

		@Override
		protected Integer doInBackground(Void... arg0) {
			imageResource3 = content.getResources().getIdentifier(
					fruit.Num3(),
					"drawable", content.getPackageName());
			return imageResource3;
		}

		@Override
		protected void onPostExecute(Integer integer) {
			pic3.setBackgroundResource(integer); // setting number
		}
	}

	class Pic4TaskWorker extends AsyncTask<Void, Void, Integer> {

		@Override
		protected Integer doInBackground(Void... arg0) {
			imageResource4 = content.getResources().getIdentifier(
					fruit.Num4(),
					"drawable", content.getPackageName());
			return imageResource4;
		}

		@Override
		protected void onPostExecute(Integer integer) {
			pic4.setBackgroundResource(integer); // setting number
		}
	}
}
