/*
 * Maps a 288-byte array record to fields and back again. The header takes 32 bytes: an 8-byte
 * size, a drive count byte, a reserved byte, a 2-byte reference and 20 pad bytes. It is followed
 * by 32 entries of 8 bytes each, every one parsed by or serialized through pd_MR_ARRAY.
 * getByteArray writes the same layout that the buffer constructor reads.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

public class MR_ARRAY {
	private long size;		 /* Size of Array in Sectors */				/*8*/
	private char numDrives;				/* Number of Arms in Array */			       /*1*/
	private char reserved;				/* expansion space */	 /*1*/
	private short arrayRef;				/* Unique Array Id. */
	private byte pad[]= new byte[20];
	private pd_MR_ARRAY pd_MR_ARRAY1[] = new pd_MR_ARRAY[32];
	
	/**
	 * This constructor leaves reserved at 0 and pad as 20 zero bytes. For getByteArray to succeed,
	 * the given entry array must have no null elements.
	 */
	public MR_ARRAY(short arrayRef,char numDrives,pd_MR_ARRAY pd_MR_ARRAY1[],long size ){
		
		this.size=size;
		this.numDrives=numDrives;
		this.arrayRef=arrayRef;
		this.pd_MR_ARRAY1=pd_MR_ARRAY1;
	}
	
	public MR_ARRAY(byte buff[],int offset){
		
		this.size = NetworkToJavaConverter.byteArrayToLong(buff, offset);
		offset=offset+8;
		// Casting a byte to char sign-extends it, so byte -1 becomes 0xFFFF. getByteArray casts it
		// back to byte, which restores the original low 8 bits.
		this.numDrives=(char)buff[offset];
		offset=offset+1;
		this.reserved=(char)buff[offset];
		offset=offset+1;
		this.arrayRef=NetworkToJavaConverter.byteArrayToShort(buff,offset);
		offset=offset+2;
		for(int iter=0;iter<pad.length;iter++){
			pad[iter]=buff[offset+iter];
		}
		offset=offset+20;
		for(int iter=0;iter<pd_MR_ARRAY1.length;iter++){
			pd_MR_ARRAY1[iter] = new pd_MR_ARRAY(buff,offset);
			offset=offset+8;//PD_ARR size
		}
	}
	
	public long getsize(){return size;}
	public char getnumDrives(){return numDrives;}
	public char getreserved(){return reserved;}
	public short getarrayRef(){return arrayRef;}
	public byte[] getpad(){return pad;}
	public pd_MR_ARRAY[] getpd_MR_ARRAY1(){return pd_MR_ARRAY1;} 
	
	public byte[] getByteArray(){
		// 288 is 32 header bytes plus 32 × 8 entry bytes. An entry array longer than 32 would
		// overflow this buffer, and pad must have at least 20 bytes.
		byte[] returnByte = new byte[288];//ARRAY_SIZE
		int offset=0;
		NetworkToJavaConverter.LongToByteArray(getsize(),returnByte,offset);
		offset=offset+8;
		returnByte[offset]=(byte)getnumDrives();
		offset=offset+1;
		returnByte[offset]=(byte)getreserved();
		offset=offset+1;
		NetworkToJavaConverter.shortTobyteArray(getarrayRef(),returnByte,offset);
		offset=offset+2;
		System.arraycopy(getpad(),0, returnByte, offset, 20);
		offset=offset+20;
		for(int iter=0;iter<pd_MR_ARRAY1.length;iter++){
			System.arraycopy(pd_MR_ARRAY1[iter].getByteArray(),0, returnByte, offset, 8);
			offset=offset+8;//PD_ARR size
		}
		return returnByte;
	}
	public void setsize(long size){this.size=size;}
	public void setnumDrives(char numDrives){this.numDrives=numDrives;}
	public void setreserved(char reserved){this.reserved=reserved;}
	public void setarrayRef(short arrayRef){this.arrayRef=arrayRef;}
	public void setpad(byte[] pad){this.pad=pad;}
	public void setpd_MR_ARRAY1(pd_MR_ARRAY pd_MR_ARRAY1[]){this.pd_MR_ARRAY1=pd_MR_ARRAY1;}
}
