package RalviNex.SASPhysical;

import RennoRel.VKNotRespondingException;
import RennoRel.VKOperationFailedException;

import RalviNex.ISASObject;
import RalviNex.LibraryAPI.StoreLib.MR_PD_ADDRESS;
import RalviNex.LibraryAPI.StoreLib.MR_SPARE;
import RalviNex.SASAdapter.SASAdapter;

/**
 * A disk drive (SCSI device type 0) on an adapter.
 */
public class SASPhysicalDrive extends SASPhysicalDevice implements ISASObject {
    public SASPhysicalDrive(short deviceIDNumber, short aArrayPos, ISASObject parent, MR_PD_ADDRESS encDevID)
            throws VKNotRespondingException, VKOperationFailedException {
        super(deviceIDNumber, aArrayPos, (SASAdapter) parent, encDevID);
        refresh();
    }

    @Override
    public long getSize() {
        return super.getInformation().getrawSize();
    }

    /**
     * The firmware state of the drive (MR_PD_STATE).
     */
    @Override
    public short getState() {
        return super.getInformation().getfwState();
    }

    /**
     * The spare entry of this drive in the adapter's configuration, or null
     * when the drive is no spare.
     */
    public MR_SPARE getDedicatedHotspareInfo() throws VKNotRespondingException, VKOperationFailedException {
        MR_SPARE[] spares = ((SASAdapter) parent()).readSpareInfo();
        for (int i = 0; i < spares.length; i++) {
            if (spares[i].getref().getdeviceId() == getDeviceId()) {
                return spares[i];
            }
        }
        return null;
    }
}
