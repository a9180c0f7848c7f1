/*
 * Converts a component definition into a Component and saves it: a classpath XSLT stylesheet
 * transforms the map XML file, ComponentHelper turns the result into a Component, name, version
 * and description are overwritten from the PROPERTIES section of the ini-style prp file, and the
 * Component is written to the output file. Any exception is printed and main returns without
 * setting an exit status.
 */
package com.oracle.cie.gdr.tools;

import com.oracle.cie.common.util.Xslt;
import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.gdr.helpers.ComponentHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import javax.xml.transform.stream.StreamSource;

public class GdrComponentConverter {

  public static void main(String[] args) {

    if (args.length != 3) {
      System.err
          .println("usage: java GdrComponentConverter mapFile prpFile outFile");
      System.exit(1);
    }

    File componentMapXmlOUI = new File(args[0]);
    File componentPrp = new File(args[1]);
    File componentOutputNextGen = new File(args[2]);

    try {
      InputStream is = GdrComponentConverter.class
          .getResourceAsStream("/resources/xsl/componnet-def.xsl");
      String result = Xslt.xsltTransform(
          new StreamSource(componentMapXmlOUI), new StreamSource(is));
      Component component = ComponentHelper.getInstance()
          .getRootWrapper(result);

      Map<String, Map<String, String>> prp = parseIni(new FileInputStream(
          componentPrp));
      Map<String, String> prpValues = prp.get("PROPERTIES");
      // Without a PROPERTIES section the transformed component is saved unchanged; a key missing
      // from the section sets that field to null, since Map.get returns null.
      if (prpValues != null) {
        component.setName(prpValues.get("InternalName"));
        component.setVersion(prpValues.get("Version"));
        component.setDescription(prpValues.get("Description"));
      }

      ComponentHelper.getInstance().save(component, componentOutputNextGen);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Parses an ini style stream into a map of section name to its name/value
   * pairs. The stream is closed when done.
   */
  private static Map<String, Map<String, String>> parseIni(
      InputStream iniFile) throws ParsingException, IOException {
    // Keys and values are not trimmed around "=", so "Version=1.0" gives key Version and value
    // 1.0, while "Version = 1.0" gives key "Version " and value " 1.0".
    BufferedReader reader = new BufferedReader(new InputStreamReader(iniFile));
    int cnt = 0;
    String inputLn;
    Map<String, Map<String, String>> valMap = new HashMap<String, Map<String, String>>();
    try {
      // No section yet; properties before the first section are rejected.
      Map<String, String> currentMap = null;
      while ((inputLn = reader.readLine()) != null) {
        ++cnt;

        // remove comments
        int pos = inputLn.indexOf("#");
        if (pos != -1)
          inputLn = inputLn.substring(0, pos);

        String trimmedLn = inputLn.trim();
        if (trimmedLn.isEmpty())
          continue;
        // Only a line whose first character is "[" starts a section; an indented "[" line is
        // parsed as name=value.
        if (inputLn.startsWith("[")) {
          if (!trimmedLn.endsWith("]"))
            throw new ParsingException("Line " + cnt + ":  Invalid section '"
                + trimmedLn + "'");
          String sectName = trimmedLn.substring(1, trimmedLn.length() - 1)
              .trim();
          if (sectName.isEmpty())
            throw new ParsingException("Line " + cnt
                + ":  Invalid section name '" + sectName + "'");
          if (valMap.containsKey(sectName))
            throw new ParsingException("Line " + cnt
                + ":  File contains duplicate section '" + sectName + "'");
          currentMap = new HashMap<String, String>();
          valMap.put(sectName, currentMap);
        } else {
          // The limit of 2 keeps further "=" signs in the value, so "a=b=c" gives key a and value
          // "b=c".
          String[] arr = trimmedLn.split("=", 2);
          if (arr.length != 2)
            throw new ParsingException("Line " + cnt
                + ":  Invalid name=value input:  '" + trimmedLn + "'");
          // An empty value continues on the next line.
          if (arr[1].isEmpty()) {
            // The continuation line is trimmed but not comment-stripped, and it is counted in cnt
            // so later error messages report the right line.
            String nextLn = reader.readLine();
            ++cnt;
            if (nextLn == null)
              throw new ParsingException(
                  "Unexpected end of file reading line continuation");
            arr[1] = nextLn.trim();
          }
          if (currentMap == null)
            throw new ParsingException("Line " + cnt
                + ":  No property group defined");
          // A key may repeat across sections but not within one.
          if (currentMap.containsKey(arr[0]))
            throw new ParsingException("Line " + cnt
                + ":  Duplicate property '" + arr[0] + "'");
          currentMap.put(arr[0], unquote(arr[1]));
        }
      }
    } finally {
      try {
        // Closing the reader also closes the stream passed in, so callers need not close it.
        reader.close();
      } catch (IOException e) {
        // ignored
      }
    }
    return valMap;
  }

  /**
   * Strips surrounding double quotes from the value, if present.
   */
  private static String unquote(String s) {
    // The length check leaves a lone quote as is; "\"1.0\"" becomes 1.0.
    if (s.length() >= 2 && s.startsWith("\"") && s.endsWith("\""))
      s = s.substring(1, s.length() - 1);
    return s;
  }
}
