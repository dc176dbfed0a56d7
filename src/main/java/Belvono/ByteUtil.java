/*
 * Reads the first four bytes of an array as one big-endian int.
 */
package Belvono;

final class ByteUtil
{

    static int toInt(byte data[])
    {
        return data[0] << 24 | (data[1] & 0xff) << 16 | (data[2] & 0xff) << 8 | data[3] & 0xff;
    }
}
