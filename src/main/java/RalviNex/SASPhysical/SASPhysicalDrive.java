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
import RalviNex.LibraryAPI.StoreLib.Constants.SL_PD_CMD;
import RalviNex.LibraryAPI.StoreLib.Constants.StoreLibConstants;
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
     * Whether the controller allows the drive command (SL_PD_CMD) on this drive
     * now, as the drive's allowed operations (SL_GET_PD_ALLOWED_OPERATION) say.
     */
    @Override
    public boolean isOperationAllowed(int opCode) {
        OperationDetails allowed = new OperationDetails(SL_PD_CMD.SL_GET_PD_ALLOWED_OPERATION, null);
        try {
            fireOperation(allowed);
        } catch (Exception e) {
            return false;
        }
        return new SASPhysicalDriveOperationsAllowed((Integer) allowed.getParam(), this).isOperationAllowed(opCode);
    }

    /**
     * Sends a drive command (SL_PD_CMD: SL_MAKE_ONLINE, SL_MAKE_OFFLINE,
     * SL_MAKE_GLOBAL_HOTSPARE, SL_REMOVE_HOTSPARE, ...) for this drive, named
     * by its reference, with the MR_SPARE parameter of SL_MAKE_DEDICATED_HOTSPARE
     * as its data. The controller's events refresh the objects afterwards;
     * SL_GET_PD_ALLOWED_OPERATION gives its word of bits as the parameter.
     */
    @Override
    public int fireOperation(OperationDetails opDetails)
            throws VKOperationFailedException, VKInvalidOperationException, VKNotRespondingException {
        byte[] ref = new byte[8];
        System.arraycopy(getInformation().getref().getByteArray(), 0, ref, 0, 4);
        byte[] data = (opDetails.getParam() instanceof MR_SPARE) ? ((MR_SPARE) opDetails.getParam()).getByteArray() : null;
        boolean allowedOps = opDetails.getOpcode() == SL_PD_CMD.SL_GET_PD_ALLOWED_OPERATION;
        NetworkDataPacket packet = new NetworkDataPacket(new SimpleCommandPacket(SL_CMD_TYPE.SL_PD_CMD_TYPE,
                (byte) opDetails.getOpcode(), ((SASAdapter) parent()).getCtrlID(), ref,
                allowedOps ? StoreLibConstants.SL_PD_ALLOWED_OPER_S : (data == null ? 0 : data.length), data).getByteArray());
        try {
            processCommand(packet);
        } catch (IOException e) {
            throw new VKOperationFailedException(VKOperationFailedException.KERNEL_OPERATION_ERROR);
        } catch (VivaldiFrameworkProtocolErrorException e) {
            throw new VKOperationFailedException(VKOperationFailedException.KERNEL_OPERATION_ERROR);
        }
        int status = NetworkToJavaConverter.byteArrayToInt(packet.getDataBuffer());
        if (status != 0)
            throw new VKOperationFailedException(status);
        if (allowedOps)
            opDetails.setParameter(NetworkToJavaConverter.byteArrayToInt(packet.getDataBuffer(), 44));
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
        notifyObservers(new NotifyObject(NotifyObject.NOTIFYCODE_EXTERNAL | mrevt.getargType(), mrevt));
        return true;
    }
}
