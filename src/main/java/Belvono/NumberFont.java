/*
 * Loads the digit strip, enlarges it by an integer factor with nearest-neighbour sampling, and
 * records the digit size and offsets. drawNumber then draws a number's decimal digits left to
 * right from that one image.
 */
package Belvono;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * Fixed-width digits: digit d is the glyphWidth-wide region at glyphPositions[d].
 */
final class NumberFont
{

    NumberFont(Nafahat app)
    {
        this.app = app;
    }

    /**
     * Loads the number strip, ten equal digits, and scales it scale times.
     */
    void loadScaled(int scale)
    {
        Image strip = app.globalFunctions.loadImage("/numbers.png");
        int width = strip.getWidth();
        int height = strip.getHeight();
        int pixels[] = new int[width * height];
        strip.getRGB(pixels, 0, width, 0, 0, width, height);
        int scaled[] = new int[pixels.length * scale * scale];
        for(int i = 0; i < scaled.length; i++)
            scaled[i] = pixels[i / (width * scale) / scale * width + i % (width * scale) / scale];
        glyphImage = Image.createRGBImage(scaled, width * scale, height * scale, true);
        glyphHeight = height * scale;
        // One tenth of the scaled strip width, truncated: a strip 60 pixels wide at scale 2 gives
        // 12-pixel digits.
        glyphWidth = width * scale / 10;
        glyphPositions = new int[10];
        for(int d = 0; d < 10; d++)
            glyphPositions[d] = d * glyphWidth;
    }

    void drawNumber(Graphics g, int number, int x, int y)
    {
        String digits = Integer.toString(number);
        // Each digit character minus '0' picks its region, and every digit is placed one
        // glyphWidth right of the one before it.
        for(int i = 0; i < digits.length(); i++)
            g.drawRegion(glyphImage, glyphPositions[digits.charAt(i) - '0'], 0, glyphWidth, glyphHeight, Sprite.TRANS_NONE, x + i * glyphWidth, y, Graphics.TOP | Graphics.LEFT);
    }

    private Nafahat app;
    Image glyphImage;
    int glyphPositions[];
    int glyphHeight;
    int glyphWidth;
}
