/*
 * Loads eight border pieces from image resources and tiles them around a rectangle. load must run
 * before lis, and a failed load prints a message and leaves the remaining pieces null. lis draws
 * both side edges once per pixel row, then the top and bottom edges once per column, and the four
 * corners last so they sit over the edge tiles.
 */
package book;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class BorderPainter {
	
	int mWidth;
	int mHeight;
	
	Image top;
	Image right;
	Image bottom;
	Image left;
	Image topRight;
	Image topLeft;
	Image bottomRight;
	Image bottomLeft;
	
	
	public void load(){
		try{
			
			top = Image.createImage("/img/tp.png");
			right = Image.createImage("/img/rg.png");
    		bottom = Image.createImage("/img/bt.png");
    		left = Image.createImage("/img/lf.png");
    		topRight = Image.createImage("/img/tr.png");
			topLeft = Image.createImage("/img/tl.png");
    		bottomRight = Image.createImage("/img/br.png");
    		bottomLeft = Image.createImage("/img/bl.png");
		}catch(Exception e){
			System.out.println("load gambar gagal");
		}
	}

   /**
    * Right-side pieces are placed from x + width, like the left side, top and bottom from x.
    */
   public void lis(Graphics g,int x, int y,int width,int height){
   
    for(int i = 0; i < height; i++)
    {
      g.drawImage(left,x,y+i,Graphics.LEFT | Graphics.TOP);
      // The right edge is drawn 7 pixels in from x + width, so for x 0 and width 100 it lands at x
      // 93, while the right corners land at x 85.
      g.drawImage(right,x+width-7,y+i,Graphics.LEFT | Graphics.TOP);
    }
    
    for(int i = 1; i < width-1; i++)
    {
      g.drawImage(top,x+i,y,Graphics.LEFT | Graphics.TOP);
      
      g.drawImage(bottom,x+i,height+y-1,Graphics.LEFT | Graphics.TOP);
    }
    g.drawImage(topRight,x+width-15,y,Graphics.LEFT | Graphics.TOP);

    // the top-left corner
    g.drawImage(topLeft,x,y,Graphics.LEFT | Graphics.TOP);

    // the bottom-right corner
    g.drawImage(bottomRight,x+width-15,height+y-9,Graphics.LEFT | Graphics.TOP);

    // the bottom-left corner
    g.drawImage(bottomLeft,x,height+y-9,Graphics.LEFT | Graphics.TOP);
	}
}
