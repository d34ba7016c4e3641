/*
 * Reads resources into strings byte by byte. read(int) loads /data/b followed by the index, adds 1
 * to each byte before casting, and appends a trailing space that the wrapper relies on.
 * read(String) copies bytes unchanged. On failure either method prints the stack trace and returns
 * whatever was read.
 */
package book;

import java.io.InputStream;

public class TextLoader {

	StringBuffer buffer;

	public String read(int index) {
		buffer = new StringBuffer();

		InputStream stream = getClass().getResourceAsStream("/data/b" + index);
		try {
			int m;
			while ((m = stream.read()) != -1) {
				buffer.append((char) (m + 1));
			}
			
			stream.close();
			//add space at the end
			buffer.append(" ");
		} catch (Exception e) {
			e.printStackTrace();
		}

		return buffer.toString();
	}

	public String read(String url) {
		buffer = new StringBuffer();

		InputStream stream = getClass().getResourceAsStream(url);
		try {
			int m;
			while ((m = stream.read()) != -1) {
				buffer.append((char) m);
			}
			stream.close();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return buffer.toString();
	}

	public void reset() {
		buffer = new StringBuffer();
	}
}
