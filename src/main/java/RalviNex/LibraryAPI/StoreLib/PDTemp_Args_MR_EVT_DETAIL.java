/*
 * Parses a drive temperature event detail. The drive argument object is built from the bytes at
 * offset, and the temperature is the int read starting 4 bytes further on.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

public class PDTemp_Args_MR_EVT_DETAIL {
    private int m_iTemperature;
    private int m_index;
    private MR_EVT_ARG_PD m_objEvtArgsPD;

    public PDTemp_Args_MR_EVT_DETAIL(
            byte[] s,
            int offset) {

        m_objEvtArgsPD = new MR_EVT_ARG_PD(s, offset);

        offset = offset + 4;//size of pd_arg_details
        this.m_iTemperature =
                NetworkToJavaConverter.byteArrayToInt(s, offset);
    }

    public int getTemperature() {
        return m_iTemperature;
    }


    public MR_EVT_ARG_PD getPd() {
        return m_objEvtArgsPD;
    }

    public int getM_index() {
        return m_index;
    }
}
