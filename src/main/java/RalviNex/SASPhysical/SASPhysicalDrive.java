package RalviNex.SASPhysical;

import Framework.Network.VivaldiFrameworkProtocolErrorException;

import RennoRel.VKInvalidOperationException;
import RennoRel.VKNotRespondingException;
import RennoRel.VKOperationFailedException;

import LorvoTec.NotifyObject;

import RalviNex.ISASObject;
import RalviNex.LibraryAPI.StoreLib.MR_EVT_DETAIL;
import RalviNex.LibraryAPI.StoreLib.MR_PD_ADDRESS;
import RalviNex.LibraryAPI.StoreLib.MR_SPARE;
import RalviNex.LibraryAPI.StoreLib.SimpleCommandPacket;
import RalviNex.LibraryAPI.StoreLib.Constants.SL_CMD_TYPE;
import RalviNex.Operations.OperationDetails;
import RalviNex.SASAdapter.SASAdapter;

import Services.NetworkDataPacket;
import Services.NetworkToJavaConverter;

import java.io.IOException;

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
     * The drive's interface type (MR_PD_INFO), as SASTape gives it.
     */
    public byte getDriveType() {
        return getInformation().getInterfaceType();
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

    /**
     * Sends a drive command (SL_PD_CMD: SL_MAKE_ONLINE, SL_MAKE_OFFLINE,
     * SL_MAKE_GLOBAL_HOTSPARE, SL_REMOVE_HOTSPARE, ...) for this drive, named
     * by its reference. The controller's events refresh the objects afterwards.
     */
    @Override
    public int fireOperation(OperationDetails opDetails)
            throws VKOperationFailedException, VKInvalidOperationException, VKNotRespondingException {
        byte[] ref = new byte[8];
        System.arraycopy(getInformation().getref().getByteArray(), 0, ref, 0, 4);
        NetworkDataPacket packet = new NetworkDataPacket(new SimpleCommandPacket(SL_CMD_TYPE.SL_PD_CMD_TYPE,
                (byte) opDetails.getOpcode(), ((SASAdapter) parent()).getCtrlID(), ref, 0).getByteArray());
        try {
            processCommand(packet);
        } catch (IOException e) {
            throw new VKOperationFailedException(4096);
        } catch (VivaldiFrameworkProtocolErrorException e) {
            throw new VKOperationFailedException(4096);
        }
        int status = NetworkToJavaConverter.byteArrayToInt(packet.getDataBuffer());
        if (status != 0)
            throw new VKOperationFailedException(status);
        return 0;
    }

    /**
     * Re-reads the drive information and passes the event (MR_EVT_DETAIL) on
     * to the observers.
     */
    @Override
    public boolean handleAEN(Object evt) {
        MR_EVT_DETAIL mrevt = (MR_EVT_DETAIL) evt;
        try {
            refresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setChanged();
        notifyObservers(new NotifyObject(0x102000 | mrevt.getargType(), mrevt));
        return true;
    }
}
