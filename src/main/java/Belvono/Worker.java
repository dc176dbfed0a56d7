package Belvono;

/**
 * Frees what the intro held once the application has switched screens.
 */
final class Worker
    extends Thread
{

    public void run()
    {
        try
        {
            Thread.sleep(500);
        }
        catch(InterruptedException e)
        {
        }
        System.gc();
    }
}
