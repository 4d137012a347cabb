/*
 * Models a tape device under a SAS adapter on top of SASPhysicalDevice, reading its size, firmware
 * state, sequence number and interface type from the superclass's information record. Its
 * constructor calls refresh() right after the superclass constructor, so a failed refresh surfaces
 * as an exception from construction. next() and previous() return null, so a tape offers no
 * neighbours to walk.
 */
package RalviNex.SASPhysical;

import RennoRel.VKInvalidOperationException;
import RennoRel.VKNotRespondingException;
import RennoRel.VKOperationFailedException;

import RalviNex.ISASObject;
import RalviNex.LibraryAPI.StoreLib.MR_PD_ADDRESS;
import RalviNex.Operations.OperationDetails;
import RalviNex.SASAdapter.SASAdapter;

public class SASTape extends SASPhysicalDevice implements ISASObject {
    public SASTape(short deviceIDNumber, short aArrayPos, ISASObject parent, MR_PD_ADDRESS encDevID)
            throws VKNotRespondingException, VKOperationFailedException  {
        // The parent argument is cast to SASAdapter here, so any other ISASObject throws
        // ClassCastException before refresh() runs.
        super(deviceIDNumber, aArrayPos, (SASAdapter) parent, encDevID);
        refresh();
    }

    @Override
    public short getID() {
        return super.getID();
    }

    @Override
    public short getSeqNum() {
        // The sequence number comes from the ref part of the information record, while getID()
        // returns the superclass's ID directly.
        return super.getInformation().getref().getseqNum();
    }

    @Override
    public ISASObject next() {
        return null;
    }

    @Override
    public ISASObject previous() {
        return null;
    }

    @Override
    public ISASObject parent() {
        return super.parent();
    }

    @Override
    public boolean refresh() throws  VKNotRespondingException, VKOperationFailedException {
        return super.refresh();
    }

    @Override
    public long getSize()  {
        return super.getInformation().getrawSize();
    }


    @Override
    public short getState()  {
        return super.getInformation().getfwState();
    }

    public byte getDriveType() {
        return this.getInformation().getInterfaceType();
    }
    
    public boolean isOperationAllowed(byte aPDOperation) throws IllegalArgumentException  {
        return false;
    }

    @Override
    public void notifyMethod(Object objArg) { }



    @Override
    public int fireOperation(OperationDetails operation) throws 
            VKOperationFailedException, VKInvalidOperationException, VKNotRespondingException  {
        return 0;
    }
}
