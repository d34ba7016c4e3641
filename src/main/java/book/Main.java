/*
 * Serves as the application entry point. The constructor publishes itself as the static instance
 * used by quitApp and builds the reader canvas, and startApp hands the display and reader to a
 * splash screen.
 */
package book;

import app.splash.SplashScreen;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class Main extends MIDlet {

	Display display;
	ReaderScreen reader;
	static Main instance;

	public Main() {
		instance = this;

		display = Display.getDisplay(this);

		reader = new ReaderScreen();

	}

	protected void startApp() {
		new SplashScreen(display, reader);
		if (reader == null)
			reader = new ReaderScreen();
		reader.setFullScreenMode(true);
	}

	protected void pauseApp() {

	}

	protected void destroyApp(boolean unconditional) {
	}

	/**
	 * Clears instance afterwards, so a second call would find it null.
	 */
	public static void quitApp() {
		instance.destroyApp(true);
		instance.notifyDestroyed();
		instance = null;

	}

}
