/*
 * Holds one client's description and converts it to and from a fixed 512-byte record. The record
 * has three 4-byte ints (major, minor, listen port), a 24-byte WWN, a 32-byte version and a
 * 256-byte description: 324 bytes used, with the rest zero. The stream constructor parses that
 * layout through createInfo, and getBytes writes it back out.
 */
package Framework.ClientManagers;

import Services.NetworkPacket;
import Services.NetworkToJavaConverter;

public class ClientInfo
{
    private int    MajorNumber;
    private int    MinorNumber;
    private int    listenPort;
    private String WWN;
    private String version;
    private String description;

    private static final int CLIENTINFO_LENGTH = 512;

    public ClientInfo()
    {
    }

    public ClientInfo( byte[] a_clientStream, int a_offSet )
    {
           byte[] buffer = new byte[512];

           // The stream must hold at least a_offSet + 512 bytes, or arraycopy throws
           // IndexOutOfBoundsException.
           System.arraycopy( a_clientStream, a_offSet, buffer, 0, CLIENTINFO_LENGTH );

           createInfo( buffer );
    }

    public void setMajorNumber( int a_majorNumber )
    {
           MajorNumber = a_majorNumber;
    }

    public int getMajorNumber()
    {
           return MajorNumber;
    }

    public void setMinorNumber( int i_minorNumber)
    {
           MinorNumber = i_minorNumber ;
    }

    public int getMinorNumber()
    {
           return MinorNumber;
    }

    public void setListenPort( int i_listenPort )
    {
           listenPort = i_listenPort;
    }

    public void setWWN( String i_WWN )
    {
           WWN = i_WWN;
    }

    public void setVersion( byte[] a_version, int a_offSet, int a_length )
    {
          version = new String( a_version, a_offSet, a_length );
    }

    public void setDescription( byte[] i_description, int i_offSet, int i_length )
    {
          description = new String( i_description, i_offSet, i_length );
    }

    public int getListenPort()
    {
          return listenPort;
    }

    public String getDescription()
    {
          return description;
    }

    public String getVersion()
    {
          return version;
    }

    public String getWWN()
    {
          return WWN;
    }

    /**
     * This method returns the client info serialized into a byte array.
     * @return the client info as byte array.
     */
    public byte[] getBytes()
    {
           // A new array is zero-filled, so short fields end up padded with zeros. A long field is
           // cut at its width: a 40-byte version keeps only its first 32 bytes.
           byte[] bytes = new byte[CLIENTINFO_LENGTH];
           int    offset;

           offset = 0;

           NetworkToJavaConverter.intToByteArray( MajorNumber, bytes);
           offset = offset + 4;

           NetworkToJavaConverter.intToByteArray( MinorNumber, bytes, offset);
           offset = offset + 4;

           NetworkToJavaConverter.intToByteArray( listenPort, bytes, offset);
           offset = offset + 4;

           // WWN, version and description must be set before this call, since the default
           // constructor leaves them null. The version lands at offset 36 only when this WWN array
           // is 24 bytes long, the width createInfo reads.
           byte[] buffer = NetworkPacket.convertWWNStringToByteArray( WWN );

           System.arraycopy( buffer, 0, bytes, offset, buffer.length );
           offset = offset + buffer.length;

           buffer = version.getBytes();

           System.arraycopy( buffer, 0, bytes, offset, ( buffer.length >= 32) ? 32 : buffer.length );
           offset = offset +  32;

           buffer = description.getBytes();

           System.arraycopy( buffer, 0, bytes, offset, ( buffer.length >= 256) ? 256 : buffer.length );

           return bytes;
    }

    private void createInfo( byte[] a_buffer )
    {
           int    offSet = 0;

           setMajorNumber( NetworkToJavaConverter.byteArrayToInt( a_buffer, offSet ));
           // Integer.SIZE/8 is 4, so the ints start at 0, 4 and 8, the WWN at 12, the version at
           // 36 and the description at 68.
           offSet = offSet + Integer.SIZE/8;

           setMinorNumber( NetworkToJavaConverter.byteArrayToInt( a_buffer, offSet ));
           offSet = offSet + Integer.SIZE/8;

           setListenPort( NetworkToJavaConverter.byteArrayToInt( a_buffer, offSet ));
           offSet = offSet + Integer.SIZE/8;

           setWWN( NetworkPacket.convertByteArrayToWWNString( a_buffer, offSet ));
           offSet = offSet + 24;

           setVersion( a_buffer, offSet, 32);
           offSet = offSet + 32;

           setDescription( a_buffer, offSet, 256 );
    }
}
