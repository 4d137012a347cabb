/*
 * Reads a 96-byte block: a count byte at offset, three skipped bytes, and then 92 bitmap bytes
 * copied one for one.
 */
package RalviNex.LibraryAPI.StoreLib;

/*
 * This class maps to the MR_EVT_ARGS_BITMAP struct
 */
public class MR_EVT_ARGS_BITMAP {
	private byte count;
	private char[] evtBitmap = new char[92];
		
	public MR_EVT_ARGS_BITMAP(byte[] args, int offset){	
		int index=offset;		
		count = args[index++];			
		index+=3;
		for(int i=0; i<evtBitmap.length; i++){
			// The bytes are not masked with 0xFF, so a byte such as 0x80 becomes the char 0xFF80,
			// not 0x80.
			evtBitmap[i] = (char)args[index++];			
		}
	}

	/*
	 * Getter/Setter
	 */
	public byte getCount() {
		return count;
	}

	public void setCount(byte count) {
		this.count = count;
	}

	public char[] getEvtBitmap() {
		return evtBitmap;
	}

	public void setEvtBitmap(char[] evtBitmap) {
		this.evtBitmap = evtBitmap;
	}	
}
