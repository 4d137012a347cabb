/*
 * Decodes one 16-byte phy connection record. The record holds an 8-byte SAS address, a one-byte
 * phy identifier, two skipped reserved bytes, a one-byte connector index and a 32-bit word of
 * packed flags. Every field is set once in the constructor, and the setters are private, so
 * callers can only read an instance.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.KernelConstants;
import Services.NetworkToJavaConverter;

public class MR_SAS_PHY_CONNECTION
{
	private long sasAddr;
	/**
	 * The cast from byte sign-extends, so record bytes 0x80 to 0xFF become chars 0xFF80 to 0xFFFF.
	 */
	private char phyIdentifier;
	private byte reserved2[]=new byte[2];
	private byte connectorIndex;
	private byte deviceType;
	private byte deviceIsSata;
	private byte smpInitiator;
	private byte stpInitiator;
	private byte sspInitiator;
	private byte smpTarget;
	private byte stpTarget;
	private byte sspTarget;
	private byte disabled;
	private int sasPortNumber;
	private byte sasPortNumberValid;
	private byte linkSpeedControl;
	private int reserved1;
	
        public MR_SAS_PHY_CONNECTION(byte[] bytearray, int offset)
	{
            int currentOffset=0;
            int noOfBits;
            setsasAddr(NetworkToJavaConverter.byteArrayToLong(bytearray, offset));
            offset+=8;
            // Only one byte is read here; the next two are the reserved bytes, which are skipped
            // rather than copied into reserved2, hence the advance of 3.
            phyIdentifier=(char)bytearray[offset];
            offset+=3;
            connectorIndex=(byte)bytearray[offset];
            offset+=1;
            // bit fields packed into one 32-bit word
            int temp=NetworkToJavaConverter.byteArrayToInt(bytearray, offset);
            // Each field is read at currentOffset, which then moves on by that field's width. The
            // resulting layout is deviceType bits 0-2, deviceIsSata 3, smpInitiator 4,
            // stpInitiator 5, sspInitiator 6, smpTarget 7, stpTarget 8, sspTarget 9, disabled 10,
            // sasPortNumber 11-16, sasPortNumberValid 17 and linkSpeedControl 18-25. Reordering
            // any step shifts every later field.
            currentOffset=0;
            noOfBits=3;
            // getBitsValue takes the first and last bit index, so 3 bits starting at 0 are passed
            // as 0 to 2.
            this.deviceType=(byte)KernelConstants.getBitsValue(temp,(short)currentOffset,(short)(noOfBits+currentOffset-1));
            currentOffset+=noOfBits;
            noOfBits=1;
            this.deviceIsSata=(byte)KernelConstants.getBitValue(temp,currentOffset);
            currentOffset+=noOfBits;
            noOfBits=1;
            this.smpInitiator=(byte)KernelConstants.getBitValue(temp,currentOffset);
            currentOffset+=noOfBits;
            noOfBits=1;
            this.stpInitiator=(byte)KernelConstants.getBitValue(temp,currentOffset);
            currentOffset+=noOfBits;
            noOfBits=1;
            this.sspInitiator=(byte)KernelConstants.getBitValue(temp,currentOffset);
            currentOffset+=noOfBits;
            noOfBits=1;
            this.smpTarget=(byte)KernelConstants.getBitValue(temp,currentOffset);
            currentOffset+=noOfBits;
            noOfBits=1;
            this.stpTarget=(byte)KernelConstants.getBitValue(temp,currentOffset);
            currentOffset+=noOfBits;
            noOfBits=1;
            this.sspTarget=(byte)KernelConstants.getBitValue(temp,currentOffset);
            currentOffset+=noOfBits;
            noOfBits=1;
            this.disabled=(byte)KernelConstants.getBitValue(temp,currentOffset);
            currentOffset+=noOfBits;
            
            noOfBits=6;
            // This covers six bits, indices 11 to 16, because currentOffset is 11 after the nine
            // earlier bits.
            this.sasPortNumber=(int)KernelConstants.getBitsValue(temp,(short)currentOffset,(short)(currentOffset+noOfBits-1));
            
            currentOffset+=noOfBits;
            noOfBits=1;
            this.sasPortNumberValid=(byte)KernelConstants.getBitValue(temp,currentOffset);
            currentOffset+=noOfBits;
            // Shifts right by 18 and masks to 8 bits instead of calling getBitsValue. The 18
            // matches currentOffset at this point, so the two must be kept in step if the layout
            // changes.
            this.linkSpeedControl=(byte)((temp>>18)&0xff);
            // currentOffset ends at 26; bits 26 to 31 of the word are not read.
            currentOffset+=8;
            
	}
        
        public long getsasAddr() {
		return sasAddr;
	}
	public char getphyIdentifier() {
		return phyIdentifier;
	}
	private byte[] getreserved2() {
		return reserved2;
	}
	public byte getConnectorIndex() {
		return connectorIndex;
	}
	public int getdeviceType() {
		return deviceType;
	}
	public int getdeviceIsSata() {
		return deviceIsSata;
	}
	public int getsmpInitiator() {
		return smpInitiator;
	}
	public int getstpInitiator() {
		return stpInitiator;
	}
	public int getsspInitiator() {
		return sspInitiator;
	}
	public int getsmpTarget() {
		return smpTarget;
	}
	public int getstpTarget() {
		return stpTarget;
	}
	public int getsspTarget() {
		return sspTarget;
	}
	public int getdisabled() {
		return disabled;
	}
	private int getreserved1() {
		return reserved1;
	}
	public int getsasPortNumber() {
		return sasPortNumber>>11;
	}
	public int getsasPortNumberValid() {
		return sasPortNumberValid;
	}
	/**
	 * linkSpeedControl is a byte, so a field value of 0x80 or more comes back as a negative int.
	 */
	public int getlinkSpeedControl() {
		return linkSpeedControl;
	}
        
	private void setsasAddr(long sasAddr) {
		this.sasAddr = sasAddr;
	}
	private void setphyIdentifier(char phyIdentifier) {
		this.phyIdentifier = phyIdentifier;
	}
	private void setreserved2(byte[] reserved2) {
		this.reserved2 = reserved2;
	}
	private void setdeviceType(byte deviceType) {
		this.deviceType = deviceType;
	}
	private void setdeviceIsSata(byte deviceIsSata) {
		this.deviceIsSata = deviceIsSata;
	}
	private void setsmpInitiator(byte smpInitiator) {
		this.smpInitiator = smpInitiator;
	}
	private void setstpInitiator(byte stpInitiator) {
		this.stpInitiator = stpInitiator;
	}
	private void setsspInitiator(byte sspInitiator) {
		this.sspInitiator = sspInitiator;
	}
	private void setsmpTarget(byte smpTarget) {
		this.smpTarget = smpTarget;
	}
	private void setstpTarget(byte stpTarget) {
		this.stpTarget = stpTarget;
	}
	private void setsspTarget(byte sspTarget) {
		this.sspTarget = sspTarget;
	}
	private void setdisabled(byte disabled) {
		this.disabled = disabled;
	}
	private void setsasPortNumber(byte sasPortNumber) {
		this.sasPortNumber = sasPortNumber;
	}
	private void setsasPortNumberValid(byte sasPortNumberValid) {
		this.sasPortNumberValid = sasPortNumberValid;
	}
	private void setlinkSpeedControl(byte linkSpeedControl) {
		this.linkSpeedControl = linkSpeedControl;
	}
	private void setreserved1(int reserved1) {
		this.reserved1 = reserved1;
	}
	
	
}
