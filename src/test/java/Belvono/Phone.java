package Belvono;

import java.lang.reflect.Field;

import javax.microedition.lcdui.Image;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.DeviceFactory;

/**
 * Starts Nafahat in MicroEmulator and reads its screen.
 */
final class Phone
{

    static Nafahat start(String width, String height) throws Exception
    {
        Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "--resizableDevice", width, height, "Belvono.Nafahat"});
        for(int i = 0; i < 100 && display().getCurrent() == null; i++)
            Thread.sleep(20);
        return (Nafahat)MIDletBridge.getCurrentMIDlet();
    }

    static DisplayAccess display()
    {
        return MIDletBridge.getMIDletAccess().getDisplayAccess();
    }

    /**
     * Presses a key, or taps where x is not negative, and gives the event thread time to take it.
     */
    static void press(int keyCode, int x, int y) throws Exception
    {
        if(x < 0)
            display().keyPressed(keyCode);
        else
            display().pointerPressed(x, y);
        Thread.sleep(100);
    }

    static int pixel(int x, int y) throws Exception
    {
        Thread.sleep(200);
        int rgb[] = new int[1];
        ((Image)DeviceFactory.getDevice().getDeviceDisplay().getDisplayImage()).getRGB(rgb, 0, 1, x, y, 1, 1);
        return rgb[0] & 0xffffff;
    }

    static void waitLoaded(PageTransitionCanvas canvas) throws Exception
    {
        Field loaded = PageTransitionCanvas.class.getDeclaredField("loaded");
        loaded.setAccessible(true);
        for(int i = 0; i < 100 && !loaded.getBoolean(canvas); i++)
            Thread.sleep(20);
    }

    /**
     * Presses a key on every intro page once it is ready, the last page's key included.
     */
    static void passIntro() throws Exception
    {
        while(display().getCurrent() instanceof PageTransitionCanvas)
        {
            waitLoaded((PageTransitionCanvas)display().getCurrent());
            press(-5, -1, 0);
        }
    }
}
