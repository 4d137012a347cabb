/*
 * Parses and builds a 4-byte logical-drive reference made of a target id byte, a reserved byte and
 * a 2-byte sequence number. It can also emit an 8-byte variant with the fields in another
 * arrangement.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

public class MR_LD_REF {

	private char targetId;
	private char reserved;
	private short seqNum;
	
	public MR_LD_REF(byte[] data, int offset){
		update(data, offset);
	}
	
	public MR_LD_REF(){
		this.targetId = 0;
        this.seqNum = 0;
	}
	
	public void update(byte[] data, int offset) {
		// Target id is the first byte, reserved is at offset+1 and seqNum starts at offset+2, so
		// callers advance 4 bytes after this call.
		settargetId((char) NetworkToJavaConverter.signedByteToShort(data, offset));
		offset++;
		reserved = (char) data[offset++];
		setseqNum((short) NetworkToJavaConverter.byteArrayToShort(data, offset));
	}
    public char gettargetId() {
        return this.targetId;
    }
    public char getreserved(){
        return this.reserved;
    }
    public short getseqNum(){
        return this.seqNum;
    }
    /**		        
	 * To get the JAVA Array of bytes from Java object
	 * @return byteArray This array is converted from this object. 
	 */
	 
	public byte[] getByteArray() {
		
		byte[] byteArray = new byte[4];
		int offset = 0;
		// The target id is narrowed to its low byte and then widened back to short for the
		// converter, which writes at bytes 0-1. seqNum follows at bytes 2-3.
		NetworkToJavaConverter.shortToSignedByte((short) (byte) gettargetId(), byteArray, offset);
		
		offset += 2;
		
		NetworkToJavaConverter.shortTobyteArray((short)getseqNum(), byteArray, offset);
		
		offset += 2;
		
		return byteArray;
	}
	
	public byte[] getSL_LD_Ref_ByteArray() {
		
		// Uses a different layout from getByteArray: seqNum in bytes 0-1, target id in byte 3, and
		// bytes 2 and 4-7 left zero.
		byte[] byteArray = new byte[8];

		NetworkToJavaConverter.shortTobyteArray((short)getseqNum(), byteArray, 0);

		byteArray[3]=(byte)gettargetId();

		
		return byteArray;
	}
	
	public void settargetId(char targetId){
        this.targetId = targetId;
    }
	
    public void setreserved(char reserved){
        this.reserved=reserved;
    }
    
    public void setseqNum(short seqNum){
        this.seqNum = seqNum;
    }
    
}
