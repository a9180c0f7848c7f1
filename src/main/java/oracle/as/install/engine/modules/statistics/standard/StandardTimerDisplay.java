package oracle.as.install.engine.modules.statistics.standard;

import java.util.HashMap;

import oracle.as.install.engine.modules.statistics.core.TimerDisplay;

/**
 * TimerDisplay implementation for formatting time as per the different modes.
 * <p>
 * The following modes are supported with their usage explained below:
 * <ul>
 * <li>LARGEST: Used to display only the largest unit value eg 4d</li>
 * <li>LARGEST_LARGER: Used to display the largest unit value and the next
 * smaller one eg 4d 5h to represent four days and 5 hours</li>
 * </ul>
 */
public class StandardTimerDisplay implements TimerDisplay
{
    /**
     * Current mode
     */
    private Mode                         m_currentMode;

    /**
     * Current display.
     */
    private TimerDisplay                 m_currentDisplay;

    /**
     * Seconds value.
     */
    private int                          m_seconds;

    /**
     * Literals
     */
    private static String                DAY             = "d";
    private static String                HOUR            = "h";
    private static String                MINUTE          = "m";
    private static String                SECOND          = "s";
    private static String                SEPARATOR       = " ";

    /**
     * Literal values
     */
    private static int                   SECONDS_IN_DAY    = 60 * 60 * 24;
    private static int                   SECONDS_IN_HOUR   = 60 * 60;
    private static int                   SECONDS_IN_MINUTE = 60;

    /**
     * The <code>HashMap</code> containing mode to that respective display
     * class mapping.
     */
    private HashMap<Mode, TimerDisplay>  m_displayMap    = new HashMap<Mode, TimerDisplay>(3);

    /**
     * The constructor that instantiates two modes:-
     * <ul>
     * <li>LARGEST</li>
     * <li>LARGEST_LARGER</li>
     * </ul>
     */
    public StandardTimerDisplay()
    {
        // All display modes are inner classes reading this single field, so setSeconds on the
        // outer object changes every mode's output.
        this.m_seconds = 0;
        m_displayMap.put(Mode.LARGEST_LARGER, new LargestLargerTimerDisplayMode());
        m_displayMap.put(Mode.LARGEST, new LargestTimerDisplayMode());

        // Defaulting to large-larger as that will most probably be used for
        // display the non estimated elapsed time
        m_currentDisplay = m_displayMap.get(Mode.LARGEST_LARGER);
        m_currentMode = Mode.LARGEST_LARGER;
    }

    public String getDisplayValue()
    {
        return m_currentDisplay.getDisplayValue();
    }

    /**
     * Switching modes also makes the new mode the default for later getDisplayValue() calls. A
     * mode absent from the map leaves the current display null.
     */
    public String getDisplayValue(Mode mode)
    {
        if (m_currentMode != mode)
        {
            m_currentDisplay = m_displayMap.get(mode);
            m_currentMode = mode;
        }
        return m_currentDisplay.getDisplayValue();
    }

    /**
     * Callers pass seconds; negative values produce negative parts since integer division
     * truncates toward zero.
     */
    public void setSeconds(int seconds)
    {
        this.m_seconds = seconds;
    }

    /**
     * The implementation of the display mode where it represents time with only
     * the &quot;highest cardinal value&quot;. For example, if seconds passed
     * are around 33 hours or so, then it would represent as 1d.
     * <p>
     * The cut-offs are as follows:-
     * <ul>
     * <li>if the time is more than 24 hours then it is represened in terms of
     * whole days by truncating the remainder</li>
     * <li>if the time is less than 24 hours but more than 1 hour, then the
     * value is represented in terms of hours truncating partial values</li>
     * <li>if the time in less than 1 hour then it is represened in terms of
     * minutes.</li>
     * </ul>
     * <p>
     */
    public class LargestTimerDisplayMode implements TimerDisplay
    {
        public String getDisplayValue()
        {
            return toString();
        }

        public String getDisplayValue(Mode mode)
        {
            return toString();
        }

        /**
         * Seconds come from the enclosing display, so this mode keeps no value of its own.
         */
        public void setSeconds(int seconds)
        {
            // no op
        }

        /**
         * Each branch truncates: 119000 s gives "1d", 7199 s gives "1h", 59 s gives "0m".
         */
        public String toString()
        {
            if (m_seconds / (SECONDS_IN_DAY) == 0) // less than one day
            {
                if (m_seconds / (SECONDS_IN_HOUR) == 0) // less than one hour
                {
                    int min = m_seconds / (SECONDS_IN_MINUTE);
                    return min + MINUTE;
                }
                else
                {
                    int hour = m_seconds / (SECONDS_IN_HOUR);
                    return hour + HOUR;
                }
            }
            else
            {
                int day = m_seconds / (SECONDS_IN_DAY);
                return day + DAY;
            }
        }
    }

    /**
     * The implementation of the display mode where it represents time with the
     * &quot;highest cardinal value&quot; and the next lower cardinal value. For
     * example, if seconds passed are around 33 hours or so, then it would
     * represent as 1d 9h.
     * <p>
     * The cut-offs are as follows:-
     * <ul>
     * <li>if the time is more than 24 hours then it is represened in terms of
     * whole days followed by the next smaller value representing partial values
     * <li>if the time is less than 24 hours but more than 1 hour, then the
     * value is represented in terms of hours followed by minutes
     * <li>if the time in less than 1 hour then it is represened in terms of
     * minutes followed by seconds.
     * </ul>
     * <p>
     */
    public class LargestLargerTimerDisplayMode implements TimerDisplay
    {
        public String getDisplayValue()
        {
            return toString();
        }

        public String getDisplayValue(Mode mode)
        {
            return toString();
        }

        public void setSeconds(int seconds)
        {
            // no op
        }

        /**
         * Two units with truncation: 119000 s gives "1d 9h", 3700 s gives "1h 1m", 125 s gives "2m
         * 5s".
         */
        public String toString()
        {
            if (m_seconds / (SECONDS_IN_DAY) == 0) // less than one day
            {
                if (m_seconds / (SECONDS_IN_HOUR) == 0) // less than one hour
                {
                    int min = m_seconds / (SECONDS_IN_MINUTE);
                    int sec = (m_seconds - (min * SECONDS_IN_MINUTE));
                    return min + MINUTE + SEPARATOR + sec + SECOND;
                }
                else
                {
                    int hour = m_seconds / (SECONDS_IN_HOUR);
                    int min = (m_seconds - (hour * SECONDS_IN_HOUR))
                            / SECONDS_IN_MINUTE;
                    return hour + HOUR + SEPARATOR + min + MINUTE;
                }
            }
            else
            {
                int day = m_seconds / (SECONDS_IN_DAY);
                int hour = (m_seconds - (day * SECONDS_IN_DAY) ) / (SECONDS_IN_HOUR);
                return day + DAY + SEPARATOR + hour + HOUR;
            }
        }
    }
}
