package book;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Starts book.Main once per run in the headless emulator and drives it as a user does.
 */
class Emulator {

	static DisplayAccess display;

	static synchronized void start() throws Exception {
		if (display != null)
			return;
		Headless.main(new String[] { "--rms", "memory", "--appclassloader", "system", "book.Main" });
		for (int i = 0; i < 100 && (MIDletBridge.getMIDletAccess() == null
				|| MIDletBridge.getMIDletAccess().getDisplayAccess().getCurrent() == null); i++)
			Thread.sleep(50);
		display = MIDletBridge.getMIDletAccess().getDisplayAccess();
	}

	/** Waits until the emulator has handled the events queued so far and those they queue. */
	static void settle() throws InterruptedException {
		for (int round = 0; round < 2; round++) {
			CountDownLatch done = new CountDownLatch(1);
			display.getDisplay().callSerially(done::countDown);
			done.await(5, TimeUnit.SECONDS);
		}
	}

	static void keys(int... codes) throws InterruptedException {
		for (int code : codes)
			display.keyPressed(code);
		settle();
	}

	/** Paints the current screen into a new image and returns its pixels, row by row. */
	static int[] paint() {
		Displayable current = display.getCurrent();
		int w = current.getWidth(), h = current.getHeight();
		Image image = Image.createImage(w, h);
		display.paint(image.getGraphics());
		int[] pixels = new int[w * h];
		image.getRGB(pixels, 0, w, 0, 0, w, h);
		for (int i = 0; i < pixels.length; i++)
			pixels[i] &= 0xFFFFFF;
		return pixels;
	}
}
