package oracle.sysman.nextgen;

import oracle.sysman.nextgen.config.OUIConfig;

/**
 * Runs the next generation installer on the settings of one run: an install (or deinstall) into
 * the home of the settings, or a clone of it. Each call returns whether the run succeeded.
 */
public interface NextGenOUI {

    /**
     * Failure is reported by returning false. OUIInstaller.main turns false into exit code 1.
     */
    public boolean doInstall(OUIConfig ouiConfig);

    public boolean doClone(OUIConfig ouiConfig);
}
