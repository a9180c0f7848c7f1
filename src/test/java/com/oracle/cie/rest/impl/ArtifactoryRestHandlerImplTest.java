/*
 * Drives the REST handler against an ArtifactServer in this JVM that serves a temporary folder,
 * and checks most calls by looking at the files under that folder. One shared server, started
 * before all tests with no user or password, serves libs-release, libs-staging and libs-prod. Each
 * test uses its own artifact ids, so tests can share the server and its files in any order. One
 * test starts a separate server that requires a user and password.
 */
package com.oracle.cie.rest.impl;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.oracle.cie.dependency.mgmt.Artifact;
import com.oracle.cie.dependency.mgmt.DependencyManagementFactory;
import com.oracle.cie.rest.Build;
import com.oracle.cie.rest.ChecksumSearchResult;
import com.oracle.cie.rest.FileInfo;
import com.oracle.cie.rest.Repository;
import com.oracle.cie.rest.RestException;
import com.oracle.cie.rest.RestFactory;
import com.oracle.cie.rest.RestHandler;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import stubserver.artifacts.ArtifactServer;

/**
 * Runs the REST handler against the replacement repository server, started here on a free port of
 * this machine and serving a temporary folder.
 */
public class ArtifactoryRestHandlerImplTest
{
    /**
     * Static, so one folder lasts for the whole class and backs the shared server and the cache.
     */
    @TempDir
    static Path _tmp;
    static ArtifactServer _server;
    static File _root;
    static RestHandler _handler;

    @BeforeAll
    static void startServer() throws Exception
    {
        _root = _tmp.resolve("server").toFile();
        for (String repo : new String[] { "libs-release", "libs-staging", "libs-prod" })
        {
            new File(_root, repo).mkdirs();
        }
        // Port 0 lets the system pick a free port. The two nulls mean this server requires no user
        // or password, unlike the server in the secured test.
        _server = new ArtifactServer(_root, 0, null, null);
        _server.start();
        // The cache folder is set on the factory's config before the handler is fetched.
        RestFactory.getRestHandlerConfig().setDefaultCacheRepository(_tmp.resolve("cache").toFile());
        _handler = RestFactory.getRestHandler();
    }

    @AfterAll
    static void stopServer()
    {
        // Stops the shared server after all tests.
        _server.stop();
    }

    private static Repository repository(String name) throws RestException
    {
        // A repository URL is the base URL, then /artifactory/, then the repository name, with no
        // credentials.
        return RestFactory.getRepository(null, _server.getBaseURL() + "/artifactory/" + name, null, null);
    }

    /**
     * The file holds plain text. Tests compare only its bytes or text, except the secured test,
     * which builds a real zip itself.
     */
    private static File jar(String name, String content) throws Exception
    {
        File file = _tmp.resolve(name).toFile();
        Files.writeString(file.toPath(), content);
        return file;
    }

    @Test
    public void listsRepositories() throws Exception
    {
        List<String> names = new ArrayList<String>();
        for (Repository repository : _handler.getRepositories(null, _server.getBaseURL(), null, null))
        {
            names.add(repository.getName());
        }
        // The expected names are in alphabetical order, not the order the folders were created.
        assertEquals(List.of("libs-prod", "libs-release", "libs-staging"), names);
    }

    @Test
    public void uploadsReadsDownloadsCopiesAndSearchesArtifact() throws Exception
    {
        Repository release = repository("libs-release");
        Artifact artifact = DependencyManagementFactory.getInstance().getArtifact("com.acme", "widget", "1.0");
        File jar = jar("widget.jar", "widget bytes");
        _handler.deployArtifact(artifact, release, jar);
        // Deploy uses the Maven layout: group dots become folders, then artifact, version and
        // artifact-version.jar.
        assertTrue(new File(_root, "libs-release/com/acme/widget/1.0/widget-1.0.jar").isFile());

        // The plain overload and the one taking false, true must agree on the MD5, and the size
        // must equal the local file's length.
        FileInfo headInfo = _handler.getFileInfo(artifact, release);
        FileInfo restInfo = _handler.getFileInfo(artifact, release, false, true);
        assertEquals(jar.length(), headInfo.getSize());
        assertEquals(headInfo.getChecksum().getMD5Checksum(), restInfo.getChecksum().getMD5Checksum());
        // Listing com/acme/widget shows just the version folder 1.0.
        assertEquals(List.of("1.0"), _handler.getFolderInfo(release, "com/acme/widget").getFolders());

        File retrieved = _handler.retrieveArtifact(artifact, release, true);
        assertArrayEquals(Files.readAllBytes(jar.toPath()), Files.readAllBytes(retrieved.toPath()));

        // Several artifacts are downloaded side by side.
        List<Artifact> others = new ArrayList<Artifact>();
        for (String name : new String[] { "part-a", "part-b" })
        {
            Artifact other = DependencyManagementFactory.getInstance().getArtifact("com.acme", name, "1.0");
            _handler.deployArtifact(other, release, jar(name + ".jar", name));
            others.add(other);
        }
        // Two artifacts are fetched from one repository list, with 2 as the last argument. The
        // result map is keyed by artifact, so each file is found through its own artifact.
        Map<Artifact, File> files = _handler.retrieveArtifacts(others, List.of(release), true, 2);
        assertEquals("part-b", Files.readString(files.get(others.get(1)).toPath()));

        _handler.copyArtifact(artifact, release, repository("libs-staging"));
        assertTrue(new File(_root, "libs-staging/com/acme/widget/1.0/widget-1.0.jar").isFile());

        // The MD5 from restInfo is searched after the copy, so it is found in both repositories,
        // release first.
        ChecksumSearchResult found = _handler.checksumSearch(restInfo.getChecksum(), release);
        assertEquals(List.of("libs-release", "libs-staging"), new ArrayList<String>(found.getUriToRepoMap().values()));
        assertEquals(List.of("1.0"), _handler.artifactVersionsSearch(artifact, release).getVersions());

        Properties properties = new Properties();
        properties.setProperty("stage", "tested");
        _handler.setArtifactProperties(artifact, release, properties);
        // Properties set on the artifact read back equal.
        assertEquals(properties, _handler.getArtifactProperties(artifact, release));
    }

    @Test
    public void copiesArtifactToOtherCoordinates() throws Exception
    {
        Repository release = repository("libs-release");
        Artifact artifact = DependencyManagementFactory.getInstance().getArtifact("com.acme", "tool", "1.0");
        Artifact renamed = DependencyManagementFactory.getInstance().getArtifact("com.acme", "tool-copy", "1.0");
        _handler.deployArtifact(artifact, release, jar("tool.jar", "tool bytes"));
        // This overload copies under new coordinates, so the file lands in tool-copy as
        // tool-copy-1.0.jar with the original bytes.
        _handler.copyArtifact(artifact, renamed, release, repository("libs-staging"));
        assertEquals("tool bytes", Files.readString(_root.toPath().resolve("libs-staging/com/acme/tool-copy/1.0/tool-copy-1.0.jar")));
    }

    @Test
    public void deletingArtifactKeepsOtherFilesOfItsVersion() throws Exception
    {
        Repository release = repository("libs-release");
        Artifact artifact = DependencyManagementFactory.getInstance().getArtifact("com.acme", "lone", "1.0");
        _handler.deployArtifact(artifact, release, jar("lone.jar", "lone bytes"));
        // The pom is written straight into the server folder, beside the deployed jar.
        File pom = new File(_root, "libs-release/com/acme/lone/1.0/lone-1.0.pom");
        Files.writeString(pom.toPath(), "<project/>");
        _handler.deleteArtifact(artifact, release);
        // Deleting removes only the artifact's jar and leaves other files of that version.
        assertFalse(new File(pom.getParentFile(), "lone-1.0.jar").exists());
        assertTrue(pom.isFile());

        Artifact alone = DependencyManagementFactory.getInstance().getArtifact("com.acme", "alone", "1.0");
        _handler.deployArtifact(alone, release, jar("alone.jar", "alone bytes"));
        _handler.deleteArtifact(alone, release);
        // When the jar was the version's only file, the whole com/acme/alone folder goes too.
        assertFalse(new File(_root, "libs-release/com/acme/alone").exists());
    }

    @Test
    public void readsAndPromotesBuild() throws Exception
    {
        Repository release = repository("libs-release");
        Artifact artifact = DependencyManagementFactory.getInstance().getArtifact("com.acme", "gadget", "2.0");
        File jar = jar("gadget.jar", "gadget bytes");
        _handler.deployArtifact(artifact, release, jar);
        String md5 = _handler.getFileInfo(artifact, release).getChecksum().getMD5Checksum();
        // Build records live under .builds/name/number.json in the server folder. The record
        // carries the deployed jar's MD5 so that the build's artifact matches the deployed file.
        File record = new File(_root, ".builds/gadget-build/7.json");
        record.getParentFile().mkdirs();
        Files.writeString(record.toPath(), "{\"name\":\"gadget-build\",\"number\":\"7\",\"modules\":[{\"id\":\"com.acme:gadget:2.0\"," +
                                           "\"artifacts\":[{\"name\":\"gadget-2.0.jar\",\"md5\":\"" + md5 + "\"}]}]}");

        assertTrue(_handler.getBuildNames(release).contains("gadget-build"));
        Collection<Build> builds = _handler.getBuilds("gadget-build", release);
        assertEquals(1, builds.size());
        Build build = builds.iterator().next();
        assertEquals("7", _handler.getBuildInfo(build, release).getNumber());

        Properties properties = new Properties();
        properties.setProperty("released", "yes");
        // Promoting to libs-prod with status released must set the given properties on the
        // artifact there and write that status into the build record.
        _handler.promoteBuild(build, release, repository("libs-prod"), "released", "ready", properties, true, false);
        assertEquals(properties, _handler.getArtifactProperties(artifact, repository("libs-prod")));
        assertTrue(Files.readString(record.toPath()).contains("\"status\":\"released\""));
    }

    @Test
    public void copiesAndReadsArchiveEntryWithUserAndPassword() throws Exception
    {
        File root = _tmp.resolve("secured").toFile();
        new File(root, "libs-release").mkdirs();
        new File(root, "libs-staging").mkdirs();
        // A separate server on its own folder that requires a user and password.
        ArtifactServer server = new ArtifactServer(root, 0, "deployer", "secret");
        server.start();
        try
        {
            String url = server.getBaseURL() + "/artifactory/";
            Repository release = RestFactory.getRepository(null, url + "libs-release", "deployer", "secret");
            Repository staging = RestFactory.getRepository(null, url + "libs-staging", "deployer", "secret");
            Artifact artifact = DependencyManagementFactory.getInstance().getArtifact("com.acme", "kit", "1.0");
            File jar = _tmp.resolve("kit.jar").toFile();
            // A real zip with one entry, so reading an archive entry can be checked.
            try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(jar)))
            {
                zip.putNextEntry(new ZipEntry("kit.txt"));
                zip.write("kit entry".getBytes());
            }
            // Deploying without credentials to the secured server is refused with RestException.
            assertThrows(RestException.class,
                () -> _handler.deployArtifact(artifact, RestFactory.getRepository(null, url + "libs-release", null, null), jar));
            _handler.deployArtifact(artifact, release, jar);
            _handler.copyArtifact(artifact, release, staging);
            assertTrue(new File(root, "libs-staging/com/acme/kit/1.0/kit-1.0.jar").isFile());
            // The entry is read from the staging copy, which also shows that the authenticated
            // copy went through.
            assertEquals("kit entry", new String(_handler.getArchiveEntryContents(artifact, "kit.txt", staging)));
        }
        finally
        {
            // Stopped in finally so a failing assertion does not leave the server running.
            server.stop();
        }
    }

    @Test
    public void unknownRepositoryIsRefused() throws Exception
    {
        RestException e = assertThrows(RestException.class,
            () -> _handler.getFolderInfo(repository("libs-missing"), "com/acme"));
        // The full message text, including the repository name, is checked exactly.
        assertEquals("Could not find repository : libs-missing", e.getMessage());
    }
}
