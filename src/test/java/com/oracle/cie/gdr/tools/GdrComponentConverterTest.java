/*
 * Runs the converter's main on a small file map and a properties file, then reads the written
 * definition back to check name, version, symbol and file destination.
 */
package com.oracle.cie.gdr.tools;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.oracle.cie.gdr.TestRepository;
import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.gdr.helpers.ComponentHelper;

import java.io.File;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A component map and its properties become a component definition.
 */
class GdrComponentConverterTest
{
  @TempDir
  Path tmp;

  @Test
  void mapAndPropertiesBecomeComponentDefinition() throws Exception
  {
    File map = tmp.resolve("map.xml").toFile();
    File prp = tmp.resolve("comp.prp").toFile();
    File out = tmp.resolve("compDef.xml").toFile();
    TestRepository.write(map, "<COMPONENT><FILEMAP SYMBOL='ORACLE_HOME'><FILE SRC='a.txt' DEST='lib/a.txt'/></FILEMAP></COMPONENT>");
    // The name and version come from InternalName and Version in the PROPERTIES section, and a
    // comment line comes before the section.
    TestRepository.write(prp, "# component properties\n[PROPERTIES]\nInternalName=demo.conv\nVersion=2.0\nDescription=Converted\n");
    GdrComponentConverter.main(new String[] { map.getPath(), prp.getPath(), out.getPath() });

    // The output is parsed back through the same helper that reads component definitions, so the
    // check covers a readable definition, not just text.
    Component component = ComponentHelper.getInstance().getRootWrapper(out);
    assertEquals("demo.conv", component.getName());
    assertEquals("2.0", component.getVersion());
    assertEquals("ORACLE_HOME", component.getFileMaps().get(0).getSymbol());
    // The FILEMAP's DEST attribute becomes the file's dest unchanged.
    assertEquals("lib/a.txt", component.getFileMaps().get(0).getFiles().get(0).getDest());
  }
}
