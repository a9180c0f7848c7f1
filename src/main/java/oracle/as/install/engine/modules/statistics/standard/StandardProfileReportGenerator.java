/*
 * Builds the install profile report and writes it to a file. writeProfile first settles on an
 * output path. It then looks up each id from the descriptor's writable list in the element
 * registry and renders the elements it finds after the header. Each element becomes an optional
 * "#description" line followed by a "name : value" line, and the result goes to the file. Ids from
 * the learning list are looked up the same way, but those values go only to the trace log, as a
 * braced comma list. One shared instance comes from getInstance, and setElementRegistry and
 * setWritableProfileElements must be called before writeProfile, because both fields start null
 * and writeProfile dereferences them.
 */
package oracle.as.install.engine.modules.statistics.standard;

import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.logging.Logger;

import oracle.as.install.engine.modules.install.util.InventoryManager;
import oracle.as.install.engine.modules.statistics.core.Element;
import oracle.as.install.engine.modules.statistics.core.ElementRegistry;
import oracle.as.install.engine.modules.statistics.core.ModelElement;
import oracle.as.install.engine.modules.statistics.core.ProfileElement;
import oracle.as.install.engine.modules.statistics.core.ProfileElementDescriptor;
import oracle.as.install.engine.modules.statistics.core.ProfileReportGenerator;
import oracle.as.install.engine.modules.statistics.util.LogFactory;
import oracle.as.install.engine.modules.util.CommonUtilities;
import oracle.as.install.engine.util.IDisposable;
import oracle.core.ojdl.logging.ODLLevel;

/**
 * This class generates the Profile Report as per the given configuration. The
 * default report has &apos;#&apos; as the comment character and &apos; : &apos;
 * as the seperating character between Element Name and Element Value.
 * <p>
 * Sample Profile Report:
 * 
 * <pre>
 * #Java Version 
 * jdk.version : 1.5.0_07
 * #Operating System 
 * os.name : Microsoft Windows XP 
 * #Media Location 
 * emUtil.mediaLocation : F:\Prerequisites
 * </pre>
 * <p>
 * Here, the header and the footer can be configured as well.
 */

public final class StandardProfileReportGenerator implements
        ProfileReportGenerator, IDisposable
{
    /**
     * Shared logger for the info, warning and trace messages that writeProfile emits.
     */
    private   Logger                 m_logger                            = LogFactory.getLogger();

    private String m_header;

    private String m_footer;

    private String m_commentChar;

    private String m_seperatingChar;
    
    /**
     * Stays null until setElementRegistry is called, and writeProfile resolves every id through
     * it.
     */
    private ElementRegistry m_elementRegistry;


    // Some constants
    private static final String COMMENT_CHAR                               = "#";

    private static final String SEPERATOR_CHAR                             = " : ";

    private static final String NEWLINE                                    = "\n";
    
    /**
     * Appended together with NEWLINE so the model string ends in "\r\n".
     */
    private static final String RETURN                                     = "\r";    

    /**
     * Default header text, computed once when the class is initialised.
     */
    private static final String HEADER                                     = CommonUtilities.getSilentCopyRightText();
    
    /**
     * Supplies both the writable id list and the learning id list. It stays null until
     * setWritableProfileElements is called.
     */
    private ProfileElementDescriptor m_elementList;
    
    private StandardProfileReportGenerator(String header, String footer,
            String commentChar, String seperatingChar)
    {
        this.m_header = header;
        this.m_footer = footer;        
        this.m_commentChar = commentChar;
        this.m_seperatingChar = seperatingChar;
        this.m_elementRegistry = null; // Should be injected specifically.
        //Do not inject here. The singleton class is statically initialzed.
        //Injection should be done elesewhere.
        //Client of this class must inject the instance of Element Registry.
    }
    /**
     * Lazily created by getInstance and cleared by dispose.
     */
    private static StandardProfileReportGenerator m_profileReportGenerator;

    private StandardProfileReportGenerator()
    {
        // Default configuration: the shared header text, an empty footer, "#" comments and " : "
        // between name and value.
        this(HEADER, "", COMMENT_CHAR, SEPERATOR_CHAR);
    }
    
    @Override
    public void setElementRegistry(ElementRegistry elementRegistry)
    {
        this.m_elementRegistry = elementRegistry; 
    }

    @Override
    public String getHeader()
    {
        return m_header;
    }

    @Override
    public String getFooter()
    {
        return m_footer;
    }

    @Override
    public String getCommentChar()
    {
        return m_commentChar;
    }

    @Override
    public String getSeperatingChar()
    {
        return m_seperatingChar;
    }

    @Override
    public void writeProfile(String filePath) throws IOException
    {
        // A null or empty path makes the method build a name from a time stamp and a base
        // directory.
        String outputFile = filePath;
        /*
         * Making the profile file name unique as per 
         * oracle.install.engine.launch.time.
         */
        if (outputFile == null || "".equals(outputFile)) 
        {
            String timeStamp;
            // The launch-time property takes priority, so all profiles written during one launch
            // share the same stamp.
            timeStamp = System.getProperty("oracle.install.engine.launch.time");
            if (timeStamp == null || timeStamp.equals(""))
            {
                Calendar c = Calendar.getInstance();
                int year = c.get(Calendar.YEAR);
                // Calendar.MONTH counts from zero, hence the +1. Parts are not zero-padded, so
                // hour 9, minute 7, second 5 becomes "_9-7-5".
                int month = c.get(Calendar.MONTH) + 1;
                int day = c.get(Calendar.DAY_OF_MONTH);
                int hour = c.get(Calendar.HOUR_OF_DAY);
                int min = c.get(Calendar.MINUTE);
                int sec = c.get(Calendar.SECOND);
                timeStamp = ("" + year + "-" + month + "-" + day + "_" + hour
                + "-" + min + "-" + sec);
            }
            String baseDir;
            // With no inventory location the file goes straight into the user's home. Otherwise it
            // goes into "<inventory>/logs/installProfile<stamp>.log".
            baseDir = InventoryManager.getInstance().getInventoryLocation();
            if (baseDir == null || "".equals(baseDir))
                baseDir = System.getProperty("user.home");
            else
                baseDir = baseDir + File.separator + "logs";
            outputFile = baseDir +  File.separator + "installProfile"
                    + timeStamp + ".log";            
        }
        m_logger.log(ODLLevel.INFO, "outputFile:" + outputFile);
        // The PrintStream opened next creates or truncates the file. It throws
        // FileNotFoundException, which is an IOException, if the file cannot be opened.
        m_logger.log(ODLLevel.INFO, "in writeProfile method..");
        // if the file does not exist.. create it
        PrintStream m_out = new PrintStream(new File(outputFile));
        // Ids missing from the registry are logged and skipped, so the report holds only the found
        // elements, in descriptor order. The cast throws ClassCastException if a registered
        // element is not a ProfileElement.
        String[] elementID = m_elementList.getWritableProfileElementList();
        List<ProfileElement> elementList = new ArrayList<ProfileElement>(10);
        for (int i = 0; i < elementID.length; i++)
        {
            Element element = m_elementRegistry.getManagedElement(elementID[i]);
            if(element == null)
            {
                m_logger.log(ODLLevel.WARNING, "Element:" + elementID[i]
                        + " not found in the registry. Ignoring");    
            }
            else
            {
                m_logger.log(ODLLevel.INFO, "Adding Element:" + elementID[i] + " for writing.");
                elementList.add((ProfileElement)m_elementRegistry.getManagedElement(elementID[i]));
            }                
        }
        // now we have to dump this array to the buffer
        StringBuffer buffer = new StringBuffer();
        // Header, elements and a trailing blank line, all built by getProfileString.
        buffer.append(getProfileString(elementList
                .toArray(new ProfileElement[elementList.size()])));
        // Learning-list elements must be ModelElements. They never reach the file and are only
        // traced after it is closed.
        String[] modelElementID = m_elementList.getLearningElementList();
        List<ModelElement> modelElementList = new ArrayList<ModelElement>(10);
        for (int i = 0; i < modelElementID.length; i++)
        {
            Element element = m_elementRegistry.getManagedElement(modelElementID[i]);
            if(element == null)
            {
                m_logger.log(ODLLevel.WARNING, "Element:" + modelElementID[i]
                    + " not found in the registry. Ignoring");
            }
            else
            {
                m_logger.log(ODLLevel.INFO, "Adding Element:" + modelElementID[i]
                    + " for writing.");
                modelElementList.add((ModelElement) m_elementRegistry.getManagedElement(modelElementID[i]));
            }            
        }
        buffer.trimToSize();
        // println adds one more line separator after the newline the profile string already ends
        // with.
        m_out.println(buffer.toString());
        m_out.close();
        m_logger.log(ODLLevel.TRACE, this.getModelString(modelElementList
                .toArray(new ModelElement[modelElementList.size()])));
        // Permissions 640 are applied only after the stream is closed and only if the file exists.
        File installProfileLog = new File(outputFile);
        if(installProfileLog.exists())
        {
            InventoryManager.changePermission("640", installProfileLog);
        }
    }

    /**
     * Renders one element. For example, name "jdk.version", value "V" and description "Java
     * Version" give "#Java Version\njdk.version : V\n". A null description drops the comment line.
     */
    private String getElementString(String name, String displayValue,
            String description)
    {
        StringBuffer buffer = new StringBuffer();
        if (description != null)
        {
            buffer.append(COMMENT_CHAR);
            buffer.append(description);
            buffer.append(NEWLINE);
        }
        buffer.append(name);
        buffer.append(SEPERATOR_CHAR);
        buffer.append(displayValue);
        buffer.append(NEWLINE);
        return buffer.toString();
    }

    /**
     * Public so callers can render elements without writing a file. An empty array yields the
     * header followed by two newlines.
     */
    public String getProfileString(ProfileElement[] elements)
    {
        StringBuffer buffer = new StringBuffer();
        // append header, then the elements
        buffer.append(m_header);
        buffer.append(NEWLINE);
        for (int i = 0; i < elements.length; i++)
        {
            buffer.append(getElementString(elements[i].getName(), elements[i]
                    .getDisplayValue(), elements[i].getDescription()));
        }
        buffer.append(NEWLINE);
        return buffer.toString();
    }

    /**
     * Every value is followed by a comma, including the last one. Values 1 and 2 give
     * "{1,2,}\r\n", and an empty array gives "{}\r\n".
     */
    public String getModelString(ModelElement[] elements)
    {
        // Write the model data as comma seperated entry
        StringBuffer buffer = new StringBuffer();
        buffer.append("{");
        for (int i = 0; i < elements.length; i++)
        {
            buffer.append(elements[i].getValue() + ",");
        }
        buffer.append("}");
        buffer.append(RETURN);
        buffer.append(NEWLINE);        
        return buffer.toString();
    }

    /**
     * Creates the instance on the first call and again after dispose. A fresh instance has a null
     * registry and a null descriptor, so both must be set again.
     */
    public static ProfileReportGenerator getInstance()
    {
        if (m_profileReportGenerator == null)
        {
            m_profileReportGenerator = new StandardProfileReportGenerator();
        }
        return m_profileReportGenerator;
    }
    /**
     * Must be called before writeProfile, which reads both id lists from this descriptor.
     */
    @Override
    public void setWritableProfileElements(ProfileElementDescriptor writableProfileElements)
    {
        this.m_elementList = writableProfileElements;
    }
    @Override
    public void dispose ()
    {
        // Clears only the static reference. A caller still holding this object keeps its state,
        // while the next getInstance builds a new object.
        m_profileReportGenerator = null; // safe disposal
    }        
}
