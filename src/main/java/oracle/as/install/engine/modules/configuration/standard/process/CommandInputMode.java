package oracle.as.install.engine.modules.configuration.standard.process;

/**
 * The command modes supported by this OUI wrapper API.
 */
public class CommandInputMode {
    /**
     * Any other value, including the default 0, behaves as sequential, since only INTERACTIVE is
     * tested for.
     */
    public static final int SEQUENTIAL  = 1;
    public static final int INTERACTIVE = 2;
}
