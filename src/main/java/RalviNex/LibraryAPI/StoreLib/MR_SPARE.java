/*
 * Describes a spare as a 40-byte record: a 4-byte drive reference, a 1-byte spare type, 2 reserved
 * bytes, a 1-byte array count and 16 two-byte array references. The byte constructor and
 * getByteArray follow this layout, and all 16 references are always read and written, whatever
 * arrayCount says.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

public class MR_SPARE 
{
	private MR_PD_REF ref;

	private spareType_MR_SPARE spareType_MR_SPARE1;

	private byte reserved[]=new byte[2];

	/**
	 * Stored as a char from a signed byte, so byte 0xFF becomes 0xFFFF; getByteArray casts it back
	 * to byte, which restores the original 8 bits.
	 */
	private char arrayCount;

	private short arrayRef[]=new short[16];
	
	/**
	 * Starts with no arrays: arrayCount 0, and all 16 references and both reserved bytes zero.
	 */
	public MR_SPARE(MR_PD_REF ref)
	{
		spareType_MR_SPARE1= new spareType_MR_SPARE();
		arrayCount=0;
		this.ref = ref;
	}
	
	public MR_SPARE(byte barr[],int offset)
	{
		ref = new MR_PD_REF(barr,offset);
		offset+=4; // MR_PD_REF
		spareType_MR_SPARE1= new spareType_MR_SPARE(barr, offset);
		offset+=1; //spareType_MR_SPARE
		System.arraycopy(barr, offset, reserved, 0, reserved.length);
		offset+=reserved.length; // reserved
		arrayCount=(char)barr[offset];
		offset+=1;
		for(int i=0;i<arrayRef.length;i++)
		{
			arrayRef[i]=(short)NetworkToJavaConverter.byteArrayToShort(barr, offset+(i*2));
		}
		offset+=2*16; // arrayRef
		
	}

	public MR_PD_REF getref() {
		return ref;
	}

	public spareType_MR_SPARE getspareType_MR_SPARE1() {
		return spareType_MR_SPARE1;
	}

	public byte[] getreserved() {
		return reserved;
	}

	public char getarrayCount() {
		return arrayCount;
	}

	public short[] getarrayRef() {
		return arrayRef;
	}

	public byte[] getByteArray() {
		byte[] arr = new byte[40];
		int offset=0;
		
		System.arraycopy(getref().getByteArray(), 0, arr, offset, 4);
		offset+=4;
		
		System.arraycopy(getspareType_MR_SPARE1().getByteArray(), 0, arr, offset, 1);
		offset+=1;
		
		System.arraycopy(reserved, 0, arr, offset, reserved.length);
		offset+=reserved.length;
		
		arr[offset] = (byte)getarrayCount();
		offset+=1;
		for(int i=0;i<arrayRef.length;i++)
		{
                   NetworkToJavaConverter.shortTobyteArray(arrayRef[i],arr,offset+(i*2));
		}
		offset+=32;
		return arr;
	}
	
	public void setspareType_MR_SPARE1(spareType_MR_SPARE spareType_MR_SPARE1) {
		this.spareType_MR_SPARE1 = spareType_MR_SPARE1;
	}
	private void setreserved(byte[] reserved) {
		this.reserved = reserved;
	}

	/**
	 * The array is kept as given. getByteArray writes every entry, so an array of more than 16
	 * entries runs past its 40-byte buffer and throws.
	 */
	public void setarrayRef(short[] arrayRef,byte arrayCount) {
		this.arrayRef = arrayRef;
		this.arrayCount=(char)arrayCount;
	}
}
