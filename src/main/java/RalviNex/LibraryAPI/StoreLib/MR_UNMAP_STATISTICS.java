/*
 * Parses a 520-byte statistics record: a 4-byte size, a 4-byte drive count, then 64 eight-byte
 * sector counts.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

public class MR_UNMAP_STATISTICS 
{
    private int size;
    private int ldCount;
    private long[] unmappedSectorCountList = new long[64];
    
    public MR_UNMAP_STATISTICS(byte[] buffer, int offset)
    {
        
        setSize(NetworkToJavaConverter.byteArrayToInt(buffer, offset));
        offset+=4;
        
        setLdCount(NetworkToJavaConverter.byteArrayToInt(buffer, offset));
        offset+=4;
        
        // All 64 entries are always read whatever ldCount is, so buffer must hold 520 bytes from
        // offset; entries past ldCount are kept as found.
        for(int i=0;i<64;++i)
        {
            unmappedSectorCountList[i]=NetworkToJavaConverter.byteArrayToLong(buffer, offset);  
            offset+=8;
        }
    }
    
    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getLdCount() {
        return ldCount;
    }

    public void setLdCount(int ldCount) {
        this.ldCount = ldCount;
    }

    public long[] getUnmappedSectorCountList() {
        return unmappedSectorCountList;
    }
}
