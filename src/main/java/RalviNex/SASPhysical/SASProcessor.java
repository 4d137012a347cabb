/*
 * Represents one device on an adapter: the constructor hands its id, array position and enclosure
 * address to SASPhysicalDevice, then calls refresh straight away.
 */
package RalviNex.SASPhysical;

import RennoRel.VKNotRespondingException;
import RennoRel.VKOperationFailedException;

import RalviNex.ISASObject;
import RalviNex.LibraryAPI.StoreLib.MR_PD_ADDRESS;
import RalviNex.SASAdapter.SASAdapter;

/**
 * A processor device (SCSI device type 3) on an adapter.
 */
public class SASProcessor extends SASPhysicalDevice implements ISASObject {
    public SASProcessor(short deviceIDNumber, short aArrayPos, ISASObject parent, MR_PD_ADDRESS encDevID)
            throws VKNotRespondingException, VKOperationFailedException {
        // The cast to SASAdapter throws ClassCastException for a parent of any other type.
        super(deviceIDNumber, aArrayPos, (SASAdapter) parent, encDevID);
        refresh();
    }
}
