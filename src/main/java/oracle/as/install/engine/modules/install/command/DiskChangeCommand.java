package oracle.as.install.engine.modules.install.command;

import oracle.as.install.engine.modules.install.action.InstallManager;
import oracle.as.install.engine.modules.install.action.Installer;
import oracle.as.install.engine.modules.install.event.InstallModuleEvent;

/*
 * DiskChangeCommand.java - The class that represents the DiskChange
 * Command of the installation core.  This is responsible for notifying the
 * func comp with the notification that a new disk label is needed.
 */

public class DiskChangeCommand extends InstallCommand {
    /**
     * Stores the default disk location by the installer for the install comp
     * in consideration
     */
    String defaultDiskLocation;

    /**
     * stores the current disk label associated with the current installcomp.
     */
    String diskLabel;

    /**
     * stores the current disknumber associated with the currently installed
     * installcomp.
     */
    int diskNumber;

    /**
     * Stores the diskLocation throughout the passage of the change location
     * notification back to the caller
     */
    String diskLocation;

    /**
     * Label, number and default location start as null, 0 and null, and execute() sends them as
     * they are.
     */
    public DiskChangeCommand(InstallManager manager, Installer installer) {
        super(manager, installer);
    }

    /**
     * The execute() fires the change location event (2227)
     * to the func comp, with the disklabel and the disknumber information.
     */
    public void execute() {
        // notify install manager with the event
        diskLocation =
                _manager.onDiskChange(InstallModuleEvent.DISK_CHANGE_SIGNAL,
                                      defaultDiskLocation, diskLabel, diskNumber);
    }

    /**
     * Sets the default disk location for the current installcomp.
     *
     * @param defaultDiskLocation disk location
     */
    public void setDefaultDiskLocation(String defaultDiskLocation) {
        // The value is handed to the manager unchanged on every execute(), so it must be set
        // before the command runs.
        this.defaultDiskLocation = defaultDiskLocation;
    }

    /**
     * Returns the default disk location for the current installcomp.
     *
     * @return defaultDisklocation disk location
     */
    public String getDefaultDiskLocation() {
        // Returns whatever was last set, or null if never set.
        return defaultDiskLocation;
    }

    /**
     * Sets the default label for the current installcomp
     *
     * @param diskLabel diskLabel
     */
    public void setDiskLabel(String diskLabel) {
        this.diskLabel = diskLabel;
    }

    /**
     * Gets the label for the current curren cd playing
     *
     * @return diskLabel disk label
     */
    public String getDiskLabel() {
        return diskLabel;
    }

    /**
     * Sets the current disk number of the curren cd playing
     *
     * @param diskNumber diskNumber
     */
    public void setDiskNumber(int diskNumber) {
        // Stays 0 until set, and 0 is what the manager receives in that case.
        this.diskNumber = diskNumber;
    }

    /**
     * gets the current disk number of the the curren cd playing
     *
     * @return diskNumber current cd no
     */
    public int getDiskNumber() {
        return diskNumber;
    }

    /**
     * Sets disk location
     *
     * @param diskLocation absolute path to the disk location
     */
    public void setDiskLocation(String diskLocation) {
        // Any value set here is overwritten by the manager's answer on the next execute().
        this.diskLocation = diskLocation;
    }

    /**
     * gets the disk location
     *
     * @return diskLocation absolute path to the cd
     */
    public String getDiskLocation() {
        // Holds the location returned by the last execute(), or the last value set if execute()
        // has not run since.
        return diskLocation;
    }
}
