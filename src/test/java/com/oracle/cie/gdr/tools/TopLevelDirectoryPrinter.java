package com.oracle.cie.gdr.tools;

import com.oracle.cie.gdr.services.TopLevelDirectoryService;

import java.io.File;

/**
 * Prints the top-level directory of a series under a source home, for the test process.
 */
public class TopLevelDirectoryPrinter
{
  /**
   * Arguments: the source home folder, then the series name.
   */
  public static void main(String[] args) throws Exception
  {
    System.out.println(TopLevelDirectoryService.getTopLevelDirectory(new File(args[0]), args[1]));
  }
}
