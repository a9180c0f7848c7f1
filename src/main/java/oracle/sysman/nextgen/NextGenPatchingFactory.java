/*
 * Makes a new NextGenPatchingImpl for the given home on each call; nothing is kept between calls.
 */
package oracle.sysman.nextgen;

import java.io.File;

import oracle.sysman.nextgen.impl.NextGenPatchingImpl;

/**
 * Gives the patching of a home.
 */
public class NextGenPatchingFactory {

    private NextGenPatchingFactory() {
    }

    public static NextGenPatching getNextGenPatching(final File oracleHome)
            throws NextGenPatchingException {
        return new NextGenPatchingImpl(oracleHome);
    }
}
