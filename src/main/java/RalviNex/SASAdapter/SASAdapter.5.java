package RalviNex.SASAdapter;

import RennoRel.VKInvalidOperationException;
import RennoRel.VKNotRespondingException;
import RennoRel.VKObjectNotPresentException;
import RennoRel.VKOperationFailedException;

import LorvoTec.NotifyObject;

import RalviNex.AENHandlerInterface;
import RalviNex.ISASObject;
import RalviNex.LibraryAPI.StoreLib.MR_EVT_DETAIL;
import RalviNex.LibraryAPI.StoreLib.MR_PD_INFO;
import RalviNex.LibraryAPI.StoreLib.MR_PR_PROPERTIES;
import RalviNex.LibraryAPI.StoreLib.MR_PR_STATUS;
import RalviNex.LibraryAPI.StoreLib.pdState_args_MR_EVT_DETAIL;
import RalviNex.LibraryAPI.StoreLib.security_MR_PD_INFO;
import RalviNex.SASLogical.SASLogicalDrive;
import RalviNex.SASPhysical.SASEnclosure;
import RalviNex.SASPhysical.SASPhysicalDevice;
import RalviNex.SASPhysical.SASPhysicalDrive;
import java.util.ArrayList;
import java.util.ListIterator;
import java.util.Observable;
import java.util.Observer;

public class SASAdapter extends Observable implements ISASObject,AENHandlerInterface, Observer {
    private SASBatteryBackUp sasBBU = null;

    private ArrayList pdObjectArrayList;
    private ArrayList ldObjectArrayList;
    private ArrayList arObjectArrayList;
    private ArrayList dup_pdObjectArrayList = new ArrayList();
    private ArrayList dup_ldObjectArrayList = new ArrayList();


    private MR_PR_STATUS m_PR_Status = null;
    private MR_PR_PROPERTIES m_PR_Prop = null;
    public static short MAX_LOGICAL_DRIVES1;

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
                ((SASPhysicalDevice)dup_pdObjectArrayList.get(iterator)).notifyMethod( new NotifyObject (0x102000 | mrEventDetail.getcode(), mrEventDetail) );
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
 	              	       sasPD.notifyMethod( new NotifyObject (0x102000 | mrEventDetail.getcode(), mrEventDetail) );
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

        headerObject = new NotifyObject(0x102000 | mrEventDetail.getargType(), mrEventDetail);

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

}
