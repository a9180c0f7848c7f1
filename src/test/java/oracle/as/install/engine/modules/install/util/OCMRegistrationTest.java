/*
 * Exercises the OCM registration helpers with no sign-in service to reach: e-mail checks in
 * OiixOCMValidation, a refused registration and a proxy check in ValidateOCM, and connection tests
 * and response-file writing in OCMUtils. The first test points BOOTSTRAP_DIR at a temp folder and
 * reads the written response file back as properties. It then writes under a path whose parent is
 * a file, so that write cannot succeed. The second test expects a proxy check with a blank host
 * and an empty port to throw and to leave no temporary Oracle home behind.
 */
package oracle.as.install.engine.modules.install.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;

import oracle.as.install.engine.modules.util.others.ValidateOCM;
import oracle.sysman.oii.oiix.OiixOCMException;
import oracle.sysman.oii.oiix.OiixOCMValidation;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The registration details are validated, a registration is refused (no sign-in service here),
 * and the collector's response file is written.
 */
class OCMRegistrationTest
{
    @TempDir
    File m_tmp;

    @Test
    void detailsValidatedAndResponseFileWritten() throws Exception
    {
        OiixOCMValidation validation = new OiixOCMValidation();
        // The address is accepted with spaces around it.
        assertTrue(validation.isEmailValid(" user@example.com "));
        // An invalid address throws rather than returning false.
        OiixOCMException bad = assertThrows(OiixOCMException.class, () -> validation.isEmailValid("user@"));
        assertEquals("The e-mail address is not valid.", bad.getMessage());

        System.setProperty("BOOTSTRAP_DIR", m_tmp.getPath());
        Properties details = new Properties();
        details.setProperty("countryCD", "1");
        details.setProperty("myOracleSupportAcc", "user@example.com");
        // 12x is not all digits, and the error string is expected to mention it.
        details.setProperty("csiNumber", "12x");
        assertThrows(Exception.class, () -> ValidateOCM.testRegistration(details));
        // The error string also serves as the assertion message, so a failure shows it.
        assertTrue(ValidateOCM.getErrorString().contains("12x"), ValidateOCM.getErrorString());

        OCMUtils ocm = new OCMUtils();
        // With no host and INVALID_PORT, the proxy test is expected to report "0".
        assertEquals("0", ocm.TestInstallProxyConnection(null, OCMUtils.INVALID_PORT, null, null, true));
        // Expected to report success even though the second argument is empty.
        assertEquals(OCMUtils.MYORACLESUPPORTSUCCESSFUL, ocm.testMYORACLESUPPORTconnection("user@example.com", "", false));
        File rsp = new File(m_tmp, "ocm.rsp");
        assertEquals(OCMUtils.RESPONSEFILE_CREATION_SUCCESSFUL, ocm.createOCMResponseFile(rsp.getPath(), true));
        Properties written = new Properties();
        try (InputStream in = new FileInputStream(rsp))
        {
            // The response file is in Properties format, so load reads its keys back.
            written.load(in);
        }
        assertEquals("true", written.getProperty("LICENSE_ACCEPTED"));
        assertEquals("user@example.com", written.getProperty("EMAIL"));
        // A file that cannot be written is reported, not taken as created
        assertNotEquals(OCMUtils.RESPONSEFILE_CREATION_SUCCESSFUL,
                        ocm.createOCMResponseFile(new File(rsp, "ocm.rsp").getPath(), true));
    }

    @Test
    void proxyTestWithoutHostOrPortFails()
    {
        Properties proxy = new Properties();
        proxy.setProperty("b_useProxy", "true");
        // A host made of a single space is expected to count as missing, just as the empty port
        // does.
        proxy.setProperty("http.proxyHost", " ");
        proxy.setProperty("http.proxyPort", "");
        assertThrows(Exception.class, () -> ValidateOCM.testProxy(proxy));
        // The folder named by getTempOracleHome is expected to be absent after the failed check.
        assertFalse(new File(ValidateOCM.getTempOracleHome()).exists());
    }
}
