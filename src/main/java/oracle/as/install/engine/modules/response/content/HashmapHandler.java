/*
 * Receives .ini parse events and passes each variable to a ResponseFileModel it creates when
 * constructed. It tracks the current section so that it can reject variables that appear outside
 * any section. startIni and endSection clear the section name, startSection sets it, and
 * handleVariable checks it before passing the variable on. getModel returns the model as filled so
 * far.
 */
package oracle.as.install.engine.modules.response.content;

import oracle.as.install.engine.modules.response.exception.ResponseFileException;
import oracle.as.install.engine.modules.response.exception.ResponseFileFormatException;

public class HashmapHandler implements ContentHandler
{
    private ResponseFileModel m_responseModel = null;

    private String            currentSectionName;

    public HashmapHandler() throws ResponseFileException
    {
        m_responseModel = new ResponseFileModel();
    }

    public void startIni()
    {
        setCurrentSectionName(null);
    }

    public void endSection()
    {
        // Clearing the name here means that a variable after a section ends, but before the next
        // header, is rejected by handleVariable.
        setCurrentSectionName(null);
    }

    public void handleVariable(
            String externalName,
            String value) throws ResponseFileFormatException
    {
        // A variable must appear after a section header.
        if (this.currentSectionName == null)
        {
            throw new ResponseFileFormatException("Install variable:" + externalName + " is not present in any ini section.");
        }

        m_responseModel.setVariable(externalName, value);
    }

    public void endIni()
    {
    }

    public void startSection(String sectionName) throws ResponseFileFormatException
    {
        currentSectionName = sectionName;
    }

    protected void setCurrentSectionName(String currentSectionName)
    {
        this.currentSectionName = currentSectionName;
    }

    public String getCurrentSectionName()
    {
        return currentSectionName;
    }

    public ResponseFileModel getModel() throws ResponseFileException
    {
        return m_responseModel;
    }

}
