import java.io.PrintStream;

/**
 * <p>Holds the stream that diagnostics are written to.</p>
 */
public class DebugLog
{
  /** The diagnostics stream, standard error unless it is replaced */
  public static PrintStream log = System.err;
}
