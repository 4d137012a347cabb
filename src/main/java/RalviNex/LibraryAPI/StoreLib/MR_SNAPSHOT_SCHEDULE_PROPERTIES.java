/*
 * Holds a snapshot schedule as an 8-byte record: a 4-byte next-execution value, a 2-byte
 * frequency, a state byte and a pad byte. The byte constructor and getByteArray use the same
 * offsets and converter calls, so reading then writing reproduces the 8 bytes.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

public class MR_SNAPSHOT_SCHEDULE_PROPERTIES 
{
	private int nextExec;
	private short execFreq;
	private byte state;
	private byte pad;
        /**
         * Leaves every field zero, so getByteArray on a fresh object gives eight zero bytes.
         */
        public MR_SNAPSHOT_SCHEDULE_PROPERTIES()
	{	
	}

        public MR_SNAPSHOT_SCHEDULE_PROPERTIES(byte[] bytearr, int offset) {
            
            nextExec=NetworkToJavaConverter.byteArrayToInt(bytearr,offset);
            offset+=4;
       
            execFreq=NetworkToJavaConverter.byteArrayToShort(bytearr,offset);
            offset+=2;
            
            state=bytearr[offset];
            offset+=1;
            
            // pad is kept so that getByteArray writes back the byte exactly as it was read.
            pad=bytearr[offset];
            offset+=1;
            
        }
	public int getNextExec() {
		return nextExec;
	}

	public void setNextExec(int nextExec) {
		this.nextExec = nextExec;
	}

	public short getExecFreq() {
		return execFreq;
	}

	public void setExecFreq(short execFreq) {
		this.execFreq = execFreq;
	}

	public byte[] getByteArray()
	{
		byte newarr[]=new byte[8];
		int offset=0;
		
		NetworkToJavaConverter.intToByteArray(nextExec,newarr,offset);
		offset+=4;
		
		NetworkToJavaConverter.shortTobyteArray(execFreq,newarr,offset);
		offset+=2;
		
		newarr[offset]=state;
		offset+=1;
		
		newarr[offset]=pad;
		offset+=1;
		return newarr;
	}

	public byte getState() {
		return state;
	}

	public void setState(byte state) {
		this.state = state;
	}
}
