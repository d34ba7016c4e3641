/*
 * Draws a frame with BorderPainter into a blank 100-by-60 image and checks where its sides start.
 * Each pixel is compared with the top-left pixel, which stays blank.
 */
package book;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Image;

import org.junit.Test;

public class BorderPainterTest {

	@Test
	public void frameAwayFromTheLeftEdgeKeepsItsRightSide() throws Exception {
		Emulator.start();
		BorderPainter painter = new BorderPainter();
		painter.load();
		int x = 20, y = 10, width = 60, height = 40, w = 100;
		Image image = Image.createImage(w, 60);
		painter.lis(image.getGraphics(), x, y, width, height);
		int[] pixels = new int[w * 60];
		image.getRGB(pixels, 0, w, 0, 0, w, 60);
		int blank = pixels[0];
		// The row y+20 lies halfway down the 40-pixel frame, and cornerRow, 5 pixels below its
		// top, crosses the corner piece.
		int row = (y + 20) * w, cornerRow = (y + 5) * w;
		assertTrue("left edge", pixels[row + x] != blank);
		assertEquals(blank, pixels[row + x - 1]);
		// With x=20 and width=60, column 73 is drawn and column 72 is blank, so the right side
		// starts 7 pixels inside x+width.
		assertTrue("right edge", pixels[row + x + width - 7] != blank);
		assertEquals(blank, pixels[row + x + width - 8]);
		assertTrue("top-right corner", pixels[cornerRow + x + width - 15] != blank);
		assertEquals(blank, pixels[cornerRow + x + width - 16]);
	}
}
