/*
 * Opens the application's record store, creating it if absent; on failure the error is printed and
 * store stays null.
 */
package Belvono;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

final class StoreHandle
{

    StoreHandle()
    {
        try
        {
            store = RecordStore.openRecordStore("Nafahat", true);
        }
        catch(RecordStoreException e)
        {
            e.printStackTrace();
        }
    }

    RecordStore store;
}
