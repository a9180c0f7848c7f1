/*
 * Decides whether an Oracle home already holds the same top-level component that the shiphome
 * installs, and resolves "@page.variable" message keys into translated screen labels.
 * isComponentInstalled parses products.xml from the stage directory and the home's inventory
 * comps.xml with the inner SAX handler. That handler collects NAME;VER strings for COMP elements
 * inside TL_LIST, and the home's first entry is then compared with every shiphome entry.
 * processErrorMsgString splits a key into page and variable names, and getTranslatedResourceVal
 * looks up the matching page item's external name in the screen resources. Failures fall back to
 * the input key or a false result rather than being thrown.
 */
package oracle.as.install.template.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Vector;
import java.util.logging.Logger;

import oracle.as.install.engine.datamodel.DataManager;
import oracle.as.install.engine.modules.input.config.SinglePageData;
import oracle.as.install.engine.modules.input.config.pagedata.PageDataItem;
import oracle.as.install.engine.modules.presentation.ui.resources.util.ScreenResourceUtil;
import oracle.as.install.engine.parsers.EngineSAXParserHelper;
import oracle.as.install.engine.parsers.exception.ParseException;
import oracle.core.ojdl.logging.ODLLevel;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class CheckToplevelComponent
{
    /**
     * Shared with the inner parser, which logs through it.
     */
    private Logger logger = null;

    /**
     * A match requires the same name and the same version, because entries are compared as
     * NAME;VER strings. With no SHIPHOME_STAGE_DIR property, or no comps.xml in the home, the
     * result is false.
     */
    public boolean isComponentInstalled(String oracleHome)
    {
        boolean foundExactMatch = false;

        String externalName = "";
        String stageDir = System.getProperty("SHIPHOME_STAGE_DIR");
        System.out.println("StageDir = " + stageDir);
        if (stageDir != null)
        {

            String fileLoc = stageDir + File.separator + "products.xml";
            System.out.println("fileLoc:......." + fileLoc);
            parseCompsXML parseXML = null;
            try
            {
                parseXML = new parseCompsXML();
                parseXML.parse(fileLoc);

                HashMap<String, String> ComponentNameMap = parseXML.getComponentNameMap();
                Vector componentsSH = (Vector) parseXML.getData();
                System.out.println(ComponentNameMap);
                System.out.println("Vector Components from SH......." + componentsSH);
                // The product's external name is consulted only when no component names were
                // mapped; it is printed below and does not affect the result.
                if (ComponentNameMap == null || ComponentNameMap.size() == 0)
                    externalName = parseXML.getExternalName();
                if (externalName == null || externalName.trim().length() == 0)
                    externalName = "";

                Vector components = null;
                // For example, a home of C:\oh gives C:\oh\inventory\ContentsXML\comps.xml, with
                // the separator taken from the platform.
                String fileLocOH =
                    oracleHome + File.separator + "inventory" + File.separator + "ContentsXML" + File.separator + "comps.xml";
                File file = new File(fileLocOH);
                if (file != null && file.exists())
                {
                    parseCompsXML parseXMLOH = null;
                    parseXMLOH = new parseCompsXML();
                    parseXMLOH.parse(fileLocOH);
                    components = (Vector) parseXMLOH.getData();
                    HashMap<String, String> ComponentNameMapOH = parseXML.getComponentNameMap();
                    System.out.println(ComponentNameMapOH);
                    System.out.println("Vector Components from OH......." + components);
                }
                if (components != null
                    && components.size() != 0
                    && componentsSH != null
                    && componentsSH.size() != 0)
                {
                    // Only the home's first top-level component is compared: a home entry of X;1.0
                    // matches a shiphome entry X;1.0 but not X;2.0.
                    String oracleHomeTopLevelComp = (String) components.get(0);
                    System.out.println("oracleHomeTopLevelComp....." + oracleHomeTopLevelComp);
                    for (int i = 0; i < componentsSH.size(); i++)
                    {
                        System.out.println("Top Component of Shiphome...." + componentsSH.get(i));
                        if (oracleHomeTopLevelComp.equals(componentsSH.get(i)))
                        {
                            System.out.println("Top Component of Shiphome and Oracle Home matched" + componentsSH.get(i));
                            foundExactMatch = true;
                            break;
                        }

                    }
                }
            }
            catch (Throwable e)
            {
                // Any error, parse or runtime, is swallowed here, so the method returns its
                // current match flag instead of throwing.
                externalName = "";
            }
        }

        System.out.println("external Name = " + externalName);

        return foundExactMatch;
    }

    /*
     * Process the Error Message String
     * Messages might have variables if msg starts with @ then the check is against 
     * the resourcebundles and appropriate Names should be read
     */
    public String processErrorMsgString(String key)
    {

        // Null or blank keys, and keys not starting with @, are returned unchanged.
        if (key == null || key.trim().length() == 0)
            return key;

        String pageName = null;
        String varName = null;

        if (!key.trim().startsWith("@"))
            return key;
        else
        {
            try
            {
                // For example, "@SummaryPage.oracleHome" gives page SummaryPage and variable
                // oracleHome. A key with no dot makes substring throw, and the key is then
                // returned as it is.
                pageName = key.trim().substring(1, key.indexOf("."));
                varName = key.trim().substring(key.indexOf(".") + 1);
                String temp = (String) getTranslatedResourceVal(varName, pageName);
                if (temp != null)
                {
                    // Ampersands and colons are removed, so "&Oracle Home:" becomes "Oracle Home".
                    temp = temp.replaceAll("&", "");
                    temp = temp.replaceAll(":", "");
                }
                return temp;
            }
            catch (Exception e)
            {
                return key;
            }
        }
    }

    /**
     * Returns the key itself when the page is unknown or when any lookup step throws, for instance
     * when the page has no item of that name.
     */
    public final Object getTranslatedResourceVal(String key, String pageName)
    {
        try
        {
            SinglePageData singlePageData =
                DataManager.getInstance().getPageData().getPageData(pageName);
            if (singlePageData == null)
                return key;
            PageDataItem pageDataItem = singlePageData.getPageDataItemByName(key);
            return ScreenResourceUtil.getResourceValue(pageDataItem.getExternalName(), pageName);
        }
        catch (Exception e)
        {
            return key;
        }
    }

    /**
     * SAX handler that gathers top-level component entries. A fresh instance is created for each
     * file because its collected state is never reset.
     */
    private class parseCompsXML extends EngineSAXParserHelper
    {

        private Vector Components = null;
        /**
         * These flags track whether parsing is currently inside TL_LIST, and inside an EXT_NAME
         * element within it.
         */
        private boolean isTopComp = false;
        private boolean isExternalName = false;
        private String externalName = "";
        private HashMap<String, String> ComponentNameMap = null;
        private String compName = "";

        public parseCompsXML() throws Exception
        {

            isTopComp = false;
            externalName = "";
            isExternalName = false;
            Components = new Vector(1);
            ComponentNameMap = new HashMap<String, String>();
            compName = "";
        }

        /**
         * Every failure, including an unreadable file, is wrapped in ParseException.
         */
        public void parse(String configFile) throws ParseException
        {

            InputStream inputStream;

            try
            {
                logger.info(ODLLevel.INFO + "Begin parsing: " + configFile);
                reader.setContentHandler(this);
                inputStream = new FileInputStream(configFile);

                try
                {
                    // Probes the stream so that an unreadable file is logged as INST-2003 and
                    // reported as FileNotFoundException before SAX parsing starts.
                    inputStream.available();
                }
                catch (Exception e)
                {
                    logger.log(ODLLevel.SEVERE, "INST-2003", new Object[]{ configFile });
                    FileNotFoundException f = new FileNotFoundException(configFile);
                    logger.throwing(this.getClass().getName(), "parse", f);
                    throw f;
                }
                reader.parse(new InputSource(inputStream));
                logger.log(ODLLevel.INFO, "Finished parsing: " + configFile);
            }
            catch (Exception x)
            {
                throw new ParseException(x);
            }
        }

        @Override
        public void startElement(String uri, String localName, String qName, Attributes attrs)
        {

            // Element matching uses localName, so it relies on the reader reporting local names.
            if ("TL_LIST".equalsIgnoreCase(localName))
            {
                isTopComp = true;
            }
            if (isTopComp && "COMP".equalsIgnoreCase(localName))
            {
                // Stored as NAME;VER, the form compared in isComponentInstalled. compName
                // remembers the current component so that its EXT_NAME text can be mapped to it.
                Components.add(attrs.getValue("NAME") + ";" + attrs.getValue("VER"));
                compName = attrs.getValue("NAME");
            }

            if (isTopComp && "EXT_NAME".equalsIgnoreCase(localName))
            {
                isExternalName = true;
            }

        }

        public void characters(char[] ch, int start, int length) throws SAXException
        {
            if (isTopComp && isExternalName)
            {
                // Each characters call overwrites the previous text, so when a parser splits
                // EXT_NAME text into chunks, only the last chunk is kept.
                externalName = new String(ch, start, length);
                ComponentNameMap.put(compName, externalName);
            }
        }

        public void endElement(String uri, String localName, String qName)
        {
            if ("TL_LIST".equalsIgnoreCase(localName))
            {
                // Leaving TL_LIST stops collection, so COMP elements elsewhere in the file are
                // ignored.
                isTopComp = false;
            }
            if (isTopComp && "EXT_NAME".equalsIgnoreCase(localName))
            {
                isExternalName = false;
            }
        }

        public Object getData()
        {
            return Components;
        }

        public String getExternalName()
        {
            return externalName;
        }


        public HashMap<String, String> getComponentNameMap()
        {
            return ComponentNameMap;
        }
    }

}
