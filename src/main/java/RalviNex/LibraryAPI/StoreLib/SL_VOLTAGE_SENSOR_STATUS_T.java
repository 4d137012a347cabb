package RalviNex.LibraryAPI.StoreLib;

import Services.KernelConstants;
import Services.NetworkToJavaConverter;
import Services.VivaldiDataInputStream;

import java.io.IOException;

/**
 * Class representing SL_VOLTAGE_SENSOR_STATUS_T structure
 */
public class SL_VOLTAGE_SENSOR_STATUS_T
{
	/**
	 * The voltage sensor status structure size
	 */
	public static final byte SL_VOLTAGE_SENSOR_STATUS_T_SIZE = 8;
	
	private int m_iVoltageSensorStatusPage = 0;
	private int m_iVoltageSensorStatusVal = 0;
	private int m_iVoltageInMilliVolts = 0;
	private boolean m_isNegativeVoltage = false;
	private boolean m_isCriticalUnder = false;
	private boolean m_isCriticalOver = false;
	private boolean m_isWarningUnder = false;
	private boolean m_isWarningOver = false;
	
	/**
	 * Constructor
	 * @param	voltageSensorStatus The byte array.
	 * @param	offset The index in the array to start reading.
	 */		
	public SL_VOLTAGE_SENSOR_STATUS_T(byte[] voltageSensorStatus, int offset)
	{
		update(voltageSensorStatus, offset);
	}
	
	/**
	 * Update the fields of this class.
	 * @param voltageSensorStatus: The byte array.
	 * @param offset: The index in the array to start cut the buffer.
	 */
	public void update(byte[] voltageSensorStatus, int offset)
	{
		VivaldiDataInputStream vdisVoltageSensorStatus = new VivaldiDataInputStream(voltageSensorStatus);
		try 
		{
			vdisVoltageSensorStatus.skipBytes(offset);
			m_iVoltageSensorStatusPage = vdisVoltageSensorStatus.readInt();
			m_iVoltageSensorStatusVal = vdisVoltageSensorStatus.readInt();
			byte bitToRead = 8;
			// bits 0-7 are not read
			m_isCriticalUnder = KernelConstants.getBitValue(m_iVoltageSensorStatusPage, bitToRead++) == 1;
			m_isCriticalOver = KernelConstants.getBitValue(m_iVoltageSensorStatusPage, bitToRead++) == 1;
			m_isWarningUnder = KernelConstants.getBitValue(m_iVoltageSensorStatusPage, bitToRead++) == 1;
			m_isWarningOver = KernelConstants.getBitValue(m_iVoltageSensorStatusPage, bitToRead++) == 1;
			// bits 12-15 are not read
			byte[] bytesTemp = new byte[4];
			NetworkToJavaConverter.intToByteArray(m_iVoltageSensorStatusPage, bytesTemp);
			m_iVoltageInMilliVolts = NetworkToJavaConverter.byteArrayToShort(bytesTemp, 2);
			if((m_iVoltageInMilliVolts & 0x8000) == 0)
			{
				m_iVoltageInMilliVolts *= 10;
				m_isNegativeVoltage = false;
			}
			else
			{
				m_iVoltageInMilliVolts ^= 0xFFFFFFFF;
				m_iVoltageInMilliVolts++;
				m_iVoltageInMilliVolts *= 10;
				m_isNegativeVoltage = true;
			}
		}
		catch(IOException e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * @return the m_iVoltageSensorStatusPage
	 */
	public int getVoltageSensoreStatusPage() 
	{
		return m_iVoltageSensorStatusPage;
	}
	/**
	 * @return the m_iVoltageSensorStatusVal
	 */
	public int getVoltageSensorStatusVal() 
	{
		return m_iVoltageSensorStatusVal;
	}
	/**
	 * @return the m_isCriticalUnder
	 */
	public boolean isCriticalUnder() {
		return m_isCriticalUnder;
	}
	/**
	 * @return the m_isCriticalOver
	 */
	public boolean isCriticalOver() {
		return m_isCriticalOver;
	}
	/**
	 * @return the m_isWarningUnder
	 */
	public boolean isWarningUnder() {
		return m_isWarningUnder;
	}
	/**
	 * @return the m_isWarningOver
	 */
	public boolean isWarningOver() {
		return m_isWarningOver;
	}
	
	/**
	 * @return the voltage in volts
	 */
	public double getVoltageInVolts() {
		return ((double)m_iVoltageInMilliVolts/1000);
	}
	
	/**
	 * @return the m_isNegativeVoltage
	 */
	public boolean isVoltageIsInNegative() {
		return m_isNegativeVoltage;
	}
}
