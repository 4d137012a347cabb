/*
 * Decodes one 8-byte device status entry, an SES page value and a status value, read as two ints
 * from a buffer at a given offset.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.VivaldiDataInputStream;

import java.io.IOException;

public class SL_DEVICE_STATUS_T {
	/**
	 * Entry width that SL_ENCL_STATUS_EX_T uses to step between device status entries.
	 */
	public final static byte SL_DEVICE_STATUS_T_SIZE = 8;
	
	private int m_isesDeviceStatusPage = 0;
	private int m_ideviceStatusVal = 0;
	
	public SL_DEVICE_STATUS_T(final byte[] _data, final int _iOffset) {
		update( _data, _iOffset);
	}
	
	/**
	 * An IOException is swallowed, so any field not yet read keeps its previous value, which is
	 * zero after construction.
	 */
	public void update( final byte[] _data, final int _iOffset ) {
		VivaldiDataInputStream vs = new VivaldiDataInputStream(_data);
		try {
			vs.skipBytes(_iOffset);
			m_isesDeviceStatusPage = vs.readInt();	// SES diagnostic page
			m_ideviceStatusVal = vs.readInt();
		} catch ( IOException ex ) {
			
		}
	}
	
	public int getSesDeviceStatusPage( ) {
		return m_isesDeviceStatusPage;
	}
	
	public int getDeviceStatusVal( ) {
		return m_ideviceStatusVal;
	}
}
