package Belvono;

/**
 * Reads the prime-time table: for each month, three big-endian ints, the day's prime times in
 * minutes after midnight.
 */
final class Loader
{

    Loader(Nafahat app)
    {
        this.app = app;
    }

    void readData()
    {
        data = app.globalFunctions.readBytes("/ptimes.dat");
    }

    void initData()
    {
        app.primeTimes = new int[12][3];
        byte value[] = new byte[4];
        for(int i = 0; i < 36; i++)
        {
            System.arraycopy(data, i * 4, value, 0, 4);
            app.primeTimes[i / 3][i % 3] = ByteUtil.toInt(value);
        }
    }

    private Nafahat app;
    private byte data[];
}
