/*
 * Splits the byte array read by IndexReader into a leading text block and six PNG images stored
 * back to back. indexText turns the first 2455 bytes into a string, one char per byte. Each image
 * getter copies its slice into its own buffer and decodes it. The slices skip one byte after the
 * text block: def starts at 2456, br at 4038, mr at 5501, hj at 6964, lh at 8427 and bg at 9890,
 * so bg ends at index 11221, the last of the 11222 bytes read.
 */
package book;

import javax.microedition.lcdui.Image;

public class PackedImages {
	byte[] idx, defBytes, brBytes, mrBytes, hjBytes, lhBytes, bgBytes;
	int indexSize, defSize, brSize, mrSize, hjSize, lhSize, bgSize;
	byte[] index;
	IndexReader indexReader;

	PackedImages(){
indexSize = 2455;
defSize = 1582;
brSize = 1463;
mrSize = 1463;
hjSize = 1463;
lhSize = 1463;
bgSize = 1332;
idx = new byte[indexSize];
defBytes = new byte[defSize];
brBytes = new byte[brSize];
mrBytes = new byte[mrSize];
hjBytes = new byte[hjSize];
lhBytes = new byte[lhSize];
bgBytes = new byte[bgSize];

indexReader = new IndexReader();
index = indexReader.readIndex();


	
	}
	
	public String indexText(){	
		String text = "";
		for(int i=0; i<idx.length; i++){
			idx[i] = index[i];
			// A negative byte widens with its sign, so bytes above 127 become chars from 0xFF80
			// up.
			text += (char)idx[i];
		}
		return text;
	}
	
	public Image def(){
	Image img = null;
			for(int i=0; i<defBytes.length; i++){
				defBytes[i] = index[i+indexSize+1];
			}

			img = Image.createImage(defBytes, 0, defBytes.length);
		return img;
	}
	public Image br(){
	Image img = null;
			for(int i=0; i<brBytes.length; i++){
				brBytes[i] = index[i+indexSize+defSize+1];
			}
			img = Image.createImage(brBytes, 0, brBytes.length);
		return img;
		}
	
	public Image mr(){
	Image img = null;
			for(int i=0; i<mrBytes.length; i++){
				mrBytes[i] = index[i+indexSize+defSize+brSize+1];
			}
			img = Image.createImage(mrBytes, 0, mrBytes.length);
		return img;
		}

	public Image hj(){
	Image img = null;
			for(int i=0; i<hjBytes.length; i++){
				hjBytes[i] = index[i+indexSize+defSize+brSize+mrSize+1];
			}
			img = Image.createImage(hjBytes, 0, hjBytes.length);
		return img;
		}
		
	public Image lh(){
		Image img = null;
				for(int i=0; i<lhBytes.length; i++){
					lhBytes[i] = index[i+indexSize+defSize+brSize+mrSize+hjSize+1];
				}
				img = Image.createImage(lhBytes, 0, lhBytes.length);
			return img;
			}
		
		public Image bg(){
			Image img = null;
					for(int i=0; i<bgBytes.length; i++){
						bgBytes[i] = index[i+indexSize+defSize+brSize+mrSize+hjSize+lhSize+1];
					}
					img = Image.createImage(bgBytes, 0, bgBytes.length);
				return img;
				}
						
	
}
