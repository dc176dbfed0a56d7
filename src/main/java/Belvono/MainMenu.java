/*
 * Lists the two entries, highlights the selected row and draws the shared scroll bar beside them.
 * Keys reach one path: the right soft key exits, the left soft key or a number key fires, and any
 * other key is turned into a game action that moves the selection up or down. Firing on entry 0
 * shows the application's calendar and firing on entry 1 exits. Taps go through the pointer
 * manager into the same key handling.
 */
package Belvono;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * The main menu: the calendar and exit, numbered with the number font.
 */
final class MainMenu
    extends Canvas
{

    MainMenu(Nafahat app, NumberFont font)
    {
        this.app = app;
        this.font = font;
        setFullScreenMode(true);
    }

    void init()
    {
        selected = 0;
    }

    protected void paint(Graphics g)
    {
        // Each row is as tall as the taller of a digit glyph and a default-font line, plus 8
        // pixels.
        int rowHeight = Math.max(font.glyphHeight, Font.getDefaultFont().getHeight()) + 8;
        g.setColor(0xffffff);
        g.fillRect(0, 0, getWidth(), getHeight());
        for(int i = 0; i < ENTRIES.length; i++)
        {
            if(i == selected)
            {
                g.setColor(0x99ccff);
                g.fillRect(0, i * rowHeight, getWidth(), rowHeight);
            }
            font.drawNumber(g, i + 1, 4, i * rowHeight + 4);
            g.setColor(0);
            // The label starts two digit widths plus 8 pixels from the left, clear of the number
            // drawn at x 4.
            g.drawString(ENTRIES[i], 8 + 2 * font.glyphWidth, i * rowHeight + 4, Graphics.TOP | Graphics.LEFT);
        }
        app.scrollBar.draw(g, selected, ENTRIES.length);
    }

    protected void keyPressed(int keyCode)
    {
        if(keyCode == Config.rightSoftKey)
        {
            exit();
            return;
        }
        int action = keyCode == Config.leftSoftKey ? FIRE : 0;
        // KEY_NUM1 selects entry 0 and KEY_NUM2 selects entry 1, and either one fires at once.
        if(keyCode >= KEY_NUM1 && keyCode < KEY_NUM1 + ENTRIES.length)
        {
            selected = keyCode - KEY_NUM1;
            action = FIRE;
        }
        // getGameAction is consulted only when no soft key or number key matched, so a number key
        // keeps FIRE rather than any game action the device maps it to.
        if(action == 0)
            action = getGameAction(keyCode);
        if(action == UP && selected > 0)
            selected--;
        if(action == DOWN && selected < ENTRIES.length - 1)
            selected++;
        repaint();
        if(action == FIRE && selected == 0)
            app.display.setCurrent(app.calendar);
        if(action == FIRE && selected == 1)
            exit();
    }

    protected void pointerPressed(int x, int y)
    {
        int keyCode = app.pointerManager.getKeyCode(this, x, y);
        // 0 means the tap hit no key and is dropped.
        if(keyCode != 0)
            keyPressed(keyCode);
    }

    private void exit()
    {
        // destroyApp cleans up and notifyDestroyed tells the platform the MIDlet is finished, the
        // MIDP order for a self-initiated exit.
        app.destroyApp(true);
        app.notifyDestroyed();
    }

    private Nafahat app;
    private NumberFont font;
    int selected;
    static final String ENTRIES[] = {"Calendar", "Exit"};
}
