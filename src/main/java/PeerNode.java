import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.Observable;

/**
 * A node that listens on its port on its own thread and sends messages, each a
 * list of fields, to other nodes. The fields of every message it receives go
 * to its observers as a String array. The address it listens on is the
 * "peernode.bind" system property, or every address when that is not set.
 */
public class PeerNode extends Observable implements Runnable {
   private final int port;
   private ServerSocket server;

   public PeerNode(int port) {
      this.port = port;
      String bind = System.getProperty("peernode.bind");
      try {
         server = new ServerSocket(port, 0, bind == null ? null : InetAddress.getByName(bind));
         Thread listener = new Thread(this, "PeerNode " + port);
         listener.setDaemon(true);
         listener.start();
      } catch (IOException e) {
         DebugLog.log.println("Unable to listen on port " + port + ": " + e);
      }
   }

   /** Receives messages and passes their fields to the observers. */
   public void run() {
      while (true) {
         try (Socket socket = server.accept();
               DataInputStream in = new DataInputStream(socket.getInputStream())) {
            String[] fields = new String[in.readInt()];
            for (int i = 0; i < fields.length; i++) {
               fields[i] = in.readUTF();
            }
            setChanged();
            notifyObservers(fields);
         } catch (IOException e) {
            DebugLog.log.println("Unable to receive on port " + port + ": " + e);
         }
      }
   }

   /**
    * Sends the fields to the contact, "host" or "host:port"; without a port,
    * this node's own port is used.
    */
   public void send(String contact, String... fields) {
      int colon = contact.lastIndexOf(':');
      String host = colon < 0 ? contact : contact.substring(0, colon);
      int to = colon < 0 ? port : Integer.parseInt(contact.substring(colon + 1));
      try (Socket socket = new Socket(host, to);
            DataOutputStream out = new DataOutputStream(socket.getOutputStream())) {
         out.writeInt(fields.length);
         for (String field : fields) {
            out.writeUTF(field);
         }
      } catch (IOException e) {
         DebugLog.log.println("Unable to send to " + contact + ": " + e);
      }
   }

   /** Returns this machine's host name. */
   public String getHostName() {
      try {
         return InetAddress.getLocalHost().getHostName();
      } catch (UnknownHostException e) {
         return "localhost";
      }
   }
}
