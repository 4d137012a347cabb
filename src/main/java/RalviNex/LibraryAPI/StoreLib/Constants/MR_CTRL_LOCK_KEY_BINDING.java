package RalviNex.LibraryAPI.StoreLib.Constants;

public interface MR_CTRL_LOCK_KEY_BINDING {
    //No encryption key binding / Trigger A
    byte MR_CTRL_LOCK_KEY_BINDING_NONE = 0x00;
    //Controller specific key binding / Trigger B
    byte MR_CTRL_LOCK_KEY_BINDING_CTRL = 0x01;
    //User Specific key binding
    byte MR_CTRL_LOCK_KEY_BINDING_USER = 0x02;
    // TPM Binding
    byte MR_CTRL_LOCK_KEY_BINDING_TPM = 0x03;
    //EKMS Binding
    byte MR_CTRL_LOCK_KEY_BINDING_EKMS = 0x04;

}
