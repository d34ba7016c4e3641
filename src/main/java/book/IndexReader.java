/*
 * Reads up to 11222 bytes of the /data/index resource, looping because one read may return fewer
 * bytes than asked, and quits the app on any failure.
 */
package book;

import java.io.InputStream;

public class IndexReader {
	public byte[] readIndex(){
		byte[] index = new byte[11222];
		InputStream stream = getClass().getResourceAsStream("/data/index");
		
		try{
		int n = 0, r;
		while(n < index.length && (r = stream.read(index, n, index.length - n)) > 0) n += r;
		stream.close();
		}catch(Exception e){
			Main.quitApp();	
		}
		return index;
	}

}
