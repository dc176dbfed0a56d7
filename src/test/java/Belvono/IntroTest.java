/*
 * Runs the intro in an emulated phone. The first test waits for each page to finish loading,
 * checks the centre pixel's colour, and shows that two quick presses advance one page only, and
 * that a tap counts as a key. The second test builds a twelve-mode canvas at two screen sizes. It
 * checks that each key press leaves black cover pixels and that none remain once loading ends.
 */
package Belvono;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

public class IntroTest
{

    @BeforeClass
    public static void startPhone() throws Exception
    {
        app = Phone.start("176", "220");
    }

    @Test
    public void keyMovesToNextPageOnlyOnceReady() throws Exception
    {
        PageTransitionCanvas canvas = (PageTransitionCanvas)Phone.display().getCurrent();
        Phone.waitLoaded(canvas);
        // 88, 110 is the centre of a 176 by 220 screen.
        assertEquals(0xffcc00, Phone.pixel(88, 110));
        Phone.display().keyPressed(-5);
        // The second press arrives while the transition is still playing; the next check expects
        // the second page, not the third, so it was ignored.
        Phone.press(-5, -1, 0);
        Phone.waitLoaded(canvas);
        assertEquals(0x00ccff, Phone.pixel(88, 110));
        // A tap away from any key zone still advances the page.
        Phone.press(0, 10, 10);
        Phone.waitLoaded(canvas);
        assertEquals(0xcc00ff, Phone.pixel(88, 110));
    }

    @Test
    public void everyModeClearsItsCoverWhenReady() throws Exception
    {
        clearsCovers(176, 220);
        clearsCovers(240, 320);
    }

    private void clearsCovers(int width, int height) throws Exception
    {
        ((org.microemu.device.j2se.J2SEDeviceDisplay)org.microemu.device.DeviceFactory.getDevice().getDeviceDisplay()).setDisplayRectangle(new org.microemu.device.impl.Rectangle(0, 0, width, height));
        // modes[0] is the starting mode. Pages and colours are all the same, so only the black
        // cover can change the picture.
        int modes[] = {-1, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10};
        String pages[] = new String[modes.length];
        int colors[] = new int[modes.length];
        for(int i = 0; i < modes.length; i++)
        {
            pages[i] = "page0.png";
            colors[i] = 0x336699;
        }
        PageTransitionCanvas canvas = new PageTransitionCanvas(app, pages, 60, modes[0], modes);
        canvas.setColors(colors);
        Image screen = Image.createImage(width, height);
        canvas.paint(screen.getGraphics());
        for(int i = 0; i < modes.length; i++)
        {
            if(i > 0)
            {
                // The select key starts the transition into page i with mode modes[i], and black
                // must show straight away.
                canvas.keyPressed(-5);
                assertTrue("mode " + modes[i] + " covers", hasBlack(canvas, screen));
            }
            Phone.waitLoaded(canvas);
            assertFalse("mode " + modes[i] + " at " + width + "x" + height, hasBlack(canvas, screen));
        }
    }

    private static boolean hasBlack(PageTransitionCanvas canvas, Image screen)
    {
        canvas.paint(screen.getGraphics());
        int pixels[] = new int[screen.getWidth() * screen.getHeight()];
        screen.getRGB(pixels, 0, screen.getWidth(), 0, 0, screen.getWidth(), screen.getHeight());
        for(int i = 0; i < pixels.length; i++)
            if((pixels[i] & 0xffffff) == 0)
                return true;
        return false;
    }

    private static Nafahat app;
}
