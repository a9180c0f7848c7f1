package oracle.sysman.oii.oiix;

import java.awt.Image;
import java.awt.Window;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;

import oracle.help.Help;
import oracle.help.library.Book;
import oracle.help.library.helpbook.HelpBook;
import oracle.help.library.helpbook.HelpBookException;
import oracle.help.library.helpset.HelpSet;
import oracle.help.library.helpset.HelpSetParseException;
import oracle.help.topicDisplay.TopicDisplayException;
import oracle.sysman.oii.oiic.OiicInstallSession;
import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiif.oiifm.OiifmImage;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiip.oiipg.OiipgHelp;
import oracle.sysman.oii.oiir.OiirHelpKeys;
import oracle.sysman.oii.oiis.OiisCompContext;
import oracle.sysman.oii.oiis.OiisCompInstallation;
import oracle.sysman.oii.oiis.OiisCompJarLoader;
import oracle.sysman.oii.oiis.OiisCompProperties;
import oracle.sysman.oii.oiis.OiisVariableOwner;

/**
 * The class OiixHelp provides a window interface to help systems.
 * 
 */

public class OiixHelp
{
    // Installer help book name
    //
    private static final String S_INST_BOOKNAME = "installer.hs";

    // Installer help folder name; resource variants are appended to it
    //
    private static final String S_INST_HELPNAME = "InstHelp";

    // Component help name
    //
    public static final String S_COMP_HELPNAME = "CompHelp";

    // installer help class root location
    //
    private static final String S_INST_HELPROOT = "oracle/sysman/oii/oiir";

    // Installer help book
    //
    private static Book s_instBook = null;

    // Installer help context
    //
    private static Help s_helpContext = null;

    /**
     * Maps a book ID (String) or an OiiiCompInstallID to its Book; addHelp and addCompHelp fill
     * it, and dispose and clearCompHelp empty it.
     */
    private static Hashtable s_bookTable = new Hashtable(10);

    /**
     * Base directory for per-component help scratch folders; dispose resets it to this same
     * default.
     */
    private static String s_scratchLoc = "/tmp";

    // debug support
    //
    private static final boolean s_debug = false;
    private static final int s_debugCategory = 16777216;

    // getHelpContext
    //
    private static Help getHelpContext()
    {
        // The help context is created lazily once and shared by every help call until dispose
        // clears it.
        if (s_helpContext == null)
        {
            // Try to use the ICEBrowser first.
            //
            try
            {
                // Loaded by name so there is no compile-time dependency; if the class is missing,
                // the default browser is used instead.
                Class browserClass = Class.forName("oracle.help.htmlBrowser.ICEBrowser");
                s_helpContext = new Help(browserClass);
            }
            catch (ClassNotFoundException e1)
            {
                // The ICEBrowser is not available at runtime.
                // Use the default browser instead.
                //
                s_helpContext = new Help();
            }

            // Set encoding if explicitly specified in the properties
            //
            String sHelpEncoding = OiipgHelp.getHelpEncoding();
            // Help encoding is global to the Help class, so it is set only when the properties
            // name one.
            if (sHelpEncoding != null)
            {
                Help.setHelpEncoding(sHelpEncoding);
            }

            // Set the icon in the help frame
            //
            OiifmImage imgBundle = new OiifmImage(null, "Oiir");
            Image image = imgBundle.getImage("1501");
            s_helpContext.setIconImage(image);
        }

        return s_helpContext;
    }

    // dispose
    //
    public static void dispose()
    {
        // is installer help book present?
        //
        boolean bInitializeInstBook;
        // Remember whether installer help was loaded so it can be restored after the context is
        // torn down.
        if (s_instBook != null)
        {
            bInitializeInstBook = true;
        }
        else
        {
            bInitializeInstBook = false;
        }

        // clear installer help book
        //
        s_instBook = null;

        // The window is hidden and its books removed before dispose so the help browser holds no
        // stale books.
        if (s_helpContext != null)
        {
            // unmap the help browser window
            //
            s_helpContext.setVisible(false);

            // remove all help books attached to help browser
            //
            s_helpContext.removeAllBooks();

            // dispose the help browser
            //
            s_helpContext.dispose();

            // clear the help context
            //
            s_helpContext = null;
        }

        // reset the help book table
        //
        s_bookTable = new Hashtable(10);

        // set the scratch location back to default
        //
        s_scratchLoc = "/tmp";

        // add installer help if its present
        //
        if (bInitializeInstBook == true)
        {
            // Rebuilds the installer book on a fresh help context, because getHelpContext creates
            // a new one.
            addInstHelp();
        }
    }

    // addHelp
    //
    public static void addHelp(String bookID, String baseLoc, String baseName,
                               String bookName)
    {
        // Any failure leaves the book unregistered, and displayHelp then does nothing for this ID.
        try
        {
            // create the full URL to the application's help directory
            //
            String bookLoc = 
                OiixPathOps.directorify(OiixPathOps.getStandardForm("file:" 
                                                                    + baseLoc));

            // create the Book
            //
            Book book = null;
            book = new HelpBook(bookLoc, baseName, bookName);

            // add the book
            //
            getHelpContext().addBook(book);

            // remember the book by its ID
            //
            s_bookTable.put(bookID, book);
        }
        catch (Exception e)
        {
        }
    }

    // display Help
    //
    public static void displayHelp(String bookID, String key)
    {
        // An unknown bookID shows nothing and raises no error.
        Book book = (Book)s_bookTable.get(bookID);
        if (book != null)
        {
            try
            {
                getHelpContext().showTopic(book, key);
            }
            catch (Exception e)
            {
            }
        }
    }

    ////////////////////////////////////////////////////////////////////
    // Installer help in the installer build
    ////////////////////////////////////////////////////////////////////

    public static void addInstHelp()
    {
        // Book name and location
        //
        String bookName = S_INST_BOOKNAME;
        // Null means no resource variant of the installer help was found, so installer help stays
        // disabled.
        String bookLoc = getInstHelpLoc();
        if (bookLoc == null)
        {
            return;
        }
        bookLoc = OiixPathOps.directorify(bookLoc);

        // Create the Book object
        //
        try
        {
            // Remove trailing "/" if present
            //
            if (bookLoc.endsWith("/"))
            {
                // The trailing separator is dropped before concatPath joins the book name, so only
                // one separator sits between them.
                bookLoc = bookLoc.substring(0, bookLoc.length() - 1);
            }

            // Set encoding if explicitly specified in the properties
            //
            String sHelpEncoding = OiipgHelp.getHelpEncoding();
            if (sHelpEncoding != null)
            {
                Help.setHelpEncoding(sHelpEncoding);
            }

            // Resources are resolved through the OiirHelpKeys class, so the help set must be on
            // that class's loader path.
            s_instBook = 
                    new HelpSet(OiirHelpKeys.class, OiixPathOps.concatPath(bookLoc, 
                                                                               bookName));

            // Add the book to the help context
            //
            if (s_instBook != null)
            {
                // Installer help becomes the default book, so showContents opens on it.
                getHelpContext().addBook(s_instBook);

                // Make installer book default
                //
                getHelpContext().setDefaultBook(s_instBook);
            }
        }
        catch (Exception e)
        {
            // ignore for now
        }

    }

    // display Installer Help
    //
    public static void displayInstHelp(String key, Window parent)
    {
        if (s_instBook != null)
        {
            // register new parent window with help system
            //
            Help instHelpContext = getHelpContext();
            // The parent is registered only for the duration of this one display call.
            instHelpContext.registerClientWindow(parent);

            displayInstHelp(key);

            // unregister window as help's parent is being removed
            //
            instHelpContext.unregisterClientWindow(parent);
        }
    }

    public static void displayInstHelp(String key)
    {
        // display help
        //
        if (s_instBook != null)
        {
            try
            {
                // Topic lookup may be case-sensitive, so the key is retried as given, then in
                // lower case, then in upper case; each failure is logged to stderr.
                getHelpContext().showTopic(s_instBook, key);
            }
            catch (Exception e)
            {
                System.err.println("Help Topic not found for: " + key);
                e.printStackTrace();

                // try to display the topic in lower case, then upper case.
                //

                try
                {
                    getHelpContext().showTopic(s_instBook, key.toLowerCase());
                }
                catch (Exception e1)
                {
                    System.err.println("Help Topic not found for: " 
                                       + key.toLowerCase());
                    e1.printStackTrace();
                    try
                    {
                        getHelpContext().showTopic(s_instBook, key.toUpperCase());
                    }
                    catch (Exception e2)
                    {
                        System.err.println("Help Topic not found for: " 
                                            + key.toUpperCase());
                        e2.printStackTrace();
                    }
                }
            }
        }
    }

    public static void displayHelp(OiixHelpDetails helpDetails)
    {
        // Installer help ignores the component fields; component help picks an overload by whether
        // an install ID is present.
        if (helpDetails.isInstHelp() == true)
        {
            displayInstHelp(helpDetails.getKey());
        }
        else
        {
            if (helpDetails.getCompInstallID() == null)
            {
                displayCompHelp(helpDetails.getVariableOwner(), 
                                helpDetails.getKey());
            }
            else
            {
                displayCompHelp(helpDetails.getVariableOwner(), 
                                helpDetails.getCompInstallID(), 
                                helpDetails.getKey(), 
                                helpDetails.getDefaultInstHelp());
            }
        }
    }

    public static void showContents()
    {
        getHelpContext().showNavigatorWindow();
    }

    /**
     * Displays component help, falling back on installer help
     * if the topic cannot be shown.
     *
     * @param vo OiisVariableOwner
     * @param key a String representing the help ID of the relevant help
     *  in the help books
     */

    public static void displayCompHelp(OiisVariableOwner vo, String key)
    {
        // The cast requires vo to also be an OiisCompContext; any other owner throws
        // ClassCastException.
        OiisCompContext cc = (OiisCompContext)vo;
        OiiiCompInstallID cid = cc.getCompInstallID();

        // Get the Book object from the table
        Book book = (Book)s_bookTable.get(cid);

        // if helpbook not found, maybe it hasn't been added yet
        //
        if (book == null)
        {
            try
            {
                addCompHelp(vo, cid);
            }
            catch (IOException e)
            {
            }
            // Re-read after the add attempt; book stays null if addCompHelp failed, and
            // showHelpTopic then throws and installer help is shown.
            book = (Book)s_bookTable.get(cid);
        }

        // display the help.
        //
        try
        {
            showHelpTopic(book, key);
        }
        catch (TopicDisplayException e)
        {
            // Fall back on installer help.
            //
            displayInstHelp("PerComponentHelp");
        }
    }

    public static void displayCompHelp(OiisVariableOwner vo, 
                                       OiiiCompInstallID cid, String key, 
                                String defaultInstHelp)
    {
        // The cast requires vo to be an OiicSessionContext; cc itself is not used afterwards.
        OiicSessionContext cc = (OiicSessionContext)vo;

        // Get the Book object from the table
        Book book = (Book)s_bookTable.get(cid);

        // if helpbook not found, maybe it hasn't been added yet
        //
        boolean helpAdded = false;
        if (book == null)
        {
            try
            {
                helpAdded = addCompHelp(vo, cid);
            }
            catch (IOException e)
            {
            }
            book = (Book)s_bookTable.get(cid);
            // When the component book cannot be added, the caller's default installer topic is
            // shown instead.
            if (helpAdded == false)
            {
                displayInstHelp(defaultInstHelp);
                return;
            }
        }

        // The topic key is tried as name_version_key first, for example "comp_1.0_key", which is
        // unique per component version.
        try
        {
            // try to load JAR topic first since it is uniquely named
            //
            showHelpTopic(book, cid.getName() + "_" 
                          + cid.getVersion().getVerString() + "_" + key);
        }
        catch (TopicDisplayException e1)
        {
            try
            {
                // fall back onto normal topic
                //
                showHelpTopic(book, key);
            }
            catch (TopicDisplayException e)
            {
                // Fall back on installer help.
                //
                displayInstHelp(defaultInstHelp);
            }
        }
    }

    // showHelpTopic()
    //
    private static void showHelpTopic(Book book, String key) throws TopicDisplayException
    {
        if (book != null)
        {
            // the topic key is suffixed with the current platform
            //
            try
            {
                // The platform value from OiixPlatform.getCurrentPlatform() is appended to the
                // key, so topics must be authored per platform.
                getHelpContext().showTopic(book, key + OiixPlatform.getCurrentPlatform());
            }
            catch (Exception e)
            {
                // Only TopicDisplayException reaches callers and triggers their fallbacks; any
                // other exception is silently swallowed and shows nothing.
                if (e instanceof TopicDisplayException)
                {
                    throw (TopicDisplayException)e;
                }
            }
        }// Should not happen.  This means there's no help set.
        else
        {
            // A null book ends in TopicDisplayException, so callers fall back to installer help.
            System.err.println("OiixHelp::WARNING: Component not in list of HelpBooks");
            throw new TopicDisplayException(key);
        }
    }

    private static String getInstHelpLoc()
    {
        // Variants are probed in iteration order, and the first one whose installer.hs exists as a
        // system resource wins.
        Iterator iter = 
            OiixResourceVariants.genResourceVariants().iterator();
        String help_loc;
        String help_file;
        String v;
        while (iter.hasNext())
        {
            v = (String)iter.next();
            help_loc = 
                    OiixPathOps.concatPath("help", 
                                           S_INST_HELPNAME + v);
            help_file = OiixPathOps.concatPath(help_loc, S_INST_BOOKNAME);

            // prefix full path to the help file name
            //
            help_file = OiixPathOps.concatPath(S_INST_HELPROOT, help_file);

            // test to see if the resource exists
            //
            try
            {
                // Probes through the system class loader, so the help must be on the system
                // classpath.
                URL hhcURL = 
                    ClassLoader.getSystemResource(help_file);
                if (hhcURL != null)
                {
                    // Returns the path relative to the help root, not the full resource path,
                    // because HelpSet resolves it against OiirHelpKeys.
                    return help_loc;
                }

            }
            catch (Exception e)
            {
                // Continue with next resource variant.
            }
        }
        // Exhausted resource variants without finding resource.
        //
        return null;
    }

    public static String sysResToFileURL(URL sysRes)
    {
        // retrieve the file part of the URL
        //
        String fileName = sysRes.getFile();

        // strip off header
        //
        if (fileName.startsWith("/FILE"))
        {
            // Strips the 5-character "/FILE" prefix, for example "/FILE./a" becomes "./a".
            fileName = fileName.substring(5);
            if (fileName.startsWith("."))
            {
                // A leading "." is replaced by the working directory, for example "./a" becomes
                // "<user.dir>/a".
                fileName = System.getProperty("user.dir") 
                           + fileName.substring(1);
            }

            int plusLoc = 0;
            if ((plusLoc = fileName.indexOf("/+/")) != -1)
            {
                String tmpName = fileName.substring(0, plusLoc);
                // Only the first "/+/" is collapsed to "/", for example "x/+/y" becomes "x/y".
                fileName = tmpName + fileName.substring(plusLoc + 2);
            }

            return "file:" + fileName;
        }
        else
        {
            // Null means the URL file part did not start with "/FILE".
            return null;
        }
    }

    private static boolean addCompHelp(OiisVariableOwner vo, 
                                        OiiiCompInstallID cid) throws IOException
    {

        boolean bSuccess = false;

        OiisCompJarLoader compJarLoader = null;
        OiixJarClassLoader jarClassLoader = null;
        OiisCompInstallation compIns = null;
        OiicPullSession pSession = vo.getSession();

        // Only component types 1 and 2 have a help jar class loader.
        //
        int compType = cid.getCompType();
        // Other component types get no loader, so addCompHelp returns false and callers fall back.
        if (compType == 1 
            || compType == 2)
        {
            // For types 1 and 2 the session must be an OiicInstallSession, or the cast throws.
            compIns = 
                    ((OiicInstallSession)pSession).getCompInstall(cid);
            compJarLoader = compIns.getCompJarLoader();
            jarClassLoader = compIns.getHelpJarClassLoader();
        }
        else
        {
            jarClassLoader = null;
        }

        // if jarClassLoader successfully found. carry on processing of
        // help stuff.
        //
        if (jarClassLoader != null)
        {
            String baseName = cid.getName();

            // This flag is true when the component gives no help book name;
            // a HelpBook is then created from the component name.
            // Otherwise a HelpSet is loaded for the given name.
            //
            boolean bCreateHelpBook = false;
            OiisCompProperties props = compIns.getProperties();
            String bookName = props.getHelpBookName();
            if (bookName == null)
            {
                bookName = pSession.getStgCompName(cid);
                bCreateHelpBook = true;
            }

            try
            {
                // Every help jar must contain a class named compHlp, which anchors the lookup of
                // help resources.
                Class cl = jarClassLoader.loadClass("compHlp");
                String helpDir = compIns.getHelpDir();
                Book book;
                if (bCreateHelpBook == true)
                {
                    book = createHelpBook(cl, helpDir, baseName, bookName);
                }
                else
                {
                    book = createHelpSet(cl, helpDir, bookName);
                }

                getHelpContext().addBook(book);

                // The component ID becomes the table key, and success is reported only after the
                // book has been added.
                s_bookTable.put(cid, book);

                bSuccess = true;
            }
            catch (Exception e)
            {
            }
        }

        return bSuccess;
    }

    private static Book createHelpBook(Class cl, 
                                        String helpDir, 
                                        String baseName, String bookName)
    {
        // Remove trailing "/" if present
        //
        if (helpDir.endsWith("/"))
        {
            // The trailing separator is dropped before the directory is passed to HelpBook.
            helpDir = helpDir.substring(0, helpDir.length() - 1);
        }

        // Create the HelpBook here.
        //
        HelpBook helpBook = null;
        try
        {
            helpBook = new HelpBook(cl, helpDir, baseName, bookName);
        }
        catch (HelpBookException e)
        {
        }

        // Null when the HelpBook constructor throws; addBook then receives null.
        return helpBook;
    }

    private static Book createHelpSet(Class cl, String helpDir, 
                                       String bookName)
    {
        bookName = OiixPathOps.concatPath(helpDir, bookName);

        // Create the help set from the class' resources.
        //
        HelpSet helpSet = null;
        try
        {
            // Null when the help set cannot be parsed; the null is returned to addCompHelp.
            helpSet = new HelpSet(cl, bookName);

        }
        catch (HelpSetParseException e)
        {
        }

        //  Return the book.
        //
        return helpSet;
    }

    // debug
    //
    private static void debug(String msg)
    {
    }
    
    public static void setScratchLoc(String scratchLoc)
    {
        s_scratchLoc = scratchLoc;
    }

    // getCompScratchLoc
    //
    private static String getCompScratchLoc(String compName)
    {
        int i = 0;
        boolean found = false;
        String helpPath = null;

        String sPath = OiixPathOps.concatPath(s_scratchLoc, "OiixHelp");

        // Tries numbered subfolders 0, 1, 2 and so on, and creates the first one that does not
        // exist, so each call gets a fresh folder.
        while (found == false)
        {
            File sLoc = new File(OiixPathOps.concatPath(sPath, compName), 
                                  String.valueOf(i++));
            if (sLoc.exists() == false)
            {
                OiixFileOps.mkdirs(sLoc);
                found = true;
            }
            helpPath = sLoc.getPath();
            debug("getCompScratchLoc(): looking at " + helpPath);
        }
        debug("getCompScratchLoc(): final selection: " + helpPath);
        return helpPath;
    }

    // extractCompHelp
    //
    private static String extractCompHelp(String helpJarLoc, 
                                           String compName)
    {
        // get a directory to place help
        //
        String helpLoc = getCompScratchLoc(compName);

        // extract contents of help jar file
        //
        try
        {
            OiixJarClassLoader jcl = 
                new OiixJarClassLoader(helpJarLoc);
            jcl.extractJar(helpLoc);
        }
        catch (Exception e)
        {
            // Null tells the caller the jar could not be extracted.
            helpLoc = null;
        }

        return helpLoc;
    }

    public static void clearCompHelp()
    {
        // Removes every component and addHelp book from the help browser; the installer book is
        // not kept in this table and stays loaded.
        Enumeration books = s_bookTable.elements();
        while (books.hasMoreElements())
        {
            Book b = (Book)books.nextElement();
            getHelpContext().removeBook(b);
        }

        s_bookTable.clear();
    }
}
