/*
 * Reads command-line flags into a mode, file paths and suite/roadmap pairs, then builds a
 * DynaRoadMapTool and has it generate prereq roadmaps, validation roadmaps, or both. The
 * suite/roadmap pairs go into two parallel lists and a map, all handed to the tool before any XML
 * is set up. For each mode the calls run in the same order: the minimal XML paths are set first,
 * then the final output paths, and only then are roadmaps built.
 */
package oracle.as.install.engine.tools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DynaRoadMapToolCmdLine {
  public static void main(String[] args) throws Exception {
    // An empty argument array throws rather than printing usage.
    if (args.length == 0) {
      throw new Exception("Command Line Arguements passed are invalid");
    } else {

      String arg = "";
      int i = 0;

      String mode = null;
      String suiteVar = null;
      String minimalPrereq = null;
      String minimalValidation = null;
      String roadmap = null;
      String finalPrereq = null;
      String finalValidation = null;

      ArrayList roadmapList = new ArrayList();
      ArrayList installSuiteList = new ArrayList();
      Map installSuiteRoadmapRelationshipMap = new HashMap();

      // Scanning stops at the first token that does not start with "-", and any tokens after it
      // are ignored. Each flag reads its value by advancing i past it.
      while ((i < args.length) && (args[i].startsWith("-"))) {
        arg = args[(i++)];
        System.out.println("arg=" + arg);
        // The flag constants are distinct, so at most one of these separate if blocks matches a
        // given token.
        if (arg.equals(DynaRoadMapToolConstants.CMDLINE_MODE)) {
          if (i < args.length)
            mode = args[(i++)];
          else {
            System.err.println("Error : -mode flag requires a valid value");
            printUsage();
          }
        }
        if (arg.equals(DynaRoadMapToolConstants.CMDLINE_SUITE)) {
          if (i < args.length)
            suiteVar = args[(i++)];
          else {
            System.err.println("Error : -soaRoadMap flag requires a valid value");
            printUsage();
          }
          // The token after the suite value is always consumed and must equal -roadmap. For
          // example, "-suiteVar m_radioSOA -roadmap a.xml" gives suiteVar "m_radioSOA" and roadmap
          // "a.xml".
          if (i < args.length && args[(i++)].equals(DynaRoadMapToolConstants.CMDLINE_ROADMAP)) {
            if (i < args.length)
              roadmap = args[(i++)];
            else {
              System.err.println("Error : -roadmap flag requires a valid value");
              printUsage();
            }
          } else {
            System.err.println("Error : -suite flag requires a valid -roadmap value");
            printUsage();
          }
          // Each -suiteVar adds one entry to each list at matching positions. If the same suite
          // variable is repeated, both lists get another entry, but the map keeps only the last
          // roadmap.
          roadmapList.add(roadmap);
          installSuiteList.add(suiteVar);
          installSuiteRoadmapRelationshipMap.put(suiteVar, roadmap);
        }
        if (arg.equals(DynaRoadMapToolConstants.CMDLINE_MIN_PREREQ)) {
          if (i < args.length)
            minimalPrereq = args[(i++)];
          else {
            System.err.println("Error : -minimalPrereq flag requires a valid value");
            printUsage();
          }
        }
        if (arg.equals(DynaRoadMapToolConstants.CMDLINE_MIN_VALID)) {
          if (i < args.length)
            minimalValidation = args[(i++)];
          else {
            System.err.println("Error : -minimalValidation flag requires a valid value");
            printUsage();
          }
        }

        if (arg.equals(DynaRoadMapToolConstants.CMDLINE_HELP)) {
          printUsage();
        }
        if (arg.equals(DynaRoadMapToolConstants.CMDLINE_FIN_PREREQ)) {
          if (i < args.length)
            finalPrereq = args[(i++)];
          else {
            System.err.println("Error : -finalPrereqXML flag requires a valid value");
            printUsage();
          }
        }
        // This inverted test with continue behaves like the other flag checks: the value is read
        // only when the token is -finalValidationXML.
        if (!arg.equals(DynaRoadMapToolConstants.CMDLINE_FIN_VALID))
          continue;
        if (i < args.length)
          finalValidation = args[(i++)];
        else {
          System.err.println("Error : -finalValidationXML flag requires a valid value");
          printUsage();
        }
      }


      // The roadmap list goes to the constructor, and the suite list and map are set before any
      // init or construct call.
      DynaRoadMapTool dynaRoadMapTool = new DynaRoadMapTool(roadmapList);
      dynaRoadMapTool.setListOfInstallSuiteVar(installSuiteList);
      dynaRoadMapTool.setSuiteRoadmapRelationshipMap(installSuiteRoadmapRelationshipMap);

      // Comparing with the constant first means a missing -mode (mode still null) falls through to
      // the final else branch instead of throwing.
      if (DynaRoadMapToolConstants.CMDLINE_MODE_PREREQ.equals(mode)){
        if ((minimalPrereq == null) || (finalPrereq == null))
        {
          System.err.println("Error : Invalid values for minimalPrereq and finalPrereq");
          printUsage();
        }
        else {
          // In prereq-only mode, empty strings are passed for the validation paths.
          dynaRoadMapTool.initPreReqAndValidationXML(minimalPrereq, "");
          dynaRoadMapTool.initFinalXMLPrereqAndValidationPath(finalPrereq, "");
          dynaRoadMapTool.constructPrereqRoadMaps();
        }
      }else if (DynaRoadMapToolConstants.CMDLINE_MODE_VALID.equals(mode))
      {
        if ((minimalValidation == null) || (finalValidation == null))
        {
          System.err.println("Error : Invalid values for minimalValidation and finalValidation");

          printUsage();
        }
        else {
          dynaRoadMapTool.initPreReqAndValidationXML("", minimalValidation);
          dynaRoadMapTool.initFinalXMLPrereqAndValidationPath("", finalValidation);
          dynaRoadMapTool.constructValidationRoadmaps();
        }
      } else if (DynaRoadMapToolConstants.CMDLINE_MODE_BOTH.equals(mode))
      {
        // Both mode needs all four paths. It builds the validation roadmaps before the prereq
        // roadmaps.
        if (minimalValidation != null && finalValidation != null && minimalPrereq != null && finalPrereq != null)
        {
          dynaRoadMapTool.initPreReqAndValidationXML(minimalPrereq, minimalValidation);
          dynaRoadMapTool.initFinalXMLPrereqAndValidationPath(finalPrereq, finalValidation);
          dynaRoadMapTool.constructValidationRoadmaps();
          dynaRoadMapTool.constructPrereqRoadMaps();
        } else {
          printUsage();
        }
      }
      else {
        System.err.println("Error: -mode flag requires a valid value");
        printUsage();
      }
    }
  }

  /**
   * Prints the flag summary to standard output and returns to the caller; it does not end the
   * program.
   */
  private static void printUsage()
  {
    System.out.println("DynaRoadMapToolCmdLine - Usage");

    System.out.println("DynaRoadMapToolCmdLine -mode <modes> \n\t\t" + "[-suiteVar <name of Suite Install Variable> -roadmap <relative path of roadmap>]*\n\t\t" + "-minimalPrereq <relative path of minimal prereq in soa.jar> \n\t\t" + "-minimalValidation <relative path of minimal validation in soa.jar> \n\t\t" + "-finalPrereqXML <absolute path for the generated prereq xml> \n\t\t" + "-finalValidationXML <absolute path for generated validation xml> \n\t\t" + "-help Display This Message \n\n" + "The <modes> are prereq for prereq mode generation only," + "validation" + "for validation mode generation only and\n" + "both for generating for both the prereq and validation xmls\n");
  }
}
