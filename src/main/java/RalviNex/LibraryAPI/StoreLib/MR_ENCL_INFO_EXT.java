/*
 * Decodes one variable-length extended enclosure record: a 28-byte header followed by a list of
 * 2-byte ids whose length is set by slotCount. The record's own size, read first, lets
 * MR_ENCL_LIST_EXT find where the next record begins. Single-byte fields are masked to unsigned
 * values from 0 to 255, as in MR_ENCL_INFO, but slotCount is a full 2-byte short here.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

public class MR_ENCL_INFO_EXT {
    /**
     * Read from the first four bytes; MR_ENCL_LIST_EXT adds it to its cursor to reach the next
     * record.
     */
    private int sizeOfThisEnclInfo;
    private short offsetOfPdList;
    private short deviceId;
    private char index;
    private short slotCount;
    private char psCount;
    private char fanCount;
    private char tempSensorCount;
    private char alarmCount;
    private char SIMCount;
    private char isFault;
    private char type;
    private char[] reserved = new char[5];
    private char enclPosition;
    private char enclConnectorIndex;
    private char slotOffset;
    private char pdCount;
    /**
     * Capacity 256; entries past the number read stay 0.
     */
    private short[] pdIdList = new short[256];
    private char pdCountSpinup60;
	
	/**
	 * The header layout is: size at +0, offsetOfPdList at +4, deviceId at +6, slotCount at +8,
	 * eleven single bytes at +10 to +20, five reserved bytes at +21 to +25, slotOffset at +26 and
	 * pdCount at +27.
	 */
	public MR_ENCL_INFO_EXT(byte[] args, int offset) {
		// index is relative to offset
		int index = 0;
		setsizeOfThisEnclInfo(NetworkToJavaConverter.byteArrayToInt(args, offset+index));
		index += 4;
		setoffsetOfPdList(NetworkToJavaConverter.byteArrayToShort(args, offset+index));
		index += 2;
		setdeviceId(NetworkToJavaConverter.byteArrayToShort(args, offset+index));
		index += 2;
		// slotCount is signed, so a stored value of 0x8000 or more reads as negative and the id
		// loop below then runs zero times.
		setslotCount(NetworkToJavaConverter.byteArrayToShort(args, offset+index));
		index += 2;
		this.index = (char)(args[offset+index++] & 0xFF);
		this.psCount = (char)(args[offset+index++] & 0xFF);
		this.fanCount = (char)(args[offset+index++] & 0xFF);
		this.tempSensorCount = (char)(args[offset+index++] & 0xFF);
		this.alarmCount = (char)(args[offset+index++] & 0xFF);
		this.SIMCount = (char)(args[offset+index++] & 0xFF);
		this.isFault = (char)(args[offset+index++] & 0xFF);
		this.type = (char)(args[offset+index++] & 0xFF);
		this.pdCountSpinup60 = (char)(args[offset+index++] & 0xFF);
		this.enclPosition = (char)(args[offset+index++] & 0xFF);
		this.enclConnectorIndex = (char)(args[offset+index++] & 0xFF);
		// Five reserved bytes are copied into chars, each masked to 0 to 255.
		for(byte i = 0;i<5;i++){
			this.reserved[i] = (char)(args[offset+index++] & 0xFF);
		}
		this.slotOffset = (char)(args[offset+index++] & 0xFF);
		this.pdCount = (char)(args[offset+index++] & 0xFF);
		// The loop is bounded by slotCount and capped at 256, not bounded by pdCount. The list is
		// read straight after the header at offset+28, without using offsetOfPdList. For example,
		// slotCount 12 reads 12 ids from offset+28 up to offset+51, and entries 12 to 255 stay 0.
		for(int i=0;i<this.getslotCount() && i<pdIdList.length;i++){
			pdIdList[i] = NetworkToJavaConverter.byteArrayToShort(args,  offset+index);
			index += 2;
		}
	}
	
	public static final short MR_SAS_CONNECTOR_NONE = 0xFF;
		
	public int getsizeOfThisEnclInfo() {
		return this.sizeOfThisEnclInfo;
	}
	
	public short getoffsetOfPdList() {
		return this.offsetOfPdList;
	}
	
	public short getdeviceId() {
		return this.deviceId;
	}
	
	public char getindex() {
		return this.index;
	}
	
	public short getslotCount() {
		return this.slotCount;
	}
	
	public char getpsCount() {
		return this.psCount;
	}
	
	public char getfanCount() {
		return this.fanCount;
	}
	
	public char gettempSensorCount() {
		return this.tempSensorCount;
	}
	
	public char getalarmCount() {
		return this.alarmCount;
	}
	
	public char getSIMCount() {
		return this.SIMCount;
	}
	
	public char getisFault() {
		return this.isFault;
	}
	
	public char gettype() {
		return this.type;
	}
	
	public char[] getreserved() {
		return this.reserved;
	}
	
	public char getenclPosition() {
		return this.enclPosition;
	}
	
	public char getenclConnectorIndex() {
		return this.enclConnectorIndex;
	}
	
	public char getslotOffset() {
		return this.slotOffset;
	}
	
	public char getpdCount() {
		return this.pdCount;
	}
	
	public short[] getpdIdList() {
		return this.pdIdList;
	}
	
	public char getpdCountSpinup60() {
		return this.pdCountSpinup60;
	}
	
	public void setsizeOfThisEnclInfo(int sizeOfThisEnclInfo) {
		this.sizeOfThisEnclInfo = sizeOfThisEnclInfo;
	}
	
	public void setoffsetOfPdList(short offsetOfPdList) {
		this.offsetOfPdList = offsetOfPdList;
	}
	
	public void setdeviceId(short deviceId) {
		this.deviceId = deviceId;
	}
	
	public void setindex(char index) {
		this.index = index;
	}
	
	public void setslotCount(short slotCount) {
		this.slotCount = slotCount;
	}
	
	public void setpsCount(char psCount) {
		this.psCount = psCount;
	}
	
	public void setfanCount(char fanCount) {
		this.fanCount = fanCount;
	}
	
	public void settempSensorCount(char tempSensorCount) {
		this.tempSensorCount = tempSensorCount;
	}
	
	public void setalarmCount(char alarmCount) {
		this.alarmCount = alarmCount;
	}
	
	public void setSIMCount(char SIMCount) {
		this.SIMCount = SIMCount;
	}
	
	public void setisFault(char isFault) {
		this.isFault = isFault;
	}
	
	public void settype(char type) {
		this.type = type;
	}
	
	public void setreserved(char[] reserved) {
		this.reserved = reserved;
	}
	
	public void setenclPosition(char enclPosition) {
		this.enclPosition = enclPosition;
	}
	
	public void setenclConnectorIndex(char enclConnectorIndex) {
		this.enclConnectorIndex = enclConnectorIndex;
	}
	
	public void setslotOffset(char slotOffset) {
		this.slotOffset = slotOffset;
	}
	
	public void setpdCount(char pdCount) {
		this.pdCount = pdCount;
	}
	
	public void setpdCountSpinup60(char pdCountSpinup60) {
		this.pdCountSpinup60 = pdCountSpinup60;
	}
}
