/**
 * Program entry point; ignores command-line arguments and passes control to Launcher.start.
 */
public class Main {

  public static void main(String args[]) {
    Launcher.start();
  }
}
