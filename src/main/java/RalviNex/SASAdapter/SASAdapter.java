package RalviNex.SASAdapter;

import Framework.Network.VivaldiFrameworkProtocolErrorException;
import Framework.debuglogger.Logger;

import RennoRel.VKInvalidOperationException;
import RennoRel.VKNotRespondingException;
import RennoRel.VKObjectNotPresentException;
import RennoRel.VKOperationFailedException;

import LorvoTec.NotifyObject;
import LorvoTec.SimpleStatusNotification;

import RalviNex.AENHandlerInterface;
import RalviNex.ISASObject;
import RalviNex.LibraryAPI.StoreLib.Constants.StoreLibConstants;
import RalviNex.LibraryAPI.StoreLib.ADV_SYSTEM_INFO;
import RalviNex.LibraryAPI.StoreLib.MR_ARRAY;
import RalviNex.LibraryAPI.StoreLib.MR_BBU_MODES_GET;
import RalviNex.LibraryAPI.StoreLib.MR_BIOS_DATA;
import RalviNex.LibraryAPI.StoreLib.MR_CC_SCHEDULE_PROPERTIES;
import RalviNex.LibraryAPI.StoreLib.MR_CONFIG_ALLOWED_OPS;
import RalviNex.LibraryAPI.StoreLib.MR_CONFIG_DATA;
import RalviNex.LibraryAPI.StoreLib.MR_CTRL_INFO;
import RalviNex.LibraryAPI.StoreLib.MR_CTRL_LOCK_KEY_FROM_ESCROW;
import RalviNex.LibraryAPI.StoreLib.MR_CTRL_LOCK_KEY_PARAMS;
import RalviNex.LibraryAPI.StoreLib.MR_CTRL_LOCK_KEY_PASSPHRASE;
import RalviNex.LibraryAPI.StoreLib.MR_CTRL_PROP;
import RalviNex.LibraryAPI.StoreLib.MR_DRV_DRIVER_VERSION;
import RalviNex.LibraryAPI.StoreLib.MR_DRV_PCI_INFORMATION;
import RalviNex.LibraryAPI.StoreLib.MR_ENCL_LIST;
import RalviNex.LibraryAPI.StoreLib.MR_EVT_CLASS_LOCALE;
import RalviNex.LibraryAPI.StoreLib.MR_EVT_DETAIL;
import RalviNex.LibraryAPI.StoreLib.MR_EVT_LIST;
import RalviNex.LibraryAPI.StoreLib.MR_EVT_LOG_INFO;
import RalviNex.LibraryAPI.StoreLib.MR_FOREIGN_CFG_GUIDS;
import RalviNex.LibraryAPI.StoreLib.MR_LD_ALLOWED_OPS_LIST;
import RalviNex.LibraryAPI.StoreLib.MR_LD_CONFIG;
import RalviNex.LibraryAPI.StoreLib.MR_LD_REF;
import RalviNex.LibraryAPI.StoreLib.MR_LD_SNAPSHOT_ALL_INFO;
import RalviNex.LibraryAPI.StoreLib.MR_LD_SNAPSHOT_PIT_VIEW_PARAMS;
import RalviNex.LibraryAPI.StoreLib.MR_LD_TARGETID_LIST;
import RalviNex.LibraryAPI.StoreLib.MR_MFC_DEFAULTS;
import RalviNex.LibraryAPI.StoreLib.MR_MFC_MFG;
import RalviNex.LibraryAPI.StoreLib.MR_MFC_MFG_2;
import RalviNex.LibraryAPI.StoreLib.MR_PD_ADDRESS;
import RalviNex.LibraryAPI.StoreLib.MR_PD_DEVICEID_LIST;
import RalviNex.LibraryAPI.StoreLib.MR_PD_INFO;
import RalviNex.LibraryAPI.StoreLib.MR_PF_INFO;
import RalviNex.LibraryAPI.StoreLib.MR_PF_LIST;
import RalviNex.LibraryAPI.StoreLib.MR_PREMIUM_FEATURE_SET;
import RalviNex.LibraryAPI.StoreLib.MR_PR_PROPERTIES;
import RalviNex.LibraryAPI.StoreLib.MR_PR_STATUS;
import RalviNex.LibraryAPI.StoreLib.MR_SAS_CONNECTORS;
import RalviNex.LibraryAPI.StoreLib.MR_SAS_MUX_LIST;
import RalviNex.LibraryAPI.StoreLib.MR_SAS_PHY_CONNECTIONS;
import RalviNex.LibraryAPI.StoreLib.MR_SPARE;
import RalviNex.LibraryAPI.StoreLib.MR_TIME_STAMP;
import RalviNex.LibraryAPI.StoreLib.MR_TTY_DATA;
import RalviNex.LibraryAPI.StoreLib.MR_UNMAP_STATISTICS;
import RalviNex.LibraryAPI.StoreLib.SL_DCMD_INPUT_T;
import RalviNex.LibraryAPI.StoreLib.SL_DRIVE_DISTRIBUTION_EX_T;
import RalviNex.LibraryAPI.StoreLib.SL_DRIVE_DISTRIBUTION_T;
import RalviNex.LibraryAPI.StoreLib.SL_SCSI_PASSTHRU_T;
import RalviNex.LibraryAPI.StoreLib.SL_STP_PASSTHRU_T;
import RalviNex.LibraryAPI.StoreLib.SL_TOPOLOGY_HEAD_NODE_T;
import RalviNex.LibraryAPI.StoreLib.SL_WH_DD_INFO;
import RalviNex.LibraryAPI.StoreLib.SimpleCommandPacket;
import RalviNex.LibraryAPI.StoreLib.pdState_args_MR_EVT_DETAIL;
import RalviNex.LibraryAPI.StoreLib.security_MR_PD_INFO;
import RalviNex.Operations.OperationDetails;
import RalviNex.RalviNex_2;
import RalviNex.SASLogical.SASArray;
import RalviNex.SASLogical.SASLogicalDrive;
import RalviNex.SASPhysical.SASCDROM;
import RalviNex.SASPhysical.SASEnclosure;
import RalviNex.SASPhysical.SASPhysicalDevice;
import RalviNex.SASPhysical.SASPhysicalDrive;
import RalviNex.SASPhysical.SASProcessor;
import RalviNex.SASPhysical.SASTape;
import RalviNex.SASServer;

import Services.NetworkDataPacket;
import Services.NetworkPacket;
import Services.NetworkToJavaConverter;
import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Observable;
import java.util.Observer;

//Class representing an adapter and its physical devices
/**
 * An object of this class represents a SAS adapter on the computer, together
 * with the physical disks, arrays and logical drives attached to it.
 */
public class SASAdapter extends Observable implements ISASObject,
        AENHandlerInterface, Observer {
    public static final short SAS_OBJECT_PHYSICAL_DEVICE = 0x1000;

    public static final short SAS_OBJECT_PHYSICAL_DISKS = 0x1000;

    public static final short SAS_OBJECT_PHYSICAL_ENCLOSURES = 0x100d;

    public static final short SAS_OBJECT_VIRTUAL_ENCLOSURES = 0x101f;

    public static final short SAS_OBJECT_PHYSICAL_CDROM = 0x1005;

    public static final short SAS_OBJECT_PHYSICAL_TAPE = 0x1001;

    public static final short SAS_OBJECT_PHYSICAL_PROCESSOR = 0x1003;

    public static final short SAS_OBJECT_PHYSICAL_ALL_DEVICES = 0x1100;

    public static final short SAS_OBJECT_LOGICAL_DEVICE = 0x2000;

    public static final short SAS_OBJECT_ARRAY = 0x4000;

    public static final byte ADAPTER_UNKNOWN = 0;

    public static final byte ADAPTER_SAS_MEGARAID = 1;

    public static final byte ADAPTER_SAS_IR = 2;

    public static final byte ADAPTER_SAS_IR2 = 3;

    public static final byte ADAPTER_SAS_IR3 = 4;

    public static final int LIBTYPE_SAS_MEGARAID = 0x00000000;

    public static final int LIBTYPE_SAS_IR = 0x01000000;

    public static final int LIBTYPE_SAS_IR2 = 0x02000000;

    public static final int LIBTYPE_SAS_IR3 = 0x04000000;

    public static final int LIBTYPE_MASK = 0xFF000000;

    public static final byte SMART_MODE_6 = 0x0;

    public static final byte SMART_MODE_DISABLE = 0x1;

    public static final byte SMART_MODE_2 = 0x2;

    public static final byte SMART_MODE_DEFAULT = SMART_MODE_6;

    /**
     * Controller info whose properties opcodes 42 and 43 modify and send back; it is dereferenced
     * directly, so it must be set before either opcode is fired.
     */
    private MR_CTRL_INFO mrControllerInfo = null;

    private MR_CTRL_INFO dup_mrControllerInfo = null;

    private SL_WH_DD_INFO whDDInfo = null;

    private SL_WH_DD_INFO dup_whDDInfo = null;

    private SL_TOPOLOGY_HEAD_NODE_T topologyHeadNode = null;

    private SL_TOPOLOGY_HEAD_NODE_T dup_topologyHeadNode = null;

    private MR_SAS_MUX_LIST muxSettings = null;

    private MR_SAS_CONNECTORS sasConnector = null;

    private MR_DRV_PCI_INFORMATION mrControllerPciInfo = null;

    private SASBatteryBackUp sasBBU = null;

    private String serialNo;

    /**
     * In this code it is consulted for isCIMOMServer, which together with adpType decides how
     * firmware is flashed; commands themselves go through parent().
     */
    private SASServer sasServer;

    private short ID;

    private int ctrlID;

    private int displayID;

    /**
     * Starts at 1, the value that, on a CIMOM server, routes firmware images to
     * fireDCMDFlashCtrlFirmware instead of a command packet.
     */
    private byte adpType = ADAPTER_SAS_MEGARAID;

    private int libType = LIBTYPE_SAS_MEGARAID;

    private ArrayList uniqueAENIDList = new ArrayList();

    MR_EVT_LOG_INFO mrEvtLogInfo = null;

    //ArrayList to hold SASPhysicalDevice instances
    private ArrayList pdObjectArrayList;

    private ArrayList ldObjectArrayList;

    private ArrayList arObjectArrayList;

    private ArrayList dup_pdObjectArrayList = new ArrayList();

    private ArrayList dup_ldObjectArrayList = new ArrayList();

    private ArrayList dup_arObjectArrayList = new ArrayList();

    private String receiverWWN;

    private int maxPortCount = 0;

    private MR_MFC_DEFAULTS mfcDef = null;

    private MR_PR_STATUS m_PR_Status = null;

    private MR_PR_PROPERTIES m_PR_Prop = null;

    /**
     * Schedule properties filled by createCCSchProperties and handed out by opcode 18088448; set
     * to null when applying a schedule fails with VKOperationFailedException.
     */
    private MR_CC_SCHEDULE_PROPERTIES m_MR_CC_Sch_Prop = null;

    public static short MAX_LOGICAL_DRIVES1 = 0;

    MR_DRV_DRIVER_VERSION m_drvDriverVersion = null;

    private MR_CONFIG_DATA mrConfigData = null;

    private int m_OldSequenceNum = 0;

    public SASAdapter(int _ID, int _ctrlID, SASServer _sasServer,
            String _receiverWWN) throws VKNotRespondingException,
            VKOperationFailedException {
        ID = (short) _ID;
        ctrlID = _ctrlID;
        sasServer = _sasServer;
        receiverWWN = _receiverWWN;
        addObserver(sasServer);
        refresh();
    }

    public SASAdapter(int _ID, int _ctrlID, SASServer _sasServer,
            String _receiverWWN, byte adpType, int _displayID)
            throws VKNotRespondingException, VKOperationFailedException {
        this.adpType = adpType;
        setLibType(this.adpType);
        ID = (short) _ID;
        ctrlID = _ctrlID;
        sasServer = _sasServer;
        displayID = _displayID;
        receiverWWN = _receiverWWN;
        addObserver(sasServer);
        refresh();
    }

    public boolean checkSetLinkSpeedSupport() {
        boolean flag = false;
        int status = 0;
        SL_DCMD_INPUT_T sl_DCMD_INPUT_T = new SL_DCMD_INPUT_T(new byte[32], 0);
        byte bInput1 = 0x11;
        byte bInput2 = (byte) 0xff;
        int nInput = 0;
        sl_DCMD_INPUT_T.setopCode(0x07050000);
        sl_DCMD_INPUT_T.setflags('\u0001');
        byte[] arrayinput = { bInput1, bInput2 };
        int[] inputarray = new int[3];
        inputarray[0] = arrayinput[0] + (arrayinput[1] << 8);
        sl_DCMD_INPUT_T.setmbox(inputarray);
        sl_DCMD_INPUT_T.setpData(new byte[256]);
        try {
            nInput = this.dcmdSetLinkOperation(sl_DCMD_INPUT_T.getByteArray());
        } catch (VKOperationFailedException e) {
            nInput = 1;
        }

        if (nInput == 0) {
            flag = true;
        } else {
            flag = false;
        }

        return flag;
    }

    public int dcmdSetLinkOperation(byte[] dcmdInput)
            throws VKOperationFailedException {
        if (isMRApiIncompatible()) {
            throw new VKOperationFailedException(1);
        }
        
        else {
            int status = 1;
            try {
                NetworkDataPacket dcmd = storeLibOperation(
                        (byte) 6,
                        dcmdInput.length, dcmdInput, new OperationDetails(
                                3, null));
                status = NetworkToJavaConverter.byteArrayToInt(dcmd
                        .getDataBuffer(), 0);
                System.arraycopy(dcmd.getDataBuffer(), 44, dcmdInput, 0,
                        dcmdInput.length);
            } catch (Exception e) {

            }
            if (status != 0) {
                throw new VKOperationFailedException(status);
            }
            return status;
        }
    }

    public static NetworkDataPacket getBufferforControllerList() {
        NetworkDataPacket rcvd = null;
        SimpleCommandPacket scp = new SimpleCommandPacket(
                (byte) 0, (byte) 3, 0, 68);
        return new NetworkDataPacket(scp.getByteArray());
    }

    public short getID() {
        return ID;
    }

    public int getDisplayID() {
        return displayID;
    }

    public short getSeqNum() {
        return getInformation().getproperties().getseqNum();
    }

    public ISASObject next() {
        return null;
    }

    public int readLDCount() {
        return ldObjectArrayList.size();
    }

    public ISASObject previous() {
        return null;
    }

    public ISASObject parent() {
        return sasServer;
    }

    public byte getPortCount() {
        return this.getInformation().getdeviceInterface_MR_CTRL_INFO()
                .getportCount();
    }

    public byte getMaxPortCount() {
        return (byte) Math.max((byte) maxPortCount, this.getInformation()
                .getdeviceInterface_MR_CTRL_INFO().getportCount());
    }

    public boolean refresh() throws VKNotRespondingException,
            VKOperationFailedException {
        createPciInfo();
        createInformation();
        if (isMRApiIncompatible()) {
            return true;
        }
        createPDList();
        readConfigInformation();
        createBBUInformation();
        createTopologyInfo();
        createMuxSettings();
        createConnectorInfo();
        StoreAENSequenceInfo();
        return false;
    }

    public void ctrlDataRefresh() {
        createInformation();
    }

    public long getSize() {
        return 0;
    }

    public short getState() {
        return 0;
    }

    public boolean isOperationAllowed(int flags)
            throws IllegalArgumentException {
        boolean allowed = true;
        switch (flags) {

        case 1:
        case 6:
        case 13:
        case 14:
        case 15:
            if ((this.adpType == ADAPTER_SAS_IR)
                    || (this.adpType == ADAPTER_SAS_IR2)
                    || (this.adpType == ADAPTER_SAS_IR3))
                allowed = false;
            break;
        case 2:
            if ((this.adpType == ADAPTER_SAS_IR)
                    || (this.adpType == ADAPTER_SAS_IR2)
                    || (this.adpType == ADAPTER_SAS_IR3)) {
                allowed = false;
            }
            break;
        case 3:
            if (getInformation().gethwPresent_MR_CTRL_INFO().getflash() == 0x00000000) {
                allowed = false;
            } else {
                if (((SASServer) this.parent()).getAccMode() == 1)
                    allowed = false;
                else if (RalviNex_2.getOemType() == 2561)
                    allowed = false;
            }
            break;
        case 7:
            if (getInformation().gethwPresent_MR_CTRL_INFO().getalarm() == 0x00000000) {
                allowed = false;
            }
            break;
        case 8:
        case 9:
            if (((this.adpType == ADAPTER_SAS_IR)
                    || (this.adpType == ADAPTER_SAS_IR2) || (this.adpType == ADAPTER_SAS_IR3))
                    || (getInformation().gethwPresent_MR_CTRL_INFO()
                            .getalarm() == 0x00000000)) {
                allowed = false;
            } else {
                if (((SASServer) this.parent()).getAccMode() == 1)
                    allowed = false;

                // with the alarm enabled only 9 is allowed, with it disabled only 8
                else if (getInformation().getproperties().getalarmEnable() == 1)
                    allowed = (flags == 9);
                else
                    allowed = (flags != 9);
            }
            break;
        case 10:
            if ((getInformation().gethwPresent_MR_CTRL_INFO().getalarm() != 0x00000001)
                    || (getInformation().getproperties().getalarmEnable() != 1)) {
                allowed = false;
            }
            break;
        case 16:
            if ((this.adpType == ADAPTER_SAS_IR)
                    || (this.adpType == ADAPTER_SAS_IR2)
                    || (this.adpType == ADAPTER_SAS_IR3)) {
                allowed = false;
            } else {
                if (((SASServer) this.parent()).getAccMode() == 1)
                    allowed = false;

                else if (getInformation().getadapterOperations_MR_CTRL_INFO()
                        .getpatrolRate() == 0)
                    allowed = false;
            }
            break;
        case 17:
        case 18:
            if ((this.adpType == ADAPTER_SAS_IR)
                    || (this.adpType == ADAPTER_SAS_IR2)
                    || (this.adpType == ADAPTER_SAS_IR3)) {
                allowed = false;
            } else {
                if (((SASServer) this.parent()).getAccMode() == 1)
                    allowed = false;

                else if (getInformation().getadapterOperations_MR_CTRL_INFO()
                        .getpatrolRate() == 0)
                    allowed = false;
                else {
                    try {
                        createPatrolReadStatus();
                        // 17 is refused while patrol read runs, 18 while it does not
                        switch (m_PR_Status.getstate()) {
                        case '\0':
                        case '\u00ff':
                            if (flags == 18)
                                allowed = false;
                            break;
                        case '\u0001':
                        case '\u0002':
                            if (flags == 17)
                                allowed = false;
                            break;
                        }
                    } catch (Exception e) {
                        allowed = false;
                    }
                }
            }
            break;
        case 27:
            if ((this.adpType == ADAPTER_SAS_IR)
                    || (this.adpType == ADAPTER_SAS_IR2)
                    || (this.adpType == ADAPTER_SAS_IR3))
                allowed = false;
            break;
        case 40:
            if (getInformation().getpdOperations_MR_CTRL_INFO()
                    .isSupportPowerState() == false)
                allowed = false;
            break;
        case 16908800:
            try {
                if (getInformation().getadapterOperations_MR_CTRL_INFO()
                        .getAbortCCOnError() == 0)
                    allowed = false;
            } catch (Exception e) {
                allowed = false;
            }
            break;
        case 18088704:
            if ((this.adpType == ADAPTER_SAS_IR)
                    || (this.adpType == ADAPTER_SAS_IR2)
                    || (this.adpType == ADAPTER_SAS_IR3))
                allowed = false;
            else if (this.getCCSchProperties() == null)
                allowed = false;
            else
                allowed = true;
            break;
        }
        return allowed;
    }

    public MR_PR_STATUS createPatrolReadStatus() {
        if (m_PR_Status != null)
            return m_PR_Status;
        try {
            m_PR_Status = getPatrolReadStatus();
        } catch (Exception e) {
        }
        return m_PR_Status;
    }

    private MR_PR_PROPERTIES createPatrolReadProperties()
            throws VKOperationFailedException, VKInvalidOperationException,
            VKNotRespondingException {
        OperationDetails details = null;
        details = new OperationDetails(
                15, "", "",
                null);
        fireOperation(details);
        return (MR_PR_PROPERTIES) details.getParam();
    }

    public MR_CC_SCHEDULE_PROPERTIES getCCSchProperties() {
        createCCSchProperties();
        return m_MR_CC_Sch_Prop;
    }

    private void createCCSchProperties() {
        if (m_MR_CC_Sch_Prop != null)
            return;
        try {
            m_MR_CC_Sch_Prop = getScheduleCCProperties();
        } catch (Exception e) {
        }
    }

    public boolean isKernelOperationAllowed(int flags) {
        boolean allowed = true;
        switch (flags) {
        }
        return allowed;
    }

    public void notifyMethod(Object notify) {
        if (notify instanceof NotifyObject) {
            if (((((NotifyObject) notify).getNotifyCode() >> 20) & RalviNex_2
                    .getNotificationLevel()) == 0)
                return;
            else {
                setChanged();
                notifyObservers(notify);
            }
        } else
            return;
    }

    public int getCtrlID() {
        return ctrlID;
    }

    public ISASObject[] getSASObjectsList(short objectType)
            throws VKObjectNotPresentException {
        if ((objectType & SAS_OBJECT_PHYSICAL_DEVICE) != 0)
            return getSASPDObjects(objectType);
        else if ((objectType & SAS_OBJECT_LOGICAL_DEVICE) != 0) {
            ISASObject[] ldArray = new ISASObject[dup_ldObjectArrayList
                    .size()];
            int i = 0;
            for (ListIterator iterator = dup_ldObjectArrayList.listIterator(); iterator
                    .hasNext(); i++)
                ldArray[i] = (SASLogicalDrive) iterator.next();

            return ldArray;
        } else if ((objectType & SAS_OBJECT_ARRAY) != 0) {
            ISASObject[] arArray = new ISASObject[dup_arObjectArrayList.size()];
            int i = 0;
            for (ListIterator iterator = dup_arObjectArrayList.listIterator(); iterator
                    .hasNext(); i++)
                arArray[i] = (SASArray) iterator.next();

            return arArray;
        } else {
            throw new VKObjectNotPresentException(-1);
        }
    }

    private ISASObject[] getSASPDObjectWithType(short devType) {
        ISASObject arr[] = null;
        int count = 0, counter = 0;
        for (ListIterator iterator = dup_pdObjectArrayList.listIterator(); iterator
                .hasNext();) {
            SASPhysicalDevice pd = (SASPhysicalDevice) iterator.next();
            if (pd.getInformation().getscsiDevType() == devType)
                count++;
        }
        arr = new ISASObject[count];
        for (ListIterator iterator = dup_pdObjectArrayList.listIterator(); iterator
                .hasNext();) {
            SASPhysicalDevice pd = (SASPhysicalDevice) iterator.next();
            if (pd.getInformation().getscsiDevType() != devType) {
                continue;
            }
            arr[counter++] = pd;
        }

        return arr;
    }

    private ISASObject[] getSASPDObjects(short objectType)
            throws VKObjectNotPresentException {
        ISASObject devArray[] = null;
        int i = 0;
        switch (objectType) {
        case SAS_OBJECT_PHYSICAL_DISKS:
            devArray = getSASPDObjectWithType((short) 0);
            break;

        case SAS_OBJECT_PHYSICAL_TAPE:
            devArray = getSASPDObjectWithType((short) 0x01);
            break;

        case SAS_OBJECT_PHYSICAL_PROCESSOR:
            devArray = getSASPDObjectWithType((short) 0x03);
            break;

        case SAS_OBJECT_PHYSICAL_ENCLOSURES:
            devArray = getSASPDObjectWithType((short) 0x0d);
            break;

        case SAS_OBJECT_PHYSICAL_CDROM:
            devArray = getSASPDObjectWithType((short) 0x5);
            break;

        case SAS_OBJECT_PHYSICAL_ALL_DEVICES:
            devArray = new SASPhysicalDevice[dup_pdObjectArrayList.size()];
            for (Iterator iterator = dup_pdObjectArrayList.iterator(); iterator
                    .hasNext(); i++)
                devArray[i] = (SASPhysicalDevice) iterator.next();
            return devArray;
        default:
            throw new VKObjectNotPresentException(-1);
        }

        return devArray;
    }

    public int processCommand(NetworkDataPacket dataPkt)
            throws IOException, VKInvalidOperationException,
            VivaldiFrameworkProtocolErrorException {
        return ((SASServer) this.parent()).processCommand(getReceiverWWN(),
                dataPkt);
    }

    public String getReceiverWWN() {
        return receiverWWN;
    }

    private void StoreAENSequenceInfo() {
        NetworkDataPacket sequenceInfopacket = new NetworkDataPacket(
                new SimpleCommandPacket(
                        (byte) 7,
                        (byte) 0,
                        this.getCtrlID(), // ctrlID
                        20).getByteArray());
        try {
            ((SASServer) this.parent()).processCommand(this.getReceiverWWN(),
                    sequenceInfopacket);
            byte dataBuff[] = sequenceInfopacket.getDataBuffer();
            int status = NetworkToJavaConverter.byteArrayToInt(dataBuff);
            if (status != 0) {
                System.out.println("Failed to get Sequence Info, Status="
                        + Integer.toHexString(status));
                return;
            }
            mrEvtLogInfo = new MR_EVT_LOG_INFO(dataBuff, 44);
        } catch (Exception e) {
            System.out.println("AEN registration failed (Sequence Info Exception)");
            e.printStackTrace();
            mrEvtLogInfo = null;
        }
    }

    private void registerWithEventClass(int eventClass, short seqNum,
            byte severity) {
        byte[] buff = new byte[1084];
        buff[4] = 0x0; // Opcode
        buff[5] = 0x1; // Register
        NetworkToJavaConverter.intToByteArray(getCtrlID(), buff, 8);
        NetworkToJavaConverter.intToByteArray(304, buff, 20);
        NetworkToJavaConverter.intToByteArray(264, buff, 32);
        int locrecvBufOffset = 308;
        NetworkToJavaConverter.intToByteArray(1, buff, locrecvBufOffset);
        NetworkToJavaConverter.intToByteArray(getCtrlID(), buff,
                locrecvBufOffset + 4);
        NetworkToJavaConverter.unsignedShortTobyteArray(seqNum, buff,
                locrecvBufOffset + 8);
        buff[locrecvBufOffset + 11] = severity;
        NetworkToJavaConverter.intToByteArray(eventClass, buff,
                locrecvBufOffset + 12);
        NetworkDataPacket packet = new NetworkDataPacket(buff);
        try {
            ((SASServer) this.parent()).processCommand(this.getReceiverWWN(),
                    packet);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        byte dataBuff[] = packet.getDataBuffer();
        int status = NetworkToJavaConverter.byteArrayToInt(dataBuff, 0);
        int numOfRegControllers = NetworkToJavaConverter.byteArrayToInt(
                dataBuff, 44);
        System.out.println("********************************* ");
        System.out.println("Number of Controller registered for AEN= "
                + numOfRegControllers);
        uniqueAENIDList.add(new Integer(NetworkToJavaConverter.byteArrayToInt(
                dataBuff, 304)));
        return;
    }

    private void unRegisterAEN() {
        byte[] arrayinput = new byte[48];
        for (ListIterator j = uniqueAENIDList.listIterator(); j.hasNext();) {
            arrayinput[4] = 0x0; // Opcode
            arrayinput[5] = 0x2; // UnRegister
            NetworkToJavaConverter.intToByteArray(getCtrlID(), arrayinput, 8);
            NetworkToJavaConverter.intToByteArray(4, arrayinput, 32);
            NetworkToJavaConverter.intToByteArray(((Integer) j.next())
                    .intValue(), arrayinput, 20);
            NetworkDataPacket rcvd = new NetworkDataPacket(arrayinput);
            try {
                ((SASServer) parent()).processCommand(getReceiverWWN(), rcvd);
            } catch (Exception e) {
                e.printStackTrace();
            }
            arrayinput = rcvd.getDataBuffer();
            if ((NetworkToJavaConverter.byteArrayToInt(arrayinput, 0)) == 0x0) {
                ((SASServer) parent()).unRegisterForAEN(this);
            }
        }
    }

	@Override
	public synchronized boolean handleAEN( Object aenObject )
	{
		byte[] dataBuffer = ((NetworkPacket)aenObject).getDatabuffer( );
		short callbackStatus = NetworkToJavaConverter.byteArrayToShort( dataBuffer, 0 );
		if( callbackStatus != 0 ) {
			System.out.println( "AEN CallBack Error = " + callbackStatus );
		}

		// the top byte of this word identifies the library that raised the event
		if( (NetworkToJavaConverter.byteArrayToInt( dataBuffer, 4 ) & LIBTYPE_MASK) != getLibType( ) )
			return false;

		if( false == isAENIDExists( NetworkToJavaConverter.byteArrayToInt( dataBuffer, 8 ) ) )
			return false;

		processAllAEN( new MR_EVT_DETAIL( dataBuffer, 12 ) );
		return true;
	}

	public synchronized void createInformation( )
	{

		int cmdDataLength = 2048;  // controller information block
		SimpleCommandPacket controllerCmdPacket = new SimpleCommandPacket( (byte) 1, (byte) 0, getCtrlID( ), cmdDataLength);
		NetworkDataPacket ctrlInfoPckt = new NetworkDataPacket( controllerCmdPacket.getByteArray( ) );

		try {
			((SASServer)parent( )).processCommand( getReceiverWWN( ), ctrlInfoPckt );

			NetworkToJavaConverter.byteArrayToInt( ctrlInfoPckt.getDataBuffer( ) );
			byte[] dataBuffer = ctrlInfoPckt.getDataBuffer( );

			byte[] informationArray = new byte[cmdDataLength];
			System.arraycopy( dataBuffer, 44, informationArray, 0, informationArray.length );
			mrControllerInfo = new MR_CTRL_INFO( informationArray, 0 );
			dup_mrControllerInfo = mrControllerInfo;

			if( isWarhawk( ) ) {
				int ddInfoLength = 22;
				SimpleCommandPacket ddInfoCmdPacket = new SimpleCommandPacket( (byte) 10, (byte) 2, getCtrlID( ), ddInfoLength);
				NetworkDataPacket ddInfoPckt = new NetworkDataPacket( ddInfoCmdPacket.getByteArray( ) );
				try {
					((SASServer)parent( )).processCommand( getReceiverWWN( ), ddInfoPckt );

					NetworkToJavaConverter.byteArrayToInt( ddInfoPckt.getDataBuffer( ) );
					byte[] ddDataBuffer = ddInfoPckt.getDataBuffer( );

					byte[] ddInfoArray = new byte[ddInfoLength];
					System.arraycopy( ddDataBuffer, 44, ddInfoArray, 0, ddInfoArray.length );
					whDDInfo = new SL_WH_DD_INFO( ddInfoArray, 0 );
					dup_whDDInfo = whDDInfo;
				} catch (Exception e) {
					e.printStackTrace( );
				}
			}

			notifyMethod( new NotifyObject( 2101251, new SimpleStatusNotification( this, 8193, dup_mrControllerInfo ) ) );
		} catch (Exception e) {
			e.printStackTrace( );
		}
	}

	private void createPciInfo( )
	{

		int cmdDataLength = 112;  // 112 bytes of PCI information
		SimpleCommandPacket controllerCmdPacket = new SimpleCommandPacket( (byte) 1, (byte) 11, getCtrlID( ), cmdDataLength);
		NetworkDataPacket ctrlInfoPckt = new NetworkDataPacket( controllerCmdPacket.getByteArray( ) );

		try {
			((SASServer)parent( )).processCommand( getReceiverWWN( ), (NetworkDataPacket)ctrlInfoPckt );

			int errorCode  = NetworkToJavaConverter.byteArrayToInt( ctrlInfoPckt.getDataBuffer( ) );
			byte[] dataBuffer = ctrlInfoPckt.getDataBuffer( );


			byte[] informationArray = new byte[cmdDataLength];
			System.arraycopy( dataBuffer, 44, informationArray, 0, informationArray.length );
			mrControllerPciInfo	 = new MR_DRV_PCI_INFORMATION( informationArray, 0 );
		} catch (Exception e) {
			mrControllerPciInfo	 = null;
			e.printStackTrace( );
		}

	}

	private void createMuxSettings( )
	{
		SL_DCMD_INPUT_T inputPassthru;
		try
		{
			inputPassthru = new SL_DCMD_INPUT_T( new byte[32], 0 );
			inputPassthru.setdataTransferLength( 72 );
			int opCode = 0x07020100;
			inputPassthru.setopCode( opCode );
			inputPassthru.setflags( (char) 0x02 );
			inputPassthru.setpData( new byte[5] );
			byte[] buffer = dcmdPassthruOperation( inputPassthru.getByteArray( ) );
			muxSettings = new MR_SAS_MUX_LIST( buffer, 32 );
		}
		catch( Exception exception )
		{
			muxSettings = null;
		}
	}

	private void createConnectorInfo( )
	{
		SL_DCMD_INPUT_T inputPassthru;
		try
		{
			inputPassthru = new SL_DCMD_INPUT_T( new byte[32], 0 );
			int opCode = 0x07030000;
			inputPassthru.setopCode( opCode );
			inputPassthru.setflags( (char) 0x02 );
			inputPassthru.setpData( new byte[168] );
			byte[] buffer = dcmdPassthruOperation( inputPassthru.getByteArray( ) );
			sasConnector = new MR_SAS_CONNECTORS( buffer, 32 );
		}
		catch( Exception exception )
		{
			sasConnector = null;
		}
	}

	private int fireDCMDFlashCtrlFirmware(byte[] firmwareFile, byte[] signatureFile) {

		int retval =0, flashSize = firmwareFile.length;

		if (0 != ( retval = openFlash(flashSize)))
			return retval;

		if (0 != (retval = downloadFlashImage(flashSize, firmwareFile))) {
			int tmpRetval;
			if (0 != (tmpRetval = closeFlash()))
				;
			return retval;
		}

		if (0 != ( retval = actualFlash() )) {
			int tmpRetval;
			if (0!=(tmpRetval = closeFlash()))
				;
			return retval;
		}

		closeFlash();

		return retval;

	}

	public int openMRCtrlFirmwareImage(byte[] firmwareFile, byte[] signatureFile) {

		int retval =0, flashSize = firmwareFile.length;

		if (0 != (retval = openFlash(flashSize)))
			return retval;

		return retval;

	}

	public int downloadMRCtrlFirmwareImage(byte[] firmwareFile, byte[] signatureFile) {

		int retval =0, flashSize = firmwareFile.length;

		if (0 != (retval = downloadFlashImage(flashSize, firmwareFile))) {
			int tmpRetval;
			if (0 != (tmpRetval = closeFlash()))
				;
			return retval;
		}

		return retval;

	}

	public int flashMRCtrlFirmwareImage(byte[] firmwareFile, byte[] signatureFile, boolean forceFlash, boolean bootBlk, int slotNum) {

		int retval =0;

		if (!forceFlash) {
			if(slotNum != 1)
				{
				if (0 != (retval = actualFlash()))
				{
					int tmpRetval;
					if ((104 != retval) && (0!=(tmpRetval=closeFlash())))
					;
				}

				}
				else
				{

					if(0!=(retval = forceActualFlash()))

						return retval;
				}
			return retval;

		} else {

			try {
				SL_DCMD_INPUT_T inputPassthru = new SL_DCMD_INPUT_T( new byte[32], 0 );
				int opCode = 0x010f0300 ;
				inputPassthru.setopCode( opCode );
				inputPassthru.setflags((char) 0x00 );
				byte [] inBuffer = new byte[2];
				int [] mboxArray = new int [3];
				if (bootBlk)
					inBuffer[0] = 1;
				else
					inBuffer[0] = 0;
				// the slot number goes into the second mailbox byte
				if(slotNum == 0 || slotNum == 1)
				{
					inBuffer[1] = (byte) slotNum;
					mboxArray[0] = inBuffer[0] + (inBuffer[1]<<8);
				}
				else
					mboxArray[0] = inBuffer[0];
				inputPassthru.setmbox(mboxArray);

				byte[] buffer = dcmdPassthruOperation( inputPassthru.getByteArray( ) );
				return retval;
				}
			catch (VKOperationFailedException e) {

				e.printStackTrace();
				if (104!=retval)
					if (0!=(retval = closeFlash()))
						;
				return e.GetErrorCode();
				}
		}
	}

	private int openFlash(int flashSize) {

		try {

			SL_DCMD_INPUT_T inputPassthru = new SL_DCMD_INPUT_T( new byte[32], 0 );

			int opCode = 0x010f0100 ;
			inputPassthru.setopCode( opCode );
			inputPassthru.setflags( (char) 0x00 );

			int [] mboxArray = new int [3];
			mboxArray[0] = flashSize;

			inputPassthru.setmbox(mboxArray);

			byte[] buffer = dcmdPassthruOperation( inputPassthru.getByteArray( ) );
			return 0;

		} catch (VKOperationFailedException e) {
			// dcmd_lib failed
			e.printStackTrace();
			return e.GetErrorCode();
		}

	}

	private int downloadFlashImage(int flashSize, byte[] firmwareFile) {

		int bufferSize = 32*1024;
		int retVal=0;
		int bufferIndex=0;
		SL_DCMD_INPUT_T inputPassthru =  new SL_DCMD_INPUT_T( new byte[32], 0  );
		int opCode = 0x010f0200 ;
		inputPassthru.setopCode( opCode );
		inputPassthru.setflags((char) 0x01 );

		// the image is sent in 32 KB chunks, the last one holding the rest; the mailbox carries the chunk offset
		int counter=(flashSize+bufferSize-1)/bufferSize;
		for (int i=0;i<counter;i++) {
			byte[] bufferToSend = new byte[Math.min(bufferSize, flashSize-bufferIndex)];
			System.arraycopy(firmwareFile, bufferIndex, bufferToSend, 0, bufferToSend.length);
			inputPassthru.setdataTransferLength( bufferToSend.length );
			inputPassthru.setpData( bufferToSend );
			int [] mboxArray = new int [3];
			mboxArray[0] = bufferSize * i;
			inputPassthru.setmbox(mboxArray);
			try {
				byte[] buffer = dcmdPassthruOperation( inputPassthru.getByteArray( ) );
				bufferIndex+=bufferSize;
			} catch (VKOperationFailedException e) {
				e.printStackTrace();
				retVal = e.GetErrorCode();
				break;
			}

		}

		return retVal;
	}

	public int closeFlash() {

		try {

			SL_DCMD_INPUT_T inputPassthru = new SL_DCMD_INPUT_T( new byte[32], 0 );

			int opCode = 0x010f0400 ;
			inputPassthru.setopCode( opCode );
			inputPassthru.setflags((char) 0x00 );

			byte[] buffer = dcmdPassthruOperation( inputPassthru.getByteArray( ) );
			return 0;

		} catch (VKOperationFailedException e) {
			e.printStackTrace();
			return e.GetErrorCode();
		}

	}

	private int actualFlash() {

		try {

			SL_DCMD_INPUT_T inputPassthru = new SL_DCMD_INPUT_T( new byte[32], 0 );

			int opCode = 0x010f0300 ;
			inputPassthru.setopCode( opCode );
			inputPassthru.setflags((char) 0x00 );

			byte[] buffer = dcmdPassthruOperation( inputPassthru.getByteArray( ) );
			return 0;

		} catch (VKOperationFailedException e) {
			e.printStackTrace();
			return e.GetErrorCode();
		}

	}

	private int forceActualFlash() {

		try {
			SL_DCMD_INPUT_T inputPassthru = new SL_DCMD_INPUT_T( new byte[32], 0 );
			int opCode = 0x010f0300 ;
			inputPassthru.setopCode( opCode );
			inputPassthru.setflags((char) 0x00 );
			byte [] inBuffer = new byte[2];

			inBuffer[0] = 0;
			// forceFlash
			inBuffer[1] = 1;
			int[] mboxArray = new int[3];
			mboxArray[0] = inBuffer[0] + (inBuffer[1]<<8);
			inputPassthru.setmbox(mboxArray);
			byte[] buffer = dcmdPassthruOperation( inputPassthru.getByteArray( ) );
			return 0;
			}
		catch (VKOperationFailedException e)
		{

			e.printStackTrace();
			return e.GetErrorCode();
		}
	}
	public MR_SAS_MUX_LIST getMuxSettings( ) {

		return muxSettings;
	}

	public MR_SAS_CONNECTORS getConnector( ) {

		return sasConnector;
	}

	private void createPDList( ) {

		int cmdDataLength = 8  + 24 * 8 ;  // 8-byte list header followed by 24-byte MR_PD_ADDRESS entries.

		SimpleCommandPacket pdListCmdPacket = new SimpleCommandPacket( (byte) 1, (byte) 0x04, getCtrlID( ), cmdDataLength);
		NetworkDataPacket pdListCmdPckt = new NetworkDataPacket( pdListCmdPacket.getByteArray( ) );
		try {
			((SASServer)parent( )).processCommand( getReceiverWWN( ), (NetworkDataPacket)pdListCmdPckt );

			int ddfOffset = 44;
			int numPD = NetworkToJavaConverter.byteArrayToInt( pdListCmdPckt.getDataBuffer( ), ddfOffset + 4 );
			if( numPD < 0 || numPD > ( Integer.MAX_VALUE - ddfOffset - 8 ) / 24 ) {
				throw new IllegalArgumentException( "Invalid PD count: " + numPD );
			}
			cmdDataLength = 8 + numPD * 24;  // 8-byte list header followed by 24-byte MR_PD_ADDRESS entries.

			pdListCmdPacket = new SimpleCommandPacket( (byte) 1, (byte) 0x04, getCtrlID( ), cmdDataLength);
			pdListCmdPckt = new NetworkDataPacket( pdListCmdPacket.getByteArray( ) );
			((SASServer)parent( )).processCommand( getReceiverWWN( ), (NetworkDataPacket)pdListCmdPckt );

			byte[] dataBuffer = pdListCmdPckt.getDataBuffer( );

			pdObjectArrayList = new ArrayList( numPD );
			notifyMethod( new NotifyObject( 2101251, new SimpleStatusNotification( this, 8194, new Integer( numPD) ) ) );

			Logger.getInstance().log("------->>>> Number of PD Found = "+numPD,"KERNEL","INFO");

			for( short index = 0 ; index < numPD ; index ++ ) {

				MR_PD_ADDRESS pdAddress	 = new MR_PD_ADDRESS( dataBuffer, ddfOffset + 8 + index * 24 );
				try {

					switch( pdAddress.getscsiDevType( ) ) {

					case 0 :
						pdObjectArrayList.add( new SASPhysicalDrive( index, pdAddress.getdeviceId( ), this, pdAddress ) );
						break;

					case 1 :
						pdObjectArrayList.add( new SASTape( index, pdAddress.getdeviceId( ), this, pdAddress ) );
						break;

					case 3 :
						pdObjectArrayList.add( new SASProcessor( index, pdAddress.getdeviceId( ), this, pdAddress ) );
						break;

					case 5 :
						pdObjectArrayList.add( new SASCDROM( index, pdAddress.getdeviceId( ), this, pdAddress ) );
						break;

					case 0x0D :
					case 0x1F :
						pdObjectArrayList.add( new SASEnclosure( index, pdAddress.getdeviceId( ), this, pdAddress ) );
						break;
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		cloneArrayList(pdObjectArrayList,dup_pdObjectArrayList);
	}

	private void createEnclosure( short enclId ) {

		short numOfPD = getInformation( ).getMaxPDs( );
		int cmdDataLength = 8 + numOfPD * 24 ; // 8-byte list header followed by 24-byte MR_PD_ADDRESS entries.

		SimpleCommandPacket pdListCmdPacket = new SimpleCommandPacket( (byte) 1, (byte) 0x04, getCtrlID( ), cmdDataLength);
		NetworkDataPacket pdListCmdPckt = new NetworkDataPacket( pdListCmdPacket.getByteArray( ) );

		try
		{
			((SASServer)parent( )).processCommand( getReceiverWWN( ), (NetworkDataPacket)pdListCmdPckt );

			byte[] dataBuffer = pdListCmdPckt.getDataBuffer( );

			int ddfOffset = 48;
			int numPD = NetworkToJavaConverter.byteArrayToInt( dataBuffer, ddfOffset );
			notifyMethod( new NotifyObject( 2101251, new SimpleStatusNotification( this, 8194, new Integer( numPD) ) ) );

			Logger.getInstance().log("------->>>> Number of PD Found = "+numPD,"KERNEL","INFO");

			for( short index = 0 ; index < numPD ; index ++ ) {

				MR_PD_ADDRESS pdAddress	 = new MR_PD_ADDRESS( dataBuffer, ddfOffset + 4 + index * 24  );

				if( pdAddress.getdeviceId( ) == enclId ) {

					try {

						switch( pdAddress.getscsiDevType( ) ) {

						case 0x0D :

							pdObjectArrayList.add( new SASEnclosure( index, pdAddress.getdeviceId( ), this, pdAddress ) );
							break;
						case 0x1F :
							pdObjectArrayList.add( new SASEnclosure( index, pdAddress.getdeviceId( ), this, pdAddress ) );
							break;
						}
					} catch (Exception e) {
						e.printStackTrace();
					}

				}
			}

		} catch (Exception e) {


		}
		cloneArrayList(pdObjectArrayList,dup_pdObjectArrayList);
	}

	private void createTopologyInfo( ) {

		OperationDetails opDetails = new OperationDetails( 0x06, null );

		try {

			fireOperation( opDetails );
			topologyHeadNode = (SL_TOPOLOGY_HEAD_NODE_T)opDetails.getParam( );
			dup_topologyHeadNode = this.topologyHeadNode;
		} catch (Exception e) {
			System.out.println("Exception while creating topology structure");
			e.printStackTrace();
		}

	}
	public SL_TOPOLOGY_HEAD_NODE_T getTopologyHeadNode( )
	{
		return this.dup_topologyHeadNode;
	}

	public MR_CTRL_INFO getInformation( ) {
		return this.dup_mrControllerInfo;
	}

	public MR_DRV_PCI_INFORMATION getPciInformation( )
	{
		return mrControllerPciInfo;
	}

	private void readConfigInformation( )  throws VKNotRespondingException, VKOperationFailedException{

		NetworkDataPacket configInfoPckt = getConfigInformation( 0 );

		int ddfOffset = 44;
		byte[] dataBuffer =  configInfoPckt.getDataBuffer( );
		mrConfigData = new MR_CONFIG_DATA( dataBuffer, ddfOffset );
		arObjectArrayList = new ArrayList( mrConfigData.getarrayCount() );
		// 1. Create Array Object
		MR_ARRAY[] arrayEntries = mrConfigData.getarray( );

		for( short index = 0 ; index < mrConfigData.getarrayCount() ; index ++ )
		{

			arObjectArrayList.add( new SASArray ( index, this, arrayEntries[index] ) );
		}
		cloneArrayList(arObjectArrayList,dup_arObjectArrayList);

		// 2. Create Log Drive Object(s)
		ldObjectArrayList = new ArrayList( mrConfigData.getlogDrvCount() );
		MR_LD_CONFIG[] logicalDriveEntries = mrConfigData.getld( );

		for( short index = 0 ; index < mrConfigData.getlogDrvCount() ; index ++ ) {

			try {
				ldObjectArrayList.add( new SASLogicalDrive( (short)logicalDriveEntries[index].getproperties( ).getldRef( ).gettargetId( ), this ) );

			} catch (VKOperationFailedException e) {
				e.printStackTrace();
			}
		}
		cloneArrayList(ldObjectArrayList,dup_ldObjectArrayList);
		notifyMethod( new NotifyObject( 2101251, new SimpleStatusNotification( this, 8195, new Integer( dup_ldObjectArrayList.size( ) ) ) ) );
	}

	public MR_SPARE[] readSpareInfo( ) throws VKNotRespondingException, VKOperationFailedException
	{
		return mrConfigData.getspare( );
	}

	private NetworkDataPacket getConfigInformation(int readSize) throws VKOperationFailedException {
		return getConfigInformation( readSize,(byte)0 );
	}


	private NetworkDataPacket getConfigInformation(OperationDetails opDetails)	 throws VKOperationFailedException{

		if( opDetails.getParam( ) == null )
			 return getConfigInformation( 0, (byte)opDetails.getOpcode( )  );
		else
		{
			byte[] cmdInputBuffer = new byte[8];
			NetworkToJavaConverter.shortTobyteArray( ((Short)opDetails.getParam( )).shortValue( ) ,cmdInputBuffer , 0 );
			int cmdDataLength = 616;  // initial read size; the reply reports the length actually needed
			SimpleCommandPacket configInformationCmdPacket = new SimpleCommandPacket( (byte) 4, (byte) opDetails.getOpcode( ), getCtrlID( ),cmdInputBuffer, cmdDataLength);

			NetworkDataPacket configInformationPckt = new NetworkDataPacket( configInformationCmdPacket.getByteArray( ));
			try {
				((SASServer)parent( )).processCommand( getReceiverWWN( ), (NetworkDataPacket)configInformationPckt );

				int errorCode  = NetworkToJavaConverter.byteArrayToInt( configInformationPckt.getDataBuffer( ) );

				if( errorCode != 0 ) {
					throw new VKOperationFailedException(errorCode);
				}

				byte[] dataBuffer =  configInformationPckt.getDataBuffer( );
				int ddfOffset = 44;
				int cmdSupportedLength = NetworkToJavaConverter.byteArrayToInt( dataBuffer, ddfOffset );
				if ( cmdSupportedLength > cmdDataLength) {
					if( opDetails.getOpcode( ) == 5 ) {
						cmdDataLength = cmdSupportedLength;
						configInformationCmdPacket = new SimpleCommandPacket( (byte) 4, (byte) opDetails.getOpcode( ), getCtrlID( ),cmdInputBuffer, cmdDataLength);
						configInformationPckt = new NetworkDataPacket( configInformationCmdPacket.getByteArray( ));
						try {
							((SASServer)parent( )).processCommand( getReceiverWWN( ), (NetworkDataPacket)configInformationPckt );

							errorCode  = NetworkToJavaConverter.byteArrayToInt( configInformationPckt.getDataBuffer( ) );

							if( errorCode != 0 ) {
								throw new VKOperationFailedException(errorCode);
							}
						}

						catch (Exception exception) {
							exception.printStackTrace( );
						}
					}
					else {
						configInformationPckt=getConfigInformation(cmdSupportedLength,(byte)opDetails.getOpcode( ));
					}
				}
				else {
					// re-read with the exact length reported by the controller
					cmdDataLength = cmdSupportedLength;
					configInformationCmdPacket = new SimpleCommandPacket( (byte) 4, (byte) opDetails.getOpcode( ), getCtrlID( ),cmdInputBuffer, cmdDataLength);
					configInformationPckt = new NetworkDataPacket( configInformationCmdPacket.getByteArray( ));
					try {
						((SASServer)parent( )).processCommand( getReceiverWWN( ), (NetworkDataPacket)configInformationPckt );

						errorCode  = NetworkToJavaConverter.byteArrayToInt( configInformationPckt.getDataBuffer( ) );

						if( errorCode != 0 ) {
							throw new VKOperationFailedException(errorCode);
						}
					}

					catch (Exception exception) {
						exception.printStackTrace( );
					}
				}
			} catch (Exception exception) {
				exception.printStackTrace( );
			}

			return configInformationPckt;
		}
	}

    /*
     * Turns numbered controller operations, each carried in an OperationDetails, into command packets
     * that are sent through the parent SASServer, then decodes the replies into status codes and
     * result structures. fireOperation and flashFWOperation are the entry points. For each opcode they
     * pick a reply size and payload and call a storeLibOperation overload. They then read the 4-byte
     * status at the start of the returned data buffer and, for reads, parse a structure at offset 44
     * back into the OperationDetails parameter. A nonzero final status is always raised as
     * VKOperationFailedException, and several opcodes are rewritten to opcode 2 before sending.
     */
    /**
     * Controller module operation.
     * @param sizeOfDataBufferReceived
     * @param data
     * @param opDetails
     * @throws VKOperationFailedException
     * @throws VKInvalidOperationException
     * @throws VKNotRespondingException
     * @return NetworkDataPacket
     */
    private NetworkDataPacket storeLibControllerOperation(int sizeOfDataBufferReceived, byte[] data, OperationDetails opDetails)
            throws VKOperationFailedException, VKInvalidOperationException, VKNotRespondingException
    {
        // Fixes client type 1 for controller commands and uses the current sequence number;
        // callers read the status and any result from the returned packet's data buffer.
        return storeLibOperation((byte)1, sizeOfDataBufferReceived, data, opDetails);
    }

    /**
     * Controller module operation with extra data.
     * @param sizeOfDataBufferReceived
     * @param data
     * @param extraData
     * @param opDetails
     * @throws VKOperationFailedException
     * @throws VKInvalidOperationException
     * @throws VKNotRespondingException
     * @return NetworkDataPacket
     */
    private NetworkDataPacket storeLibControllerOperation(int sizeOfDataBufferReceived, byte[]data,byte[] extraData,OperationDetails opDetails)
            throws VKOperationFailedException, VKInvalidOperationException, VKNotRespondingException
    {
        // Same as the overload above, but extraData travels alongside the payload; the flash path
        // passes its 8-byte header here, and opcodes 12, 21, 24 and 25 pass an optional caller
        // byte array.
        return storeLibOperation((byte)1,sizeOfDataBufferReceived, data, extraData,opDetails);
    }

    /**
     * Generic operation, sent with the current sequence number.
     * @param client_type
     * @param sizeOfDataBufferReceived
     * @param dataBytesToReceive
     * @param operationDtls
     * @exception VKOperationFailedException
     * @exception VKInvalidOperationException
     * @exception VKNotRespondingException
     * @return NetworkDataPacket
     */
    protected NetworkDataPacket storeLibOperation(byte client_type,int sizeOfDataBufferReceived, byte[] dataBytesToReceive,
            OperationDetails operationDtls) throws VKOperationFailedException,VKInvalidOperationException, VKNotRespondingException
    {

        NetworkDataPacket opPacket = null;
		
		// The eight reserved header bytes carry the sequence number from getSeqNum as an unsigned
		// short at offset 0; the other six bytes stay zero.
		byte[] CmdSentReserved = new byte[8]; 
		NetworkToJavaConverter.unsignedShortTobyteArray(getSeqNum(),CmdSentReserved,0);
        
        try
        {
            // The (byte) cast keeps only the low 8 bits of the opcode, which holds the small
            // opcodes routed here (up to 60), e.g. 26 is sent as 26.
            SimpleCommandPacket commandPacket = new SimpleCommandPacket(client_type,(byte)operationDtls.getOpcode(), getCtrlID(), CmdSentReserved,sizeOfDataBufferReceived, dataBytesToReceive);
            // Callers decode status and results from this same packet's data buffer after
            // processCommand, so this object, not a new one, is returned.
            opPacket = new NetworkDataPacket(commandPacket.getByteArray());

            ((SASServer)parent()).processCommand(getReceiverWWN(), opPacket);
        }
        catch(IOException ioe)
        {
            ioe.printStackTrace();
            // Writing 1 into the first four bytes makes the failure look like status 1, which the
            // reading branches of fireOperation treat as no data, skipping structure parsing
            // before raising VKOperationFailedException(1).
            NetworkToJavaConverter.intToByteArray(1, opPacket.getDataBuffer());
        } catch(VivaldiFrameworkProtocolErrorException e) {
                NetworkToJavaConverter.intToByteArray(1, opPacket.getDataBuffer());
                e.printStackTrace();
            }
        return opPacket;
    }

    /**
     * Generic operation with extra data, sent with the current sequence number.
     * @param client_type
     * @param sizeOfDataBufferReceived
     * @param dataBytesToReceive
     * @param extraData
     * @param opDtls
     * @exception VKOperationFailedException
     * @exception VKInvalidOperationException
     * @exception VKNotRespondingException
     * @return NetworkDataPacket
     */
    protected NetworkDataPacket storeLibOperation(byte client_type,int sizeOfDataBufferReceived,byte []dataBytesToReceive, byte []extraData,
            OperationDetails opDtls) throws VKOperationFailedException,VKInvalidOperationException, VKNotRespondingException
    {
        NetworkDataPacket opPacket = null;
		
		byte[] CmdSentReserved = new byte[8]; 
		NetworkToJavaConverter.unsignedShortTobyteArray(getSeqNum(),CmdSentReserved,0);
        
        try
        {
            // Unlike the plain overload, extraData is passed to the packet constructor ahead of
            // the reply size and payload.
            SimpleCommandPacket commandPacket = new SimpleCommandPacket(client_type,(byte)opDtls.getOpcode(), getCtrlID(),CmdSentReserved,extraData, sizeOfDataBufferReceived,dataBytesToReceive);
            opPacket = new NetworkDataPacket(commandPacket.getByteArray());
            ((SASServer)parent()).processCommand(getReceiverWWN(), opPacket);
        }
        catch(IOException ioe)
        {
            ioe.printStackTrace();
            NetworkToJavaConverter.intToByteArray(1, opPacket.getDataBuffer());
        } catch(VivaldiFrameworkProtocolErrorException e) {
                NetworkToJavaConverter.intToByteArray(1, opPacket.getDataBuffer());
                e.printStackTrace();
            }
        return opPacket;
    }

    /**
     * Generic operation sent with the given sequence number.
     * @param client_type
     * @param sizeOfDataBufferReceived
     * @param dataBytesToReceive
     * @param Seqnum
     * @param opDtls
     * @exception VKOperationFailedException
     * @exception VKInvalidOperationException
     * @exception VKNotRespondingException
     * @return NetworkDataPacket
     */
    protected NetworkDataPacket storeLibOperation(byte client_type,int sizeOfDataBufferReceived,byte []dataBytesToReceive, short Seqnum,
            OperationDetails opDtls) throws VKOperationFailedException,VKInvalidOperationException, VKNotRespondingException
    {

        NetworkDataPacket opPacket = null;
		byte[] CmdSentReserved = new byte[8]; 
		// The caller's Seqnum, not getSeqNum, goes into the reserved header bytes; everything else
		// matches the first overload.
		NetworkToJavaConverter.unsignedShortTobyteArray(Seqnum,CmdSentReserved,0);
        try
        {
            SimpleCommandPacket commandPacket = new SimpleCommandPacket(client_type,(byte)opDtls.getOpcode(), getCtrlID(),CmdSentReserved,sizeOfDataBufferReceived,dataBytesToReceive);
            opPacket = new NetworkDataPacket(commandPacket.getByteArray());
            ((SASServer)parent()).processCommand(getReceiverWWN(), opPacket);
        }
        catch(IOException ioe)
        {
            ioe.printStackTrace();
            NetworkToJavaConverter.intToByteArray(1, opPacket.getDataBuffer());
        } catch(VivaldiFrameworkProtocolErrorException e) {
                NetworkToJavaConverter.intToByteArray(1, opPacket.getDataBuffer());
                e.printStackTrace();
            }
        return opPacket;
    }

    /**
     * Performs a flash operation and returns the status.
     * @param fwbuffer
     * @param headerBuffer
     * @param opDetails
     * @exception VKOperationFailedException
     * @exception VKInvalidOperationException
     * @exception VKNotRespondingException
     * @return int
     */
    public int flashFWOperation(byte fwbuffer[], byte headerBuffer[], OperationDetails opDetails)
            throws VKOperationFailedException, VKInvalidOperationException, VKNotRespondingException
    {

        int sResponse;

        NetworkDataPacket dcmdPacket = null;
        byte [] dcmdRet = null;
        // On a CIMOM server with adapter type 1 the image is flashed by fireDCMDFlashCtrlFirmware,
        // whose return is the status; otherwise the image is the payload, its length the reply
        // size, and the 8-byte header goes as extra data.
        if((sasServer.isCIMOMServer() == true) && (adpType == 1)) {
            sResponse = fireDCMDFlashCtrlFirmware(fwbuffer, headerBuffer);
            
        } else {
            dcmdPacket = storeLibControllerOperation(fwbuffer.length, fwbuffer, headerBuffer, opDetails);
            dcmdRet = dcmdPacket.getDataBuffer();
            // The status is the int at the start of the reply buffer.
            sResponse = NetworkToJavaConverter.byteArrayToInt(dcmdRet);
        }
        if(sResponse == 0) {
            // For adapter types 2, 3 and 4 a successful flash is followed by opcode 26 with no
            // payload and no reply data, and that command's status replaces the flash status, so a
            // failing follow-up fails the whole call.
            if((getAdapterType() == 2) ||
                    (getAdapterType() == 3) ||
                    (getAdapterType() == 4))
            {
                // reset the adapter after a successful flash
                OperationDetails dtls = new OperationDetails(26, null);
                dcmdPacket = storeLibControllerOperation(0,null, dtls);
                dcmdRet = dcmdPacket.getDataBuffer();
                sResponse = NetworkToJavaConverter.byteArrayToInt(dcmdRet);
            }
        }

        // Because nonzero always throws, a normal return is always 0.
        if(sResponse != 0) {
            System.out.println("SASAdapter.fireOperation()->retval = "+sResponse);
            throw new VKOperationFailedException(sResponse);
        }
        return sResponse;
    }

    /**
     * Fire the command.
     * @param opDetails
     * @exception VKOperationFailedException
     * @exception VKInvalidOperationException
     * @exception VKNotRespondingException
     * @return int
     */
    @Override
    public int fireOperation(OperationDetails opDetails) throws VKOperationFailedException, VKInvalidOperationException, VKNotRespondingException {
        // Starts at 1 so that an opcode matching no case ends in VKOperationFailedException(1) at
        // the end of the method.
        int sResponse = 1;
        
        // Once isMRApiIncompatible reports true, only opcode 0 gets past this check; every other
        // opcode fails at once with code 4113, before any packet is built.
        if (isMRApiIncompatible() && opDetails.getOpcode() != 0) {
            throw new VKOperationFailedException(4113);
        }

        NetworkDataPacket dcmdPacket = null;
        byte [] dcmdRet = null;
        // Most cases follow one pattern: send with a fixed reply size, read the status, and unless
        // it is 1 (the transport-failure value) build the result type from the reply at offset 44
        // and store it as the parameter.
        switch( opDetails.getOpcode() )
        {
            case 1 :
                // No payload; a 64-byte reply is requested, which is then parsed as MR_CTRL_PROP.
                dcmdPacket = storeLibControllerOperation(64, null, opDetails);
                dcmdRet = dcmdPacket.getDataBuffer();
                sResponse = NetworkToJavaConverter.byteArrayToInt(dcmdRet);
                if(sResponse != 1)
                    opDetails.setParameter(new MR_CTRL_PROP(dcmdRet, 44));
                break;

            case 2 :
                // The parameter must be an MR_CTRL_PROP, otherwise the cast throws
                // ClassCastException; its bytes are the payload and the reply size matches at 64.
                dcmdPacket = storeLibControllerOperation(64,
                        ((MR_CTRL_PROP) opDetails.getParam()).getByteArray(), opDetails);
                dcmdRet = dcmdPacket.getDataBuffer();
                sResponse = NetworkToJavaConverter.byteArrayToInt(dcmdRet);
                break;

            case 3 :
                // firmware download: the first character of the parameter selects the header type,
                // the rest is the image file name
                byte [] headerBuffer = new byte[8];
                byte [] fwbuffer;
                FileInputStream fis = null;
                try
                {
                    // The parameter must be a non-null, non-empty String; a null or empty one
                    // makes charAt throw, which the catch below turns into code 4096. Example:
                    // "2/tmp/fw.bin" sets header byte 2 and reads the file /tmp/fw.bin.
                    String fileName = (String)opDetails.getParam();
                    if(fileName.charAt(0) == '1')
                        headerBuffer[0] = 0x01;
                    else if(fileName.charAt(0) == '3')
                        headerBuffer[0] = 0x03;
                    else if(fileName.charAt(0) == '2')
                        headerBuffer[0] = 0x02;
                    else
                        headerBuffer[0] = 0x00;
                    fileName = fileName.substring(1, fileName.length());
                    fis = new FileInputStream(fileName);
                    DataInputStream dis = new DataInputStream(fis);
                    // The buffer is sized from the file channel's size cast to int, and readFully
                    // fills it completely or throws, which also ends in 4096.
                    fwbuffer = new byte[(int)fis.getChannel().size()];
                    dis.readFully(fwbuffer);
                }
                catch(Exception e1) {
                    e1.printStackTrace();
                    throw new VKOperationFailedException(VKOperationFailedException.KERNEL_OPERATION_ERROR);
                }
                finally {
                    if(fis != null) {
                        try {
                            fis.close();
                        } catch(IOException e2) {
                            e2.printStackTrace();
                        }
                    }
                }
                // Same routing and follow-up reset as flashFWOperation, repeated here for images
                // loaded from a file.
                if((sasServer.isCIMOMServer() == true) && (adpType == 1)) {
                    sResponse = fireDCMDFlashCtrlFirmware(fwbuffer, headerBuffer);
                } else {
                    dcmdPacket = storeLibControllerOperation(fwbuffer.length, fwbuffer, headerBuffer, opDetails);
                    dcmdRet = dcmdPacket.getDataBuffer();
                    sResponse = NetworkToJavaConverter.byteArrayToInt(dcmdRet);
                }

                if(sResponse == 0) {
                if((getAdapterType() == 2) ||
                        (getAdapterType() == 3) ||
                        (getAdapterType() == 4))
                    {
                        OperationDetails dtls = new OperationDetails(26, null);
                        dcmdPacket = storeLibControllerOperation(0,null,dtls);
                        dcmdRet = dcmdPacket.getDataBuffer();
                        sResponse = NetworkToJavaConverter.byteArrayToInt(dcmdRet);
                    }
                }
                break;

            case 5 :
                // No payload; a 4616-byte reply is requested and parsed as MR_ENCL_LIST.
                dcmdPacket = storeLibControllerOperation(4616, null, opDetails);
                dcmdRet = dcmdPacket.getDataBuffer();
                sResponse = NetworkToJavaConverter.byteArrayToInt(dcmdRet);
                if(sResponse != 1)
                    opDetails.setParameter(new MR_ENCL_LIST(dcmdRet, 44));
                break;

            case 6 :
                // No payload; a 16384-byte reply is requested and parsed as
                // SL_TOPOLOGY_HEAD_NODE_T.
                dcmdPacket = storeLibControllerOperation(16384, null, opDetails);
                dcmdRet = dcmdPacket.getDataBuffer();
                sResponse = NetworkToJavaConverter.byteArrayToInt(dcmdRet);
                if(sResponse != 1)
                    opDetails.setParameter(new SL_TOPOLOGY_HEAD_NODE_T(dcmdRet, 44));
                break;

            case 8:
            case 9:
            case 10:
            case 17:
                 // These opcodes send no payload and request no reply data; only the status is
                 // read.
                 dcmdPacket = storeLibControllerOperation(0,null, opDetails);
                 dcmdRet = dcmdPacket.getDataBuffer();
		 sResponse = NetworkToJavaConverter.byteArrayToInt(dcmdRet);
                 break;

            case 12:
            case 21:
                 // A non-null parameter must be a byte[] and is sent as extra data; with no
                 // parameter the command goes without it. Either way the reply is 10804 bytes.
                 if(opDetails.getParam() != null)
                 {
                     dcmdPacket = storeLibControllerOperation(10804,null,
                     ((byte[])opDetails.getParam()), opDetails);
                 } else {
                     dcmdPacket = storeLibControllerOperation(10804,null,
                     opDetails);
                 }
                 dcmdRet = dcmdPacket.getDataBuffer();
                 sResponse = NetworkToJavaConverter.byteArrayToInt(dcmdRet);
                 if(sResponse != 1)
                    opDetails.setParameter(new SL_DRIVE_DISTRIBUTION_T(dcmdRet, 44));
                break;

            case 14:
                // No payload; a 16-byte reply is requested and parsed as MR_PR_STATUS.
                dcmdPacket = storeLibControllerOperation(16, null, opDetails);
                dcmdRet = dcmdPacket.getDataBuffer();
                sResponse = NetworkToJavaConverter.byteArrayToInt(dcmdRet);
                if(sResponse != 1)
                    opDetails.setParameter(new MR_PR_STATUS(dcmdRet, 44));
                break;

            case 15:
                // No payload; a 208-byte reply is requested and parsed as MR_PR_PROPERTIES.
                dcmdPacket = storeLibControllerOperation(208, null, opDetails);
                dcmdRet = dcmdPacket.getDataBuffer();
                sResponse = NetworkToJavaConverter.byteArrayToInt(dcmdRet);
                if(sResponse != 1)
                    opDetails.setParameter(new MR_PR_PROPERTIES(dcmdRet, 44));
                break;

            case 16:
                // The parameter must be an MR_PR_PROPERTIES whose bytes form the 208-byte payload;
                // only the status is read back.
                dcmdPacket = storeLibControllerOperation(208,
                ((MR_PR_PROPERTIES)opDetails.getParam()).getByteArray(), opDetails);
                dcmdRet = dcmdPacket.getDataBuffer();
                sResponse = NetworkToJavaConverter.byteArrayToInt(dcmdRet);
                break;

            case 18:
		    // Status 39 is rewritten to 0 so this opcode does not throw for it; any other nonzero
		    // value still does.
		    sResponse =  NetworkToJavaConverter.byteArrayToInt(storeLibControllerOperation(0, null, opDetails).getDataBuffer());
					// status 39 is treated as success
					if(sResponse == 39)
					{
						sResponse = 0;
					}
		break;

            case 19:
                // No payload; a 112-byte reply is requested and parsed as MR_DRV_DRIVER_VERSION.
                dcmdPacket = storeLibControllerOperation(112,null, opDetails);
                dcmdRet = dcmdPacket.getDataBuffer();
                sResponse = NetworkToJavaConverter.byteArrayToInt(dcmdRet);
                if(sResponse != 1)
                    opDetails.setParameter(new MR_DRV_DRIVER_VERSION(dcmdRet, 44));
                break;

            case 24:
            case 25:
                 // Same optional byte[] extra data as opcodes 12 and 21, but with an 82804-byte
                 // reply parsed as the extended distribution structure.
                 if(opDetails.getParam() != null)
                 {
                     dcmdPacket = storeLibControllerOperation(StoreLibConstants.SL_DRIVE_DISTRIBUTION_EX_S,null,
                     ((byte[])opDetails.getParam()), opDetails);
                 } else {
                     dcmdPacket = storeLibControllerOperation(StoreLibConstants.SL_DRIVE_DISTRIBUTION_EX_S,null,
                     opDetails);
                 }
                 dcmdRet = dcmdPacket.getDataBuffer();
                 sResponse = NetworkToJavaConverter.byteArrayToInt(dcmdRet);
                 if(sResponse != 1)
                    opDetails.setParameter(new SL_DRIVE_DISTRIBUTION_EX_T(dcmdRet, 44));
                break;

            case 27:
                // The opcode is changed to 2 before sending and is not restored, so the caller's
                // OperationDetails still holds opcode 2 afterwards.
                opDetails.setOpcode(2);
                sResponse = NetworkToJavaConverter.byteArrayToInt(storeLibControllerOperation(64, ((MR_CTRL_PROP) opDetails.getParam()).getByteArray(), opDetails).getDataBuffer());
                break;

            case 40:
                // sent as a set-properties command, then the original opcode is restored
                opDetails.setOpcode(2);
                sResponse = NetworkToJavaConverter.byteArrayToInt(storeLibControllerOperation(64, ((MR_CTRL_PROP) opDetails.getParam()).getByteArray(), opDetails).getDataBuffer());
                // Restoring 40 leaves the caller's OperationDetails as it was passed in, unlike
                // opcode 27.
                opDetails.setOpcode(40);
                break;

            case 42:
                // enable the SSD SMART flag in the controller properties
                opDetails.setOpcode(2);
                // Starts from the properties of the cached mrControllerInfo rather than from the
                // caller, sets the SSD SMART flag to 1, and replaces the caller's parameter with
                // them; the opcode stays 2 after return.
                MR_CTRL_PROP controllerProperties = mrControllerInfo.getproperties();
                controllerProperties.getOnOffProperties_MR_CTRL_PROP().setSSDSmartErEnabled(1);
                opDetails.setParameter(controllerProperties);
                sResponse = NetworkToJavaConverter.byteArrayToInt(storeLibControllerOperation(64, ((MR_CTRL_PROP) opDetails.getParam()).getByteArray(), opDetails).getDataBuffer());
                break;

            case 43:
                // disable the SSD SMART flag in the controller properties
                opDetails.setOpcode(2);
                // Same as opcode 42 but sets the flag to 0.
                MR_CTRL_PROP controllerProperties1 = mrControllerInfo.getproperties();
                controllerProperties1.getOnOffProperties_MR_CTRL_PROP().setSSDSmartErEnabled(0);
                opDetails.setParameter(controllerProperties1);
                sResponse = NetworkToJavaConverter.byteArrayToInt(storeLibControllerOperation(64, ((MR_CTRL_PROP) opDetails.getParam()).getByteArray(), opDetails).getDataBuffer());
                break;

            case 60:
                // No payload; a 320-byte reply is requested and parsed as ADV_SYSTEM_INFO.
                dcmdPacket = storeLibControllerOperation(320, null, opDetails);
                dcmdRet = dcmdPacket.getDataBuffer();
                sResponse = NetworkToJavaConverter.byteArrayToInt(dcmdRet);
                if(sResponse != 1)
                    opDetails.setParameter(new ADV_SYSTEM_INFO(dcmdRet,44));
                break;

            case 33281:
                // Answered from getSMARTMode without a packet from this method; the mode byte is
                // returned boxed in the parameter.
                opDetails.setParameter(new Byte(getSMARTMode()));
                sResponse = 0;
                break;

            case 33282:
                // The parameter must be a Byte; the status is 0 as soon as setSMARTMode returns
                // without throwing.
                setSMARTMode(((Byte)opDetails.getParam()).byteValue());
                sResponse = 0;
                break;

            case 16908800:
                // The status returned by setCtrlProperties becomes this method's status.
                sResponse = setCtrlProperties(opDetails);
                break;

            case 17695489:
                System.out.println("Inside case MR_DCMD.MR_DCMD_CTRL_MFC_MFG_GET:");
                byte byteArr1[] = new byte[32];

                // A 32-byte SL_DCMD_INPUT_T with flags 0x02 and a 32-byte data area goes through
                // dcmdPassthruOperation; the returned bytes are parsed as MR_MFC_MFG from offset
                // 32.
                SL_DCMD_INPUT_T dcmd_InputStruct  = new SL_DCMD_INPUT_T(new byte[32] , 0);
                dcmd_InputStruct.setopCode(17695489);
                dcmd_InputStruct.setflags((char) 0x02);
                byte byteArr2[] = new byte[32];
                dcmd_InputStruct.setpData(byteArr2);

                try
                {
                   byte arr[] = dcmdPassthruOperation(dcmd_InputStruct.getByteArray());
                   MR_MFC_MFG mr_mfc_mfg = new MR_MFC_MFG(arr, 32);
                   opDetails.setParameter(mr_mfc_mfg);
                }
                catch(VKOperationFailedException ofe)
                {
                   // On failure the parameter is cleared rather than the exception being passed
                   // on.
                   opDetails.setParameter(null);
                }
                break;

            case 18088448:
                try
                {
                    // createCCSchProperties fills m_MR_CC_Sch_Prop, which becomes the parameter;
                    // any exception is printed and leaves the status at 1.
                    createCCSchProperties();
                    opDetails.setParameter(m_MR_CC_Sch_Prop);
                    sResponse = 0;
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
                break;

            case 18088704:
                try
                {
                    setScheduleCCProperties(opDetails);
                    sResponse = 0;
                }
                catch(VKOperationFailedException ofe)
                {
                    // The controller's error code becomes the status and the cached schedule is
                    // dropped; any other exception leaves the status at 1.
                    sResponse = ofe.GetErrorCode();
                    m_MR_CC_Sch_Prop =null;

                } catch (Exception e)
                {
                    e.printStackTrace();
                }
                break;

            case 18155520:
                System.out.println("in MR_DCMD_CTRL_LOCK_KEY_FROM_ESCROW");
                  // The passphrase is the parameter's toString() encoded with the platform default
                  // charset, wrapped in the key-from-escrow structure and sent with flags 0x01.
                  SL_DCMD_INPUT_T dcmdInputStruct3 = new SL_DCMD_INPUT_T(new byte[32] , 0);
                  dcmdInputStruct3.setopCode(18155520);
                  dcmdInputStruct3.setflags((char) 0x01);
                  MR_CTRL_LOCK_KEY_FROM_ESCROW mr_ctrl_lock_key_from_escrow  = new MR_CTRL_LOCK_KEY_FROM_ESCROW();
                  MR_CTRL_LOCK_KEY_PASSPHRASE passPhrase = new MR_CTRL_LOCK_KEY_PASSPHRASE();
                  passPhrase.setPassPhrase(opDetails.getParam().toString().getBytes());
                  mr_ctrl_lock_key_from_escrow.setLockKeyPassPhrase(passPhrase);
                  dcmdInputStruct3.setpData(mr_ctrl_lock_key_from_escrow.getByteArray());
                  //setup mbox
                  int[] mbox = new int[3];
                  mbox[0] = 0;  // controller id
                  // Only the first of the three mailbox ints is set explicitly, to 0.
                  dcmdInputStruct3.setmbox(mbox);

                  try {
                      // Any VKOperationFailedException is rethrown, so the pinned cache query
                      // below runs only after a successful unlock.
                      dcmdPassthruOperation(dcmdInputStruct3.getByteArray());
                      sResponse = 0;
                  } catch(VKOperationFailedException e)
                  {
                      e.printStackTrace();
                      System.out.println("Exception occured while firing operation.");
                      throw e;
                  }
                  // falls through to the pinned cache query

            case 51183616:
                try
                {
                	// The value from getPinnedCacheList, boxed as a Long, becomes the parameter;
                	// after the fall-through from 18155520 this replaces the passphrase.
                	opDetails.setParameter(Long.valueOf(getPinnedCacheList()));
                    sResponse = 0;
                }
                catch (VKOperationFailedException e)
                {
                    sResponse = e.GetErrorCode();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 51183872:
                try
                {
                    // discardPinnedCache receives the whole OperationDetails; its error code
                    // becomes the status, while other exceptions leave the status unchanged.
                    discardPinnedCache(opDetails);
                    sResponse = 0;
                }
                catch (VKOperationFailedException ofe)
                {
                    sResponse = ofe.GetErrorCode();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

        }
        
        // Because every nonzero status throws, a normal return is always 0.
        if(sResponse != 0)
        {
            System.out.println("SASAdapter.fireOperation()->retval = "+sResponse);
            throw new VKOperationFailedException(sResponse);
        }
        return sResponse;
    }

   /**
    * Method for Generic Configuration Operation to get Properties.
    * Re-issues the request when the controller reports a larger buffer size.
    * @param sizeOfDataBufferToBeReceived
    * @param Byte1
    * @exception VKOperationFailedException
    * @return NetworkDataPacket
    */
    private NetworkDataPacket getConfigInformation(int sizeOfDataBufferToBeReceived, byte Byte1)
            throws VKOperationFailedException
    {
		// Client type 4 marks configuration commands; a requested size of 0 falls back to 616
		// bytes.
		SimpleCommandPacket scp = new SimpleCommandPacket((byte)4,(byte)Byte1,getCtrlID(),(sizeOfDataBufferToBeReceived == 0) ? 616 : (sizeOfDataBufferToBeReceived));
        NetworkDataPacket configInfo = new NetworkDataPacket(scp.getByteArray());
        try
        {
            ((SASServer)parent()).processCommand(getReceiverWWN(), configInfo);
            byte[] data = configInfo.getDataBuffer();
            // A nonzero status is thrown here but caught by the catch below, so it never reaches
            // the caller; callers must check the status in the returned buffer.
            int retval = NetworkToJavaConverter.byteArrayToInt(data);

            if(retval != 0) {
                throw new VKOperationFailedException(retval);
            }
            // The int at offset 44 is the buffer size the reply reports. If it exceeds both 616
            // and the size asked for, the request is repeated with that size. Example: asking with
            // 0 and receiving 2000 reissues with 2000; that reply reporting 2000 again stops,
            // since 2000 is not above max(616, 2000).
            int nReceivedDataBufferSize = NetworkToJavaConverter.byteArrayToInt(data, 44);
            if(nReceivedDataBufferSize > Math.max(616, sizeOfDataBufferToBeReceived))
            {
                configInfo = getConfigInformation(nReceivedDataBufferSize, Byte1);
            }
        }
        catch(VKOperationFailedException e) {
        }
        catch(Exception e) {
            e.printStackTrace();
            NetworkToJavaConverter.intToByteArray(1, configInfo.getDataBuffer());
        }
        return configInfo;
    }

    /**
     * Generic Configuration Operation
     * @param sizeOfDataBufferReceived
     * @param data
     * @param opDetails
     * @exception VKOperationFailedException
     * @exception VKInvalidOperationException
     * @exception VKNotRespondingException
     * @return NetworkDataPacket
     */
    private NetworkDataPacket storeLibConfigOperation(int sizeOfDataBufferReceived, byte[] data, OperationDetails opDetails)
            throws VKOperationFailedException, VKInvalidOperationException, VKNotRespondingException
    {
        // Sends with client type 4, the same type getConfigInformation uses, through the overload
        // that takes the current sequence number.
        return storeLibOperation((byte)4, sizeOfDataBufferReceived, data, opDetails);
    }

	/**
	 * This method is used to perform Config specific operation on a SASAdapter
	 * object.
	 * 
	 * @param operation
	 *            operation to be performed
	 * @return 0 on success; any other result throws VKOperationFailedException.
	 */
	public int fireConfigOperation(OperationDetails operation)
			throws VKOperationFailedException, VKInvalidOperationException,
			VKNotRespondingException {

		if(isMRApiIncompatible()) {
			throw new VKOperationFailedException(4113);
		}
		
		int tempCTR = 1;
		NetworkDataPacket tempDataPacket = null;
		byte[] tempByteArray = null;
		
		switch (operation.getOpcode()) {
		case 0:
			tempDataPacket = getConfigInformation(0, (byte) operation.getOpcode());
			tempCTR = NetworkToJavaConverter.byteArrayToInt(tempDataPacket.getDataBuffer());

			if (tempCTR != 1) {
                tempByteArray = tempDataPacket.getDataBuffer();
                MR_CONFIG_DATA tempMR_ConfigData = new MR_CONFIG_DATA(tempByteArray,44);
                operation.setParameter(tempMR_ConfigData);
            }
			break;
		case 1:
			tempDataPacket = storeLibConfigOperation(((MR_CONFIG_DATA)operation.getParam()).getByteArray().length,((MR_CONFIG_DATA)operation.getParam()).getByteArray(),operation);
			tempCTR = NetworkToJavaConverter.byteArrayToInt(tempDataPacket.getDataBuffer());
			break;
		case 2:
			tempDataPacket = storeLibConfigOperation(0,null,operation);
			tempCTR = NetworkToJavaConverter.byteArrayToInt(tempDataPacket.getDataBuffer());
			break;
		case 3:
			tempDataPacket = storeLibConfigOperation(196,new byte[196],operation);
			tempCTR = NetworkToJavaConverter.byteArrayToInt(tempDataPacket.getDataBuffer());
			if (tempCTR != 1) {
				tempByteArray = tempDataPacket.getDataBuffer();
				MR_FOREIGN_CFG_GUIDS tempMR_ForeignConfigGuids = new MR_FOREIGN_CFG_GUIDS(tempByteArray,44);
				operation.setParameter(tempMR_ForeignConfigGuids);
			}
			break;
		case 4:
		case 5:
                tempDataPacket = getConfigInformation(operation);
                tempCTR = NetworkToJavaConverter
                        .byteArrayToInt(tempDataPacket.getDataBuffer());
                if (tempCTR != 1) {
                        tempByteArray = tempDataPacket.getDataBuffer();
                        MR_CONFIG_DATA tempMR_ConfigData = new MR_CONFIG_DATA(tempByteArray,
                                        44);
                        operation.setParameter(tempMR_ConfigData);
                }
                break;
		case 6:
			tempDataPacket = storeLibOperation((byte) 4,
													   ((MR_CONFIG_DATA)((ArrayList)operation.getParam()).get(0)).getByteArray().length,
													   ((MR_CONFIG_DATA)((ArrayList)operation.getParam()).get(0)).getByteArray(),
													   ((Short)((ArrayList)operation.getParam()).get(1)).shortValue(),
													   operation);
			tempCTR = NetworkToJavaConverter.byteArrayToInt(tempDataPacket.getDataBuffer());
			break;
		case 7:
			tempDataPacket = storeLibOperation((byte) 4,
									   0, null,
									   ((Short)operation.getParam()).shortValue(),
									   operation);
			tempCTR = NetworkToJavaConverter.byteArrayToInt(tempDataPacket.getDataBuffer());
			break;
		case 9:
			tempDataPacket = storeLibConfigOperation(4,null,operation);
			tempCTR = NetworkToJavaConverter.byteArrayToInt(tempDataPacket.getDataBuffer());
			if (tempCTR != 1) {
				tempByteArray = tempDataPacket.getDataBuffer();
				operation.setParameter(new Integer(NetworkToJavaConverter.byteArrayToInt(tempByteArray,44)));
			}
			break;
		case 10:
			tempDataPacket = storeLibConfigOperation(((MR_ARRAY)operation.getParam()).getByteArray().length,((MR_ARRAY)operation.getParam()).getByteArray(),operation);
			tempCTR = NetworkToJavaConverter.byteArrayToInt(tempDataPacket.getDataBuffer());
			break;
		default:
			break;
		}
		if (tempCTR != 0) {
			System.out.println("SASAdapter.fireConfigOperation()->retval = "
					+ tempCTR);			
			throw new VKOperationFailedException(tempCTR,(short)operation.getOpcode());
		}
		return tempCTR;
	}
	
	
	
	public MR_CC_SCHEDULE_PROPERTIES getScheduleCCProperties()
		throws VKOperationFailedException, VKInvalidOperationException,
		VKNotRespondingException{

		byte[] tempByteArray = null;
		MR_CC_SCHEDULE_PROPERTIES tempMR_CCScheduleProp = null;
		SL_DCMD_INPUT_T tempSLDcmdInputT = null;
		
		try {
			tempSLDcmdInputT = new SL_DCMD_INPUT_T(new byte[32], 0);
			tempSLDcmdInputT
					.setdataTransferLength(72);
			tempSLDcmdInputT.setopCode(18088448);
			tempSLDcmdInputT
					.setflags('\u0002');
			tempSLDcmdInputT
					.setpData(new byte[168]);

			tempByteArray = dcmdPassthruOperation(tempSLDcmdInputT
					.getByteArray());
			tempMR_CCScheduleProp = new MR_CC_SCHEDULE_PROPERTIES(
					tempByteArray, 32);
		} catch (VKOperationFailedException vkOFE) {
			tempMR_CCScheduleProp = null;
			throw vkOFE;
		} catch (Exception e) {
			tempMR_CCScheduleProp = null;
		}

		return tempMR_CCScheduleProp;

	}

	public long getPinnedCacheList() throws VKOperationFailedException,
			VKInvalidOperationException, VKNotRespondingException {

		byte[] tempByteArray = null;
		long tempPinnedInfo = 0;
		SL_DCMD_INPUT_T tempSLDcmdInputT = null;
	
		try{
			tempSLDcmdInputT = new SL_DCMD_INPUT_T(new byte[32], 0);
			tempSLDcmdInputT.setdataTransferLength(72);
			tempSLDcmdInputT.setopCode(51183616);
			tempSLDcmdInputT.setflags('\u0002');
			tempSLDcmdInputT.setpData( new byte[72]);
			
			tempByteArray = dcmdPassthruOperation(tempSLDcmdInputT.getByteArray());
			tempPinnedInfo = NetworkToJavaConverter.byteArrayToLong(tempByteArray, 32);
		} catch(VKOperationFailedException vkOF) {
			tempPinnedInfo = 0;
			throw vkOF;
		} catch(Exception e) {
			tempPinnedInfo = 0;
		}
		
		return tempPinnedInfo;

	}
	
	public int discardPinnedCache(OperationDetails operation) 
		throws VKOperationFailedException, VKInvalidOperationException,
		VKNotRespondingException {
		
			SL_DCMD_INPUT_T 	tmpSLDcmdInputT = new SL_DCMD_INPUT_T(new byte[32], 0);
			tmpSLDcmdInputT.setopCode(51183872);
			tmpSLDcmdInputT.setflags('\0');
			Integer tempArrayID = (Integer)operation.getParam();
			int[] tmpArr = new int[3];
			tmpArr[0] = tempArrayID.intValue();
			tmpSLDcmdInputT.setmbox(tmpArr);
			
			byte[] tempByteArray = dcmdPassthruOperation(tmpSLDcmdInputT.getByteArray()); 
			
			int retVal = NetworkToJavaConverter.byteArrayToInt(tempByteArray);
			return retVal;
	}
	
	public MR_MFC_MFG getFRUProperties() throws VKOperationFailedException,
			VKInvalidOperationException, VKNotRespondingException {
		byte[] tempByteArray = null;
		MR_MFC_MFG tempMR_MFG = null;
		SL_DCMD_INPUT_T tempSLDcmdInputT = null;
		
		try{
			tempSLDcmdInputT = new SL_DCMD_INPUT_T(new byte[32], 0);
			tempSLDcmdInputT.setdataTransferLength(32);
			tempSLDcmdInputT.setopCode(17695489);
			tempSLDcmdInputT.setflags('\u0002');
			tempSLDcmdInputT.setpData(new byte[32]);
			
			tempByteArray = dcmdPassthruOperation(tempSLDcmdInputT.getByteArray());
			tempMR_MFG = new MR_MFC_MFG(tempByteArray,32);
		}catch(VKOperationFailedException vkOPFException) {
			tempMR_MFG = null;
			throw vkOPFException;
		}catch(Exception e) {
			tempMR_MFG = null;
		}
		
		return tempMR_MFG;
	}

	
	public MR_MFC_MFG_2 getBatteryFRUProperties()throws VKOperationFailedException,
		VKInvalidOperationException, VKNotRespondingException
	{
		MR_MFC_MFG_2 tempMR_MFG = null;
		SL_DCMD_INPUT_T tempSLDcmdInputT = null;
		
		try{
			tempSLDcmdInputT = new SL_DCMD_INPUT_T(new byte[32], 0);
			tempSLDcmdInputT.setdataTransferLength(32);
			tempSLDcmdInputT.setflags('\u0002');
			tempSLDcmdInputT.setopCode(17695490);
			tempSLDcmdInputT.setpData(new byte[32]);
			
			byte[] tempByteArray = dcmdPassthruOperation(tempSLDcmdInputT.getByteArray());
			tempMR_MFG = new MR_MFC_MFG_2(tempByteArray,32);
		}catch(VKOperationFailedException vkOPFException) {
			vkOPFException.printStackTrace();
			throw vkOPFException;
		}catch(Exception e) {
			e.printStackTrace();
		}
		
		return tempMR_MFG;
	}
	

	public int setCtrlProperties(OperationDetails op)
			throws VKOperationFailedException, VKInvalidOperationException,
			VKNotRespondingException {
		int retVal = 0;
		NetworkDataPacket tempDataPacket = null;
		op.setOpcode(2);
		tempDataPacket = storeLibControllerOperation(64,
				((MR_CTRL_PROP) op.getParam()).getByteArray(), op);
		retVal = NetworkToJavaConverter.byteArrayToInt(tempDataPacket
				.getDataBuffer());

		return retVal;
	}
	
	
	
	public MR_CTRL_PROP getCtrlProperties(OperationDetails op)
		throws VKOperationFailedException, VKInvalidOperationException,
		VKNotRespondingException{
		
		byte[] buffer = null;
		MR_CTRL_PROP tempMR_CtrlProp = null;
		SL_DCMD_INPUT_T tempSLDcmdInputT = null;
		
		tempSLDcmdInputT = new SL_DCMD_INPUT_T(new byte[32], 0);
		tempSLDcmdInputT.setopCode(op.getOpcode());
		tempSLDcmdInputT.setflags('\u0002');
		tempSLDcmdInputT.setpData(new byte[64]);
		
		buffer = dcmdPassthruOperation(tempSLDcmdInputT.getByteArray());

		tempMR_CtrlProp = new MR_CTRL_PROP(buffer, 32);
		return tempMR_CtrlProp;
	}

	public int setScheduleCCProperties(OperationDetails op)
		throws VKOperationFailedException, VKInvalidOperationException,
		VKNotRespondingException {
		SL_DCMD_INPUT_T tempSLDcmdInputT = new SL_DCMD_INPUT_T(new byte[32],0);
		tempSLDcmdInputT.setopCode(op.getOpcode());
		tempSLDcmdInputT.setflags('\u0001');
		tempSLDcmdInputT.setpData(((MR_CC_SCHEDULE_PROPERTIES) op.getParam()).getByteArray());
		
		byte[] responseBuffer = dcmdPassthruOperation(tempSLDcmdInputT.getByteArray());
		return NetworkToJavaConverter.byteArrayToInt(responseBuffer);
	}
	
	public MR_PR_PROPERTIES getPatrolReadProperties() {
		
		// Cache the properties once they have been read
		if (m_PR_Prop != null) {
			return m_PR_Prop;
		}

		try {
			m_PR_Prop = createPatrolReadProperties();
		} catch (Exception e) {
			// Ignore exceptions
		}
		
		return m_PR_Prop;
		
	}

	
	public MR_PR_STATUS getPatrolReadStatus()
		throws VKOperationFailedException, VKInvalidOperationException,
		VKNotRespondingException{
		OperationDetails op;
		String tmp1 = "";
		String tmp2 = "";
		op = new OperationDetails(14, tmp1, tmp2, null);
		fireOperation(op);
		return (MR_PR_STATUS)op.getParam();
	}

	
	private void createBBUInformation() {
		try {
			sasBBU = new SASBatteryBackUp(this);
			NotifyObject tempObject = new NotifyObject(
					2101251,
					new SimpleStatusNotification(
							this,
							8196, null));
			this.notifyMethod(tempObject);
		} catch (Exception e) {
			sasBBU = null;
		}
	}

	/**
	 * This method returns the SASBatteryBackUp object attached with this object.
	 * 
	 * @return the battery backup object
	 */
	public SASBatteryBackUp getBBUObject() throws VKObjectNotPresentException {
		if (sasBBU == null)
			throw new VKObjectNotPresentException(
					8);

		return sasBBU;
	}
	
	
	public int firePassThruCMD(int dataLength) {
		if(isMRApiIncompatible()) {
         	return 1;
         }
		int returnVal = 0;
		NetworkDataPacket tempDataPacket = null;

		byte[] messageOption = new byte[76 + dataLength];
		messageOption[4] = 6;
		messageOption[5] = 3;
		NetworkToJavaConverter.intToByteArray(this.getCtrlID(), messageOption,
				8);
		NetworkToJavaConverter.intToByteArray(32, messageOption,
				32);

		tempDataPacket = new NetworkDataPacket(messageOption);
		try {
			processCommand(tempDataPacket);
			returnVal = NetworkToJavaConverter.byteArrayToInt(tempDataPacket.getDataBuffer());
		} catch (Exception e) {
			e.printStackTrace();
			returnVal = 1;
		}

		return returnVal;
	}

	public void cleanUPLogicalList() {
		Iterator iter = null;
		SASLogicalDrive tempLogDRV = null;
		if (ldObjectArrayList == null || ldObjectArrayList.size() == 0)
			return;
		iter = ldObjectArrayList.iterator();
		while (iter.hasNext()) {
			tempLogDRV = (SASLogicalDrive) iter.next();
			tempLogDRV.deleteObservers();
			iter.remove();
		}
	}

	public void cleanUPArrayList() {
		Iterator iter = null;
		SASArray tempLogDRV = null;
		if (arObjectArrayList == null || arObjectArrayList.size() == 0)
			return;
		iter = arObjectArrayList.iterator();
		while (iter.hasNext()) {
			tempLogDRV = (SASArray) iter.next();
			tempLogDRV.deleteObservers();
			iter.remove();
		}
	}

	public void cleanUPPhysicalList() {
		if (pdObjectArrayList == null || pdObjectArrayList.size() == 0)
			return;

		Iterator iter = null;
		SASPhysicalDevice tempPyHical = null;
		iter = pdObjectArrayList.iterator();
		while (iter.hasNext()) {
			tempPyHical = (SASPhysicalDevice) iter.next();
			tempPyHical.deleteObservers();
			iter.remove();
		}
	}

	public void cleanUpBBUInformation() {
		if (sasBBU != null) {
			sasBBU.deleteObservers();
		}
	}

	public void cleanUP(short creationMode) {
		// Removing the Observers
		this.deleteObservers();

		// Removing AEN Registration
		unRegisterAEN();

		// Calling Sub-Observer's cleanUP() Method
		if ((creationMode & 0x1000) != 0) {
			cleanUPPhysicalList();
		}
		if ((creationMode & 0x2000) != 0) {
			cleanUPLogicalList();
		}
		if ((creationMode & 0x4000) != 0) {
			cleanUPArrayList();
		}
	}

	public boolean processAllAEN(MR_EVT_DETAIL tmpMREvent) {
		if(tmpMREvent.getcode() == 35 && m_PR_Status != null)
		{
			m_PR_Status.setstate('\0') ;
		}
		
		boolean skipSeqCheck = (adpType == 2) || (adpType == 3)
			                   || (adpType == 4); 
		
		boolean isDebugMSg = (tmpMREvent.getcl().geteventClass() != -1);
		// Events already seen are dropped, except for adapter types 2 to 4 when the event class is -1
		if((tmpMREvent.getseqNum() <= m_OldSequenceNum))
		{
			if(!skipSeqCheck )
			{
				return true;
			}

			if(isDebugMSg)
			{
				return true;				
			}
		}	
		
		

		switch (tmpMREvent.getcode()) {
		case 4:
		case 487:
			processConfigAEN(tmpMREvent);
			return true;

		case 114:
		case 115:
			boolean isHotSpare = false;
			pdState_args_MR_EVT_DETAIL tmppdState_args_MR_EVT_DETAIL = tmpMREvent.getargs_MR_EVT_DETAIL1().getpdState_args_MR_EVT_DETAIL1();
			if(tmppdState_args_MR_EVT_DETAIL != null){
				isHotSpare = 	(	(tmppdState_args_MR_EVT_DETAIL.getprevState() == 0 && tmppdState_args_MR_EVT_DETAIL.getnewState() == 0x18) ||
        							(tmppdState_args_MR_EVT_DETAIL.getprevState() == 0x02 && tmppdState_args_MR_EVT_DETAIL.getnewState() == 0x14) ||
        							(tmppdState_args_MR_EVT_DETAIL.getprevState() == 0x14 && tmppdState_args_MR_EVT_DETAIL.getnewState() == 0x02)
        						);
			}
			if(isHotSpare){
				processConfigAEN(tmpMREvent);
				return true;
			}
			break;
			
		case 323:
		case 325:
		case 326:
			processLogicalDriveAEN(tmpMREvent);
			break;

		default:
			break;
		}

		switch (tmpMREvent.getcl().getlocale()) {
		case -1:
		case 16:
			break;

		case 1:
		case 65:
			if (tmpMREvent.getcode() != 346 && tmpMREvent.getcode() != 347) {
				processLogicalDriveAEN(tmpMREvent);
				break;
			}
			processConfigAEN(tmpMREvent);
			break;

		case 2:
			processPhysicalDriveAEN(tmpMREvent);
			break;

		case 4:
			switch (tmpMREvent.getcode()) {
			case 166:
			case 167:
			case 174:
			case 175:
			case 176:
			case 190:
				processConfigAEN(tmpMREvent);
				return true;
			default:
				processEnclosureAEN(tmpMREvent);
				return true;
			}

		case 8:
			processBBUAEN(tmpMREvent);
			break;

		case 128:
		case 130:
			processClusterAEN(tmpMREvent);
			// falls through
		case 32:
			processControllerAEN(tmpMREvent);
			break;

		case 64:
			processConfigAEN(tmpMREvent);
			break;

		default:

			/*
			 * Some events of other localities concern physical or logical
			 * drives, so the event code decides which object handles them.
			 */
			if (tmpMREvent.getcode() == 139
					|| tmpMREvent.getcode() == 138) {
				processLogicalDriveAEN(tmpMREvent);
			} else if (tmpMREvent.getcode() == 132
					|| tmpMREvent.getcode() == 133
					|| tmpMREvent.getcode() == 135
					|| tmpMREvent.getcode() == 136
					|| tmpMREvent.getcode() == 405
					|| tmpMREvent.getcode() == 406
					|| tmpMREvent.getcode() == 231
					|| tmpMREvent.getcode() == 232) {
				processPhysicalDriveAEN(tmpMREvent);
			}
			break;
		} // End of the switch statement.
		
		return true;
	}

	public boolean processConfigAEN(MR_EVT_DETAIL tmpEvent) {
		storeLatestSequenceNumber();
		switch (tmpEvent.getcode()) {
		case 137:
			return true;
		}
		NotifyObject tempNotifyObject  = null;
		NotifyObject tempNotifyObject2 = null;
		try {
			
			cleanUPPhysicalList();
			createPDList();
			
			cleanUPLogicalList();
			cleanUPArrayList();
			createInformation();
			
			readConfigInformation();
			
			tempNotifyObject = new NotifyObject(
					1056769, tmpEvent);
						
						
			if( tmpEvent.getcode() == 112 || 
			    tmpEvent.getcode() == 91 ){
				tempNotifyObject2 = new NotifyObject(1056770,tmpEvent);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		if(tempNotifyObject != null ){
			this.notifyMethod(tempNotifyObject);
		}
		if(tempNotifyObject2 != null ){
			this.notifyMethod(tempNotifyObject2);
		}
		
		return true;
	}

	public boolean processLogicalDriveAEN(MR_EVT_DETAIL mrEventDetail) {
		NotifyObject headerObject = null;

        switch (mrEventDetail.getcode()) {
        case 54:
        case 73:
        case 81:
        case 399:
	        processConfigAEN(mrEventDetail);
	        break;
	        
        case 74:
        case 75:
         ListIterator decideIt = dup_ldObjectArrayList.listIterator();
          while(decideIt.hasNext()){
         try{
         SASLogicalDrive sasld = (SASLogicalDrive)decideIt.next();
         if (mrEventDetail.getargs_MR_EVT_DETAIL1().getld() == null
                 || sasld.getID() != mrEventDetail.getargs_MR_EVT_DETAIL1().getld().gettargetId()) {
             continue;
         }
	
	        sasld.handleAEN(mrEventDetail);
	        cleanUPLogicalList();
	        cleanUPArrayList();
	        readConfigInformation();
       }catch(Exception av)
       {
       	continue;
       }
	        break;
       }
        headerObject = new NotifyObject(1056772, mrEventDetail);
        break;
        
	case 138:
	case 323:
	case 325:
	case 443:
	case 444:
	    try {
                cleanUPLogicalList();
                cleanUPArrayList();
                readConfigInformation();
            } catch (Exception ex) {
            }
            try {
                refresh();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
	    headerObject = new NotifyObject(1056772,mrEventDetail);
	    break;
	case 139:
	case 377:
	    processConfigAEN(mrEventDetail);
	    break;
	case 326:
	    try{
            createInformation();
            }
            catch(Exception e){
                e.printStackTrace();
            }
            break;
        case 460:
        case 461:
                break;
        default:  ListIterator defaultIt = dup_ldObjectArrayList.listIterator();

            while (defaultIt.hasNext()) {
                try {
                    SASLogicalDrive sasld = (SASLogicalDrive) defaultIt.next();

                    if (mrEventDetail.getargs_MR_EVT_DETAIL1().getld() != null) {
                        if (sasld.getID() == mrEventDetail.getargs_MR_EVT_DETAIL1().getld().gettargetId()) {
                        	System.out.println("mrEventDetail.getargs_MR_EVT_DETAIL1().getld().gettargetId() "+mrEventDetail.getargs_MR_EVT_DETAIL1().getld().gettargetId());
                            sasld.handleAEN(mrEventDetail);
                            break;
                        }
                    } else if (mrEventDetail.getargs_MR_EVT_DETAIL1().getMR_EVT_ARGS_LD_PIT() != null)   {
                        System.out.println("mrEventDetail.getargType " + (int) mrEventDetail.getargType());
                        if (sasld.getID() == mrEventDetail.getargs_MR_EVT_DETAIL1().getMR_EVT_ARGS_LD_PIT().getLd().gettargetId()) {
                        	System.out.println("mrEventDetail.getargs_MR_EVT_DETAIL1().getMR_EVT_ARGS_LD_PIT().getLd().gettargetId() "+mrEventDetail.getargs_MR_EVT_DETAIL1().getMR_EVT_ARGS_LD_PIT().getLd().gettargetId());
                            sasld.handleAEN(mrEventDetail);
                            break;
                        }
                    } else  if (mrEventDetail.getargs_MR_EVT_DETAIL1().getView_args_MR_EVT_DETAIL1() != null ) {
                        System.out.println("mrEventDetail.getargType " + (int) mrEventDetail.getargType());
                        if (sasld.getID() == mrEventDetail.getargs_MR_EVT_DETAIL1().getView_args_MR_EVT_DETAIL1().getLd().gettargetId()) {
                            sasld.handleAEN(mrEventDetail);
			    break;
                        }

                    } else  if (mrEventDetail.getargs_MR_EVT_DETAIL1().getLD_ld_MR_EVT_DETAIL1() != null) {
                        System.out.println("mrEventDetail.getargType " + (int) mrEventDetail.getargType());
                        if (sasld.getID() == mrEventDetail.getargs_MR_EVT_DETAIL1().getLD_ld_MR_EVT_DETAIL1().getLd().gettargetId()) {
                            sasld.handleAEN(mrEventDetail);
			    break;
                        }

                    }
		    else if (mrEventDetail.getargs_MR_EVT_DETAIL1().getArgsBitmap() != null)
                    {
                         MAX_LOGICAL_DRIVES1    =     (short)getInformation().getmaxLDs();
                         int i,j,hostld = 0, count = 0, ldCount = 0;
                         int[] ld_tgt_id = null;
                         char ev_bitmap [] = null;
                         ld_tgt_id = new int[MAX_LOGICAL_DRIVES1];
                         ev_bitmap = mrEventDetail.getargs_MR_EVT_DETAIL1()
                            .getArgsBitmap().getEvtBitmap();
                         count = mrEventDetail.getargs_MR_EVT_DETAIL1()
                            .getArgsBitmap().getCount();
                        // collect the target ids of all LDs whose bit is set in the event bitmap
                        for (i = 0; i < count; i++) {
                       	 for (j = 0; j < 8; j++) {
                       	     if (( ev_bitmap [ i ]
                       		    & ( 1 << j )) > 0) {
                       		 hostld          =       ( i  * 8 + j );
                       		 ld_tgt_id[ ldCount ++ ]
                       		     =  hostld;
                       	     }
                             }
                        }
			 for (i = 0; i < ldCount; i++)
            		 {
              			if (sasld.getID() == ld_tgt_id[i]) {
	                 		System.out.println("Schedule properties changed LDs are "+ld_tgt_id[i]);
	                 		sasld.handleAEN(mrEventDetail);
                 		break;
               			}
          		}
                    }
		    
                } catch (NullPointerException e) {
                    return false;
                }
            }          
            break;
        }
        
        if(headerObject != null)
        notifyMethod(headerObject);
        
		return true;
	}

	
	/**
     *
     Process physical drive related AEN's  and send notification

     *
     */
	public boolean processPhysicalDriveAEN(MR_EVT_DETAIL mrEventDetail) {
        NotifyObject headerObject = null;
        switch( mrEventDetail.getcode() ) {
        case 91:
        case 463:
            cleanUPPhysicalList();
            createPDList();
            try {
                cleanUPLogicalList();
                cleanUPArrayList();
                readConfigInformation();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            if(mrEventDetail.getcode() != 463) {
                headerObject = new NotifyObject(1056770, mrEventDetail);
            }
            break;
		
        case 112:
	case 462:
		if (mrEventDetail.getargs_MR_EVT_DETAIL1().getpd() != null) {
            for(int iterator=0; iterator < dup_pdObjectArrayList.size(); iterator++){

                            SASPhysicalDrive sasPD = null;
                            try{
                        	if(!(dup_pdObjectArrayList.get(iterator) instanceof SASPhysicalDrive)) {
                        	    cleanUPPhysicalList();
                        	    createPDList();
                        	    break;
                        	}
                                sasPD = (SASPhysicalDrive)dup_pdObjectArrayList.get(iterator);
                                if(mrEventDetail.getargs_MR_EVT_DETAIL1().getpd() != null){                                    
                                    if(mrEventDetail.getargs_MR_EVT_DETAIL1().getpd().getdeviceId() == -1){
                                        createPDList();                                        
                                    }
                                    else if(sasPD.getAddress().getdeviceId() == mrEventDetail.getargs_MR_EVT_DETAIL1().getpd().getdeviceId()){
                                        sasPD.deleteObservers();     
                                        pdObjectArrayList.remove(pdObjectArrayList.indexOf(sasPD)) ;
                                        cloneArrayList(pdObjectArrayList, dup_pdObjectArrayList) ;
                                        break;                                        
                                    }
                                }
                            }
                            catch(Exception e){
                                e.printStackTrace();
                            }
                        }
                    }
                    if(mrEventDetail.getcode() != 462) {
                        headerObject = new NotifyObject(1056770, mrEventDetail);
                    }
		break;
		
	case 132:
	case 133:
	case 135:
	case 136:
	case 231:
	case 232:
	case 405:
	case 406:
        	    try{
                        cleanUPPhysicalList();
                        createPDList();
                        cleanUPLogicalList();
                        cleanUPArrayList();
                        readConfigInformation();
	            }
	            catch(Exception e){
	            }

	    System.out.println("(mrEventDetail.getargs_MR_EVT_DETAIL1().getArgs_pd_Spare() :"+mrEventDetail.getargs_MR_EVT_DETAIL1().getArgs_pd_Spare());
		    
		   if(mrEventDetail.getargs_MR_EVT_DETAIL1().getArgs_pd_Spare() != null  && mrEventDetail.getargs_MR_EVT_DETAIL1().getArgs_pd_Spare().getPd() != null){
		        ListIterator pdIt = dup_pdObjectArrayList.listIterator();
                    while(pdIt.hasNext()){
                	try{
                            SASPhysicalDevice pdDevice = (SASPhysicalDevice)pdIt.next();
                            if(pdDevice.getDeviceId() == mrEventDetail.getargs_MR_EVT_DETAIL1().getArgs_pd_Spare().getPd().getdeviceId()){
                        	pdDevice.handleAEN(mrEventDetail);
                            }
	                }
	                catch(Exception e){
	                    
	                }
	            }
		   }
		    headerObject = new NotifyObject(1056772,mrEventDetail);        		

	    break;
        case 134:
        case 137:
	    return true;
	case 276:
	case 277:
	case 281:
	case 282:
	case 293:
	case 294:
	case 295:

	     ListIterator pdIterator = dup_pdObjectArrayList.listIterator();

            while (pdIterator.hasNext()) {
                try {
                    SASPhysicalDevice pdDevice = (SASPhysicalDevice) pdIterator.next();

                    if (pdDevice.getDeviceId() == mrEventDetail.getargs_MR_EVT_DETAIL1().getArgs_pd_pd().getDestPd().getdeviceId()) {
                        pdDevice.handleAEN(mrEventDetail);
                    }
                } catch (NullPointerException e) {
                }

            }

	    break;
	case 278:
	    try {
                cleanUPPhysicalList();
                createPDList();
		cleanUPLogicalList();
		cleanUPArrayList();
                readConfigInformation();
            } catch (Exception ex) {
	    }
	    headerObject = new NotifyObject(1056772, mrEventDetail);
	    break;
        case 280:
            ListIterator destPdIt = dup_pdObjectArrayList.listIterator();
            while (destPdIt.hasNext()) {
                try {
                    SASPhysicalDevice sasPD = (SASPhysicalDevice) destPdIt.next();
                    if(sasPD.getDeviceId() == mrEventDetail.getargs_MR_EVT_DETAIL1().getArgs_pd_pd().getDestPd().getdeviceId()){
                        sasPD.handleAEN(mrEventDetail);
                        break;
                    }
                } catch (NullPointerException e) {
                }
            }
            break;

        case 288:
        case 289:
            if(mrEventDetail.getargs_MR_EVT_DETAIL1().getPdPath_args_MR_EVT_DETAIL1() != null){
                ListIterator pdPathIt = dup_pdObjectArrayList.listIterator();
                while (pdPathIt.hasNext()) {
                    try {
                        SASPhysicalDevice sasPD = (SASPhysicalDevice) pdPathIt.next();
                        if(sasPD.getDeviceId() == mrEventDetail.getargs_MR_EVT_DETAIL1().getPdPath_args_MR_EVT_DETAIL1().getpd().getdeviceId()){
                            sasPD.handleAEN(mrEventDetail);
                            break;
                        }
                    } catch (NullPointerException e) {
                    }
                }
            }
		break;

	default:

            ListIterator defaultlIt = dup_pdObjectArrayList.listIterator();
            while (defaultlIt.hasNext()) {
                try {
                    SASPhysicalDevice pdDevice = (SASPhysicalDevice) defaultlIt.next();
                    if (pdDevice.getDeviceId() == mrEventDetail.getargs_MR_EVT_DETAIL1().getpd().getdeviceId()) {
                        pdDevice.handleAEN(mrEventDetail);
                        
                        break; 
                    }
                } catch (NullPointerException e) {
                }

            }
            if (mrEventDetail.getcode() == 115 || mrEventDetail.getcode() == 114) {
                pdState_args_MR_EVT_DETAIL state = mrEventDetail.getargs_MR_EVT_DETAIL1().getpdState_args_MR_EVT_DETAIL1();
                if ((state.getprevState() == 0 && state.getnewState() == 64)
                    || (state.getprevState() == 64 && state.getnewState() == 0)) {
                    processConfigAEN(mrEventDetail);
                }
            }

		break; 
	}
       
        if(headerObject != null)
            notifyMethod(headerObject);
                    
		return true;
	}


        /**
     *
     Process enclosure related AEN's  and send notification

     *
     */
	public boolean processEnclosureAEN(MR_EVT_DETAIL mrEventDetail) {

            for(int iterator=0; iterator < dup_pdObjectArrayList.size(); iterator++){

                        SASEnclosure sasEnclosure = null;
                        try{
                            if(dup_pdObjectArrayList.get(iterator) instanceof SASEnclosure){
                                sasEnclosure = (SASEnclosure)dup_pdObjectArrayList.get(iterator);
                                if(mrEventDetail.getargs_MR_EVT_DETAIL1().getpd().getdeviceId() == sasEnclosure.getDeviceId()){
                                    sasEnclosure.handleAEN(mrEventDetail);
                                }
                            }
                        }
                        catch(Exception e){
                            e.printStackTrace();
                        }
                    }
		return true;
	}

	
public boolean processBBUAEN( MR_EVT_DETAIL mrEventDetail ) {
    NotifyObject headerObject = null;
        switch(mrEventDetail.getcode()) {

        case 141:

        case 161:

		try{
                    Thread.sleep(100);
                }
                catch(InterruptedException e){
                    e.printStackTrace();
                }
                cleanUpBBUInformation();
                createBBUInformation();
                
                headerObject = new NotifyObject(1056771, mrEventDetail);

	    break;

        case 147:

        case 148:

        case 150:

        case 151:

        case 152:

        case 153:

        case 306:

	case 449:

         System.out.println("in MR_EVT_BBU_PROPERTIES_CHANGED");

         headerObject = new NotifyObject(2101251, mrEventDetail);

         sasBBU.handleAEN(mrEventDetail);
         
            break;

        default:
            break;
        }

        if(headerObject != null)
           notifyMethod(headerObject);

        return true;
	}

/**
     *
     process cluster related AEN's

     *
     */
	public boolean processClusterAEN(MR_EVT_DETAIL mrEventDetail)
    {
        switch (mrEventDetail.getcode()) {
        case 462:
        case 463:
            processPhysicalDriveAEN(mrEventDetail);
        case 469:
        case 470:
        case 471:
        case 473:
        case 474:
        case 523:
        case 524:
        case 525:
            processControllerAEN(mrEventDetail);
            createInformation();
            break;

        default:
            break;
        }
		return true;
	}

	/**
     *
     process controller related AEN's

     *
     */

	public boolean processControllerAEN(MR_EVT_DETAIL mrEventDetail)
    {
        NotifyObject headerObject = null;
        switch (mrEventDetail.getcode()) {
        case 7:
            getInformation().getproperties().setalarmEnable('\0');
            break;

        case 8:
            getInformation().getproperties().setalarmEnable('\u0001');
            break;

        case 9:
            getInformation().getproperties().setbgiRate(
                    (char)mrEventDetail.getargs_MR_EVT_DETAIL1()
                            .getrate());
            break;

        case 14:
            getInformation().getproperties().setccRate(
                    (char)mrEventDetail.getargs_MR_EVT_DETAIL1()
                            .getrate());
            break;

	case 17:
	case 18:
	case 19:
        case 20:
	case 23:
	case 24:
	case 25:
	case 26:
	case 27:
             getInformation().gethwPresent_MR_CTRL_INFO().setflash(1);
	     break;
   	case 21:
             getInformation().gethwPresent_MR_CTRL_INFO().setflash(0);
	     break;
	case 22:
             getInformation().gethwPresent_MR_CTRL_INFO().setflash(1);
             createInformation();
	     break;

        case 28:
            getInformation().getproperties().setcacheFlushInterval(
                    (char)mrEventDetail.getargs_MR_EVT_DETAIL1().getrate());

            break;
	case 35:
            break;
        case 36:
            int size = dup_pdObjectArrayList.size();
            for(int iterator=0;iterator<size;iterator++){
                SASPhysicalDevice sasPD = (SASPhysicalDevice)dup_pdObjectArrayList.get(iterator);
                if(sasPD.getInformation().getprogInfo().getactive_MR_PD_PROGRESS1().getpatrol() == 1) {
                    sasPD.getInformation().getprogInfo().getpause_MR_PD_PROGRESS1().setpatrol(1);
                }
            }
            break;
        case 37:
            getInformation().getproperties().setpatrolReadRate(
                    (char)mrEventDetail.getargs_MR_EVT_DETAIL1().getrate());
            break;
        case 38:
            int patrolPDListSize = dup_pdObjectArrayList.size();
            for(int iterator=0;iterator<patrolPDListSize;iterator++){
                SASPhysicalDevice sasPD = (SASPhysicalDevice)dup_pdObjectArrayList.get(iterator);
                if(sasPD.getInformation().getprogInfo().getactive_MR_PD_PROGRESS1().getpatrol() == 1){
                    sasPD.getInformation().getprogInfo().getpause_MR_PD_PROGRESS1().setpatrol(0);
                    sasPD.getInformation().getprogInfo().getactive_MR_PD_PROGRESS1().setpatrol(1);
                }
            }
            break;
        case 39:
            if (m_PR_Status != null)
                m_PR_Status.setstate('\u0002');
            break;
	case 40:
            getInformation().getproperties().setrebuildRate(
                    (char)mrEventDetail.getargs_MR_EVT_DETAIL1().getrate());
            break;
        case 41:
            getInformation().getproperties().setreconRate(
                    (char)mrEventDetail.getargs_MR_EVT_DETAIL1().getrate());
            break;

        case 220:
        case 296:
        case 323:
        case 324:
        case 325:
	    try{
            createInformation();
            }
            catch(Exception e){
                e.printStackTrace();
		return false;
            }
            break;

         case 303:
         case 538:
         case 539:
         case 65522:
         case 65523:
         case 65525:
         case 65526:
         case 65532:
         case 65533:
         case 65534:
         case 65535:
            createInformation();
            int pdListSize = dup_pdObjectArrayList.size();
            for(int iterator=0; iterator<pdListSize; iterator++) {
                ((SASPhysicalDevice)dup_pdObjectArrayList.get(iterator)).notifyMethod( new NotifyObject (NotifyObject.NOTIFYCODE_EXTERNAL | mrEventDetail.getcode(), mrEventDetail) );
            }
            break;

        case 304:
            try {
                m_PR_Prop = createPatrolReadProperties();
            } catch (VKOperationFailedException e) {
                e.printStackTrace();
            } catch (VKInvalidOperationException e) {
                e.printStackTrace();
            } catch (VKNotRespondingException e) {
                e.printStackTrace();
            }
            break;

        case 308:
	     try{
    		cleanUPPhysicalList();
    		cleanUPLogicalList();
    		cleanUPArrayList();

		headerObject = new NotifyObject(1056770, mrEventDetail);
		if(headerObject != null)
			notifyMethod(headerObject);


           	createPDList();
           	createInformation();
           	readConfigInformation();
 		headerObject = new NotifyObject(1056770, mrEventDetail);
		if(headerObject != null)
			notifyMethod(headerObject);
            }
            catch(Exception e){
                e.printStackTrace();
            }
	    getInformation().getAdapterStatus_MR_CTRL_INFO().setLockKeyAssigned(1);
             break;

	case 309:
	     getInformation().getAdapterStatus_MR_CTRL_INFO().setLockKeyNotBackedUp(0);
	     return true;

        case 314:
    	     int psdListSize1 = dup_pdObjectArrayList.size();
    	     for(int iterator=0;iterator<psdListSize1;iterator++){
	          SASPhysicalDevice sasPD = (SASPhysicalDevice)dup_pdObjectArrayList.get(iterator);
	          MR_PD_INFO pdInfo = sasPD.getInformation();
	          security_MR_PD_INFO pdSecInfo = pdInfo.getSecurity_MR_PD_INFO();
	          if(pdInfo.getstate_MR_PD_INFO1().getpdType_MR_PD_INFO1().getisForeign() == 1) {
	    	       if(pdSecInfo.getFDECapable()) {
	                   if(!pdSecInfo.getLocked()) { 
        	    	       pdSecInfo.setLocked((short)1);
 	              	       sasPD.notifyMethod( new NotifyObject (NotifyObject.NOTIFYCODE_EXTERNAL | mrEventDetail.getcode(), mrEventDetail) );
		           }
		       }
		   }
	     }

            getInformation().getAdapterStatus_MR_CTRL_INFO().setLockKeyAssigned(0);

	     break;

	case 338:
	    
	    if(getInformation().getmaxHANodes() <= 1 
	    			&& getInformation().getcluster_MR_CTRL_INFO().getExclusiveLDNotSupported() != 1)
	    {
	    		//no real usage of this event on non-cluster system
	    		break;
	    }
	     
	    //refresh controller properties
	    processConfigAEN(mrEventDetail);
	    
	    break;

        default:
            return false;

        }

        headerObject = new NotifyObject(NotifyObject.NOTIFYCODE_EXTERNAL | mrEventDetail.getargType(), mrEventDetail);

        if(headerObject != null)
		notifyMethod(headerObject);

        return true;

	}


	/**
     * Return complete ArrayList of the corresponding SAS Objects
     *
     * @param sasObjectType
     * 			Type of the SAS Object
     * @return ArrayList of corresponding SAS Objects
     * 			
     * @exception VKObjectNotPresentException
     * 			Exception will be thrown if specified SAS Object couldn't be found. 
     * 			
     */
    public ArrayList getSASObjectsArrayList(short sasObjectType) throws VKObjectNotPresentException
    {
        if((sasObjectType & 0x1000) != 0)
        	return getSASPDObjectsArrayList(sasObjectType);
        else if((sasObjectType & 0x2000) != 0)
        	return new ArrayList(ldObjectArrayList);
        else if((sasObjectType & 0x4000) != 0)
        	return new ArrayList(arObjectArrayList);
        else
        	throw new VKObjectNotPresentException(-1);
    }

   /**
    * Method which returns pdObjectArrayList containing objects of that type
    *
    * @param  eleType
    * @return  ArrayList
    */
   private ArrayList getSASPDObjectArrayListWithType(short eleType) {
      ArrayList tempArray = new ArrayList();
      Iterator iterPDArray = pdObjectArrayList.iterator();
      SASPhysicalDevice sasPD = null;

      while (iterPDArray.hasNext()) {
         sasPD = (SASPhysicalDevice)iterPDArray.next();

         if ( sasPD.getInformation().getscsiDevType() == eleType ) {
            tempArray.add(sasPD);
         }
      }

      return tempArray;
   }

   /**
    * Method to return pdObjectArrayList having particular type of objects
    *
    * @param  updateType
    * @return  ArrayList
    * @exception VKObjectNotPresentException
    */
   public ArrayList getSASPDObjectsArrayList( short updateType ) throws VKObjectNotPresentException {
      ArrayList tempArray = null;
      switch(updateType) {

         case 4096	:
            tempArray = getSASPDObjectArrayListWithType((short)0);
            break;

         case 4097	:
            tempArray = getSASPDObjectArrayListWithType((short)1);
            break;

         case 4099	:
            tempArray = getSASPDObjectArrayListWithType((short)3);
            break;

         case 4101	:
            tempArray = getSASPDObjectArrayListWithType((short)5);
            break;

         case 4109	:
            tempArray = getSASPDObjectArrayListWithType((short)13);
            break;

         case 4127	:
            tempArray = getSASPDObjectArrayListWithType((short)31);
            break;

         case 4352	:
            tempArray = new ArrayList(dup_pdObjectArrayList);
            break;

         default				:
            throw new VKObjectNotPresentException(-1);
      }

      return tempArray;
   }

   /**
    * Method to clone to ArrayList
    * @param  fromVector
    * @param  toVector
    */
   synchronized private void cloneArrayList( ArrayList fromVector,
      ArrayList toVector ) {
      if ( toVector != null ) {
         toVector.clear();
      }
      else {
         toVector = new ArrayList();
      }
      // reserve room for all elements of fromVector
      toVector.ensureCapacity(fromVector.size());
      Iterator iterFromArray = fromVector.iterator();

      while (iterFromArray.hasNext()) {
         toVector.add(iterFromArray.next());
      }
   }

   /**
    * Method to check whether the AEN event comes for the adapter
    * @param  value
    */
   private boolean isAENIDExists( int value ) {
      Iterator elements = uniqueAENIDList.iterator();
      Integer aenLocaleId;
      boolean idExists = false;

      while (elements.hasNext()) {
         aenLocaleId = (Integer)elements.next();
         if ( value == (aenLocaleId).intValue() ) {
            idExists = true;
            break;
         }
      }

      return idExists;
   }

   public  byte getAdapterType(){
      return adpType;
   }

   /**
    * Method to execute the DCMD Pass thru operation to the adapter
    * @param  cmd
    * @exception VKOperationFailedException
    */
   public byte[] dcmdPassthruOperation( byte[] cmd )
      throws VKOperationFailedException {
      if (isMRApiIncompatible()) {
         throw new VKOperationFailedException(1);
      }
      int retVal = 1; //Error is returned
      try{
          OperationDetails ops = new OperationDetails(3, null);
          NetworkDataPacket ndp = storeLibOperation((byte)6, cmd.length, cmd, ops);
          retVal = NetworkToJavaConverter.byteArrayToInt(ndp.getDataBuffer(), 0);
          System.arraycopy(ndp.getDataBuffer(), 44, cmd, 0, cmd.length);
      }catch (Exception e)
      {
          
      }
      if(retVal != 0)
      {
          System.out.println("retVal="+retVal);
        throw new VKOperationFailedException(retVal);
      }
      return cmd;
   }

    public byte[] dcmdPassthruPFKeyOperation( byte[] cmd )
      throws VKOperationFailedException {
      if (isMRApiIncompatible()) {
         throw new VKOperationFailedException(1);
      }
      int retVal = 1; //Error is returned
      byte[] retPacket = new byte[1];
      try{
          OperationDetails ops = new OperationDetails(3, null);
          NetworkDataPacket ndp = storeLibOperation((byte)6, cmd.length, cmd, ops);
          retVal = NetworkToJavaConverter.byteArrayToInt(ndp.getDataBuffer(), 0);
          retPacket = new byte[ndp.getDataBuffer().length];
          System.arraycopy(ndp.getDataBuffer(), 0, retPacket, 0, ndp.getDataBuffer().length);
      }catch (Exception e)
      {
          
      }
      System.out.println("inside dcmd:" + retVal);
      if(retVal != 0 && retVal !=89)
      {
        throw new VKOperationFailedException(retVal);
      }
      return retPacket;
   }

   /**
    * Method to execute the SCSI Pass thru operation to the adapter
    * @param  talleVioCMD
    * @exception VKOperationFailedException
    */
   public SL_SCSI_PASSTHRU_T talleVioOperation(
      SL_SCSI_PASSTHRU_T talleVioCMD )
      throws VKOperationFailedException {
       
       if (isMRApiIncompatible()) {
         throw new VKOperationFailedException(1);
      }
       int retVal = 1; //Error is returned
       byte[] retPacket = talleVioCMD.getByteArray();
       try{
          OperationDetails ops = new OperationDetails(0, null);
          NetworkDataPacket ndp = storeLibOperation((byte)6, retPacket.length, retPacket, talleVioCMD.gettargetId(), ops);
          retVal = NetworkToJavaConverter.byteArrayToInt(ndp.getDataBuffer(), 0);
          System.arraycopy(ndp.getDataBuffer(), 44, retPacket, 0, retPacket.length);
       }catch (Exception e)
       {
          
       }
       if(retVal != 0)
       {
         throw new VKOperationFailedException(retVal);
       }
       SL_SCSI_PASSTHRU_T talleVioCMDCopy = new SL_SCSI_PASSTHRU_T(retPacket, 0);
       // succeed only when the SCSI status is zero and the first sense data byte is zero
       if(!(talleVioCMDCopy.getscsiStatus()==0 && talleVioCMDCopy.getpRequestSenseData()[0]==0))
       throw new VKOperationFailedException(4126, talleVioCMDCopy);
       else
       return talleVioCMDCopy;
   }

    /**
    * Method to execute the STP Pass thru operation to the adapter
    * @param  stpPassthruCMD
    * @exception VKOperationFailedException
    */
    public SL_STP_PASSTHRU_T stpPassthruOperation(
        SL_STP_PASSTHRU_T stpPassthruCMD )
        throws VKOperationFailedException {
        
        if (isMRApiIncompatible()) {
            throw new VKOperationFailedException(1);
        }
         int retVal = 1; //Error is returned
         byte[] retPacket = stpPassthruCMD.getByteArray();
         try{
            OperationDetails ops = new OperationDetails(2, null);
            NetworkDataPacket ndp = storeLibOperation((byte)6, retPacket.length, retPacket, (short)stpPassthruCMD.gettargetId(), ops);
            retVal = NetworkToJavaConverter.byteArrayToInt(ndp.getDataBuffer(), 0);
            System.arraycopy(ndp.getDataBuffer(), 44, retPacket, 0, retPacket.length);
         }catch (Exception e)
         {
         
         }
         if(retVal != 0)
         {
           throw new VKOperationFailedException(retVal);
         }
         System.out.println("data.length " + retPacket.length);
         SL_STP_PASSTHRU_T talleVioCMDCopy = new SL_STP_PASSTHRU_T(retPacket, 0);
         return talleVioCMDCopy;
    }//end of stpPassthruOperation

   /**
    * Method to get BIOS data from the adapter
    * @return  MR_BIOS_DATA
    * @exception VKOperationFailedException
    */
   public MR_BIOS_DATA getBIOSData() throws VKOperationFailedException {
      MR_BIOS_DATA biosData = null;
      // DCMD command
      SL_DCMD_INPUT_T dcmdCmd = new SL_DCMD_INPUT_T( new byte[32], 0);
      dcmdCmd.setopCode(17563904);
      dcmdCmd.setflags('\u0002');
      dcmdCmd.setpData(new byte[64]);
      dcmdCmd.setmbox(new int[]{0, 0, 0});
      byte[] cmd = null;
      cmd = dcmdPassthruOperation(dcmdCmd.getByteArray());
      biosData = new MR_BIOS_DATA(cmd, 32);
      return biosData;
   }

   public MR_MFC_DEFAULTS getMFCDefaults()
      throws VKOperationFailedException {
      if (mfcDef != null) {
         return mfcDef;
      }
      // DCMD command
      SL_DCMD_INPUT_T dcmdCmd = new SL_DCMD_INPUT_T( new byte[32], 0);

      dcmdCmd.setopCode(17695233);
      dcmdCmd.setflags('\u0002');
      dcmdCmd.setpData(new byte[72]);
      byte[] cmd = dcmdPassthruOperation(dcmdCmd.getByteArray());
      mfcDef = new MR_MFC_DEFAULTS(cmd, 32);
      return mfcDef;
   }

   private void setMFCDefaults(MR_MFC_DEFAULTS mrmfcDefaults)
       throws VKOperationFailedException{
       SL_DCMD_INPUT_T dcmdCmd = new SL_DCMD_INPUT_T( new byte[32], 0);

      dcmdCmd.setopCode(17695234);
      dcmdCmd.setflags('\u0001');
      dcmdCmd.setpData(mrmfcDefaults.getByteArray());

      dcmdPassthruOperation(dcmdCmd.getByteArray());

   }

   public byte getSMARTMode()
      throws VKOperationFailedException{
      MR_MFC_DEFAULTS mfcDefaults = getMFCDefaults();
      return mfcDefaults.getsmartMode();
   }

   public void setSMARTMode(byte dwSmartMode)
      throws VKOperationFailedException{
       MR_MFC_DEFAULTS mfcDefaults = getMFCDefaults();
       mfcDefaults.setsmartMode(dwSmartMode);
       setMFCDefaults(mfcDefaults);
   }

   public boolean RegistrationCommandForAEN() {
      boolean retVal = false;

      // check whether instance of AEN object is created or not?
      if ( null != mrEvtLogInfo ) {
         int aenSeqNum = mrEvtLogInfo.getnewestSeqNum() + 1;
         // register for events following the newest logged sequence number
         registerWithEventClass (aenSeqNum, (short)0xFFFF
             ,(byte)-1);
         ((SASServer) parent()).registerForAEN(this);
         retVal = true;
      }
      return retVal;
   }
   private void setLibType(byte LibType)
   {
       if (LibType == 1)
           libType = LIBTYPE_SAS_MEGARAID;
       else if(LibType == 2)
           libType = LIBTYPE_SAS_IR;
       else if(LibType == 3)
           libType = LIBTYPE_SAS_IR2;
       else if(LibType == 4)
           libType = LIBTYPE_SAS_IR3;
   }
   public int getLibType()
   {
       return libType;
   }
    public void update(Observable obj, Object arg) {
        if ( ! (arg instanceof NotifyObject) ) return;
        switch ( ((NotifyObject)arg).getNotifyCode() ) {

            case 2101251	:
            case 4198404	:
              notifyMethod(arg);
              break;

            default					:
              ;
        }
    }

    public boolean isMRApiIncompatible(){
        if(isMRApiFWDIncompatible() || isMRApiBkwdIncompatible()) return true;
        return false;
    }

    public boolean isMRApiFWDIncompatible()
    {
        if(adpType != 1)
        return false;
        return dup_mrControllerInfo.getMrAPIFwdCompatibility() > 0;
    }

    public boolean isMRApiBkwdIncompatible()
    {
        if(adpType != 1)
        return false;
        return dup_mrControllerInfo.getMrAPIBkwdCompatibility() < 0;
    }
   // Setting the max portcount of adapter
   public void setMaxPortCount(int maxPortCount){
       this.maxPortCount = maxPortCount;
   }


   //====================================
   // Enhanced security
   //====================================

   public MR_CTRL_LOCK_KEY_PARAMS createKey( OperationDetails
      opDetails, boolean includeSecretKeyFlag, boolean escrowFlag )
      throws VKOperationFailedException {
      ArrayList inputParams = (ArrayList)opDetails.getParam();
      String keyId = null;
      String passPhrase = null;
      String secretKey = null;
      // get key id
      if ( inputParams.get(0) != null ) {
         keyId = (String)inputParams.get(0).toString();
      }
      if ( inputParams.get(1) != null ) {
         passPhrase = (String)inputParams.get(1).toString();
      }

      System.out.println("createKey");
      if ( inputParams.size() == 3 ) {
         secretKey = (String)inputParams.get(2).toString();
      }

      // create MR_CTRL_LOCK_KEY_PARAMS object
      MR_CTRL_LOCK_KEY_PARAMS mrSysKeyParams =  new
                               MR_CTRL_LOCK_KEY_PARAMS();
      MR_CTRL_LOCK_KEY_PASSPHRASE mrLockPassPhrase =
         new MR_CTRL_LOCK_KEY_PASSPHRASE();
      if ( passPhrase != null ) {
         mrLockPassPhrase.setPassPhrase( passPhrase.getBytes() );
      }
      mrSysKeyParams.setLockKeyPassPhrase(mrLockPassPhrase);

      MR_CTRL_LOCK_KEY_PASSPHRASE mrNewPassPhrase = new MR_CTRL_LOCK_KEY_PASSPHRASE();
      mrNewPassPhrase.setPassPhrase(null);
      mrSysKeyParams.setBackUpKeyPassPhrase(mrNewPassPhrase);

      MR_CTRL_LOCK_KEY_PASSPHRASE mrSecretKey = new MR_CTRL_LOCK_KEY_PASSPHRASE();
      if ( secretKey != null && secretKey.length() > 0 )
         mrSecretKey.setPassPhrase( secretKey.getBytes() );
      mrSysKeyParams.setSecretKey(mrSecretKey);

      if ( keyId != null && keyId.length() > 0 ) {
         mrSysKeyParams.setKeyId( keyId.getBytes() );
      }
      // DCMD command
      SL_DCMD_INPUT_T dcmdCmd = new SL_DCMD_INPUT_T( new byte[32], 0);

      dcmdCmd.setopCode(opDetails.getOpcode());
      dcmdCmd.setflags('\u0001');
      int[] mbox = new int[3];
      int deleteFlag = 0;
      int startOffset = 0;
      if ( deleteFlag != 0 ) startOffset = 1;
      int supportLevel = 0;
         if ( getInformation().gethwPresent_MR_CTRL_INFO().
              getTPM() != 0 ) {
            supportLevel = 1 << 1;
         }
      int includeSecretkey = 0;
      if ( includeSecretKeyFlag ) {
         includeSecretkey = 1 << 2;
      }
      int forceCreate = 0;
      if ( escrowFlag == true ) {
         forceCreate = 1 << 4;
      }
      mbox[0] = (byte)(startOffset | supportLevel
         | includeSecretkey | forceCreate);
      dcmdCmd.setmbox(mbox);
      dcmdCmd.setpData(mrSysKeyParams.getByteArray());
      try {
         byte[] cmd = dcmdPassthruOperation(dcmdCmd.getByteArray());
         int retVal = NetworkToJavaConverter.byteArrayToInt(cmd);
         System.out.println("create Key return val:"+retVal  + ":" + cmd.length);
         return new MR_CTRL_LOCK_KEY_PARAMS(
             cmd, 32);
      }
      catch (VKOperationFailedException vofe) {
            vofe.printStackTrace();
            System.out.println(vofe.GetErrorCode());
            return null;
      }
   }// end of createKey

   public MR_CTRL_LOCK_KEY_FROM_ESCROW rekeyController(String oldPassPhrase, String newPassPhrase,
        String secretKey, String keyId, boolean matchKeyFlag)
      throws VKOperationFailedException {
        ArrayList inputParams = new ArrayList();
        inputParams.add(keyId);
        if ( newPassPhrase != null ) {
            inputParams.add(newPassPhrase);
        }else
        {
            inputParams.add(oldPassPhrase);
        }
      if ( secretKey != null && secretKey.length() > 0 )
      inputParams.add(secretKey);

      OperationDetails  dtl = new OperationDetails(18153728, inputParams);
      if (createKey(dtl, true, matchKeyFlag) == null)
         throw new VKOperationFailedException(VKOperationFailedException.ADAPTER_OPFAILED);

      // DCMD command
      SL_DCMD_INPUT_T dcmdCmd = new SL_DCMD_INPUT_T( new byte[32], 0);

        dcmdCmd.setopCode(18155264);
        dcmdCmd.setflags('\u0001');
        int[] mbox = new int[3];
        mbox[0] = 0;
        dcmdCmd.setmbox(mbox);

      // DCMD input
      MR_CTRL_LOCK_KEY_PASSPHRASE mrOldPassPhrase =  new
                               MR_CTRL_LOCK_KEY_PASSPHRASE();
      if ( oldPassPhrase != null )
         mrOldPassPhrase.setPassPhrase( oldPassPhrase.getBytes() );
      MR_CTRL_LOCK_KEY_FROM_ESCROW mrSetEncryptParams = new MR_CTRL_LOCK_KEY_FROM_ESCROW();
      mrSetEncryptParams.setLockKeyPassPhrase(mrOldPassPhrase);
      mrSetEncryptParams.setEscrow(null);
      dcmdCmd.setpData(mrSetEncryptParams.getByteArray());
      byte[] cmd = dcmdPassthruOperation(dcmdCmd.getByteArray());
      int retVal = NetworkToJavaConverter.byteArrayToInt(cmd);
      System.out.println("re Key return val:" + retVal);
      return new MR_CTRL_LOCK_KEY_FROM_ESCROW(cmd, 32 );
   }// end of rekeyController

   public String suggestPassPhrase()  {
      String suggPassPhrase = null;
      // DCMD command
      SL_DCMD_INPUT_T dcmdCmd = new SL_DCMD_INPUT_T( new byte[32], 0);

      dcmdCmd.setopCode(18153984);
      dcmdCmd.setflags('\u0002');
      dcmdCmd.setpData(new byte[32]);
      try {
         byte[] cmd = dcmdPassthruOperation(dcmdCmd.getByteArray());

         char[] suggestedPassPhrase = new char[32];
         int j = 0;
         for (int i = 32;
            i < 32 + 32; i++) {
            suggestedPassPhrase[j++] = (char)cmd[i];
         }
         suggPassPhrase = new String(suggestedPassPhrase);
      }
      catch (VKOperationFailedException vofe) {
          return suggPassPhrase;
      }
      return suggPassPhrase;
   }

    public int destroyLockKey() {
        int retVal = 0;

        SL_DCMD_INPUT_T dcmdCmd = new SL_DCMD_INPUT_T( new byte[32], 0);

        dcmdCmd.setopCode(18155776);
        dcmdCmd.setflags('\u0001');
        dcmdCmd.setpData(new byte[32]);
        try {
           byte[] cmd = dcmdPassthruOperation(dcmdCmd.getByteArray());
           retVal = NetworkToJavaConverter.byteArrayToInt(cmd);
        }
        catch (VKOperationFailedException vofe) {
            int ec = vofe.GetErrorCode();
            return ec;
        }
        return retVal;
   }

    public boolean getUseFDEOnly() {
        return getInformation().getproperties().getOnOffProperties_MR_CTRL_PROP().getUseFdeOnly();
    }

   public String getKeyIDForDevice(boolean allFlag, int pdId)
   {
      String deviceKeyId = null;

      // frame the DCMD command
      SL_DCMD_INPUT_T mrDcmdDetails = new SL_DCMD_INPUT_T(
         new byte[32], 0);
      mrDcmdDetails.setopCode(18154241);
      mrDcmdDetails.setflags('\u0002');
      mrDcmdDetails.setpData(
		new byte[256]);
      int mbox[] = new int[3];
      if(pdId == 0xFFFF)
      {
          if(allFlag)
          {
              mbox[0] = 0xFFFFFFFF;
              mbox[2] = 1 << 0;
          }else
          {
              mbox[0] = 0xFFFF;
          }
      }else
      {
          mbox[0] = (short)pdId;
      }
      mrDcmdDetails.setmbox(mbox);
      try
      {
         byte[] cmd = dcmdPassthruOperation(mrDcmdDetails.getByteArray());
         // get the byte array.

         char[] deviceKeyIdArray = new char[256];
         int j = 0;
         int startOffset = 32;
         for (int i = startOffset;
            i < cmd.length
            && cmd[i] !=0; i++) {
            deviceKeyIdArray[j++] = (char)cmd[i];
         }
         deviceKeyId = new String(deviceKeyIdArray);
         deviceKeyId = deviceKeyId.trim();
      }
      catch (VKOperationFailedException smex)
      {
         System.out.println("Exception in getKeyIDForDevice() method: " +
            Integer.toHexString(smex.GetErrorCode()));
      }
      return deviceKeyId;
   }

    public void setKeyIdForDevice(String keyId)
    {
        String strKeyIdAccepted = null;

        SL_DCMD_INPUT_T mrDcmdDetails = new SL_DCMD_INPUT_T( new byte[32], 0);
        mrDcmdDetails.setopCode(18154242);
        mrDcmdDetails.setflags('\u0001');

        byte[] data = new byte[256];
        byte[] keyIDInBytes = keyId.getBytes();
        for(int i=0;i<keyIDInBytes.length;i++)
            data[i] = keyIDInBytes[i];
        mrDcmdDetails.setpData(data);

        int mbox[] = new int[3];
        mbox[0]= 0xFFFFFFFF;
        mrDcmdDetails.setmbox(mbox);

        try{
            byte retBytes[] = dcmdPassthruOperation(mrDcmdDetails.getByteArray());

            char[] deviceKeyIdArray = new char[256];
            int j = 0;
            int startOffset = 32;
            for (int i = startOffset;
                    i < retBytes.length &&
                    retBytes[i] != 0;
                    i++) {
                deviceKeyIdArray[j++] = (char)retBytes[i];
            }
            strKeyIdAccepted = new String(deviceKeyIdArray);
            strKeyIdAccepted = strKeyIdAccepted.trim();
            System.out.println("strKeyIdAccepted: " + strKeyIdAccepted);
        }catch(VKOperationFailedException virEx){

        }
    }

    public void setPowerState(MR_PD_DEVICEID_LIST mrJBODID) throws VKOperationFailedException
    {
        SL_DCMD_INPUT_T mrDcmdDetails = new SL_DCMD_INPUT_T( new byte[32], 0);
        mrDcmdDetails.setopCode(34406912);
        mrDcmdDetails.setflags('\u0003');
        int[] mbox = new int[3];
        mbox[0] = 0;
        mrDcmdDetails.setmbox(mbox);

        mrDcmdDetails.setpData(mrJBODID.getByteArray());
        dcmdPassthruOperation(mrDcmdDetails.getByteArray());
    }

    public void setLinkSpeed(int portNo,int lineRate) throws VKOperationFailedException{
        // set port no and line rate in cmd
        SL_DCMD_INPUT_T dcmdCmd = new SL_DCMD_INPUT_T( new byte[32], 0);

        dcmdCmd.setopCode(117768192);
        dcmdCmd.setflags('\u0001');
        byte[] data = new byte[1*2];
        data[0] = (byte) portNo;
        data[1] = (byte) lineRate;
        int mbox[] = new int[3];
        mbox[0] = 0;
        mbox[0] += data[0];
        mbox[0] += data[1] << 8;
        dcmdCmd.setmbox(mbox);
        dcmdCmd.setpData(new byte[256]);
        try{
            dcmdPassthruOperation(dcmdCmd.getByteArray());
        }catch(VKOperationFailedException vofEx){
            System.out.println("message=" + vofEx.getMessage());
            throw vofEx;
        }
    }

    public boolean authenticate(String password) {
        SL_DCMD_INPUT_T mrDcmdDetails = new SL_DCMD_INPUT_T(new byte[32], 0);
        mrDcmdDetails.setopCode(18154752);
        mrDcmdDetails.setflags('\u0001');
        int[] mbox = new int[3];
        mbox[0] = 0;
        mrDcmdDetails.setmbox(mbox);

        MR_CTRL_LOCK_KEY_PASSPHRASE mrOldPassPhrase =  new
                               MR_CTRL_LOCK_KEY_PASSPHRASE();
        mrOldPassPhrase.setPassPhrase( password.getBytes() );
        MR_CTRL_LOCK_KEY_FROM_ESCROW mrSetEncryptParams = new MR_CTRL_LOCK_KEY_FROM_ESCROW();
        mrSetEncryptParams.setLockKeyPassPhrase(mrOldPassPhrase);
        mrSetEncryptParams.setEscrow(null);
        mrDcmdDetails.setpData(mrSetEncryptParams.getByteArray());

        boolean authentic = true;
        try{
            dcmdPassthruOperation(mrDcmdDetails.getByteArray());
        }catch(VKOperationFailedException vofe)
        {
            System.out.println("exp="+vofe.getMessage());
            authentic = false;
        }
        return authentic;
    }

	/**
	 * Creates point in time (PIT) images for the given logical drives
	 */
	public int createConcurrentPITs(byte numPITs, MR_LD_REF[] refs, byte[] pitName)
	{
		SL_DCMD_INPUT_T cmdInput = new SL_DCMD_INPUT_T(new byte[32],0);
		cmdInput.setopCode(51315456);			
		cmdInput.setflags('\u0003');
		int[] mbox=new int[3];
		mbox[0]=numPITs;
		cmdInput.setmbox(mbox);
		byte[] pData; 
		
		MR_LD_SNAPSHOT_PIT_VIEW_PARAMS pitParams[];
		pitParams=new MR_LD_SNAPSHOT_PIT_VIEW_PARAMS[numPITs];
		pData=new byte[numPITs*72];
		for(int i=0;i<numPITs;i++) {
			pitParams[i]=new MR_LD_SNAPSHOT_PIT_VIEW_PARAMS();
			if(pitName!=null)
				pitParams[i].setPITName(pitName);
			pitParams[i].setldRef(refs[i]);
			System.arraycopy(pitParams[i].getByteArray(), 0, pData, i*72, 72);
		}

		cmdInput.setpData(pData);
		
		try
		{
			dcmdPassthruOperation(cmdInput.getByteArray());
		}
		catch(VKOperationFailedException e)
		{
			System.out.println("vkofe.GetErrorCode()  "+e.GetErrorCode());
			e.printStackTrace();
			return e.GetErrorCode();
		}
		return 0;
	}


	/**
	 * This method queries the current used ld ids in a controller
	 */
	public MR_LD_TARGETID_LIST getUsedLds()
	{
		SL_DCMD_INPUT_T cmdInput = new SL_DCMD_INPUT_T(new byte[32],0);
		cmdInput.setopCode(50397440);
		cmdInput.setflags('\u0002');
		cmdInput.setpData(new byte[256]);
		int[] mbox=new int[3];
		mbox[0]=2;
		cmdInput.setmbox(mbox);
		byte[] retval = null;
		try
		{
			retval = dcmdPassthruOperation(cmdInput.getByteArray());
		}
		catch(VKOperationFailedException e)
		{
			 return null;
		}
		return new MR_LD_TARGETID_LIST(retval,32);
	}

	/**
	 * This method queries the current peer server ld ids in a controller
	 */
	public MR_LD_TARGETID_LIST getPeerServerLds()
	{
		SL_DCMD_INPUT_T cmdInput = new SL_DCMD_INPUT_T(new byte[32],0);
		cmdInput.setopCode(50397440);
		cmdInput.setflags('\u0002');
		cmdInput.setpData(new byte[256]);
		int[] mbox=new int[3];
		mbox[0]=4;
		mbox[1]=0;
		cmdInput.setmbox(mbox);
		byte[] retval = null;
		try
		{
			retval = dcmdPassthruOperation(cmdInput.getByteArray());
		}
		catch(VKOperationFailedException e)
		{
			 return null;
		}
		return new MR_LD_TARGETID_LIST(retval,32);
	}
	
	/**
	 * This method queries the current shared ld ids in a controller
	 */
	public MR_LD_TARGETID_LIST getAllSharedLds()
	{
		SL_DCMD_INPUT_T cmdInput = new SL_DCMD_INPUT_T(new byte[32],0);
		cmdInput.setopCode(50397440);
		cmdInput.setflags('\u0002');
		cmdInput.setpData(new byte[256]);
		int[] mbox=new int[3];
		mbox[0]=3;
		mbox[1]=1;
		cmdInput.setmbox(mbox);	
		byte[] retval = null;
		try
		{
			retval = dcmdPassthruOperation(cmdInput.getByteArray());
		}
		catch(VKOperationFailedException e)
		{
			return null;
		}
		return new MR_LD_TARGETID_LIST(retval,32);
	}
	
	/**
	 * This method queries all local ld ids in a controller
	 */
	public MR_LD_TARGETID_LIST getAllExclusiveLds()
	{
		SL_DCMD_INPUT_T cmdInput = new SL_DCMD_INPUT_T(new byte[32],0);
		cmdInput.setopCode(50397440);
		cmdInput.setflags('\u0002');
		cmdInput.setpData(new byte[256]);
		int[] mbox=new int[3];
		mbox[0]=3;
		mbox[1]=0;
		cmdInput.setmbox(mbox);
		byte[] retval = null;
		try
		{
			retval = dcmdPassthruOperation(cmdInput.getByteArray());
		}
		catch(VKOperationFailedException e)
		{
			return null;
		}
		return new MR_LD_TARGETID_LIST(retval,32);
	}

	public MR_PF_LIST getPremiumFeatures() throws VKOperationFailedException
	{	
		MR_PF_LIST ret = null;
		
		if(isWarhawk()) {
			SimpleCommandPacket scp = new SimpleCommandPacket((byte) 10,                                                            
																					  (byte) 28,
								                                                      getCtrlID(),
								                                                      52);
			NetworkDataPacket ndp = new NetworkDataPacket(scp.getByteArray());
			try {
				// Send the command to the server instance and get the result
				((SASServer)parent()).processCommand(getReceiverWWN(), ndp);
				byte[] dataBuffer = ndp.getDataBuffer();
				int status = NetworkToJavaConverter.byteArrayToInt(dataBuffer);
				if (status != 0) {
					System.out.println("CCoH: SL_WH_PFK_FEATURE_GET failed with Status=" + Integer.toHexString(status));
				}
				ret = new MR_PF_LIST(dataBuffer, 44);
			} catch (Exception vkie) {
				System.out.println("CCoH: SL_WH_PFK_FEATURE_GET throws exception");
				vkie.printStackTrace();
			}
			return ret;
		}
		SL_DCMD_INPUT_T cmdInput = new SL_DCMD_INPUT_T(new byte[32],0);
		cmdInput.setdataTransferLength(72);
		cmdInput.setopCode(18219264);
		cmdInput.setflags('\u0002');
		int[] mbox = new int[3];
		mbox[0] = 255;
		cmdInput.setmbox(mbox);
		byte[] temp = new byte[56];
		System.out.println("size="+temp.length);
		cmdInput.setpData(temp);
		byte[] retval = null;
		try
		{
			retval = dcmdPassthruOperation(cmdInput.getByteArray());
			System.out.println("getPremiumFeatures retval= "+retval.length);
			ret = new MR_PF_LIST(retval, 32);
		}
		catch(VKOperationFailedException e)
		{
			System.out.println("getPremiumFeatures- Exception "+e.getMessage());
			System.out.println("getPremiumFeatures Exception "+e.GetErrorCode());
			throw e;
		}
		catch(Exception e)
		{
			System.out.println("getPremiumFeatures Exception2 "+e.getMessage());
		}
		return ret;	
	}

	/** This function verify license status
	 * @throws VKOperationFailedException
	 */
	public byte[] getFeature() throws VKOperationFailedException
	{	
		SL_DCMD_INPUT_T cmdInput = new SL_DCMD_INPUT_T(new byte[32],0);
		cmdInput.setdataTransferLength(72);
		cmdInput.setopCode(17728641);
		cmdInput.setflags('\u0002');
		int[] mbox = new int[3];
		mbox[0] = 0;
		cmdInput.setmbox(mbox);
		byte[] temp = new byte[80];
		cmdInput.setpData(temp);
		byte[] retval = null;
		try
		{
			retval = dcmdPassthruOperation(cmdInput.getByteArray());
			System.out.println("getFeature - "+retval.length);
		}
		catch(VKOperationFailedException e)
		{
			System.out.println("I am inside getfeature kernel Exception "+e.getMessage());
			throw e;
		}
		return retval;	
	}
	
	/** DeActivate trial license
	 * @throws VKOperationFailedException
	 */
	public int deactivateTrialKeys() throws VKOperationFailedException
	{
		System.out.println("I am inside deactivate");
		SL_DCMD_INPUT_T cmdInput = new SL_DCMD_INPUT_T(new byte[32],0);
		cmdInput.setdataTransferLength(72);
		cmdInput.setopCode(18220032);
		cmdInput.setflags('\u0002');
		int[] mbox = new int[3];
		mbox[0] = 0;
		cmdInput.setmbox(mbox);
		byte[] temp = new byte[2];
		cmdInput.setpData(temp);
		byte[] retval = null;
		try
		{
			retval = dcmdPassthruPFKeyOperation(cmdInput.getByteArray());
			System.out.println("I am inside deactivate  trial"+retval.length);
		}
		catch(VKOperationFailedException e)
		{
			System.out.println("I am inside deactivate Exception "+e.getMessage());
			System.out.println("I am inside deactivate Exception "+e.GetErrorCode());
			throw e;
		}
		return NetworkToJavaConverter.byteArrayToInt(retval, 0);
	}
	
	/** Activate trial license
	 * @throws VKOperationFailedException
	 */
	public MR_PF_INFO activateKeyInTrial(String safeID) throws VKOperationFailedException
	{
		System.out.println("I am inside activate trial");
		MR_PF_INFO ret = null;
		SL_DCMD_INPUT_T cmdInput = new SL_DCMD_INPUT_T(new byte[32],0);
		cmdInput.setdataTransferLength(72);
		cmdInput.setopCode(18219520);
		cmdInput.setflags('\u0003');
		int[] mbox = new int[3];
		mbox[0] = 1;
		cmdInput.setmbox(mbox);		
		byte[] temp = null;
		MR_PREMIUM_FEATURE_SET ctrl = new MR_PREMIUM_FEATURE_SET();
		ctrl.setPFKey(safeID); 
		temp = ctrl.getBytes();
		cmdInput.setpData(temp);
		byte[] retval = null;
		try
		{
			retval = dcmdPassthruPFKeyOperation(cmdInput.getByteArray());
			System.out.println("I am inside activate trial "+NetworkToJavaConverter.byteArrayToInt(retval, 0));
			System.out.println("I am inside activate trial "+retval.length);
		}
		catch(VKOperationFailedException e)
		{
			System.out.println("I am inside activate trial Exception "+e.getMessage());
			System.out.println("I am inside activate trial Exception "+e.GetErrorCode());
			throw e;
		}
		MR_PREMIUM_FEATURE_SET data = new MR_PREMIUM_FEATURE_SET(retval,32+44);	
		System.out.println("I am inside activate trial safeid "+new String(data.getPFKey()));
		ret = data.getFeatures();
		System.out.println("I am inside activate trial "+ret.toString());
		return ret;	
	}
	
	/** Activate real license
	 * @throws VKOperationFailedException
	 */
	public byte[] activateKeyInReal(String safeID) throws VKOperationFailedException
	{
		byte[] retval=null;
		
		if(isWarhawk()) {
			byte[] trail_mr_pfk_set = new byte[72];
			MR_PREMIUM_FEATURE_SET pfk_req = new MR_PREMIUM_FEATURE_SET(trail_mr_pfk_set, 0);
			pfk_req.setPFKey(safeID);
			byte[] wh_pfk_active_license_opcode = new byte[8];
			NetworkToJavaConverter.unsignedShortTobyteArray(getSeqNum(), wh_pfk_active_license_opcode, 0);
						
			SimpleCommandPacket scp = new SimpleCommandPacket((byte) 10,                                                            
																					  (byte) 29,
								                                                      getCtrlID(),
								                                                      pfk_req.getBytes().length, pfk_req.getBytes());
			NetworkDataPacket ndp = new NetworkDataPacket(scp.getByteArray());
			try {
				((SASServer)parent()).processCommand(getReceiverWWN(), ndp);
			} catch (IOException e) {
				e.printStackTrace();
				NetworkToJavaConverter.intToByteArray(1, ndp.getDataBuffer());
			} catch (VKInvalidOperationException e) {
				e.printStackTrace();
				NetworkToJavaConverter.intToByteArray(1, ndp.getDataBuffer());
			} catch (VivaldiFrameworkProtocolErrorException e) {
				NetworkToJavaConverter.intToByteArray(1, ndp.getDataBuffer());
				e.printStackTrace();
			}
			retval = ndp.getDataBuffer();
			int status = NetworkToJavaConverter.byteArrayToInt(retval);
			if (status != 0) {
				System.out.println("CCoH: SL_WH_ACTIVATE_LICENSE failed with Status=" + Integer.toHexString(status));
				throw new VKOperationFailedException(status);
			}			
		}else {
			System.out.println("I am inside activate real");
			SL_DCMD_INPUT_T cmdInput = new SL_DCMD_INPUT_T(new byte[32],0);
			cmdInput.setdataTransferLength(72);
			cmdInput.setopCode(18219520);
			cmdInput.setflags('\u0003');
			int[] mbox = new int[3];
			mbox[0] = 0;
			cmdInput.setmbox(mbox);		
			byte[] temp = null;
			MR_PREMIUM_FEATURE_SET ctrl = new MR_PREMIUM_FEATURE_SET();
			ctrl.setPFKey(safeID); 
			temp = ctrl.getBytes();
			cmdInput.setpData(temp);		
			try
			{
				retval = dcmdPassthruPFKeyOperation(cmdInput.getByteArray());
				System.out.println("I am inside activate trial "+NetworkToJavaConverter.byteArrayToInt(retval));
				System.out.println("I am inside activate trial "+retval.length);
			}
			catch(VKOperationFailedException e)
			{
				System.out.println("I am inside activate trial Exception "+e.getMessage());
				System.out.println("I am inside activate trial Exception "+e.GetErrorCode());
				throw e;
			}
		}
		return retval;
	}
	
	public MR_PF_INFO convertByteToMR_PF_INFO(byte[] retval){
		MR_PF_INFO ret;
		
		MR_PREMIUM_FEATURE_SET data = new MR_PREMIUM_FEATURE_SET(retval,32+44);	
		System.out.println("I am inside activate trial safeid "+new String(data.getPFKey()));
		ret = data.getFeatures();
		System.out.println("I am inside activate trial "+ret.toString());
		return ret;
	}
	
	/** Secure premium feature
	 * @throws VKOperationFailedException
	 */
	public int securePremiumFeatures() throws VKOperationFailedException
	{
		System.out.println("I am inside secure");
		SL_DCMD_INPUT_T cmdInput = new SL_DCMD_INPUT_T(new byte[32],0);
		cmdInput.setdataTransferLength(72);
		cmdInput.setopCode(18220288);
		cmdInput.setflags('\u0002');
		int[] mbox = new int[3];
		mbox[0] = 0;
		cmdInput.setmbox(mbox);
		byte[] temp = new byte[2];
		cmdInput.setpData(temp);
		byte[] retval = null;
		try
		{
			retval = dcmdPassthruPFKeyOperation(cmdInput.getByteArray());
			int returnValue = NetworkToJavaConverter.byteArrayToInt(retval);	
			System.out.println("returnValue: " +returnValue);
			System.out.println("I am inside deactivate  trial"+retval.length);
			return returnValue;
		}
		catch(VKOperationFailedException e)
		{
			System.out.println("I am inside secure Exception "+e.getMessage());
			System.out.println("I am inside secure Exception "+e.GetErrorCode());
			throw e;
		}
	}
	
	/** Get safe id from server
	 * @throws VKOperationFailedException
	 */
	public String getSafeId() throws VKOperationFailedException
	{
		byte[] arr = new byte[40];
		
		if(isWarhawk()) {
			SimpleCommandPacket scp = new SimpleCommandPacket((byte) 10,                                                            
																					  (byte) 27,
								                                                      getCtrlID(),
								                                                      arr.length);
			NetworkDataPacket ndp = new NetworkDataPacket(scp.getByteArray());
			try {
				// Send the command to the server instance and get the result
				((SASServer)parent()).processCommand(getReceiverWWN(), ndp);
				byte[] dataBuffer = ndp.getDataBuffer();
				int status = NetworkToJavaConverter.byteArrayToInt(dataBuffer);
				if (status != 0) {
					System.out.println("CCoH: SL_WH_PFK_SAFEID_GET failed with Status=" + Integer.toHexString(status));
				}
				System.arraycopy(dataBuffer, 44, arr, 0, arr.length);
			} catch (Exception vkie) {
				System.out.println("CCoH: SL_WH_PFK_SAFEID_GET throws exception");
				vkie.printStackTrace();
			}
		}else {
			System.out.println("I am inside getSafeId");
			SL_DCMD_INPUT_T cmdInput = new SL_DCMD_INPUT_T(new byte[32],0);
			cmdInput.setdataTransferLength(72);
			cmdInput.setopCode(18219776);
			cmdInput.setflags('\u0002');
			int[] mbox = new int[3];
			mbox[0] = 0;
			cmdInput.setmbox(mbox);			
			cmdInput.setpData(arr);
			byte[] redata = null;
			try
			{
				redata = dcmdPassthruOperation(cmdInput.getByteArray());
				for(int index=0;index<arr.length;index++)
				{
					arr[index] = redata[32+index];
				}
			}
			catch(VKOperationFailedException e)
			{
				System.out.println("I am inside getSafeId Exception "+e.GetErrorCode());
				System.out.println("I am inside getSafeId Exception "+e.getMessage());
				throw e;
			}
		}
		return new String(arr);
	}
	
	/**
	 * This function gets the controller Timestamp
	 */
	public MR_TIME_STAMP getCtrlTime()
	{
		SL_DCMD_INPUT_T cmdInput = new SL_DCMD_INPUT_T(new byte[32],0);
		cmdInput.setopCode(17301761);
		cmdInput.setflags('\u0002');
		cmdInput.setpData(new byte[8]);
		cmdInput.setmbox(new int[3]);
		byte[] retval = null;
		try {
			retval = dcmdPassthruOperation(cmdInput.getByteArray());
		} catch (VKOperationFailedException e) {
			return null;
		}
		return new MR_TIME_STAMP(retval,32);
	}
	
	/**
	 * This function gets the snapshot information, first querying the needed buffer size
	 */
	public MR_LD_SNAPSHOT_ALL_INFO getSnapshotInfo()
	{
		SL_DCMD_INPUT_T cmdInput = new SL_DCMD_INPUT_T(new byte[32],0);
		cmdInput.setopCode(51316736);
		cmdInput.setflags('\u0002');	
		cmdInput.setdataTransferLength(1000);
		cmdInput.setpData(new byte[1000]);
		int[] mbox = new int[3];
		mbox[0] = 0xFFFFFFFF;		//Snapshot group -1
		cmdInput.setmbox(mbox);		
		byte[] retval = null;
		try {
			retval = dcmdPassthruOperation(cmdInput.getByteArray());
		} catch (VKOperationFailedException vkofe) { 
			vkofe.printStackTrace();
			return null;
		}

		int bufSize = NetworkToJavaConverter.byteArrayToInt(retval, 32);
		cmdInput.setdataTransferLength(bufSize);
		cmdInput.setpData(new byte[bufSize]);
		retval = null;
		try {
			retval = dcmdPassthruOperation(cmdInput.getByteArray());
		} catch (VKOperationFailedException vkofe) {
			vkofe.printStackTrace();
			return null;
		}
		
		return new MR_LD_SNAPSHOT_ALL_INFO(retval,32);
	}
	
	/**
	 * This function gets the SAS phy connections
	 */
	public MR_SAS_PHY_CONNECTIONS getPhyConnections()
	{
		SL_DCMD_INPUT_T cmdInput = new SL_DCMD_INPUT_T(new byte[32],0);
		cmdInput.setopCode(117506048);
		cmdInput.setflags('\u0002');
		cmdInput.setpData(new byte[980]);
		byte[] retval = null;
		MR_SAS_PHY_CONNECTIONS phyConnections = null;
		try {
			retval = dcmdPassthruOperation(cmdInput.getByteArray());
			phyConnections = new MR_SAS_PHY_CONNECTIONS(retval,32);	
		} catch (VKOperationFailedException vkofe) {
			System.out.println("SASAdapter.getPhyConnections() :: Operation failed");
		}
		return phyConnections;	
	}
	
	/** This function gets mfg info
	 * @throws VKOperationFailedException 
	 */
	public byte[] getRaidKeyMfgInfo() throws VKOperationFailedException, VKInvalidOperationException, VKNotRespondingException
	{
		byte[] buf = null;
		MR_MFC_MFG temp = null;
		try
		{
			SL_DCMD_INPUT_T cmd = new SL_DCMD_INPUT_T(new byte[32],0);
			int[] mb = new int[3];
			mb[0] = 1;
			cmd.setmbox(mb);
			cmd.setdataTransferLength(32);
			
			cmd.setopCode(17695489);
			cmd.setflags('\u0002');
			cmd.setpData(new byte[32]);
			buf = dcmdPassthruOperation(cmd.getByteArray());
			temp = new MR_MFC_MFG(buf, 32);
			
			int retval = NetworkToJavaConverter.byteArrayToInt(buf);
			System.out.println("getRaidKeyMfgInfo returnValue: " + retval);
			
			
		}
		catch(VKOperationFailedException vkofe)
		{
			buf = null;
			throw vkofe;
		}
		catch(Exception e)
		{
			temp = null;
		}
		if(temp != null)
			return temp.getsn();
		else{
			byte[] x = new byte[1];			
			return x;
		}
	}
	
	/**
	 * This function gets the controller mfg info from the server.
	 */
	public byte[] getCtrlMfgInfo() throws VKOperationFailedException, VKInvalidOperationException, VKNotRespondingException
	{
		byte[] buf = null;
		MR_MFC_MFG temp = null;
		
		try
		{
			SL_DCMD_INPUT_T cmd = new SL_DCMD_INPUT_T(new byte[32],0);
			cmd.setdataTransferLength(32);
			cmd.setopCode(17695489);
			cmd.setflags('\u0002');
			cmd.setpData(new byte[32]);
			buf = dcmdPassthruOperation(cmd.getByteArray());
			temp = new MR_MFC_MFG(buf, 32);
			
		}
		catch(VKOperationFailedException vkofe)
		{
			buf = null;
			throw vkofe;
		}
		catch(Exception e)
		{
			temp = null;
		}
		if(temp != null)
			return temp.getsn();
		else{
			byte[] x = new byte[1];			
			return x;
		}
	}
	
	/** This function gets tty log
	 */
	public MR_TTY_DATA getTtyData(int len, int offset)
	{
		MR_TTY_DATA ret = null;
		SL_DCMD_INPUT_T cmdInput = new SL_DCMD_INPUT_T(new byte[32],0);
		cmdInput.setopCode(17367552);
		cmdInput.setflags('\u0002');				
		cmdInput.setpData(new byte[len]);
		int[] mbox = new int[3];
		mbox[0] = offset;
		cmdInput.setmbox(mbox);	
		byte[] retval = null;
		try
		{
			retval = dcmdPassthruOperation(cmdInput.getByteArray());
			int retLen = NetworkToJavaConverter.byteArrayToInt(retval,36);					
			if(retLen<len)
				len = retLen;		
			ret = new MR_TTY_DATA(retval,32,len);
		}
		catch(VKOperationFailedException e)
		{
			System.out.println("SASAdapter.getPhyConnections() :: Operation failed");
		}
		return ret;	
	}

	public MR_EVT_LIST getEventList (int seqNum, MR_EVT_CLASS_LOCALE classLocale, int totalCount)
    {		
		SL_DCMD_INPUT_T dcmdInput =new SL_DCMD_INPUT_T(new byte[32],0);
		
		dcmdInput.setopCode(0x1040300);
		dcmdInput.setflags('\u0002');
		dcmdInput.setpData(new byte [totalCount]);
		
		int[] mboxVal = new int[3];
		
		mboxVal[0] = seqNum;
		mboxVal[1] = NetworkToJavaConverter.byteArrayToInt(classLocale.getByteArray());
		
		dcmdInput.setmbox(mboxVal);
		
		MR_EVT_LIST EventList = null;

    	byte [] DcmdStat = null;
		try
		{
			DcmdStat = dcmdPassthruOperation(dcmdInput.getByteArray());
		}
		catch (VKOperationFailedException vkofe)
		{
			System.out.println("vkofe.GetErrorCode " + vkofe.GetErrorCode());
			return null;
		}

		EventList  = new MR_EVT_LIST(DcmdStat,32);

		return EventList;
    }
	/**
	 * Temporarily suspends (true) or resumes (false) patrol read on the controller.
	 */
	public boolean suspendPR(boolean flag)
	{
		SL_DCMD_INPUT_T dcmdInput =new SL_DCMD_INPUT_T(new byte[32],0);
		dcmdInput.setopCode(0x1070600); //op code
		dcmdInput.setflags('\0'); //no option here
		int mboxVals[] = new int[3];
		
		if(flag)
			mboxVals[0] = 1;
		else
			mboxVals[0] = 0;
		dcmdInput.setmbox(mboxVals); //bytes 16-27h
		
		try{
			 dcmdPassthruOperation(dcmdInput.getByteArray());
		}
		catch (VKOperationFailedException e) {
			e.printStackTrace();
			return false;
		}	
		return true;
	}
	/* Function Return -> Pointer to MR_EVT_LOG_INFO if success other wise null */
	public MR_EVT_LOG_INFO getAenSequenceInfo()
    {
		NetworkDataPacket dataPacket = null;
		SimpleCommandPacket scp = null;
		int ErrorStatus;	
		byte[] dataBuffer ;
		// Create a command packet with command as get sequence info and 0 offset, 0 length 
		scp = new SimpleCommandPacket((byte)7, (byte)0, getCtrlID(),20);
		// Create data packet to send over network
		dataPacket = new NetworkDataPacket (scp.getByteArray());
		try
		{
			((SASServer)parent()).processCommand(getReceiverWWN(), dataPacket);
			
			
			dataBuffer = dataPacket.getDataBuffer();
			ErrorStatus = NetworkToJavaConverter.byteArrayToInt(dataBuffer);
			dataPacket=null;	
			if(ErrorStatus != 0)
			{
				System.out.println("Failed to get Sequence Info, Status=" + Integer.toHexString(ErrorStatus));
				return null;
			}

			// Prepare Eventlog info
			MR_EVT_LOG_INFO seqInfo = new MR_EVT_LOG_INFO(dataBuffer, 44);
			return seqInfo;

		}
		catch(Exception Ex)
		{
			System.out.println("AEN registration failed (Sequence Info Exception)");
			Ex.printStackTrace();
			Ex = null;
			dataPacket= null;
			return null;
		}
	
    }
	/**
	 *  Returns the associated LogicalDriveArrayList with the current adapter.
	 */
	
	public ArrayList getLdObjectArrayList() {
		return ldObjectArrayList;
	}

	private void displayAEN(MR_EVT_DETAIL evtDetail)
	{
		System.out.println("***************** " + "Event Details" + " *****************");
		System.out.println("Argtype: " + (int) evtDetail.getargType());
		System.out.println("Event code: " + Integer.toHexString(evtDetail.getcode()));
		System.out.println("Timestamp: " + evtDetail.gettimeStamp());
		System.out.println("Locale: " + Integer.toHexString(evtDetail.getcl().getlocale()));
		System.out.println("Description: " + (new String(evtDetail.getdescription())).trim());
		System.out.println("***************** " + "END Event Details" + " **************");

	}

	public boolean isWarhawk() 
	{
		boolean flag=false;
		if(mrControllerInfo!=null && getAdapterType()==3 )
			{
			if (mrControllerInfo.getpci_MR_CTRL_INFO().getdevId() == 126)
				flag = true;
		}
		return flag;
	}

	public MR_DRV_DRIVER_VERSION getMrDrvDriverVersion() {
		System.out.println("inside driverVersion");
		if(sasServer.isCIMOMServer())
		{
			return null;
		}
		if(m_drvDriverVersion==null)
			{
			OperationDetails od=new OperationDetails(0x13, null);
			try{
				fireOperation(od);

					m_drvDriverVersion=(MR_DRV_DRIVER_VERSION) od.getParam();
					System.out.println("inside driverVersion try block after fire");
			}catch(Exception e)
			{
				System.out.println("inside driverVersion catch block");
				e.printStackTrace();	
			}
			
			return m_drvDriverVersion;
		}
		else
				return m_drvDriverVersion;
		
	}
	public boolean isSWRController() 
	{
		MR_DRV_DRIVER_VERSION tempDriverVersion=getMrDrvDriverVersion();
		
		if(tempDriverVersion!=null)
		{
			char[] nameChar=tempDriverVersion.getdriverName();
			String name=new String(nameChar);
			if(name.contains("MegaSR") || name.contains("megaSR") || name.contains("megasr"))
			{
				System.out.println("inside SWR megaSR checks");
				return true;
			}
			
		}
    		return false;
	}

	public SL_WH_DD_INFO getWhDDInfo() {
		return dup_whDDInfo;
	}
	
	public boolean storeLatestSequenceNumber()
	{
		NetworkDataPacket dataPacket = null;
		SimpleCommandPacket scp = null;
		int ErrorStatus;	
		byte[] dataBuffer ;
		// Create a command packet with command as get sequence info and 0 offset, 0 length 
		scp = new SimpleCommandPacket((byte)7, (byte)0, getCtrlID(), 20);
		// Create data packet to send over network
		dataPacket = new NetworkDataPacket (scp.getByteArray());
		try
		{
			((SASServer)parent()).processCommand(getReceiverWWN(), dataPacket);
			
			
			dataBuffer = dataPacket.getDataBuffer();
			ErrorStatus = NetworkToJavaConverter.byteArrayToInt(dataBuffer);
			dataPacket=null;	
			if(ErrorStatus != 0)
			{
				System.out.println("Failed to get Sequence Info, Status=" + Integer.toHexString(ErrorStatus));
				return true;
			}

			// Prepare Eventlog info
			MR_EVT_LOG_INFO seqInfo = new MR_EVT_LOG_INFO(dataBuffer, 44);
			int tmpSeqNO = seqInfo.getnewestSeqNum();
			if(m_OldSequenceNum == 0)
			{
				m_OldSequenceNum = tmpSeqNO;
				return true;
			}
			else if(m_OldSequenceNum == tmpSeqNO)
			{
				return false;
			}
			else
			{
				m_OldSequenceNum = tmpSeqNO;
				return true;
			}		
		}
		catch(Exception Ex)
		{
			System.out.println("AEN registration failed (Sequence Info Exception)");
			Ex.printStackTrace();
			Ex = null;
			dataPacket= null;
			
		}
		
		return true;
	}
	
	public int getLatestSequenceNumber()
	{
		int SesuenceNum = -1;
		NetworkDataPacket dataPacket = null;
		SimpleCommandPacket scp = null;
		int ErrorStatus;	
		byte[] dataBuffer ;
		// Create a command packet with command as get sequence info and 0 offset, 0 length 
		scp = new SimpleCommandPacket((byte)7, (byte)0, getCtrlID(), 20);
		// Create data packet to send over network
		dataPacket = new NetworkDataPacket (scp.getByteArray());
		try
		{
			((SASServer)parent()).processCommand(getReceiverWWN(), dataPacket);
			
			
			dataBuffer = dataPacket.getDataBuffer();
			ErrorStatus = NetworkToJavaConverter.byteArrayToInt(dataBuffer);
			dataPacket=null;	
			if(ErrorStatus != 0)
			{
				System.out.println("Failed to get Sequence Info, Status=" + Integer.toHexString(ErrorStatus));
			}

			// Prepare Eventlog info
			MR_EVT_LOG_INFO seqInfo = new MR_EVT_LOG_INFO(dataBuffer, 44);
			SesuenceNum = seqInfo.getnewestSeqNum();
		}
		catch(Exception Ex)
		{
			System.out.println("AEN registration failed (Sequence Info Exception)");
			Ex.printStackTrace();
			Ex = null;
			dataPacket= null;
			
		}
		return SesuenceNum;
	}
	public MR_CONFIG_DATA getMrConfigData() {
		return mrConfigData;
	}
	public MR_CONFIG_ALLOWED_OPS getMrConfigAlloweOps() {
		SL_DCMD_INPUT_T opDcmd = new SL_DCMD_INPUT_T(new byte[32],
				0);
		opDcmd.setopCode(0x4070000);
		opDcmd.setflags('\u0002');
		opDcmd.setdataTransferLength(36);
		opDcmd.setpData(new byte[36]);
		MR_CONFIG_ALLOWED_OPS mrConfigAllowedOps=null;
		byte[] DcmdStat=null;
		try
		{
			DcmdStat = this.dcmdPassthruOperation(opDcmd.getByteArray());
		}
		catch (VKOperationFailedException vkofe)
		{
			vkofe.printStackTrace();
			return null;
		}

		mrConfigAllowedOps=new MR_CONFIG_ALLOWED_OPS(DcmdStat, 32);
			return mrConfigAllowedOps;
	}

	public MR_BBU_MODES_GET getBbuModes() 
	{
		SL_DCMD_INPUT_T opDcmd = new SL_DCMD_INPUT_T(new byte[72], 0);
		opDcmd.setopCode(0x5070100);
		opDcmd.setflags('\u0002');
		opDcmd.setdataTransferLength(72);
		opDcmd.setpData(new byte [72]);

		MR_BBU_MODES_GET mrBbuModesGet;
		int dRetVal = 0;
		byte [] bResult=null;
		try{
			bResult= dcmdPassthruOperation(opDcmd.getByteArray());
			dRetVal = NetworkToJavaConverter.byteArrayToInt(bResult, 0);
		}
		catch (VKOperationFailedException e) {
			e.printStackTrace();
			return null;
		}

		mrBbuModesGet=new MR_BBU_MODES_GET(bResult,32);

		return mrBbuModesGet;
	}
	
	public void clearConfiguration() throws VKOperationFailedException
	{
		SL_DCMD_INPUT_T opDcmd = new SL_DCMD_INPUT_T(new byte[32], 0);
		opDcmd.setopCode(0x4030000);
		opDcmd.setflags('\0');
		int configurationClear= 1;
		int i=0;
		int mboxVal[]= new int[3];
		mboxVal[i++]=configurationClear;
		opDcmd.setmbox(mboxVal);
		
		try {
			dcmdPassthruOperation(opDcmd.getByteArray());
		}
		catch(VKOperationFailedException VKEx)
		{
			throw VKEx;
		}

	}

	public byte[] getAssociatedLdIds() {
			if (ldObjectArrayList.size() == 0) {
				return null;
			}
			
			SL_DCMD_INPUT_T rdccInputDcmd = new  SL_DCMD_INPUT_T (new byte[32],0);
			rdccInputDcmd.setopCode(0x3100200);
			rdccInputDcmd.setflags('\u0002');
			rdccInputDcmd.setdataTransferLength(150);
			rdccInputDcmd.setpData(new byte[150]);
			int mbox_val[] = new int[3] ;	
			mbox_val[0] = ((SASLogicalDrive)ldObjectArrayList.get(0)).getID();
			rdccInputDcmd.setmbox(mbox_val);
			MR_LD_TARGETID_LIST tTargetIDList;
			byte DcmdStat[] = null;
			try
			{
				DcmdStat = dcmdPassthruOperation(rdccInputDcmd.getByteArray());
			}
			catch (VKOperationFailedException vkofe)
			{
				System.out.println("SASAdapter.getAssociatedLdIds() failed with retval = "+vkofe.GetErrorCode());
				return null;
			}
			tTargetIDList  = new MR_LD_TARGETID_LIST(DcmdStat,32);
			byte[] arrIds;
			if(tTargetIDList.getCount()>0)
			{
				arrIds=tTargetIDList.getTargetId();
			}
			else
			{
				arrIds=new byte[0];
			}
			return arrIds;
	
		}
	public void setAssociatedLdIds(byte[] ldIdArray) throws VKOperationFailedException
	{
		SL_DCMD_INPUT_T rdccInputDcmd = new  SL_DCMD_INPUT_T (new byte[32],0);
		rdccInputDcmd.setopCode(0x3100100);
		rdccInputDcmd.setflags('\u0001');
		
		int mbox_val[] = new int[3] ;
		mbox_val[0] = 0xFF;
		rdccInputDcmd.setmbox(mbox_val);
			
		byte[] IdPresent = getAssociatedLdIds();
		
		if(IdPresent != null)
		{
			int lengthOfIdPresent = IdPresent.length;
			int lengthOfldIdArray = ldIdArray.length;
			byte[] newList = new byte[lengthOfIdPresent + lengthOfldIdArray];
			int Count = 0;
			
			// Existing ids first, then the newly provided ones
			for(Count = 0; Count < lengthOfIdPresent; Count++)
			{
				newList[Count] = IdPresent[Count];
			}

			for(int i = 0; i < lengthOfldIdArray; i++)
			{
				newList[Count++] = ldIdArray[i];
			}
			
			MR_LD_TARGETID_LIST targetIdList = new  MR_LD_TARGETID_LIST ();
			targetIdList.setCount(newList.length);
			targetIdList.setSize(11+newList.length);
			
			targetIdList.setTargetId(newList);
			
			rdccInputDcmd.setpData(targetIdList.getByteArray());
			
			dcmdPassthruOperation(rdccInputDcmd.getByteArray());
			
		}
		
	}
	/**
	 * Sets only provided ldids by user
	 * @param ldIds, associated ldids
	 * @throws VKOperationFailedException 
	 */
	public void setOnlyProvidedLdIds(byte[] ldIds) throws VKOperationFailedException
	{
		SL_DCMD_INPUT_T rdccInputDcmd = new  SL_DCMD_INPUT_T (new byte[32],0);
		rdccInputDcmd.setopCode(0x3100100);
		rdccInputDcmd.setflags('\u0001');
		
		int mbox_val[] = new int[3] ;
		mbox_val[0] = 0xFF;
		rdccInputDcmd.setmbox(mbox_val);
		int ldIdLength = ldIds.length;
			
		MR_LD_TARGETID_LIST targetIdList = new  MR_LD_TARGETID_LIST ();
		targetIdList.setCount(ldIdLength);
		targetIdList.setSize(11+ldIdLength);

		targetIdList.setTargetId(ldIds);
			
		rdccInputDcmd.setpData(targetIdList.getByteArray());
		dcmdPassthruOperation(rdccInputDcmd.getByteArray());
		
	}
	
	public void unsetAssociatedLdIds(byte[] ids) {

		SL_DCMD_INPUT_T rdccInputDcmd = new  SL_DCMD_INPUT_T (new byte[32],0);
		rdccInputDcmd.setopCode(0x3100100);
		rdccInputDcmd.setflags('\u0001');

		int mbox_val[] = new int[3] ;
		mbox_val[0] = 0xFF;
		rdccInputDcmd.setmbox(mbox_val);
			
		byte[] IdPresent = getAssociatedLdIds();
			
		if(IdPresent != null)
		{
			int lengthOfIdPresent = IdPresent.length;
			int lengthOfldIds  = ids.length;
			int NewListLen = lengthOfIdPresent;
			byte[] newList = new byte[NewListLen];
			int Count = 0;
			// Keep only the ids that are not in the list to unset
			for(int i = 0; i < lengthOfIdPresent; i++)
			{
				int j=0;
				for( ;  j < lengthOfldIds; j++)
				{
					if(IdPresent[i] == ids[j])
					{
						break;
					}
				}
				if(j == lengthOfldIds)
				{
					newList[Count++] = IdPresent[i];
				}
			}
			byte[] keptList = new byte[Count];
			System.arraycopy(newList, 0, keptList, 0, Count);
			newList = keptList;
			
			MR_LD_TARGETID_LIST targetIdList = new  MR_LD_TARGETID_LIST ();
			targetIdList.setCount(newList.length);
			targetIdList.setSize(11+newList.length);
			targetIdList.setTargetId(newList);
			
			rdccInputDcmd.setpData(targetIdList.getByteArray());
			try {
			dcmdPassthruOperation(rdccInputDcmd.getByteArray());
			}catch (VKOperationFailedException vkofe) {
				System.out.println("SASLogicalDrive.unsetAssociatedLdIds() failed with retval = "+vkofe.GetErrorCode());
			}
		}
	}

	public MR_LD_ALLOWED_OPS_LIST getLDAllowedOpsList() 
	{	
		SL_DCMD_INPUT_T rdccInputDcmd = new  SL_DCMD_INPUT_T (new byte[32],0);			
		rdccInputDcmd.setopCode(0x30B0100);
		rdccInputDcmd.setflags('\u0002');
		int dataLen=296;
		rdccInputDcmd.setdataTransferLength(dataLen);
		rdccInputDcmd.setpData(new byte[dataLen]);				
		byte[] dcmdStat = null;
		try
		{
			dcmdStat = dcmdPassthruOperation(rdccInputDcmd.getByteArray());
		}
		catch (VKOperationFailedException vkofe){
			System.out.println("SASAdapter.getLDAllowedOpsList() failed with retval = "+vkofe.GetErrorCode());
			return null;
		}
		MR_LD_ALLOWED_OPS_LIST allowedOpsList  = new MR_LD_ALLOWED_OPS_LIST(dcmdStat,32);			
		return allowedOpsList;
	}
	/**
	 * Gives true if the controller reports SSM support, else false
	 * @return boolean
	 */
	public boolean isCSA()
	{
		if(this.getInformation().gethwPresent_MR_CTRL_INFO().getSSMSupport()!=0)
			return true;
		else
			return false;
	}

	public long[] getUnmapStatistics() 
	{
		if (ldObjectArrayList.size() == 0) {
			return null;
		}

		SL_DCMD_INPUT_T rdccInputDcmd = new  SL_DCMD_INPUT_T (new byte[32],0);
		rdccInputDcmd.setopCode(0x1170201);
		rdccInputDcmd.setflags('\u0002');
		rdccInputDcmd.setdataTransferLength(520);
		rdccInputDcmd.setpData(new byte[520]);
		int mbox_val[] = new int[3] ;	
		mbox_val[0] = ((SASLogicalDrive)ldObjectArrayList.get(0)).getID();
		rdccInputDcmd.setmbox(mbox_val);
		MR_UNMAP_STATISTICS mrUnmapStats;
		byte DcmdStat[] = null;
		try
		{
			DcmdStat = dcmdPassthruOperation(rdccInputDcmd.getByteArray());
		}
		catch (VKOperationFailedException vkofe)
		{
			System.out.println("SASAdapter.getUnmapStatistics() failed with retval = "+vkofe.GetErrorCode());
			return null;
		}
		mrUnmapStats  = new MR_UNMAP_STATISTICS(DcmdStat,32);
		return mrUnmapStats.getUnmappedSectorCountList();
	}

}
