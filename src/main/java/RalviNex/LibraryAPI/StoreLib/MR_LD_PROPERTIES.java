/*
 * Holds one fixed 32-byte record of logical-drive properties and converts it both ways. update,
 * which the byte-array constructor also calls, parses the record from a buffer at a given offset,
 * and getByteArray rebuilds the same layout. The layout is a 4-byte MR_LD_REF, a 16-byte name,
 * five single-byte policy values, one byte of eight bit flags, two policy bytes and 4 reserved
 * bytes. The embedded MR_LD_REF is reused across updates. The getters return the name and reserved
 * arrays themselves, so a caller editing them changes this object.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.KernelConstants;
import Services.NetworkToJavaConverter;

public class MR_LD_PROPERTIES{
	
	private MR_LD_REF ldRef;
	/**
	 * Fixed 16-byte name. getByteArray always copies exactly 16 bytes, and setname keeps the
	 * length by copying into this array instead of replacing it.
	 */
	private byte[] name = new byte[16];
	/**
	 * Policy bytes are widened to char with sign extension, so byte 0x80 becomes char 0xFF80.
	 * getByteArray casts back to byte, keeps the low 8 bits, and writes 0x80 again.
	 */
	private char defaultCachePolicy;
	private char accessPolicy;
	private char diskCachePolicy;
	private char currentCachePolicy;
	private char noBGI;
	/**
	 * autoSnapshot through forceEmulation hold bits 0 to 5 of the flag byte, and reservedBit0 and
	 * reservedBit1 hold bits 6 and 7. defaultPSPolicy and currentPSPolicy are whole bytes.
	 */
	private byte autoSnapshot;
	private byte disableAutoDeleteOldestPIT;
	private byte nonShared;
	private byte emulsionType;
	private byte scsiUnmapEnabled;
	private byte forceEmulation;
	private byte defaultPSPolicy;
	private byte currentPSPolicy;
	private byte reservedBit0;
	private byte reservedBit1;
	private byte[] reserved = new byte[4];
	
	public MR_LD_PROPERTIES(byte[] data, int offset) {
		update(data, offset);
	}
	
	
	public void update(byte[] data, int offset) {
		// The first call creates the reference. Later calls parse into the same MR_LD_REF, so a
		// reference taken earlier from getldRef sees the new values.
		if(ldRef == null) {
			ldRef = new MR_LD_REF(data, offset);
		} else {
			ldRef.update(data, offset);
		}
		offset += 4;
		
		// Clearing first stops a shorter name from keeping the trailing bytes of an earlier one.
		// The copy stops at the first zero byte, so the name is zero-padded to 16 bytes.
		java.util.Arrays.fill(name, (byte) 0);
		for(int i = 0; i < name.length; i++) {
			if(data[offset + i] == 0) {
				break;
			}
			name[i] = data[offset + i];
		}
		offset += 16;
		
		defaultCachePolicy = (char)data[offset++];
		accessPolicy = (char)data[offset++];
		diskCachePolicy = (char)data[offset++];
		currentCachePolicy = (char)data[offset++];
		noBGI = (char)data[offset++];
		
		// All eight flags come from the single byte at this offset, and offset advances only after
		// the last one.
		autoSnapshot = KernelConstants.getBitValue(data[offset], 0);
		disableAutoDeleteOldestPIT = KernelConstants.getBitValue(data[offset], 1);
		this.nonShared = KernelConstants.getBitValue(data[offset], 2);
		this.emulsionType = KernelConstants.getBitValue(data[offset], 3);
		this.scsiUnmapEnabled = KernelConstants.getBitValue(data[offset], 4);
		this.forceEmulation = KernelConstants.getBitValue(data[offset], 5);
		this.reservedBit0 = KernelConstants.getBitValue(data[offset], 6);
		this.reservedBit1 = KernelConstants.getBitValue(data[offset], 7);
		offset++;
		
		defaultPSPolicy = data[offset++];
		currentPSPolicy = data[offset++];
		// Reads bytes 28 to 31 of the record, so the buffer must hold at least 32 bytes from the
		// starting offset.
		System.arraycopy(data, offset, reserved, 0, reserved.length);
	}
	
	/**
	 * Leaves every other field zero but creates an empty MR_LD_REF, so getByteArray can serialise
	 * without a prior update.
	 */
	public MR_LD_PROPERTIES() {
		ldRef = new MR_LD_REF();
	}
	
	public MR_LD_REF getldRef() {
		    return this.ldRef;
	}
	
	public byte[] getname() {
		    return this.name;
	}
	
	public char getdefaultCachePolicy() {
		    return this.defaultCachePolicy;
	}
	
	public char getaccessPolicy() {
		    return this.accessPolicy;
	}
	
	public char getdiskCachePolicy() {
		    return this.diskCachePolicy;
	}
	
	public char getcurrentCachePolicy() {
		    return this.currentCachePolicy;
	}
	
	public char getnoBGI() {
		    return this.noBGI;
	}
	
	public byte getautoSnapshot() {
		    return this.autoSnapshot;
	}
	
	public byte getdisableAutoDeleteOldestPIT() {
		    return this.disableAutoDeleteOldestPIT;
	}
	
	public byte getdefaultPSPolicy() {
		    return this.defaultPSPolicy;
	}
	
	public byte getcurrentPSPolicy() {
		    return this.currentPSPolicy;
	}
	
	public byte getnonShared() {
		return this.nonShared;
	}
	
	public byte[] getreserved() {
		    return this.reserved;
	}
	
	
	public byte[] getByteArray(){
		
		// Offsets are ref 0-3, name 4-19, five policy bytes 20-24, flags 25, PS policies 26-27 and
		// reserved 28-31.
		byte[] byteArray = new byte[32];
		int offset = 0;
		
		System.arraycopy(this.getldRef().getByteArray(), 0, byteArray, offset, 4);
		offset += 4;
		
		System.arraycopy(this.getname(), 0, byteArray, offset, 16);
		offset += 16;
				
		byteArray[offset++] = (byte) this.getdefaultCachePolicy();
		byteArray[offset++] = (byte) this.getaccessPolicy();
		byteArray[offset++] = (byte) this.getdiskCachePolicy();
		byteArray[offset++] = (byte) this.getcurrentCachePolicy();
		byteArray[offset++] = (byte) this.getnoBGI();
		// Reverses the bit split done in update by shifting each flag field to its bit position
		// and OR-ing the results into one byte.
		byteArray[offset++] = (byte) (this.getautoSnapshot() 
				| this.getdisableAutoDeleteOldestPIT() << 1
			 	| this.getnonShared() << 2 
			 	| this.emulsionType << 3
			 	| this.scsiUnmapEnabled << 4
			 	| this.forceEmulation << 5
			 	| this.reservedBit0 << 6
			 	| this.reservedBit1 << 7);
		byteArray[offset++] = this.getdefaultPSPolicy();
		byteArray[offset++] = this.getcurrentPSPolicy();
		
		System.arraycopy(this.reserved, 0, byteArray, offset, reserved.length);
		
		return byteArray;
	}
	
	public void setldRef(MR_LD_REF ldRef){
		    this.ldRef = ldRef;
	}
	
	public void setname(byte[] name){
		
		// Writes four zero ints over bytes 0, 4, 8 and 12, which clears the whole name. The copy
		// then keeps at most 16 bytes, so a 20-byte name is cut to 16 and a 5-byte name leaves 11
		// zero bytes.
		for(int i = 0; i < 16; i += 4) {
			NetworkToJavaConverter.intToByteArray(0, this.name, i);
		}
		
		System.arraycopy(name, 0, this.name, 0, Math.min(name.length, this.name.length));
	}
	
	public void setdefaultCachePolicy(char defaultCachePolicy){
		    this.defaultCachePolicy = defaultCachePolicy;
	}
	
	public void setaccessPolicy(char accessPolicy){
		    this.accessPolicy = accessPolicy;
	}
	
	public void setdiskCachePolicy(char diskCachePolicy){
		    this.diskCachePolicy = diskCachePolicy;
	}
	
	public void setcurrentCachePolicy(char currentCachePolicy){
		    this.currentCachePolicy = currentCachePolicy;
	}
	
	public void setnoBGI(char noBGI){
		    this.noBGI = noBGI;
	}
	
	public void setautoSnapshot(byte autoSnapshot){
		    this.autoSnapshot = autoSnapshot;
	}
	
	public void setdisableAutoDeleteOldestPIT(byte disableAutoDeleteOldestPIT){
		    this.disableAutoDeleteOldestPIT = disableAutoDeleteOldestPIT;
	}
	
		
	public void setdefaultPSPolicy(byte defaultPSPolicy){
		    this.defaultPSPolicy = defaultPSPolicy;
	}
	
	public void setdcurrentPSPolicy(byte currentPSPolicy){
		    this.currentPSPolicy = currentPSPolicy;
	}
	
	public void setreserved(byte [] reserved){
		    this.reserved = reserved;
	}
	
	public void setnonShared(byte nonShared){
		this.nonShared = nonShared;
	}
}
