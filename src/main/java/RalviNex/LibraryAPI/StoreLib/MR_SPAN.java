/*
 * Maps a 24-byte span record: an 8-byte start block, an 8-byte block count, a 2-byte array
 * reference and 6 reserved bytes. The byte constructor only calls update, and update can also
 * refill an existing object from another record.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

/**
 * The breakup of a particular virtual address in terms of stripes in a span.
 */
public class MR_SPAN 
{
	/* Virtual address at which this blockframe starts. */
	private long startBlock; //uint64_t

	/* Total number of blocks represented here. */
	private long numBlocks; //uint64_t

	/* a unique array reference number */
	private short arrayRef; //uint16_t
	private byte reserved[]=new byte[6];
        
        public MR_SPAN()
        {
            
        }
        
        public MR_SPAN(byte[] arr, int offset) 
        {
		update(arr, offset);
	}
	
	/**
	 * Reads only the first 18 bytes. The reserved bytes are never copied, so reserved stays all
	 * zero unless setreserved is called.
	 */
	public void update(byte[] bytearr,int offset)
        {
		setstartBlock(NetworkToJavaConverter.byteArrayToLong(bytearr, offset));
		offset+=8; //uint64_t
		setnumBlocks(NetworkToJavaConverter.byteArrayToLong(bytearr, offset));
		offset+=8; //uint64_t
		setarrayRef(NetworkToJavaConverter.byteArrayToShort(bytearr, offset));
	}
	
	public long getstartBlock() {
		return startBlock;
	}
	public long getnumBlocks() {
		return numBlocks;
	}
	public short getarrayRef() {
		return arrayRef;
	}
	public byte[] getreserved() {
		return reserved;
	}
        
        /**
	 * Generates a byte array out of this object.
	 * @return byte array
	 */
	public byte []getByteArray()
        {
		byte buffer[]=new byte[8+8+2+6];
		int offset=0;
		
		NetworkToJavaConverter.LongToByteArray(getstartBlock(),buffer,offset);
		offset+=8; //uint64_t
		
		NetworkToJavaConverter.LongToByteArray(getnumBlocks(),buffer,offset);
		offset+=8; //uint64_t
		
		NetworkToJavaConverter.shortTobyteArray(getarrayRef(),buffer,offset);
		offset+=2;
		
                // The last 6 bytes are left zero rather than taken from reserved, so the buffer is
                // always 24 bytes whatever reserved holds.
                offset+=6;
		return buffer;
	}
	public void setstartBlock(long startBlock) {
		this.startBlock = startBlock;
	}
	public void setnumBlocks(long numBlocks) {
		this.numBlocks = numBlocks;
	}
	public void setarrayRef(short arrayRef) {
		this.arrayRef = arrayRef;
	}
	public void setreserved(byte[] reserved) {
		this.reserved = reserved;
	}
}
