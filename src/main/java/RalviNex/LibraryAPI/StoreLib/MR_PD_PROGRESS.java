/*
 * Decodes a drive progress block: a 4-byte active block at the start, rebuild, patrol and clear
 * progress records at +4, +8 and +12, and a pause block at +16. update reuses nested objects that
 * already exist instead of replacing them, so references a caller obtained earlier reflect the
 * newest buffer.
 */
package RalviNex.LibraryAPI.StoreLib;

/**
 * 
 * mapping of structure MR_PD_PROGRESS
 * 
 */
public class MR_PD_PROGRESS {
	private active_MR_PD_PROGRESS m_active_MR_PD_PROGRESS1 = null;
	private MR_PROGRESS m_rbld = null;
	private MR_PROGRESS m_patrol = null;
	private MR_PROGRESS m_clear = null;
	private pause_MR_PD_PROGRESS m_pause_MR_PD_PROGRESS1 = null;
	/**
	 * Created with three empty slots, which update does not fill.
	 */
	private MR_PROGRESS[] reserved = new MR_PROGRESS[3];

	public MR_PD_PROGRESS(byte buf[], int offset) {
		update(buf, offset);
	}

	/**
	 * Each of the first four nested readers consumes 4 bytes before the pause block is read at
	 * offset+16; MR_PD_INFO steps 32 bytes over the whole block.
	 */
	public void update(byte buf[], int offset) {

		if (m_active_MR_PD_PROGRESS1 == null)
			m_active_MR_PD_PROGRESS1 = new active_MR_PD_PROGRESS(buf, offset);
		else
			m_active_MR_PD_PROGRESS1.update(buf, offset);
		offset += 4;

		if (m_rbld == null)
			m_rbld = new MR_PROGRESS(buf, offset);
		else
			m_rbld.update(buf, offset);
		offset += 4;
		if (m_patrol == null)
			m_patrol = new MR_PROGRESS(buf, offset);
		else
			m_patrol.update(buf, offset);
		offset += 4;
		if (m_clear == null)
			m_clear = new MR_PROGRESS(buf, offset);
		else
			m_clear.update(buf, offset);
		offset += 4;
		if (m_pause_MR_PD_PROGRESS1 == null)
			m_pause_MR_PD_PROGRESS1 = new pause_MR_PD_PROGRESS(buf, offset);
		else
			m_pause_MR_PD_PROGRESS1.update(buf, offset);
	}

	public active_MR_PD_PROGRESS getactive_MR_PD_PROGRESS1() {
		return m_active_MR_PD_PROGRESS1;
	}

	public MR_PROGRESS getrbld() {
		return m_rbld;
	}

	public MR_PROGRESS getpatrol() {
		return m_patrol;
	}

	public MR_PROGRESS getclear() {
		return m_clear;
	}

	/**
	 * Erase is another name for clear: both getters and both setters use m_clear.
	 */
	public MR_PROGRESS getErase() {
		return getclear();
	}

	public void setactive_MR_PD_PROGRESS1(active_MR_PD_PROGRESS m_active_MR_PD_PROGRESS1) {
		this.m_active_MR_PD_PROGRESS1 = m_active_MR_PD_PROGRESS1;
	}

	public void setrbld(MR_PROGRESS m_rbld) {
		this.m_rbld = m_rbld;
	}

	public void setpatrol(MR_PROGRESS m_patrol) {
		this.m_patrol = m_patrol;
	}

	public void setclear(MR_PROGRESS m_clear) {
		this.m_clear = m_clear;
	}

	public void setErase(MR_PROGRESS m_clear) {
		this.m_clear = m_clear;
	}

	public pause_MR_PD_PROGRESS getpause_MR_PD_PROGRESS1() {
		return m_pause_MR_PD_PROGRESS1;
	}

	public void setpause_MR_PD_PROGRESS1(
			pause_MR_PD_PROGRESS m_pause_MR_PD_PROGRESS1) {
		this.m_pause_MR_PD_PROGRESS1 = m_pause_MR_PD_PROGRESS1;
	}

}
