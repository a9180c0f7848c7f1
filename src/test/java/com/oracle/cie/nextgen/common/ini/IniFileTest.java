/*
 * Checks that a value set on an IniFile opened with the true flag is what a later read returns,
 * rather than the value still on disk.
 */
package com.oracle.cie.nextgen.common.ini;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class IniFileTest
{
  @TempDir
  Path _dir;

  @Test
  public void valueSetBeforeDeferredReadIsKept() throws Exception
  {
    Path file = _dir.resolve("oraparam.ini");
    // The file holds old, so reading new back shows the set value is kept.
    Files.write(file, "[Oracle]\nJRE_LOCATION=old\n".getBytes());
    IniFile ini = new IniFile(file.toString(), true);
    ini.setProfileString("Oracle", "JRE_LOCATION", "new");
    assertEquals("new", ini.getProfileString("Oracle", "JRE_LOCATION", null));
  }
}
