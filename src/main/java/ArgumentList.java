public class ArgumentList extends PeerNode {
   /** Port numbers; the first one is used by the default constructor */
  public static final int DEFAULT_PORT = 5142, ALTERNATE_PORT = 5143;

   public ArgumentList(){
      super (DEFAULT_PORT);
   }
   public ArgumentList(int port){
      super (port);
   }


   public void addArgs(String contact, String arg) {
    send(contact, new String[] { getHostName(), arg });
  }

  public void addArgs(String contact, String arg1, String arg2) {
    send(contact, getHostName(), arg1, arg2);
  }


}
