package oracle.as.install.engine.modules.install.command;

import java.util.Vector;

import oracle.as.install.engine.modules.install.action.InstallManager;
import oracle.as.install.engine.modules.install.action.Installer;
import oracle.as.install.engine.modules.install.event.InstallModuleEvent;
import oracle.as.install.engine.modules.install.util.InstallUtils;

/**
 * Represents the Progress Command of the installation core.
 */
public class InstallProgressCommand extends InstallCommand {

    private int m_percentComplete;

    /**
     * Public constructor.
     *
     * @param manager   <code>InstallManager</code>
     * @param installer <code>Installer</code>
     */
    public InstallProgressCommand(InstallManager manager, Installer installer) {
        super(manager, installer);
    }

    /**
     * This is the main method of this Class. Notifies the InstallManager of
     * the type of event the Engine is experiencing.
     */
    public void execute() {
        // Reports the weighted figure, not the raw percent stored by setPercentComplete.
        _manager.notifyPercentageComplete(InstallModuleEvent.PROGRESS_UPDATE_PERCENTAGE,
                                          getWeightagePercentageComplete());
    }

    /**
     * This method sets the percentage complete for the
     * <code>InstallProgressCommand</code>.
     *
     * @param percentComplete the percentage complete to be set.
     */
    public void setPercentComplete(int percentComplete) {
        m_percentComplete = percentComplete;
    }

    /**
     * This method returns the percentage complete of the
     * <code>InstallProgressCommand</code>.
     *
     * @return Percentage complete
     */
    public int getPercentComplete() {
        return m_percentComplete;
    }

    /*
     * Calculate percentage complete with respect to the weightage of all the session
     */
    public int getWeightagePercentageComplete() {
        // By default install gets 98 and post-install keeps 2, so install progress alone tops out
        // at 98.
        int postInstallWeight = InstallUtils.DEFAULT_POST_INSTALL_WEIGHT;
        int absoluteWeightForInstall = InstallUtils.DEFAULT_ABSOLUTE_WEIGHT;
        int percentage = 0;
        String installMode = System.getProperty("oracle.install.engine.install_mode", "GUI");

        // Silent mode always uses the 98/2 split and ignores any configured post-install weight.
        if (!installMode.equals("SILENT") &&
            InstallUtils.isPostInstallWeightageProvided()) {
            postInstallWeight = InstallUtils.getPostInstallWeightage();
            absoluteWeightForInstall = (100 - postInstallWeight);
        }

        // A deinstall or a single session scales only the raw percent; with 50 percent that is
        // 50*98/100 = 49.
        if (!InstallManager.isDeinstallSession() &&
            InstallManager.totalInstallSessionCount != 1) {
            Vector<String> percentageVector =
                InstallManager.getPercentageVector();
            // Needs one weight entry per session up to the current one; otherwise it falls back to
            // the raw percent.
            if (percentageVector != null && percentageVector.size() != 0 &&
                percentageVector.size() >= InstallManager.installSessionCount) {
                try {
                    int completedPercentage = 0;
                    if (InstallManager.installSessionCount > 1) {
                        // Adds up the full weights of the sessions that are already finished.
                        for (int i = 0;
                             i < InstallManager.installSessionCount - 1;
                             i++) {
                            int weightage =
                                Integer.parseInt(percentageVector.get(i));
                            completedPercentage += weightage;
                        }
                    }
                    int currentWeightage =
                        Integer.parseInt(percentageVector.get(InstallManager.installSessionCount - 1));
                    // This is integer division before widening, so the fraction is dropped and the
                    // round changes nothing: 55*30/100 gives 16.
                    double dblPercentage =
                        (m_percentComplete * currentWeightage) / 100;
                    int progressVal = (int)Math.round(dblPercentage);
                    percentage =
                            completedPercentage + progressVal; //Get actual percent complete

                    // With weights "40","60" in session 2 at 50 percent: 40+30 = 70, then
                    // 70*98/100 = 68.
                    percentage =
                            (percentage * absoluteWeightForInstall) / 100; //Get weightage percentage
                } catch (Exception e) {
                    // A weight entry that is not a number falls back to the raw percent instead of
                    // failing.
                    e.printStackTrace();
                    percentage =
                            (getPercentComplete() * absoluteWeightForInstall) /
                            100;
                }
            } else {
                percentage =
                        (getPercentComplete() * absoluteWeightForInstall) /
                        100;
            }
        } else {
            percentage =
                    (getPercentComplete() * absoluteWeightForInstall) / 100;
        }

        return percentage;
    }
}
