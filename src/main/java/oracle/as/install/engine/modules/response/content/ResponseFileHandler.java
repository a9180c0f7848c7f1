/*
 * Receives .ini parse events and passes each variable straight to a ResponseFileModel. The model
 * is either created here or supplied by the caller. The current section name is tracked through
 * startIni, startSection and endSection. Unlike HashmapHandler, handleVariable never checks it, so
 * variables outside any section are accepted.
 */
package oracle.as.install.engine.modules.response.content;

import oracle.as.install.engine.modules.response.exception.ResponseFileException;
import oracle.as.install.engine.modules.response.exception.ResponseFileFormatException;

public class ResponseFileHandler implements ContentHandler
{
    private ResponseFileModel model;

    private String            currentSectionName;

    public ResponseFileHandler() throws ResponseFileException
    {
        //  Reset the model
        model = new ResponseFileModel();
    }

    /**
     * Uses the given ResponseFileModel instead of creating a new one.
     * @param model
     * @throws ResponseFileException
     */
    public ResponseFileHandler(ResponseFileModel model) throws ResponseFileException
    {
    	this.model = model;
    }
    public void startIni()
    {
        setCurrentSectionName(null);
    }

    public void endSection()
    {
        setCurrentSectionName(null);
    }

    public void handleVariable(
            String externalName,
            String value) throws ResponseFileFormatException
    {
        // A ResponseFileFormatException from the model propagates to the parser, for example for
        // an unknown name under strict validation.
        model.setVariable(externalName, value);
    }

    public void endIni()
    {
    }

    public void startSection(String sectionName) throws ResponseFileFormatException
    {
        currentSectionName = sectionName;
    }

    protected void setModel(ResponseFileModel model)
    {
        this.model = model;
    }

    public ResponseFileModel getModel()
    {
        return model;
    }

    protected void setCurrentSectionName(String currentSectionName)
    {
        this.currentSectionName = currentSectionName;
    }

    public String getCurrentSectionName()
    {
        return currentSectionName;
    }
}
