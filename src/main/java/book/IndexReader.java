package book;

import java.io.InputStream;

public class IndexReader {
	public byte[] readIndex(){
		// Size matches the PackedImages layout: 2455 + 1 + 1582 + 4*1463 + 1332.
		byte[] index = new byte[11222];
		InputStream stream = getClass().getResourceAsStream("/data/index");
		
		try{
		stream.read(index);
		}catch(Exception e){
			Main.quitApp();	
		}
		return index;
	}

}
