/*
 * Loads resources from the application jar: images by name, either directly or decoded from their
 * bytes, and raw byte arrays. A missing resource or an IOException is rethrown as a
 * RuntimeException that names the resource.
 */
package Belvono;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.microedition.lcdui.Image;

final class GlobalFunctions
{

    Image loadImage(String name)
    {
        try
        {
            return Image.createImage(name);
        }
        catch(IOException e)
        {
            throw new RuntimeException(name + ": " + e);
        }
    }

    Image readImage(String name)
    {
        byte data[] = readBytes(name);
        return Image.createImage(data, 0, data.length);
    }

    byte[] readBytes(String name)
    {
        InputStream in = getClass().getResourceAsStream(name);
        if(in == null)
            throw new RuntimeException(name + " not found");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte buffer[] = new byte[512];
        try
        {
            // Copies in 512-byte chunks until read returns -1 at end of stream; a read of 0 also
            // ends the loop.
            for(int n; (n = in.read(buffer)) > 0;)
                out.write(buffer, 0, n);
            in.close();
        }
        catch(IOException e)
        {
            throw new RuntimeException(name + ": " + e);
        }
        return out.toByteArray();
    }
}
