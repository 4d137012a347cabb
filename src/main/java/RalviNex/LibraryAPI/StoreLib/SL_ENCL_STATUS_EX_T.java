package RalviNex.LibraryAPI.StoreLib;

import Services.VivaldiDataInputStream;

import java.io.IOException;

/**
 * The Class SL_ENCL_STATUS_EX_T.
 */
public class SL_ENCL_STATUS_EX_T {
	
	/** The m_i size. */
		private int 				m_iSize = 0;
	
		/** The m_device count. */
		private byte 				m_deviceCount = 0;
	
		/** The m_power supply count. */
		private byte 				m_powerSupplyCount = 0;
	
		/** The m_cooling count. */
		private byte 				m_coolingCount = 0;
	
		/** The m_temp sensor count. */
		private byte 				m_tempSensorCount = 0;
	
		/** The m_door lock count. */
		private byte 				m_doorLockCount = 0;
	
		/** The m_alarm count. */
		private byte 				m_alarmCount = 0;
	
		/** The m_ses ctrl elec count. */
		private byte 				m_sesCtrlElecCount = 0;
	
		/** The m_scc ctrl elec count. */
		private byte 				m_sccCtrlElecCount = 0;
	
		/** The m_non volatile cache count. */
		private byte 				m_nonVolatileCacheCount = 0;
	
		/** The m_invalid op reason count. */
		private byte 				m_invalidOpReasonCount = 0;
	
		/** The m_ups count. */
		private byte 				m_upsCount = 0;
	
		/** The m_display count. */
		private byte 				m_displayCount = 0;
	
		/** The m_key pad entry count. */
		private byte 				m_keyPadEntryCount = 0;
	
		/** The m_encl element count. */
		private byte 				m_enclElementCount = 0;
	
		/** The m_scsi transceiver port count. */
		private byte 				m_scsiTransceiverPortCount = 0;
	
		/** The m_language count. */
		private byte 				m_languageCount = 0;
	
		/** The m_com port count. */
		private byte 				m_comPortCount = 0;
	
		/** The m_voltage sensor count. */
		private byte 				m_voltageSensorCount = 0;
	
		/** The m_sl device status. */
		private SL_DEVICE_STATUS_T[] m_slDeviceStatus = null;
	
		/** The m_sl power supply status. */
		private SL_POWER_SUPPLY_STATUS_T[] m_slPowerSupplyStatus = null;
	
		/** The m_sl fan status. */
		private SL_FAN_STATUS_T[] m_slFanStatus = null;
	
		/** The m_sl temp sensor status. */
		private SL_TEMP_SENSOR_STATUS_T[] m_slTempSensorStatus = null;
	
		/** The m_sl alarm status. */
		private SL_ALARM_STATUS_T[] m_slAlarmStatus = null;
	
		/** The m_sl voltage sensor status. */
		private SL_VOLTAGE_SENSOR_STATUS_T[] m_slVoltageSensorStatus = null;
	
	
	
	/**
	 * Instantiates a new SL_ENCL_STATUS_EX_T.
	 *
	 * @param _data the _data
	 * @param _iOffset the _i offset
	 */
	public SL_ENCL_STATUS_EX_T(final byte[] _data, final int _iOffset) {
		update( _data, _iOffset );
	}
	
	
	/**
	 * Update.
	 *
	 * @param _data the _data
	 * @param _iOffset the _i offset
	 */
	public void update (final byte[] _data, final int _iOffset ) {
		final VivaldiDataInputStream vs = new VivaldiDataInputStream( _data);

		try {
			vs.skipBytes( _iOffset );
            
			m_iSize = vs.readInt();			//    unsigned int  size;
			vs.skipBytes(2);				//   unsigned short reserved;
			m_deviceCount = vs.readByte();			//   unsigned char  deviceCount;
			m_powerSupplyCount = vs.readByte();		//   unsigned char  powerSupplyCount;
			m_coolingCount = vs.readByte();			//   unsigned char  coolingCount;
			m_tempSensorCount = vs.readByte();		//   unsigned char  tempSensorCount;
			m_doorLockCount = vs.readByte();		//   unsigned char  doorLockCount;
			m_alarmCount = vs.readByte();			//   unsigned char  alarmCount;
			m_sesCtrlElecCount = vs.readByte();		//   unsigned char  sesCtrlElecCount;
			m_sccCtrlElecCount = vs.readByte();		//   unsigned char  SccCtrlElecCount;
			m_nonVolatileCacheCount = vs.readByte();//   unsigned char  nonVolatileCacheCount;
			m_invalidOpReasonCount = vs.readByte();	//   unsigned char  invalidOpReasonCount;
			m_upsCount = vs.readByte(); 			//   unsigned char  upsCount;
			m_displayCount = vs.readByte();			//   unsigned char  displayCount;
			m_keyPadEntryCount = vs.readByte();		//   unsigned char   keypadEntryCount;
			m_enclElementCount = vs.readByte();		//   unsigned char   enclElementCount;
			m_scsiTransceiverPortCount = vs.readByte();	//   unsigned char   scsiTransceiverPortCount;
			m_languageCount = vs.readByte();		//   unsigned char   languageCount;
			m_comPortCount = vs.readByte();			//   unsigned char   comPortCount;
			m_voltageSensorCount = vs.readByte();	//   unsigned char   voltageSensorCount;	
			vs.skipBytes(7);							//   unsigned char   reserved[7];
			vs.skipBytes(101);							//    SL_STRENCL_INIT_FAILURE_T createFail;
			
			
			m_slDeviceStatus  = new SL_DEVICE_STATUS_T[m_deviceCount & 0xFF];
			for(int i=0; i<(m_deviceCount & 0xFF); i++) {
				m_slDeviceStatus[i] = new SL_DEVICE_STATUS_T( _data, vs.getPosition());
				vs.skipBytes(SL_DEVICE_STATUS_T.SL_DEVICE_STATUS_T_SIZE);
			}
			
			m_slPowerSupplyStatus  = new SL_POWER_SUPPLY_STATUS_T[m_powerSupplyCount & 0xFF];
			for(int i=0; i<(m_powerSupplyCount & 0xFF); i++) {
				m_slPowerSupplyStatus[i] = new SL_POWER_SUPPLY_STATUS_T( _data, vs.getPosition());
				vs.skipBytes(8);
			}
			
			m_slFanStatus  = new SL_FAN_STATUS_T[m_coolingCount & 0xFF];
			for(int i=0; i<(m_coolingCount & 0xFF); i++) {
				m_slFanStatus[i] = new SL_FAN_STATUS_T( _data, vs.getPosition());
				vs.skipBytes(8);
			}
			
			m_slTempSensorStatus = new SL_TEMP_SENSOR_STATUS_T[m_tempSensorCount & 0xFF];
			for(int i=0;i<(m_tempSensorCount & 0xFF); i++) {
				m_slTempSensorStatus[i] = new SL_TEMP_SENSOR_STATUS_T( _data, vs.getPosition());
				vs.skipBytes(8);
			}
			
			// door lock entries are skipped
			vs.skipBytes((m_doorLockCount & 0xFF) * 8);
			
			m_slAlarmStatus = new SL_ALARM_STATUS_T[m_alarmCount & 0xFF];
			for(int i=0; i<(m_alarmCount & 0xFF); i++) {
				m_slAlarmStatus[i] = new SL_ALARM_STATUS_T( _data, vs.getPosition());
				vs.skipBytes(8);
			}
			
			// entries up to the voltage sensors are skipped
			vs.skipBytes((m_sesCtrlElecCount & 0xFF) * 8);
			vs.skipBytes((m_sccCtrlElecCount & 0xFF) * 8);
			vs.skipBytes((m_nonVolatileCacheCount & 0xFF) * 8);
			vs.skipBytes((m_invalidOpReasonCount & 0xFF) * 8);
			
			vs.skipBytes((m_upsCount & 0xFF)*8);
			
			vs.skipBytes((m_displayCount & 0xFF) * 8);
			vs.skipBytes((m_keyPadEntryCount & 0xFF) * 8);
			
			vs.skipBytes((m_enclElementCount & 0xFF) * 8);
			vs.skipBytes((m_scsiTransceiverPortCount & 0xFF) * 8);
			
			vs.skipBytes((m_languageCount & 0xFF) * 8);
			vs.skipBytes((m_comPortCount & 0xFF) * 8);

			m_slVoltageSensorStatus = new SL_VOLTAGE_SENSOR_STATUS_T[m_voltageSensorCount & 0xFF];
			for(int i=0; i<(m_voltageSensorCount & 0xFF); i++) {
				m_slVoltageSensorStatus[i] = new SL_VOLTAGE_SENSOR_STATUS_T( _data, vs.getPosition());
				vs.skipBytes(8);
			}
			
		} catch (IOException ioe) {
			ioe.printStackTrace();
			return;
		}
	}
	

	
	/**
	 * Gets the temperature sensor count.
	 *
	 * @return the temperature sensor count
	 */
	public byte getTemperatureSensorCount( ) {
		return m_tempSensorCount;
	}

	
	/**
	 * Gets the fan count.
	 *
	 * @return the fan count
	 */
	public byte getFanCount( ) {
		return m_coolingCount;
	}
	
	
	/**
	 * Gets the power supply count.
	 *
	 * @return the power supply count
	 */
	public byte getPowerSupplyCount( ) {
		return m_powerSupplyCount;
	}
	
	
	/**
	 * Gets the voltage sensor count.
	 *
	 * @return the voltage sensor count
	 */
	public byte getVoltageSensorCount( ) {
		return m_voltageSensorCount;
	}
	
	
	/**
	 * Gets the device status.
	 *
	 * @return the device status
	 */
	public SL_DEVICE_STATUS_T[] getDeviceStatus( ) {
		return m_slDeviceStatus;
	}
	
	
	/**
	 * Gets the power supply status.
	 *
	 * @return the power supply status
	 */
	public SL_POWER_SUPPLY_STATUS_T[] getPowerSupplyStatus( ) {
		return m_slPowerSupplyStatus;
	}
	
	
	/**
	 * Gets the cooling status.
	 *
	 * @return the cooling status
	 */
	public SL_FAN_STATUS_T[] getCoolingStatus( ) {
		return m_slFanStatus;
	}
	
	
	/**
	 * Gets the temperature sensor status.
	 *
	 * @return the temperature sensor status
	 */
	public SL_TEMP_SENSOR_STATUS_T[] getTemperatureSensorStatus( ) {
		return m_slTempSensorStatus;
	}
	
	
	/**
	 * Gets the voltage sensor status.
	 *
	 * @return the voltage sensor status
	 */
	public SL_VOLTAGE_SENSOR_STATUS_T[] getVoltageSensorStatus( ) {
		return m_slVoltageSensorStatus;
	}
	
	
	/**
	 * Gets the size.
	 *
	 * @return the size
	 */
	public int getSize( ) {
		return m_iSize;
	}

}
