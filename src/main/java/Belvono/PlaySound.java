/*
 * Plays the bundled WAV through a new MMAPI player on each call, printing any failure instead of
 * throwing it.
 */
package Belvono;

import javax.microedition.media.Manager;

final class PlaySound
{

    PlaySound(Nafahat app)
    {
    }

    void play()
    {
        try
        {
            Manager.createPlayer(getClass().getResourceAsStream("/ptime.wav"), "audio/x-wav").start();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }
}
