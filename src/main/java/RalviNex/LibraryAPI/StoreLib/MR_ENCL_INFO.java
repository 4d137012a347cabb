/*
 * Decodes one fixed-size 144-byte enclosure record from a byte buffer into typed fields, and
 * exposes each field through plain getters and setters. The constructor reads the buffer once,
 * front to back: a 2-byte device id, then fourteen single bytes, then sixty-four 2-byte ids.
 * MR_ENCL_LIST builds one instance per record and steps through its buffer 144 bytes at a time, so
 * the total size read here must stay at 144. No later call re-reads the buffer; all state lives in
 * the fields.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

public class MR_ENCL_INFO {
	/**
	 * Filled from the first two bytes of the record through NetworkToJavaConverter.
	 */
	private short deviceId;
	/**
	 * Each char field from here on holds one unsigned byte, 0 to 255, because the constructor
	 * masks with 0xFF; Java's byte is signed and would turn 200 into -56.
	 */
	private char index;
	private char slotCount;
	private char psCount;
	private char fanCount;
	private char tempSensorCount;
	private char alarmCount;
	private char SIMCount;
	private char isFault;
	private char type;
	/**
	 * The constructor never reads into this array, so it keeps its two zero bytes unless
	 * setreserved replaces it.
	 */
	private byte[] reserved = new byte[2];
	private char enclPosition;
	private char enclConnectorIndex;
	private char slotOffset;
	private char pdCount;
	/**
	 * All 64 entries are always read from the buffer, whatever pdCount says, so entries past
	 * pdCount hold whatever bytes the record carries there.
	 */
	private short[] pdId = new short[64];
	private char pdCountSpinup60;
	
	/**
	 * The caller must pass a buffer holding at least offset+144 bytes; the direct byte reads throw
	 * ArrayIndexOutOfBoundsException if it ends sooner. The local index counts bytes from offset,
	 * not from the start of args.
	 */
	public MR_ENCL_INFO(byte[] args, int offset) {
		// index is relative to offset
		int index = 0;
		// Goes through the setter; the cursor then moves past both bytes to 2.
		setdeviceId(NetworkToJavaConverter.byteArrayToShort(args, offset+index));
		index += 2;
		// this.index is the field; the bare index is the local cursor, so dropping "this." would
		// overwrite the cursor and shift every later read. Each post-increment reads one byte and
		// then advances by one.
		this.index = (char)(args[offset+index++] & 0xFF);
		this.slotCount = (char)(args[offset+index++] & 0xFF);
		this.psCount = (char)(args[offset+index++] & 0xFF);
		this.fanCount = (char)(args[offset+index++] & 0xFF);
		this.tempSensorCount = (char)(args[offset+index++] & 0xFF);
		this.alarmCount = (char)(args[offset+index++] & 0xFF);
		this.SIMCount = (char)(args[offset+index++] & 0xFF);
		this.isFault = (char)(args[offset+index++] & 0xFF);
		this.type = (char)(args[offset+index++] & 0xFF);
		// The buffer order is the order of these reads, not the order the fields are declared:
		// pdCountSpinup60 sits at byte 11, between type and enclPosition, so moving this line
		// would misread every byte after it.
		this.pdCountSpinup60 = (char)(args[offset+index++] & 0xFF);
		this.enclPosition = (char)(args[offset+index++] & 0xFF);
		this.enclConnectorIndex = (char)(args[offset+index++] & 0xFF);
		this.slotOffset = (char)(args[offset+index++] & 0xFF);
		this.pdCount = (char)(args[offset+index++] & 0xFF);
		// After 2 + 14 single bytes the cursor is 16, so the id list starts at offset+16. Each
		// entry adds its own fixed 2*i instead of moving the cursor; for example, pdId[10] comes
		// from offset+36, and pdId[63] from offset+142, which ends the record at offset+144.
		pdId[0] = NetworkToJavaConverter.byteArrayToShort(args, offset+index+0);
		pdId[1] = NetworkToJavaConverter.byteArrayToShort(args, offset+index+2);
		pdId[2] = NetworkToJavaConverter.byteArrayToShort(args, offset+index+4);
		pdId[3] = NetworkToJavaConverter.byteArrayToShort(args, offset+index+6);
		pdId[4] = NetworkToJavaConverter.byteArrayToShort(args, offset+index+8);
		pdId[5] = NetworkToJavaConverter.byteArrayToShort(args, offset+index+10);
		pdId[6] = NetworkToJavaConverter.byteArrayToShort(args, offset+index+12);
		pdId[7] = NetworkToJavaConverter.byteArrayToShort(args, offset+index+14);
		pdId[8] = NetworkToJavaConverter.byteArrayToShort(args, offset+index+16);
		pdId[9] = NetworkToJavaConverter.byteArrayToShort(args, offset+index+18);
		pdId[10] = NetworkToJavaConverter.byteArrayToShort(args, offset+index+20);
		pdId[11] = NetworkToJavaConverter.byteArrayToShort(args, offset+index+22);
		pdId[12] = NetworkToJavaConverter.byteArrayToShort(args, offset+index+24);
		pdId[13] = NetworkToJavaConverter.byteArrayToShort(args, offset+index+26);
		pdId[14] = NetworkToJavaConverter.byteArrayToShort(args, offset+index+28);
		pdId[15] = NetworkToJavaConverter.byteArrayToShort(args, offset+index+30);
		pdId[16] = NetworkToJavaConverter.byteArrayToShort(args, offset+index+32);
		pdId[17] = NetworkToJavaConverter.byteArrayToShort(args, offset+index+34);
		pdId[18] = NetworkToJavaConverter.byteArrayToShort(args, offset+index+36);
		pdId[19] = NetworkToJavaConverter.byteArrayToShort(args, offset+index+38);
		pdId[20] = NetworkToJavaConverter.byteArrayToShort(args, offset+index+40);
		pdId[21] = NetworkToJavaConverter.byteArrayToShort(args, offset+index+42);
		pdId[22] = NetworkToJavaConverter.byteArrayToShort(args, offset+index+44);
		pdId[23] = NetworkToJavaConverter.byteArrayToShort(args, offset+index+46);
		pdId[24] = NetworkToJavaConverter.byteArrayToShort(args, offset+index+48);
		pdId[25] = NetworkToJavaConverter.byteArrayToShort(args, offset+index+50);
		pdId[26] = NetworkToJavaConverter.byteArrayToShort(args, offset+index+52);
		pdId[27] = NetworkToJavaConverter.byteArrayToShort(args, offset+index+54);
		pdId[28] = NetworkToJavaConverter.byteArrayToShort(args, offset+index+56);
		pdId[29] = NetworkToJavaConverter.byteArrayToShort(args, offset+index+58);
		pdId[30] = NetworkToJavaConverter.byteArrayToShort(args, offset+index+60);
		pdId[31] = NetworkToJavaConverter.byteArrayToShort(args, offset+index+62);
		pdId[32] = NetworkToJavaConverter.byteArrayToShort(args, offset+index+64);
		pdId[33] = NetworkToJavaConverter.byteArrayToShort(args, offset+index+66);
		pdId[34] = NetworkToJavaConverter.byteArrayToShort(args, offset+index+68);
		pdId[35] = NetworkToJavaConverter.byteArrayToShort(args, offset+index+70);
		pdId[36] = NetworkToJavaConverter.byteArrayToShort(args, offset+index+72);
		pdId[37] = NetworkToJavaConverter.byteArrayToShort(args, offset+index+74);
		pdId[38] = NetworkToJavaConverter.byteArrayToShort(args, offset+index+76);
		pdId[39] = NetworkToJavaConverter.byteArrayToShort(args, offset+index+78);
		pdId[40] = NetworkToJavaConverter.byteArrayToShort(args, offset+index+80);
		pdId[41] = NetworkToJavaConverter.byteArrayToShort(args, offset+index+82);
		pdId[42] = NetworkToJavaConverter.byteArrayToShort(args, offset+index+84);
		pdId[43] = NetworkToJavaConverter.byteArrayToShort(args, offset+index+86);
		pdId[44] = NetworkToJavaConverter.byteArrayToShort(args, offset+index+88);
		pdId[45] = NetworkToJavaConverter.byteArrayToShort(args, offset+index+90);
		pdId[46] = NetworkToJavaConverter.byteArrayToShort(args, offset+index+92);
		pdId[47] = NetworkToJavaConverter.byteArrayToShort(args, offset+index+94);
		pdId[48] = NetworkToJavaConverter.byteArrayToShort(args, offset+index+96);
		pdId[49] = NetworkToJavaConverter.byteArrayToShort(args, offset+index+98);
		pdId[50] = NetworkToJavaConverter.byteArrayToShort(args, offset+index+100);
		pdId[51] = NetworkToJavaConverter.byteArrayToShort(args, offset+index+102);
		pdId[52] = NetworkToJavaConverter.byteArrayToShort(args, offset+index+104);
		pdId[53] = NetworkToJavaConverter.byteArrayToShort(args, offset+index+106);
		pdId[54] = NetworkToJavaConverter.byteArrayToShort(args, offset+index+108);
		pdId[55] = NetworkToJavaConverter.byteArrayToShort(args, offset+index+110);
		pdId[56] = NetworkToJavaConverter.byteArrayToShort(args, offset+index+112);
		pdId[57] = NetworkToJavaConverter.byteArrayToShort(args, offset+index+114);
		pdId[58] = NetworkToJavaConverter.byteArrayToShort(args, offset+index+116);
		pdId[59] = NetworkToJavaConverter.byteArrayToShort(args, offset+index+118);
		pdId[60] = NetworkToJavaConverter.byteArrayToShort(args, offset+index+120);
		pdId[61] = NetworkToJavaConverter.byteArrayToShort(args, offset+index+122);
		pdId[62] = NetworkToJavaConverter.byteArrayToShort(args, offset+index+124);
		pdId[63] = NetworkToJavaConverter.byteArrayToShort(args, offset+index+126);
		offset += 128;
	}
	
	/**
	 * Holds 255 (0xFF), which is inside the 0 to 255 range the masked byte fields take, so it can
	 * be compared directly with enclConnectorIndex.
	 */
	public static final short MR_SAS_CONNECTOR_NONE = 0xFF;
		
	public short getdeviceId() {
		return this.deviceId;
	}
	public char getindex() {
		return this.index;
	}
	public char getslotCount() {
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
	/**
	 * Returns the internal array itself, so writes by the caller change this object.
	 */
	public byte[] getreserved() {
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
	/**
	 * Returns the live array rather than a copy; changes made by the caller show up in later
	 * calls.
	 */
	public short[] getpdId() {
		return this.pdId;
	}
	public char getpdCountSpinup60() {
		return this.pdCountSpinup60;
	}
	/**
	 * Like every setter here, it stores the value without checking it; none of them touches the
	 * source buffer.
	 */
	public void setdeviceId(short deviceId) {
		this.deviceId = deviceId;
	}
	
	public void setindex(char index) {
		this.index = index;
	}
	
	public void setslotCount(char slotCount) {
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
	
	public void setreserved(byte[] reserved) {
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
	
	/**
	 * Keeps the caller's array by reference, and its length may differ from the 64 that the
	 * constructor fills.
	 */
	public void setpdId(short[] pdId) {
		this.pdId = pdId;
	}
	
	public void setpdCountSpinup60(char pdCountSpinup60) {
		this.pdCountSpinup60 = pdCountSpinup60;
	}
}
