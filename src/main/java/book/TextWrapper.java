package book;

import java.util.Vector;

import javax.microedition.lcdui.Font;

public class TextWrapper {

	Vector lines;
	Font font;
	int fontHeight;
	int cond = 0;

	/**
	 * Sizes outside 0..2 keep the current font.
	 */
	public void setFontSize(int size) {
		switch (size) {
		case 0:
			font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN,
					Font.SIZE_SMALL);
			break;
		case 1:
			font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN,
					Font.SIZE_MEDIUM);
			break;
		case 2:
			font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN,
					Font.SIZE_LARGE);
			break;
		}
		fontHeight = font.getHeight();
	}

	/*
	 * untuk pewrapan text
	 * text is the string to wrap, and paperWidth is the available horizontal room
	 * for drawing text (in pixel)
	 * */
	public Vector wrap(String text, int paperWidth) {
		// text must contain spaces and end with one. Words are cut at spaces and keep their
		// trailing space, and the last line is emitted only when the final space is reached. A
		// word starting with '\n' forces the current line out first. The loop ends on the last word
		// without keeping it, so a space is added when that word is not blank.
		if (text.substring(text.lastIndexOf(' ', text.length() - 2) + 1).trim().length() > 0) text += " ";
		lines = new Vector();
		int lineCount = 0;
		int lineWidth = 0;
		int spaceIndex = 0;
		String word;
		int stopIndex = text.indexOf(' ');
		word = text.substring(0, stopIndex + 1);
		String mergeLines = "";
		//cek baris baru
		boolean isAfterNewLine = false;
		char newLine = '\n';
		if (word.charAt(0) == newLine) {
			word = word.substring(1, word.length());
		}
		if (word.charAt(0) == '#') {
			word = word.substring(1, word.length());
			cond = 1;
		}
		while (stopIndex != -1) {
			// measure a word
			lineWidth += stringWidth(word);
			if (lineWidth > paperWidth || isAfterNewLine) {
				// append the collected words as one line
				if (cond == 1) { //condition

					lines
							.addElement("#"
									+ hapusChar(mergeLines, '#'));
				} else if (cond == 2) {

					lines.addElement("~"
							+ hapusChar(mergeLines, '~'));
				} else if (cond == 3) {

					lines.addElement("|"
							+ hapusChar(mergeLines, '|'));
				} else {

					lines.addElement(mergeLines);
				}
				mergeLines = word;
				lineWidth = stringWidth(word);

				// cond is reset only at a newline, after the flush, so the marker check below can
				// start the next paragraph's style.
				if (isAfterNewLine) {
					isAfterNewLine = false;
					cond = 0;
				}
			} else {
				mergeLines += word;
			}
			if (word.charAt(0) == '#') {
				cond = 1;
			} else if (word.charAt(0) == '~') {
				cond = 2;
			} else if (word.charAt(0) == '|') {
				cond = 3;
			}

			spaceIndex = stopIndex + 1;
			stopIndex = text.indexOf(' ', spaceIndex);
			word = text.substring(spaceIndex, stopIndex + 1);
			
			if (word.charAt(0) == newLine) {
				word = word.substring(1, word.length());
				isAfterNewLine = true;

			}
			if (stopIndex == (text.length() - 1)) {
				if (cond == 1) {

					lines
							.addElement("#"
									+ hapusChar(mergeLines, '#'));
				} else if (cond == 2) {
					lines.addElement("~"
							+ hapusChar(mergeLines, '~'));
				} else if (cond == 3) {

					lines.addElement("|"
							+ hapusChar(mergeLines, '|'));
				} else {

					lines.addElement(mergeLines);
				}
				break;
			}
		}
		return lines;
	}

	/**
	 * Removes every occurrence of kar, including ones inside the text.
	 */
	public String hapusChar(String textx, char kar) {
		String temp = "";
		for (int i = 0; i < textx.length(); i++) {
			if (textx.charAt(i) != kar) // ambil karakter selain kar
				temp += textx.charAt(i);
		}
		return temp;
	}

	/**
	 * A leading style marker is not counted in the width.
	 */
	public int stringWidth(String word) {
		if (word.charAt(0) == '#' || word.charAt(0) == '~'
				|| word.charAt(0) == '|')
			word = word.substring(1, word.length());
		return font.stringWidth(word);
	}

	public void reset() {
		lines = new Vector();
	}

}
