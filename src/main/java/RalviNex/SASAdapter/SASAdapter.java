package RalviNex.SASAdapter;

import Framework.Network.VivaldiFrameworkProtocolErrorException;

import RennoRel.VKInvalidOperationException;
import RennoRel.VKNotRespondingException;
import RennoRel.VKObjectNotPresentException;
import RennoRel.VKOperationFailedException;

import LorvoTec.NotifyObject;

import RalviNex.AENHandlerInterface;
import RalviNex.ISASObject;
import RalviNex.LibraryAPI.StoreLib.MR_CC_SCHEDULE_PROPERTIES;
import RalviNex.LibraryAPI.StoreLib.MR_CONFIG_DATA;
import RalviNex.LibraryAPI.StoreLib.MR_CTRL_INFO;
import RalviNex.LibraryAPI.StoreLib.MR_DRV_DRIVER_VERSION;
import RalviNex.LibraryAPI.StoreLib.MR_DRV_PCI_INFORMATION;
import RalviNex.LibraryAPI.StoreLib.MR_EVT_LOG_INFO;
import RalviNex.LibraryAPI.StoreLib.MR_MFC_DEFAULTS;
import RalviNex.LibraryAPI.StoreLib.MR_PR_PROPERTIES;
import RalviNex.LibraryAPI.StoreLib.MR_PR_STATUS;
import RalviNex.LibraryAPI.StoreLib.MR_SAS_CONNECTORS;
import RalviNex.LibraryAPI.StoreLib.MR_SAS_MUX_LIST;
import RalviNex.LibraryAPI.StoreLib.SL_DCMD_INPUT_T;
import RalviNex.LibraryAPI.StoreLib.SL_TOPOLOGY_HEAD_NODE_T;
import RalviNex.LibraryAPI.StoreLib.SL_WH_DD_INFO;
import RalviNex.LibraryAPI.StoreLib.SimpleCommandPacket;
import RalviNex.Operations.OperationDetails;
import RalviNex.RalviNex_2;
import RalviNex.SASLogical.SASArray;
import RalviNex.SASLogical.SASLogicalDrive;
import RalviNex.SASPhysical.SASPhysicalDevice;
import RalviNex.SASServer;

import Services.NetworkDataPacket;
import Services.NetworkToJavaConverter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Observable;
import java.util.Observer;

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

    private SASServer sasServer;

    private short ID;

    private int ctrlID;

    private int displayID;

    private byte adpType = ADAPTER_SAS_MEGARAID;

    private int libType = LIBTYPE_SAS_MEGARAID;

    private ArrayList uniqueAENIDList = new ArrayList();

    MR_EVT_LOG_INFO mrEvtLogInfo = null;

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
            for (ListIterator iterator = arObjectArrayList.listIterator(); iterator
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

}
