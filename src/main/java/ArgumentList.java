public class ArgumentList extends PeerNode {
   /** Port numbers; the first one is used by the default constructor */
  public static final int DEFAULT_PORT = 5142, ALTERNATE_PORT = 5143;

   public ArgumentList(){
      super (DEFAULT_PORT);
   }
   public ArgumentList(int port){
      super (port);
   }


   public void addArgs(String cnt, String arg) {
    send(cnt, new String[] { getHostName(), arg });
  }

  public void addArgs(String cnt, String arg1, String arg2) {
    send(cnt, getHostName(), arg1, arg2);
  }


}
