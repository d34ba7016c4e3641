/*
 * Shows a full-screen splash canvas with a centred logo, a footer image and a "KITAB" title
 * banner, then hands the display to the given next screen. The constructor loads both images and
 * makes the canvas current. showNotify reads the logo size and schedules a CountDown that calls
 * dismiss after 20 seconds. A key or pointer press calls dismiss sooner.
 */
package app.splash;

import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.TiledLayer;

public class SplashScreen extends Canvas {

    private Display display;
    private Displayable next;
    private Timer timer;
    private Image logoImage;
    private Image footerImage;
    private int imgHeight;
    private int imgWidth;
int canvasWidth  = 0;
	int canvasHeight = 0;
	Font font;
	TiledLayer  tiledLayer;
	int width;
	int bannerHeight;
	int fontHeight = 0;
 

	String label;

    public SplashScreen(Display display, Displayable next) {
        this.setFullScreenMode(true);
                // The size is read after switching to full-screen mode, and paint reuses it for
                // the border, the inner panel and the banner.
                canvasWidth  = this.getWidth();
			canvasHeight = this.getHeight();
                        imgHeight = 0;
        imgWidth = 0;
       bannerHeight = 0;
			font =Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_MEDIUM);
			 width = 0;
                        fontHeight = 0;
			fontHeight = font.getHeight();
        this.timer = new Timer();
        this.display = display;
        this.next = next;
                      // Load failures are ignored, so an image field stays null if its resource
                      // cannot be read.
                      try {  
                        logoImage = Image.createImage("/img/sc.png");
 footerImage = Image.createImage("/img/ijb.png");
 
        } catch (Exception e) {  
        }  

       display.setCurrent(this);
  }
  protected void keyPressed(int keyCode) {
        dismiss();
    }

    protected void paint(Graphics g) {

g.setColor(0xFFFFFF);
g.fillRect(0, 0, getWidth(), getHeight());

g.setColor(0xff6565);
g.drawRect(1,1,canvasWidth-3,canvasHeight-3);

g.setColor(0xf0f0f0);
g.fillRect(4,4,canvasWidth-9,canvasHeight-9);

 // imgWidth and imgHeight stay 0 until showNotify sets them. For example, a 176x208 canvas with a
 // 100x50 logo puts its top-left corner at (38,79).
 g.drawImage(logoImage, (getWidth() - imgWidth) / 2, (getHeight() - imgHeight) / 2, Graphics.LEFT|Graphics.TOP);

 // The x offset treats the footer as 111 pixels wide. Its top sits 16 pixels above the bottom
 // edge.
 g.drawImage(footerImage, (canvasWidth-111)/2, canvasHeight-16, Graphics.LEFT|Graphics.TOP);

g.setColor(0x6699ff);
// The banner is the font height plus 4 pixels tall, and the title is drawn 2 pixels inside it, at
// y=8.
g.fillRect(6, 6, canvasWidth-13, fontHeight + 4);

g.setColor(0x33CC);
g.setFont(font);
g.drawString("KITAB",(canvasWidth - font.stringWidth("KITAB"))/2,8, 0);


   }

    protected void pointerPressed(int x, int y) {
        dismiss();
    }

    protected void showNotify() {
        imgHeight = logoImage.getHeight();
        imgWidth = logoImage.getWidth();

        // The task runs on the timer's own thread after 20000 milliseconds.
        this.timer.schedule(new CountDown(this), 20000);
    }

    private void dismiss() {
        // Cancelling the timer drops the pending CountDown when the user dismisses the screen
        // first.
        this.timer.cancel();
        this.display.setCurrent(this.next);
    }

    // Closes the splash screen once the delay has passed.
    private static class CountDown extends TimerTask {

        private final SplashScreen splashScreen;

        public void run() {
            splashScreen.dismiss();
        }

        private CountDown(SplashScreen splashScreen) {
            this.splashScreen = splashScreen;
        }
    }
}
