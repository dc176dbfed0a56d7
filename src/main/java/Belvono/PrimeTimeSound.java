package Belvono;

/**
 * Wakes each minute and plays the prime-time sound when the minute is one of today's prime times
 * whose slot is on.
 */
final class PrimeTimeSound
    extends Thread
{

    PrimeTimeSound(Nafahat app)
    {
        this.app = app;
    }

    public void run()
    {
        while(true)
        {
            java.util.Calendar now = java.util.Calendar.getInstance();
            check(now.get(java.util.Calendar.MONTH), now.get(java.util.Calendar.HOUR_OF_DAY) * 60 + now.get(java.util.Calendar.MINUTE));
            try
            {
                Thread.sleep(60000 - System.currentTimeMillis() % 60000);
            }
            catch(InterruptedException e)
            {
                return;
            }
        }
    }

    boolean check(int month, int minute)
    {
        for(int i = 0; i < 3; i++)
            if(app.primeTimes[month][i] == minute && Config.soundEnabled[i])
            {
                app.playSound.play();
                return true;
            }
        return false;
    }

    private Nafahat app;
}
