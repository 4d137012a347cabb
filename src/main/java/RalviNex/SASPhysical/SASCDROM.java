/*
 * Represents one device on an adapter by passing its id, array position and enclosure address to
 * SASPhysicalDevice and then calling refresh at once.
 */
package RalviNex.SASPhysical;

import RennoRel.VKNotRespondingException;
import RennoRel.VKOperationFailedException;

import RalviNex.ISASObject;
import RalviNex.LibraryAPI.StoreLib.MR_PD_ADDRESS;
import RalviNex.SASAdapter.SASAdapter;

/**
 * A CD-ROM drive (SCSI device type 5) on an adapter.
 */
public class SASCDROM extends SASPhysicalDevice implements ISASObject {
    public SASCDROM(short deviceIDNumber, short aArrayPos, ISASObject parent, MR_PD_ADDRESS encDevID)
            throws VKNotRespondingException, VKOperationFailedException {
        // The parent must be a SASAdapter; any other ISASObject fails this cast with a
        // ClassCastException.
        super(deviceIDNumber, aArrayPos, (SASAdapter) parent, encDevID);
        refresh();
    }
}
