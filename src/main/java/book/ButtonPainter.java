/*
 * Draws a one-line label in a cell. It fills the cell with colour r only when press is true, then
 * draws the text in colour p, centred horizontally at the cell's top edge.
 */
package book;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class ButtonPainter {
 
  int fontHeight;
	Font dyna;

public void rect(Graphics g,String text,int xPos,int yPos,int width, int height, int fontSize, int r,int p,boolean press){
    
    // Any fontSize other than 0 or 1 keeps the font from the previous call.
    switch (fontSize){
    	case 0: dyna = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN,Font.SIZE_SMALL);
    			break;
    	case 1: dyna = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN,Font.SIZE_MEDIUM);
    					break;

     
    }
    
    fontHeight = dyna.getHeight();
    g.setFont(dyna);
    g.setColor(r);
    
  if(press) g.fillRect(xPos, yPos, width, height); 
    
    // Draw the item's text, centred in its cell
    g.setColor(p);
    // For width 30 and a text width of 18, x is xPos + 6.
    g.drawString(text,((width - dyna.stringWidth(text))/2)+xPos,yPos,Graphics.LEFT | Graphics.TOP);
}
}
