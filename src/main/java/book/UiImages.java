/*
 * Composes the reader's decoration images. load takes sixteen theme pieces in order plus two arrow
 * images. bar, head and note then tile those pieces into new off-screen images of the requested
 * size. release drops every piece and buffer, so callers must keep the returned images before
 * calling it. A failure in load prints a message and leaves the later pieces null.
 */
package book;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class UiImages {
	Image arrowImage;
	Image barLeft;
	Image barMiddle;
	Image barEnd;
	Image noteTopRight;
	Image noteTopMiddle;
	Image noteTopLeft;
	Image noteBottomRight;
	Image noteBottomMiddle;
	Image noteBottomLeft;
	Image noteSideRight;
	Image noteSideLeft;
	Image note;
	Image barBuffer;
	Image arrowImageAlt;
	Image headImage;
	Image headLeft;
	Image headMiddle;
	Image headRight;
	Image decalTopRight;
	Image decalBottomLeft;
	int leftMargin;
	// jumlah loop middle
	int barMiddleCount;

	/**
	 * Drops only the composed images, and callers that hold them keep them.
	 */
	public void releaseBuffers() {
		barBuffer = null;
		note = null;
		headImage = null;

	}

	public void load() {

		// Created outside the try, so an exception from its constructor reaches the caller.
		ThemeImages themeImages = new ThemeImages();
		try {
			// These calls run in piece index order 0 to 15, which the sequential cutting in
			// ThemeImages requires.
			headLeft = themeImages.hl();
			headMiddle = themeImages.hm();
			headRight = themeImages.hr();
			noteTopLeft = themeImages.ntl();
			noteTopMiddle = themeImages.ntm();
			noteTopRight = themeImages.ntr();
			noteSideLeft = themeImages.nsl();
			noteSideRight = themeImages.nsr();
			noteBottomLeft = themeImages.nbl();
			noteBottomMiddle = themeImages.nbm();
			noteBottomRight = themeImages.nbr();
			decalTopRight = themeImages.da();
			decalBottomLeft = themeImages.db();
			barLeft = themeImages.bl();
			barMiddle = themeImages.bm();
			barEnd = themeImages.br();
			arrowImage = Image.createImage("/img/ar.png");
			arrowImageAlt = Image.createImage("/img/ar1.png");
			themeImages.release();

		} catch (Exception e) {
			System.out.println("masalah gambar");

		}

	}

	// agar gambar yang tidak terpakai dapat dihapus dari memory, fungsi ini dipakai pada reserScreen
	public void release() {
		// Call only after bar, head and note, which draw from these pieces. Once barEnd is null,
		// bar returns null.
		barLeft = null;
		barMiddle = null;
		barEnd = null;
		barBuffer = null;
		arrowImage = null;
		arrowImageAlt = null;
		noteTopRight = null;
		noteTopMiddle = null;
		noteTopLeft = null;
		noteBottomRight = null;
		noteBottomMiddle = null;
		noteBottomLeft = null;
		noteSideRight = null;
		noteSideLeft = null;
		headLeft = null;
		headMiddle = null;
		headRight = null;
		note = null;
		headImage = null;
		decalTopRight = null;
		decalBottomLeft = null;
	}

	public Image bar(int screenWidth) {
		// Without barEnd the field is returned as it is, which is null unless a previous call
		// built it.
		if (barEnd != null) {
			cal(screenWidth);
			// The bar is 24 pixels high, matching the reader's barHeight.
			barBuffer = Image.createImage(screenWidth, 24);
			Graphics g = barBuffer.getGraphics();
			g.drawImage(barLeft, 0, 0, Graphics.LEFT | Graphics.TOP);
			// Tiles advance 2 pixels from x 3. For width 240 the count of 224 reaches x 449, and
			// tiles past the image edge are clipped.
			for (int i = 0; i < barMiddleCount; i++) {
				g.drawImage(barMiddle, 3 + i * 2, 0, Graphics.LEFT
						| Graphics.TOP);
			}
			g.drawImage(barEnd, screenWidth - 31, 0, Graphics.LEFT
					| Graphics.TOP);

		}
		return barBuffer;
	}

	public Image note(int b, int c) {
		note = Image.createImage(b, c);
		Graphics gr = note.getGraphics();
		gr.setColor(((255 << 16) | (255 << 8) | 189));
		gr.fillRect(0, 0, b, c);

		gr.drawImage(decalTopRight, b - decalTopRight.getWidth() - 8, 7,
				Graphics.LEFT | Graphics.TOP);
		gr.drawImage(decalBottomLeft, 8,
				c - decalBottomLeft.getHeight() - 7, Graphics.LEFT | Graphics.TOP);
		// For width 240 this draws 113 tiles at x 8 to 232, and the last one sits under the right
		// corner at b - 8.
		for (int i = 0; i < ((b - 16) / 2 + 1); i++) {
			gr.drawImage(noteTopMiddle, 8 + i * 2, 0, Graphics.LEFT
					| Graphics.TOP);
			gr.drawImage(noteBottomMiddle, 8 + i * 2, c - 8, Graphics.LEFT
					| Graphics.TOP);
		}
		for (int i = 0; i < (((c - 16) / 2) + 1); i++) {
			gr.drawImage(noteSideLeft, 0, 8 + i * 2, Graphics.LEFT
					| Graphics.TOP);
			gr.drawImage(noteSideRight, b - 8, 8 + i * 2, Graphics.LEFT
					| Graphics.TOP);
		}
		// The corners go last so that they cover the ends of the edge tiles.
		gr.drawImage(noteTopLeft, 0, 0, Graphics.LEFT | Graphics.TOP);
		gr.drawImage(noteTopRight, b - 8, 0, Graphics.LEFT | Graphics.TOP);
		gr.drawImage(noteBottomLeft, 0, c - 8, Graphics.LEFT | Graphics.TOP);
		gr
				.drawImage(noteBottomRight, b - 8, c - 8, Graphics.LEFT
						| Graphics.TOP);

		return note;
	}

	public Image head(int b) {
		headImage = Image.createImage(b, 30);
		Graphics gr = headImage.getGraphics();
		gr.drawImage(headLeft, 0, 0, Graphics.LEFT | Graphics.TOP);
		// For width 240, 100 tiles run from x 36 to 234, where the right piece at b - 6 covers the
		// last one.
		for (int i = 0; i < ((b - 42) / 2 + 1); i++) {
			gr.drawImage(headMiddle, 36 + i * 2, 0, Graphics.LEFT
					| Graphics.TOP);
		}
		gr.drawImage(headRight, b - 6, 0, Graphics.LEFT | Graphics.TOP);
		return headImage;
	}

	/**
	 * Returns the field itself, and that reference stays usable after release nulls the field.
	 */
	public Image arr() {
		return arrowImage;
	}

	public Image arr1() {
		return arrowImageAlt;
	}

	/**
	 * Tile count for bar; e.g. width 240 gives 224.
	 */
	public void cal(int screenWidth) {
		barMiddleCount = (screenWidth - 17) + 1;
	}
}
