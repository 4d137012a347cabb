/*
 * Holds a 72-byte parameter block describing a point-in-time copy and a view of it. The
 * constructor parses it from a buffer, and getByteArray builds it back in the same layout: drive
 * reference, PIT timestamp, 16-byte PIT name, 4 pad bytes, 8-byte view size, 16-byte view name,
 * view timestamp, access policy, view target id and 6 reserved bytes. On parse, each name ends at
 * its first zero byte within 16 bytes. On output, each name is written as a fixed 16 bytes.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

public class MR_LD_SNAPSHOT_PIT_VIEW_PARAMS {

	/**
	 * ldRef and both timestamps are package-visible, and the no-arg constructor leaves them null.
	 */
	MR_LD_REF ldRef;
	MR_TIME_STAMP PITCreationTime;
	private byte[] PITName = new byte[16];
	private byte[] pad = new byte[4];
	private long viewSize;
	private byte[] viewName = new byte[16];
	MR_TIME_STAMP viewCreationTime;
	private byte accessPolicy;
	private byte viewTargetId;
	private byte[] reserved = new byte[6];
	
	public MR_LD_SNAPSHOT_PIT_VIEW_PARAMS() {
		
	}
	
	public MR_LD_SNAPSHOT_PIT_VIEW_PARAMS(byte[] data, int offset) {
		ldRef = new MR_LD_REF(data, offset);
		offset += 4;
		PITCreationTime = new MR_TIME_STAMP(data, offset);
		offset += 8;
		
		// The copy stops at the first zero byte. The array is freshly allocated, so the bytes
		// after the name stay zero.
		for(int i = 0;i<this.PITName.length;i++) {
			if(data[offset+i] == 0)
				break;
			PITName[i] = data[offset+i];
		}
		offset+=16;
		
		System.arraycopy(data, offset, pad, 0, pad.length);
		offset += 4;
		
		setViewSize(NetworkToJavaConverter.byteArrayToLong(data, offset));
		offset += 8;
		
		for(int i = 0;i<this.viewName.length;i++) {
			if(data[offset+i] == 0)
				break;
			viewName[i] = data[offset+i];
		}
		offset+=16;
		
		viewCreationTime = new MR_TIME_STAMP(data, offset);
		offset += 8;
		setaccessPolicy(data[offset]);
		offset++;
		setviewTargetId(data[offset]);
		offset++;
		
		System.arraycopy(data, offset, reserved, 0, reserved.length);
		offset += 6;
	}
	
	public void setldRef(MR_LD_REF ldRef){
		this.ldRef = ldRef;
	}
	
	public void setPITCreationTime(MR_TIME_STAMP PITCreationTime){
		this.PITCreationTime = PITCreationTime;
	}
	
	public void setPITName(byte[] PITName){
		// Clears all 16 bytes with four zero ints, then copies at most 16 bytes of the new name,
		// cutting longer names short.
		for(int i = 0; i < 16; i += 4) {
			NetworkToJavaConverter.intToByteArray(0, this.PITName, i);
		}

		System.arraycopy(PITName, 0, this.PITName, 0, Math.min(PITName.length, this.PITName.length));
	}
	
	public void setViewSize(long viewSize){
		this.viewSize = viewSize;
	}
	
	public void setViewName(byte[] viewName){
		for(int i = 0; i < 16; i += 4) {
			NetworkToJavaConverter.intToByteArray(0, this.viewName, i);
		}

		System.arraycopy(viewName, 0, this.viewName, 0, Math.min(viewName.length, this.viewName.length));
	}

	public void setaccessPolicy(byte accessPolicy){
		this.accessPolicy = accessPolicy;
	}
	
	public void setviewTargetId(byte viewTargetId){
		this.viewTargetId = viewTargetId;
	}
	
	public MR_LD_REF getldRef(){
		return this.ldRef;
	}

	public MR_TIME_STAMP getPITCreationTime(){
		return this.PITCreationTime;
	}
	
	public byte[] getPITName(){
		return this.PITName;
	}
	
	public long getViewSize(){
		return this.viewSize;
	}
	
	public byte[] getViewName(){
		return this.viewName;
	}
	
	public MR_TIME_STAMP getViewCreationTime(){
		return this.viewCreationTime;
	}
	
	public byte getAccessPolicy(){
		return this.accessPolicy;
	}
	public byte getViewTargetId(){
		return this.viewTargetId;
	}
	
	
	public byte[] getByteArray() {
		
		// Offsets are ref 0-3, PIT time 4-11, PIT name 12-27, pad 28-31, view size 32-39, view
		// name 40-55, view time 56-63, access 64, target 65 and reserved 66-71.
		byte[] byteArray = new byte[72];
		int offset = 0;
		
		// ldRef must be set first. After the no-arg constructor it is null, and this call throws
		// NullPointerException.
		System.arraycopy(this.getldRef().getByteArray(), 0, byteArray, offset, 4);
		offset += 4;
		
		// A missing timestamp leaves its 8 bytes zero instead of failing.
		if (this.getPITCreationTime() != null) {
			System.arraycopy(this.getPITCreationTime().getByteArray(), 0, byteArray, offset, 8);
		}
		offset += 8;

		System.arraycopy(this.getPITName(), 0, byteArray, offset, 16);
		offset += 16;
		

		System.arraycopy(this.pad, 0, byteArray, offset, this.pad.length);
		offset += 4;
		
		// Each build prints the view size, and then the view name up to its first zero byte, to
		// standard output.
		System.out.println(" the View Size sent is " + this.getViewSize());
		NetworkToJavaConverter.LongToByteArray(this.getViewSize(), byteArray, offset);
		offset += 8;
		
		System.out.println(" the View Name sent is ");
		byte[] v = this.getViewName();
		for(int i = 0;i<this.viewName.length;i++) {
			if(v[i] == 0)
				break;
			System.out.print((char)v[i]);
		}

		System.arraycopy(this.getViewName(), 0, byteArray, offset, 16);
		offset += 16;
		

		if (this.getViewCreationTime() != null) {
			System.arraycopy(this.getViewCreationTime().getByteArray(), 0, byteArray, offset, 8);
		}
		offset += 8;
		
		
		byteArray[offset++] = this.accessPolicy;
		byteArray[offset++] = this.viewTargetId;
		System.arraycopy(this.reserved, 0, byteArray, offset, reserved.length);
		offset += 6;
		
		return byteArray;
		
	}
}
