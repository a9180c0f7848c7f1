/*
 * Reads install.properties from the given directory, picks a shiphome jar and two install-data XML
 * entries inside it, and parses each entry with DOM to collect the top-level component name and
 * version, the additional components and the PRE_REQUISITE session variables. The entry ending in
 * common.xml fills the common fields and the other entry fills the plain fields, both through
 * setValues with a flag choosing the target. Getters return null and empty lists until parseXML
 * has run. Calling parseXML again overwrites the string fields but appends to both lists.
 */
package oracle.as.install.engine.modules.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class EMUtilities {
    /**
     * Plain-home results; the common fields below hold the same kinds of values taken from the
     * common XML.
     */
    private String topCompName = null;
    private String topCompVersion = null;
    private String additionalComponents = null;
    private List<String> sessionVariables = null;
    private String commonTopCompName = null;
    private String commonTopCompVersion = null;
    private String commonAdditionalComponents = null;
    private List<String> commonSessionVariables = null;

    public EMUtilities() {
        sessionVariables = new ArrayList<String>();
        commonSessionVariables = new ArrayList<String>();
    }

    /**
     * Errors anywhere, such as a missing property or file, are caught and printed, which leaves
     * the fields as far as parsing got.
     */
    public void parseXML(String extJLibLocation) {
        try {
            File installPropertiesFile = new File(extJLibLocation + File.separator + "install.properties");
            FileInputStream installPropertiesFileStream = new FileInputStream(installPropertiesFile);
            Properties properties = new Properties();
            properties.load(installPropertiesFileStream);
            installPropertiesFileStream.close();
            installPropertiesFileStream = null;
            installPropertiesFile = null;

            // The last ';'-separated jar name other than template.jar wins, so
            // "x.jar;template.jar" gives x.jar.
            String shiphomeJarNames = properties.getProperty("oracle.install.engine.shiphome.jar");
            String[] shiphomeJars = shiphomeJarNames.split(";");
            String shiphomeJarName = null;
            for(String sTemp : shiphomeJars) {
                if(!sTemp.equalsIgnoreCase("template.jar")) {
                    shiphomeJarName = sTemp;
                }
            }

            String installDataXml = null;
            String installDataCommonXml = null;
            // Entries ending in common.xml (any case) become the common file and the rest become
            // the plain file, with the last of each winning; "/d/a_common.xml;/d/a.xml" splits
            // into those two.
            String installDataLocations = properties.getProperty("oracle.as.install.engine.install.data");
            String[] installDataNames = installDataLocations.split(";");
            for(String sTemp : installDataNames) {
                if(sTemp.toLowerCase().endsWith("common.xml")) {
                    installDataCommonXml = sTemp;
                } else {
                    installDataXml = sTemp;
                }
            }

            // A leading slash is dropped because zip entry names are relative; if either entry was
            // not listed, the null here throws into the outer catch.
            if(installDataCommonXml.startsWith("/")) {
                installDataCommonXml = installDataCommonXml.substring(1);
            }
            if(installDataXml.startsWith("/")) {
                installDataXml = installDataXml.substring(1);
            }

            ZipFile zipFile = new  ZipFile(extJLibLocation + File.separator + shiphomeJarName);
            ZipEntry zEntry = zipFile.getEntry(installDataCommonXml);
            InputStream zStream = zipFile.getInputStream(zEntry);
            // Failures while parsing the common file are ignored so the plain file is still read;
            // the common strings keep their earlier values, though session variables added before
            // the failure stay.
            try {
                setValues(true, zStream);
            } catch(Exception e) {}
            zStream.close();
            zEntry = null;

            // The plain file is read second, from the same open jar.
            zEntry = zipFile.getEntry(installDataXml);
            zStream = zipFile.getInputStream(zEntry);
            try {
                setValues(false, zStream);
            } catch(Exception e) {}
            zStream.close();
            zEntry = null;

            zipFile.close();
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Locals shadow the fields so values are gathered during the walk and stored only at the end;
     * a param missing from the XML stores null over any earlier value.
     */
    private void setValues(boolean isCommonHome, InputStream installDataStream) throws ParserConfigurationException, SAXException, IOException {
        String topCompName = null;
        String topCompVersion = null;
        String additionalComponents = null;

        DocumentBuilderFactory domFactory = DocumentBuilderFactory.newInstance();
        domFactory.setNamespaceAware(false);
        // Do not resolve external entities; parsers lacking these features keep their defaults
        try {
            domFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            domFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        } catch(ParserConfigurationException e) {}
        DocumentBuilder builder = domFactory.newDocumentBuilder();
        Document doc = builder.parse(installDataStream);

        // Finds paramList elements at any depth; getAttribute returns an empty string when the
        // attribute is absent, so the name checks below never meet null.
        NodeList nodeList = doc.getElementsByTagName("paramList");
        for(int i=0; i<nodeList.getLength(); i++) {
            Node node = nodeList.item(i);
            Element element = (Element) node;
            String name = element.getAttribute("name");

            if(name.equals("TOPLEVEL_COMPONENT")) {
                // Nested param elements at any depth count, and with repeats the last COMP_NAME or
                // COMP_VERSION wins.
                NodeList nodeList2 = element.getElementsByTagName("param");

                for(int j=0; j<nodeList2.getLength(); j++) {
                    Node node2 = nodeList2.item(j);
                    Element element2 = (Element) node2;
                    String name2 = element2.getAttribute("name");

                    if(name2.equals("COMP_NAME")) {
                        topCompName = element2.getAttribute("value");
                    } else if(name2.equals("COMP_VERSION")) {
                        topCompVersion = element2.getAttribute("value");
                    }
                }
            } else if(name.equals("SESSION_VARIABLES")) {
                NodeList nodeList2 = element.getElementsByTagName("param");

                for(int j=0; j<nodeList2.getLength(); j++) {
                    Node node2 = nodeList2.item(j);
                    Element element2 = (Element) node2;
                    String name2 = element2.getAttribute("name");

                    if(name2.equals("ADDITIONAL_COMPONENTS")) {
                        additionalComponents = element2.getAttribute("value");
                    } else if(name2.indexOf("PRE_REQUISITE") != -1) {
                        if(isCommonHome) {
                            commonSessionVariables.add(name2 + "," + element2.getAttribute("value"));
                        } else {
                            sessionVariables.add(name2 + "," + element2.getAttribute("value"));
                        }
                    }
                }
            }
        }

        // Commits the gathered strings to the common or the plain field set.
        if(isCommonHome) {
            commonAdditionalComponents = additionalComponents;
            commonTopCompName = topCompName;
            commonTopCompVersion = topCompVersion;
        } else {
            this.additionalComponents = additionalComponents;
            this.topCompName = topCompName;
            this.topCompVersion = topCompVersion;
        }
    }

    /**
     * Parses a fixed local directory and prints each getter's result.
     */
    public static void main(String[] args) {
        EMUtilities emUtilities = new EMUtilities();
        emUtilities.parseXML("C:\\Work\\test11\\");

        System.out.println("getTopCompName() : " + emUtilities.getTopCompName());
        System.out.println("getTopCompVersion() : " + emUtilities.getTopCompVersion());
        System.out.println("getAdditionalComponents() : " + emUtilities.getAdditionalComponents());
        System.out.println("getSessionVariables() : " + emUtilities.getSessionVariables());

        System.out.println("getCommonTopCompName() : " + emUtilities.getCommonTopCompName());
        System.out.println("getCommonTopCompVersion() : " + emUtilities.getCommonTopCompVersion());
        System.out.println("getCommonAdditionalComponents() : " + emUtilities.getCommonAdditionalComponents());
        System.out.println("getCommonSessionVariables() : " + emUtilities.getCommonSessionVariables());
    }

    public String getTopCompName() {
        return topCompName;
    }

    public String getTopCompVersion() {
        return topCompVersion;
    }

    public String getAdditionalComponents() {
        return additionalComponents;
    }

    /**
     * Returns the field itself, so callers see later appends and their changes reach this object;
     * the same holds for getCommonSessionVariables.
     */
    public List getSessionVariables() {
        return sessionVariables;
    }

    public String getCommonTopCompName() {
        return commonTopCompName;
    }

    public String getCommonTopCompVersion() {
        return commonTopCompVersion;
    }

    public String getCommonAdditionalComponents() {
        return commonAdditionalComponents;
    }

    public List getCommonSessionVariables() {
        return commonSessionVariables;
    }
}
