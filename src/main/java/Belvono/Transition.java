package Belvono;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * The progress image of the loading stages: after each step a larger share of it, from the left,
 * is painted at once.
 */
final class Transition
{

    Transition(Canvas canvas, Nafahat app, int stages)
    {
        this.canvas = canvas;
        this.stages = stages;
    }

    void setImage(Image image, int x, int y, int anchor)
    {
        this.image = image;
        this.x = x;
        this.y = y;
        this.anchor = anchor;
    }

    void step()
    {
        done++;
        canvas.repaint();
        canvas.serviceRepaints();
    }

    void draw(Graphics g)
    {
        g.setColor(0xffffff);
        g.fillRect(0, 0, Config.screenWidth, Config.screenHeight);
        int width = image.getWidth() * done / stages;
        if(width > 0)
            g.drawRegion(image, 0, 0, width, image.getHeight(), Sprite.TRANS_NONE, x, y, anchor);
    }

    private Canvas canvas;
    private Image image;
    private int x;
    private int y;
    private int anchor;
    private int stages;
    private int done;
}
