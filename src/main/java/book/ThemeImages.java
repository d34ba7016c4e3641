/*
 * Cuts theme images out of one blob. The constructor splits /thm/data into lines, where entries 0
 * to 15 are piece lengths and entry 16 is the blob length, then reads /thm/img. loadPiece takes
 * the next piece at the running offset transit and then advances it. Pieces must therefore be
 * requested in index order, and each getter requests one index. If they are requested out of
 * order, bytes are taken from the wrong place.
 */
package book;

import java.io.InputStream;
import java.util.Vector;

import javax.microedition.lcdui.Image;

public class ThemeImages {
	
	String fileText;
	Vector entries;
	StringBuffer temp;
byte[] main, chunk;

int transit = 0;
int readCount = 0;
Image image = null;


	
	ThemeImages(){
		entries = new Vector();
		temp = new StringBuffer();
fileText = new TextLoader().read("/thm/data");
 for(int i=0; i<fileText.length(); i++){
			// Text after the last newline is never added to entries.
			if(fileText.charAt(i) == '\n'){
				entries.addElement(temp.toString());
				temp = new StringBuffer();
			}else{
				temp.append(fileText.charAt(i));
			}
			
		}
 temp = new StringBuffer();
 main = readResource("/thm/img", Integer.parseInt((String)entries.elementAt(16))); 

	}

	public byte[] readResource(String path, int len) {
	byte[] data = new byte[len];
		InputStream stream = getClass().getResourceAsStream(path);
		try {
			int n = 0, r;
			while (n < len && (r = stream.read(data, n, len - n)) > 0) n += r;
			stream.close();
		} catch (Exception e) {
			Main.quitApp();
		}
		return data;
	}


		public void loadPiece(int nomor){
			// With lengths 100 and 200, piece 0 takes bytes 0 to 99 and piece 1 takes bytes 100 to
			// 299.
			chunk = new byte[Integer.parseInt((String) entries.elementAt(nomor))];
			for(int i = 0; i<chunk.length; i++){
					chunk[i] = main[i+transit];
			}
			// image is overwritten on each call, and the getters return it right away.
			image = Image.createImage(chunk,0,chunk.length);
			transit = transit + Integer.parseInt((String)entries.elementAt(nomor));
			}
		
		
		public Image hl(){
		loadPiece(0);
		return image;
		}
		public Image hm(){
		loadPiece(1);
		return image;
		}
		public Image hr(){
		loadPiece(2);
		return image;
		}
		public Image ntl(){
		loadPiece(3);
		return image;
		}
		public Image ntm(){
		loadPiece(4);
		return image;
		}
		public Image ntr(){
		loadPiece(5);
		return image;
		}
		public Image nsl(){
		loadPiece(6);
		return image;
		}
		public Image nsr(){
		loadPiece(7);
		return image;
		}
		public Image nbl(){
		loadPiece(8);
		return image;
		}
		public Image nbm(){
		loadPiece(9);
		return image;
		}
		public Image nbr(){
		loadPiece(10);
		return image;
		}
		public Image da(){
		loadPiece(11);
		return image;
		}
		public Image db(){
		loadPiece(12);
		return image;
		}
		public Image bl(){
		loadPiece(13);
		return image;
		}
		public Image bm(){
		loadPiece(14);
		return image;
		}
		public Image br(){
		loadPiece(15);
		return image;
		}
		
		/**
		 * After this, loadPiece can no longer run because the blob is gone.
		 */
		public void release(){
		image = null;
		main = null;
		fileText = null;
		}
}
