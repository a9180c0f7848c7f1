/*
 * Drives a wizard by running its operations one after another. An OiifbCondWizOperation may choose
 * the index of the next operation, and every operation that completes forward is pushed on a stack
 * so that going back revisits them in reverse order. iterate initializes an operation only when
 * moving forward, then calls doOperation and treats a result of 0 as forward and any other value
 * as back. The constructor copies the caller's vector into its own list, and dispose and
 * clearIterElements release operations and null out the list or its slots.
 */
package oracle.sysman.oii.oiif.oiifb;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;
import java.util.Vector;

import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiix.OiixDebug;

/**
 * Conditional iterator: a conditional operation may choose the next
 * operation, and going back follows the stack of visited operations.
 */
public class OiifbCondIterator implements OiifbWizIterator {
    private static final boolean s_debug = false;

    private static final int s_debugCategory = 16;

    /**
     * Static, so the timing start point is shared by all instances; it is reset before each timed
     * initialize and doOperation.
     */
    private static long s_lStartTime;

    /**
     * Private copy of the operations; slots may become null through clearIterElements, and the
     * whole list becomes null after dispose.
     */
    protected List m_elems;

    /**
     * Index of the running operation; a forward call to iterate always resets it to 0.
     */
    protected int m_current;

    /**
     * Operations whose doOperation returned 0, most recent on top; going back pops from here.
     */
    private Stack m_stack;

    private boolean m_noBack;

    /**
     * Constructor.
     * 
     * @param arr
     *            - Element array
     */
    public OiifbCondIterator(Vector arr) {
        this(arr, false);
    }

    /**
     * Constructor.
     * 
     * @param arr
     *            - Element array
     * @param noBack
     *            - No back necessary ?
     */
    public OiifbCondIterator(Vector arr, boolean noBack) {
        m_noBack = noBack;
        m_stack = new Stack();
        m_elems = new ArrayList(arr.size());
        m_elems.addAll(arr);
        m_current = 0;
    }

    /**
     * Disposes each non-null operation, then drops the list, so a second call finds m_elems null
     * and does nothing.
     */
    public synchronized void dispose() {
        if (m_elems != null) {
            final int numElems = m_elems.size();

            for (int i = 0; i < numElems; i++) {
                OiifbWizOperation wop = (OiifbWizOperation) m_elems.get(i);

                if (wop != null) {
                    wop.dispose();
                }
            }

            m_elems.clear();
            m_elems = null;
        }
    }

    @Override
    public int iterate(boolean isBack) throws OiifbEndIterateException {
        // With no operations, or after dispose, no operation runs: a back request gets 1 and a
        // forward request gets 0.
        if (m_elems == null || m_elems.isEmpty()) {
            return isBack ? 1 : 0;
        }

        int size = m_elems.size();
        OiifbWizOperation elem;

        // Going back resumes with the most recently completed operation, while going forward
        // always restarts at the first operation.
        if (isBack) {
            elem = (OiifbWizOperation) m_stack.pop();
        } else {
            m_current = 0;
            elem = (OiifbWizOperation) m_elems.get(m_current);
        }

        while (true) {

            String sElemName;
            if (OiiolTextLogger.getLogLevel() >= OiiolTextLogger.LOG_DETAILED) {
                OiiolTextLogger.appendText(
                        "OiifbCondIterator:In iterate - loop.. : elem is "
                                + elem.getClass(), OiiolTextLogger.LOG_DETAILED);
            }

            sElemName = elem.toString();

            // initialize runs only on forward entry; an operation reached by going back only gets
            // doOperation(true).
            if (!isBack) {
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

                // Pushed before the next operation is chosen, so a later back step can return to
                // it.
                m_stack.push(elem);

                if (elem instanceof OiifbCondWizOperation) {
                    // getNext gives the index of the next operation; -1 ends the forward run and
                    // returns 0 to the caller.
                    int index = ((OiifbCondWizOperation) elem).getNext();

                    if (index == -1) {
                        if (OiiolTextLogger.getLogLevel() >= OiiolTextLogger.LOG_TRACE) {
                            OiiolTextLogger.appendText(
                                    "OiifbLinearIterator:Result of getNext:"
                                            + index, OiiolTextLogger.LOG_TRACE);
                        }
                        if (OiixDebug.PRINT_TIME) {
                            long lCurTime = System.currentTimeMillis();
                            OiixDebug.printTimeMsg(sElemName + ":doOperation",
                                    (lCurTime - s_lStartTime));
                            s_lStartTime = lCurTime;
                        }
                        // We are done going forward to the last
                        // of the wizard ops
                        return btype;
                    }

                    // The chosen index is used as is and read back from m_elems after this branch.
                    m_current = index;
                } else {
                    // A plain operation moves to the next index; with 3 operations, finishing
                    // index 2 makes m_current 3, which ends the run and returns 0.
                    m_current++;

                    if (m_current >= size) {
                        if (OiixDebug.PRINT_TIME) {
                            long lCurTime = System.currentTimeMillis();
                            OiixDebug.printTimeMsg(sElemName + ":doOperation",
                                    (lCurTime - s_lStartTime));
                            s_lStartTime = lCurTime;
                        }
                        return btype;
                    }
                }

                elem = (OiifbWizOperation) m_elems.get(m_current);
            } else {
                // A nonzero result goes back; when the stack is empty there is nothing earlier,
                // and that result is returned to the caller.
                isBack = true;

                if (m_stack.empty()) {
                    if (OiixDebug.PRINT_TIME) {
                        long lCurTime = System.currentTimeMillis();
                        OiixDebug.printTimeMsg(sElemName + ":doOperation",
                                (lCurTime - s_lStartTime));
                        s_lStartTime = lCurTime;
                    }
                    return btype;
                }

                elem = (OiifbWizOperation) m_stack.pop();
                // indexOf recovers the popped operation's position so that a later forward step
                // continues from its slot.
                m_current = m_elems.indexOf(elem);
            }

            if (OiixDebug.PRINT_TIME) {
                long lCurTime = System.currentTimeMillis();
                OiixDebug.printTimeMsg(sElemName + ":doOperation",
                        (lCurTime - s_lStartTime));
                s_lStartTime = lCurTime;
            }
        } // end of while-loop

    } // end of iterate() method.

    /**
     * Releases the operations at indices 0 through nElements inclusive: each one is removed from
     * the back stack, disposed and replaced by null, so that later entries keep their indices. If
     * the list holds nElements entries or fewer, nothing is changed; for example, nElements 2 on 5
     * entries clears slots 0, 1 and 2.
     */
    public void clearIterElements(int nElements) {

        if (m_elems == null) {
            return;
        }
        if (m_elems.size() <= nElements) {
            return;
        }

        for (int i = 0; i <= nElements; i++) {
            OiifbWizOperation wop = (OiifbWizOperation) m_elems.get(i);
            if (wop == null) {
                continue;
            }
            m_stack.remove(wop);
            wop.dispose();
            m_elems.remove(i);
            m_elems.add(i, null);
        }
    } // end of cleariterElements method
} // end of class OiifbCondIterator.

// end of file
