/*
 * Checks that PackedImages returns the index text and six images, each from a separate slice of
 * its data. Also checks that IndexReader and ThemeImages read whole resources even when a stream
 * returns only one byte per read. The expected bytes are read straight from the test classpath.
 */
package book;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashSet;
import java.util.Set;

import javax.microedition.lcdui.Image;

import org.junit.Test;

public class PackedImagesTest {

	@Test
	public void indexTextAndSixImagesComeFromTheirOwnSlices() throws Exception {
		Emulator.start();
		PackedImages packed = new PackedImages();
		String text = packed.indexText();
		// The text must be exactly the first 2455 bytes of /data/index, decoded as US-ASCII.
		assertEquals(2455, text.length());
		assertEquals(new String(stored("/data/index"), 0, 2455, "US-ASCII"), text);
		Image[] images = { packed.def(), packed.br(), packed.mr(), packed.hj(), packed.lh(), packed.bg() };
		// Six different top-left colours show that no two accessors returned the same image.
		Set colours = new HashSet();
		for (int i = 0; i < images.length; i++) {
			int[] pixel = new int[1];
			images[i].getRGB(pixel, 0, 1, 0, 0, 1, 1);
			colours.add(pixel[0]);
		}
		assertEquals(6, colours.size());
	}

	@Test
	public void readersFillTheirBuffersWhenAStreamGivesOneByteAtATime() throws Exception {
		Class index = trickling("book.IndexReader");
		assertArrayEquals(stored("/data/index"),
				(byte[]) index.getMethod("readIndex").invoke(index.getConstructor().newInstance()));
		Constructor themes = trickling("book.ThemeImages").getDeclaredConstructor();
		themes.setAccessible(true);
		Object loaded = themes.newInstance();
		// ThemeImages keeps the bytes it read in its private field main, and these are compared
		// with /thm/img.
		Field main = loaded.getClass().getDeclaredField("main");
		main.setAccessible(true);
		assertArrayEquals(stored("/thm/img"), (byte[]) main.get(loaded));
	}

	static byte[] stored(String path) throws Exception {
		return Files.readAllBytes(Paths.get(PackedImagesTest.class.getResource(path).toURI()));
	}

	/** Loads the class again in a loader whose resource streams give one byte per read. */
	static Class trickling(final String name) throws Exception {
		// The child loader hands every name except the target to its parent.
		return new ClassLoader(PackedImagesTest.class.getClassLoader()) {
			protected Class loadClass(String n, boolean resolve) throws ClassNotFoundException {
				if (!n.equals(name))
					return super.loadClass(n, resolve);
				try {
					// The target class is defined here from its own class file, so its resource
					// lookups reach this loader's getResourceAsStream and not the parent's.
					byte[] code = stored("/" + n.replace('.', '/') + ".class");
					return defineClass(n, code, 0, code.length);
				} catch (Exception e) {
					throw new ClassNotFoundException(n, e);
				}
			}

			public InputStream getResourceAsStream(String path) {
				return new FilterInputStream(super.getResourceAsStream(path)) {
					public int read(byte[] b, int off, int len) throws IOException {
						// Capping every read at one byte makes a reader that expects one read to
						// fill its buffer come up short.
						return super.read(b, off, Math.min(len, 1));
					}
				};
			}
		}.loadClass(name);
	}
}
