/*
 * Prints each progress event as a line on standard output. Byte counts from setTotalBytes,
 * addBytes, removeBytes and addPercentage add up in m_lDone against m_lTotal. No percentage
 * appears until setTotalBytes has set a positive total.
 */
package oracle.sysman.oii.oiix;

import oracle.sysman.oii.oiif.oiifr.OiifrProgressActionListener;

/**
 * Shows the progress of a session run through the installer API on standard output: the title
 * and status lines, the phases and components, and the share of the work done in steps of ten
 * percent.
 */
public class ProgressHandler implements OiifrProgressActionListener
{
    private long m_lTotal = 0L;
    private long m_lDone = 0L;
    /**
     * Integer division makes -1/10 zero, so 0% is never printed and the first line comes at 10% or
     * above.
     */
    private int m_nShownPercent = -1;

    public void setTitle(String sTitle)
    {
        System.out.println(sTitle);
    }

    public void setStatus(String sStatus)
    {
        System.out.println(sStatus);
    }

    public void setTotalBytes(long lTotal)
    {
        m_lTotal = lTotal;
        m_lDone = 0L;
        m_nShownPercent = -1;
    }

    public void addBytes(int nBytes)
    {
        m_lDone += nBytes;
        showPercent();
    }

    public void removeBytes(int nBytes)
    {
        m_lDone = Math.max(0L, m_lDone - nBytes);
    }

    public void addPercentage(int nPercentage)
    {
        // The percentage becomes a byte count first; with a total of 2000, 15 adds 300 bytes.
        if (m_lTotal > 0)
            m_lDone += m_lTotal * nPercentage / 100;
        showPercent();
    }

    private void showPercent()
    {
        if (m_lTotal <= 0)
            return;
        int percent = (int) Math.min(100L, m_lDone * 100 / m_lTotal);
        // The step of ten changes, not the exact value: with a total of 1000 and 250 done, "25%"
        // prints; 290 prints nothing; 310 prints "31%".
        if (percent / 10 > m_nShownPercent / 10)
        {
            m_nShownPercent = percent;
            System.out.println(percent + "%");
        }
    }

    public void onDoneProgress()
    {
        System.out.println("100%");
    }

    public void onStartPhase(int nPhase)
    {
        System.out.println("Start of phase " + nPhase);
    }

    public void onDonePhase(int nPhase)
    {
        System.out.println("End of phase " + nPhase);
    }

    public void onCurrentComponent(String sComponentName)
    {
        System.out.println(sComponentName);
    }

    public void onStartDeinstall()
    {
        System.out.println("Start of deinstall");
    }

    public void onDoneDeinstall()
    {
        System.out.println("End of deinstall");
    }

    public void onSuspend()
    {
        System.out.println("Suspended");
    }

    public void onResume()
    {
        System.out.println("Resumed");
    }

    public boolean isNewProgressUsed()
    {
        return false;
    }
}
