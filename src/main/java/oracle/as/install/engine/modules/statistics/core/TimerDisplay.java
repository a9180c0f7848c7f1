package oracle.as.install.engine.modules.statistics.core;

/**
 * Definition for a display formatter that displays time.
 *
 */
public interface TimerDisplay
{

    /**
     * Modes to format the output.
     */
    public static enum  Mode {LARGEST, LARGEST_LARGER}


    /**
     * Fetches the formatted time value in seconds.
     * @return a formatted time String representation of the time remaining.
     */
    public String getDisplayValue();


    /**
     * Fetches the formatted time value in seconds.
     * <br>
     * OPTION:
     * <br>
     * LARGEST will display 10 seconds
     * <br>
     * LARGEST_LARGER will display 10 seconds.5 milliseconds (so 5 becomes 0.5 seconds)
     *
     * @param opt Options on the format of the String to be returned
     * @return a formatted time String representation of the time remaining.
     */
    public String getDisplayValue(Mode opt);


    /**
     * Set the seconds left before completion is expected.
     * This will already have all internal offsets and deltas taken into account.
     * In other words, set it to what is to be displayed as accurate time re
     * complete in seconds.
     * @param seconds The seconds before completion.
     */
    public void setSeconds(int seconds);

}
