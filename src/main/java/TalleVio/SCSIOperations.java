package TalleVio;

public class SCSIOperations 
{
    public static byte[] getModeSelectBuffer(byte bufferLen,byte[] data,int index)
    {
        byte[] buffer = new byte[bufferLen];
        
        /** Set the values required for mode select command.*/
        data[0] = 0; // Mode data length.
        data[index] &= ~((byte)0xC0); // Set the appropriate bits not to change the current 
                                 // Mode sense values in the page.
        System.arraycopy (data,0,buffer,0,bufferLen);

        return buffer;
    }
    
    public static int getPageOffset(byte[] buffer)
    {
        int pageOffset = 4; // All page offsets start from byte 4
    
        // In case of the Mode pages, add the offset from byte 3
        pageOffset += buffer[3];
        
        return pageOffset;
    }
}
