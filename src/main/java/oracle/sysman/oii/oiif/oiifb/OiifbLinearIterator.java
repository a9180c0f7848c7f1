/*
 * Runs a list of wizard operations in list order. It moves one index forward when doOperation
 * returns 0 and one index back on any other result, until a step would pass either end. Elements
 * come from addElement or setElements. iterate keeps m_current between calls, so a later call
 * resumes at the operation where the previous one stopped. Operations are initialized only when
 * entered moving forward, and dispose releases them all.
 */
package oracle.sysman.oii.oiif.oiifb;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiix.OiixDebug;

/**
 * Iterator that steps forward and back through its wizard operations in
 * list order.
 */
public class OiifbLinearIterator implements OiifbWizIterator {
    private static final boolean s_debug = false;

    private static final int s_debugCategory = 16;

    /**
     * Static, so the timing start point is shared by all instances and is reset before each timed
     * step.
     */
    private static long s_lStartTime;

    protected List m_elems;

    /**
     * Kept between iterate calls and set to 0 only by setElements or at construction.
     */
    protected int m_current;

    private boolean m_noBack;

    /**
     * Constructor.
     */
    public OiifbLinearIterator() {
        this(false);
    }

    /**
     * Constructor.
     * 
     * @param noBack
     *            - No back necessary ?
     */
    public OiifbLinearIterator(boolean noBack) {
        m_noBack = noBack;
        // Starts with an empty list so that addElement can be used before any setElements call.
        m_elems = new ArrayList();
    }

    /**
     * Set the element array and restart from the first element.
     * 
     * @param arr
     *            - Vector
     */
    public void setElements(Vector arr) {
        // Replaces the list with a copy of the vector without disposing the operations it held
        // before.
        m_elems = new ArrayList(arr);
        m_current = 0;
    }

    public synchronized void dispose() {
        if (m_elems != null) {
            final int numElems = m_elems.size();

            for (int i = 0; i < numElems; i++) {
                OiifbWizOperation wop = (OiifbWizOperation) m_elems.get(i);

                // Every entry is disposed without a null check, so the list is expected to hold no
                // null entries here.
                wop.dispose();
            }

            m_elems.clear();
            m_elems = null;
        }
    }

    /**
     * Method addElement.
     * 
     * @param wop
     *            - Wizard operation
     */
    public synchronized void addElement(OiifbWizOperation wop) {
        m_elems.add(wop);
    }

    @Override
    public int iterate(boolean isBack) throws OiifbEndIterateException {
        // With no operations, or after dispose, nothing runs: a back request gets 1 and a forward
        // request gets 0.
        if (m_elems == null || m_elems.isEmpty()) {
            return isBack ? 1 : 0;
        }

        int size = m_elems.size();

        while (true) {
            OiifbWizOperation elem = (OiifbWizOperation) m_elems.get(m_current);

            if (OiiolTextLogger.getLogLevel() >= OiiolTextLogger.LOG_DETAILED) {
                OiiolTextLogger.appendText(
                        "OiifbLinearIterator:In iterate - loop.. : elem is "
                                + elem.getClass(), OiiolTextLogger.LOG_DETAILED);
            }

            String sElemName = elem.toString();

            // initialize runs only on forward entry; moving back calls doOperation(true) on an
            // already initialized operation.
            if (!isBack) {
                if (OiiolTextLogger.getLogLevel() >= OiiolTextLogger.LOG_TRACE) {
                    OiiolTextLogger.appendText(
                            "OiifbLinearIterator:Calling initialize on:"
                                    + elem.getClass(),
                            OiiolTextLogger.LOG_TRACE);
                }
                if (OiixDebug.PRINT_TIME) {
                    s_lStartTime = System.currentTimeMillis();
                }
                elem.initialize();
                if (OiixDebug.PRINT_TIME) {
                    long lCurTime = System.currentTimeMillis();
                    OiixDebug.printTimeMsg(sElemName + ":initialize",
                            (lCurTime - s_lStartTime));
                    s_lStartTime = lCurTime;
                }
            }

            int btype;

            if (OiiolTextLogger.getLogLevel() >= OiiolTextLogger.LOG_TRACE) {
                OiiolTextLogger.appendText("OiifbLinearIterator:Calling "
                        + "doOperation(" + isBack + ") on:" + elem.getClass(),
                        OiiolTextLogger.LOG_TRACE);
            }
            if (OiixDebug.PRINT_TIME) {
                s_lStartTime = System.currentTimeMillis();
            }
            btype = elem.doOperation(isBack);
            if (OiiolTextLogger.getLogLevel() >= OiiolTextLogger.LOG_TRACE) {
                OiiolTextLogger.appendText("OiifbLinearIterator:Result of "
                        + "doOperation(" + isBack + ") on:" + btype,
                        OiiolTextLogger.LOG_TRACE);
            }

            if (btype == 0) {
                isBack = false;

                // Finishing the last operation ends the call: with 3 elements and m_current 2, the
                // result 0 is returned and m_current stays 2.
                if (m_current + 1 >= size) {
                    if (OiixDebug.PRINT_TIME) {
                        long lCurTime = System.currentTimeMillis();
                        OiixDebug.printTimeMsg(sElemName + ":doOperation",
                                (lCurTime - s_lStartTime));
                        s_lStartTime = lCurTime;
                    }
                    return btype;
                }

                m_current++;
            } else {
                isBack = true;

                // Going back from the first operation ends the call with that operation's result,
                // and m_current stays 0.
                if (m_current - 1 < 0) {
                    if (OiixDebug.PRINT_TIME) {
                        long lCurTime = System.currentTimeMillis();
                        OiixDebug.printTimeMsg(sElemName + ":doOperation",
                                (lCurTime - s_lStartTime));
                        s_lStartTime = lCurTime;
                    }
                    return btype;
                }

                m_current--;
            }

            // The timing for the step just run is logged after the index moves, using the name
            // captured before the call.
            if (OiixDebug.PRINT_TIME) {
                long lCurTime = System.currentTimeMillis();
                OiixDebug.printTimeMsg(sElemName + ":doOperation",
                        (lCurTime - s_lStartTime));
                s_lStartTime = lCurTime;
            }
        } // end of while-loop
    } // end of iterate() method.
} // end of class OiifbLinearIterator.

// end of file
