/*
 * Holds a controller's index, ID and type as three ints, set and read through plain accessors that
 * do no range checks, so any int is stored as given and unset values stay zero.
 */
package plugins;

public class AdapterDetails {

	private int m_ControllerIndex;	
	private int m_ControllerID;	
	private int m_ControllerType;
	
	public int getControllerIndex()
	{
		return m_ControllerIndex;
	}
	public void setControllerIndex(int tmp_cntrlIndex)
	{
		m_ControllerIndex = tmp_cntrlIndex;
	}
	public int getControllerID()
	{
		return m_ControllerID;
	}
	public void setControllerID(int tmp_cntrlID)
	{
		m_ControllerID = tmp_cntrlID;
	}
	public int getControllerType()
	{
		return m_ControllerType;
	}
	public void setControllerType(int tmp_cntrltype)
	{
		m_ControllerType = tmp_cntrltype;
	}
	
	
}
