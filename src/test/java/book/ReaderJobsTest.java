/*
 * Runs the MIDlet's jobs in name order against one emulator instance, so each test starts from the
 * state the last one left. It checks the splash, its dismissal, the reader's first page, chapter
 * keys and bounds, scrolling, and finally quitting. Jobs send keys or taps through Emulator, then
 * check reader fields or painted pixel colours.
 */
package book;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import app.splash.SplashScreen;

/**
 * The MIDlet's jobs, in the order a user meets them, through one running MIDlet.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ReaderJobsTest {

	static ReaderScreen reader;

	@BeforeClass
	public static void start() throws Exception {
		Emulator.start();
		reader = Main.instance.reader;
	}

	/** Pixels of the given colour inside x0 <= x < x1, y0 <= y < y1. */
	static int count(int[] pixels, int width, int color, int x0, int y0, int x1, int y1) {
		int n = 0;
		for (int y = y0; y < y1; y++)
			for (int x = x0; x < x1; x++)
				if (pixels[y * width + x] == color)
					n++;
		return n;
	}

	@Test
	public void job1StartShowsTheSplash() {
		assertTrue(Emulator.display.getCurrent() instanceof SplashScreen);
		int w = Emulator.display.getCurrent().getWidth(), h = Emulator.display.getCurrent().getHeight();
		int[] pixels = Emulator.paint();
		// Pixel (7,7) lies inside the title band, which the splash fills from (6,6).
		assertEquals("title band", 0x6699ff, pixels[7 * w + 7]);
		assertTrue("logo", pixels[h / 2 * w + w / 2] != 0xf0f0f0);
		// The row h-10 falls inside the footer, which is drawn from h-16.
		assertTrue("footer", pixels[(h - 10) * w + w / 2] != 0xf0f0f0);
	}

	@Test
	public void job2KeyTapOrTimeoutDismissesTheSplash() throws Exception {
		// 53 is the '5' key, and any key dismisses the splash.
		Emulator.keys(53);
		assertSame(reader, Emulator.display.getCurrent());

		// The constructor makes the new splash current, and settling lets showNotify schedule its
		// 20-second countdown.
		new SplashScreen(Emulator.display.getDisplay(), reader);
		Emulator.settle();
		Emulator.display.pointerPressed(10, 10);
		Emulator.settle();
		assertSame(reader, Emulator.display.getCurrent());

		new SplashScreen(Emulator.display.getDisplay(), reader);
		Emulator.settle();
		// At 19 seconds the countdown has not yet fired; by 20.5 seconds it has.
		Thread.sleep(19000);
		assertTrue(Emulator.display.getCurrent() instanceof SplashScreen);
		Thread.sleep(1500);
		assertSame(reader, Emulator.display.getCurrent());
	}

	@Test
	public void job3ReaderShowsTheFirstChapterStyledAndWrapped() {
		int w = reader.getWidth(), h = reader.getHeight();
		for (int i = 0; i < reader.lines.size(); i++)
			assertTrue(reader.wrapper.stringWidth((String) reader.lines.elementAt(i)) <= w - 15);
		int[] pixels = Emulator.paint();
		int titleLeft = w, titleRight = 0;
		// The title rows run from y=39 over two font heights. When the title is centred, its
		// leftmost and rightmost red columns sum to about w, for example 100+140 on a 240-pixel
		// screen.
		for (int y = 39; y < 39 + reader.fontHeight * 2; y++)
			for (int x = 0; x < w; x++)
				if (pixels[y * w + x] == 0xff0000) {
					titleLeft = Math.min(titleLeft, x);
					titleRight = Math.max(titleRight, x);
				}
		assertTrue("title centred", Math.abs(titleLeft + titleRight - w) <= 8);
		assertTrue("plain", count(pixels, w, 0x555555, 0, 39, w, h - 30) > 0);
		assertTrue("green italic", count(pixels, w, 0x009900, 0, 39, w, h - 30) > 0);
		assertTrue("blue italic", count(pixels, w, 0x0000ff, 0, 39, w, h - 30) > 0);
		assertTrue("header title", count(pixels, w, 0x202020, 36, 0, w, 30) > 0);
		assertTrue("focused number", count(pixels, w, 0x4afbff, 9, h - 24, 9 + reader.threeDigitWidth, h) > 0);
		assertTrue("right arrow", count(pixels, w, 0xfcfc80, reader.arrowRightX, h - 17, reader.arrowRightX + 6, h - 7) > 0);
		// The first chapter has no previous one, so no arrow is drawn on the left.
		assertEquals("no left arrow", 0, count(pixels, w, 0xfcfc80, 3, h - 17, 9, h - 7));
	}

	@Test
	public void job4ChapterKeys() throws Exception {
		// Four key codes lead to the next chapter and four to the previous one, among them '6'/'4'
		// and 'h'/'f' in both cases.
		int[] next = { -4, 54, 104, 72 }, previous = { -3, 52, 102, 70 };
		for (int i = 0; i < next.length; i++) {
			Emulator.keys(next[i]);
			assertEquals(i + 1, reader.chapterIndex);
			// After i+1 steps, the first wrapped line is the heading of chapter i+2.
			assertEquals("#Bab " + (i + 2) + " ", reader.lines.elementAt(0));
		}
		for (int i = 0; i < previous.length; i++) {
			Emulator.keys(previous[i]);
			assertEquals(previous.length - 1 - i, reader.chapterIndex);
		}
	}

	@Test
	public void job5ChapterBoundsAndWindow() throws Exception {
		int visible = reader.visibleItems;
		Emulator.keys(-3);
		assertEquals(0, reader.chapterIndex);
		// 75 presses overrun the 70 chapters to test the upper bound, and awal+fokus must track
		// chapterIndex at every step.
		for (int i = 0; i < 75; i++) {
			Emulator.keys(-4);
			assertEquals(reader.chapterIndex, reader.awal + reader.fokus);
		}
		assertEquals(69, reader.chapterIndex);
		assertEquals(visible - 1, reader.fokus);
		assertEquals(70 - visible, reader.awal);
		Emulator.keys(-3);
		// One step back from the last chapter moves only fokus, and the window start awal stays
		// put.
		assertEquals(visible - 2, reader.fokus);
		assertEquals(70 - visible, reader.awal);
		for (int i = 0; i < 75; i++)
			Emulator.keys(-3);
		assertEquals(0, reader.chapterIndex);
		assertEquals(0, reader.awal);
		assertEquals(0, reader.fokus);
	}

	@Test
	public void job6ScrollKeysMoveALineWithinTheText() throws Exception {
		// The down codes include '8', 'v' and 'V'; the up codes include '2', 't' and 'T'.
		int[] down = { -2, 56, 118, 86 }, up = { -1, 50, 116, 84 };
		for (int i = 0; i < down.length; i++) {
			Emulator.keys(down[i]);
			assertEquals(i + 1, reader.begin);
		}
		for (int i = 0; i < up.length; i++)
			Emulator.keys(up[i]);
		assertEquals(0, reader.begin);
		Emulator.keys(-1);
		assertEquals(0, reader.begin);
		for (int i = 0; i < reader.lines.size(); i++)
			Emulator.keys(-2);
		// Scrolling stops where the last baris lines fill the screen.
		assertEquals(reader.lines.size() - reader.baris, reader.begin);
	}

	@Test
	public void job9QuitKeyEndsTheMIDlet() throws Exception {
		// 113 is the 'q' key.
		Emulator.display.keyPressed(113);
		// Polls for up to 5 seconds for the MIDlet to clear Main.instance.
		for (int i = 0; i < 100 && Main.instance != null; i++)
			Thread.sleep(50);
		assertNull(Main.instance);
	}
}
