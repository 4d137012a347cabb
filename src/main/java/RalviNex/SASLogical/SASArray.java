package RalviNex.SASLogical;

import Framework.Network.VivaldiFrameworkProtocolErrorException;

import RennoRel.VKInvalidOperationException;
import RennoRel.VKNotRespondingException;
import RennoRel.VKObjectNotPresentException;
import RennoRel.VKOperationFailedException;

import RalviNex.AENHandlerInterface;
import RalviNex.ISASObject;
import RalviNex.LibraryAPI.StoreLib.MR_ARRAY;
import RalviNex.LibraryAPI.StoreLib.MR_LD_REF;
import RalviNex.LibraryAPI.StoreLib.MR_SPAN;
import RalviNex.LibraryAPI.StoreLib.MR_SPARE;
import RalviNex.LibraryAPI.StoreLib.SL_ARRAY_INFO_T;
import RalviNex.LibraryAPI.StoreLib.SL_DCMD_INPUT_T;
import RalviNex.LibraryAPI.StoreLib.SimpleCommandPacket;
import RalviNex.LibraryAPI.StoreLib.pd_MR_ARRAY;
import RalviNex.Operations.OperationDetails;
import RalviNex.SASAdapter.SASAdapter;
import RalviNex.SASPhysical.SASPhysicalDrive;

import Services.NetworkDataPacket;
import Services.NetworkToJavaConverter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Observable;

/**
 * An instance of this class represents an <i>array</i> on a
 * {@link SASAdapter}, wrapping its {@link MR_ARRAY MR_ARRAY} structure.
 */
public class SASArray extends Observable implements ISASObject,
        AENHandlerInterface {
    private short ID;
    private SASAdapter sasAdapter;
    private MR_ARRAY mrArray;
    private SL_ARRAY_INFO_T m_SL_Array_Info_T = null;

    /**
     * Creates a new <i>SASArray</i> object,
     * which wraps around the given structure {@link MR_ARRAY MR_ARRAY}.
     * 
     * @param ID
     *            unique identifier for the <i>SASArray</i> object
     * @param SASA
     *            <i>Adapter</i> object
     * @param array
     *            structure containing all the information about the array
     *            which will be wrapped by this object.
     * 
     * @throws VKNotRespondingException
     * @throws VKOperationFailedException
     */
    public SASArray(short ID, SASAdapter SASA, MR_ARRAY array)
            throws VKNotRespondingException, VKOperationFailedException {
        this.ID = ID;
        sasAdapter = SASA;
        mrArray = array;
        refresh();
    }

    /**
     * Sets the information wrapped by this object.
     * 
     * @param info
     *            the <i>MR_ARRAY</i> structure which will now hold the
     *            information related to the array.
     */
    public void setInformation(MR_ARRAY info) {
        mrArray = info;
    }

    /**
     * This method returns a unique identifier for this array.
     * 
     */
    public short getID() {
        return ID;
    }

    /**
     * This method returns sequence number for this array.
     * 
     */
    public short getSeqNum() {
        short temp;
        temp = getInformation().getarrayRef();
        return temp;

    }

    /**
     * This method returns null, as an array has no next object.
     */
    public ISASObject next() {
        return null;
    }

    /**
     * This method returns null, as an array has no previous object.
     */
    public ISASObject previous() {
        return null;
    }

    /**
     * This method returns the parent object of this array object.
     * The <i>SASAdapter</i> object to which this <i>array</i> belongs is
     * returned.
     */
    public ISASObject parent() {
        return sasAdapter;
    }

    /**
     * This method does not refresh anything and always returns <i>false</i>.
     * 
     * @return <i>false</i>
     * @throws VKNotRespondingException
     * @throws VKOperationFailedException
     */
    public boolean refresh() throws VKNotRespondingException,
            VKOperationFailedException {
        return false;
    }

    /**
     * This method gives the size of the Array.
     * 
     * @return Size of the Array
     */
    public long getSize() {
        long retVal;
        retVal = getInformation().getsize();
        return retVal;
    }

    /**
     * This method returns the state of the array; it always returns 0.
     */
    public short getState() {
        return 0;
    }

    /**
     * Queries whether the given operation can be performed on this object.
     * For an array this method always returns <code>false</code>.
     * 
     * @param ConnectOperation
     *            operation to be queried
     * @return <i>false</i>
     * @throws IllegalArgumentException
     */
    public boolean isOperationAllowed(int ConnectOperation)
            throws IllegalArgumentException {
        return false;
    }

    public void notifyMethod(Object o) {
    }

    /**
     * Passes the given <code>NetworkDataPacket</code> on to the parent
     * adapter and returns its result.
     */
    public int processCommand(NetworkDataPacket command) throws IOException,
            VKInvalidOperationException, VivaldiFrameworkProtocolErrorException {
        return ((ISASObject) this.parent()).processCommand(command);
    }

    /**
     * This method returns the size recorded for the array as the size of
     * the smallest physical drive.
     * @return size
     */
    public long getSmallestPDSize() {
        long size;

        size = getInformation().getsize();
        return size;
    }

    /**
     * This method returns the number of physical drives in the array.
     * @return byte count containing the number of physical drives in the 
     *         array.
     */
    public byte getPhysicalDriveCount() {
        byte drvcnt;

        drvcnt = (byte)getInformation().getnumDrives();
        return drvcnt;
    }

    /**
     * This method returns the <i>Array Reference</i> for this array
     * object.
     * @return short containing the array reference number.
     */
    public short getArrayRef() {
        short reference;
        reference = getInformation().getarrayRef();
        return reference;
    }

    /**
     * This method returns an array of physical drives created out of
     * information contained in the pd_MR_ARRAY[] variable inside MR_ARRAY
     * structure.
     * Instead of creating new physical drives, drive references from
     * the full list is obtained.
     * @return SASPhysicalDrive[]
     */
    public SASPhysicalDrive[] getPhysicalDriveList() {
        int arrSize;
        pd_MR_ARRAY[] arrDD;
        short devId;
        SASPhysicalDrive[] newArrayPD = null;
        // use an arraylist, so that we don't have to know the number of valid
        // drives prior to looping
        ArrayList arlTmp = new ArrayList();

        arrDD = getInformation().getpd_MR_ARRAY1();

        for (int i = 0; i < getPhysicalDriveCount(); i++) {
            SASPhysicalDrive pd = null;
            
            devId = arrDD[i].getref().getdeviceId();
            if (devId != -1) {
                // get pd reference from full list
                pd = getPhysicalDriveIDinFullList(devId);
                if (pd != null)
                    arlTmp.add(pd);
            }
        }

        arrSize = arlTmp.size();
        newArrayPD = new SASPhysicalDrive[arrSize];

        for (int i = 0; i < arrSize; i++) {
            newArrayPD[i] = (SASPhysicalDrive)arlTmp.get(i);
        }

        return newArrayPD;
    }

    /**
     * This method checks whether the array has certain member PDs missing.
     * @return <i>true</i>if array has PDs marked as missing; <i>false</i> 
     *         otherwise.
     */
    public boolean checkForMissingPhysicalDrive() {
        short devId;
        pd_MR_ARRAY[] arrDD = getInformation().getpd_MR_ARRAY1();

        for (int i = 0; i < getPhysicalDriveCount(); i++) {
            devId = arrDD[i].getref().getdeviceId();
            if (devId == (short)-1)
                return true;
        }

        return false;
    }
    
    /**
     * This method returns an array of <i>SASPhysicalDrive</i> objects for
     * every member of the array; members that are missing give null entries.
     * @return <i>SASPhysicalDrive[]</i>
     */
    public SASPhysicalDrive[] getPhysicalDriveListforMissingDrives() {
        short devId;
        SASPhysicalDrive[] newArrayPD = null;
        // use an arraylist, so that we don't have to know the number of valid 
        // drives prior to looping
        ArrayList arlTmp = new ArrayList();
        pd_MR_ARRAY[] arrDD = getInformation().getpd_MR_ARRAY1();

        for (int i = 0; i < getPhysicalDriveCount(); i++) {
            devId = arrDD[i].getref().getdeviceId();
            arlTmp.add(this.getPhysicalDriveIDinFullList(devId));
        }
        int arrSize = arlTmp.size();
        newArrayPD = new SASPhysicalDrive[arrSize];

        for (int i = 0; i < arrSize; i++)
            newArrayPD[i] = (SASPhysicalDrive)arlTmp.get(i);

        return newArrayPD;
    }

    /**
     * Returns the member drives of this array as a list, with null entries
     * for drives not found in the adapter's list.
     * @return ArrayList of SASPhysicalDrive
     */
    public ArrayList getPhysicalDriveArrayList() {
        short devId;
        ArrayList arrr = new ArrayList(this.getPhysicalDriveCount());
        pd_MR_ARRAY[] arrDD = getInformation().getpd_MR_ARRAY1();

        for (int i = 0; i < this.getPhysicalDriveCount(); i++) {
            devId = arrDD[i].getref().getdeviceId();
            arrr.add(this.getPhysicalDriveIDinFullList(devId));
        }

        return arrr;
    }

    /**
     * This method will return a list of <i>Logical Drives</i> which are part
     * of this <i>Array</i>.
     * This method will loop around all the logical drives present in the 
     * adapter and find how many any of these will be part of this array. One
     * array may have <i>single logical drive, or multiple logical drives</i>.
     * @return <i>ArrayList</i>
     */
    public ArrayList getLogicalDriveList()
            throws VKObjectNotPresentException {
        ArrayList al = new ArrayList();
        // 8192: logical drive object type
        ArrayList logic = ((SASAdapter)parent())
                .getSASObjectsArrayList((short) 8192);
        Iterator it = logic.iterator();

        while (it.hasNext()) {
            SASLogicalDrive ld = (SASLogicalDrive)it.next();
            MR_SPAN[] sp_temp = ld.getInformation().getldConfig().getspan();
            for (int j = 0; j < ld.getInformation().getldConfig().getparams()
                    .getspanDepth(); j++) {
                if (sp_temp[j].getarrayRef() == this.getArrayRef()) {
                    al.add(ld);
                    break;
                }
            }
        }
        return al;
    }

    /**
     * Looks up the physical drive with the given device id in the adapter's
     * full list; returns null if it is not found.
     */
    private SASPhysicalDrive getPhysicalDriveIDinFullList(short id) {
        try {
            // 4096: physical drive object type
            ArrayList pdl = ((SASAdapter)parent())
                    .getSASObjectsArrayList((short) 4096);
            Iterator it = pdl.iterator();

            while (it.hasNext()) {
                SASPhysicalDrive pd = (SASPhysicalDrive)it.next();
                if (id == pd.getDeviceId()) {
                    return pd;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Returns the corresponding <i>MR_ARRAY</i> structure.
     */
    public MR_ARRAY getInformation() {
        return mrArray;
    }

    /**
     * Sends a Store Lib command for this array to the parent adapter and
     * returns the resulting packet.
     * 
     */
    private NetworkDataPacket storeLibOperation(byte[] dataIn, int cmd,
            byte[] cmd_out, OperationDetails operationDetail)
            throws VKOperationFailedException, VKInvalidOperationException,
            VKNotRespondingException {

        NetworkDataPacket pktData = null;

        byte[] cmd_in = new byte[8];
        NetworkToJavaConverter.shortTobyteArray(getSeqNum(), cmd_in, 0);
        NetworkToJavaConverter.shortTobyteArray(getArrayRef(), cmd_in, 2);

        try {

            // 4: Store Lib packet type
            SimpleCommandPacket expdData = new SimpleCommandPacket(
                    (byte)4, (byte)operationDetail
                            .getOpcode(), ((SASAdapter)parent()).getCtrlID(),
                    cmd_in, dataIn, cmd, cmd_out);

            byte[] pktout = expdData.getByteArray();
            pktData = new NetworkDataPacket(pktout);

            processCommand(pktData);
        } catch (IOException e) {

            e.printStackTrace();

            // 1 marks the API call as failed
            NetworkToJavaConverter.intToByteArray(
                    1, pktData.getDataBuffer());

        } catch (VivaldiFrameworkProtocolErrorException e) {

            NetworkToJavaConverter.intToByteArray(
                    1, pktData.getDataBuffer());

            e.printStackTrace();
        }
        return pktData;
    }

    /**
     * Gets the Store Lib SL_ARRAY_INFO_T structure.
     */
    public SL_ARRAY_INFO_T getSLArrayInformation()
            throws VKOperationFailedException {

        if (m_SL_Array_Info_T == null)
            updateSLArrayInformation();

        return m_SL_Array_Info_T;
    }

    /**
     * updates the Store Lib SL_ARRAY_INFO_T structure.
     */
    public void updateSLArrayInformation() throws VKOperationFailedException {

        NetworkDataPacket rawData = null;

        OperationDetails opDetails = new OperationDetails(8, null);

        try {

            // call the driver with STORE_LIB as flag
            rawData = this.storeLibOperation(null, 6976, null, opDetails);

            byte[] rData = rawData.getDataBuffer();

            int retVal2 = NetworkToJavaConverter.byteArrayToInt(rData);

            // 1 means the API operation at host failed
            if (retVal2 != 1) {
                // the structure starts at offset 44 of the received buffer
                m_SL_Array_Info_T = new SL_ARRAY_INFO_T(rData, 44);
            }
        } catch (VKOperationFailedException exp) {
            // latch the exception and throw up the framework
            throw exp;

        } catch (Exception exp) {
            // map all other exceptions to a generic failure
            throw new VKOperationFailedException(VKOperationFailedException.KERNEL_OPERATION_ERROR);
        }

    }

    /**
     * Performs the given operation on this array by sending the matching
     * command to the firmware.
     * <br>
     * <br>
     * Throws <code>VKOperationFailedException</code> with the returned code
     * when the operation does not succeed.
     */
    public int fireOperation(OperationDetails operationDetails)
            throws VKOperationFailedException, VKInvalidOperationException,
            VKNotRespondingException {
        int retval = 1;

        switch (operationDetails.getOpcode()) {

            case 51446528 :
                retval = joinMirror(operationDetails.getArgument());
                break;

            case 67502080 :

                MR_ARRAY array = (MR_ARRAY)operationDetails.getParam();

                SL_DCMD_INPUT_T slParams = new SL_DCMD_INPUT_T(
                        new byte[32], 0);

                slParams.setopCode(operationDetails.getOpcode());
                slParams.setflags('\u0001');
                slParams.setpData(array.getByteArray());

                byte[] pktout = this.sasAdapter.dcmdPassthruOperation(slParams
                        .getByteArray());

                retval = NetworkToJavaConverter.byteArrayToInt(pktout);
                break;

            case 50593824 :
                try {
                    
                    MR_LD_REF tmpref;
                    SL_DCMD_INPUT_T dcmd_in;

                    ArrayList lds = getLogicalDriveList();
                    if (lds.isEmpty())
                        break;
                    SASLogicalDrive ld = (SASLogicalDrive)lds.get(0);
                    tmpref = ld.getInformation().getldConfig().getproperties()
                                .getldRef();

                    dcmd_in = new SL_DCMD_INPUT_T(
                            new byte[32], 0);
                    // generic header
                    dcmd_in.setopCode(operationDetails.getOpcode());
                    dcmd_in.setflags('\u0001');
                    dcmd_in.setpData(tmpref.getByteArray());

                    int[] mbox = new int[3];
                    mbox[0] = NetworkToJavaConverter.byteArrayToInt(tmpref
                            .getByteArray());
                    mbox[1] = 1;

                    dcmd_in.setmbox(mbox);
                    retval = 0;

                    sasAdapter.dcmdPassthruOperation(dcmd_in
                            .getByteArray());

                } catch (VKOperationFailedException exp) {

                    return exp.GetErrorCode();

                } catch (VKObjectNotPresentException exp) {

                    return exp.GetErrorCode();

                }
                break;

            case 50593840 :
                try {

                    MR_LD_REF tmpref;
                    SL_DCMD_INPUT_T dcmd_in;

                    ArrayList lds = getLogicalDriveList();
                    if (lds.isEmpty())
                        break;
                    SASLogicalDrive ld = (SASLogicalDrive)lds.get(0);
                    tmpref = ld.getInformation().getldConfig().getproperties()
                                .getldRef();

                    dcmd_in = new SL_DCMD_INPUT_T(
                            new byte[32], 0);
                    // generic header
                    dcmd_in.setopCode(operationDetails.getOpcode());
                    dcmd_in.setflags('\u0001');
                    dcmd_in.setpData(tmpref.getByteArray());

                    int[] mbox = new int[3];

                    mbox[0] = NetworkToJavaConverter.byteArrayToInt(tmpref
                            .getByteArray());
                    mbox[1] = 1;

                    dcmd_in.setmbox(mbox);
                    retval = 0;

                    sasAdapter.dcmdPassthruOperation(dcmd_in
                            .getByteArray());

                } catch (VKObjectNotPresentException exp) {

                    throw new VKOperationFailedException(3);

                }
                break;

            case 51118080 :
                try {

                    MR_LD_REF tmpref;
                    SL_DCMD_INPUT_T dcmd_in;

                    ArrayList lds = getLogicalDriveList();
                    if (lds.isEmpty())
                        break;
                    SASLogicalDrive ld = (SASLogicalDrive)lds.get(0);
                    tmpref = ld.getInformation().getldConfig().getproperties()
                                .getldRef();

                    dcmd_in = new SL_DCMD_INPUT_T(
                            new byte[32], 0);
                    // generic header
                    dcmd_in.setopCode(51118080);
                    dcmd_in.setflags('\u0001');
                    dcmd_in.setpData(tmpref.getByteArray());

                    int[] mbox = new int[1];
                    mbox[0] = NetworkToJavaConverter.byteArrayToInt(tmpref
                            .getByteArray());

                    dcmd_in.setmbox(mbox);

                    sasAdapter.dcmdPassthruOperation(dcmd_in
                            .getByteArray());
                    retval = 0;

                } catch (VKObjectNotPresentException exp) {

                    return exp.GetErrorCode();

                } catch (VKOperationFailedException exp) {

                    return exp.GetErrorCode();

                }
                break;

            case 51642624 :
                retval = disablePI();
                break;

            default :
                break;
        }

        if (retval != 0) {
            System.out.println ("SASLogicalDrive.fireOperation()->retval = " + retval);
            throw new VKOperationFailedException(retval);
        }

        return retval;

    }

    private int disablePI() {
        try {
            SL_DCMD_INPUT_T dcmd_input = new SL_DCMD_INPUT_T(
                    new byte[32], 0);
            dcmd_input.setdataTransferLength(0);
            dcmd_input.setopCode(51642624);
            dcmd_input.setflags('\0');

            ArrayList lds = getLogicalDriveList();
            if (lds.isEmpty())
                return 1;
            MR_LD_REF tmpref = ((SASLogicalDrive)lds.get(0))
                    .getInformation().getldConfig().getproperties().getldRef();
            int[] mbox = new int[3];
            mbox[0] = NetworkToJavaConverter.byteArrayToInt(tmpref
                    .getByteArray());
            dcmd_input.setmbox(mbox);
            byte[] pktout = sasAdapter.dcmdPassthruOperation(dcmd_input
                    .getByteArray());
            int retval = NetworkToJavaConverter.byteArrayToInt(pktout);
            return retval;
        } catch (VKOperationFailedException e) {
            e.printStackTrace();
        } catch (VKObjectNotPresentException e) {
            e.printStackTrace();
        }

        return 1;
    }

    /**
     * Returns the list of physical drives that are dedicated hotspares of
     * this array.
     */
    public ArrayList getDedicatedPhysicalDriveList() {
        SASPhysicalDrive pd;
        short arrayCount;

        ArrayList ddh = null;
        ArrayList retVal = new ArrayList();

        MR_SPARE dedicatedPD;
        short[] arrayref;

        try {
            // get the list of physical drive object
            ddh = ((SASAdapter)parent())
                    .getSASObjectsArrayList((short) 4096);

            // loop through to find the ones dedicated to this array
            for (Iterator it = ddh.iterator(); it.hasNext();) {
                try {
                    pd = (SASPhysicalDrive)it.next();
                    dedicatedPD = pd.getDedicatedHotspareInfo();

                    arrayref = dedicatedPD.getarrayRef();

                    arrayCount = (short) dedicatedPD.getarrayCount();

                    // check all the arrays associated with this physical drive
                    for (int i = 0; i < arrayCount; i++) {

                        if (getArrayRef() == arrayref[i]) {
                            // add the object in the arraylist
                            retVal.add(pd);
                        }
                    }
                } catch (Exception e) {
                    // skip drives whose hotspare information cannot be read
                    continue;
                }
            }
        } catch (Exception e) {
            // return what was collected so far
        }

        return retVal;
    }

    /**
     * Returns the RAID level details of logical drives contained in this array.
     * @return DDFRAIDLevelInfo
     */
    public DDFRAIDLevelInfo getRAIDLevelInfo() {
        DDFRAIDLevelInfo retval = null;
        ArrayList logicDriveList = null;

        try {
            logicDriveList = this.getLogicalDriveList();
        } catch (VKObjectNotPresentException e) {
            return retval;
        }

        // This code assumes there is only one logical drive object
        if (logicDriveList.size() > 0) {
            
            retval = new DDFRAIDLevelInfo(((SASLogicalDrive)(logicDriveList 
                .get(0))).getInformation().getldConfig().getparams().getPRL(),
                ((SASLogicalDrive)(logicDriveList.get(0))).getInformation()
                        .getldConfig().getparams().getSRL(),
                ((SASLogicalDrive)(logicDriveList.get(0))).getInformation()
                        .getldConfig().getparams().getRLQ());
        }

        return retval;

    }

    /**
     * Implementation of <i>AENHandlerInterface</i>. Marks this object as
     * changed and passes the event on to its observers.
     */
    public boolean handleAEN(Object aen) {
        setChanged();
        notifyObservers(aen);
        return true;
    }

    /**
     * Check if rebuild is in progress or not on this array.
     * @return <i>true</i>if rebuild is in progress; <i>false</i> otherwise.
     */
    private boolean isRebuildInProgressOnThisArray() {
        SASPhysicalDrive[] pd_array = this.getPhysicalDriveList();

        // 20: physical drive state "rebuild"
        for (int i = 0; i < pd_array.length; i++)
            if (pd_array[i].getState() == 20)
                return true;

        return false;
    }

    /**
     * This method will find the logical drive attached to this array.
     * 
     * If that logical drive spans just one array, then call
     * <i>isRebuildInProgressOnThisArray()</i> on this array.<br>
     * <br>
     * If there are more <i>Arrays</i> associated with this logical
     * drive, then loop through all of them to check if <i>Rebuild</i> is in
     * progress or not? As soon as we find <i>true</i>, exit immediately!
     * 
     * @return <i>true</i>if rebuild is in progress.
     */
    public boolean isRebuildInProgress() {
        boolean retValue;

        try {
            SASLogicalDrive ld = (SASLogicalDrive)getLogicalDriveList()
                    .get(0);

            // if the logical drive spans just this array
            // then call "isRebuildInProgressOnThisArray" method on it
            if (ld.getArrayCount() == 1)
                return isRebuildInProgressOnThisArray();
            else {
                // need to loop through all the arrays
                ArrayList arraylist = ld.getSASArrayList();
                // if we find any one as "Rebuild In Progress", exit!
                for (int i = 0; i < arraylist.size(); i++) {
                    SASArray array = (SASArray)arraylist.get(i);
                    retValue = array.isRebuildInProgressOnThisArray();
                    if (retValue)
                        return retValue;
                }
                // if we reach here, that means no array contains 'rebuild in
                // progress'
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // on error, assume a rebuild is in progress
            return true;
        }
    }

    private int joinMirror(int syncOption) {
        int retval = 1;

        try {
            SL_DCMD_INPUT_T dcmd_input = new SL_DCMD_INPUT_T(
                    new byte[32], 0);
            dcmd_input.setdataTransferLength(0);
            dcmd_input.setopCode(51446528);
            dcmd_input.setflags('\0');

            ArrayList lds = getLogicalDriveList();
            if (lds.isEmpty())
                return retval;
            MR_LD_REF tmpref = ((SASLogicalDrive)lds.get(0))
                    .getInformation().getldConfig().getproperties().getldRef();
            int[] mbox = new int[3];
            mbox[0] = NetworkToJavaConverter.byteArrayToInt(tmpref
                    .getByteArray());
            mbox[1] = syncOption;
            dcmd_input.setmbox(mbox);
            byte[] pktout = sasAdapter.dcmdPassthruOperation(dcmd_input
                    .getByteArray());
            retval = NetworkToJavaConverter.byteArrayToInt(pktout);

            System.out.println ("SASArray.joinMirror() returns " + retval);
        } catch (VKOperationFailedException e) {
            e.printStackTrace();
        } catch (VKObjectNotPresentException e) {
            e.printStackTrace();
        }

        return retval;

    }
    
    
    /**
     * This method returns the minimum block size that an <i>Array</i>
     * will require, in order to <i>erase</i> blocks of data in multiples of.
     * 
     * <br>
     * <br>
     * The number of data drives is derived from the RAID Level
     * (<i>ldParameters.PRL</i>) and <i>ldParameters.numDrives</i> of the
     * first logical drive; the result is that number times 8192, but never
     * less than 2048.
     */
    public long getMinimumBlockSize() {
        long retval;

        int i = 0;

        if (this.mrArray != null) {
            try {
                ArrayList arrayList = getLogicalDriveList();

                if (arrayList != null && !arrayList.isEmpty()) {
                    // We ASSUME that there will be only one Logical Drive per
                    // Array
                    // that is why, we are using logical drive at location "0"
                    byte prl = ((SASLogicalDrive)arrayList.get(0))
                            .getInformation().getldConfig().getparams().getPRL();
                    int numDrives = ((SASLogicalDrive)arrayList.get(0))
                            .getInformation().getldConfig().getparams()
                            .getnumDrives();

                    switch (prl) {
                        case 0 :
                            // RAID 0
                            // return the number of drives
                            i = ((SASLogicalDrive)arrayList.get(0))
                                    .getInformation().getldConfig()
                                    .getparams().getnumDrives();
                            break;

                        case 1 : // RAID 1
                        case 17 : // RAID 1E
                            i = ((SASLogicalDrive)arrayList.get(0))
                                    .getInformation().getldConfig()
                                    .getparams().getnumDrives()
                                    / 2;
                            break;

                        case 5 :
                            // RAID 5
                            i = ((SASLogicalDrive)arrayList.get(0))
                                    .getInformation().getldConfig()
                                    .getparams().getnumDrives()
                                    - 1;
                            break;

                        case 6 :
                            // RAID 6
                            i = ((SASLogicalDrive)arrayList.get(0))
                                    .getInformation().getldConfig()
                                    .getparams().getnumDrives()
                                    - 2;
                            break;

                        default :
                            i = 0;

                            break;
                    }

                }
            }

            catch (VKObjectNotPresentException exp) {
                exp.printStackTrace();

            }
        }

        retval = i * 8192;

        if (retval <= 2048) {
            retval = 2048;
        }

        return retval;

    }

    

}
