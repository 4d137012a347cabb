package RalviNex.LibraryAPI.StoreLib;

import RalviNex.LibraryAPI.StoreLib.Constants.StoreLibConstants;
import Services.KernelConstants;
import Services.NetworkToJavaConverter;

public class SL_CCOH_CONFIG_T {
	
	private int magicNum = 0;				
	private long seqNum = 0;				
	private char capability = 0;			
	private char versionNum = 0;	
	private char[] cacheGroupName = new char[256]; // Name of the cache group 			
	private SL_CCOH_DEV_LIST_T cacheDeviceList = null;		// Cache devices of this cache group
	private SL_CCOH_DEV_LIST_T virtualDriveList = null;
	private boolean configActive = false; // Bit [0]
	private char pad = 0;
	private long[] resvd= new long[2];	

    public SL_CCOH_CONFIG_T(){
    	
    }
    
    public SL_CCOH_CONFIG_T(byte[] data, int offset){
		update(data, offset);
    }

    public void update(byte[] data, int offset) {
		setMagicNum(NetworkToJavaConverter.byteArrayToInt(data, offset));
		offset += 4;
		
		setSeqNum(NetworkToJavaConverter.byteArrayToLong(data, offset));
		offset+=8;
		
		setCapability((char)data[offset++]);
		setVersionNum((char)data[offset++]);
		
		for(int i=0;i<256;i++) { 
		    cacheGroupName[i] = (char)data[offset+i];
		}
		offset += 256;
		
		if(cacheDeviceList==null){ 
		    cacheDeviceList = new SL_CCOH_DEV_LIST_T(data, offset); 
		}else{
			cacheDeviceList.update(data, offset); 
		}
		offset+=StoreLibConstants.SL_CCOH_DEV_LIST_S; 
		
		if(virtualDriveList==null){
		    virtualDriveList = new SL_CCOH_DEV_LIST_T(data, offset);
		}else{
		    virtualDriveList.update(data, offset);
		}
		offset +=StoreLibConstants.SL_CCOH_DEV_LIST_S; 
		
		//Bit Field
		setConfigActive(KernelConstants.getBitValue(data[offset], 0)==1);
		offset++; 
				
	}

	/**
	 * @return the magicNum
	 */
	public int getMagicNum() {
		return magicNum;
	}

	/**
	 * @param magicNum the magicNum to set
	 */
	public void setMagicNum(int magicNum) {
		this.magicNum = magicNum;
	}

	/**
	 * @return the seqNum
	 */
	public long getSeqNum() {
		return seqNum;
	}

	/**
	 * @param seqNum the seqNum to set
	 */
	public void setSeqNum(long seqNum) {
		this.seqNum = seqNum;
	}

	/**
	 * @return the capability
	 */
	public char getCapability() {
		return capability;
	}

	/**
	 * @param capability the capability to set
	 */
	public void setCapability(char capability) {
		this.capability = capability;
	}

	/**
	 * @return the versionNum
	 */
	public char getVersionNum() {
		return versionNum;
	}

	/**
	 * @param versionNum the versionNum to set
	 */
	public void setVersionNum(char versionNum) {
		this.versionNum = versionNum;
	}

	/**
	 * @return the cacheGroupName
	 */
	public char[] getCacheGroupName() {
		return cacheGroupName;
	}
	
	/**
	 * @return the cacheGroupName as trimmed text
	 */
	public String getCacheGroupNameText() {
		String name = new String(cacheGroupName);
		if(name != null && !name.trim().equals("")){
			return  name.trim();
		}
		return "";
	}

	/**
	 * @param cacheGroupName the cacheGroupName to set
	 */
	public void setCacheGroupName(char[] cacheGroupName) {
		this.cacheGroupName = cacheGroupName;
	}

	/**
	 * @return the cacheDeviceList
	 */
	public SL_CCOH_DEV_LIST_T getCacheDeviceList() {
		return cacheDeviceList;
	}

	/**
	 * @param cacheDeviceList the cacheDeviceList to set
	 */
	public void setCacheDeviceList(SL_CCOH_DEV_LIST_T cacheDeviceList) {
		this.cacheDeviceList = cacheDeviceList;
	}

	/**
	 * @return the virtualDriveList
	 */
	public SL_CCOH_DEV_LIST_T getVirtualDriveList() {
		return virtualDriveList;
	}

	/**
	 * @param virtualDriveList the virtualDriveList to set
	 */
	public void setVirtualDriveList(SL_CCOH_DEV_LIST_T virtualDriveList) {
		this.virtualDriveList = virtualDriveList;
	}

	/**
	 * @return the configActive
	 */
	public boolean isConfigActive() {
		return configActive;
	}

	/**
	 * @param configActive the configActive to set
	 */
	public void setConfigActive(boolean configActive) {
		this.configActive = configActive;
	}

	/**
	 * @return the pad
	 */
	public char getPad() {
		return pad;
	}

	/**
	 * @param pad the pad to set
	 */
	public void setPad(char pad) {
		this.pad = pad;
	}

	/**
	 * @return the resvd
	 */
	public long[] getResvd() {
		return resvd;
	}

	/**
	 * @param resvd the resvd to set
	 */
	public void setResvd(long[] resvd) {
		this.resvd = resvd;
	}

	
	
}
