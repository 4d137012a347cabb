/*
 * Decodes one physical-drive information record from a byte buffer, reading each item at a fixed
 * position from the given start offset and advancing a running offset by that item's width. Nested
 * parts (reference, state, path info, progress, security, properties, timestamp) are handed to
 * their own classes, which read from the same buffer at the current offset. The decoded layout
 * spans 421 bytes from the start, and some ranges are stepped over without being read. After
 * construction the object is read through getters, and a few setters let callers overwrite single
 * values, including the shared and local flags that decoding never sets.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

/**
 * 
 * MR_PD_INFO data structure
 */
public class MR_PD_INFO {
	private MR_PD_REF m_pdref = null;
	/**
	 * Filled with 96 raw bytes copied from start+4; the getter hands out this same array, so
	 * changes a caller makes to it show up in this object.
	 */
	private byte[] inquiryData = new byte[96];
	/**
	 * Filled with 64 raw bytes copied from start+100, and handed out by its getter in the same
	 * uncopied way as inquiryData.
	 */
	private byte vpdPage83[] = new byte[64];
	private char notSupported;
	private char scsiDevType;
	private char connectedAdapterPort;
	private char deviceSpeed;
	private int mediaErrCount;
	private int otherErrCount;
	private int predFailCount;
	private int lastPredFailEventSeqNum;
	private short fwState;
	private char disabledForRemoval;
	private byte linkSpeed;
	private state_MR_PD_INFO m_state_MR_PD_INFO1 = null;
	private pathInfo_MR_PD_INFO m_pathInfo_MR_PD_INFO1 = null;
	private long rawSize;
	private long nonCoercedSize;
	private long coercedSize;
	private short enclDeviceId;
	private char enclIndex;
	private char slotNumber;
	private MR_PD_PROGRESS m_progInfo = null;
	private byte powerState = 0;
	private char enclPosition;
	private short copyBackPartnerId;
	private short enclPartnerDeviceId;
	private char mediatype;
	/**
	 * As a short this is -1, while MR_PD_INVALID1 is 255.
	 */
	public static final short MR_PD_INVALID = (short) 0xffff;
	public static final short MR_PD_INVALID1 = (short) 0x00FF;
	private security_MR_PD_INFO m_security_MR_PD_INFO1 = null;
	private properties_MR_PD_INFO m_properties_MR_PD_INFO = null;
	private MR_TIME_STAMP shieldDiagCompletionTime;
	private byte shieldCounter;
	private byte notCertified;
	private byte interfaceType;
	private byte temperature;
	private byte emulatedBlockSize;
	private short userDataBlockSize;
	private byte sharedPD;
	private byte localPD;

	/**
	 * buf must hold at least offset + 421 bytes, or one of the reads indexes past its end partway
	 * through decoding.
	 */
	public MR_PD_INFO(byte buf[], int offset) {
		if (m_pdref == null)
			m_pdref = new MR_PD_REF(buf, offset);
		else
			m_pdref.update(buf, offset);
		offset += 4;
		// Copied byte by byte after the 4-byte step over the reference that was just read.
		for (int i = 0; i < inquiryData.length; i++)
			inquiryData[i] = buf[offset + i];
		offset += 96;
		for (int i = 0; i < vpdPage83.length; i++)
			vpdPage83[i] = buf[offset + i];
		offset += 64;
		notSupported = (char) buf[offset];
		offset += 1;
		scsiDevType = (char) buf[offset];
		offset += 1;
		connectedAdapterPort = (char) buf[offset];
		offset += 1;
		deviceSpeed = (char) buf[offset];
		offset += 1;
		// Four 32-bit counters sit at start+168, +172, +176 and +180, each decoded by the
		// converter.
		setmediaErrCount(NetworkToJavaConverter.byteArrayToInt(buf, offset));
		offset += 4;
		setotherErrCount(NetworkToJavaConverter.byteArrayToInt(buf, offset));
		offset += 4;
		setpredFailCount(NetworkToJavaConverter.byteArrayToInt(buf, offset));
		offset += 4;
		setlastPredFailEventSeqNum(NetworkToJavaConverter.byteArrayToInt(buf, offset));
		offset += 4;
		// fwState at start+184 takes 2 bytes, and the two single bytes after it bring the offset
		// to start+188.
		setfwState(NetworkToJavaConverter.byteArrayToShort(buf, offset));
		offset += 2;
		disabledForRemoval = (char) buf[offset];
		offset += 1;
		linkSpeed = buf[offset];
		offset += 1;
		// The 4-byte state block starts at start+188.
		if (m_state_MR_PD_INFO1 == null)
			m_state_MR_PD_INFO1 = new state_MR_PD_INFO(buf, offset);
		else
			m_state_MR_PD_INFO1.update(buf, offset);
		offset += 4;
		// Path info occupies 40 bytes from start+192, so the sizes begin at start+232.
		if (m_pathInfo_MR_PD_INFO1 == null)
			m_pathInfo_MR_PD_INFO1 = new pathInfo_MR_PD_INFO(buf, offset);
		else
			m_pathInfo_MR_PD_INFO1.update(buf, offset);
		offset += 40; // representation of MR_PD_PATH_INFO
		// Three 8-byte sizes are read at start+232, +240 and +248.
		setrawSize(NetworkToJavaConverter.byteArrayToLong(buf, offset));
		offset += 8;
		setnonCoercedSize(NetworkToJavaConverter.byteArrayToLong(buf, offset));
		offset += 8;
		setcoercedSize(NetworkToJavaConverter.byteArrayToLong(buf, offset));
		offset += 8;
		setenclDeviceId(NetworkToJavaConverter.byteArrayToShort(buf, offset));
		offset += 2;
		// Masking with 0xFF keeps the value in 0 to 255, so a byte of 0xC8 becomes 200.
		enclIndex = (char) (buf[offset] & 0xFF);
		offset += 1;
		slotNumber = (char) (buf[offset] & 0xFF);
		offset += 1;
		// The progress record starts at start+260 and the offset steps 32 bytes over it.
		if (m_progInfo == null)
			m_progInfo = new MR_PD_PROGRESS(buf, offset);
		else
			m_progInfo.update(buf, offset);
		offset += 32; // represents for MR_PD_PROGRESS
		// The 66 bytes from start+292 to start+357 are not decoded; powerState comes from
		// start+358.
		offset += 66; // skipped fields
		setPowerState(buf[offset]);
		offset += 1;
		enclPosition = (char) (buf[offset] & 0xFF);
		offset += 1;
		// Four bytes at start+360 are passed over without reading.
		offset += 4; // enclConnectorIndex
		setcopyBackPartnerId(NetworkToJavaConverter.byteArrayToShort(buf, offset));
		offset += 2;
		setenclPartnerDeviceId(NetworkToJavaConverter.byteArrayToShort(buf, offset));
		offset += 2;
		// Two bytes of security data are read at start+368.
		if (m_security_MR_PD_INFO1 == null)
			m_security_MR_PD_INFO1 = new security_MR_PD_INFO(buf, offset);
		else
			m_security_MR_PD_INFO1.update(buf, offset);
		offset += 2; // representation of security_MR_PD_info
		mediatype = (char) buf[offset];
		offset += 1;
		// notCertified is at start+371; the 30-byte step moves past it and 29 further bytes, so
		// interfaceType comes from start+401.
		notCertified = buf[offset];
		offset += 30;
		interfaceType = buf[offset];
		offset += 1;
		temperature = buf[offset];
		offset += 1;
		emulatedBlockSize = buf[offset];
		offset += 1;
		// Reads 2 bytes at start+404; the 4-byte step covers them and the next two, putting the
		// properties block at start+408.
		setuserDataBlockSize(NetworkToJavaConverter.byteArrayToShort(buf, offset));
		offset += 4; // pad1
		if (m_properties_MR_PD_INFO == null)
			m_properties_MR_PD_INFO = new properties_MR_PD_INFO(buf, offset);
		else
			m_properties_MR_PD_INFO.update(buf, offset);
		offset += 4; // this handles bit representation variables
		// Built new here rather than updated, reading 8 bytes at start+412; shieldCounter is then
		// the last byte, at start+420.
		shieldDiagCompletionTime = new MR_TIME_STAMP(buf, offset);
		offset += 8; // date time representation
		shieldCounter = buf[offset];
		offset += 1;
	}

	public MR_PD_REF getref() {
		return m_pdref;
	}

	public byte[] getinquiryData() {
		return inquiryData;
	}

	public byte[] getvpdPage83() {
		return vpdPage83;
	}

	public char getnotSupported() {
		return notSupported;
	}

	public char getscsiDevType() {
		return scsiDevType;
	}

	public char getconnectedAdapterPort() {
		return connectedAdapterPort;
	}

	public char getdeviceSpeed() {
		return deviceSpeed;
	}

	public int getmediaErrCount() {
		return mediaErrCount;
	}

	public int getotherErrCount() {
		return otherErrCount;
	}

	public int getpredFailCount() {
		return predFailCount;
	}

	public int getlastPredFailEventSeqNum() {
		return lastPredFailEventSeqNum;
	}

	public short getfwState() {
		return fwState;
	}

	public char getdisabledForRemoval() {
		return disabledForRemoval;
	}

	public byte getlinkSpeed() {
		return linkSpeed;
	}

	public state_MR_PD_INFO getstate_MR_PD_INFO1() {
		return m_state_MR_PD_INFO1;
	}

	public pathInfo_MR_PD_INFO getpathInfo_MR_PD_INFO1() {
		return m_pathInfo_MR_PD_INFO1;
	}

	public long getrawSize() {
		return rawSize;
	}

	public long getnonCoercedSize() {
		return nonCoercedSize;
	}

	public long getcoercedSize() {
		return coercedSize;
	}

	public short getenclDeviceId() {
		return enclDeviceId;
	}

	public char getenclIndex() {
		return enclIndex;
	}

	public char getslotNumber() {
		return slotNumber;
	}

	public MR_PD_PROGRESS getprogInfo() {
		return m_progInfo;
	}

	public char getenclPosition() {
		return enclPosition;
	}

	public short getcopyBackPartnerId() {
		return copyBackPartnerId;
	}

	public short getenclPartnerDeviceId() {
		return enclPartnerDeviceId;
	}

	public char getmediatype() {
		return mediatype;
	}

	public security_MR_PD_INFO getSecurity_MR_PD_INFO() {
		return m_security_MR_PD_INFO1;
	}

	public byte getNotCertified() {
		return notCertified;
	}

	public void setprogInfo(MR_PD_PROGRESS m_progInfo) {
		this.m_progInfo = m_progInfo;
	}

	public byte getPowerState() {
		return powerState;
	}

	public byte getInterfaceType() {
		return interfaceType;
	}

	public byte gettemperature() {
		return temperature;
	}

	public byte getEmulatedBlockSize() {
		return emulatedBlockSize;
	}

	/**
	 * A stored 0 is reported as 512, so a buffer with zero in these bytes reads as 512; any
	 * nonzero value, including a negative one from the signed short, is returned as stored.
	 */
	public short getUserDataBlockSize() {
		if (userDataBlockSize == 0) {
			return 512;
		}
		return userDataBlockSize;
	}

	public properties_MR_PD_INFO getproperties_MR_PD_INFO() {
		return m_properties_MR_PD_INFO;
	}

	private void setinquiryData(byte[] inquiryData) {
		this.inquiryData = inquiryData;
	}

	private void setvpdPage83(byte[] vpdPage83) {
		this.vpdPage83 = vpdPage83;
	}

	private void setnotSupported(char notSupported) {
		this.notSupported = notSupported;
	}

	private void setscsiDevType(char scsiDevType) {
		this.scsiDevType = scsiDevType;
	}

	private void setconnectedAdapterPort(char connectedAdapterPort) {
		this.connectedAdapterPort = connectedAdapterPort;
	}

	private void setdeviceSpeed(char deviceSpeed) {
		this.deviceSpeed = deviceSpeed;
	}

	private void setmediaErrCount(int mediaErrCount) {
		this.mediaErrCount = mediaErrCount;
	}

	private void setotherErrCount(int otherErrCount) {
		this.otherErrCount = otherErrCount;
	}

	private void setpredFailCount(int predFailCount) {
		this.predFailCount = predFailCount;
	}

	private void setlastPredFailEventSeqNum(int lastPredFailEventSeqNum) {
		this.lastPredFailEventSeqNum = lastPredFailEventSeqNum;
	}

	public void setfwState(short fwState) {
		this.fwState = fwState;
	}

	private void setdisabledForRemoval(char disabledForRemoval) {
		this.disabledForRemoval = disabledForRemoval;
	}

	private void setlinkSpeed(byte linkSpeed) {
		this.linkSpeed = linkSpeed;
	}

	private void setrawSize(long rawSize) {
		this.rawSize = rawSize;
	}

	private void setnonCoercedSize(long nonCoercedSize) {
		this.nonCoercedSize = nonCoercedSize;
	}

	private void setcoercedSize(long coercedSize) {
		this.coercedSize = coercedSize;
	}

	private void setenclDeviceId(short enclDeviceId) {
		this.enclDeviceId = enclDeviceId;
	}

	private void setenclIndex(char enclIndex) {
		this.enclIndex = enclIndex;
	}

	private void setslotNumber(char slotNumber) {
		this.slotNumber = slotNumber;
	}

	private void setenclPosition(char enclPosition) {
		this.enclPosition = enclPosition;
	}

	private void setcopyBackPartnerId(short copyBackPartnerId) {
		this.copyBackPartnerId = copyBackPartnerId;
	}

	public void setenclPartnerDeviceId(short enclPartnerDeviceId) {
		this.enclPartnerDeviceId = enclPartnerDeviceId;
	}

	private void setmediatype(char mediatype) {
		this.mediatype = mediatype;
	}

	public void setPowerState(byte powerState) {
		this.powerState = powerState;
	}

	public void setInterfaceType(byte interfaceType) {
		this.interfaceType = interfaceType;
	}

	public void settemperature(byte temperature) {
		this.temperature = temperature;
	}

	public void setuserDataBlockSize(short userDataBlockSize) {
		this.userDataBlockSize = userDataBlockSize;
	}

	public MR_TIME_STAMP getShieldDiagCompletionTime() {
		return shieldDiagCompletionTime;
	}

	public void setShieldDiagCompletionTime(MR_TIME_STAMP shieldDiagCompletionTime) {
		this.shieldDiagCompletionTime = shieldDiagCompletionTime;
	}

	public byte getShieldCounter() {
		return shieldCounter;
	}

	public void setShieldCounter(byte shieldCounter) {
		this.shieldCounter = shieldCounter;
	}

	/**
	 * Public counterpart of the private setmediaErrCount, writing the same field.
	 */
	public void setMediaErrCount(int mediaErrCount) {
		this.mediaErrCount = mediaErrCount;
	}

	/**
	 * Only a stored 1 counts as true; sharedPD starts at 0 and only setSharedPD changes it, so a
	 * freshly decoded record reports false.
	 */
	public Boolean isSharedPD() {
		if (sharedPD == 1) {
			return true;
		} else {
			return false;
		}
	}

	public void setSharedPD(byte sharedPD) {
		this.sharedPD = sharedPD;
	}

	/**
	 * Same rule as isSharedPD, with the value supplied through setNonSharedPD.
	 */
	public boolean islocalPD() {
		if (localPD == 1) {
			return true;
		} else {
			return false;
		}

	}

	public void setNonSharedPD(byte localPD) {
		this.localPD = localPD;
	}
}
