package oracle.as.installutils.messages;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Looks up messages by id (for example INST-07106) in the resource bundles loaded through
 * loadResource. A bundle holds the text of an id under id-ERR (or id-WRN, id-INT, id-NOT,
 * id-TRACE), its causes under id-CAUSE, id-CAUSE-1, ... and its actions under id-ACTION,
 * id-ACTION-1, ...
 */
public class MessageUtil
{
  /**
   * The order decides precedence. An id that has both -ERR and -WRN text gets the -ERR text.
   */
  private static final String[] TEXT_SUFFIXES = { "-ERR", "-WRN", "-INT", "-NOT", "-TRACE" };

  /** The loaded bundles, the latest first. */
  private static List<ResourceBundle> s_bundles = new ArrayList<ResourceBundle>();

  /**
   * Loads the named bundle through the class loader of this class.
   * @param bundleName the base name of the bundle
   */
  public static void loadResource(String bundleName)
  {
    loadResource(bundleName, MessageUtil.class.getClassLoader());
  }

  /**
   * Loads the named bundle through the given class loader; a bundle already loaded is kept once.
   * @param bundleName the base name of the bundle
   * @param loader the class loader that holds the bundle
   */
  public static synchronized void loadResource(String bundleName, ClassLoader loader)
  {
    ResourceBundle bundle = (loader == null) ? ResourceBundle.getBundle(bundleName)
                                             : ResourceBundle.getBundle(bundleName, java.util.Locale.getDefault(), loader);
    // Removing the bundle first keeps a reloaded bundle listed once and moves it to the front. A
    // later bundle then overrides an earlier one for the same key.
    s_bundles.remove(bundle);
    s_bundles.add(0, bundle);
  }

  /**
   * Builds the message of the given id.
   * @param errID the message id
   * @param txtParams the parameters of the text, may be null
   * @param causeParams the parameters of each cause, may be null
   * @param actionParams the parameters of each action, may be null
   * @return the message
   * @throws MissingResourceException when no loaded bundle holds the id
   */
  public static synchronized Message getMessage(String errID, String[] txtParams,
                                                String[][] causeParams, String[][] actionParams)
  {
    String text = null;
    for (int i = 0; i < TEXT_SUFFIXES.length && text == null; i++)
    {
      text = lookup(errID + TEXT_SUFFIXES[i]);
    }
    if (text == null)
    {
      throw new MissingResourceException("Message " + errID + " not found",
                                         MessageUtil.class.getName(), errID);
    }
    return new Message(errID, msgFormat(text, txtParams),
                       getParts(errID + "-CAUSE", causeParams),
                       getParts(errID + "-ACTION", actionParams));
  }

  /**
   * Fills the {n} placeholders of a message with the given parameters.
   * @param message the message pattern
   * @param params the parameters, may be null
   * @return the formatted message
   */
  public static String msgFormat(String message, Object[] params)
  {
    // With no parameters the pattern is returned untouched. With parameters, MessageFormat treats
    // single quotes as quoting, so the same text can render differently.
    if (message == null || params == null || params.length == 0)
    {
      return message;
    }
    return MessageFormat.format(message, params);
  }

  private static String[] getParts(String key, String[][] params)
  {
    List<String> parts = new ArrayList<String>();
    String part = lookup(key);
    // The base key is read first, then -1, -2 and so on. The scan stops at the first gap, so
    // id-CAUSE-2 is never read without id-CAUSE-1, and none are read without id-CAUSE.
    for (int i = 1; part != null; i++)
    {
      // params[0] formats the base key, params[1] formats -1, and so on. Parts beyond the supplied
      // rows are left unformatted.
      String[] partParams = (params != null && parts.size() < params.length) ? params[parts.size()] : null;
      parts.add(msgFormat(part, partParams));
      part = lookup(key + "-" + i);
    }
    return parts.toArray(new String[parts.size()]);
  }

  private static String lookup(String key)
  {
    // Reached only from getMessage, which holds the class lock, so loadResource cannot change the
    // list during the scan.
    for (ResourceBundle bundle : s_bundles)
    {
      if (bundle.containsKey(key))
      {
        return bundle.getString(key);
      }
    }
    return null;
  }
}
