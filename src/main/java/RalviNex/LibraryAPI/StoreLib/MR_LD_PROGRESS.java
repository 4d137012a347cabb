/*
 * Groups the progress records for one logical drive, parsed from consecutive four-byte slots: an
 * active_MR_LD_PROGRESS word, then MR_PROGRESS entries for cc, bgi, fgi, recon and disassociate.
 * These are followed by a pause_MR_LD_PROGRESS block. update builds each nested object on first
 * use and re-parses the existing one afterwards, so the same nested objects are kept across
 * updates.
 */
package RalviNex.LibraryAPI.StoreLib;

public class MR_LD_PROGRESS {

    private active_MR_LD_PROGRESS active_MR_LD_PROGRESS1;
    private MR_PROGRESS cc;
    private MR_PROGRESS bgi = null;
    private MR_PROGRESS fgi = null;
    private MR_PROGRESS recon = null;
    private MR_PROGRESS disassociate = null;
    /**
     * update touches neither m_status nor reserved.
     */
    private MR_PROGRESS_W m_status;
    private MR_PROGRESS[] reserved = new MR_PROGRESS[2];
    private pause_MR_LD_PROGRESS m_pause_MR_LD_PROGRESS1;

    public MR_LD_PROGRESS(byte[] str, int startIndex) {
        update(str, startIndex);
    }

    public void update(byte[] str, int startIndex) {
        // For cc and fgi the null test reads the other way round from the other fields, but each
        // branch pair has the same effect: build the object if absent, otherwise update it.
        if (active_MR_LD_PROGRESS1 != null) {
            active_MR_LD_PROGRESS1.update(str, startIndex);
        } else {
            active_MR_LD_PROGRESS1 = new active_MR_LD_PROGRESS(str, startIndex);
        }
        // Slot offsets relative to the original startIndex: cc at 4, bgi at 8, fgi at 12, recon at
        // 16, disassociate at 20 and the pause block at 24.
        startIndex += 4;
        if (cc != null) {
            cc.update(str, startIndex);
        } else {
            cc = new MR_PROGRESS(str, startIndex);
        }
        startIndex += 4;
        if (bgi == null) {
            bgi = new MR_PROGRESS(str, startIndex);
        } else {
            bgi.update(str, startIndex);
        }
        startIndex += 4;
        if (fgi != null) {
            fgi.update(str, startIndex);
        } else {
            fgi = new MR_PROGRESS(str, startIndex);
        }
        startIndex += 4;
        if (recon == null) {
            recon = new MR_PROGRESS(str, startIndex);
        } else {
            recon.update(str, startIndex);
        }
        startIndex += 4;
        if (disassociate == null) {
            disassociate = new MR_PROGRESS(str, startIndex);
        } else {
            disassociate.update(str, startIndex);
        }
        startIndex += 4;
        // The pause block is read last and no length is added after it; MR_LD_INFO itself advances
        // 36 bytes past the whole structure.
        if (m_pause_MR_LD_PROGRESS1 == null) {
            m_pause_MR_LD_PROGRESS1 = new pause_MR_LD_PROGRESS(str, startIndex);
        } else {
            m_pause_MR_LD_PROGRESS1.update(str, startIndex);
        }
    }

    public active_MR_LD_PROGRESS getactive_MR_LD_PROGRESS1() {
        return active_MR_LD_PROGRESS1;
    }

    public MR_PROGRESS getcc() {
        return cc;
    }

    public MR_PROGRESS getbgi() {
        return bgi;
    }

    public MR_PROGRESS getfgi() {
        return fgi;
    }

    public MR_PROGRESS getrecon() {
        return recon;
    }

    public MR_PROGRESS getdisassociate() {
        return disassociate;
    }

    /**
     * Erase progress shares the cc field, so getErase and getcc return the same object and
     * seterase replaces what getcc returns.
     */
    public MR_PROGRESS getErase() {
        return this.getcc();
    }

    public void setactive_MR_LD_PROGRESS1(active_MR_LD_PROGRESS p1) {
        this.active_MR_LD_PROGRESS1 = p1;
    }

    public void setcc(MR_PROGRESS p1) {
        this.cc = p1;
    }

    public void setbgi(MR_PROGRESS p1) {
        this.bgi = p1;
    }

    public void setfgi(MR_PROGRESS p1) {
        this.fgi = p1;
    }

    public void setrecon(MR_PROGRESS p1) {
        this.recon = p1;
    }

    public void setdisassociate(MR_PROGRESS p1) {
        this.disassociate = p1;
    }

    public void seterase(MR_PROGRESS p1) {
        this.cc = p1;
    }

    public pause_MR_LD_PROGRESS getpause_MR_LD_PROGRESS1() {
        return this.m_pause_MR_LD_PROGRESS1;
    }

    public void setpause_MR_LD_PROGRESS1(pause_MR_LD_PROGRESS m1) {
        this.m_pause_MR_LD_PROGRESS1 = m1;
    }

}
