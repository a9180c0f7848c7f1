package oracle.sysman.oii.oiif.oiifr;

import oracle.sysman.oii.oiix.OiixProgressListener;

/**
 * Progress of the install and deinstall phases: on top of the byte progress, it is told which
 * phase and which component are being worked on, and when the work is suspended and resumed.
 * Phases are the OiifrProgressPhases codes.
 */
public interface OiifrProgressActionListener extends OiixProgressListener
{
    public void onStartPhase(int nPhase);

    public void onDonePhase(int nPhase);

    public void onCurrentComponent(String sComponentName);

    public void onStartDeinstall();

    public void onDoneDeinstall();

    /**
     * onSuspend and onResume mark the start and the end of a pause in the work.
     */
    public void onSuspend();

    public void onResume();

    /**
     * True when the listener shows progress by phase percentages instead of bytes.
     */
    public boolean isNewProgressUsed();

    /**
     * This is meant for listeners that show progress by percentages, that is, when
     * isNewProgressUsed is true.
     */
    public void addPercentage(int nPercentage);
}
