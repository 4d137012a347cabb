package RalviNex.SASAdapter;
import RennoRel.VKObjectNotPresentException;
import RennoRel.VKOperationFailedException;

import LorvoTec.NotifyObject;

import RalviNex.AENHandlerInterface;
import RalviNex.ISASObject;
import RalviNex.LibraryAPI.StoreLib.MR_BIOS_DATA;
import RalviNex.LibraryAPI.StoreLib.MR_CTRL_INFO;
import RalviNex.LibraryAPI.StoreLib.MR_CTRL_LOCK_KEY_FROM_ESCROW;
import RalviNex.LibraryAPI.StoreLib.MR_CTRL_LOCK_KEY_PARAMS;
import RalviNex.LibraryAPI.StoreLib.MR_CTRL_LOCK_KEY_PASSPHRASE;
import RalviNex.LibraryAPI.StoreLib.MR_EVT_LOG_INFO;
import RalviNex.LibraryAPI.StoreLib.MR_MFC_DEFAULTS;
import RalviNex.LibraryAPI.StoreLib.MR_PD_DEVICEID_LIST;
import RalviNex.LibraryAPI.StoreLib.SL_DCMD_INPUT_T;
import RalviNex.LibraryAPI.StoreLib.SL_SCSI_PASSTHRU_T;
import RalviNex.LibraryAPI.StoreLib.SL_STP_PASSTHRU_T;
import RalviNex.Operations.OperationDetails;
import RalviNex.SASPhysical.SASPhysicalDevice;
import RalviNex.SASServer;

import Services.NetworkDataPacket;
import Services.NetworkToJavaConverter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Observable;
import java.util.Observer;

//Class representing an adapter and its physical devices
public class SASAdapter extends Observable implements ISASObject, AENHandlerInterface, Observer {
    private MR_CTRL_INFO     dup_mrControllerInfo = null; 
    private byte                  adpType = 1;     // adapter type
    private int libType = 0;
    private ArrayList                   uniqueAENIDList = new ArrayList();
    MR_EVT_LOG_INFO mrEvtLogInfo = null;
    //ArrayList to hold SASPhysicalDevice instances
    private ArrayList pdObjectArrayList;
    private ArrayList dup_pdObjectArrayList = new ArrayList();
    private int                             maxPortCount = 0;
    private MR_MFC_DEFAULTS mfcDef = null;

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
           libType = 0;
       else if(LibType == 2)
           libType = 16777216;
       else if(LibType == 3)
           libType = 33554432;
       else if(LibType == 4)
           libType = 67108864;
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
      createKey(dtl, true, matchKeyFlag);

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
}
