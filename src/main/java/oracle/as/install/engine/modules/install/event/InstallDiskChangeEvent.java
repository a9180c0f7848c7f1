package oracle.as.install.engine.modules.install.event;

/**
 * Event class to handle a disk changeEvent State.
 */
public class InstallDiskChangeEvent extends InstallModuleEvent {

  /**
   * Path to the new Disk.
   */  
   String newDiskLocation;
  
  /**
   *default path to the disk
   */
   String defaultDiskLocation;
  
  /**
   * Label of the disk.
   */  
  String diskLabel;

  /**
   * Serial number of the disk.
   */  
  int diskNumber;

  /**
   * Event ID shared by all disk change events.
   */
  private static int status = InstallModuleEvent.DISK_CHANGE_SIGNAL;
  
  /**
   * A constructor.
   *
   * @param source source
   * @param defaultDiskLocation String containing the path to the disk
   * @param diskLabel String containing the disk label
   * @param diskNumber the serial number of the disk
   */  
  public InstallDiskChangeEvent(Object source, String defaultDiskLocation, String diskLabel, int diskNumber)  {
    // The ID passed up is the current value of the shared static status, so a prior setStatus on
    // any instance changes the ID of every disk change event built afterwards.
    super(source,status);
    this.defaultDiskLocation = defaultDiskLocation;
    this.diskLabel = diskLabel;
    this.diskNumber = diskNumber;
  }

    /**
     * Set the new disk location.
     * @param newDiskLocation the disk location
     */
    public void setNewDiskLocation(String newDiskLocation) {
        // Left null by the constructor, so getNewDiskLocation returns null until this is called.
        this.newDiskLocation = newDiskLocation;
    }

    /**
     * Get the new disk location.
     * @return the newDiskLocation
     */
    public String getNewDiskLocation() {
        return this.newDiskLocation;
    }

  /**
     * Set the default disk location.
     * @param defaultDiskLocation String containing the disk location
     */
    public void setDefaultDiskLocation(String defaultDiskLocation) {
        this.defaultDiskLocation = defaultDiskLocation;
    }

    /**
     * Get the default disk location.
     * @return the defaultDiskLocation
     */
    public String getDefaultDiskLocation() {
        return defaultDiskLocation;
    }

    
    /**
     * Set the disk label.
     * @param diskLabel String containing the disk label
     */
    public void setDiskLabel(String diskLabel) {
        this.diskLabel = diskLabel;
    }

    /**
     * Get the disk label
     * @return disk label
     */
    public String getDiskLabel() {
        return diskLabel;
    }
    
    /**
     * Set the disk number
     * @param diskNumber int
     */
    public void setDiskNumber(int diskNumber) {
        this.diskNumber = diskNumber;
    }

    /**
     * Get the disk number
     * @return the disk number
     */
    public int getDiskNumber() {
        return diskNumber;
    }

  /**
   * Sets the ID of this event.
   *
   * @param status status
   */
  public void setStatus(int status) {
      // Writes the static field, not a per-event value: the change applies to all
      // InstallDiskChangeEvent instances and to every one constructed later.
      InstallDiskChangeEvent.status = status;
  }

  /**
   * Gets the ID of this event.
   *
   * @return id
   */
  public int getStatus() {
      // Reads the shared static field, so it can differ from the ID given to super at construction
      // if setStatus ran since.
      return status;
  }


}
