/*
 * After the intro on a 360 by 640 screen, the number font is expected at scale 2 with 18 by 12
 * pixel digits.
 */
package Belvono;

import static org.junit.Assert.*;

import org.junit.Test;

public class LargeScreenTest
{

    @Test
    public void largeScreenScalesNumberFont() throws Exception
    {
        Nafahat app = Phone.start("360", "640");
        Phone.passIntro();
        assertEquals(2, Config.fontScale);
        assertEquals(18, app.numberFont.glyphHeight);
        assertEquals(12, app.numberFont.glyphWidth);
    }
}
