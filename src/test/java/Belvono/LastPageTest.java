/*
 * Runs in an emulated phone at 176 by 220, with methods in name order so that they share one
 * application's state. The byte and month-layout checks come first, on a separately built
 * calendar. Passing the intro must then land on the calendar with today's cell painted. The menu
 * test then walks to the calendar and back before exiting with a number key. The settings test
 * only calls applySettings on the calendar the application holds.
 */
package Belvono;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.MIDletBridge;

@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class LastPageTest
{

    @BeforeClass
    public static void startPhone() throws Exception
    {
        app = Phone.start("176", "220");
    }

    @Test
    public void lastPageOpensCalendarWithTodayMarked() throws Exception
    {
        Phone.passIntro();
        Calendar calendar = (Calendar)Phone.display().getCurrent();
        // Both fonts are expected to share one glyph image.
        assertSame(app.titrFont.glyphImage, app.numberFont.glyphImage);
        // Today's cell and its top-left corner are computed the same way paint computes them.
        int cell = calendar.firstWeekday + java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH) - 1;
        int x = cell % 7 * (176 / 7);
        int y = cell / 7 * (app.numberFont.glyphHeight + 6);
        assertEquals(0xff0000, Phone.pixel(x + 1, y + 1));
        // x + 3, y + 4 falls inside the first digit, which paint draws at x + 2, y + 3.
        assertEquals(0x0000cc, Phone.pixel(x + 3, y + 4));
    }

    @Test
    public void menuOpensCalendarAndExits() throws Exception
    {
        // Right soft key on the calendar opens the menu.
        Phone.press(-7, -1, 0);
        MainMenu menu = (MainMenu)Phone.display().getCurrent();
        Phone.press(-2, -1, 0);
        assertEquals(1, menu.selected);
        // Scroll bar maths: x runs from 161 to 175 and the thumb is 220 / 2 = 110 tall, so with
        // selection 1 it spans y 110 to 219 and x 163 to 173; 168, 200 is inside it.
        assertEquals(0x333333, Phone.pixel(168, 200));
        Phone.press(-1, -1, 0);
        Phone.press(-5, -1, 0);
        assertSame(app.calendar, Phone.display().getCurrent());
        Phone.press(-7, -1, 0);
        // Number key 2 selects Exit and fires, so the MIDlet is destroyed.
        Phone.press(Canvas.KEY_NUM2, -1, 0);
        assertNotSame(app, MIDletBridge.getCurrentMIDlet());
    }

    @Test
    public void settingsChooseFirstScreenAndSoundSlots() throws Exception
    {
        assertFalse(app.calendar.applySettings(null));
        // Entry 0 is the calendar-first flag and entries 1 to 3 are the sound slots.
        int settings[] = {0, 1, 0, 1};
        assertFalse(app.calendar.applySettings(settings));
        assertTrue(Config.soundEnabled[0] && !Config.soundEnabled[1] && Config.soundEnabled[2]);
        settings[0] = 1;
        assertTrue(app.calendar.applySettings(settings));
    }

    @Test
    public void bytesAndMonthLayout()
    {
        // The signed byte 0x80 shifted left 24 becomes the high byte, while masking keeps 0xff
        // from sign-extending over the upper bits.
        byte data[] = {(byte)0x80, (byte)0xff, 0, 1};
        assertEquals(0x80ff0001, ByteUtil.toInt(data));
        Calendar calendar = new Calendar(app);
        calendar.layout(2024, 1, 10);
        // firstWeekday counts from Sunday as 0.
        assertEquals(4, calendar.firstWeekday);
        assertEquals(29, calendar.monthLength);
        calendar.layout(1900, 1, 1);
        assertEquals(28, calendar.monthLength);
        calendar.layout(2025, 11, 1);
        assertEquals(1, calendar.firstWeekday);
        assertEquals(31, calendar.monthLength);
    }

    private static Nafahat app;
}
