package book;

import static org.junit.Assert.assertEquals;

import java.io.DataInputStream;
import java.util.HashSet;
import java.util.Set;

import javax.microedition.lcdui.Image;

import org.junit.Test;

public class PackedImagesTest {

	@Test
	public void indexTextAndSixImagesComeFromTheirOwnSlices() throws Exception {
		Emulator.start();
		PackedImages packed = new PackedImages();
		String text = packed.tix();
		assertEquals(2455, text.length());
		byte[] stored = new byte[2455];
		new DataInputStream(getClass().getResourceAsStream("/data/index")).readFully(stored);
		assertEquals(new String(stored, "US-ASCII"), text);
		Image[] images = { packed.def(), packed.br(), packed.mr(), packed.hj(), packed.lh(), packed.bg() };
		Set colours = new HashSet();
		for (int i = 0; i < images.length; i++) {
			int[] pixel = new int[1];
			images[i].getRGB(pixel, 0, 1, 0, 0, 1, 1);
			colours.add(pixel[0]);
		}
		assertEquals(6, colours.size());
	}
}
