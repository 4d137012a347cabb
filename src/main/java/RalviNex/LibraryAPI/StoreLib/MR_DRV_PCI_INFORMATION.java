/*
 * Reads PCI location values from a byte buffer at a given start offset. The bus number is decoded
 * by NetworkToJavaConverter at offset 0 and takes four bytes of the layout. Device, function and
 * interrupt vector follow as unsigned single bytes at offsets 4-6. The domain ID is decoded from
 * offset 80, and the bytes in between are skipped.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

public class MR_DRV_PCI_INFORMATION 
{
	
    private int busNumber;
    private char deviceNumber;
    private char functionNumber;
    private char interruptVector;
    private int domainID;
    private char reserved;
    private byte[] reserved2;
    
    public MR_DRV_PCI_INFORMATION(byte[] data,int start)
	{
            reserved2 = new byte[32];
	    int i = start;
            this.setbusNumber(NetworkToJavaConverter.byteArrayToInt(data, i));
	    i+=4;
	    // Masking with 0xFF keeps each of these three values in 0-255, so byte 0x90 reads as 144
	    // rather than a sign-extended char.
	    deviceNumber = (char)(data[i] & 0xFF);
	    i++;
            functionNumber = (char)(data[i] & 0xFF);
            i++;
            interruptVector = (char)(data[i] & 0xFF);
            // From offset 6 this jump of 74 lands on offset 80, where the domain ID is decoded.
            i+= 74;
            this.setDomainID(NetworkToJavaConverter.byteArrayToInt(data, i));
	}
 
       
        
	public int getbusNumber()
	{
		return busNumber;
	}
        private void setbusNumber(int busNumber)
	{
		this.busNumber = busNumber;
	}
	public char getdeviceNumber()
	{
		return deviceNumber;
	}
        private void setdeviceNumber(char deviceNumber)
	{
		this.deviceNumber = deviceNumber;
	}
	public char getfunctionNumber()
	{
		return functionNumber;
	}
        private void setfunctionNumber(char functionNumber)
	{
		this.functionNumber = functionNumber;
	}
	public char getinterruptVector()
	{
		return interruptVector;
	}
        private void setinterruptVector(char interruptVector)
	{
		this.interruptVector = interruptVector;
	}
	
        public int getDomainID() {
        return domainID;
    }

    public void setDomainID(int domainID) {
        this.domainID = domainID;
    }
}
