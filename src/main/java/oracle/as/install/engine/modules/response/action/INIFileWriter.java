/*
 * Builds the text of an INI response file from PageFlipper data and writes it through the
 * inherited writeResponseFile. performAction must run first, because it creates the PageFlipper
 * that writeSection reads before writeResponseFile calls getData. getData emits an ENGINE section
 * holding the version. It then adds one section for each non-null name in the section list that
 * has variables.
 */
package oracle.as.install.engine.modules.response.action;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import oracle.as.install.engine.modules.input.config.pagedata.PageDataVariable;
import oracle.as.install.engine.modules.response.content.ResponseFileConstants;
import oracle.as.install.engine.modules.response.exception.ResponseFileException;
import oracle.as.install.engine.modules.response.util.PageFlipper;
import oracle.as.install.engine.modules.response.util.ResponseModuleConstants;
import oracle.as.install.engine.modules.silent.exception.SilentInstallException;

/**
 * This class will be responsible for writing the INI file using
 * the PageFlipper class.
 */
public class INIFileWriter extends ResponseFileWriter
{
  public static final String FORMAT = "INI";

  /**
   * getData and writeSection dereference this field, so they need performAction to have run first.
   */
  private PageFlipper m_pageFlipper;

  /**
   * This uses the non-forcing check, so a path to a file that already exists is rejected.
   */
  public INIFileWriter(String fileLoc, boolean templateMode) throws ResponseFileException
  {
    super.setFileLocation(fileLoc);
    super.setTemplateMode(templateMode);
  }

  /**
   * With force true, an existing file is accepted if it is writable; writeResponseFile then
   * deletes it and writes it again.
   */
  public INIFileWriter(String fileLoc, boolean templateMode, boolean force) throws ResponseFileException
  {
    super.setFileLocation(fileLoc, force);
    super.setTemplateMode(templateMode);
  }

  /**
   * Defaults to OracleInstallEngine.rsp in the user's home directory, with template mode off.
   */
  public INIFileWriter() throws ResponseFileException
  {
    this(System.getProperty("user.home") + File.separator +
         "OracleInstallEngine.rsp", false);
  }

  public INIFileWriter(String fileLoc) throws ResponseFileException
  {
    this(fileLoc, false);
  }

  public String getFormat()
  {
    return FORMAT;
  }

  public void performAction() throws ResponseFileException
  {
    try
    {
      m_pageFlipper = new PageFlipper();
    }
    catch (SilentInstallException e)
    {
      throw new ResponseFileException(e.getMessage());
    }

    super.writeResponseFile();
  }

  public String getData()
  {
    StringBuffer retData = new StringBuffer();
    retData.append("[").append("ENGINE").append("]");
    retData.append(ResponseFileConstants.NEWLINE).append(ResponseFileConstants.NEWLINE);
    retData.append("#").append("DO NOT CHANGE THIS.").append(ResponseFileConstants.NEWLINE);
    // getVersion() is dereferenced here, so setVersion must have been called before writing.
    retData.append("Response File Version").append("=").append(getVersion().toString());
    retData.append(ResponseFileConstants.NEWLINE);

    // For each section, call writeSection(String sectionName)
    // and add the returned data to retData.
    for (int i = 0; i < ResponseModuleConstants.sectionList.length; i++) {
      String tempSectionName = ResponseModuleConstants.sectionList[i];
      if (tempSectionName != null) {
        retData.append(writeSection(tempSectionName));
      }
    }
    return retData.toString();
  }

  protected StringBuffer writeSection(String sectionName)
  {
    StringBuffer retData = new StringBuffer();
    // 1> Get the list of variables in that section from the PageFlipper.
    // 2> Add the section name [] to retData.
    // 3> Iterate over the list and create the variable=value part.
    // 4> Return retData.
    if (sectionName != null) {

      List<PageDataVariable> variables =
          m_pageFlipper.getResponseVariableNamesForThisFlow(sectionName);

      // A section with a null or empty variable list is left out entirely, header included.
      if (variables == null || variables.isEmpty())
      {
        // No variables in this section; nothing is written for it.
        return retData;
      }
      else {
            retData.append("[").append(sectionName).append("]");
            retData.append(ResponseFileConstants.NEWLINE).append(ResponseFileConstants.NEWLINE);
      }
      Iterator<PageDataVariable> variablesIterator = variables.iterator();
      while (variablesIterator.hasNext()) {
           PageDataVariable rfv = variablesIterator.next();
           // Variables marked secure are written with this placeholder, so their values are not
           // put in the file.
           String value="<SECURE VALUE>";
           if (!rfv.isSecure()) {
               value = rfv.getValue();
           }
           // Each variable becomes a '#' line holding its description, then an externalName=value
           // line, then an empty line. For example, name X, value v and description D give "#D",
           // "X=v" and a blank line.
           retData = retData.append("#");
            retData = retData.append(rfv.getVariableDescription());
            retData = retData.append(ResponseFileConstants.NEWLINE);
            retData = retData.append(rfv.getExternalName());
            retData = retData.append("=");
            retData = retData.append(value);
            retData = retData.append(ResponseFileConstants.NEWLINE);
            retData = retData.append(ResponseFileConstants.NEWLINE);
      }
      // An extra line break separates this section from the next one.
      retData.append(ResponseFileConstants.NEWLINE);
    }

    return retData;
  }
}
