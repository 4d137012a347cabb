package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

public class MR_LD_VIEW_LIST {
    
    private int size; //No UINT32 in Java, max size is ±2147483647
    private int count; //No UINT32 in Java, max size is ±2147483647
    private MR_LD_VIEW_INFO[] viewInfo;

        
    public MR_LD_VIEW_LIST() {
        
    }
    
    public MR_LD_VIEW_LIST(byte[] data, int startIndex){
        size = NetworkToJavaConverter.byteArrayToInt(data, startIndex); startIndex+=4;
        count = NetworkToJavaConverter.byteArrayToInt(data, startIndex); startIndex+=4;
        viewInfo = new MR_LD_VIEW_INFO[count];
        for(int i = 0; i<count;i++)
        {
            viewInfo[i] = new MR_LD_VIEW_INFO(data,startIndex);
            startIndex+=136;
        }
    }

    /**
     * @param size the size to set
     */
    public void setSize(int size) {
        this.size = size;
    }

    /**
     * @param count the count to set
     */
    public void setCount(int count) {
        this.count = count;
    }

    /**
     * @return the size
     */
    public int getSize() {
        return size;
    }

    /**
     * @return the count
     */
    public int getCount() {
        return count;
    }

    /**
     * @return the viewInfo
     */
    public MR_LD_VIEW_INFO[] getViewInfo() {
        return viewInfo;
    }
    
    public byte[] getByteArray()
    {
	byte[] bArray = new byte[size];
	int index = 0;
	NetworkToJavaConverter.intToByteArray(size, bArray, index); index+=4;
        NetworkToJavaConverter.intToByteArray(count, bArray, index); index+=4;
        for(int i = 0; i<count; i++)
        {
            System.arraycopy(viewInfo[i].getByteArray(), 0, bArray, index, 136); index+=136;
        }
	return bArray;
    }
      
}
