/*
 * Checks the edit that COHERENCEInstallAction makes after copy to the home's oui/oraparam.ini. A
 * four-line file is written under a temporary home, and the home is put into the engine's shared
 * DataCenter. The edited file is then read back and compared line by line, by index.
 */
package oracle.as.install.coherence.installaction;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import oracle.as.install.engine.datamodel.content.DataCenter;

/**
 * After copy, the action points the home's installer at the one-click class and its memory
 * options.
 */
class COHERENCEInstallActionTest {

	@TempDir
	Path home;

	@Test
	void editsOraparamAfterCopy() throws Exception {
		Path oraparam = home.resolve("oui/oraparam.ini");
		Files.createDirectories(oraparam.getParent());
		// The memory options start at -mx96m so that the check on the second line can only pass if
		// the action replaced them.
		Files.write(oraparam, Arrays.asList("[Oracle]", "JRE_MEMORY_OPTIONS=\" -mx96m\"",
				"EXT_JLIB=../ext/jlib", "DEFAULT_HOME_LOCATION=Oracle_Home"));
		DataCenter.getInstance().setValue("ORACLE_HOME", home.toString(), false);

		new COHERENCEInstallAction().executeAfterCopy();

		List<String> lines = Files.readAllLines(oraparam);
		assertEquals("[Oracle]", lines.get(0));
		assertEquals("JRE_MEMORY_OPTIONS=\" -mx512m -XX:MaxPermSize=256m\"", lines.get(1));
		assertEquals("EXT_JLIB=../ext/jlib", lines.get(2));
		// INSTALL_CLASS must come right after EXT_JLIB. DEFAULT_HOME_LOCATION moves from index 3
		// to index 5, so two lines go in before it, and the one at index 4 is left unchecked.
		assertEquals("INSTALL_CLASS=oracle.sysman.oio.oioc.OiocOneClickInstaller", lines.get(3));
		assertEquals("DEFAULT_HOME_LOCATION=Oracle_Home", lines.get(5));
	}
}
