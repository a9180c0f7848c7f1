/*
 * Checks that the factory hands every caller one shared OUIConfig, and how setInstallType turns
 * install type names into InstallType values.
 */
package oracle.sysman.nextgen.config.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import oracle.sysman.nextgen.NextGenOUIException;
import oracle.sysman.nextgen.config.InstallType;
import oracle.sysman.nextgen.config.OUIConfig;

import org.junit.jupiter.api.Test;

/**
 * The one configuration of a run and its install types.
 */
class OUIConfigFactoryImplTest
{
    @Test
    void everyCallerGetsTheSameConfiguration() throws NextGenOUIException
    {
        OUIConfig config = OUIConfigFactoryImpl.getInstance().getOUIConfig();
        // It is the same instance, so a change made through config is seen by any later caller of
        // getInstance.
        assertSame(config, OUIConfigFactoryImpl.getInstance().getOUIConfig());

        // The name Complete maps to InstallType.Distribution, as the next assertion checks.
        config.setInstallType("Complete");
        assertEquals(InstallType.Distribution,
                     OUIConfigFactoryImpl.getInstance().getOUIConfig().getInstallType());
        config.setInstallType("Clone");
        assertTrue(config.getInstallType().isClone());
        // The type is set back to Distribution because the config is shared; the name Unknown then
        // throws NextGenOUIException.
        config.setInstallType(InstallType.Distribution);
        assertThrows(NextGenOUIException.class, () -> config.setInstallType("Unknown"));
    }
}
