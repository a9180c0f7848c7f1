package oracle.as.install.engine.modules.patch.event;

/**
 * Used to indicate the progress of a long-running patch operation.
 */
public class PatchProgressEvent extends PatchModuleEvent {


    /**
     * Current progress in the phase, generally represented as a percentage.
     */
    private int m_progress;
    private int m_type;

    /**
     * Every progress event carries ID 2288, PROGRESS_UPDATE_PATCH_PERCENTAGE.
     */
    private static int status = PatchModuleEvent.PROGRESS_UPDATE_PATCH_PERCENTAGE;

    /**
     * These are mutable statics; m_type is compared against their current values.
     */
    public static int DECONFIG = 0;
    public static int LINK = 1;
    /**
     * Constructs a PatchProgressEvent using the specified source object
     * and progress.
     * 
     * @param source The source of the event.
     * @param progress The progress amount for the event.
     */
    public PatchProgressEvent(Object source, int progress) {
        super(source, status);
        m_progress = progress;
        this.m_type = DECONFIG;
    }

    public PatchProgressEvent(Object source, int progress, int type) {
        super(source, status);
        m_progress = progress;
        // The type is not checked, so any int is accepted.
        this.m_type = type;
    }
    /**
     * Sets the current progress value for this event.
     * 
     * @param progress Current progress in the phase.
     */
    public void setProgress(int progress) {
        m_progress = progress;
    }

    /**
     * Returns the current progress value for this event.
     * 
     * @return The current progress value for this event.
     */
    public int getProgress() {
        return m_progress;
    }

    /**
     * Returns the type of the operation, such as DECONFIG or LINK
     */
    public int getType() {
        return m_type;
    }
}
