package oracle.sysman.oii.oiib;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Enumeration;
import java.util.ListResourceBundle;
import java.util.StringTokenizer;

/**
 * Generates a set of consolidated strings files from an NLS resource bundle,
 * one file per locale for which a resource class can be found.
 * <p>
 * Each file holds the entries of the bundle as <code>key=value</code> pairs,
 * each pair terminated by a zero byte.
 * The files are named <code><i>base</i>[_<i>locale</i>].nls</code>; with the default
 * base name these are <code>cons.nls</code> and <code>cons_<i>locale</i>.nls</code>.
 * <p>
 * The output files are in the UTF-8 encoding of Unicode.
 * <p>
 * A warning is printed for any entry whose UTF-8 encoded key, separator and value
 * together exceed 1023 bytes.
 */
public class OiibConsMesgGenerator
{
  /**
   * This class should normally be used as a standalone program.
   * The following options may be specified:
   * <blockquote>
   * <dl>
   * <dt><code>-help</code><dd>Lists the valid options
   * <dt><code>-inRes</code><dd>Resource to load
   * <dt><code>-outBase</code><dd>Base name of output files
   * <dt><code>-outDir</code><dd>Output directory
   * <dt><code>-locales</code><dd>Comma separated list of locales to look for
   * </dl>
   * </blockquote>
   * <p>
   * A typical command is:
   * <blockquote>
   * <code>
   * java oracle.sysman.oii.oiib.OiibConsMesgGenerator
   * </code>
   * </blockquote>
   */
  public static void main(final String args[]) throws Exception
  {
    String outDir = OiibConsMesgGenerator.S_DEF_DIR;
    String res = OiibConsMesgGenerator.S_DEF_RES;
    String base = OiibConsMesgGenerator.S_DEF_BASE;
    // The empty first entry loads the base bundle and produces the file without a locale suffix.
    // Each other entry is appended both to the class name and to the file name, for example "_de"
    // gives cons_de.nls.
    String[] locales = new String[] { "", "_de", "_es", "_fr", "_it", "_ja", "_ko", "_pt_BR", "_zh_CN", "_zh_TW" };

    // **********************************************************
    // Process the optional command line arguments
    // **********************************************************
    if (args.length > 0)
    {
      String argVal;

      for (int argNum = 0; argNum < args.length; argNum++)
      {
        argVal = args[argNum];

        // The "-help" option
        if (argVal.equals(OiibConsMesgGenerator.S_OPT_HELP))
        {
          System.out.println("\nUsage: java oracle.sysman.oii.oiib.OiibConsMesgGenerator <options>\n");

          System.out.println("Options:");
          System.out.println("  " + OiibConsMesgGenerator.S_OPT_HELP + "  " + OiibConsMesgGenerator.S_OPT_HELP_DESC);
          System.out.println("  " + OiibConsMesgGenerator.S_OPT_INRES + "  " + OiibConsMesgGenerator.S_OPT_INRES_DESC);
          System.out.println("  " + OiibConsMesgGenerator.S_OPT_OUTBASE + "  " + OiibConsMesgGenerator.S_OPT_OUTBASE_DESC);
          System.out.println("  " + OiibConsMesgGenerator.S_OPT_OUTDIR + "  " + OiibConsMesgGenerator.S_OPT_OUTDIR_DESC);
          System.out.println("  " + OiibConsMesgGenerator.S_OPT_LOCALES + "  " + OiibConsMesgGenerator.S_OPT_LOCALES_DESC);
          // -help exits at once, so any options after it are ignored.
          System.exit(0);
        }
        // The "-inRes" option
        else if (argVal.equals(OiibConsMesgGenerator.S_OPT_INRES))
        {
          // Each value option reads the next argument. When the option is the last argument, this
          // throws ArrayIndexOutOfBoundsException.
          argNum++;
          res = args[argNum];
        }
        // The "-outBase" option
        else if (argVal.equals(OiibConsMesgGenerator.S_OPT_OUTBASE))
        {
          argNum++;
          base = args[argNum];
        }
        // The "-outDir" option
        else if (argVal.equals(OiibConsMesgGenerator.S_OPT_OUTDIR))
        {
          argNum++;
          outDir = args[argNum];
        }
        // The "-locales" option
        else if (argVal.equals(OiibConsMesgGenerator.S_OPT_LOCALES))
        {
          argNum++;
          String localesList = args[argNum];
          StringTokenizer t = new StringTokenizer(localesList, ",");
          int numLocales = t.countTokens();
          // The extra slot keeps the base bundle at index 0. Each given locale gets a leading
          // underscore, so "-locales de,ja" gives "", "_de" and "_ja".
          locales = new String[numLocales + 1];
          locales[0] = "";
          for (int i = 1; t.hasMoreTokens(); i++)
          {
            locales[i] = "_" + t.nextToken();
          }
        }
        else
        {
          System.err.println("ERROR: Unexpected argument \"" + argVal + "\"");
          System.exit(1);
        }
      }
    }

    // **********************************************************
    // Check that our output directory exists
    // **********************************************************
    final File oDirFile = new File(outDir);
    if (!oDirFile.exists())
    {
      System.err.println("ERROR: Invalid directory \"" + outDir + "\"!");
      System.err.println("Folder does not exist");
      System.exit(1);
    }
    else if (!oDirFile.isDirectory())
    {
      System.err.println("ERROR: Invalid directory \"" + outDir + "\"!");
      System.err.println("Not a folder");
      System.exit(1);
    }

    // **********************************************************
    // Load the resource class of each locale and write its
    // entries to the matching output strings file
    // **********************************************************
    FileOutputStream fos;
    Class resClass;
    for (int i = 0; i < locales.length; i++)
    {
      try
      {
        // Locales with no resource class are skipped by the ClassNotFoundException handler below,
        // and no file is created for them. The class is loaded before the file is opened, so a
        // missing class never leaves an empty file behind.
        resClass = Class.forName(res + locales[i]);
        final File oFile = new File(oDirFile, base + locales[i] + OiibConsMesgGenerator.S_DEF_SUFFIX);
        fos = new FileOutputStream(oFile);
        System.out.println("Generating messages file \"" + oFile.toString() + "\"...");

        // The resource class must be a ListResourceBundle with a public no-argument constructor.
        // Any other failure here ends the program instead of skipping the locale, and the stream
        // that is already open is not closed.
        final ListResourceBundle lrb = (ListResourceBundle) resClass.newInstance();
        // getKeys also returns keys from a parent bundle, if one is set.
        final Enumeration keys = lrb.getKeys();
        byte[] keyBytes, valBytes;
        while (keys.hasMoreElements())
        {
          final String aKey = (String) keys.nextElement();
          keyBytes = aKey.getBytes("UTF-8");
          fos.write(keyBytes);
          // Each entry is written as key=value followed by a zero byte. The format has no
          // escaping, so a key containing '=' or a value containing a zero byte would make the
          // entry ambiguous when read back.
          fos.write('=');
          final String val = lrb.getString(aKey);
          valBytes = val.getBytes("UTF-8");
          fos.write(valBytes);
          fos.write(0);
          // The limit is counted in UTF-8 bytes, not characters, and does not include the zero
          // terminator. Over-long entries are still written, and only a warning is printed.
          if (keyBytes.length + 1 + valBytes.length > OiibConsMesgGenerator.I_KEY_VALUE_MAX_LENGTH)
          {
            System.err.println("WARNING: The key \"" + aKey + "\" has too long a message!");
          }
        }
        fos.flush();
        fos.close();
      }
      catch (ClassNotFoundException cnfe)
      {
        // We expect this for some of the locales, so ignore this
      }
    }
  }

  // Option names, descriptions and defaults used by main
  public static final String S_OPT_HELP = "-help";
  public static final String S_OPT_HELP_DESC = "Lists the valid options";
  public static final String S_OPT_INRES = "-inRes";
  public static final String S_OPT_INRES_DESC = "Resource to load (default is " + OiibConsMesgGenerator.S_DEF_RES + ")";
  public static final String S_OPT_OUTBASE = "-outBase";
  public static final String S_OPT_OUTBASE_DESC = "Base name of output files (default is \"" + OiibConsMesgGenerator.S_DEF_BASE
      + "\")";
  public static final String S_OPT_OUTDIR = "-outDir";
  public static final String S_OPT_OUTDIR_DESC = "Output directory (default is the current folder)";
  public static final String S_OPT_LOCALES = "-locales";
  public static final String S_OPT_LOCALES_DESC = "Comma separated list of locales to look for";
  public static final String S_DEF_RES = "oracle.sysman.oii.oiib.OiibRuntimeRes";
  public static final String S_DEF_BASE = "cons";
  public static final String S_DEF_DIR = ".";
  public static final String S_DEF_SUFFIX = ".nls";
  /**
   * The limit is measured on the encoded key, separator and value, for example a 10-byte key plus
   * '=' plus a 1013-byte value gives 1024 bytes and triggers the warning.
   */
  public static final int I_KEY_VALUE_MAX_LENGTH = 1023;
}
