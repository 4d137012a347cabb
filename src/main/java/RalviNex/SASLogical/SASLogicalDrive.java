package RalviNex.SASLogical;

import Framework.Network.VivaldiFrameworkProtocolErrorException;

import RennoRel.VKInvalidOperationException;
import RennoRel.VKNotRespondingException;
import RennoRel.VKObjectNotPresentException;
import RennoRel.VKOperationFailedException;

import LorvoTec.NotifyObject;

import RalviNex.AENHandlerInterface;
import RalviNex.ISASObject;
import RalviNex.LibraryAPI.StoreLib.MR_EVT_DETAIL;
import RalviNex.LibraryAPI.StoreLib.MR_LD_INFO;
import RalviNex.LibraryAPI.StoreLib.MR_LD_PROGRESS;
import RalviNex.LibraryAPI.StoreLib.MR_LD_REF;
import RalviNex.LibraryAPI.StoreLib.MR_SPAN;
import RalviNex.LibraryAPI.StoreLib.SimpleCommandPacket;
import RalviNex.LibraryAPI.StoreLib.Constants.StoreLibConstants;
import RalviNex.Operations.OperationDetails;
import RalviNex.SASAdapter.SASAdapter;

import Services.NetworkDataPacket;
import Services.NetworkToJavaConverter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Observable;

/**
 * An instance of this class represents a <i>logical drive</i> on a
 * {@link SASAdapter}, wrapping its {@link MR_LD_INFO MR_LD_INFO} structure,
 * which is read from the controller (SL_GET_LD_INFO) on refresh.
 */
public class SASLogicalDrive extends Observable implements ISASObject,
        AENHandlerInterface {
    /** the size of MR_LD_PROGRESS, as MR_LD_INFO holds it */
    private static final int MR_LD_PROGRESS_S = 36;

    private short targetId;
    private SASAdapter sasAdapter;
    private MR_LD_INFO ldInfo;

    public SASLogicalDrive(short targetId, SASAdapter adapter)
            throws VKNotRespondingException, VKOperationFailedException {
        this.targetId = targetId;
        sasAdapter = adapter;
        refresh();
    }

    /**
     * The target id of the logical drive, as the events name it.
     */
    public short getID() {
        return targetId;
    }

    public short getSeqNum() {
        return getInformation().getldConfig().getproperties().getldRef().getseqNum();
    }

    public ISASObject next() {
        return null;
    }

    public ISASObject previous() {
        return null;
    }

    public ISASObject parent() {
        return sasAdapter;
    }

    /**
     * Reads the logical drive information from the controller.
     */
    public boolean refresh() throws VKNotRespondingException,
            VKOperationFailedException {
        MR_LD_REF ref = new MR_LD_REF();
        ref.settargetId((char) targetId);
        ldInfo = new MR_LD_INFO(command(StoreLibConstants.SL_GET_LD_INFO, ref, StoreLibConstants.MR_LD_INFO_S), 44);
        return true;
    }

    /**
     * Sends a logical drive command (SL_LD_CMD_TYPE) for the drive the
     * reference names and returns the answer; a failure throws.
     */
    private byte[] command(int cmd, MR_LD_REF ref, int size)
            throws VKOperationFailedException {
        NetworkDataPacket packet = new NetworkDataPacket(new SimpleCommandPacket(
                StoreLibConstants.SL_LD_CMD_TYPE, (byte) cmd, sasAdapter.getCtrlID(),
                ref.getSL_LD_Ref_ByteArray(), size).getByteArray());
        try {
            processCommand(packet);
        } catch (IOException e) {
            throw new VKOperationFailedException(VKOperationFailedException.KERNEL_OPERATION_ERROR);
        } catch (VivaldiFrameworkProtocolErrorException e) {
            throw new VKOperationFailedException(VKOperationFailedException.KERNEL_OPERATION_ERROR);
        } catch (VKInvalidOperationException e) {
            throw new VKOperationFailedException(VKOperationFailedException.KERNEL_OPERATION_ERROR);
        }
        byte[] data = packet.getDataBuffer();
        int status = NetworkToJavaConverter.byteArrayToInt(data);
        if (status != 0)
            throw new VKOperationFailedException(status);
        return data;
    }

    public MR_LD_INFO getInformation() {
        return ldInfo;
    }

    /**
     * The size of the logical drive in blocks.
     */
    public long getSize() {
        return getInformation().getsize();
    }

    public short getState() {
        return (short) getInformation().getldConfig().getparams().getstate();
    }

    /**
     * The number of arrays the logical drive spans.
     */
    public int getArrayCount() {
        return getInformation().getldConfig().getparams().getspanDepth();
    }

    /**
     * The arrays of the adapter that this logical drive spans.
     */
    public ArrayList getSASArrayList() throws VKObjectNotPresentException {
        ArrayList arrays = new ArrayList();
        MR_SPAN[] spans = getInformation().getldConfig().getspan();
        Iterator it = sasAdapter.getSASObjectsArrayList((short) 0x4000).iterator();
        while (it.hasNext()) {
            SASArray array = (SASArray) it.next();
            for (int i = 0; i < getArrayCount(); i++) {
                if (spans[i].getarrayRef() == array.getArrayRef()) {
                    arrays.add(array);
                    break;
                }
            }
        }
        return arrays;
    }

    public boolean isOperationAllowed(int opCode)
            throws IllegalArgumentException {
        return false;
    }

    public void notifyMethod(Object o) {
    }

    /**
     * Passes the command on to the parent adapter.
     */
    public int processCommand(NetworkDataPacket command) throws IOException,
            VKInvalidOperationException, VivaldiFrameworkProtocolErrorException {
        return sasAdapter.processCommand(command);
    }

    /**
     * Sends a logical drive command (StoreLibConstants SL_DELETE_LD,
     * SL_START_CHECK_CONSISTENCY, SL_CANCEL_CHECK_CONSISTENCY, ...) for this
     * logical drive; SL_GET_LD_PROGRESS gives its MR_LD_PROGRESS as the
     * parameter. The controller's events refresh the objects afterwards.
     */
    public int fireOperation(OperationDetails opDetails)
            throws VKOperationFailedException, VKInvalidOperationException,
            VKNotRespondingException {
        MR_LD_REF ref = getInformation().getldConfig().getproperties().getldRef();
        if (opDetails.getOpcode() == StoreLibConstants.SL_GET_LD_PROGRESS)
            opDetails.setParameter(new MR_LD_PROGRESS(command(StoreLibConstants.SL_GET_LD_PROGRESS, ref, MR_LD_PROGRESS_S), 44));
        else
            command(opDetails.getOpcode(), ref, 0);
        return 0;
    }

    /**
     * Re-reads the logical drive information and passes the event
     * (MR_EVT_DETAIL) on to the observers.
     */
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
