/*
 * Parses a list of 16-bit device ids laid out as a 4-byte size, a 4-byte count, two padding bytes
 * and then count two-byte ids, and writes the same layout back. The parsing constructor checks
 * count against the room left in the buffer before allocating, and getByteArray sizes its output
 * from m_count. Because m_count and m_deviceId are set independently, a caller that changes one
 * must keep the other consistent.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

public class MR_PD_DEVICEID_LIST
{
    private int			m_size             = 0;
    private int			m_count            = 0;
    private byte[]		m_pad              = new byte[2];
    private short[]		m_deviceId         = new short[1];

    /**
     * For example, offset 0 in a 20-byte buffer puts the first id at index 10, leaving room for
     * (20 - 10) / 2 = 5 ids. A count of 6, or any negative count, throws before an array is
     * allocated.
     */
    public MR_PD_DEVICEID_LIST(byte[] buffer, int offset)
    {
    int currentIndex = offset;
    // m_size is kept as read and is not checked against the count or the buffer length.
    this.m_size = NetworkToJavaConverter.byteArrayToInt(buffer, currentIndex);
    currentIndex += (Integer.SIZE / Byte.SIZE);
    this.m_count = NetworkToJavaConverter.byteArrayToInt(buffer, currentIndex);
    currentIndex += (Integer.SIZE / Byte.SIZE);
    currentIndex+=(Short.SIZE/Byte.SIZE); //For 32-bit alignment
    // If the header already runs past the end of the buffer, available is negative and every
    // count, even 0, is rejected; the message then reports 0 through Math.max.
    int available = (buffer.length - currentIndex) / (Short.SIZE / Byte.SIZE);
    if (m_count < 0 || m_count > available) {
      throw new IllegalArgumentException("Device id count " + m_count + " exceeds buffer capacity " + Math.max(available, 0));
    }
    m_deviceId= new short[m_count];
    for(int i = 0; i < m_count; i++)  {
      m_deviceId[i] = NetworkToJavaConverter.byteArrayToShort(buffer, currentIndex);
      currentIndex += (Short.SIZE / Byte.SIZE);
    }
  }
    
    /**
     * Leaves a count of 0 and a one-element id array, so getByteArray yields only the 10-byte
     * header.
     */
    public MR_PD_DEVICEID_LIST(){};
    
    public int getSize()				{  return m_size;         	}
	public int getCount()				{  return m_count;            	}
    public short[] getDeviceIds()        {	 return m_deviceId ;        }
	
	public void setSize(int s)   				{  m_size = s;         }
	public void setCount(int c)				{  m_count = c;        }
	public void setDeviceIds(short[] d)       {	 m_deviceId = d ;    }
    public byte[] getByteArray()
    {
        // Allocates 10 header bytes plus 2 per id, so a count of 3 gives 16 bytes. m_deviceId must
        // hold at least m_count entries, or the loop throws ArrayIndexOutOfBoundsException.
        byte[] arr = new byte[4 + 4 + 2  + (2 * m_count)];
        int currentIndex = 0;
        NetworkToJavaConverter.intToByteArray(m_size, arr);
        currentIndex += (Integer.SIZE / Byte.SIZE);
        NetworkToJavaConverter.intToByteArray(m_count, arr, currentIndex);
        currentIndex += (Integer.SIZE / Byte.SIZE);
        currentIndex += (Short.SIZE / Byte.SIZE); //For 32-bit alignment
        for(int i = 0; i < m_count; i++)
        {
          NetworkToJavaConverter.shortTobyteArray(m_deviceId[i], arr, currentIndex);
          currentIndex += (Short.SIZE / Byte.SIZE);
        }
        return arr;
    }
}
