/*
 * Draws one month as a grid of seven columns, Sunday first, with today's cell filled red. paint
 * reads firstWeekday, monthLength and today as layout last set them, and init feeds layout the
 * current date. The right soft key, pressed or tapped, replaces this screen with a newly built
 * main menu. applySettings copies a settings array into the shared sound switches.
 */
package Belvono;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * The current month in a seven-column grid, Sunday first, today marked.
 */
final class Calendar
    extends Canvas
{

    Calendar(Nafahat app)
    {
        this.app = app;
        setFullScreenMode(true);
    }

    void init()
    {
        java.util.Calendar now = java.util.Calendar.getInstance();
        layout(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH), now.get(java.util.Calendar.DAY_OF_MONTH));
    }

    void layout(int year, int month, int day)
    {
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.set(java.util.Calendar.YEAR, year);
        first.set(java.util.Calendar.MONTH, month);
        first.set(java.util.Calendar.DAY_OF_MONTH, 1);
        // DAY_OF_WEEK minus SUNDAY gives 0 for Sunday through 6 for Saturday, which is the column
        // that day 1 falls in.
        firstWeekday = first.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        // MONTH is zero-based, so index 1 is February.
        monthLength = MONTH_LENGTHS[month];
        // Gregorian leap rule: February gets 29 when the year is divisible by 4 and not by 100,
        // unless it is also divisible by 400, so a century year not divisible by 400 keeps 28.
        if(month == 1 && year % 4 == 0 && (year % 100 != 0 || year % 400 == 0))
            monthLength = 29;
        today = day;
    }

    /**
     * Null keeps the defaults and opens the main menu; else slots 1 to 3 switch the three
     * prime-time sounds and slot 0 says whether the calendar opens first.
     */
    boolean applySettings(int settings[])
    {
        if(settings == null)
            return false;
        // settings needs at least four entries; slot i takes entry i + 1, so {0, 1, 0, 1} turns
        // slots 0 and 2 on, turns slot 1 off and returns false.
        for(int i = 0; i < Config.soundEnabled.length; i++)
            Config.soundEnabled[i] = settings[i + 1] != 0;
        return settings[0] != 0;
    }

    protected void paint(Graphics g)
    {
        // Integer division, so any remainder of the width stays blank at the right edge.
        int cellWidth = getWidth() / 7;
        int cellHeight = app.numberFont.glyphHeight + 6;
        g.setColor(0xffffff);
        g.fillRect(0, 0, getWidth(), getHeight());
        for(int day = 1; day <= monthLength; day++)
        {
            // Cells count row by row from the top left: with firstWeekday 4, day 1 is cell 4 (row
            // 0, column 4) and day 4 is cell 7, the first column of row 1.
            int cell = firstWeekday + day - 1;
            int x = cell % 7 * cellWidth;
            int y = cell / 7 * cellHeight;
            if(day == today)
            {
                g.setColor(0xff0000);
                g.fillRect(x, y, cellWidth, cellHeight);
            }
            app.numberFont.drawNumber(g, day, x + 2, y + 3);
        }
    }

    protected void keyPressed(int keyCode)
    {
        if(keyCode == Config.rightSoftKey)
        {
            // A fresh menu on each press, with init putting its selection back on the first entry.
            MainMenu menu = new MainMenu(app, app.numberFont);
            menu.init();
            app.display.setCurrent(menu);
        }
    }

    protected void pointerPressed(int x, int y)
    {
        // A tap on no key yields 0, which does not match the right soft-key code, so such taps
        // change nothing here.
        keyPressed(app.pointerManager.getKeyCode(this, x, y));
    }

    private Nafahat app;
    int firstWeekday;
    int monthLength;
    int today;
    static final int MONTH_LENGTHS[] = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
}
