package plugins;

import RalviNex.LibraryAPI.StoreLib.MR_ENCL_INFO;
import RalviNex.LibraryAPI.StoreLib.MR_ENCL_INFO_EXT;
import RalviNex.LibraryAPI.StoreLib.MR_ENCL_LIST;
import RalviNex.LibraryAPI.StoreLib.MR_ENCL_LIST_EXT;
import RalviNex.LibraryAPI.StoreLib.MR_EVT_ARG_PD;
import RalviNex.LibraryAPI.StoreLib.MR_EVT_CCOH_DETAIL;
import RalviNex.LibraryAPI.StoreLib.MR_EVT_WH_DETAIL;
import RalviNex.LibraryAPI.StoreLib.MR_PD_ADDRESS;
import RalviNex.LibraryAPI.StoreLib.MR_PD_LIST;
import RalviNex.LibraryAPI.StoreLib.MR_SAS_CONNECTORS;
import RalviNex.LibraryAPI.StoreLib.MR_SAS_CONNECTOR_INFO;
import RalviNex.LibraryAPI.StoreLib.MR_TIME_STAMP;
import RalviNex.LibraryAPI.StoreLib.SL_EVENT_DETAIL_T;
import RalviNex.LibraryAPI.StoreLib.bbuScapInfo_args_MR_EVT_DETAIL;
import RalviNex.LibraryAPI.StoreLib.pdDegradedmedia_args_MR_EVT_DETAIL;

import Services.KernelConstants;
import Services.NetworkToJavaConverter;

import java.util.Hashtable;

import plugins.Utils.Resource;
import plugins.Utils.Scsisensedesc;

public class EventXMLFormation {
    
    private AdapterInfo[] m_ctrlInfo = null;
    private SL_EVENT_DETAIL_T m_slObject = null;
    private int m_ctrlIndex;
    
    public static final short DEVICE_DIRECT = 0;
    public static final short DEVICE_CDROM = 5;
    public static final short DEVICE_TAPE = 1;
    public static final short DEVICE_ENCLOSURE = 13;

    EventXMLFormation() {
    }
    
    /**
     * Gets the events XML format
     * @param bIsLogEvent
     * @param log
     * @param evtObj
     * @return
     */
    public String getEventXMLFormat(boolean bIsLogEvent, String log,
                                    SL_EVENT_DETAIL_T evtObj)
    {
        String xml = "";
        xml = "<?xml version=\"1.0\" encoding=\"utf-8\"?><message><data><alertData>";
        String param = "";
        String param1;

        m_slObject = evtObj;
       
        int ctrlIndex = m_slObject.getctrlId();
        System.out.println("Ctrl ID ==> " + ctrlIndex);
        byte[] evtData = m_slObject.getByteArray();
        char argType = m_slObject.getevtDetail().getargType();
        int code = m_slObject.getevtDetail().getcode();
        SL_EVENT_DETAIL_T evtDetail = new SL_EVENT_DETAIL_T(evtData,0);
        MR_EVT_WH_DETAIL mr_ewhDetail;
        int iParamCount = 1;
        xml = xml + "<id>" + code + "</id>";  //starting with the event code
        xml = xml + "<seqNum>"+ evtDetail.getevtDetail().getseqNum() + "</seqNum>";
        xml = xml + "<alertDate>";
            int time = evtDetail.getevtDetail().gettimeStamp();
            if (time != 0)  //no time stamp, leave it as empty 
            {
                if ((time & 0xFF000000) == 0xFF000000) {
                    int mask   = 0xffffff;                               
                    int result = (time & mask);
                    if (result<= 9)
                        xml = xml + "<ss>0" + result+ "</ss>";
                    else
                        xml = xml + "<ss>" +result + "</ss>";
                } else {
                    MR_TIME_STAMP timeStamp = KernelConstants.getTimeStamp(evtDetail.getevtDetail().gettimeStamp());
                    if (timeStamp.getday()<= 9)
                        xml = xml + "<dd>0" + timeStamp.getday()+ "</dd>";
                    else
                        xml = xml + "<dd>" + timeStamp.getday()+ "</dd>";
                    if (timeStamp.getmonth() + 1<= 9)
                        xml = xml + "<month>0" + (timeStamp.getmonth() + 1)+ "</month>";
                    else
                        xml = xml + "<month>" + (timeStamp.getmonth() + 1)+ "</month>";
                    xml = xml + "<yyyy>" + timeStamp.getyear()+ "</yyyy>";
                    if (timeStamp.gethour() == 0)
                        xml = xml + "<hh>00</hh>";
                    else if (timeStamp.gethour() <= 9)
                        xml = xml + "<hh>0" + timeStamp.gethour()+ "</hh>";
                    else
                        xml = xml + "<hh>" + timeStamp.gethour()+ "</hh>";
                    if (timeStamp.getmin() <= 9)
                        xml = xml + "<mm>0" + timeStamp.getmin()+ "</mm>";
                    else
                        xml = xml + "<mm>" + timeStamp.getmin()+ "</mm>";
                    if (timeStamp.getsec() <= 9)
                        xml = xml + "<ss>0" + timeStamp.getsec()+ "</ss>";
                    else
                        xml = xml + "<ss>" + timeStamp.getsec()+ "</ss>";
                }
            }
        xml = xml + "</alertDate>";
        byte eventClass = evtDetail.getevtDetail().getcl().geteventClass();
        if ((eventClass < 0) || (eventClass > 4))
            eventClass = 0;
        xml = xml + "<class>" + eventClass+ "</class>";

        int eventCode = evtDetail.getevtDetail().getcode();
        switch (eventCode) {
        case 0xC000:
        case 0xC001:
        case 0xC002:
        case 0xC003:
        case 0xC004:
        case 0xC005:
        case 0xC006:
        {
            MR_EVT_CCOH_DETAIL ccohDetail = new MR_EVT_CCOH_DETAIL(evtDetail.getByteArray(), 12);
            param = "<param"+(iParamCount+1)+">" + ccohDetail.getDevIdText() + "</param"+(iParamCount+1)+">";
            iParamCount++;
            break;
        }
        case 0xFFF2:
        case 0xFFF3:
        case 0xFFF5:
        case 0xFFF6:
        case 0xFFF7:
        case 0xFFF8:
        case 0xFFF9:
        case 0xFFFA:
        case 0xFFFB:
        case 0xFFFC:
        case 0xFFFD:
        case 0xFFFE:
        case 0xFFFF:
        {
            // the argument block follows two 2-byte and two 4-byte fields
            int whOffset = 2 + 2 + 4 + 4;
            mr_ewhDetail = new MR_EVT_WH_DETAIL(evtDetail.getByteArray(), whOffset);
            switch (argType) {
            case '\0':
                break;
            case '\u0001':
                param = "<param"+(iParamCount+1)+">" + Integer.toHexString(Integer.parseInt(Short.toString(mr_ewhDetail.getargs_MR_EVT_WH_DETAIL1().getSlotDriveLife_args_MR_EVT_WH_DETAIL1().getSlotId()))) + "</param"+(iParamCount+1)+">";
                iParamCount++;
                param = param + "<param"+(iParamCount+1)+">" + Integer.toHexString(Integer.parseInt(Short.toString(mr_ewhDetail.getargs_MR_EVT_WH_DETAIL1().getSlotDriveLife_args_MR_EVT_WH_DETAIL1().getPd().getdeviceId()))) + "</param"+(iParamCount+1)+">";
                iParamCount++;
                param = param + "<param"+(iParamCount+1)+">" + Short.toString(mr_ewhDetail.getargs_MR_EVT_WH_DETAIL1().getSlotDriveLife_args_MR_EVT_WH_DETAIL1().getDriveLife()) + "</param"+(iParamCount+1)+">";
                iParamCount++;
                param = param + "<param"+(iParamCount+1)+">" + Integer.toHexString(Integer.parseInt(Short.toString(mr_ewhDetail.getargs_MR_EVT_WH_DETAIL1().getSlotDriveLife_args_MR_EVT_WH_DETAIL1().getWarningLevel()))) + "</param"+(iParamCount+1)+">";
                iParamCount++;
                param = param + "<param"+(iParamCount+1)+">" + Integer.toHexString(Integer.parseInt(Short.toString(mr_ewhDetail.getargs_MR_EVT_WH_DETAIL1().getSlotDriveLife_args_MR_EVT_WH_DETAIL1().getErrorLevel()))) + "</param"+(iParamCount+1)+">";
                iParamCount++;
                break;
            case '\u0002':
                param = "<param"+(iParamCount+1)+">" + Integer.toHexString(Integer.parseInt(Short.toString(mr_ewhDetail.getargs_MR_EVT_WH_DETAIL1().getSlotThrottle_args_MR_EVT_WH_DETAIL1().getSlotId()))) + "</param"+(iParamCount+1)+">";
                iParamCount++;
                param = param + "<param"+(iParamCount+1)+">" + Integer.toHexString(Integer.parseInt(Short.toString(mr_ewhDetail.getargs_MR_EVT_WH_DETAIL1().getSlotThrottle_args_MR_EVT_WH_DETAIL1().getPd().getdeviceId()))) + "</param"+(iParamCount+1)+">";
                iParamCount++;
                param = param + "<param"+(iParamCount+1)+">" + Integer.toHexString(Integer.parseInt(Short.toString(mr_ewhDetail.getargs_MR_EVT_WH_DETAIL1().getSlotThrottle_args_MR_EVT_WH_DETAIL1().getThrottle()))) + "</param"+(iParamCount+1)+">";
                iParamCount++;
                break;
            case '\u0003':
                param = "<param"+(iParamCount+1)+">" + Integer.toHexString(Integer.parseInt(Byte.toString(mr_ewhDetail.getargs_MR_EVT_WH_DETAIL1().getTempThreshold_args_MR_EVT_WH_DETAIL1().getSensorNum()))) + "</param"+(iParamCount+1)+">";
                iParamCount++;
                param = param + "<param"+(iParamCount+1)+">" + Integer.toHexString(Integer.parseInt(Short.toString(mr_ewhDetail.getargs_MR_EVT_WH_DETAIL1().getTempThreshold_args_MR_EVT_WH_DETAIL1().getThresholdsExceeded()))) + "</param"+(iParamCount+1)+">";
                iParamCount++;
                param = param + "<param"+(iParamCount+1)+">" + Integer.toHexString(Integer.parseInt(Short.toString(mr_ewhDetail.getargs_MR_EVT_WH_DETAIL1().getTempThreshold_args_MR_EVT_WH_DETAIL1().getTemperature()))) + "</param"+(iParamCount+1)+">";
                iParamCount++;
                break;
            case '\u0004':
                param = "<param"+(iParamCount+1)+">" + Integer.toHexString(Integer.parseInt(Short.toString(mr_ewhDetail.getargs_MR_EVT_WH_DETAIL1().getThrottle_args_MR_EVT_WH_DETAIL1().getPercentThrottle()))) + "</param"+(iParamCount+1)+">";
                iParamCount++;
                param = param + "<param"+(iParamCount+1)+">" + Integer.toHexString(Integer.parseInt(Short.toString(mr_ewhDetail.getargs_MR_EVT_WH_DETAIL1().getThrottle_args_MR_EVT_WH_DETAIL1().getPciSlotAvailPower()))) + "</param"+(iParamCount+1)+">";
                iParamCount++;
                break;
            case '\u0005':
                param = "<param"+(iParamCount+1)+">" + Integer.toHexString(Integer.parseInt(Byte.toString(mr_ewhDetail.getargs_MR_EVT_WH_DETAIL1().getTemperature_args_MR_EVT_WH_DETAIL1().getFlags()))) + "</param"+(iParamCount+1)+">";
                iParamCount++;
                param = param + "<param"+(iParamCount+1)+">" + Integer.toHexString(Integer.parseInt(Byte.toString(mr_ewhDetail.getargs_MR_EVT_WH_DETAIL1().getTemperature_args_MR_EVT_WH_DETAIL1().getSensorOrSlot()))) + "</param"+(iParamCount+1)+">";
                iParamCount++;
                param = param + "<param"+(iParamCount+1)+">" + Integer.toHexString(Integer.parseInt(Byte.toString(mr_ewhDetail.getargs_MR_EVT_WH_DETAIL1().getTemperature_args_MR_EVT_WH_DETAIL1().getCurrTemp()))) + "</param"+(iParamCount+1)+">";
                iParamCount++;
                param = param + "<param"+(iParamCount+1)+">" + Integer.toHexString(Integer.parseInt(Byte.toString(mr_ewhDetail.getargs_MR_EVT_WH_DETAIL1().getTemperature_args_MR_EVT_WH_DETAIL1().getThresholdTemp()))) + "</param"+(iParamCount+1)+">";
                iParamCount++;
                param = param + "<param"+(iParamCount+1)+">" + Integer.toHexString(Integer.parseInt(Short.toString(mr_ewhDetail.getargs_MR_EVT_WH_DETAIL1().getTemperature_args_MR_EVT_WH_DETAIL1().getPd().getdeviceId()))) + "</param"+(iParamCount+1)+">";
                iParamCount++;
                break;
            case '\u0007':
                param = "<param"+(iParamCount+1)+">" + Integer.toHexString(Integer.parseInt(Short.toString(mr_ewhDetail.getargs_MR_EVT_WH_DETAIL1().getPdArg_args_MR_EVT_WH_DETAIL1().getPd().getdeviceId()))) + "</param"+(iParamCount+1)+">";
                iParamCount++;
                param = param + "<param"+(iParamCount+1)+">" + Integer.toHexString(Integer.parseInt(Short.toString((short) mr_ewhDetail.getargs_MR_EVT_WH_DETAIL1().getPdArg_args_MR_EVT_WH_DETAIL1().getEnclIndex()))) + "</param"+(iParamCount+1)+">";
                iParamCount++;
                param = param + "<param"+(iParamCount+1)+">" + Integer.toHexString(Integer.parseInt(Short.toString((short) mr_ewhDetail.getargs_MR_EVT_WH_DETAIL1().getPdArg_args_MR_EVT_WH_DETAIL1().getSlotNumber()))) + "</param"+(iParamCount+1)+">";
                iParamCount++;
                break;
            case '\b':
                param = "<param"+(iParamCount+1)+">" + Integer.toHexString(Integer.parseInt(Short.toString(mr_ewhDetail.getargs_MR_EVT_WH_DETAIL1().getCtrl_Pfk_args_MR_EVT_WH_DETAIL().getSlotId()))) + "</param"+(iParamCount+1)+">";
                iParamCount++;
                break;
            default:
                System.out.println("Unhandled argType received...MR_EVT_WH_ARGS Id id ::" + (int) argType);
                break;
            }
            break;
        }
            
        default:
            switch (argType) {
            case '\0': // MR_EVT_ARGS_NONE
                System.out.println("INSIDE case MR_EVT_ARGS.MR_EVT_ARGS_NONE:");
                break;
            case '\u0001': // MR_EVT_ARGS_CDB_SENSE
                System.out.println("INSIDE case MR_EVT_ARGS.MR_EVT_ARGS_CDB_SENSE:");
                int additionalSenseCode = 0;
                Object[] cdbparam = new Object[4];
                String cdb = "";
                String sense = "";

                cdbparam[0] = Integer.toString(ctrlIndex);
                cdbparam[1] = Integer.toString(code);
                // ASC in the high byte, ASCQ in the low byte
                int asc = (evtDetail.getevtDetail().getargs_MR_EVT_DETAIL1().getcdbSense_args_MR_EVT_DETAIL1().getsense()[12] & 0xFF) << 8 |
                    (evtDetail.getevtDetail().getargs_MR_EVT_DETAIL1().getcdbSense_args_MR_EVT_DETAIL1().getsense()[13] & 0xFF);
                additionalSenseCode = getAdditionalSenseCodeDescription(asc);

                String strErrorDisplayText="";
                if (additionalSenseCode > 0)
                    strErrorDisplayText = Scsisensedesc.additionalSenseCodeDescription[additionalSenseCode - 1];
                else
                    strErrorDisplayText = Scsisensedesc.IDSZ_UNKNOWN_ASC;

                param = getPdInfo(ctrlIndex,evtDetail.getevtDetail().getargs_MR_EVT_DETAIL1().getcdbSense_args_MR_EVT_DETAIL1().getpd());
                param = param + strErrorDisplayText;
                param = "<param" + (iParamCount + 1) + ">" + param + "</param" +
                        (iParamCount + 1) + ">";
                iParamCount++;
                int cdbLength = evtDetail.getevtDetail().getargs_MR_EVT_DETAIL1().getcdbSense_args_MR_EVT_DETAIL1().getcdbLength();
                if (cdbLength > 0x10)
                    cdbLength = 0x10;
                for (int i = cdbLength - 1; i >= 0; --i) {
                    String strTemp= Integer.toHexString(Integer.parseInt(Byte.toString(evtDetail.getevtDetail().getargs_MR_EVT_DETAIL1().getcdbSense_args_MR_EVT_DETAIL1().getcdb()[i]).trim()));
                    if (strTemp.length() ==1)
                        strTemp = "0" + strTemp;
                   
                    if(strTemp.length() > 2)
                        strTemp = strTemp.substring(strTemp.length() - 2);
                    
                    cdb = " 0x" + strTemp + cdb;
                }
                int senseLength = evtDetail.getevtDetail().getargs_MR_EVT_DETAIL1().getcdbSense_args_MR_EVT_DETAIL1().getsenseLength();
                if (senseLength > 0x40)
                    senseLength = 0x40;
                for (int i = senseLength - 1; i >= 0; --i) {                  
                    String strTemp= Integer.toHexString(Integer.parseInt(Byte.toString(evtDetail.getevtDetail().getargs_MR_EVT_DETAIL1().getcdbSense_args_MR_EVT_DETAIL1().getsense()[i]).trim()));
                    if (strTemp.length() ==1)
                        strTemp = "0" + strTemp;
                   
                    if(strTemp.length() > 2)
                        strTemp = strTemp.substring(strTemp.length() - 2);
                                      
                    sense = " 0x" + strTemp + sense;
                }
                param = param + "<param"+(iParamCount+1)+">" + cdb + "</param"+(iParamCount+1)+">";
                iParamCount++;
                param = param+ "<param"+(iParamCount+1)+">" + sense + "</param"+(iParamCount+1)+">";
                iParamCount++;

                if (evtDetail.getevtDetail().getargs_MR_EVT_DETAIL1().getcdbSense_args_MR_EVT_DETAIL1().getsasAddress() != 0) {
                    long sas = evtDetail.getevtDetail().getargs_MR_EVT_DETAIL1().getcdbSense_args_MR_EVT_DETAIL1().getsasAddress();
                    String hex = "0x" + Long.toHexString(sas).toUpperCase();                
                    param = param + "<param"+(iParamCount+1)+">" + hex + "</param"+(iParamCount+1)+">";
                    iParamCount++;
                }
                break;
            case '\u0002': // MR_EVT_ARGS_LD
                System.out.println("INSIDE case MR_EVT_ARGS.MR_EVT_ARGS_LD:");
                param = String.valueOf(evtDetail.getevtDetail().getargs_MR_EVT_DETAIL1().getld().gettargetId());
                param = "<param"+(iParamCount+1)+">" + param + "</param"+(iParamCount+1)+">";
                iParamCount++;
                break;
            case '\u0003': // MR_EVT_ARGS_LD_COUNT
                System.out.println("INSIDE case MR_EVT_ARGS.MR_EVT_ARGS_LD_COUNT:");
                param = String.valueOf(evtDetail.getevtDetail().getargs_MR_EVT_DETAIL1().getldCount_args_MR_EVT_DETAIL1().getld().gettargetId());
                param = "<param"+(iParamCount+1)+">" + param + "</param"+(iParamCount+1)+">";
                iParamCount++;
                param1 = String.valueOf(evtDetail.getevtDetail().getargs_MR_EVT_DETAIL1().getldCount_args_MR_EVT_DETAIL1().getcount());
                param = param + "<param"+(iParamCount+1)+">" + param1 + "</param"+(iParamCount+1)+">";
                iParamCount++;
                break;
            case '\u0004': // MR_EVT_ARGS_LD_LBA
                System.out.println("INSIDE case MR_EVT_ARGS.MR_EVT_ARGS_LD_LBA:");
                param = String.valueOf(m_slObject.getevtDetail().getargs_MR_EVT_DETAIL1().getldLba_args_MR_EVT_DETAIL1().getld().gettargetId());
                param = "<param"+(iParamCount+1)+">" + param + "</param"+(iParamCount+1)+">";
                iParamCount++;
                long lba = m_slObject.getevtDetail().getargs_MR_EVT_DETAIL1().getldLba_args_MR_EVT_DETAIL1().getlba();
                param1 = "0x" + Long.toHexString(lba);
                param = param + "<param"+(iParamCount+1)+">" + param1 + "</param"+(iParamCount+1)+">";
                iParamCount++;
                break;
            case '\u0005': // MR_EVT_ARGS_LD_OWNER
                System.out.println("INSIDE case MR_EVT_ARGS.MR_EVT_ARGS_LD_OWNER:");
                param = String.valueOf(m_slObject.getevtDetail().getargs_MR_EVT_DETAIL1().getldOwner_args_MR_EVT_DETAIL1().getld().gettargetId());
                param = "<param"+(iParamCount+1)+">" + param + "</param"+(iParamCount+1)+">";
                iParamCount++;
                param1 = String.valueOf(m_slObject.getevtDetail().getargs_MR_EVT_DETAIL1().getldOwner_args_MR_EVT_DETAIL1().getprevOwner());
                param = param + "<param"+(iParamCount+1)+">" + param1 + "</param"+(iParamCount+1)+">";
                iParamCount++;
                param1 = String.valueOf(m_slObject.getevtDetail().getargs_MR_EVT_DETAIL1().getldOwner_args_MR_EVT_DETAIL1().getnewOwner());
                param = param + "<param"+(iParamCount+1)+">" + param1 + "</param"+(iParamCount+1)+">";
                iParamCount++;
                break;
            case '\u0006': // MR_EVT_ARGS_LD_LBA_PD_LBA
                System.out.println("INSIDE case MR_EVT_ARGS.MR_EVT_ARGS_LD_LBA_PD_LBA:");
                param = String.valueOf(evtDetail.getevtDetail().getargs_MR_EVT_DETAIL1().getldLbaPdLba_args_MR_EVT_DETAIL1().getld().gettargetId());
                param = "<param"+(iParamCount+1)+">" + param + "</param"+(iParamCount+1)+">";
                iParamCount++;
                long ldLba = evtDetail.getevtDetail().getargs_MR_EVT_DETAIL1().getldLbaPdLba_args_MR_EVT_DETAIL1().getldLba();
                param1 = "0x" + Long.toHexString(ldLba);
                param = param + "<param"+(iParamCount+1)+">" + param1 + "</param"+(iParamCount+1)+">";
                iParamCount++;
                String pdInfoRetu = getPdInfo(ctrlIndex,evtDetail.getevtDetail().getargs_MR_EVT_DETAIL1().getldLbaPdLba_args_MR_EVT_DETAIL1().getpd());
                param = param + "<param"+(iParamCount+1)+">" + pdInfoRetu + "</param"+(iParamCount+1)+">";
                iParamCount++;
                long lba1 = evtDetail.getevtDetail().getargs_MR_EVT_DETAIL1().getldLbaPdLba_args_MR_EVT_DETAIL1().getpdLba();
                param1 = "0x" + Long.toHexString(lba1);
                param =  param +  "<param"+(iParamCount+1)+">" + param1 + "</param"+(iParamCount+1)+">";
                iParamCount++;
                break;
            case '\u0007': // MR_EVT_ARGS_LD_PROG, progress status
                System.out.println("INSIDE case MR_EVT_ARGS.MR_EVT_ARGS_LD_PROG:");
                param = String.valueOf(evtDetail.getevtDetail().getargs_MR_EVT_DETAIL1().getldProg_args_MR_EVT_DETAIL1().getld().gettargetId());
                param = "<param"+(iParamCount+1)+">" + param + "</param"+(iParamCount+1)+">";
                iParamCount++;
                float fProg = 0;
                fProg = ((evtDetail.getevtDetail().getargs_MR_EVT_DETAIL1().getldProg_args_MR_EVT_DETAIL1().getprog().getprogress()) / 65535.0F) * 100F;
                param1 = Float.toString(fProg);
                param =  param +  "<param"+(iParamCount+1)+">" + param1 + "</param"+(iParamCount+1)+">";
                iParamCount++;
                break;
            case '\b': // MR_EVT_ARGS_LD_STATE
                System.out.println("INSIDE case MR_EVT_ARGS.MR_EVT_ARGS_LD_STATE:");
                short ld = evtDetail.getevtDetail().getargs_MR_EVT_DETAIL1().getldState_args_MR_EVT_DETAIL1().getld().gettargetId();
                param = Integer.toString(ld);
                param =  "<param"+(iParamCount+1)+">" + param + "</param"+(iParamCount+1)+">";
                iParamCount++;
                int prevLdState = evtDetail.getevtDetail().getargs_MR_EVT_DETAIL1().getldState_args_MR_EVT_DETAIL1().getprevState();
                int newLdState = evtDetail.getevtDetail().getargs_MR_EVT_DETAIL1().getldState_args_MR_EVT_DETAIL1().getnewState();
                String previusState = getLdState(prevLdState);
                String newState = getLdState(newLdState);
                param = param + "<param"+(iParamCount+1)+">" + previusState + "</param"+(iParamCount+1)+">";
                iParamCount++;
                param = param + "<param"+(iParamCount+1)+">" + newState + "</param"+(iParamCount+1)+">";
                iParamCount++;
                break;
            case '\t': // MR_EVT_ARGS_LD_STRIP
                System.out.println("INSIDE case MR_EVT_ARGS.MR_EVT_ARGS_LD_STRIP:");
                param = String.valueOf(evtDetail.getevtDetail().getargs_MR_EVT_DETAIL1().getldStrip_args_MR_EVT_DETAIL1().getld().gettargetId());
                param = "<param"+(iParamCount+1)+">" + param + "</param"+(iParamCount+1)+">";
                iParamCount++;
                int iStripVal = (int) evtDetail.getevtDetail().getargs_MR_EVT_DETAIL1().getldStrip_args_MR_EVT_DETAIL1().getstrip();
                param1 = Integer.toString(iStripVal);
                param =  param +  "<param"+(iParamCount+1)+">" + param1 + "</param"+(iParamCount+1)+">";
                iParamCount++;
                break;
            case '\n': // MR_EVT_ARGS_PD
                System.out.println("INSIDE case MR_EVT_ARGS.MR_EVT_ARGS_PD:");
                param = getPdInfo(ctrlIndex,evtDetail.getevtDetail().getargs_MR_EVT_DETAIL1().getpd());
                param = "<param"+(iParamCount+1)+">" + param + "</param"+(iParamCount+1)+">";
                iParamCount++;
                break;
            case '\u000b': // MR_EVT_ARGS_PD_ERR
                System.out.println("INSIDE case MR_EVT_ARGS.MR_EVT_ARGS_PD_ERR:");
                param = getPdInfo(ctrlIndex,evtDetail.getevtDetail().getargs_MR_EVT_DETAIL1().getpdErr_args_MR_EVT_DETAIL1().getpd());
                param = "<param"+(iParamCount+1)+">" + param + "</param"+(iParamCount+1)+">";
                iParamCount++;
                param1 = String.valueOf(evtDetail.getevtDetail().getargs_MR_EVT_DETAIL1().getpdErr_args_MR_EVT_DETAIL1().geterr());
                param =  param +  "<param"+(iParamCount+1)+">" + param1 + "</param"+(iParamCount+1)+">";
                iParamCount++;
                if (evtDetail.getevtDetail().getargs_MR_EVT_DETAIL1().getpdErr_args_MR_EVT_DETAIL1().getsasAddr() != 0) {
                    long lSAS = evtDetail.getevtDetail().getargs_MR_EVT_DETAIL1().getpdErr_args_MR_EVT_DETAIL1().getsasAddr();
                    String hexPdStr = "0x" + Long.toHexString(lSAS).toUpperCase();
                    param = param + "<param"+(iParamCount+1)+">" + hexPdStr + "</param"+(iParamCount+1)+">";
                    iParamCount++;
                }
                
                break;
            case '\f': // MR_EVT_ARGS_PD_LBA
                System.out.println("INSIDE case MR_EVT_ARGS.MR_EVT_ARGS_PD_LBA:");
                MR_EVT_ARG_PD pdInfo = m_slObject.getevtDetail().getargs_MR_EVT_DETAIL1().getpdLba_args_MR_EVT_DETAIL1().getpd();
                param = getPdInfo(ctrlIndex,pdInfo);
                param = "<param"+(iParamCount+1)+">" + param + "</param"+(iParamCount+1)+">";
                iParamCount++;
                long lLBA = m_slObject.getevtDetail().getargs_MR_EVT_DETAIL1().getpdLba_args_MR_EVT_DETAIL1().getlba();
                String hex = Long.toHexString(lLBA);
                String hexlbastr = "0x" + hex;
                param = param + "<param"+(iParamCount+1)+">" + hexlbastr + "</param"+(iParamCount+1)+">";
                iParamCount++;
                break;
            case '\r': // MR_EVT_ARGS_PD_LBA_LD
                System.out.println("INSIDE case MR_EVT_ARGS.MR_EVT_ARGS_PD_LBA_LD:");
                pdInfo = m_slObject.getevtDetail().getargs_MR_EVT_DETAIL1().getpdLbaLd_args_MR_EVT_DETAIL1().getpd();
                param = getPdInfo(ctrlIndex,pdInfo);
                
                param = "<param"+(iParamCount+1)+">" + param + "</param"+(iParamCount+1)+">";
                iParamCount++;
                lLBA =m_slObject.getevtDetail().getargs_MR_EVT_DETAIL1().getpdLbaLd_args_MR_EVT_DETAIL1().getlba();
                hexlbastr = "0x" +  Long.toHexString(lLBA);
                param = param + "<param"+(iParamCount+1)+">" + hexlbastr + "</param"+(iParamCount+1)+">";
                iParamCount++;
                int targetId = m_slObject.getevtDetail().getargs_MR_EVT_DETAIL1().getpdLbaLd_args_MR_EVT_DETAIL1().getld().gettargetId();
                param = param + "<param"+(iParamCount+1)+">" + targetId + "</param"+(iParamCount+1)+">";
                iParamCount++;
                break;
            case '\u000e': // MR_EVT_ARGS_PD_PROG
                System.out.println("INSIDE case MR_EVT_ARGS.MR_EVT_ARGS_PD_PROG:");
                pdInfo = evtDetail.getevtDetail().getargs_MR_EVT_DETAIL1().getpdProg_args_MR_EVT_DETAIL1().getpd();
                param = getPdInfo(ctrlIndex,pdInfo);
                float progress = (evtDetail.getevtDetail().getargs_MR_EVT_DETAIL1().getpdProg_args_MR_EVT_DETAIL1().getprog().getprogress())/65535.0F*100F;
                String strProgress = Float.toString(progress);
                String strSeconds = Integer.toString(evtDetail.getevtDetail().getargs_MR_EVT_DETAIL1().getpdProg_args_MR_EVT_DETAIL1().getprog().getelapsedSecs());
               
                param = "<param"+(iParamCount+1)+">" + param + "</param"+(iParamCount+1)+">";
                iParamCount++;
                param = param + "<param"+(iParamCount+1)+">" + strProgress + "," + strSeconds + "</param"+(iParamCount+1)+">";
                iParamCount++;
                String msgId = Integer.toString(code);
                
                break;
            case '\u000f': // MR_EVT_ARGS_PD_STATE
                System.out.println("INSIDE case MR_EVT_ARGS.MR_EVT_ARGS_PD_STATE:");
                pdInfo = evtDetail.getevtDetail().getargs_MR_EVT_DETAIL1().getpdState_args_MR_EVT_DETAIL1().getpd();
                param = getPdInfo(ctrlIndex,pdInfo);
                param = "<param"+(iParamCount+1)+">" + param + "</param"+(iParamCount+1)+">";
                iParamCount++;
                int pdstate = evtDetail.getevtDetail().getargs_MR_EVT_DETAIL1().getpdState_args_MR_EVT_DETAIL1().getprevState();
                int newpdstate = evtDetail.getevtDetail().getargs_MR_EVT_DETAIL1().getpdState_args_MR_EVT_DETAIL1().getnewState();
                String strpdstate = getPdState(pdstate);
                String newstrpdstate = getPdState(newpdstate);
                param = param + "<param"+(iParamCount+1)+">" + strpdstate + "</param"+(iParamCount+1)+">";
                iParamCount++;
                param =  param + "<param"+(iParamCount+1)+">" + newstrpdstate + "</param"+(iParamCount+1)+">";
                iParamCount++;
                break;
            case '\u0010': // MR_EVT_ARGS_PCI
                System.out.println("INSIDE case MR_EVT_ARGS.MR_EVT_ARGS_PCI:");
                param = NetworkToJavaConverter.shortToHexString(m_slObject.getevtDetail().getargs_MR_EVT_DETAIL1().getpci_args_MR_EVT_DETAIL1().getdeviceId());
                param = "<param"+(iParamCount+1)+">" + param + "</param"+(iParamCount+1)+">";
                iParamCount++;
                param1 = NetworkToJavaConverter.shortToHexString(m_slObject.getevtDetail().getargs_MR_EVT_DETAIL1().getpci_args_MR_EVT_DETAIL1().getvendorId());
                param = param + "<param"+(iParamCount+1)+">" + param1 + "</param"+(iParamCount+1)+">";
                iParamCount++;
                String param2 = NetworkToJavaConverter.shortToHexString(m_slObject.getevtDetail().getargs_MR_EVT_DETAIL1().getpci_args_MR_EVT_DETAIL1().getsubDeviceId());
                param =  param + "<param"+(iParamCount+1)+">" + param2 + "</param"+(iParamCount+1)+">";
                iParamCount++;
                String param3 = NetworkToJavaConverter.shortToHexString(m_slObject.getevtDetail().getargs_MR_EVT_DETAIL1().getpci_args_MR_EVT_DETAIL1().getsubVendorId());
                param =  param + "<param"+(iParamCount+1)+">" + param3 + "</param"+(iParamCount+1)+">";
                iParamCount++;
                break;
            case '\u0011': // MR_EVT_ARGS_RATE
                System.out.println("INSIDE case MR_EVT_ARGS.MR_EVT_ARGS_RATE:");
                param = String.valueOf(m_slObject.getevtDetail().getargs_MR_EVT_DETAIL1().getrate());
                param = "<param"+(iParamCount+1)+">" + param + "</param"+(iParamCount+1)+">";
                iParamCount++;
                break;
            case '\u0012': // MR_EVT_ARGS_STR
            {
                System.out.println("INSIDE case MR_EVT_ARGS.MR_EVT_ARGS_STR:");
                byte[] temp = m_slObject.getevtDetail().getargs_MR_EVT_DETAIL1().getstr();
                param = new String(temp);

                System.out.println("EventXMLFormation.getEventXMLFormat()Str = " + param);
                // for event code 1 drop everything from "version" onwards

                if(code == 1){
                    int versionStartIndex = param.indexOf("version");
                    if(versionStartIndex!=-1)
                        param = param.substring(0, versionStartIndex);
                }

                param = param.trim();
                param = "<param"+(iParamCount+1)+">" + param + "</param"+(iParamCount+1)+">";
                iParamCount++;
                break;
            }
            case '\u0013': // MR_EVT_ARGS_TIME
                System.out.println("INSIDE case MR_EVT_ARGS.MR_EVT_ARGS_TIME:");
                int rtc = m_slObject.getevtDetail().getargs_MR_EVT_DETAIL1().gettime_args_MR_EVT_DETAIL1().getrtc();
                param = gettimeStamp(rtc);
                param = "<param"+(iParamCount+1)+">" + param + "</param"+(iParamCount+1)+">";
                iParamCount++;
                param1 = String.valueOf(m_slObject.getevtDetail().getargs_MR_EVT_DETAIL1().gettime_args_MR_EVT_DETAIL1().getelapsedSeconds());
                              
                param = param + "<param"+(iParamCount+1)+">" + param1 + "</param"+(iParamCount+1)+">";
                iParamCount++;
                break;
            case '\u0014': // MR_EVT_ARGS_ECC
                System.out.println("INSIDE case MR_EVT_ARGS.MR_EVT_ARGS_ECC:");
                param = String.valueOf(m_slObject.getevtDetail().getargs_MR_EVT_DETAIL1().getecc_args_MR_EVT_DETAIL1().getecar());
                param = "<param"+(iParamCount+1)+">" + param + "</param"+(iParamCount+1)+">";
                iParamCount++;
                param1 = String.valueOf(m_slObject.getevtDetail().getargs_MR_EVT_DETAIL1().getecc_args_MR_EVT_DETAIL1().getelog());
                param = param + "<param"+(iParamCount+1)+">" + param1 + "</param"+(iParamCount+1)+">";
                iParamCount++;
                byte[] strecc = m_slObject.getevtDetail().getargs_MR_EVT_DETAIL1().getecc_args_MR_EVT_DETAIL1().getstr();
                param2 = (new String(strecc)).trim();                
                param = param + "<param"+(iParamCount+1)+">" + param2 + "</param"+(iParamCount+1)+">";
                iParamCount++;
                break;            
            case '\u0015': // MR_EVT_ARGS_LD_PROP
            case '+':
                System.out.println("INSIDE case MR_EVT_ARGS.MR_EVT_ARGS_LD_PROP:");
                int ld_pro = evtDetail.getevtDetail().getargs_MR_EVT_DETAIL1().getldProp_args_MR_EVT_DETAIL1().getld().gettargetId();
                param = Integer.toString(ld_pro);
                param = "<param"+(iParamCount+1)+">" + param + "</param"+(iParamCount+1)+">";
                iParamCount++;
                String oldProp = "<param"+(iParamCount+1)+">";
                String newProp = "<param"+(iParamCount+2)+">";
                String strOldLD;
                String strNewLD;
                strOldLD = oldLDName();
                strNewLD = newLDName();
                if (strOldLD.compareTo(strNewLD) !=0)
                {
                    oldProp = oldProp + strOldLD + ";";
                    newProp = newProp + strNewLD + ";";
                }
                String strProp = "";
                strProp = getcheckDefaultReadCachePolicy();
                int index = strProp.indexOf("@");
                if (index != -1) {
                    oldProp = oldProp + strProp.substring(0, index) + ";";
                    newProp = newProp +
                              strProp.substring(index + 1, strProp.length()) +
                              ";";
                }
                strProp = getcheckDefaultWriteCachePolicy();
                index = strProp.indexOf("@");
                if (index != -1) {
                    oldProp = oldProp + strProp.substring(0, index) + ";";
                    newProp = newProp +
                              strProp.substring(index + 1, strProp.length()) +
                              ";";
                }
                strProp = getcheckDefaultIoPolicy();
                index = strProp.indexOf("@");
                if (index != -1) {
                    oldProp = oldProp + strProp.substring(0, index) + ";";
                    newProp = newProp +
                              strProp.substring(index + 1, strProp.length()) +
                              ";";
                }
                strProp = getcheckAccessPolicy();
                index = strProp.indexOf("@");
                if (index != -1) {
                    oldProp = oldProp + strProp.substring(0, index) + ";";
                    newProp = newProp +
                              strProp.substring(index + 1, strProp.length()) +
                              ";";
                }
                strProp = getcheckDiskCachePolicy();
                index = strProp.indexOf("@");
                if (index != -1) {
                    oldProp = oldProp + strProp.substring(0, index) + ";";
                    newProp = newProp +
                              strProp.substring(index + 1, strProp.length()) +
                              ";";
                }
                strProp = getcheckCurrentReadCachePolicy();
                System.out.println(strProp);
                index = strProp.indexOf("@");
                if (index != -1) {
                    oldProp = oldProp + strProp.substring(0, index) + ";";
                    newProp = newProp +
                              strProp.substring(index + 1, strProp.length()) +
                              ";";
                    System.out.println("readcachepolicy:" + strProp);
                    System.out.println("currentReadcachepolicyold:" +
                                       strProp.substring(0, index));
                    System.out.println("currentReadcachepolicynew:" +
                                       strProp.substring(index + 1,
                                                         strProp.length()));
                }
                strProp = getcheckCurrentWriteCachePolicy();
                index = strProp.indexOf("@");
                if (index != -1) {
                    oldProp = oldProp + strProp.substring(0, index) + ";";
                    newProp = newProp +
                              strProp.substring(index + 1, strProp.length()) +
                              ";";
                    System.out.println("writecachepolicy:" + strProp);
                    System.out.println("currentWritecachepolicyold:" +
                                       strProp.substring(0, index));
                    System.out.println("currentWritecachepolicynew:" +
                                       strProp.substring(index + 1,
                                                         strProp.length()));
                }

                strProp = getcheckCurrentIoPolicy();

                index = strProp.indexOf("@");
                if (index != -1) {
                    oldProp = oldProp + strProp.substring(0, index) + ";";
                    newProp = newProp +
                              strProp.substring(index + 1, strProp.length()) +
                              ";";
                    System.out.println("current ioPolicy:" + strProp);
                    System.out.println("currentioPolicyold : " +
                                       strProp.substring(0, index));
                    System.out.println("currentioPolicynew : " +
                                       strProp.substring(index + 1,
                                                         strProp.length()));
                }


                strProp = getcheckBgi();
                index = strProp.indexOf("@");
                if (index != -1) {
                    oldProp = oldProp + strProp.substring(0, index) + ";";
                    newProp = newProp +
                              strProp.substring(index + 1, strProp.length()) +
                              ";";
                }
                strProp = getcheckAutoSnapshot();
                index = strProp.indexOf("@");
                if (index != -1) {
                    oldProp = oldProp + strProp.substring(0, index) + ";";
                    newProp = newProp +
                              strProp.substring(index + 1, strProp.length()) +
                              ";";
                }
                strProp = getcheckDisableAutoDeleteOldestPIT();
                index = strProp.indexOf("@");
                if (index != -1) {
                    oldProp = oldProp + strProp.substring(0, index) + ";";
                    newProp = newProp +
                              strProp.substring(index + 1, strProp.length()) +
                              ";";
                }
                
                if((int)m_ctrlInfo[m_ctrlIndex].getMR_CTRL_INFO().getldOperations_MR_CTRL_INFO().getSupportPowerSavings() == 1)
                {
                	
                	strProp = getDefaultPSPolicy();
                    index = strProp.indexOf("@");
                    if (index != -1) {
                        oldProp = oldProp + strProp.substring(0, index) + ";";
                        newProp = newProp +
                                  strProp.substring(index + 1, strProp.length()) +
                                  ";";
                        System.out.println("psPolicy:" + strProp);
                        System.out.println("psPolicyold : " +
                                           strProp.substring(0, index));
                        System.out.println("psPolicynew : " +
                                           strProp.substring(index + 1,
                                                             strProp.length()));
                    }
                	
                    strProp = getCurrentPSPolicy();
                    index = strProp.indexOf("@");
                    if (index != -1) {
                        oldProp = oldProp + strProp.substring(0, index) + ";";
                        newProp = newProp +
                                  strProp.substring(index + 1, strProp.length()) +
                                  ";";
                        System.out.println("psPolicy:" + strProp);
                        System.out.println("psPolicyold : " +
                                           strProp.substring(0, index));
                        System.out.println("psPolicynew : " +
                                           strProp.substring(index + 1,
                                                             strProp.length()));
                    }
                }

                oldProp = oldProp + "</param" + (iParamCount + 1) + ">";
                param1 = oldProp;
                newProp = newProp + "</param" + (iParamCount + 2) + ">";
                param2 = newProp;

                param = param + param1;
                iParamCount++;
                param = param + param2;
                iParamCount++;

                break;
            case '\u0016': // MR_EVT_ARGS_PD_SPARE
                System.out.println("INSIDE case MR_EVT_ARGS.MR_EVT_ARGS_PD_SPARE:");
                pdInfo = m_slObject.getevtDetail().getargs_MR_EVT_DETAIL1().getpdSpare_args_MR_EVT_DETAIL1().getpd();
                param = getPdInfo(ctrlIndex,pdInfo);
                param = "<param"+(iParamCount+1)+">" + param + "</param"+(iParamCount+1)+">";
                iParamCount++;
                break;
            case '\u0017': // MR_EVT_ARGS_PD_INDEX
                System.out.println("INSIDE case MR_EVT_ARGS.MR_EVT_ARGS_PD_INDEX:");
                pdInfo = m_slObject.getevtDetail().getargs_MR_EVT_DETAIL1().getPdIndex_args_MR_EVT_DETAIL1().getPd();
                param = getPdInfo(ctrlIndex,pdInfo);
                param = "<param"+(iParamCount+1)+">" + param + "</param"+(iParamCount+1)+">";
                iParamCount++;
                param1 = String.valueOf(m_slObject.getevtDetail().getargs_MR_EVT_DETAIL1().getPdIndex_args_MR_EVT_DETAIL1().getIndex());
                param = param + "<param"+(iParamCount+1)+">" + param1 + "</param"+(iParamCount+1)+">";
                iParamCount++;
                    break;
            case '\u0018': // MR_EVT_ARGS_DIAG_PASS
                System.out.println("INSIDE case MR_EVT_ARGS.MR_EVT_ARGS_DIAG_PASS:");
                byte[] str = evtDetail.getevtDetail().getargs_MR_EVT_DETAIL1().getdiagPass_args_MR_EVT_DETAIL().getstr();
                param = new String(str);
                param = "<param"+(iParamCount+1)+">" + param + "</param"+(iParamCount+1)+">";
                iParamCount++;
                param1 = String.valueOf(evtDetail.getevtDetail().getargs_MR_EVT_DETAIL1().getdiagPass_args_MR_EVT_DETAIL().getpassCount());
                param = param + "<param"+(iParamCount+1)+">" + param1 + "</param"+(iParamCount+1)+">";
                iParamCount++;
                break;
            case '\u0019': // MR_EVT_ARGS_DIAG_FAIL
                System.out.println("INSIDE case MR_EVT_ARGS.MR_EVT_ARGS_DIAG_FAIL:");
                str = evtDetail.getevtDetail().getargs_MR_EVT_DETAIL1().getdiagFail_args_MR_EVT_DETAIL().getstr();
                param = new String(str);
                param = param.trim();
                param = "<param"+(iParamCount+1)+">" + param + "</param"+(iParamCount+1)+">";
                iParamCount++;
                param1 = String.valueOf(evtDetail.getevtDetail().getargs_MR_EVT_DETAIL1().getdiagFail_args_MR_EVT_DETAIL().getpassCount());
                param = param + "<param"+(iParamCount+1)+">" + param1 + "</param"+(iParamCount+1)+">";
                iParamCount++;
                param2 = String.valueOf(evtDetail.getevtDetail().getargs_MR_EVT_DETAIL1().getdiagFail_args_MR_EVT_DETAIL().getoffset());
                param = param + "<param"+(iParamCount+1)+">" + param2 + "</param"+(iParamCount+1)+">";
                iParamCount++;
                param3 = String.valueOf(evtDetail.getevtDetail().getargs_MR_EVT_DETAIL1().getdiagFail_args_MR_EVT_DETAIL().getgoodData());
                param = param + "<param"+(iParamCount+1)+">" + param3 + "</param"+(iParamCount+1)+">";
                iParamCount++;
                String param4 = String.valueOf(evtDetail.getevtDetail().getargs_MR_EVT_DETAIL1().getdiagFail_args_MR_EVT_DETAIL().getbadData());
                param = param + "<param"+(iParamCount+1)+">" + param4 + "</param"+(iParamCount+1)+">";
                iParamCount++;
                break;
            case '\u001a': // MR_EVT_ARGS_PD_LBA_LBA
                System.out.println("INSIDE case MR_EVT_ARGS.MR_EVT_ARGS_PD_LBA_LBA:");
                pdInfo = evtDetail.getevtDetail().getargs_MR_EVT_DETAIL1().getpdLbaLba_args_MR_EVT_DETAIL1().getpd();
                param = getPdInfo(ctrlIndex,pdInfo);
                param = "<param"+(iParamCount+1)+">" + param + "</param"+(iParamCount+1)+">";
                iParamCount++;
                long pdlba1 = evtDetail.getevtDetail().getargs_MR_EVT_DETAIL1().getpdLbaLba_args_MR_EVT_DETAIL1().getpdlba1();
                String val1 = "0x" + Long.toHexString(pdlba1);
                param = param + "<param"+(iParamCount+1)+">" + val1 + "</param"+(iParamCount+1)+">";
                iParamCount++;
                long pdlba2 = evtDetail.getevtDetail().getargs_MR_EVT_DETAIL1().getpdLbaLba_args_MR_EVT_DETAIL1().getpdlba2();
                String val2 = "0x" + Long.toHexString(pdlba2);
                param = param + "<param"+(iParamCount+1)+">" + val2 + "</param"+(iParamCount+1)+">";
                iParamCount++;
                break;
            case '\u001b': // MR_EVT_ARGS_PORT_PHY
                System.out.println("INSIDE case MR_EVT_ARGS.MR_EVT_ARGS_PORT_PHY");
                param1 = String.valueOf(evtDetail.getevtDetail().getargs_MR_EVT_DETAIL1().getportPhy_args_MR_EVT_DETAIL1().getport());
                param = "<param"+(iParamCount+1)+">" + param1 + "</param"+(iParamCount+1)+">";
                iParamCount++;
                param2 = String.valueOf(evtDetail.getevtDetail().getargs_MR_EVT_DETAIL1().getportPhy_args_MR_EVT_DETAIL1().getphy());
                param = param + "<param"+(iParamCount+1)+">" + param2 + "</param"+(iParamCount+1)+">";
                iParamCount++;
                break;
            case '\u001c': // MR_EVT_ARGS_PD_MISSING
                System.out.println("INSIDE case MR_EVT_ARGS.MR_EVT_ARGS_PD_MISSING:");
                pdInfo = m_slObject.getevtDetail().getargs_MR_EVT_DETAIL1().getpdMissing_args_MR_EVT_DETAIL1().getpd();
                param = getPdInfo(ctrlIndex,pdInfo);
                param = "<param"+(iParamCount+1)+">" + param + "</param"+(iParamCount+1)+">";
                iParamCount++;
                param1 = String.valueOf(m_slObject.getevtDetail().getargs_MR_EVT_DETAIL1().getpdMissing_args_MR_EVT_DETAIL1().getar());
                param =  param + "<param"+(iParamCount+1)+">" + param1 + "</param"+(iParamCount+1)+">";
                iParamCount++;
                param2 = String.valueOf(m_slObject.getevtDetail().getargs_MR_EVT_DETAIL1().getpdMissing_args_MR_EVT_DETAIL1().getrow());
                param =  param + "<param"+(iParamCount+1)+">" + param2 + "</param"+(iParamCount+1)+">";
                iParamCount++;
                break;
            case '\u001d': // MR_EVT_ARGS_PD_ADDRESS
                System.out.println("INSIDE case MR_EVT_ARGS.MR_EVT_ARGS_PD_ADDRESS:");
                String devicetype=getDevicetype((byte)evtDetail.getevtDetail().getargs_MR_EVT_DETAIL1().getpdAddress().getscsiDevType());   
                devicetype = "<param"+(iParamCount+1)+">" + devicetype + "</param"+(iParamCount+1)+">";
                iParamCount++;
                String pdAddress = getPdAddress(ctrlIndex,evtDetail.getevtDetail().getargs_MR_EVT_DETAIL1().getpdAddress());
                param =  devicetype + "<param"+(iParamCount+1)+">" + pdAddress + "</param"+(iParamCount+1)+">";
                iParamCount++;
                break;
            case '\u001e': // MR_EVT_ARGS_BITMAP
            {
                System.out.println("INSIDE case MR_EVT_ARGS.MR_EVT_ARGS_BITMAP:");
                if (evtDetail.getevtDetail().getcode() == 0x0108) // missing device
                {
                    String strAddress=" ";

                    MR_PD_LIST localPDList = null;
                    byte count = evtDetail.getevtDetail().getargs_MR_EVT_DETAIL1().getArgsBitmap().getCount();
                    if(count != 0)
                    {
                        localPDList =  m_ctrlInfo[m_ctrlIndex].getPDList();
                        if (localPDList != null && localPDList.getcount() > 0)
                        {
                            for(int byteIndex = 0; byteIndex < count; byteIndex++)
                            {
                                char byteValue = evtDetail.getevtDetail().getargs_MR_EVT_DETAIL1().getArgsBitmap().getEvtBitmap()[byteIndex];

                                if(byteValue != 0) //byte value will be zero in array if no bit is set for the byte
                                {
                                    int k = 1;
                                    int iIndex = 0;

                                    while (k != 0) {
                                        int antiMask = k;
                                        if ((byteValue & antiMask) != 0) {
                                            int deviceId = ((byteIndex * 8) + iIndex);
                                            for (int j = 0; j < localPDList.getcount(); j++) {

                                                MR_PD_ADDRESS addr = localPDList.getaddr()[j];
                                                if (deviceId == addr.getdeviceId()) {
                                                    if (strAddress == " ") {
                                                        strAddress = getPdAddress(ctrlIndex,addr);
                                                    } else {
                                                        strAddress = strAddress + "," + getPdAddress(ctrlIndex,addr);

                                                    }
                                                    break;
                                                }

                                            }

                                        }
                                        k <<= 1;
                                        iIndex++;
                                    }
                                }
                            }
                        }
                        else
                        {
                            System.out.println("Error - failed to get PD list");
                        }
                    }
                    else
                    {
                        System.out.println("Error - event bit map count is 0 . Bit Map is " + evtDetail.getevtDetail().getargs_MR_EVT_DETAIL1().getArgsBitmap().getEvtBitmap());
                    }
                    strAddress = "<param"+(iParamCount+1)+">" + strAddress + "</param"+(iParamCount+1)+">";
                    param =  strAddress;
                }
                else if((evtDetail.getevtDetail().getcode() == 0x0144) || (evtDetail.getevtDetail().getcode() == 0x0145 ||(evtDetail.getevtDetail().getcode() == 0x017C)) )//diag pass/fail
                {
                    String id = "";

                    byte count = evtDetail.getevtDetail().getargs_MR_EVT_DETAIL1().getArgsBitmap().getCount();
                    if (count != 0) {
                        for (int byteIndex = 0; byteIndex < count; byteIndex++) {
                            char byteValue = evtDetail.getevtDetail().
                                             getargs_MR_EVT_DETAIL1().
                                             getArgsBitmap().getEvtBitmap()[
                                    byteIndex];
                            if (byteValue != 0) {
                                System.out.println("byteIndex = " + byteIndex +
                                                   "byteValue =" +
                                                   (int) byteValue);
                                int k = 1;
                                int iIndex = 0;
                                while (k != 0) {
                                    int antiMask = k;
                                    if ((byteValue & antiMask) != 0) {
                                        int pos = (byteIndex * 8) + iIndex;

                                        String strID = Integer.toString(pos);
                                        if (id.isEmpty())
                                            id = id + strID;
                                        else
                                            id = id + "," + strID;
                                    }
                                    k <<= 1;
                                    iIndex++;
                                }
                            }
                        }
                    }
                    param = param + "<param"+(iParamCount+1)+">" + id.intern() + "</param"+(iParamCount+1)+">";

                }

                iParamCount++;
            }
            break;
            case '\u001f': // MR_EVT_ARGS_CONNECTOR
                System.out.println("INSIDE case MR_EVT_ARGS.MR_EVT_ARGS_CONNECTOR:");
                MR_SAS_CONNECTOR_INFO connectorInfo = null;
                MR_SAS_CONNECTORS sasConnectors = m_ctrlInfo[m_ctrlIndex].getSASConnectors();
                int connectorIndex = evtDetail.getevtDetail().getargs_MR_EVT_DETAIL1().getconnectorIndex();
                if(sasConnectors != null && connectorIndex < sasConnectors.getCount())
                    connectorInfo = sasConnectors.getConnectors()[connectorIndex];
                if(connectorInfo != null)
                {
                    byte [] cName = connectorInfo.getName();
                    String connectorName = new String(cName).trim();
                    param = "<param"+(iParamCount+1)+">" + connectorName + "</param"+(iParamCount+1)+">";
                    iParamCount++;
                    break;
                }
                // without connector info the arguments are read as an LD point in time
            case '\'': // MR_EVT_ARGS_LD_PIT
                System.out.println("INSIDE case MR_EVT_ARGS.MR_EVT_ARGS_LD_PIT:");
                int pitLdId = evtDetail.getevtDetail().getargs_MR_EVT_DETAIL1().getMR_EVT_ARGS_LD_PIT().getLd().gettargetId();
                param = "<param"+(iParamCount+1)+">" + pitLdId + "</param"+(iParamCount+1)+">";
                iParamCount++;
                String stPitTime = gettimeStamp(evtDetail.getevtDetail().getargs_MR_EVT_DETAIL1().getMR_EVT_ARGS_LD_PIT().getPitRtc());
                param = param + "<param"+(iParamCount+1)+">" + stPitTime + "</param"+(iParamCount+1)+">";
                iParamCount++;
                break;
            case ' ': // MR_EVT_ARGS_PD_PD
                System.out.println("INSIDE case MR_EVT_ARGS.MR_EVT_ARGS_PD_PD:");
                pdInfo = m_slObject.getevtDetail().getargs_MR_EVT_DETAIL1().getpdPair_args_MR_EVT_DETAIL1().getdestPd();
                param = getPdInfo(ctrlIndex,pdInfo);
                param = "<param"+(iParamCount+1)+">" + param + "</param"+(iParamCount+1)+">";
                iParamCount++;
                pdInfo = m_slObject.getevtDetail().getargs_MR_EVT_DETAIL1().getpdPair_args_MR_EVT_DETAIL1().getsrcPd();
                param1 =  getPdInfo(ctrlIndex,pdInfo);
                param =  param + "<param"+(iParamCount+1)+">" + param1 + "</param"+(iParamCount+1)+">";
                iParamCount++;
                break;
            case '!': // MR_EVT_ARGS_PD_FRU
                System.out.println("INSIDE case MR_EVT_ARGS.MR_EVT_ARGS_PD_FRU:");
                pdInfo = m_slObject.getevtDetail().getargs_MR_EVT_DETAIL1().getpdFRU_args_MR_EVT_DETAIL().getpd();
                param = getPdInfo(ctrlIndex,pdInfo);
                param = "<param"+(iParamCount+1)+">" + param + "</param"+(iParamCount+1)+">";
                iParamCount++;
                byte[] strFru = m_slObject.getevtDetail().getargs_MR_EVT_DETAIL1().getpdFRU_args_MR_EVT_DETAIL().getFRU();
                String strfru = new String(strFru);
                strfru = strfru.trim();
                param = param + "<param"+(iParamCount+1)+">" + strfru + "</param"+(iParamCount+1)+">";
                iParamCount++;
                break;
            case '"': // MR_EVT_ARGS_PD_PATHINFO
                System.out.println("INSIDE case MR_EVT_ARGS.MR_EVT_ARGS_PD_PATHINFO:");
                pdInfo = m_slObject.getevtDetail().getargs_MR_EVT_DETAIL1().getPdPath_args_MR_EVT_DETAIL1().getpd();
                param = getPdInfo(ctrlIndex,pdInfo);
                param = "<param"+(iParamCount+1)+">" + param + "</param"+(iParamCount+1)+">";
                iParamCount++;
                param1 = String.valueOf(m_slObject.getevtDetail().getargs_MR_EVT_DETAIL1().getPdPath_args_MR_EVT_DETAIL1().getPath());
                param =  param + "<param"+(iParamCount+1)+">" + param1 + "</param"+(iParamCount+1)+">";
                iParamCount++;
                if (m_slObject.getevtDetail().getargs_MR_EVT_DETAIL1().getPdPath_args_MR_EVT_DETAIL1().getsasAddr() != 0) {
                    long lsas = m_slObject.getevtDetail().getargs_MR_EVT_DETAIL1().getPdPath_args_MR_EVT_DETAIL1().getsasAddr();
                    String hexStrPath = "0x" + Long.toHexString(lsas).toUpperCase();
                    param = param + "<param"+(iParamCount+1)+">" + hexStrPath + "</param"+(iParamCount+1)+">";
                    iParamCount++;
                }
                break;
            case '#': // MR_EVT_ARGS_PD_POWER_STATE
                System.out.println("INSIDE case MR_EVT_ARGS.MR_EVT_ARGS_PD_POWER_STATE:");
                pdInfo = m_slObject.getevtDetail().getargs_MR_EVT_DETAIL1().getpdState_args_MR_EVT_DETAIL1().getpd();
                param = getPdInfo(ctrlIndex,pdInfo);
                param = "<param"+(iParamCount+1)+">" + param + "</param"+(iParamCount+1)+">";
                iParamCount++;
                byte state = (byte)m_slObject.getevtDetail().getargs_MR_EVT_DETAIL1().getpdState_args_MR_EVT_DETAIL1().getprevState();
                byte newState1 = (byte)m_slObject.getevtDetail().getargs_MR_EVT_DETAIL1().getpdState_args_MR_EVT_DETAIL1().getnewState();
                String prevPowerState = getPdPowerState(state);
                String currPowerState = getPdPowerState(newState1);
                param = param + "<param"+(iParamCount+1)+">" + prevPowerState + "</param"+(iParamCount+1)+">";
                iParamCount++;
                param = param + "<param"+(iParamCount+1)+">" + currPowerState + "</param"+(iParamCount+1)+">";
                iParamCount++;
                break;
            case '$': // MR_EVT_ARGS_GENERIC
                System.out.println("INSIDE case MR_EVT_ARGS.MR_EVT_ARGS_GENERIC:");
                int data = (int)m_slObject.getevtDetail().getargs_MR_EVT_DETAIL1().getgeneric();
                param = Integer.toString(data);
                param = "<param"+(iParamCount+1)+">" + param + "</param"+(iParamCount+1)+">";
                iParamCount++;
                break;
            case '%': // MR_EVT_ARGS_KEYINFO
                System.out.println("INSIDE case MR_EVT_ARGS.MR_EVT_ARGS_KEYINFO:");
                String keyType = ""; 
                int code_val = (int)evtDetail.getevtDetail().getargs_MR_EVT_DETAIL1().getkeyInfo_args_MR_EVT_DETAIL().getkeytype();
                byte code_val1 = (byte)code_val;
                keyType = getKeyType(code_val1); 
                pdInfo = evtDetail.getevtDetail().getargs_MR_EVT_DETAIL1().getkeyInfo_args_MR_EVT_DETAIL().getpd();
                param = getPdInfo(ctrlIndex,pdInfo);
                param = "<param"+(iParamCount+1)+">" + param + "</param"+(iParamCount+1)+">";
                iParamCount++;
                param1 = String.valueOf(evtDetail.getevtDetail().getargs_MR_EVT_DETAIL1().getkeyInfo_args_MR_EVT_DETAIL().getkeyIdLength());
                param =  param + "<param"+(iParamCount+1)+">" + param1 + "</param"+(iParamCount+1)+">";
                iParamCount++;
                break;
            case '&': // MR_EVT_ARGS_LD_LD
                System.out.println("INSIDE case MR_EVT_ARGS.MR_EVT_ARGS_LD_LD:");
                int ldId = evtDetail.getevtDetail().getargs_MR_EVT_DETAIL1().getLD_ld_MR_EVT_DETAIL1().getLd().gettargetId();
                param = Integer.toString(ldId);
                param = "<param"+(iParamCount+1)+">" + param + "</param"+(iParamCount+1)+">";
                iParamCount++;
                int providerLdId = evtDetail.getevtDetail().getargs_MR_EVT_DETAIL1().getLD_ld_MR_EVT_DETAIL1().getProviderLd().gettargetId();
                param1 = Integer.toString(providerLdId);
                param =  param + "<param"+(iParamCount+1)+">" + param1 + "</param"+(iParamCount+1)+">";
                iParamCount++;
                break;
 
                
            case '(': // MR_EVT_ARGS_LD_VIEW
                System.out.println("INSIDE case MR_EVT_ARGS.MR_EVT_ARGS_LD_VIEW:");
                int iLdId = evtDetail.getevtDetail().getargs_MR_EVT_DETAIL1().getView_args_MR_EVT_DETAIL1().getLd().gettargetId();
                param1 = Integer.toString(iLdId);
                param = "<param"+(iParamCount+1)+">" + param1 + "</param"+(iParamCount+1)+">";
                iParamCount++;
                String stPReal = gettimeStamp(evtDetail.getevtDetail().getargs_MR_EVT_DETAIL1().getView_args_MR_EVT_DETAIL1().getPitRtc());
                param1 = param + "<param"+(iParamCount+1)+">" + stPReal + "</param"+(iParamCount+1)+">";
                iParamCount++;
                String stReal = gettimeStamp(evtDetail.getevtDetail().getargs_MR_EVT_DETAIL1().getView_args_MR_EVT_DETAIL1().getViewRtc());
                param =  param1 + "<param"+(iParamCount+1)+">" + stReal + "</param"+(iParamCount+1)+">";
                iParamCount++;
                break;
            case ')': // snapshot progress
                
                System.out.println("INSIDE case MR_EVT_ARGS.MR_EVT_ARGS_LD_LD:");
                ldId = evtDetail.getevtDetail().getargs_MR_EVT_DETAIL1().getldSnapProg_args_MR_EVT_DETAIL().getld().gettargetId();
                param2 = Integer.toString(ldId);
                param = "<param"+(iParamCount+1)+">" + param2 + "</param"+(iParamCount+1)+">";
                iParamCount++;
                param1 = param + "<param"+(iParamCount+1)+">" + evtDetail.getevtDetail().getargs_MR_EVT_DETAIL1().getldSnapProg_args_MR_EVT_DETAIL().getpitRtc() + "</param"+(iParamCount+1)+">";
                iParamCount++;
                
                float fProg1 = 0;
                fProg1 = ((evtDetail.getevtDetail().getargs_MR_EVT_DETAIL1().getldSnapProg_args_MR_EVT_DETAIL().getprog().getprogress()) / 65535.0F) * 100F;
                strProgress = Float.toString(fProg1);
                strSeconds = Integer.toString(
                        evtDetail.getevtDetail().getargs_MR_EVT_DETAIL1().getldSnapProg_args_MR_EVT_DETAIL().getprog().getelapsedSecs());
                param =  param1 + "<param"+(iParamCount+1)+">" + strProgress + "," + strSeconds + "</param"+(iParamCount+1)+">";
                iParamCount++;
                break;
                   case '*':{ // MR_EVT_ARGS_PFINFO
                System.out.println("INSIDE case MR_EVT_ARGS.MR_EVT_ARGS_PFINFO:");
                
                short action = evtDetail.getevtDetail().getargs_MR_EVT_DETAIL1().getpfInfo().getPfAction();
                String stAction = "";
                if (action == 0)
                    stAction = "EXACT" ;
                else if (action == 1)
                    stAction = "ACTIVATE";
                else if (action == 2)
                    stAction = "DEACTIVATE";
                else if (action == 3)
                    stAction = "TRIAL";
                
                param = "<param"+(iParamCount + 1)+">" +stAction+ "</param"+(iParamCount+1)+">";
                iParamCount++;
                
                String stFeatures="";
                short e = evtDetail.getevtDetail().getargs_MR_EVT_DETAIL1().getpfInfo().getFeatures().getEnableRaid6();
                if (e==1)
                	if(stFeatures.length() >0)
                		stFeatures = stFeatures+" - R6" ;
                	else
                		stFeatures = stFeatures+" R6" ;
                else {
                    System.out.println("Error in R6-->" + e);
                }
                e = evtDetail.getevtDetail().getargs_MR_EVT_DETAIL1().getpfInfo().getFeatures().getEnableRaid5();
                if (e==1)
                    //we have R5 to log
                	if(stFeatures.length() >0)
                		stFeatures = stFeatures+" - R5" ;
                	else
                		stFeatures = stFeatures+" R5" ;
                else {
                    System.out.println("Error in R5-->" + e);
                }
                e = evtDetail.getevtDetail().getargs_MR_EVT_DETAIL1().getpfInfo().getFeatures().getEnableSecurity();
                if (e==1)
                	if(stFeatures.length() >0)
                		stFeatures = stFeatures+" - SafeStore" ;
                	else
                		stFeatures = stFeatures+" SafeStore" ;
                else {
                    System.out.println("Error in SafeStore-->" + e);
                }
                e = evtDetail.getevtDetail().getargs_MR_EVT_DETAIL1().getpfInfo().getFeatures().getEnableCTIO();
                if (e==1)
                	if(stFeatures.length() >0)
                		stFeatures = stFeatures+" - FastPath" ;
                	else
                		stFeatures = stFeatures+" FastPath" ;
                else {
                    System.out.println("Error in FastPath-->" + e);
                }
                e = evtDetail.getevtDetail().getargs_MR_EVT_DETAIL1().getpfInfo().getFeatures().getEnableSnapshot();
                if (e==1)
                	if(stFeatures.length() >0)
                		stFeatures = stFeatures+" - Recovery" ;
                	else
                		stFeatures = stFeatures+" Recovery" ;
                else {
                    System.out.println("Error in Recovery-->" + e);
                }
                e = evtDetail.getevtDetail().getargs_MR_EVT_DETAIL1().getpfInfo().getFeatures().getEnableSSC();               
                 if (e == 1)
                    if (stFeatures.length() > 0)
                        stFeatures = stFeatures + " - CacheCade";
                    else
                        stFeatures = stFeatures + " CacheCade";
                else {
                    System.out.println("Error in CacheCade-->" + e);
                }
                
                param =param + "<param"+(iParamCount +1)+">" +stFeatures+ "</param"+(iParamCount+1)+">";
                iParamCount++;
                
                break;
            }

            case ',': // MR_EVT_ARGS_PD_TEMPERATURE
                System.out.println("INSIDE case MR_EVT_ARGS.MR_EVT_ARGS_PD_TEMPERATURE:");
                pdInfo = evtDetail.getevtDetail().getargs_MR_EVT_DETAIL1().getPDTemp_args_MR_EVT_DETAIL().getPd();
                param = getPdInfo(ctrlIndex,pdInfo);
                param = "<param"+(iParamCount+1)+">" + param + "</param"+(iParamCount+1)+">";
                iParamCount++;
                param1 = String.valueOf(evtDetail.getevtDetail().getargs_MR_EVT_DETAIL1().getPDTemp_args_MR_EVT_DETAIL().getTemperature());
                param =  param + "<param"+(iParamCount+1)+">" + param1 + "</param"+(iParamCount+1)+">";
                iParamCount++;
                break;

            case '-': // MR_EVT_ARGS_DFF_LIFE
                System.out.println("INSIDE case MR_EVT_ARGS.MR_EVT_ARGS_DFF_LIFE:");
                pdInfo = evtDetail.getevtDetail().getargs_MR_EVT_DETAIL1().getPDLife_Args_MR_EVT_DETAIL().getPd();
                param = getPdInfo(ctrlIndex,pdInfo);
                param = "<param"+(iParamCount+1)+">" + param + "</param"+(iParamCount+1)+">";
                iParamCount++;
                param1 = String.valueOf(evtDetail.getevtDetail().getargs_MR_EVT_DETAIL1().getPDLife_Args_MR_EVT_DETAIL().getLife());
                param =  param + "<param"+(iParamCount+1)+">" + param1 + "</param"+(iParamCount+1)+">";
                iParamCount++;
                param2 = String.valueOf(evtDetail.getevtDetail().getargs_MR_EVT_DETAIL1().getPDLife_Args_MR_EVT_DETAIL().getWarningLevel());
                param =  param + "<param"+(iParamCount+1)+">" + param2 + "</param"+(iParamCount+1)+">";
                iParamCount++;
                param3 = String.valueOf(evtDetail.getevtDetail().getargs_MR_EVT_DETAIL1().getPDLife_Args_MR_EVT_DETAIL().getCriticalLevel());
                param =  param + "<param"+(iParamCount+1)+">" + param3 + "</param"+(iParamCount+1)+">";
                iParamCount++;
                break;
                
            case '3' : { // MR_EVT_ARGS_PD_DEGRADED_MEDIA
                System.out.println("INSIDE MR_EVT_ARGS_PD_DEGRADED_MEDIA");
                pdDegradedmedia_args_MR_EVT_DETAIL pdDegradedMedia = m_slObject.getevtDetail().getargs_MR_EVT_DETAIL1().getPdDegradedmedia_args_MR_EVT_DETAIL1();
                MR_EVT_ARG_PD pdId = pdDegradedMedia.getPd();
                pdInfoRetu = getPdInfo(ctrlIndex, pdId);
                param = getPdInfo(ctrlIndex, pdId);
                param = "<param"+(iParamCount+1)+">" + param + "</param"+(iParamCount+1)+">";
                iParamCount++;
                StringBuffer temp = new StringBuffer("");
                temp.append((new String(pdDegradedMedia.getPdInfo().getVendor())).trim() + " ");
                temp.append((new String(pdDegradedMedia.getPdInfo().getModel())).trim() + " ");
                temp.append((new String(pdDegradedMedia.getPdInfo().getSerialNumber())).trim() + " ");
                temp.append(pdDegradedMedia.getPdInfo().getCapacity());
                if (pdDegradedMedia.getPdInfo().getUnitsTB() == 1)
                      temp.append("TB");
                else
                      temp.append("GB");
                param = param + "<param"+(iParamCount+1)+">" + temp + "</param"+(iParamCount+1)+">";
                iParamCount++;
                if((int)evtDetail.getevtDetail().getcode() == 0x021f) {
                    param = param + "<param"+(iParamCount+1)+">" + pdDegradedMedia.getNumErrors() + "</param"+(iParamCount+1)+">";
                } else if((int)evtDetail.getevtDetail().getcode() == 0x0220) {
                    short timePeriod = pdDegradedMedia.getTimePeriod();
                    StringBuffer timePeriodString = new StringBuffer("");
                    if(timePeriod < 60){
                        timePeriodString.append(timePeriod);
                        timePeriodString.append("mins");
                        param = param + "<param"+(iParamCount+1)+">" + timePeriodString + "</param"+(iParamCount+1)+">";
                    } else {
                        short hour = (short)(timePeriod/60);
                        timePeriodString.append(hour);
                        timePeriodString.append("hr");
                        param = param + "<param"+(iParamCount+1)+">" + timePeriodString + "</param"+(iParamCount+1)+">";
                    }
                }
                iParamCount++;
                break;
            }
            case '4' : { // MR_EVT_ARGS_BBU_SCAP_INFO
                System.out.println("INSIDE MR_EVT_ARGS_BBU_SCAP_INFO");
                bbuScapInfo_args_MR_EVT_DETAIL scapInfo = m_slObject.getevtDetail().getargs_MR_EVT_DETAIL1().getBbuScapInfo_args_MR_EVT_DETAIL1();
                //Param2 - scapCapacitance
                param = param + "<param"+(iParamCount+1)+">" + scapInfo.getsCapCapacitance() + "</param"+(iParamCount+1)+">";
                iParamCount++;
                //Param3 - scapEsr
                param = param + "<param"+(iParamCount+1)+">" + scapInfo.getsCapEsr() + "</param"+(iParamCount+1)+">";
                iParamCount++;
                //Param4 - scapVoltage
                param = param + "<param"+(iParamCount+1)+">" + scapInfo.getsCapVoltage() + "</param"+(iParamCount+1)+">";
                iParamCount++;
                //Param5 - scapTemperature
                param = param + "<param"+(iParamCount+1)+">" + scapInfo.getsCapTemperature() + "</param"+(iParamCount+1)+">";
                iParamCount++;
                //Param6 - over55DegBucketCount
                param = param + "<param"+(iParamCount+1)+">" + scapInfo.getOver55DegBucketCount() + "</param"+(iParamCount+1)+">";
                iParamCount++;
                //Param7 - over60DegBucketCount
                param = param + "<param"+(iParamCount+1)+">" + scapInfo.getOver60DegBucketCount() + "</param"+(iParamCount+1)+">";
                iParamCount++;
                //Param8 - over65DegBucketCount
                param = param + "<param"+(iParamCount+1)+">" + scapInfo.getOver65DegBucketCount() + "</param"+(iParamCount+1)+">";
                iParamCount++;
                //Param9 - over70DegBucketCount
                param = param + "<param"+(iParamCount+1)+">" + scapInfo.getOver70DegBucketCount() + "</param"+(iParamCount+1)+">";
                iParamCount++;
                //Param10 - over75DegBucketCount
                param = param + "<param"+(iParamCount+1)+">" + scapInfo.getOver75DegBucketCount() + "</param"+(iParamCount+1)+">";
                iParamCount++;
                break;
            }
                default:
                char type=evtDetail.getevtDetail().getargType();
                System.out.println("Unhandled argType received...MR_EVT_ARGS Id id ::" + (int) type);
                break;
           }	
        break;
        }
        xml = xml + "<paramCount>" + iParamCount + "</paramCount>";
        if(!bIsLogEvent)
            xml = xml + "<param1>" + m_ctrlIndex + "</param1>";
        else
            xml= xml +"<param1>" + m_ctrlIndex + " Event From : " + log + "</param1>";
        
        xml = xml  + param + "</alertData></data></message>";
        return xml;
    }

    /**
     * Returns the key type
     * @param keyType byte type
     * @return strKeyType String
     */
    public String getKeyType(byte keyType) {
          String strKeyType = "";
          switch (Integer.parseInt(Byte.toString(keyType))) {
          case 1:
                strKeyType = "$UNLOCK";
                break;
          case 2:
                strKeyType = "$NEWCREATE";
                break;
          case 3:
                strKeyType = "$REKEY";
                break;
          default:
                strKeyType = "$UNKNOWN";
          }
          return strKeyType;
    }
 

    

    public String oldLDName() {
        byte[] ldName;
        ldName =
                m_slObject.getevtDetail().getargs_MR_EVT_DETAIL1().getldProp_args_MR_EVT_DETAIL1().getprevProp().getname();
        String tempName = (new String(ldName));
        System.out.println(tempName);
        tempName = tempName.trim();
        System.out.println("old name =" + tempName);
        return tempName;
    }


    public String newLDName() {
        byte[] ldName;
        String name;
        ldName =
                m_slObject.getevtDetail().getargs_MR_EVT_DETAIL1().getldProp_args_MR_EVT_DETAIL1().getnewProp().getname();
        name = (new String(ldName)).trim();

        System.out.println("new name =" + name);
        return name;
    }
    
    public String getPdPowerState(int pdstate) {
        System.out.println("Inside getPdPowerState function: pdstate ::"+pdstate);
        String strpdstate="";
        switch ((byte)pdstate) {
        case (byte)0xff:
            strpdstate = "$STATETRANSITIONING";
            break;
        case 0:
          strpdstate = "$ON";
            break;
        case 1:
            strpdstate = "$STATESTOP";
            break;
        default:
            strpdstate = "$UNKNOWN";
            break;

        }
        return strpdstate;

    }
    
    public String getDevicetype(byte type){
        String DeviceText = Resource.getString("PDTYPE_UNKNOWN", "Unknown");

        switch (type) {
        case EventXMLFormation.DEVICE_DIRECT:
            DeviceText = Resource.getString("DEV_DIRECT_TEXT", "Disk");
            break;
        case EventXMLFormation.DEVICE_TAPE:
            DeviceText = Resource.getString("DEV_TAPE_TEXT", "TAPE");
            break;
        case EventXMLFormation.DEVICE_CDROM:
            DeviceText = Resource.getString("DEV_CDROM_TEXT", "CDROM");
            break;
        case EventXMLFormation.DEVICE_ENCLOSURE:
            DeviceText = Resource.getString("ENCLOSURE_TEXT", "Enclosure");
            break;
        }
        return DeviceText;
    }
    
    public String getPdAddress(int ctrlId,MR_PD_ADDRESS pdAddress){
        String strDeviceID="";
        System.out.println("Inside getPDInfo function:");
             try {
                     System.out.println("Inside getPDAddress try block:");
                     AdapterInfo objAdapter = m_ctrlInfo[m_ctrlIndex];
                    
                     int deviceId=(int)pdAddress.getdeviceId();
                     int enclId=(int)pdAddress.getenclDeviceId();                    
                     char bSlot=pdAddress.getslotNumber();
                     strDeviceID="-:-:"+(int)bSlot;
                     byte type=-1;
                     try
                     {
                         type = (byte) m_slObject.getevtDetail().getargs_MR_EVT_DETAIL1().getpdAddress().getscsiDevType();
                     }
                     catch(Exception exObj)
                     {
                         exObj.printStackTrace();
                     }
                                                 
                     if (m_slObject.getevtDetail().getcode() == 0xf7 || m_slObject.getevtDetail().getcode() == 0xf8){
                            System.out.println("Inside device insert/remove block:");
                            return strDeviceID = "" + deviceId;
                     }                                              
                     else if ((deviceId == enclId) || ( m_slObject.getevtDetail().getcl().getlocale() == 4) ||
                                (type == DEVICE_CDROM) ||
                                (type == DEVICE_TAPE)) {
                                System.out.println("Inside Enclosure block:");
                                strDeviceID = "" + enclId;
                                System.out.println("EventXMLFormation.getPdAddress() pdAddress " + strDeviceID);
                     } else {
                                String sEnclosure = "-:-";
                                try {
                                          if(objAdapter.getMR_CTRL_INFO().getadapterOperationsEx_MR_CTRL_INFO().getsupportExtEnclDrvCount() == 1)
                                                sEnclosure = getEnclosureInfoExt(objAdapter,pdAddress);
                                          else 
                                                sEnclosure = getEnclosureInfo(objAdapter,pdAddress);
                                } catch (Exception exObj) {
                                     System.out.println("EventXMLFormation.getPdAddress()Exception while getting the encl info");
                                     exObj.printStackTrace();
                                }                                
                                strDeviceID = sEnclosure + ":" + (short)pdAddress.getslotNumber();
                                System.out.println("EventXMLFormation.getPdAddress() pdAddress " + strDeviceID);
                                
                     }  
             } catch (Exception event) {
                    event.printStackTrace();
                    System.out.println("EventXMLFormation.getPdAddress() pdAddress " + strDeviceID);
             }
             return strDeviceID;     
    }

    /*below methods are for getting connector and channel info from enclosures from PD*/
    public String getEnclosureInfo(AdapterInfo objAdapter, MR_EVT_ARG_PD destPd) {
        String strEnclosure = "-:-";
        destPd.getenclIndex();
        int nEnclIndex = 0;
        MR_ENCL_LIST mrEncListObj = objAdapter.getEnclList();
        MR_ENCL_INFO[] encl = null;
        int offset = 8;
        if (mrEncListObj != null) {
            encl = new MR_ENCL_INFO[32];
            for (int itr = 0; itr < mrEncListObj.getcount(); itr++) {
                encl[itr] = new MR_ENCL_INFO(mrEncListObj.getByteArray(), offset);
                offset += 144;
            }

            for (nEnclIndex = 0; nEnclIndex < mrEncListObj.getcount(); nEnclIndex++) {
                if (encl[nEnclIndex].getdeviceId() == destPd.enclIndexShort) {
                    if (encl[nEnclIndex].getenclConnectorIndex() == 0xFF)
                        return "-:-";
                    MR_SAS_CONNECTORS objConnectors = objAdapter.getSASConnectors();
                    if (objConnectors != null) {
                        int noOfConnectors = objConnectors.getCount();
                        Hashtable ht = new Hashtable();

                        for (int index = 0, connOffset = 0x8; index < noOfConnectors; index++) {
                            MR_SAS_CONNECTOR_INFO objConnectorInfo_1 = new MR_SAS_CONNECTOR_INFO(objConnectors.getByteArray(), connOffset);
                            objConnectorInfo_1.getName();
                            byte[] byConnectorName_1 = Resource.zeroTrim(objConnectorInfo_1.getName()).getBytes();
                            String strConnectorName_2 = new String(byConnectorName_1);
                            ht.put(new Integer(index), strConnectorName_2);
                            connOffset = connOffset + 20;
                        }

                        ht.values().iterator();
                        String connectorName = Resource.zeroTrim(((String)ht.get(
                                                                            (int)encl[nEnclIndex].getenclConnectorIndex())).getBytes());
                        char connector_index = encl[nEnclIndex].getenclConnectorIndex();
                        char ch = encl[nEnclIndex].gettype();
                        int j = (int)connector_index & 0xFF;

                        if ((j == 0xFF) && (ch == 3))
                            return "-:-";

                        strEnclosure = new String(connectorName + ":" + Integer.valueOf(
                                encl[nEnclIndex].getenclPosition()));
                        return strEnclosure;
                    }
                }
            }
        }
        return strEnclosure;
    }

    public String getEnclosureInfo(AdapterInfo objAdapter, MR_PD_ADDRESS destPd) {
        String strEnclosure = "-:-";
        destPd.getenclIndex();
        int nEnclIndex = 0;

        MR_ENCL_LIST mrEncListObj = objAdapter.getEnclList();
        MR_ENCL_INFO[] encl = null;
        int offset = 8;

        if (mrEncListObj != null) {
            encl = new MR_ENCL_INFO[32];
            for (int itr = 0; itr < mrEncListObj.getcount(); itr++) {
                encl[itr] = new MR_ENCL_INFO(mrEncListObj.getByteArray(), offset);
                offset += 144;
            }

            for (nEnclIndex = 0; nEnclIndex < mrEncListObj.getcount(); nEnclIndex++) {
                if (encl[nEnclIndex].getdeviceId() == destPd.getenclDeviceId()) {
                    if (encl[nEnclIndex].getenclConnectorIndex() == 0xFF)
                        return "-:-";

                    MR_SAS_CONNECTORS objConnectors = objAdapter.getSASConnectors();
                    if (objConnectors != null) {
                        int noOfConnectors = objConnectors.getCount();
                        Hashtable ht = new Hashtable();

                        for (int index = 0, connOffset = 0x8; index < noOfConnectors; index++) {
                            MR_SAS_CONNECTOR_INFO objConnectorInfo_1 = new MR_SAS_CONNECTOR_INFO(objConnectors.getByteArray(), connOffset);
                            objConnectorInfo_1.getName();
                            byte[] byConnectorName_1 = Resource.zeroTrim(objConnectorInfo_1.getName()).getBytes();
                            String strConnectorName_2 = new String(byConnectorName_1);
                            ht.put(new Integer(index), strConnectorName_2);
                            connOffset = connOffset + 20;
                        }
                        ht.values().iterator();

                        String connectorName = Resource.zeroTrim(((String)ht.get(
                                                                            (int)encl[nEnclIndex].getenclConnectorIndex())).getBytes());
                        char connector_index = encl[nEnclIndex].getenclConnectorIndex();
                        char ch = encl[nEnclIndex].gettype();
                        int j = (int)connector_index & 0xFF;

                        if ((j == 0xFF) && (ch == 3))
                            return "-:-";

                        strEnclosure = new String(connectorName + ":" + Integer.valueOf(
                                encl[nEnclIndex].getenclPosition()));
                        return strEnclosure;
                    }
                }
            }

        }
        return strEnclosure;
    }

    public String getEnclosureInfoExt(AdapterInfo objAdapter, MR_EVT_ARG_PD destPd) {
        String strEnclosure = "-:-";
        destPd.getenclIndex();
        int nEnclIndex = 0;

        MR_ENCL_LIST_EXT mrEncListExtObj = objAdapter.getEnclListExt();
        if (mrEncListExtObj == null)
            return strEnclosure;
        MR_ENCL_INFO_EXT[] encl = null;
        int offset = 8;
        
        encl = new MR_ENCL_INFO_EXT[32];

        for (int itr = 0; itr < mrEncListExtObj.getcount(); itr++) {

            encl[itr] = new MR_ENCL_INFO_EXT(mrEncListExtObj.getByteArray(), offset);

            if (encl[itr] != null)
                offset += encl[itr].getsizeOfThisEnclInfo();
        }

        for (nEnclIndex = 0; nEnclIndex < mrEncListExtObj.getcount();
        nEnclIndex++) {
            if (encl[nEnclIndex].getdeviceId() == destPd.enclIndexShort) {
                        if (encl[nEnclIndex].getenclConnectorIndex() == 0xFF)
                                    return "-:-";

                        MR_SAS_CONNECTORS objConnectors = objAdapter.getSASConnectors();
                        if (objConnectors != null) {
                                    int noOfConnectors = objConnectors.getCount();
                                    Hashtable ht = new Hashtable();
                                    for (int index = 0, connOffset = 0x8; index < noOfConnectors; index++) {
                                                MR_SAS_CONNECTOR_INFO objConnectorInfo_1 = new MR_SAS_CONNECTOR_INFO(objConnectors.getByteArray(), connOffset);
                                                objConnectorInfo_1.getName();
                                                byte[] byConnectorName_1 = Resource.zeroTrim(objConnectorInfo_1.getName()).getBytes();
                                                String strConnectorName_2 = new String(byConnectorName_1);
                                                ht.put(new Integer(index), strConnectorName_2);
                                                connOffset = connOffset + 20;
                                    }

                                    ht.values().iterator();

                                    String connectorName = Resource.zeroTrim(((String) ht.get(
                                                            (int)encl[nEnclIndex].getenclConnectorIndex())).getBytes());
                                    char connector_index = encl[nEnclIndex].getenclConnectorIndex();
                                    char ch = encl[nEnclIndex].gettype();
                                    int j = (int) connector_index & 0xFF;

                                    if ((j == 0xFF) && (ch == 3))
                                                return "-:-";

                                    strEnclosure = new String(connectorName + ":" + Integer.valueOf(encl[nEnclIndex].getenclPosition()));
                                    return strEnclosure;
                        }
                }
        }
        return strEnclosure;
    }

    public String getEnclosureInfoExt(AdapterInfo objAdapter,MR_PD_ADDRESS destPd) {
        String strEnclosure = "-:-";
        destPd.getenclIndex();
        int nEnclIndex = 0;

        MR_ENCL_LIST_EXT mrEncListExtObj = objAdapter.getEnclListExt();
         if(mrEncListExtObj == null)
                  return strEnclosure;
        MR_ENCL_INFO_EXT[] encl = null;
        int offset = 8;
        
        encl = new MR_ENCL_INFO_EXT[32];

        for (int itr = 0; itr < mrEncListExtObj.getcount(); itr++) {

            encl[itr] = new MR_ENCL_INFO_EXT(mrEncListExtObj.getByteArray(), offset);           

            if (encl[itr] != null)
            	offset += encl[itr].getsizeOfThisEnclInfo();
        }                

        for (nEnclIndex = 0; nEnclIndex < mrEncListExtObj.getcount(); nEnclIndex++) {
                     if (encl[nEnclIndex].getdeviceId() == destPd.getenclDeviceId()) {
                                     if (encl[nEnclIndex].getenclConnectorIndex() == 0xFF)
                                                  return "-:-";
                                     MR_SAS_CONNECTORS objConnectors = objAdapter.getSASConnectors();
                                     if (objConnectors != null) {

                                                   int noOfConnectors = objConnectors.getCount();
                                                   Hashtable ht = new Hashtable();

                                                   for (int index = 0, connOffset = 0x8; index < noOfConnectors; index++) {
                                                              MR_SAS_CONNECTOR_INFO objConnectorInfo_1 = new MR_SAS_CONNECTOR_INFO(objConnectors.getByteArray(), connOffset);
                                                              objConnectorInfo_1.getName();
                                                              byte[] byConnectorName_1 = Resource.zeroTrim(objConnectorInfo_1.getName()).getBytes();
                                                              String strConnectorName_2 = new String(byConnectorName_1);
                                                              ht.put(new Integer(index), strConnectorName_2);
                                                              connOffset = connOffset + 20;
                                                   }
                                                   ht.values().iterator();
                                                   String connectorName = Resource.zeroTrim(((String)ht.get(
                                                                                       (int)encl[nEnclIndex].getenclConnectorIndex())).getBytes());
                                                   char connector_index = encl[nEnclIndex].getenclConnectorIndex();
                                                   char ch = encl[nEnclIndex].gettype();
                                                   int j = (int)connector_index & 0xFF;
                                                   if ((j == 0xFF) && (ch == 3))
                                                   		return "-:-";
                                                   strEnclosure = new String(connectorName + ":" +Integer.valueOf(encl[nEnclIndex].getenclPosition()));
                                                   return strEnclosure;
                                     }
                      }
       }
       return strEnclosure;
    }

    public String getPdInfo(int ctrlId,MR_EVT_ARG_PD pdValue){
        String strDeviceID="";
        System.out.println("Inside getPDInfo function:");
        new SASAdapterList();
             try {
                     System.out.println("Inside getPDInfo try block:");
                     AdapterInfo objAdapter = m_ctrlInfo[m_ctrlIndex];
                    
                     int deviceId=(int)pdValue.getdeviceId();
                     int enclId=(int)pdValue.getenclDeviceId();                    
                     char bSlot=pdValue.getslotNumber();
                     strDeviceID="-:-:"+(int)bSlot;
                     if (deviceId == enclId || m_slObject.getevtDetail().getcl().getlocale() == 4) {
                                System.out.println("Inside Enclosure block:");
                                strDeviceID = "" + enclId;
                                System.out.println("EventXMLFormation.getPdInfo() pd Info " + strDeviceID);
                     } else {
                                String sEnclosure = "-:-";
                                try {
                                          if(objAdapter.getMR_CTRL_INFO().getadapterOperationsEx_MR_CTRL_INFO().getsupportExtEnclDrvCount() == 1)
                                                sEnclosure = getEnclosureInfoExt(objAdapter,pdValue);
                                          else 
                                                sEnclosure = getEnclosureInfo(objAdapter,pdValue);
                                } catch (Exception exObj) {
                                     System.out.println("EventXMLFormation.getPdInfo()Exception while getting the encl info");
                                     exObj.printStackTrace();
                                }                                
                                strDeviceID = sEnclosure + ":" + (short)pdValue.getslotNumber();
                                System.out.println("EventXMLFormation.getPdInfo() pd Info " + strDeviceID);
                                
                     }  
             } catch (Exception event) {
                    event.printStackTrace();
                    System.out.println("EventXMLFormation.getPdInfo() pd Info " + strDeviceID);
             }
             return strDeviceID;           
    }

  
  public int getAdditionalSenseCodeDescription(int scItr) {
        try {
              switch (scItr) {
              case 0x0000:
                    return 1;
              case 0x0001:
                    return 2;
              case 0x0002:
                    return 3;
              case 0x0003:
                    return 4;
              case 0x0004:
                    return 5;
              case 0x0005:
                    return 6;
              case 0x0006:
                    return 7;
              case 0x0011:
                    return 8;
              case 0x0012:
                    return 9;
              case 0x0013:
                    return 10;
              case 0x0014:
                    return 11;
              case 0x0015:
                    return 12;
              case 0x0016:
                    return 192;
              case 0x0017:
                    return 193;
              case 0x0100:
                    return 13;
              case 0x0200:
                    return 14;
              case 0x0300:
                    return 15;
              case 0x0301:
                    return 16;
              case 0x0302:
                    return 17;
              case 0x0400:
                    return 18;
              case 0x0401:
                    return 19;
              case 0x0402:
                    return 20;
              case 0x0403:
                    return 21;
              case 0x0404:
                    return 22;
              case 0x0405:
                    return 194;
              case 0x0406:
                    return 195;
              case 0x0407:
                    return 196;
              case 0x0408:
                    return 197;
              case 0x0409:
                    return 321;
              case 0x0500:
                    return 23;
              case 0x0600:
                    return 24;
              case 0x0700:
                    return 25;
              case 0x0800:
                    return 26;
              case 0x0801:
                    return 27;
              case 0x0802:
                    return 28;
              case 0x0803:
                    return 198;
              case 0x0804:
                    return 322;
              case 0x0900:
                    return 29;
              case 0x0901:
                    return 30;
              case 0x0902:
                    return 31;
              case 0x0903:
                    return 32;
              case 0x0904:
                    return 199;
              case 0x0a00:
                    return 33;
              case 0x0b00:
                    return 200;
              case 0x0b01:
                    return 201;
              case 0x0b02:
                    return 202;
              case 0x0c00:
                    return 34;
              case 0x0c01:
                    return 35;
              case 0x0c02:
                    return 36;
              case 0x0c03:
                    return 203;
              case 0x0c04:
                    return 204;
              case 0x0c05:
                    return 205;
              case 0x0c06:
                    return 206;
              case 0x0c07:
                    return 207;
              case 0x0c08:
                    return 208;
              case 0x0c09:
                    return 209;
              case 0x0c0a:
                    return 210;
              case 0x1000:
                    return 37;
              case 0x1100:
                    return 38;
              case 0x1101:
                    return 39;
              case 0x1102:
                    return 40;
              case 0x1103:
                    return 41;
              case 0x1104:
                    return 42;
              case 0x1105:
                    return 43;
              case 0x1106:
                    return 44;
              case 0x1107:
                    return 45;
              case 0x1108:
                    return 46;
              case 0x1109:
                    return 47;
              case 0x110a:
                    return 48;
              case 0x110b:
                    return 49;
              case 0x110c:
                    return 50;
              case 0x110d:
                    return 211;
              case 0x110e:
                    return 212;
              case 0x110f:
                    return 213;
              case 0x1110:
                    return 214;
              case 0x1111:
                    return 215;
              case 0x1200:
                    return 51;
              case 0x1300:
                    return 52;
              case 0x1400:
                    return 53;
              case 0x1401:
                    return 54;
              case 0x1402:
                    return 55;
              case 0x1403:
                    return 56;
              case 0x1404:
                    return 57;
              case 0x1405:
                    return 216;
              case 0x1406:
                    return 217;
              case 0x1500:
                    return 58;
              case 0x1501:
                    return 59;
              case 0x1502:
                    return 60;
              case 0x1600:
                    return 61;
              case 0x1601:
                    return 218;
              case 0x1602:
                    return 219;
              case 0x1603:
                    return 220;
              case 0x1604:
                    return 221;
              case 0x1700:
                    return 62;
              case 0x1701:
                    return 63;
              case 0x1702:
                    return 64;
              case 0x1703:
                    return 65;
              case 0x1704:
                    return 66;
              case 0x1705:
                    return 67;
              case 0x1706:
                    return 68;
              case 0x1707:
                    return 69;
              case 0x1708:
                    return 70;
              case 0x1709:
                    return 222;
              case 0x1800:
                    return 71;
              case 0x1801:
                    return 72;
              case 0x1802:
                    return 73;
              case 0x1803:
                    return 74;
              case 0x1804:
                    return 75;
              case 0x1805:
                    return 76;
              case 0x1806:
                    return 77;
              case 0x1807:
                    return 223;
              case 0x1900:
                    return 78;
              case 0x1901:
                    return 79;
              case 0x1902:
                    return 80;
              case 0x1903:
                    return 81;
              case 0x1a00:
                    return 82;
              case 0x1b00:
                    return 83;
              case 0x1c00:
                    return 84;
              case 0x1c01:
                    return 85;
              case 0x1c02:
                    return 86;
              case 0x1d00:
                    return 87;
              case 0x1e00:
                    return 88;
              case 0x1f00:
                    return 224;
              case 0x2000:
                    return 89;
              case 0x2100:
                    return 90;
              case 0x2101:
                    return 91;
              case 0x2200:
                    return 92;
              case 0x2400:
                    return 93;
              case 0x2401:
                    return 323;
              case 0x2500:
                    return 94;
              case 0x2600:
                    return 95;
              case 0x2601:
                    return 96;
              case 0x2602:
                    return 97;
              case 0x2603:
                    return 98;
              case 0x2604:
                    return 225;
              case 0x2605:
                    return 324;
              case 0x2606:
                    return 325;
              case 0x2607:
                    return 326;
              case 0x2608:
                    return 327;
              case 0x2609:
                    return 328;
              case 0x260a:
                    return 329;
              case 0x260b:
                    return 330;
              case 0x260c:
                    return 331;
              case 0x260d:
                    return 332;
              case 0x2700:
                    return 99;
              case 0x2701:
                    return 226;
              case 0x2702:
                    return 227;
              case 0x2703:
                    return 228;
              case 0x2704:
                    return 229;
              case 0x2705:
                    return 230;
              case 0x2800:
                    return 100;
              case 0x2801:
                    return 101;
              case 0x2900:
                    return 102;
              case 0x2901:
                    return 231;
              case 0x2902:
                    return 232;
              case 0x2903:
                    return 233;
              case 0x2904:
                    return 234;
              case 0x2905:
                    return 333;
              case 0x2906:
                    return 334;
              case 0x2a00:
                    return 103;
              case 0x2a01:
                    return 104;
              case 0x2a02:
                    return 105;
              case 0x2a03:
                    return 235;
              case 0x2a04:
                    return 335;
              case 0x2a05:
                    return 336;
              case 0x2b00:
                    return 106;
              case 0x2c00:
                    return 107;
              case 0x2c01:
                    return 108;
              case 0x2c02:
                    return 109;
              case 0x2c03:
                    return 236;
              case 0x2c04:
                    return 237;
              case 0x2c05:
                    return 337;
              case 0x2d00:
                    return 110;
              case 0x2e00:
                    return 338;
              case 0x2e01:
                    return 339;
              case 0x2e02:
                    return 340;
              case 0x2e03:
                    return 341;
              case 0x2e04:
                    return 342;
              case 0x2e05:
                    return 343;
              case 0x2f00:
                    return 111;
              case 0x3000:
                    return 112;
              case 0x3001:
                    return 113;
              case 0x3002:
                    return 114;
              case 0x3003:
                    return 115;
              case 0x3004:
                    return 238;
              case 0x3005:
                    return 239;
              case 0x3006:
                    return 240;
              case 0x3007:
                    return 241;
              case 0x3008:
                    return 242;
              case 0x3009:
                    return 243;
              case 0x3100:
                    return 116;
              case 0x3101:
                    return 117;
              case 0x3200:
                    return 118;
              case 0x3201:
                    return 119;
              case 0x3300:
                    return 120;
              case 0x3400:
                    return 244;
              case 0x3500:
                    return 245;
              case 0x3501:
                    return 246;
              case 0x3502:
                    return 247;
              case 0x3503:
                    return 248;
              case 0x3504:
                    return 249;
              case 0x3600:
                    return 121;
              case 0x3700:
                    return 122;
              case 0x3800:
                    return 344;
              case 0x3802:
                    return 345;
              case 0x3804:
                    return 346;
              case 0x3806:
                    return 347;
              case 0x3900:
                    return 123;
              case 0x3a00:
                    return 124;
              case 0x3a01:
                    return 250;
              case 0x3a02:
                    return 251;
              case 0x3a03:
                    return 348;
              case 0x3a04:
                    return 349;
              case 0x3b00:
                    return 125;
              case 0x3b01:
                    return 127;
              case 0x3b02:
                    return 126;
              case 0x3b03:
                    return 128;
              case 0x3b04:
                    return 129;
              case 0x3b05:
                    return 130;
              case 0x3b06:
                    return 131;
              case 0x3b07:
                    return 132;
              case 0x3b08:
                    return 133;
              case 0x3b09:
                    return 134;
              case 0x3b0a:
                    return 135;
              case 0x3b0b:
                    return 136;
              case 0x3b0c:
                    return 137;
              case 0x3b0d:
                    return 138;
              case 0x3b0e:
                    return 139;
              case 0x3b0f:
                    return 252;
              case 0x3b11:
                    return 253;
              case 0x3b12:
                    return 254;
              case 0x3b13:
                    return 255;
              case 0x3b14:
                    return 256;
              case 0x3b15:
                    return 257;
              case 0x3b16:
                    return 350;
              case 0x3d00:
                    return 140;
              case 0x3e00:
                    return 141;
              case 0x3e01:
                    return 258;
              case 0x3e02:
                    return 259;
              case 0x3e03:
                    return 351;
              case 0x3e04:
                    return 352;
              case 0x3f00:
                    return 142;
              case 0x3f01:
                    return 143;
              case 0x3f02:
                    return 144;
              case 0x3f03:
                    return 145;
              case 0x3f04:
                    return 353;
              case 0x3f05:
                    return 354;
              case 0x3f06:
                    return 355;
              case 0x3f07:
                    return 356;
              case 0x3f08:
                    return 357;
              case 0x3f09:
                    return 358;
              case 0x3f0a:
                    return 359;
              case 0x3f0b:
                    return 360;
              case 0x3f0c:
                    return 361;
              case 0x3f0d:
                    return 362;
              case 0x3f0e:
                    return 363;
              case 0x3f0f:
                    return 364;
              case 0x3f10:
                    return 365;
              case 0x3f11:
                    return 366;
              case 0x4000:
                    return 146;
              case 0x4100:
                    return 148;
              case 0x4200:
                    return 149;
              case 0x4300:
                    return 150;
              case 0x4400:
                    return 151;
              case 0x4500:
                    return 152;
              case 0x4600:
                    return 153;
              case 0x4700:
                    return 154;
              case 0x4701:
                    return 367;
              case 0x4702:
                    return 368;
              case 0x4703:
                    return 369;
              case 0x4704:
                    return 370;
              case 0x4800:
                    return 156;
              case 0x4900:
                    return 157;
              case 0x4a00:
                    return 155;
              case 0x4b00:
                    return 158;
              case 0x4c00:
                    return 159;
              case 0x4e00:
                    return 160;
              case 0x5000:
                    return 161;
              case 0x5001:
                    return 162;
              case 0x5002:
                    return 163;
              case 0x5100:
                    return 164;
              case 0x5200:
                    return 165;
              case 0x5300:
                    return 166;
              case 0x5301:
                    return 167;
              case 0x5302:
                    return 168;
              case 0x5400:
                    return 169;
              case 0x5500:
                    return 170;
              case 0x5501:
                    return 261;
              case 0x5502:
                    return 371;
              case 0x5503:
                    return 372;
              case 0x5504:
                    return 373;
              case 0x5700:
                    return 171;
              case 0x5800:
                    return 172;
              case 0x5900:
                    return 173;
              case 0x5a00:
                    return 174;
              case 0x5a01:
                    return 175;
              case 0x5a02:
                    return 176;
              case 0x5a03:
                    return 177;
              case 0x5b00:
                    return 178;
              case 0x5b01:
                    return 179;
              case 0x5b02:
                    return 180;
              case 0x5b03:
                    return 181;
              case 0x5c00:
                    return 182;
              case 0x5c01:
                    return 183;
              case 0x5c02:
                    return 184;
              case 0x5D00:
                    return 262;
              case 0x5D01:
                    return 374;
              case 0x5D02:
                    return 375;
              case 0x5D10:
                    return 376;
              case 0x5D11:
                    return 377;
              case 0x5D12:
                    return 378;
              case 0x5D13:
                    return 379;
              case 0x5D14:
                    return 380;
              case 0x5D15:
                    return 381;
              case 0x5D16:
                    return 382;
              case 0x5D17:
                    return 383;
              case 0x5D18:
                    return 384;
              case 0x5D19:
                    return 385;
              case 0x5D1a:
                    return 386;
              case 0x5D1b:
                    return 387;
              case 0x5D1c:
                    return 388;
              case 0x5D20:
                    return 389;
              case 0x5D21:
                    return 390;
              case 0x5D22:
                    return 391;
              case 0x5D23:
                    return 392;
              case 0x5D24:
                    return 393;
              case 0x5D25:
                    return 394;
              case 0x5D26:
                    return 395;
              case 0x5D27:
                    return 396;
              case 0x5D28:
                    return 397;
              case 0x5D29:
                    return 398;
              case 0x5D2a:
                    return 399;
              case 0x5D2b:
                    return 400;
              case 0x5D2c:
                    return 401;
              case 0x5D30:
                    return 402;
              case 0x5D31:
                    return 403;
              case 0x5D32:
                    return 404;
              case 0x5D33:
                    return 405;
              case 0x5D34:
                    return 406;
              case 0x5D35:
                    return 407;
              case 0x5D36:
                    return 408;
              case 0x5D37:
                    return 409;
              case 0x5D38:
                    return 410;
              case 0x5D39:
                    return 411;
              case 0x5D3a:
                    return 412;
              case 0x5D3b:
                    return 413;
              case 0x5D3c:
                    return 414;
              case 0x5D40:
                    return 415;
              case 0x5D41:
                    return 416;
              case 0x5D42:
                    return 417;
              case 0x5D43:
                    return 418;
              case 0x5D44:
                    return 419;
              case 0x5D45:
                    return 420;
              case 0x5D46:
                    return 421;
              case 0x5D47:
                    return 422;
              case 0x5D48:
                    return 423;
              case 0x5D49:
                    return 424;
              case 0x5D4a:
                    return 425;
              case 0x5D4b:
                    return 426;
              case 0x5D4c:
                    return 427;
              case 0x5D50:
                    return 428;
              case 0x5D51:
                    return 429;
              case 0x5D52:
                    return 430;
              case 0x5D53:
                    return 431;
              case 0x5D54:
                    return 432;
              case 0x5D55:
                    return 433;
              case 0x5D56:
                    return 434;
              case 0x5D57:
                    return 435;
              case 0x5D58:
                    return 436;
              case 0x5D59:
                    return 437;
              case 0x5D5a:
                    return 438;
              case 0x5D5b:
                    return 439;
              case 0x5D5c:
                    return 440;
              case 0x5D60:
                    return 441;
              case 0x5D61:
                    return 442;
              case 0x5D62:
                    return 443;
              case 0x5D63:
                    return 444;
              case 0x5D64:
                    return 445;
              case 0x5D65:
                    return 446;
              case 0x5D66:
                    return 447;
              case 0x5D67:
                    return 448;
              case 0x5D68:
                    return 449;
              case 0x5D69:
                    return 450;
              case 0x5D6a:
                    return 451;
              case 0x5D6b:
                    return 452;
              case 0x5D6c:
                    return 453;
              case 0x5DFF:
                    return 263;
              case 0x5E00:
                    return 264;
              case 0x5E01:
                    return 265;
              case 0x5E02:
                    return 266;
              case 0x5E03:
                    return 267;
              case 0x5E04:
                    return 268;
              case 0x5E41:
                    return 454;
              case 0x5E42:
                    return 455;
              case 0x5E43:
                    return 456;
              case 0x5E45:
                    return 457;
              case 0x5E47:
                    return 458;
              case 0x6000:
                    return 185;
              case 0x6100:
                    return 186;
              case 0x6101:
                    return 187;
              case 0x6102:
                    return 188;
              case 0x6200:
                    return 189;
              case 0x6300:
                    return 190;
              case 0x6301:
                    return 269;
              case 0x6400:
                    return 191;
              case 0x6401:
                    return 270;
              case 0x6500:
                    return 271;
              case 0x6600:
                    return 272;
              case 0x6601:
                    return 273;
              case 0x6602:
                    return 274;
              case 0x6603:
                    return 275;
              case 0x6700:
                    return 276;
              case 0x6701:
                    return 277;
              case 0x6702:
                    return 278;
              case 0x6703:
                    return 279;
              case 0x6704:
                    return 280;
              case 0x6705:
                    return 281;
              case 0x6706:
                    return 282;
              case 0x6707:
                    return 283;
              case 0x6708:
                    return 459;
              case 0x6709:
                    return 460;
              case 0x6800:
                    return 284;
              case 0x6900:
                    return 285;
              case 0x6901:
                    return 286;
              case 0x6902:
                    return 287;
              case 0x6a00:
                    return 288;
              case 0x6b00:
                    return 289;
              case 0x6b01:
                    return 290;
              case 0x6b02:
                    return 291;
              case 0x6c00:
                    return 292;
              case 0x6d00:
                    return 293;
              case 0x6e00:
                    return 294;
              case 0x6f00:
                    return 461;
              case 0x6f01:
                    return 462;
              case 0x6f02:
                    return 463;
              case 0x6f03:
                    return 464;
              case 0x6f04:
                    return 465;
              case 0x6f05:
                    return 466;
              case 0x7100:
                    return 296;
              case 0x7200:
                    return 297;
              case 0x7201:
                    return 298;
              case 0x7202:
                    return 299;
              case 0x7203:
                    return 300;
              case 0x7204:
                    return 301;
              case 0x7300:
                    return 302;
              case 0x7301:
                    return 303;
              case 0x7302:
                    return 304;
              case 0x7303:
                    return 305;
              case 0x7304:
                    return 306;
              case 0x7305:
                    return 307;
              case 0x7306:
                    return 467;
              case 0x8000:
                    return 308;
              case 0x8001:
                    return 309;
              case 0x8002:
                    return 310;
              case 0x8003:
                    return 311;
              case 0x8004:
                    return 312;
              case 0x8005:
                    return 313;
              case 0x8006:
                    return 314;
              case 0x8007:
                    return 315;
              case 0x8008:
                    return 316;
              case 0x8009:
                    return 317;
              case 0x800a:
                    return 318;
              case 0x800b:
                    return 319;
              case 0x800c:
                    return 320;
              }
              if ((scItr >= 0x4080) && (scItr <= 0x40FF))
                    return 147;

              else if ((scItr >= 0x4D00) && (scItr <= 0x4DFF))
                    return 260;

              else if ((scItr >= 0x7000) && (scItr <= 0x70FF))
                    return 295;

              return 0;
        } catch (Exception event) {
              event.printStackTrace();
        }
        return scItr;
  }

public String getLdState(int ldstate){
    String sLDState = "";
    System.out.println(ldstate);
    switch (ldstate) {
    case 0:
        sLDState = "$OFFLINE";
        System.out.println(sLDState);
        break;

    case 1:
        sLDState = "$PARTDERGRADED";
        System.out.println(sLDState);
        break;
    case 2:
        sLDState = "$DEGRADED";
        System.out.println(sLDState);
        break;
    case 3:
        sLDState = "$OPTIMAL";
        System.out.println(sLDState);
        break;
    }
    System.out.println("OLD LD STATE::" + sLDState);
    return sLDState;
}

public String getPdState(int pdstate){
    String strpdstate="";
    System.out.println(pdstate);
    switch (pdstate) {
    case 0x0:
        strpdstate = "$UNCONFIGGOOD";
        break;
    case 0x1:
        strpdstate = "$UNCONFIGBAD";
        break;

    case 0x2:
        strpdstate = "$HOTSPARE";
        break;
    case 0x10:
        strpdstate = "$OFFLINE";
        break;

    case 0x11:
        strpdstate = "$FAILED";
        break;
    case 0x14:
        strpdstate = "$REBUILD";
        break;

    case 0x18:
        strpdstate = "$ONLINE";
        break;
    case 0x20:
        strpdstate = "$COPYBACK";
        break;
    case 0x40:
         strpdstate = "$STATESYSTEM";
        break;
    case 0x80:
        strpdstate = "$SHIELDUNCONFIGURED";
         break;
    case 0x82:
        strpdstate = "$SHIELDHOTSPARE";
        break;
    case 0x90:
        strpdstate = "$SHIELDCONFIGURED";
        break;
    case 0xC0:
        strpdstate = "$SHIELDCOPYBACK";
        break;
    }
    return strpdstate;
}
    
/*below methods for getting the time stamp*/
public String gettimeStamp(int rtc) {
        MR_TIME_STAMP time_stamp_array = KernelConstants.getTimeStamp(rtc);
        //decode the times stamp
        System.out.println(KernelConstants.getTimeStamp(m_slObject.getevtDetail().gettimeStamp()).toString());
        String time = " " + time_stamp_array.getyear() + "-" +
                      (time_stamp_array.getmonth() + 1) +
                      "-" + time_stamp_array.getday() + "," +
                      time_stamp_array.gethour() + ":" +
                      time_stamp_array.getmin() + ":" +
                      time_stamp_array.getsec();
        System.out.println(time);
        
        StringBuffer strBuff = new StringBuffer("");
        strBuff.append(time_stamp_array.getyear()+"-");

        if((time_stamp_array.getmonth() + 1) <= 9)
              strBuff.append("0" + (time_stamp_array.getmonth() + 1)+"-");
        else
              strBuff.append((time_stamp_array.getmonth() + 1)+"-")	;
       if(time_stamp_array.getday() <= 9)
              strBuff.append("0" + time_stamp_array.getday() + "," + " ");
        else
              strBuff.append(time_stamp_array.getday() + "," + " ");        
        
        if(time_stamp_array.gethour() == 0)
              strBuff.append("00:");
        else if(time_stamp_array.gethour() <= 9)
              strBuff.append("0" + time_stamp_array.gethour() + ":");
        else
              strBuff.append(time_stamp_array.gethour() + ":");
            
        if (time_stamp_array.getmin() <= 9)
              strBuff.append("0" + time_stamp_array.getmin() + ":");
        else
              strBuff.append(time_stamp_array.getmin() + ":");
        
        if(time_stamp_array.getsec() <= 9)
              strBuff.append("0" + time_stamp_array.getsec());
        else
              strBuff.append(time_stamp_array.getsec());
        
        return strBuff.toString();
  }  
    
//below methods are for getting the property changes values.    
public String getcheckAccessPolicy() {
		String accessPolicy="";
		char pAccessPolicy=m_slObject.getevtDetail().getargs_MR_EVT_DETAIL1().getldProp_args_MR_EVT_DETAIL1().getprevProp().getaccessPolicy();
		char nAccessPolicy=m_slObject.getevtDetail().getargs_MR_EVT_DETAIL1().getldProp_args_MR_EVT_DETAIL1().getnewProp().getaccessPolicy();
		String pName="";
		String nName="";
		if(pAccessPolicy!=nAccessPolicy){
			if(pAccessPolicy==0x0){
				pName="$ACCESS_RW";
			}
			else if(pAccessPolicy==0x2){
				pName="$ACCESS_RO";
			}else if(pAccessPolicy==0x3){
				pName="$ACCESS_BLOCKED";
			}
			if(nAccessPolicy==0x0){
				nName="$ACCESS_RW";
			}
			else if(nAccessPolicy==0x2){
				nName="$ACCESS_RO";
			}else if(nAccessPolicy==0x3){
				nName="$ACCESS_BLOCKED";
			}
			accessPolicy=pName+"@"+nName;
			System.out.println("accessPolicy:::"+accessPolicy);
		}
		return accessPolicy;
	}
public String getcheckBgi() {
		String bgi = "";
		char pBgi = m_slObject.getevtDetail().getargs_MR_EVT_DETAIL1()
				.getldProp_args_MR_EVT_DETAIL1().getprevProp().getnoBGI();
		char nbgi = m_slObject.getevtDetail().getargs_MR_EVT_DETAIL1()
				.getldProp_args_MR_EVT_DETAIL1().getnewProp().getnoBGI();
		String pName = "";
		String nName = "";
		if (pBgi != nbgi) {
			if (pBgi == 0x0) {
				pName =  "$BGIENABLED";
			} else if (pBgi == 0x1) {
				pName =  "$BGIDISABLED";
			}
			if (nbgi == 0x0) {
				nName =  "$BGIENABLED";
			} else if (nbgi == 0x1) {
				nName = "$BGIDISABLED";
			}
			bgi = pName + "@" + nName;
			System.out.println("BGI:::" + bgi);
		}
		return bgi;
	}
public String getcheckAutoSnapshot() {
		String autoSnapShot="";
		byte pautoSnapShot=m_slObject.getevtDetail().getargs_MR_EVT_DETAIL1().getldProp_args_MR_EVT_DETAIL1().getprevProp().getautoSnapshot();
		byte nautoSnapShot=m_slObject.getevtDetail().getargs_MR_EVT_DETAIL1().getldProp_args_MR_EVT_DETAIL1().getnewProp().getautoSnapshot();
		String pName="";
		String nName="";
		if(pautoSnapShot!=nautoSnapShot){
			if(pautoSnapShot==0){
				pName= "$AUTOSNAPSHOTDISABLED";
			}
			else if(pautoSnapShot==1){
				pName=  "$AUTOSNAPSHOTENABLED";
			}
			if(nautoSnapShot==0){
				nName=  "$AUTOSNAPSHOTDISABLED";
			}
			else if(nautoSnapShot==1){
				nName=  "$AUTOSNAPSHOTENABLED";
			}
			autoSnapShot=pName+"@"+nName;
			System.out.println("autoSnapShot::::"+autoSnapShot);
		}
		return autoSnapShot;
	}
public String getcheckDisableAutoDeleteOldestPIT() {
		String disableSS="";
		byte pDiableSS=m_slObject.getevtDetail().getargs_MR_EVT_DETAIL1().getldProp_args_MR_EVT_DETAIL1().getprevProp().getdisableAutoDeleteOldestPIT();
		byte nDisableSS =m_slObject.getevtDetail().getargs_MR_EVT_DETAIL1().getldProp_args_MR_EVT_DETAIL1().getnewProp().getdisableAutoDeleteOldestPIT();
		String pName="";
		String nName="";
		if(pDiableSS!=nDisableSS){
			if(pDiableSS==0){
				pName=  "$AUTODELETEPITENABLED";
			}
			else if(pDiableSS==1){
				pName=  "$AUTODELETEPITDISABLED";
			}
			
			if(nDisableSS==0){
				nName=  "$AUTODELETEPITENABLED";
			}
			else if(nDisableSS==1){
				nName=  "$AUTODELETEPITDISABLED";
			}
			disableSS=pName+"@"+nName;
			System.out.println("disableAutoSS::::"+disableSS);
		}
		return disableSS;

	}
 public String getcheckDiskCachePolicy() {
		char pDiskCache=m_slObject.getevtDetail().getargs_MR_EVT_DETAIL1().getldProp_args_MR_EVT_DETAIL1().getprevProp().getdiskCachePolicy();
		char nDiskCache=m_slObject.getevtDetail().getargs_MR_EVT_DETAIL1().getldProp_args_MR_EVT_DETAIL1().getnewProp().getdiskCachePolicy();
		if(pDiskCache==nDiskCache){
			return "";
		}
		else{
			String pName="";
			String nName="";
			if(pDiskCache==0x0){
				pName=  "$DISKCACHEPOLICYUNCHANGED";
			}else if(pDiskCache==0x1){
				pName=  "$DISKCACHEPOLICYENABLE";
			}else if(pDiskCache==0x2){
				pName=  "$DISKCACHEPOLICYDISABLE";
			}
			if(nDiskCache==0x0){
				nName=  "$DISKCACHEPOLICYUNCHANGED";
			}else if(nDiskCache==0x1){
				nName=  "$DISKCACHEPOLICYENABLE";
			}else if(nDiskCache==0x2){
				nName= "$DISKCACHEPOLICYDISABLE";
			}
			return pName+"@"+nName;
		}

	}
public String getcheckDefaultIoPolicy() {
		char pDefault=m_slObject.getevtDetail().getargs_MR_EVT_DETAIL1().getldProp_args_MR_EVT_DETAIL1().getprevProp().getdefaultCachePolicy();
		char nDefault=m_slObject.getevtDetail().getargs_MR_EVT_DETAIL1().getldProp_args_MR_EVT_DETAIL1().getnewProp().getdefaultCachePolicy();
		if(pDefault==nDefault){
			return "";
		}
		else{
			int cPolicy=pDefault;
			int dPolicy=nDefault;
			cPolicy=cPolicy & 0x60;
			dPolicy=dPolicy & 0x60;
			if(cPolicy==dPolicy){
				return "";
			}
				String pName="";
				String nName="";
				if(cPolicy==0x00){
					pName=  "$DEFAULTIO_DIRECT";
				}else if(cPolicy==0x60){
					pName=  "$DEFAULTIO_CACHED";
				}
				if(dPolicy==0x00){
					nName= "$DEFAULTIO_DIRECT";
				}else if(dPolicy==0x60){
					nName=  "$DEFAULTIO_CACHED";
				}
				return pName+"@"+nName;
		}

	}
public String getcheckDefaultWriteCachePolicy() {
		char pDefault=m_slObject.getevtDetail().getargs_MR_EVT_DETAIL1().getldProp_args_MR_EVT_DETAIL1().getprevProp().getdefaultCachePolicy();
		char nDefault=m_slObject.getevtDetail().getargs_MR_EVT_DETAIL1().getldProp_args_MR_EVT_DETAIL1().getnewProp().getdefaultCachePolicy();
		if(pDefault==nDefault){
			return "";
		}
		else{
			int cPolicy=pDefault;
			int dPolicy=nDefault;
			cPolicy=cPolicy & 0x11;
			dPolicy=dPolicy & 0x11;
			if(cPolicy==dPolicy){
				return "";
			}
				String pName="";
				String nName="";
				if(cPolicy==0x00){
					pName=  "$DEFWRITEPOLICY_WT";
				}else if(cPolicy==0x01){
					pName=  "$DEFWRITEPOLICY_WB";
				}else if(cPolicy==0x10){
					pName=  "$DEFWRITEPOLICY_WBF";
				}else if(cPolicy==0x11){
					pName=  "$DEFWRITEPOLICY_WBF";
				}
				if(dPolicy==0x00){
					nName= "$DEFWRITEPOLICY_WT";
				}else if(dPolicy==0x01){
					nName=  "$DEFWRITEPOLICY_WB";
				}else if(dPolicy==0x10){
					nName=  "$DEFWRITEPOLICY_WBF";
				}else if(dPolicy==0x11){
					nName=  "$DEFWRITEPOLICY_WBF";
				}
				return pName+"@"+nName;
		}
	}
public String getcheckDefaultReadCachePolicy() {
		char pDefault=m_slObject.getevtDetail().getargs_MR_EVT_DETAIL1().getldProp_args_MR_EVT_DETAIL1().getprevProp().getdefaultCachePolicy();
		char nDefault=m_slObject.getevtDetail().getargs_MR_EVT_DETAIL1().getldProp_args_MR_EVT_DETAIL1().getnewProp().getdefaultCachePolicy();
		if(pDefault==nDefault){
			return "";
		}
		else{
			int cPolicy=pDefault;
			int dPolicy=nDefault;
			cPolicy=cPolicy & 0xc;
			dPolicy=dPolicy & 0xc;
			if(cPolicy==dPolicy){
				return "";
			}
				String pName="";
				String nName="";
				if(cPolicy==0x00){
					pName=  "$DEF_RD_NONE";
				}else if(cPolicy==0xc){
					pName=  "$DEF_RD_ADAPTIVE";
				}else if(cPolicy==0x4){
					pName = "$DEF_RD_ALWAYS";
				}
				if(dPolicy==0x00){
					nName= "$DEF_RD_NONE";
				}else if(dPolicy==0xc){
					nName=  "$DEF_RD_ADAPTIVE";
				}else if(dPolicy==0x4){
					nName=  "$DEF_RD_ALWAYS";
				}
				return pName+"@"+nName;
		}
	}
public String getcheckCurrentIoPolicy() {
		char pCurrent=m_slObject.getevtDetail().getargs_MR_EVT_DETAIL1().getldProp_args_MR_EVT_DETAIL1().getprevProp().getcurrentCachePolicy();
		char nCurrent=m_slObject.getevtDetail().getargs_MR_EVT_DETAIL1().getldProp_args_MR_EVT_DETAIL1().getnewProp().getcurrentCachePolicy();
		if(pCurrent==nCurrent){
			return "";
		}
		else{
			int cPolicy=pCurrent;
			int dPolicy=nCurrent;
			cPolicy=cPolicy & 0x60;
			dPolicy=dPolicy & 0x60;
			if(cPolicy==dPolicy){
				return "";
			}
				String pName="";
				String nName="";
				if(cPolicy==0x00){
					pName=  "$DEFAULTIO_DIRECT";
				}else if(cPolicy==0x60){
					pName=  "$DEFAULTIO_CACHED";
				}
				if(dPolicy==0x00){
					nName= "$DEFAULTIO_DIRECT";
				}else if(dPolicy==0x60){
					nName=  "$DEFAULTIO_CACHED";
				}
				return pName+"@"+nName;
		}
	}
public String getcheckCurrentWriteCachePolicy() {
		char pCurrent=m_slObject.getevtDetail().getargs_MR_EVT_DETAIL1().getldProp_args_MR_EVT_DETAIL1().getprevProp().getcurrentCachePolicy();
		char nCurrent=m_slObject.getevtDetail().getargs_MR_EVT_DETAIL1().getldProp_args_MR_EVT_DETAIL1().getnewProp().getcurrentCachePolicy();
		if(pCurrent==nCurrent){
			return "";
		}
		else{
			int cPolicy=pCurrent;
			int dPolicy=nCurrent;
			cPolicy=cPolicy & 0x11;
			dPolicy=dPolicy & 0x11;
			if(cPolicy==dPolicy){
				return "";
			}
				String pName="";
				String nName="";
				if(cPolicy==0x00){
					pName=  "$CURWRITEPOLICY_WT";
				}else if(cPolicy==0x01){
					pName=  "$CURWRITEPOLICY_WB";
				}else if(cPolicy==0x10){
					pName=  "$CURWRITEPOLICY_WBF";
				}else if(cPolicy==0x11){
					pName=  "$CURWRITEPOLICY_WBF";
				}
				if(dPolicy==0x00){
					nName= "$CURWRITEPOLICY_WT";
				}else if(dPolicy==0x01){
					nName=  "$CURWRITEPOLICY_WB";
				}else if(dPolicy==0x10){
					nName=  "$CURWRITEPOLICY_WBF";
				}else if(dPolicy==0x11){
					nName=  "$CURWRITEPOLICY_WBF";
				}
				return pName+"@"+nName;
		}
	}
public String getcheckCurrentReadCachePolicy() {
		char pCurrent=m_slObject.getevtDetail().getargs_MR_EVT_DETAIL1().getldProp_args_MR_EVT_DETAIL1().getprevProp().getcurrentCachePolicy();
		char nCurrent=m_slObject.getevtDetail().getargs_MR_EVT_DETAIL1().getldProp_args_MR_EVT_DETAIL1().getnewProp().getcurrentCachePolicy();
		if(pCurrent==nCurrent){
			return "";
		}
		else{
			int cPolicy=pCurrent;
			int dPolicy=nCurrent;
			cPolicy=cPolicy & 0xc;
			dPolicy=dPolicy & 0xc;
			if(cPolicy==dPolicy){
				return "";
			}
				String pName="";
				String nName="";
				if(cPolicy==0x00){
					pName= "$CURRENT_RD_POLICY_NONE";
				}else if(cPolicy==0xc){
					pName=  "$CURRENT_RD_POLICY_ADAPTIVE";
				}else if(cPolicy==0x4){
					pName=  "$CURRENT_RD_POLICY_ALWAYS";
				}
				if(dPolicy==0x00){
					nName= "$CURRENT_RD_POLICY_NONE";
				}else if(dPolicy==0xc){
					nName= "$CURRENT_RD_POLICY_ADAPTIVE";
				}else if(dPolicy==0x4){
					nName= "$CURRENT_RD_POLICY_ALWAYS";
				}
				return pName+"@"+nName;
		}
	}
public String getDefaultPSPolicy()
{
          byte pDefault = m_slObject.getevtDetail().getargs_MR_EVT_DETAIL1().getldProp_args_MR_EVT_DETAIL1().getprevProp().getdefaultPSPolicy();
          byte nDefault =m_slObject.getevtDetail().getargs_MR_EVT_DETAIL1().getldProp_args_MR_EVT_DETAIL1().getnewProp().getdefaultPSPolicy();
          if( pDefault == nDefault)	return "";
          String oldPS = null;
          String newPS = null;
          if( pDefault == 0x00)		oldPS="$DEFPOWERSAVEPOLICY_CTRL_DEF";
          else if( pDefault == 0x01)	oldPS="$DEFPOWERSAVEPOLICY_AUTO";
          else if( pDefault == 0x02)	oldPS="$DEFPOWERSAVEPOLICY_MAX";
          else if( pDefault == 0x04)	oldPS="$DEFPOWERSAVEPOLICY_DONT_CACHE";
          else if( pDefault == 0x06)	oldPS="$DEFPOWERSAVEPOLICY_NO_CACHE";
          else 
          	oldPS = "$DEFPOWERSAVEPOLICY_NONE";
          if( nDefault == 0x00)		newPS="$DEFPOWERSAVEPOLICY_CTRL_DEF";
          else if( nDefault == 0x01)	newPS="$DEFPOWERSAVEPOLICY_AUTO";
          else if( nDefault == 0x02)	newPS="$DEFPOWERSAVEPOLICY_MAX";
          else if( nDefault == 0x04)	newPS="$DEFPOWERSAVEPOLICY_DONT_CACHE";
          else if( nDefault == 0x06)	 newPS="$DEFPOWERSAVEPOLICY_NO_CACHE";
          else 
        	  newPS ="$DEFPOWERSAVEPOLICY_NONE";

          return oldPS + "@" + newPS;
}
 public String getCurrentPSPolicy()
{
          byte pCurrent = m_slObject.getevtDetail().getargs_MR_EVT_DETAIL1().getldProp_args_MR_EVT_DETAIL1().getprevProp().getcurrentPSPolicy();
          byte nCurrent = m_slObject.getevtDetail().getargs_MR_EVT_DETAIL1().getldProp_args_MR_EVT_DETAIL1().getnewProp().getcurrentPSPolicy();
          if( pCurrent == nCurrent) return "";
          String oldCurrentPS = null;
          String newCurrentPS = null;
          if( pCurrent == 0x00)		
              oldCurrentPS= "$CURPOWERSAVEPOLICY_CTRL_DEF";
          else if( pCurrent == 0x01)	
        	  oldCurrentPS= "$CURPOWERSAVEPOLICY_AUTO";
          else if( pCurrent == 0x02)	
        	  oldCurrentPS= "$CURPOWERSAVEPOLICY_MAX";
          else if( pCurrent == 0x04)	
        	  oldCurrentPS= "$CURPOWERSAVEPOLICY_DONT_CACHE";
          else if( pCurrent == 0x06)	
        	  oldCurrentPS= "$CURPOWERSAVEPOLICY_NO_CACHE";
          else
             oldCurrentPS = "$CURPOWERSAVEPOLICY_NONE";
          if( nCurrent == 0x00)		
              newCurrentPS="$CURPOWERSAVEPOLICY_CTRL_DEF";
          else if( nCurrent == 0x01)	
        	  newCurrentPS="$CURPOWERSAVEPOLICY_AUTO";
          else if( nCurrent == 0x02)	
        	  newCurrentPS="$CURPOWERSAVEPOLICY_MAX";
          else if( nCurrent == 0x04)	
        	  newCurrentPS="$CURPOWERSAVEPOLICY_DONT_CACHE";
          else if( nCurrent == 0x06)	
        	  newCurrentPS="$CURPOWERSAVEPOLICY_NO_CACHE";
          else 
        	  newCurrentPS = "$CURPOWERSAVEPOLICY_NONE";

          return oldCurrentPS + "@" + newCurrentPS;
}
public void setAdapterInformation(AdapterInfo[] ctrlInfo)
{
	this.m_ctrlInfo = ctrlInfo;
}

public void setControllerIndex(int ctrlIndex)
{
	this.m_ctrlIndex = ctrlIndex;
}
}
