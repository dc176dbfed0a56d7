package Belvono;

import javax.microedition.lcdui.Canvas;

/**
 * Turns a touch into a key code: the bottom corners are the soft keys, the scroll-bar strip at
 * the right edge is up (upper half) or down (lower half).
 */
final class PointerManager
{

    void setScreenSize(int width, int height)
    {
        screenWidth = width;
        screenHeight = height;
    }

    void setTouchMargin(int margin)
    {
        touchMargin = margin;
    }

    void setLeftSoftKeyCode(int code)
    {
        leftSoftKeyCode = code;
    }

    void setRightSoftKeyCode(int code)
    {
        rightSoftKeyCode = code;
    }

    void setSoftKeyWidths(int left, int right)
    {
        leftSoftKeyWidth = left;
        rightSoftKeyWidth = right;
    }

    void setScrollBarArea(int width, int height)
    {
        scrollBarWidth = width;
        scrollBarHeight = height;
    }

    /**
     * Returns the key code of a touch on the canvas, or 0 where the touch is no key.
     */
    int getKeyCode(Canvas canvas, int x, int y)
    {
        if(y >= screenHeight - SOFT_KEY_HEIGHT - touchMargin)
        {
            if(x < leftSoftKeyWidth + touchMargin)
                return leftSoftKeyCode;
            if(x >= screenWidth - rightSoftKeyWidth - touchMargin)
                return rightSoftKeyCode;
        }
        if(x >= screenWidth - scrollBarWidth && y < scrollBarHeight)
            return canvas.getKeyCode(y < scrollBarHeight / 2 ? Canvas.UP : Canvas.DOWN);
        return 0;
    }

    private int screenWidth;
    private int screenHeight;
    private int touchMargin;
    private int leftSoftKeyCode;
    private int rightSoftKeyCode;
    private int leftSoftKeyWidth;
    private int rightSoftKeyWidth;
    private int scrollBarWidth;
    private int scrollBarHeight;
    static final int SOFT_KEY_HEIGHT = 20;
}
