/*
 * Checks the dependency file handlers end to end against bundled ivy.xml and pom.xml resources.
 * The helper detects a file's type, the factory returns the handler for that type, and reading
 * yields a Module whose coordinates, artifacts, dependencies and properties are compared as text.
 * Writing uses the same handler, and the written file must be detected as the same type and read
 * back to equal text. A file of neither format yields a null type, which the factory rejects.
 */
package com.oracle.cie.dependency.mgmt.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.oracle.cie.dependency.mgmt.Artifact;
import com.oracle.cie.dependency.mgmt.Dependency;
import com.oracle.cie.dependency.mgmt.DependencyFileHandler;
import com.oracle.cie.dependency.mgmt.DependencyFileType;
import com.oracle.cie.dependency.mgmt.DependencyManagementException;
import com.oracle.cie.dependency.mgmt.DependencyManagementFactory;
import com.oracle.cie.dependency.mgmt.DependencyManagementHelper;
import com.oracle.cie.dependency.mgmt.Module;

import java.io.File;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Reads ivy.xml and pom.xml through the factory's handlers, writes them back and reads them again.
 */
public class DependencyFileHandlerTest
{
    @TempDir
    Path _tmp;

    /**
     * The resource is turned into a File through its URI, so it must sit in a directory on the
     * class path, not inside a jar.
     */
    private static File resource(String name) throws URISyntaxException
    {
        return new File(DependencyFileHandlerTest.class.getResource("/com/oracle/cie/dependency/mgmt/" + name).toURI());
    }

    private static Module read(File file) throws Exception
    {
        DependencyFileType type = DependencyManagementHelper.detectDependencyFileType(file);
        // Of the four values the parent resolver gets, only the relative path is used, resolved
        // against the folder of the file being read. The parent pom must therefore sit beside the
        // child in the resources.
        DependencyFileHandler handler = DependencyManagementFactory.getInstance().getDependencyFileHandler(type);
        // The parent named by a pom is read from its relative path, through the same handler.
        return handler.readDependenciesFile(file, (g, a, v, relativePath) ->
            handler.readDependenciesFile(new File(file.getParentFile(), relativePath)));
    }

    /**
     * Prints one line per artifact, coordinate string first. Dependencies also get their scope and
     * their dependency-management flag, for example scope=null managed=true.
     */
    private static String coordinates(List<? extends Artifact> artifacts)
    {
        StringBuilder buf = new StringBuilder();
        for (Artifact a : artifacts)
        {
            buf.append(a.getCoordinateString());
            if (a instanceof Dependency)
            {
                buf.append(" scope=").append(((Dependency) a).getScope())
                   .append(" managed=").append(((Dependency) a).isDependencyManagement());
            }
            buf.append('\n');
        }
        return buf.toString();
    }

    @Test
    public void readsIvyFile() throws Exception
    {
        Module module = read(resource("ivy.xml"));
        assertEquals("com.acme:widget:1.2.0-3:xml", module.getCoordinateString());
        // 1.2.0-3 splits into base version 1.2.0 and qualifier 3, read at index 1.
        assertEquals("1.2.0", module.getVersion().getBaseVersion());
        assertEquals("3", module.getVersion().getQualifier(1));
        assertEquals("com.acme:widget:1.2.0-3:jar\ncom.acme:widget:1.2.0-3:zip\n", coordinates(module.getArtifacts()));
        // No dependency in the ivy file has a scope, so each prints scope=null.
        assertEquals("com.acme:core:2.0:jar:linux scope=null managed=false\n" +
                     "com.acme:tools-doc:3.1:zip scope=null managed=false\n", coordinates(module.getDependencies()));
    }

    @Test
    public void readsPomFileWithParentAndProperties() throws Exception
    {
        Module module = read(resource("pom.xml"));
        assertEquals("com.acme:service:2.1:war", module.getCoordinateString());
        assertEquals("com.acme:parent:5:pom", module.getParent().getCoordinateString());
        assertEquals("4.4", module.getProperties().getProperty("core.version"));
        // The first entry takes 4.4 from the core.version property and is marked managed. The last
        // has no version and prints as 0.0.0, the empty version checked next.
        assertEquals("com.acme:core:4.4:jar scope=null managed=true\n" +
                     "com.acme:tools:2.1-7:jar:linux scope=runtime managed=false\n" +
                     "com.acme:core:0.0.0:zip scope=null managed=false\n", coordinates(module.getDependencies()));
        assertTrue(module.getDependencies().get(2).getVersion().isEmptyVersion());
    }

    @Test
    public void writesAndRereadsBothFormats() throws Exception
    {
        // Each format is round-tripped on its own, with its file name passed as the failure
        // message so a mismatch names the format.
        for (String name : new String[] { "ivy.xml", "pom.xml" })
        {
            Module module = read(resource(name));
            DependencyFileType type = DependencyManagementHelper.detectDependencyFileType(resource(name));
            File written = _tmp.resolve("written-" + name).toFile();
            DependencyManagementFactory.getInstance().getDependencyFileHandler(type).writeDependenciesFile(module, written);
            assertEquals(type, DependencyManagementHelper.detectDependencyFileType(written));
            Module reread = read(written);
            assertEquals(module.getCoordinateString(), reread.getCoordinateString(), name);
            assertEquals(coordinates(module.getDependencies()), coordinates(reread.getDependencies()), name);
            // Properties equality is used, so every key and value must survive the write.
            assertEquals(module.getProperties(), reread.getProperties(), name);
        }
    }

    @Test
    public void moduleKeepsTheClassifierOfAnArtifactItTakesOver() throws Exception
    {
        // The artifact's classifier is set before it goes into the module. The printed coordinate
        // must still end in :sources afterwards.
        Module module = read(resource("ivy.xml"));
        Artifact sources = DependencyManagementFactory.getInstance().getArtifact("com.acme", "widget", "1.2.0-3", "jar");
        sources.setClassifier("sources");
        module.setArtifacts(List.of(sources));
        assertEquals("com.acme:widget:1.2.0-3:jar:sources\n", coordinates(module.getArtifacts()));
    }

    @Test
    public void fileOfNeitherFormatIsRefused() throws Exception
    {
        File other = _tmp.resolve("other.xml").toFile();
        Files.writeString(other.toPath(), "<settings><mirror/></settings>");
        DependencyFileType type = DependencyManagementHelper.detectDependencyFileType(other);
        // A settings document is neither format, so detection returns null.
        assertNull(type);
        DependencyManagementException e = assertThrows(DependencyManagementException.class,
            () -> DependencyManagementFactory.getInstance().getDependencyFileHandler(type));
        // The null type reaches the factory and is printed in its message as null.
        assertEquals("Encountered unknown dependency file type null", e.getMessage());
        // Read as a pom anyway, the document is not a pom model.
        assertThrows(DependencyManagementException.class,
            () -> DependencyManagementFactory.getInstance().getDependencyFileHandler(DependencyFileType.pom).readDependenciesFile(other));
    }
}
