package oracle.sysman.nextgen.impl;

import oracle.sysman.nextgen.NextGenOUI;

/**
 * Gives the installer that runs the settings of one run.
 */
public class NextGenOUIFactory {

    /**
     * Static factory only; never instantiated.
     */
    private NextGenOUIFactory() {
    }

    public static NextGenOUI getNextGenOUI() {
        // A new instance per call, yet all of them share the OiicAPIInstaller singleton.
        return new NextGenOUIImpl();
    }
}
