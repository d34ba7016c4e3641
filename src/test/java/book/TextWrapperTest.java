/*
 * Checks TextWrapper at font size 0. Wrapped lines must fit the width and join back into the
 * input, a newline after a space must start a line, and a leading marker must style only its own
 * paragraph.
 */
package book;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

public class TextWrapperTest {

	static TextWrapper wrapper;

	@BeforeClass
	public static void start() throws Exception {
		Emulator.start();
		wrapper = new TextWrapper();
		wrapper.setFontSize(0);
	}

	@Test
	public void linesFitTheWidthAndKeepEveryWord() {
		String text = "satu dua tiga empat lima enam tujuh delapan sembilan sepuluh sebelas ";
		// The text is passed with one extra space, and the joined lines must equal it without that
		// final space.
		Vector lines = wrapper.wrap(text + " ", 60);
		assertTrue(lines.size() > 3);
		StringBuffer joined = new StringBuffer();
		for (int i = 0; i < lines.size(); i++) {
			String line = (String) lines.elementAt(i);
			assertTrue(line, wrapper.stringWidth(line) <= 60);
			joined.append(line);
		}
		assertEquals(text, joined.toString());
		assertEquals(Arrays.asList("satu dua "), wrapper.wrap("satu dua ", 500));
	}

	@Test
	public void newlineAfterASpaceStartsALine() {
		// The trailing double space ends the text, leaving "d e " as the last line.
		assertEquals(Arrays.asList("a b ", "c ", "d e "), wrapper.wrap("a b \nc \nd e  ", 500));
	}

	@Test
	public void markerStylesItsWholeParagraphOnly() {
		assertEquals(Arrays.asList("#Bab 1 ", "~hijau ", "|biru ", "biasa "),
				wrapper.wrap("#Bab 1 \n~hijau \n|biru \nbiasa  ", 500));
		// At width 40 the marked paragraph wraps over several lines, each keeping its marker,
		// while the next paragraph stays plain.
		Vector lines = wrapper.wrap("~satu dua tiga empat lima enam \nbiasa  ", 40);
		for (int i = 0; i < lines.size() - 1; i++)
			assertTrue((String) lines.elementAt(i), ((String) lines.elementAt(i)).startsWith("~"));
		assertEquals("biasa ", lines.lastElement());
		// The marker itself adds no drawn width.
		assertEquals(wrapper.stringWidth("biasa"), wrapper.stringWidth("#biasa"));
	}
}
