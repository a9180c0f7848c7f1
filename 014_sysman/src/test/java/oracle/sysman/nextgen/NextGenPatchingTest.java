package oracle.sysman.nextgen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.oracle.cie.gdr.TestRepository;
import com.oracle.cie.gdr.external.InstallerConfig;
import com.oracle.cie.gdr.installation.DistributionInstallationSession;

import java.io.File;
import java.nio.file.Path;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The patching of an installed home: the libraries a changed file goes into are found, a
 * location without patches applies nothing, and a rollback the patch tool refuses is reported as
 * a patching failure.
 */
class NextGenPatchingTest
{
    @TempDir
    Path tmp;

    private final ClassLoader m_loader = Thread.currentThread().getContextClassLoader();

    @AfterEach
    void restore()
    {
        Thread.currentThread().setContextClassLoader(m_loader);
        System.clearProperty("TEST_OPATCH_LIB");
    }

    @Test
    void librariesAndRollback() throws Exception
    {
        File home = tmp.resolve("home").toFile();
        DistributionInstallationSession session = (DistributionInstallationSession) InstallerConfig.getInstallerSession(
            TestRepository.makeShipHome(tmp.resolve("ship").toFile()), home);
        InstallerConfig.setInstallType(session, InstallerConfig.getDefaultInstallType(session));
        TestRepository.install(session);
        System.setProperty("TEST_OPATCH_LIB", tmp.resolve("opatch").toString());

        NextGenPatching patching = NextGenPatchingFactory.getNextGenPatching(home);
        List<File> changed = Collections.singletonList(new File("demo/lib/core.txt"));
        assertEquals(Collections.singleton(new File(home, TestRepository.LIBRARY_JAR)),
                     patching.checkRegenerateLibraries(changed).getLibrariesToRegenerate());
        assertFalse(patching.apply(java.nio.file.Files.createDirectories(tmp.resolve("patches")).toString()));
        assertThrows(NextGenPatchingException.class, () -> patching.rollback("999999"));
    }
}
