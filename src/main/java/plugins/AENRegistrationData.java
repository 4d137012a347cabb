/*
 * Holds a sender WWN string, a unique id and a control id, each set and read through plain
 * accessors with no checks; until set, the WWN is null and the ids are zero.
 */
package plugins;

public class AENRegistrationData
{
    private String m_strSenderWWN;
    private int m_iUniqueId;
    private int m_iCtrlId;
    
	public String getSenderWWN() {
		return m_strSenderWWN;
	}
	public void setSenderWWN(String strSenderWWN) {
		m_strSenderWWN = strSenderWWN;
	}
	public int getUniqueId() {
		return m_iUniqueId;
	}
	public void setUniqueId(int iUniqueId) {
		m_iUniqueId = iUniqueId;
	}
	public int getCtrlId() {
		return m_iCtrlId;
	}
	public void setCtrlId(int iCtrlId) {
		m_iCtrlId = iCtrlId;
	}


}
