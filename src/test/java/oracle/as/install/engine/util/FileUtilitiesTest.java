/*
 * Checks that instantiateFile copies a template and swaps each map key for its value. Non-ASCII
 * text must be kept, and backslashes and dollar signs inserted as given. Also checks that
 * removeDirRecursively deletes a tree holding a symbolic link without deleting the files of the
 * folder the link points to.
 */
package oracle.as.install.engine.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Files the engine writes from templates, and trees it removes.
 */
public class FileUtilitiesTest
{
  @TempDir
  Path dir;

  @Test
  public void instantiatedFileKeepsItsTextAndTakesValuesAsGiven() throws Exception
  {
    // Written in the default charset, the same one used to read the result, so only the tool's own
    // handling can change the é.
    Path source = Files.write(dir.resolve("setup.tmpl"),
        "Café home=%HOME%\n".getBytes(Charset.defaultCharset()));
    HashMap<String, String> values = new HashMap<String, String>();
    // The key includes its percent signs; the value's backslashes and $ would be special in a
    // regex replacement string.
    values.put("%HOME%", "C:\\Oracle\\$home");

    FileUtilities.instantiateFile(source.toFile(), dir.resolve("setup.txt").toFile(), values);

    assertEquals("Café home=C:\\Oracle\\$home\n",
        new String(Files.readAllBytes(dir.resolve("setup.txt")), Charset.defaultCharset()));
  }

  @Test
  public void removedTreeLeavesTheFolderALinkPointsTo() throws Exception
  {
    Path outside = Files.createDirectories(dir.resolve("shared"));
    Files.write(outside.resolve("keep.txt"), new byte[] { 1 });
    Path tree = Files.createDirectories(dir.resolve("scratch/ext"));
    // The link inside the tree points to a folder outside it, so following it during deletion
    // would reach keep.txt.
    Files.createSymbolicLink(tree.resolve("shared"), outside);

    // Called on scratch, two levels above the link.
    FileUtilities.removeDirRecursively(dir.resolve("scratch").toFile());

    assertFalse(Files.exists(dir.resolve("scratch")));
    // The tree, link included, is gone, but the linked folder's file must still be there.
    assertTrue(Files.exists(outside.resolve("keep.txt")));
  }
}
