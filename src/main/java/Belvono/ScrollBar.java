package Belvono;

import javax.microedition.lcdui.Graphics;

final class ScrollBar
{

    /**
     * Draws the bar in the strip at the right edge, its thumb at position of count.
     */
    void draw(Graphics g, int position, int count)
    {
        int x = Config.screenWidth - WIDTH;
        int thumb = Config.screenHeight / count;
        g.setColor(0xcccccc);
        g.fillRect(x, 0, WIDTH, Config.screenHeight);
        g.setColor(0x333333);
        g.fillRect(x + 2, position * thumb, WIDTH - 4, thumb);
    }

    static final int WIDTH = 15;
}
