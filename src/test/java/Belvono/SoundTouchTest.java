/*
 * Passes the intro at 176 by 220, then runs in name order. The first test checks that a prime-time
 * minute plays only when its slot is on; the second drives the menu and the calendar with taps
 * alone, ending in an exit.
 */
package Belvono;

import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.MIDletBridge;

@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class SoundTouchTest
{

    @BeforeClass
    public static void startPhone() throws Exception
    {
        app = Phone.start("176", "220");
        Phone.passIntro();
    }

    @Test
    public void primeTimePlaysOnlyForSlotsThatAreOn()
    {
        assertTrue(app.primeTimeSound.isAlive());
        Config.soundEnabled[0] = false;
        Config.soundEnabled[1] = true;
        PrimeTimeSound sound = new PrimeTimeSound(app);
        // True means one of month index 5's prime times equals minute 720 in a slot that is on.
        assertTrue(sound.check(5, 720));
        assertFalse(sound.check(5, 225));
        assertFalse(sound.check(5, 721));
    }

    @Test
    public void tapsActAsSoftKeysAndScrollBar() throws Exception
    {
        // The bottom-right corner acts as the right soft key, so the calendar opens the menu.
        Phone.press(0, 170, 215);
        MainMenu menu = (MainMenu)Phone.display().getCurrent();
        // Right-edge strip, lower half: down, moving the selection to Exit.
        Phone.press(0, 170, 150);
        assertEquals(1, menu.selected);
        Phone.press(0, 170, 40);
        assertEquals(0, menu.selected);
        // Mid-screen is no key, so the menu stays.
        Phone.press(0, 20, 100);
        assertSame(menu, Phone.display().getCurrent());
        // The bottom-left corner is the left soft key and fires entry 0, the calendar.
        Phone.press(0, 5, 215);
        assertSame(app.calendar, Phone.display().getCurrent());
        // The first corner tap opens a new menu from the calendar and the second exits from it.
        Phone.press(0, 170, 215);
        Phone.press(0, 170, 215);
        assertNotSame(app, MIDletBridge.getCurrentMIDlet());
    }

    private static Nafahat app;
}
