/*
 * Holds one device record that is decoded from, and can be encoded back into, an 832-byte block.
 * The block has six fixed-width character fields, four one-byte codes, a 4-byte content value and
 * an 8-byte capacity. update reads the fields in order and getByteArray writes them back in the
 * same order, so the two must change together. The Text methods turn raw fields into display
 * strings, and getText joins them into the one summary line that toString returns.
 */
package RalviNex.LibraryAPI.StoreLib;

import RalviNex.LibraryAPI.StoreLib.Constants.SL_CCOH_DEV_CONTENT;

import Services.KernelConstants;
import Services.NetworkToJavaConverter;

public class SL_CCOH_DEV_T {

	private static final String CCOH_DEV_TOPOLOGY_SAN = "SAN";
	private static final String CCOH_DEV_TOPOLOGY_DAS = "Local";
	private static final String CCOH_DEV_TOPOLOGY_UNKNOWN = "Unknown";
	
	private static final String CCOH_DEV_STATE_ONLINE = "Online";
	private static final String CCOH_DEV_STATE_READY_FOR_ONLINE = "Ready For Online";
	private static final String CCOH_DEV_STATE_OFFLINE = "Offline";
	
	private char[] devPath	   			= new char[256];
	private char[] devMapperPath		= new char[256];
	private char[] devPathOS			= new char[64];
	private char[] vendor				= new char[64];
	private char[] model				= new char[64];
	private char[] devId				= new char[96];
	private char devType				= 0;
	private char devState				= 0;
	private char devTopology			= 0;
	private char devConfigState			= 0;							//0=Part of configuration
	private SL_CCOH_DEV_CONTENT devContent	= null;
	/**
	 * Capacity is kept raw; getCapacityText formats it through KernelConstants.getConvertedSize.
	 */
	private long capacity				= 0;
	private char[] pad					= new char[5];
	private long[] resvd				= new long[2];
	
	public SL_CCOH_DEV_T() {
		
	}
	
	public SL_CCOH_DEV_T( byte[] data, int offset) {
		update(data,offset);
	}
	
	/**
	 * Reads 816 bytes from offset: 0-255 devPath, 256-511 devMapperPath, 512-575 devPathOS,
	 * 576-639 vendor, 640-703 model, 704-799 devId, 800-803 the four codes, 804-807 content and
	 * 808-815 capacity. Each byte becomes one char. The existing arrays are filled in place, so an
	 * array set shorter than its width makes this throw.
	 */
	public void update( byte[] data, int offset) {
		int i=0;
		for(i=0;i<256;i++, offset++) {
			devPath[i]=(char)data[offset];
		}
		for(i=0;i<256;i++, offset++) {
			devMapperPath[i]=(char)data[offset];
		}
		for(i=0;i<64;i++, offset++) {
			devPathOS[i]=(char)data[offset];
		}
		for(i=0;i<64;i++, offset++) {
			vendor[i]=(char)data[offset];
		}
		for(i=0;i<64;i++, offset++) {
			model[i]=(char)data[offset];
		}
		for(i=0;i<96;i++, offset++) {
			devId[i]=(char)data[offset];
		}
		setDevType((char)data[offset]);	offset++;
		setDevState((char)data[offset]); offset++;
		// read unsigned so that 0xFF maps to the "Unknown" topology
		setDevTopology((char)(data[offset] & 0xFF)); offset++;
		setDevConfigState((char)data[offset]); offset++;
		// An existing content object is updated rather than replaced, so callers that hold it see
		// the new value.
		if(devContent==null) { devContent=new SL_CCOH_DEV_CONTENT(data,offset);}
		else { devContent.update( data, offset);}
		// The content takes 4 bytes, matching the int that getByteArray writes.
		offset+=4;
		setCapacity(NetworkToJavaConverter.byteArrayToLong(data, offset)); offset+=8;
	}
	
	/**
	 * Builds the 832-byte block in the layout that update reads, and bytes 816-831 stay zero.
	 * devContent must be set or this throws NullPointerException, and each char keeps only its low
	 * 8 bits.
	 */
	public byte[] getByteArray() {
		int nCount=0;
		byte[] returnValue=new byte[832];
		
		for(int i=0;i<256;i++, nCount++) {
			returnValue[nCount]=(byte)devPath[i];
		}
		for(int i=0;i<256;i++, nCount++) {
			returnValue[nCount]=(byte)devMapperPath[i];
		}
		for(int i=0;i<64;i++, nCount++) {
			returnValue[nCount]=(byte)devPathOS[i];
		}
		for(int i=0;i<64;i++, nCount++) {
			returnValue[nCount]=(byte)vendor[i];
		}
		for(int i=0;i<64;i++, nCount++) {
			returnValue[nCount]=(byte)model[i];
		}
		for(int i=0;i<96;i++, nCount++) {
			returnValue[nCount]=(byte)devId[i];
		}
		returnValue[nCount]=(byte)getDevType(); nCount++;
		returnValue[nCount]=(byte)getDevState(); nCount++;
		returnValue[nCount]=(byte)getDevTopology(); nCount++;
		returnValue[nCount]=(byte)getDevConfigState(); nCount++;
		NetworkToJavaConverter.intToByteArray(devContent.getValueInInt(), returnValue,nCount); nCount+=4;
		NetworkToJavaConverter.LongToByteArray(capacity, returnValue, nCount); nCount+=8; 
		
		return returnValue;
	}
	
	public char[] getDevPath() {
		return devPath;
	}
	
	/**
	 * trim strips spaces and NUL padding, so "sda" followed by 253 zero bytes yields "sda", and an
	 * all-zero field yields an empty string; the other Text getters work the same way.
	 */
	public String getDevPathText() {
		String retValue=new String(devPath);
		if( retValue==null || retValue.trim().equals("")) {
			retValue="";
		} else {
			retValue=retValue.trim();
		}
		return retValue;
	}
	
	/**
	 * Setters store the passed array itself, so the caller and this object share it.
	 */
	public void setDevPath(char[] devPath) {
		this.devPath = devPath;
	}
	public char[] getDevMapperPath() {
		return devMapperPath;
	}
	
	public String getDevMapperPathText() {
		String retValue=new String(devMapperPath);
		if( retValue==null || retValue.trim().equals("")) {
			retValue="";
		} else {
			retValue=retValue.trim();
		}
		return retValue;
	}
	
	public void setDevMapperPath(char[] devMapperPath) {
		this.devMapperPath = devMapperPath;
	}
	public char[] getDevPathOS() {
		return devPathOS;
	}
	
	public String getDevPathOSText() {
		String retValue=new String(devPathOS);
		if( retValue==null || retValue.trim().equals("")) {
			retValue="";
		} else {
			retValue=retValue.trim();
		}
		return retValue;
	}
	
	public void setDevPathOS(char[] devPathOS) {
		this.devPathOS = devPathOS;
	}
	public char[] getVendor() {
		return vendor;
	}
	
	public String getVendorText() {
		String retValue=new String(vendor);
		if( retValue==null || retValue.trim().equals("")) {
			retValue="";
		} else {
			retValue=retValue.trim();
		}
		return retValue;
	}
	
	public void setVendor(char[] vendor) {
		this.vendor = vendor;
	}
	public char[] getModel() {
		return model;
	}
	
	public String getModelText() {
		String retValue=new String(model);
		if( retValue==null || retValue.trim().equals("")) {
			retValue="";
		} else {
			retValue=retValue.trim();
		}
		return retValue;
	}
	
	public void setModel(char[] model) {
		this.model = model;
	}
	public char[] getDevId() {
		return devId;
	}
	
	public String getDevIdText() {
		String retValue=new String(devId);
		if( retValue==null || retValue.trim().equals("")) {
			retValue="";
		} else {
			retValue=retValue.trim();
		}
		return retValue;
	}
	
	public void setDevId(char[] devId) {
		this.devId = devId;
	}
	public char getDevType() {
		return devType;
	}
	public void setDevType(char devType) {
		this.devType = devType;
	}
	public char getDevState() {
		return devState;
	}
	
	/**
	 * Maps code 0 to Online, 1 to Offline and 2 to Ready For Online; any other code gives an empty
	 * string.
	 */
	public String getDevStateText() {
		String retValue="";
		if( devState==0 ) {
			retValue=CCOH_DEV_STATE_ONLINE;
		} else if( devState==2) {
			retValue=CCOH_DEV_STATE_READY_FOR_ONLINE;
		} else if( devState==1) {
			retValue=CCOH_DEV_STATE_OFFLINE;
		}
		return retValue;
	}
	
	public void setDevState(char devState) {
		this.devState = devState;
	}
	public char getDevTopology() {
		return devTopology;
	}
	
	/**
	 * Maps 0 to SAN, 1 to Local and 0xFF to Unknown; any other value gives an empty string. 0xFF
	 * can match only because update masks the topology byte.
	 */
	public String getDevTopologyText() {
		String retValue="";
		if( devTopology==0 ) {
			retValue=CCOH_DEV_TOPOLOGY_SAN;
		} else if( devTopology==1) {
			retValue=CCOH_DEV_TOPOLOGY_DAS;
		} else if( devTopology==0xFF) {
			retValue=CCOH_DEV_TOPOLOGY_UNKNOWN;
		}
		return retValue;
	}
	
	public void setDevTopology(char devTopology) {
		this.devTopology = devTopology;
	}
	public char getDevConfigState() {
		return devConfigState;
	}
	
	public void setDevConfigState(char devConfigState) {
		this.devConfigState = devConfigState;
	}
	
	/**
	 * Only config state 0 counts as part of the configuration; every other value returns false.
	 */
	public boolean isPartOfConfig() {
		boolean retValue=false;
		if( devConfigState==0) {
			retValue=true;
		}
		return retValue;
	}
	
	public SL_CCOH_DEV_CONTENT getDevContent() {
		return devContent;
	}
	public void setDevContent(SL_CCOH_DEV_CONTENT devContent) {
		this.devContent = devContent;
	}
	public long getCapacity() {
		return capacity;
	}
	
	public String getCapacityText() {
		return KernelConstants.getConvertedSize(capacity);
	}
	
	public void setCapacity(long capacity) {
		this.capacity = capacity;
	}
	public char[] getPad() {
		return pad;
	}
	public void setPad(char[] pad) {
		this.pad = pad;
	}
	public long[] getResvd() {
		return resvd;
	}
	public void setResvd(long[] resvd) {
		this.resvd = resvd;
	}
	
	/**
	 * An offline device (state 1) shows only its trimmed devId. Any other device shows OS path,
	 * topology, capacity and state joined by ", ", such as "sdb, SAN, <size text>, Online", and an
	 * unmapped code adds an empty segment.
	 */
	public String getText() {
		String retValue="";
		if( devState==1) {
			retValue=getDevIdText();
		} else {
			StringBuffer buffer=new StringBuffer();
			buffer.append(getDevPathOSText()); 				buffer.append(", ");
			buffer.append(getDevTopologyText()); 			buffer.append(", ");
			buffer.append(getCapacityText()); 				buffer.append(", ");
			buffer.append(getDevStateText());
			retValue=buffer.toString();
		}
		
		return retValue;
	}
	
	@Override
	public String toString() {
		return getText();
	}
}
