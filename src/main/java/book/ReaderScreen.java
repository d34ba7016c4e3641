/*
 * Shows one chapter at a time on a full-screen canvas. The constructor builds the header, note and
 * bar images through UiImages, loads and wraps chapter 0, and sizes the layout. paint draws the
 * decoration, a row of chapter numbers with arrows, then the visible lines clipped to the note.
 * keyPressed moves between chapters 0 and 69, rereading and rewrapping the text, or scrolls one
 * line, and each change ends in repaint.
 */
package book;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

class ReaderScreen extends Canvas {

	UiImages uiImages;
	ButtonPainter buttonPainter;
	TextLoader textLoader;
	TextWrapper wrapper;
	Font textFont;
	Font italicFont;
	private Image barImage;
	private Main midlet;
	private Image tileImage;
	private Image arrowImage;
	private Image arrowImageAlt;
	private String text;
	int screenWidth, screenHeight;
	int barHeight;
	int fontHeight;
	int twoDigitWidth, threeDigitWidth;
	int visibleItems, arrowRightX;
	int chapterIndex;
	int fokus;
	/**
	 * Holds the first chapter shown in the bottom row. fokus is the highlighted cell within that
	 * row, and keyPressed keeps awal + fokus equal to chapterIndex.
	 */
	int awal = 0;
	/**
	 * begin is the first wrapped line drawn. baris (how many lines fit) and textTop (the vertical
	 * text offset) are set by cal.
	 */
	int begin = 0, baris = 0, textTop = 0;
	boolean back = false;
	boolean firstPaint = true;
	Image dfImage, note, head;
	Vector lines;
	Sprite sprite;

	public ReaderScreen() {
		setFullScreenMode(true);
		// *** deklarasi ***
		textFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN,
				Font.SIZE_SMALL);
		italicFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_ITALIC,
				Font.SIZE_SMALL);
		barImage = null;
		note = null;
		head = null;
		uiImages = new UiImages();
		buttonPainter = new ButtonPainter();

		// load must run before bar, head and note, which build their images from the loaded
		// pieces.
		uiImages.load();
		fontHeight = textFont.getHeight();
		barHeight = 24;
		screenWidth = getWidth();
		screenHeight = getHeight();
		barImage = uiImages.bar(screenWidth);
		head = uiImages.head(screenWidth);
		arrowImage = uiImages.arr();
		arrowImageAlt = uiImages.arr1();
		// The note is drawn at y 30 and is 54 pixels shorter than the screen, so it ends where the
		// 24-pixel bar begins.
		note = uiImages.note(screenWidth, screenHeight - 54);
		//  ini buat release image set null
		uiImages.release();
		threeDigitWidth = textFont.stringWidth("000");
		twoDigitWidth = textFont.stringWidth("00");
		chapterIndex = 0;
		fokus = 0;
		text = "";
		textLoader = new TextLoader();
		wrapper = new TextWrapper();
		wrapper.setFontSize(0);
		lines = new Vector();
		rd();
		cal();

	}

	public void rd() {
		text = textLoader.read(chapterIndex);
		textLoader.reset();
		// The returned vector is kept, so the wrapper's reset below does not clear it.
		lines = wrapper.wrap(text, (screenWidth - 15));
		wrapper.reset();

	}

	protected void paint(Graphics g) {
		if (firstPaint) {
			// Colour 255 is pure blue in 0xRRGGBB form, and this fill happens on the first paint
			// only.
			g.setColor(255);
			g.fillRect(0, 0, screenWidth, screenHeight);
			firstPaint = false;
		}
		// barImage is null when the theme pieces failed to load, and then no decoration is drawn.
		if (barImage != null) {
			g.drawImage(head, 0, 0, Graphics.TOP | Graphics.LEFT);
			g.drawImage(barImage, 0, screenHeight - barHeight,
					Graphics.LEFT | Graphics.TOP);
			g.drawImage(note, 0, 30, Graphics.LEFT | Graphics.TOP);

		}

		drawBarAndTitle(g);
		panah(g);
		// The clip starts at y 39 so that text never draws over the header or the bar.
		g.setClip(5, 39, screenWidth - 13, screenHeight - 69);
		drawText(g, begin);
	}

	public void keyPressed(int keyCode) {
		// 113 and 81 are the codes of 'q' and 'Q', and the letter pairs below work the same way.
		if (keyCode == -7 || keyCode == 113 || keyCode == 81)

		{
			Main.quitApp();
		} else {
			if ((keyCode == -4 || keyCode == KEY_NUM6 || keyCode == 104 || keyCode == 72)
					&& (chapterIndex < 69)) {

				chapterIndex++;
				fokus++;
				// With 5 visible cells, moving right from fokus 4 keeps the highlight there and
				// shifts the row by one chapter.
				if (fokus > (visibleItems - 1)) {
					fokus = (visibleItems - 1);
					awal++;

				}
				if (back == true) {
					back = false;
				}
				begin = 0;
				rd();
				repaint();

			} else if ((keyCode == -3 || keyCode == KEY_NUM4 || keyCode == 102 || keyCode == 70)
					&& (chapterIndex > 0)) {

				chapterIndex--;
				fokus--;
				if (fokus < 0) {
					fokus = 0;

					awal--;

				}
				if (back == false) {
					back = true;
				}
				begin = 0;

				rd();
				repaint();

			} else if (keyCode == -1 || keyCode == KEY_NUM2 || keyCode == 116
					|| keyCode == 84) {
				if (begin > 0) {
					begin--;
					repaint();
				}
			} else if (keyCode == -2 || keyCode == KEY_NUM8 || keyCode == 118
					|| keyCode == 86) {

				if (lines.size() - begin > baris) {
					begin++;
					repaint();
				}
			}
		}
	}

	/* chapter number bar at the bottom and the title at the top */

	public void drawBarAndTitle(Graphics g) {
		int pos = 9;

		ChapterLabels row = new ChapterLabels();

		g.setFont(textFont);

		for (int x = 0; x < visibleItems; x++) {
			if (x == fokus) {
				// The focused cell can use chapterIndex because it equals awal + x here. The y
				// value centres the text in the bar: a height of 320 and a font height of 14 give
				// 301.
				buttonPainter.rect(g, row.labels[chapterIndex], pos + x * threeDigitWidth,
						(screenHeight - (barHeight - fontHeight) / 2
								- fontHeight), threeDigitWidth, fontHeight, 0,
						(74 << 16) | (251 << 8) | 255, (116 << 16) | (56 << 8)
								| 0, true);
			} else {
				buttonPainter.rect(g, row.labels[awal + x], pos + x * threeDigitWidth,
						(screenHeight - (barHeight - fontHeight) / 2
								- fontHeight), threeDigitWidth, fontHeight, 0,
						(116 << 16) | (56 << 8) | 0, (252 << 16)
								| (252 << 8) | (128 << 0), false);
			}
		}
		g.setColor((32 << 16) | (32 << 8) | 32);
		Font fnt = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,
				Font.SIZE_SMALL);
		g.setFont(fnt);
		g.drawString("KITAB TAUHID", 36, (30 - fontHeight) / 2,
				Graphics.LEFT | Graphics.TOP);
	}

	/*== draw the lines of text on the screen  ==*/

	public void drawText(Graphics g, int begin) {
		int nxt = 40;
		int count = 0;
		g.setFont(textFont);
		for (int i = begin; i < lines.size(); i++)

		{
			String line = (String) lines.elementAt(i);

			// cek apakah karakter diawal string adalah karakter kunci

			if (line.charAt(0) == '#') {
				// The marker character is stripped before drawing. Lines starting with '#' are red
				// and centred, '~' lines are green italic, '|' lines are blue italic, and all
				// others are grey.
				g.setFont(textFont);
				g.setColor(255 << 16);
				String line2 = line.substring(1, line.length());
				// untuk menghitung lebar baris
				int w = wrapper.stringWidth(line2);
				// untuk membuat baris tengah
				g.drawString(line2, ((screenWidth - w) / 2), textTop + (nxt),
						Graphics.TOP | Graphics.LEFT);

			} else if (line.charAt(0) == '~') {
				g.setColor(153 << 8);
				g.setFont(italicFont);
				g.drawString(line.substring(1, line.length()), 10, textTop
						+ (nxt), Graphics.TOP | Graphics.LEFT);
			} else if (line.charAt(0) == '|') {
				g.setColor(255 << 0);
				g.setFont(italicFont);
				g.drawString(line.substring(1, line.length()), 10, textTop
						+ (nxt), Graphics.TOP | Graphics.LEFT);
			} else {
				g.setFont(textFont);
				g.setColor((85 << 16) | (85 << 8) | 85);
				g.drawString(line, 10, textTop + (nxt), Graphics.TOP
						| Graphics.LEFT);
			}

			nxt += fontHeight;
			count++;
			if (count >= baris)
				break;
		}

	}

	// ruled lines under the text rows, currently not called

	public void ln(Graphics g) {
		// draw one ruled line per text row
		g.setColor(((208 << 16) | (156 << 8) | 20));
		int vOffset = 27, vGap = 30, htKiri = 8, htKanan = screenWidth - 8;
		int nxt = (textTop + 39) + vOffset;
		for (int i = 0; i < baris; i++) {
			g.drawLine(htKiri, nxt, htKanan, nxt);
			nxt = nxt + vGap;
		}
	}

	public void panah(Graphics g) {
		if (awal != 0)
			g.drawImage(arrowImage, 3, screenHeight - 7 - 10,
					Graphics.LEFT | Graphics.TOP);
		// Shown while chapters remain to the right. With 5 visible cells awal ranges from 0 to 65,
		// so the arrow hides at 65.
		if (awal < (69 - visibleItems + 1))
			g.drawImage(arrowImageAlt, arrowRightX, screenHeight - 7 - 10,
					Graphics.LEFT | Graphics.TOP);
	}

	public void cal() {
		// For a 240 by 320 screen, a 21-pixel "000" and a 15-pixel font, this gives visibleItems
		// 9, arrowRightX 198, baris 16 and textTop 3.
		visibleItems = (screenWidth - 45) / threeDigitWidth;
		arrowRightX = (visibleItems * threeDigitWidth) + 9;
		baris = (screenHeight - 66) / fontHeight;
		textTop = (screenHeight - 74 - (baris * fontHeight)) / 2;

	}
}
