/*
 * Carries one routed command between the framework and a plugin: the plugin manager builds it from
 * an incoming packet and passes it to the plugin's processCommand, then writes whatever getBuffer
 * returns back into the packet, so a plugin replies by filling or replacing the buffer.
 */
package Framework.PluginManagers;

import Services.NetworkPacket;

/**
 * Carries the data of a command that the framework routes to a plugin:
 * sender WWN, receiver WWN, data buffer and command type.
 */
public class PluginDataInfo {

  private String senderWWN;
  private String receiverWWN;
  private byte []buffer; 
  private int command;
	
  public PluginDataInfo() {
	  
  }
  
  /**
   * Leaves the command at 0, so call setCmd if the receiving plugin reads it.
   */
  public PluginDataInfo(String senderWWN, String receiverWWN, byte []buffer) {
	  this.senderWWN = senderWWN;
	  this.receiverWWN = receiverWWN;
	  this.buffer = buffer;
  }
  
  public PluginDataInfo(NetworkPacket packet) {
	  this.senderWWN = packet.getSenderWWN();
	  this.receiverWWN = packet.getReceiverWWN();
	  this.buffer = packet.getDatabuffer();
	  this.command = packet.getRequestType();
  }
  
  public void setSenderWWN(String senderWWN) {
	  this.senderWWN = senderWWN;
  }
  
  public void setReceiverWWN(String receiverWWN) {
	  this.receiverWWN = receiverWWN;
  }
  
  public void setBuffer(byte []buffer) {
	  this.buffer = buffer;
  }
  
  public void setCmd(int cmd ) {
	  this.command = cmd;
  }
	
  public String getSenderWWN(){
	  return this.senderWWN;
  }

  public String getReceiverWWN(){
	  return this.receiverWWN;
  }
  
  public byte []getBuffer() {
	  return this.buffer;
  }
  
  public int getCmd() {
	  return this.command;
  }
  
}
