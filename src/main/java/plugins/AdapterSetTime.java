package plugins;

import Framework.FrameworkInterface;

import RennoRel.VKOperationFailedException;

import RalviNex.LibraryAPI.StoreLib.MR_TIME_STAMP;
import RalviNex.LibraryAPI.StoreLib.SL_DCMD_INPUT_T;
import RalviNex.LibraryAPI.StoreLib.SimpleCommandPacket;

import Services.NetworkDataPacket;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;

import plugins.Utils.PluginsWWN;

public class AdapterSetTime 
{
	// instance of the management framework.
	private FrameworkInterface m_objFramework       = null; 
	private int m_hour;
	private int m_minute;
	private int m_second;
	private int m_year;
	private int m_month;
	private int m_day;
	private ArrayList    m_adpList          = null;
	private ArrayList    m_adpTypeList      = null;
	private ManageCIMOMServer m_cimDetails     = null;
	private boolean      m_isCIMOM            = false;
	private String       m_senderWWN        = null;
	private ArrayList    m_uniqueAENIDList  = new ArrayList();
	
	/**
	 * 
	 * @param pFramework Instance of Framework to communicate 
	 * @param pAdpList The list of controllers
	 * @param pAdpTypeList The list of types of given controllers
	 * @param cimDetails Contains the CIMOM details if the type of plugin is CIMOMGateway
	 * @param pIsCIMOM Tells whether the plugin is CIMOMGateway or some other plugin
	 */
	public AdapterSetTime (FrameworkInterface pFramework,ArrayList pAdpList,ArrayList pAdpTypeList,ManageCIMOMServer cimDetails,boolean pIsCIMOM)
	{
		m_objFramework      = pFramework;
		m_adpList          = pAdpList;
		m_adpTypeList      = pAdpTypeList;
		m_cimDetails    = cimDetails;
		m_isCIMOM           = pIsCIMOM;
		
		try
		{
			if(m_isCIMOM)
				m_senderWWN = PluginsWWN.getCIMOMMonitorWWN();
			else
				m_senderWWN = PluginsWWN.getMonitorWWN();
		}
		catch(VKOperationFailedException ex)
		{
			ex.printStackTrace();
		}
	}
	
	/**
	 * Sets time on controller if the time is out of sync by more than 90 seconds
	 */
	public void setTime()
	{
		Integer adpId        = null;
		int adpType;
		long ctrlTimeMilliSecond=0;
		long systemTimeMilliSecond=0;
		
		long difference = 0;
		long differenceSec = 0;
		
		String targetWWN = null;
		
		if(m_adpList!=null)
		{	
			// looping through every controllers and checking controller time with system time
			// if the time is out of sync by more than 90 seconds it is reset
			for(int index = 0; index < m_adpList.size(); index++)
			{
				adpId = (Integer)m_adpList.get(index);
				adpType = ((Integer)m_adpTypeList.get(index)).intValue();
				
				try 
				{
					switch(adpType) 
					{
	            
					case 1:
						
						targetWWN = PluginsWWN.getStorelibWWN();
						ctrlTimeMilliSecond = getControllerTimeMilliSecond(adpId, targetWWN);
						systemTimeMilliSecond = getSystemTimeMilliSecond();
						difference = systemTimeMilliSecond - ctrlTimeMilliSecond;
						differenceSec = difference/1000;
						
						System.out.println("AdapterSetTime.setTime() difference Time = " + differenceSec);
						
						if(differenceSec > 90
								||
							differenceSec < -90)
						{
							// set the time in controller
							SetAdapterTimeDCMD(adpId, targetWWN);
	        		
						}
						break;
						
	            case 2:
						targetWWN = PluginsWWN.getStorelibIRWWN();
						ctrlTimeMilliSecond = getControllerTimeMilliSecond(adpId, targetWWN);
						systemTimeMilliSecond = getSystemTimeMilliSecond();
						difference = systemTimeMilliSecond - ctrlTimeMilliSecond;
						differenceSec = difference/1000;
						
						System.out.println("AdapterSetTime.setTime() difference Time = " + differenceSec);
						
						if(differenceSec > 90
								||
							differenceSec < -90)
						{
							// set the time in controller
							SetAdapterTimeDCMD(adpId, targetWWN);
	        		
						}
						break;
						
	            case 3:
						targetWWN = PluginsWWN.getStorelibIRWWN();
						ctrlTimeMilliSecond = getControllerTimeMilliSecond(adpId, targetWWN);
						systemTimeMilliSecond = getSystemTimeMilliSecond();
						difference = systemTimeMilliSecond - ctrlTimeMilliSecond;
						differenceSec = difference/1000;
						
						System.out.println("AdapterSetTime.setTime() difference Time = " + differenceSec);
						
						if(differenceSec > 90
								||
							differenceSec < -90)
						{
							// set the time in controller
							SetAdapterTimeDCMD(adpId, targetWWN);
	        		
						}
						break;
						
	            case 4:
						targetWWN = PluginsWWN.getStorelibIRWWN();
						ctrlTimeMilliSecond = getControllerTimeMilliSecond(adpId, targetWWN);
						systemTimeMilliSecond = getSystemTimeMilliSecond();
						difference = systemTimeMilliSecond - ctrlTimeMilliSecond;
						differenceSec = difference/1000;
						
						System.out.println("AdapterSetTime.setTime() difference Time = " + differenceSec);
						
						if(differenceSec > 90
								||
							differenceSec < -90)
						{
							// set the time in controller
							SetAdapterTimeDCMD(adpId, targetWWN);
	        		
						}
						break;
								
	            default:
	                if (m_isCIMOM)
	                {
	                	targetWWN = PluginsWWN.getCIMPluginWWN();
	                	ctrlTimeMilliSecond = getControllerTimeMilliSecond(adpId, targetWWN);
	    				systemTimeMilliSecond = getSystemTimeMilliSecond();
	    				difference = systemTimeMilliSecond - ctrlTimeMilliSecond;
	    				differenceSec = difference/1000;
	    				
	    				System.out.println("AdapterSetTime.setTime() difference Time = " + differenceSec);
	    				
	    				if(differenceSec > 90
	    						||
	    					differenceSec < -90)
	    				{
	    					// set the time in controller
	    					SetAdapterTimeDCMD(adpId, targetWWN);
	    	        		
	    				}
	    				break;
	                }
	                else
	                {
	                    System.out.println("Invalid ctrl type");
	                }
	               
	        } // end of switch()
				}// end try
				catch(VKOperationFailedException ex)
				{
					// try for remaining controllers
					System.out.println("Exception in assigning ctrl type - setTimeThread");
					continue;
				}
				
			}//end of for loop
			
		} // end of if condition
		else
		{
			// no controller detected
			System.out.println("SetTimeThread -> Controller not found for setting the time");	
		}
	}// end of setTime()
	
	public void SetAdapterTimeDCMD(int adpHandle, String targetWWN)
	{
		MR_TIME_STAMP mrTimeStamp = null;
		SL_DCMD_INPUT_T dcmdInput = null;
		SimpleCommandPacket sCmdMRPacket = null;
		NetworkDataPacket networkDataPacket = null;
		
		getSystemTime();
		
		mrTimeStamp = new MR_TIME_STAMP();
        mrTimeStamp.setyear((short)m_year);
        mrTimeStamp.setmonth((byte)m_month);
        mrTimeStamp.setday((byte)m_day);
        mrTimeStamp.sethour((byte)m_hour);
        mrTimeStamp.setmin((byte)m_minute);
        mrTimeStamp.setsec((byte)m_second);
        
        // DCMD that writes the controller time
        dcmdInput = new SL_DCMD_INPUT_T(new byte[32],0);
        dcmdInput.setopCode(17301762);
        dcmdInput.setflags('\u0001');
        dcmdInput.setpData(mrTimeStamp.getByteArray());
        int mbox[] = new int[3];
        mbox[0] = 0;
        dcmdInput.setmbox(mbox);
        
        ProcessCommand processCommand;
        int iReturnValue; 
        
        sCmdMRPacket = null;
        networkDataPacket = null;
        
        sCmdMRPacket = new SimpleCommandPacket((byte)6,
                                                              (byte)3,
                                                              adpHandle,
                                                              dcmdInput.getByteArray().length,
                                                              dcmdInput.getByteArray());
        networkDataPacket = new NetworkDataPacket(sCmdMRPacket.getByteArray());
        
        try
    	{
        	processCommand = new ProcessCommand(m_senderWWN, targetWWN, m_objFramework, m_cimDetails, m_isCIMOM);
        	iReturnValue = processCommand.fireDCMDCommand(networkDataPacket);
        	
        	if(iReturnValue == 0)
        	{
        		System.out.println("set Ctrl time fire Successful");
        	}
        	else
        	{
        		System.out.println("set Ctrl time fire failure");
        	}
    	}
    	catch (Exception ex)
        {
    		System.out.println("Exception in set Ctrl time fire");
        }
	}
	
	public long getControllerTimeMilliSecond(int adpTmpId, String targetWWN)
    {
		long timeMillSecond = 0;
        ProcessCommand processCommand;
    	MR_TIME_STAMP ctrlTimeStamp = null;                                       
        SimpleCommandPacket sCmdMRPacket = null;
        NetworkDataPacket networkDataPacket = null;
        SL_DCMD_INPUT_T dcmdInput = null;
        
        // DCMD that reads the controller time
        dcmdInput = new SL_DCMD_INPUT_T(new byte[32],0);
        dcmdInput.setopCode(17301761);
        dcmdInput.setflags('\u0002');
        dcmdInput.setpData(new byte[8]);
        dcmdInput.setmbox(new int[3]);
        
        sCmdMRPacket = null;
        networkDataPacket = null;
        
        sCmdMRPacket = new SimpleCommandPacket((byte)6,
                                                              (byte)3,
                                                              adpTmpId,
                                                              dcmdInput.getByteArray().length,
                                                              dcmdInput.getByteArray());
        networkDataPacket = new NetworkDataPacket(sCmdMRPacket.getByteArray());
        
        try
        {
        	processCommand = new ProcessCommand(m_senderWWN, targetWWN, m_objFramework, m_cimDetails, m_isCIMOM);
		 	if(processCommand.fireDCMDCommand(networkDataPacket) != 0)
		 	{
		 		System.out.println("get Ctrl time fire failure");
		 		return timeMillSecond;
		 	}
		 	
		 		byte[] mrCtrlTimeStamp = new byte[dcmdInput.getByteArray().length];
				  
				// Skipping the command info
				System.arraycopy(networkDataPacket.getDataBuffer(), 
				  				 44, 
			 				 	 mrCtrlTimeStamp, 
			 				 	 0, 
			 				 	 mrCtrlTimeStamp.length);
    		  
    			ctrlTimeStamp = new MR_TIME_STAMP(mrCtrlTimeStamp, 32);
    			
    			System.out.println("AdapterSetTime.fireGetTimerDCMD() ctrl timestamp = " + ctrlTimeStamp.toString());
    			
    			GregorianCalendar calInstance = new GregorianCalendar (new Short(ctrlTimeStamp.getyear()).intValue(),
    																   new Byte(ctrlTimeStamp.getmonth()).intValue(),
    																   new Byte(ctrlTimeStamp.getday()).intValue(),
    																   new Byte(ctrlTimeStamp.gethour()).intValue(),
    																   new Byte(ctrlTimeStamp.getmin()).intValue(),
    																   new Byte(ctrlTimeStamp.getsec()).intValue());
    			
    			timeMillSecond = calInstance.getTimeInMillis();
		 	
        }
        catch (Exception ex)
        {
        	System.out.println("Exception in get Ctrl time fire");
		}
		
    	return timeMillSecond;
    }
	
	/**
	 * Get System time 
	 */
	public void getSystemTime()
	{
		Calendar calendar  = new GregorianCalendar();
        
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);
        
        month += 1;
        m_hour = hour;
        m_minute = minute;
        m_second = second;
        m_year = year;
        m_month = month;
        m_day = day;
	}
	
	public long getSystemTimeMilliSecond()
	{
		byte hour;
		byte minute;
		byte second;
		short year;
		byte month;
		byte day;
		long timeMillSecond = 0; 
		
		Calendar calendar  = new GregorianCalendar();
        
        hour = (byte)calendar.get(Calendar.HOUR_OF_DAY);
        minute = (byte)calendar.get(Calendar.MINUTE);
        second = (byte)calendar.get(Calendar.SECOND);
        year = (short)calendar.get(Calendar.YEAR);
        month = (byte)calendar.get(Calendar.MONTH);
        day = (byte)calendar.get(Calendar.DATE);
        
        month += 1;
        
        MR_TIME_STAMP systemTimeStamp = new MR_TIME_STAMP();
        systemTimeStamp.setday(day);
        systemTimeStamp.setmonth(month);
        systemTimeStamp.setyear(year);
        systemTimeStamp.sethour(hour);
        systemTimeStamp.setmin(minute);
        systemTimeStamp.setsec(second);
        
        System.out.println("AdapterSetTime.getSystemTimeStamp()System Time = " + systemTimeStamp.toString());
		
        GregorianCalendar calInstance = new GregorianCalendar (new Short(systemTimeStamp.getyear()).intValue(),
				  											   new Byte(systemTimeStamp.getmonth()).intValue(),
				  											   new Byte(systemTimeStamp.getday()).intValue(),
				  											   new Byte(systemTimeStamp.gethour()).intValue(),
				  											   new Byte(systemTimeStamp.getmin()).intValue(),
				  											   new Byte(systemTimeStamp.getsec()).intValue());
		
        timeMillSecond = calInstance.getTimeInMillis();
        
		return timeMillSecond;
	}
}
