package oracle.as.install.engine.modules.response.content;

import oracle.as.install.engine.modules.response.exception.ResponseFileFormatException;

/**
 * A ContentHandler defines how to handle various content types of a .ini file
 * 
 */
public interface ContentHandler
{
    /**
     * Called once before any section or variable of the file is reported, so implementations can
     * reset their parsing state.
     */
    public void startIni();

    public void endSection();

    /**
     * Each variable reported after this call belongs to the named section until endSection is
     * called.
     */
    public void startSection(String name) throws ResponseFileFormatException;

    public void handleVariable(
            String name,
            String value) throws ResponseFileFormatException;

    public void endIni();
}
