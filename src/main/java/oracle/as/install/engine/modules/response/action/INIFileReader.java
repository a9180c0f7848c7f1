/*
 * Reads a line-based response file of bracketed section headers and name=value pairs, and reports
 * it as events to a ContentHandler, which builds the ResponseFileModel. getModel reads the whole
 * file as UTF-8 text through the inherited readResponseFile and passes it to parse. It then keeps
 * the handler's model and names it after the file location. parse calls startIni first, then
 * startSection, handleVariable and endSection in the order the file gives them, and endIni last.
 * Any malformed line stops parsing with an exception from parseError.
 */
package oracle.as.install.engine.modules.response.action;

import java.io.IOException;
import java.io.LineNumberReader;
import java.io.Reader;
import java.io.StringReader;
import java.util.logging.Logger;

import oracle.as.install.engine.modules.response.content.ContentHandler;
import oracle.as.install.engine.modules.response.content.HashmapHandler;
import oracle.as.install.engine.modules.response.content.ResponseFileHandler;
import oracle.as.install.engine.modules.response.content.ResponseFileModel;
import oracle.as.install.engine.modules.response.exception.ResponseFileException;
import oracle.as.install.engine.modules.response.exception.ResponseFileFormatException;
import oracle.as.install.engine.modules.response.log.ResponseFileTextLogger;
import oracle.core.ojdl.logging.ODLLevel;

public class INIFileReader extends ResponseFileReader
{
  // Private Instance variables
  private ResponseFileModel model;

  // Constants
  private static final String defaultSection = "DEFAULT_SECTION";

  protected static Logger logger =
      Logger.getLogger("oracle.as.install.engine.modules.response",
                       "oracle.as.install.engine.modules.response.resources.ResponseFileResources");

  /**
   * The inherited setFileLocation rejects a path that is missing, not readable, or has a path
   * component with disallowed characters, so construction fails with ResponseFileException for
   * such a path.
   */
  public INIFileReader(String fileLoc) throws ResponseFileException
  {
    super.setFileLocation(fileLoc);
    model = null;
  }

  /**
   * A model given here makes getModel parse into a ResponseFileHandler wrapped around that model
   * instead of into a fresh HashmapHandler.
   */
  public INIFileReader(String fileLoc,
                       ResponseFileModel model) throws ResponseFileException
  {
    super.setFileLocation(fileLoc);
    this.model = model;
  }

  public String getFormat()
  {
    return "INI";
  }

  public void performAction() throws ResponseFileException
  {
    getModel();
  }

  /**
   * The file is read again on every call. Once the first call has stored a model, later calls take
   * the second branch and parse again into that same model.
   */
  public ResponseFileModel getModel() throws ResponseFileException
  {
    if (model == null)
    {
      HashmapHandler handler = new HashmapHandler();
      parse(new StringReader(readResponseFile()), handler);
      model = handler.getModel();
      model.setName(super.getFileLocation());
      return model;
    }
    else
    {
      ResponseFileHandler handler = new ResponseFileHandler(model);
      parse(new StringReader(readResponseFile()), handler);
      model = handler.getModel();
      model.setName(super.getFileLocation());
      return model;
    }
  }

  public void parse(Reader input,
                    ContentHandler handler) throws ResponseFileException
  {
    if (input == null)
      throw new ResponseFileException("Input is null");
    if (handler == null)
      throw new ResponseFileException("Response File Handler is null");
    LineNumberReader reader = new LineNumberReader(input);
    handler.startIni();
    String sectionName = null;
    try
    {
      String line = reader.readLine();
      while (line != null)
      {
        // Lines are trimmed first, so indented headers and comments are recognised. Empty lines
        // and lines whose first non-blank character is '#' are skipped.
        line = line.trim();
        if (line.length() != 0 && "#".indexOf(line.charAt(0)) < 0)
        {
          if (line.charAt(0) == "[".charAt(0))
          {
            if (sectionName != null)
              handler.endSection();
            // A header must end with ']'. parseError always throws, so the steps after each check
            // run only when that check passes.
            if (line.charAt(line.length() - 1) != "]".charAt(0))
            {
              ResponseFileTextLogger.printToConsole("Parse Error at line number:" +
                                                    reader.getLineNumber() + "\n" +
                                                    line);
              ResponseFileTextLogger.printMessageToConsole("RESP-1002");
              parseError(line, reader.getLineNumber());
            }
            // "[ Main ]" yields the section name "Main". "[]" or "[  ]" yields an empty name,
            // which is rejected below.
            sectionName =
                unescape(line.substring(1, line.length() - 1).trim());
            if (sectionName.length() == 0)
            {
              ResponseFileTextLogger.printToConsole("Parse Error at line number:" +
                                                    reader.getLineNumber() + "\n" +
                                                    line);
              ResponseFileTextLogger.printMessageToConsole("RESP-1002");
              parseError(line, reader.getLineNumber());
            }
            handler.startSection(sectionName);
          }
          else
          {
            // Pairs that come before any header go into DEFAULT_SECTION, which is opened once here
            // and closed like any other section.
            if (sectionName == null)
            {
              // Globals or start of the file
              sectionName = defaultSection;
              handler.startSection(sectionName);
            }
            // Only the first '=' splits the line: "a=b=c" gives name "a" and value "b=c".
            int equalto_index = line.indexOf("=");
            if (equalto_index < 0)
            {
              ResponseFileTextLogger.printToConsole("Parse Error at line number:" +
                                                    reader.getLineNumber() + "\n" +
                                                    line);
              ResponseFileTextLogger.printMessageToConsole("RESP-1004");
              parseError(line, reader.getLineNumber());
            }
            String name =
                unescape(line.substring(0, equalto_index)).trim();
            String value =
                unescape(line.substring(equalto_index + 1)).trim();
            if (name.length() == 0)
            {
              ResponseFileTextLogger.printToConsole("Parse Error at line number:" +
                                                    reader.getLineNumber() + "\n" +
                                                    line);
              ResponseFileTextLogger.printMessageToConsole("RESP-1005");
              parseError(line, reader.getLineNumber());
            }
            // An empty value such as "a=" is kept as "" with a warning rather than rejected.
            if (value == null || value.equals(""))
            {
              // Dont parse the error. Just print a warning saying variable has no value
              value = "";
              ResponseFileTextLogger.printToConsole("Parse Warning at line number:" +
                                                    reader.getLineNumber() + "\n" +
                                                    line);
              ResponseFileTextLogger.printMessageToConsole("RESP-1006");
            }
            handler.handleVariable(name, value);
          }
        }
        line = reader.readLine();
      }
      // Closes the last open section. A file with no entries at all produces only startIni and
      // endIni.
      if (sectionName != null)
        handler.endSection();
      handler.endIni();
    }
    catch (IOException ioe)
    {
      // Only the message of the IOException is carried into the new exception.
      throw new ResponseFileException(ioe.getMessage());
    }
  }

  /**
   * Logs the line number and text at error level, then throws, so a call to it never returns
   * normally.
   */
  private void parseError(String line,
                          int lineNumber) throws ResponseFileFormatException
  {
    logger.log(ODLLevel.ERROR, "RESP-1001",
      new String[] { "" + lineNumber, line });

    throw new ResponseFileFormatException("Parse error at line no:" +
                                          lineNumber + ":" + line);
  }

  // Returns the string unchanged
  private String unescape(String val)
  {
    return val;
  }
}
