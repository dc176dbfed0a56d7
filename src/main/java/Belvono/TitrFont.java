/*
 * Loads a proportional font numbered by its byte argument: an image strip plus a file holding one
 * width byte per glyph. Each glyph's start is the running sum of the widths before it, so widths
 * {5, 7, 4} give positions {0, 5, 12}.
 */
package Belvono;

import javax.microedition.lcdui.Image;

final class TitrFont
{

    void load(byte font)
    {
        GlobalFunctions globalFunctions = new GlobalFunctions();
        glyphImage = globalFunctions.loadImage("/titr" + font + ".png");
        byte widths[] = globalFunctions.readBytes("/titr" + font + ".w");
        glyphWidths = new int[widths.length];
        glyphPositions = new int[widths.length];
        for(int i = 0; i < widths.length; i++)
        {
            glyphWidths[i] = widths[i];
            if(i > 0)
                glyphPositions[i] = glyphPositions[i - 1] + glyphWidths[i - 1];
        }
        glyphHeight = glyphImage.getHeight();
    }

    Image glyphImage;
    int glyphPositions[];
    int glyphWidths[];
    int glyphHeight;
}
