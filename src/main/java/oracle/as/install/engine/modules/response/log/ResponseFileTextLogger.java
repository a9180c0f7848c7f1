package oracle.as.install.engine.modules.response.log;

import oracle.as.install.engine.modules.response.util.ResponseModuleGenericResourceUtil;

/**
 * Response File logger class
 *
 * Logs all info to the console
 */
public class ResponseFileTextLogger
{

  // ~ Methods ----------------------------------------------------------------
  public static void printToConsole(String msg)
  {
    System.out.println(msg);
  }

  /**
   * Goes to standard error rather than standard output, so redirecting stdout alone will not hide
   * these lines.
   */
  public static void printErrorToConsole(String msg)
  {
    System.err.println(msg);
  }

  /**
   * Looks up the message for the given key via ResponseModuleGenericResourceUtil
   * and prints it to the console.
   *
   * @param sMessageID
   */
  public static void printMessageToConsole(String sMessageID)
  {
    // The key is a message ID such as "RESP-1003". The text returned depends on the resource
    // lookup and the current locale.
    String sMsg =
      ResponseModuleGenericResourceUtil.getMessage(sMessageID);

    // The looked-up text is printed as is, with no placeholder substitution, so messages with {0}
    // show the braces literally.
    printToConsole(sMsg);
  }

  /**
   * Standalone entry point; it only writes a fixed line to standard error.
   */
  public static void main(String[] args)
  {

    printErrorToConsole("Hello World");
  }
}
