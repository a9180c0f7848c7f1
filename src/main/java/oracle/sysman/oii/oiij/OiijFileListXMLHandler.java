/*
 * SAX handler that reads a FILE_LIST XML document in one of two layouts, chosen at construction.
 * In file-group mode, the trimmed text of each FILE under FILEGROUP is queued, and the queue is
 * read through getListSize and iterator. Otherwise, each COMP or PATCH element builds an
 * OiijFastCopyCompInfo from its NAME and VERSION attributes and becomes the current entry. Each
 * nested FILE is added to that entry as a default jar, and the entry is stored in the component or
 * patch list when its end tag is reached. createHandler opens a file, runs a parser with this
 * handler and returns it.
 */
package oracle.sysman.oii.oiij;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedList;

import oracle.sysman.oix.oixs.OixsDefaultHandler;
import oracle.sysman.oix.oixs.OixsElementHandler;
import oracle.sysman.oix.oixs.OixsTextElementHandler;
import oracle.sysman.oix.oixs.OixsXMLOps;

import org.xml.sax.AttributeList;
import org.xml.sax.InputSource;
import org.xml.sax.Parser;
import org.xml.sax.SAXException;

/**
 * Element handlers are wired as a tree rooted at FILE_LIST. Parsing callbacks then move data into
 * the queue or into the component and patch lists.
 */
public class OiijFileListXMLHandler extends OixsDefaultHandler {

    private OixsElementHandler m_handlerFileList;
    private OixsElementHandler m_handlerFileGroup;
    private OiijFileListFileHandler m_handlerFile;
    private OiijCompFileListHandler m_handlerComp;
    private OiijPatchFileListHandler m_handlerPatch;
    /**
     * Created in startDocument, so it exists only once parsing has begun. Entries are only added
     * to it in file-group mode.
     */
    private LinkedList m_queue;
    private boolean m_bUseFileGroup;

    /**
     * The COMP or PATCH entry that is currently open. FILE text is attached to it in component
     * mode.
     */
    private OiijFastCopyCompInfo m_curCompInfo;
    /**
     * Created only in component mode. compIterator and patchIterator depend on these lists.
     */
    private LinkedList m_lCompInfo;
    private LinkedList m_lPatchInfo;


    /**
     * addChildHandlers attaches to m_handlerFileList, which is only assigned in
     * createElementHandlers. That root handler must therefore exist by the time this constructor
     * body runs.
     */
    public OiijFileListXMLHandler(boolean bUseFileGroup) throws SAXException {
        m_bUseFileGroup = bUseFileGroup;
        if (!bUseFileGroup) {
            m_lCompInfo = new LinkedList();
            m_lPatchInfo = new LinkedList();
        }
        addChildHandlers();
    }

    /**
     * A fresh queue is made for every parse, which discards any earlier file list. The component
     * and patch lists are not reset.
     */
    public void startDocument() throws SAXException {
        m_queue = new LinkedList();
    }

    /**
     * In component mode, FILE handlers are registered only beneath COMP and PATCH. Their onStart
     * has already set m_curCompInfo before any FILE text arrives.
     */
    private void addToFileList(String sLoc) {
        if (m_bUseFileGroup) {
            m_queue.addLast(sLoc.trim());
        } else {
            m_curCompInfo.addDefaultJar(sLoc.trim());
        }
    }

    public int getListSize() {
        return m_queue.size();
    }

    public Iterator iterator() {
        return m_queue.iterator();
    }

    protected OixsElementHandler createElementHandlers() {
        m_handlerFileList = new OixsElementHandler("FILE_LIST");
        return m_handlerFileList;
    }

    /**
     * Builds FILE_LIST > FILEGROUP > FILE, or FILE_LIST > COMP|PATCH > FILE. A single FILE handler
     * instance is shared by every parent.
     */
    private void addChildHandlers() {
        if (m_bUseFileGroup) {
            m_handlerFileGroup = new OixsElementHandler("FILEGROUP");
        } else {
            m_handlerComp = new OiijCompFileListHandler("COMP");
            m_handlerPatch = new OiijPatchFileListHandler("PATCH");
        }
        m_handlerFile = new OiijFileListFileHandler("FILE");

        if (m_bUseFileGroup) {
            m_handlerFileGroup.addChildHandler("FILE", m_handlerFile);
            m_handlerFileList.addChildHandler("FILEGROUP", m_handlerFileGroup);
        } else {
            m_handlerComp.addChildHandler("FILE", m_handlerFile);
            m_handlerPatch.addChildHandler("FILE", m_handlerFile);
            m_handlerFileList.addChildHandler("COMP", m_handlerComp);
            m_handlerFileList.addChildHandler("PATCH", m_handlerPatch);
        }
    }

    /**
     * If opening the file throws IOException, null is returned. A SAXException is printed and the
     * handler is still returned with whatever it had collected up to that point.
     */
    public static OiijFileListXMLHandler createHandler(String sListLocation, boolean bUseFileGroup)
    {
        OiijFileListXMLHandler handler = null;

        try {
            FileReader fReader = new FileReader(sListLocation);
            BufferedReader bReader = new BufferedReader(fReader);

            Parser parser = OixsXMLOps.createSAXParser();
            
            try
            {
                handler = new OiijFileListXMLHandler(bUseFileGroup);
                parser.setDocumentHandler(handler);
                parser.setErrorHandler(handler);
                // The same object serves as both document handler and error handler, so parse
                // errors go through OixsDefaultHandler.
                parser.parse(new InputSource(bReader));
            }
            catch (SAXException e) {
              e.printStackTrace();
            }

            bReader.close();
            fReader.close();
          }
          catch (IOException ex) {
            ex.printStackTrace();
          }

        return handler;
    }

    private class OiijFileListFileHandler extends OixsTextElementHandler {

        public OiijFileListFileHandler(String name){
            super(name);
        }

        public void onStart(String name, AttributeList atts) {
            super.onStart(name, atts);
        }

        /**
         * super.onEnd runs first so that getText returns the text gathered for this element.
         */
        public void onEnd(String name)
        {
            super.onEnd(name);
            String sLocation = getText();
            addToFileList(sLocation);
        }
    }

    private class OiijCompFileListHandler extends OixsElementHandler {
        private OiijFastCopyCompInfo m_compInfo;

        OiijCompFileListHandler(String name) {
            super(name);
        }

        public void onStart(String name, AttributeList atts) {
            super.onStart(name, atts);
            // AttributeList.getValue returns null for a missing attribute, so the entry may get a
            // null name or version.
            String sCompName = atts.getValue("NAME");
            String sCompVersion = atts.getValue("VERSION");
            m_compInfo = new OiijFastCopyCompInfo(sCompName, sCompVersion);
            setCurrentCompInfo(m_compInfo);
        }

        /**
         * The entry is stored only when its end tag is reached, after all of its FILE children
         * have been added.
         */
        public void onEnd(String name)
        {
            super.onEnd(name);
            addCompInfo(m_compInfo);
        }
    }

    private class OiijPatchFileListHandler extends OixsElementHandler {

        private OiijFastCopyCompInfo m_patchInfo;

        public OiijPatchFileListHandler(String name){
            super(name);
        }

        public void onStart(String name, AttributeList atts) {
            super.onStart(name, atts);
            String sCompName = atts.getValue("NAME");
            String sCompVersion = atts.getValue("VERSION");
            m_patchInfo = new OiijFastCopyCompInfo(sCompName, sCompVersion);
            setCurrentCompInfo(m_patchInfo);
        }

        /**
         * Same as for COMP, except the entry goes to the patch list.
         */
        public void onEnd(String name)
        {
            super.onEnd(name);
            addPatchInfo(m_patchInfo);
        }
    }

    void addCompInfo(OiijFastCopyCompInfo oCompInfo)
    {
        m_lCompInfo.add(oCompInfo);
    }

    void addPatchInfo(OiijFastCopyCompInfo oPatchInfo)
    {
        m_lPatchInfo.add(oPatchInfo);
    }

    /**
     * Only usable in component mode; in file-group mode the list was never created.
     */
    Iterator compIterator()
    {
        return m_lCompInfo.iterator();
    }

    Iterator patchIterator()
    {
        return m_lPatchInfo.iterator();
    }

    void setCurrentCompInfo(OiijFastCopyCompInfo compInfo)
    {
        m_curCompInfo = compInfo;
    }

}
