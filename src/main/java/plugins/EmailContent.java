/*
 * Collects two lists of display strings for one controller: system details (server IP, then OS and
 * driver names and versions) and image details (BIOS, firmware package and firmware versions). The
 * seven-argument constructor stores its inputs, then runs fireDriverDetails and imageDetails,
 * whose results getDriverDetails and getImageDetails return. The driver data comes from a command
 * sent through ProcessCommand outside CIMOM mode, while the image data is read from the supplied
 * MR_CTRL_INFO through three getters that return an empty string when a value is missing.
 */
package plugins;

import Framework.FrameworkInterface;

import RalviNex.LibraryAPI.StoreLib.MR_CTRL_INFO;
import RalviNex.LibraryAPI.StoreLib.MR_DRV_DRIVER_VERSION;
import RalviNex.LibraryAPI.StoreLib.MR_FLASH_COMP_INFO;
import RalviNex.LibraryAPI.StoreLib.SimpleCommandPacket;

import Services.FrameworkUtilities;
import Services.NetworkDataPacket;

import java.util.ArrayList;

import plugins.Utils.Resource;

public class EmailContent {

    private ManageCIMOMServer m_cimmomDetails = null;
    private boolean m_isCimomCmd = false; 
	private MR_CTRL_INFO m_ctrlInfo = null; 
	private MR_DRV_DRIVER_VERSION m_driverVersion = null;
	private int m_ctrlID;
	private String m_receiverWWN;
    private String m_senderWWN;
    private FrameworkInterface m_frameworkInter;
	/**
	 * Each list holds String lines headed by a localized title plus "---", and stays null until
	 * its builder runs.
	 */
	private ArrayList m_imageInfo;
	private ArrayList m_driverInfo;
	EmailContent() {
		
	}
   	EmailContent(int ctrlID,String senderWWN, String recieverWWN, FrameworkInterface frameworkInter, ManageCIMOMServer cimmomDetails,  boolean isCimomCmd, MR_CTRL_INFO ctrlInfo){
        this.m_cimmomDetails = cimmomDetails;
        this.m_isCimomCmd = isCimomCmd;
        m_ctrlInfo = ctrlInfo;
        m_ctrlID = ctrlID;
        m_senderWWN = senderWWN;
		m_receiverWWN = recieverWWN;
        m_frameworkInter = frameworkInter;

		// Both builders read the fields set above, so these calls must come after them; neither
		// builder uses the other's output.
		fireDriverDetails();
        imageDetails();
        
	}

  //Method for getting the Image details of the controller 
   public void imageDetails(){

		ArrayList tmpImageData = new ArrayList();

		// Without controller info the list stays empty, not even holding the title, rather than
		// null.
		if( m_ctrlInfo != null){
			String titleStr = new String(Resource.getString("IMAGE_DETAILS","Image Details"));
			tmpImageData.add(titleStr+"---");

            // Each getter runs twice, once to test and once to add, so the list holds the title
            // plus zero to three version lines.
            if(!getBIOSVerszion().equalsIgnoreCase(""))
    			tmpImageData.add(getBIOSVerszion());
  			if(!getFWPackageVersion().equalsIgnoreCase(""))
    			tmpImageData.add(getFWPackageVersion());
    		if(!getFWVerszion().equalsIgnoreCase(""))
    			tmpImageData.add(getFWVerszion());
		}
		else
        	{
        	System.out.println("EmailContent.imageDetails() ctrlInfo is " +
			    "null");
        	}
			
	m_imageInfo = tmpImageData;;	
   }

   public void fireDriverDetails()
     {
        ArrayList tmpData = new ArrayList();

        SimpleCommandPacket simpReq = new SimpleCommandPacket((byte)1, (byte)19, m_ctrlID, 112);

        NetworkDataPacket dpkt = new NetworkDataPacket(simpReq.getByteArray());

        // In CIMOM mode no command is sent, m_driverVersion stays null and the list ends after the
        // IP line.
        if(!m_isCimomCmd)
        {   
            try
            {
                // Starting at -1 means an exception while firing leaves a non-zero status, so the
                // parse below is skipped.
                int status = -1;
                try
                {
                	ProcessCommand pcCmd =new ProcessCommand(m_senderWWN,m_receiverWWN, m_frameworkInter, m_cimmomDetails, m_isCimomCmd);
        			status = pcCmd.fireDCMDCommand(dpkt);
        			if(status == 0)
        			{
        				System.out.println("Driver version fire Successful");
        			}
        			else
        			{
        				System.out.println("Driver version  fire failure");
        			}    

                }
                catch(Exception e)
                {
                    System.out.println("Exception in AENSequenceInfo fire");
                }    

                byte[] dataBuffer = dpkt.getDataBuffer();
                
				try
         		{  
          				// the driver version follows the 44-byte response header
          				if(status == 0)
          					m_driverVersion = new MR_DRV_DRIVER_VERSION(dataBuffer, 44);
				}
			    catch(Exception e)
      		    {  
          			e.printStackTrace();
      		    }  
            }
            catch(Exception e)
            {
                System.out.println("Driver fire failed");
                e.printStackTrace();
            }
            
        }

		String titleStr = new String(Resource.getString("SYSTEM_DETAILS_TEXT","System Details"));
		tmpData.add(titleStr+"---");

		if(m_isCimomCmd) 
			tmpData.add(new String(Resource.getString("SERVER_IP","IP Address: "))+new String(m_cimmomDetails.getCIMMOMIP() ));
		else
			tmpData.add(new String(Resource.getString("SERVER_IP","IP Address: "))+FrameworkUtilities.getLocalHostAddress());

		// Driver fields are byte arrays decoded with the default charset and trimmed, which strips
		// surrounding characters up to space, such as zero padding.
		if(m_driverVersion != null)
		{
			tmpData.add(new String(Resource.getString("OS_NAME","OS Name: "))+ new String(m_driverVersion.getosName()).trim());
			tmpData.add(new String(Resource.getString("PROPERTY_HOSTOSVER_TEXT","OS Version")+":")+ new String(m_driverVersion.getosVersion()).trim());
			tmpData.add(new String(Resource.getString("DRIVER_NAME","Driver Name: "))+ new String(m_driverVersion.getdriverName()).trim());
			tmpData.add(new String(Resource.getString("DRIVER_VERSION","Driver Version: "))+ new String(m_driverVersion.getdriverVersion()).trim());
		}
		else
		{
			System.out.println("EmailContent.fireDriverDetails() " +
				"driverdetails is null");
		}
		m_driverInfo = tmpData;
   }

   public ArrayList getImageDetails()
   {	
   	 return m_imageInfo;
   }

   public ArrayList getDriverDetails()
   {
   	 return m_driverInfo;
   }

	
	// function used to implement BIOS Version 
    public String getBIOSVerszion(){
        MR_FLASH_COMP_INFO temp[];
        String versionStr ="";
        String property = "";
        // Takes the first image component whose zero-trimmed name is exactly "BIOS"; with the
        // fallback label the result reads "BIOS Version : " followed by the version. No match or
        // an empty version gives "", so imageDetails drops the line.
        temp = m_ctrlInfo.getimageComponent_MR_CTRL_INFO();
        for(int i=0;i<temp.length;i++){
            if((Resource.zeroTrim((temp[i]).getname())).equals("BIOS")){
                property = Resource.getString("PROPERTY_BIOSVERSION_TEXT","BIOS Version");
                versionStr = Resource.zeroTrim((temp[i]).getversion());
                break;
            }
        }
        if(versionStr.equalsIgnoreCase(""))
        {
            return "";
        }
        property += " : " + versionStr;
        return property;
    }

     // function used to implement FW Version 
    public String getFWVerszion(){
        MR_FLASH_COMP_INFO temp[];
        String versionStr ="";
        String property = "";
        temp = m_ctrlInfo.getimageComponent_MR_CTRL_INFO();
        for(int i=0;i<temp.length;i++){
            if(((new String(temp[i].getname()).trim()).equals("APP"))){
                property =Resource.getString("PROPERTY_FWVERSION_TEXT","Firmware Version");
                versionStr = Resource.zeroTrim((temp[i]).getversion());
                break;
            }
        }
        if(versionStr.equalsIgnoreCase(""))
        {
            return "";
        }

        property += " : " + versionStr;
        return property;
    }

    // function used to implement FW pkg version
    public String getFWPackageVersion() {
        String property = "";
        String versionStr = Resource.zeroTrim(m_ctrlInfo.getfwPackageVersion());
        if(versionStr.equalsIgnoreCase(""))
        {
            return  "";
        }
        // Joined with ": " rather than the " : " of the other two lines, e.g. "Firmware Package
        // Version: " then the version.
        property = Resource.getString("PROPERTY_FWPKGVERSION_TEXT","Firmware Package Version") + ": " + versionStr;
        return property;
    }
}
