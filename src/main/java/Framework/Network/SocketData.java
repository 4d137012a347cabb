/*
 * Wraps a connected socket with a data input stream and a 2048-byte buffered output stream, both
 * created once in the constructor; writes stay in the buffer until flushed. isOK reports whether
 * the socket is connected and not yet closed.
 */
package Framework.Network;

import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.net.Socket;

public class SocketData {
    private Socket socket;
    private DataInputStream is;
    private BufferedOutputStream os;
    private static final int DEFAULT_OUTPUT_STREAM_LEN = 2048;
    
    public SocketData(Socket aSocket) throws java.io.IOException{
        socket = aSocket;
        is = new DataInputStream(socket.getInputStream());
        os = new BufferedOutputStream(socket.getOutputStream(), DEFAULT_OUTPUT_STREAM_LEN);
    }
    
    public Socket getSocket(){
        return socket;
    }
    
    public DataInputStream getInputStream(){
        return is;
    }
    
    public BufferedOutputStream getOutputStream(){
        return os;
    }
    
    public boolean isOK(){
        return (socket.isConnected() && !socket.isClosed());
    }
    
   

}
