/*
 * MIDlet entry point. startApp sets up the display, title font and resource loader once, then
 * shows a three-page intro canvas with a transition mode and a colour for each page. The fields
 * hold the objects that screens share and reach through their app reference.
 */
package Belvono;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public final class Nafahat
    extends MIDlet
{

    protected void startApp()
    {
        // The platform calls startApp again after a pause; a non-null display means setup already
        // ran, so the intro is not rebuilt.
        if(display != null)
            return;
        display = Display.getDisplay(this);
        titrFont = new TitrFont();
        globalFunctions = new GlobalFunctions();
        String pageNames[] = {"page0.png", "page1.png", "page2.png"};
        int modes[] = {PageTransitionCanvas.MODE_CENTRE_STRIP, PageTransitionCanvas.MODE_WIPE_RIGHT, PageTransitionCanvas.MODE_WEDGE};
        PageTransitionCanvas canvas = new PageTransitionCanvas(this, pageNames, 60, modes[0], modes);
        int colors[] = {0x336699, 0x669933, 0x993366};
        canvas.setColors(colors);
        display.setCurrent(canvas);
    }

    protected void pauseApp()
    {
    }

    protected void destroyApp(boolean unconditional)
    {
    }

    Display display;
    TitrFont titrFont;
    GlobalFunctions globalFunctions;
    Calendar calendar;
    NumberFont numberFont;
    StoreHandle storeHandle;
    ScrollBar scrollBar;
    PlaySound playSound;
    PointerManager pointerManager;
    PrimeTimeSound primeTimeSound;
    int primeTimes[][];
}
