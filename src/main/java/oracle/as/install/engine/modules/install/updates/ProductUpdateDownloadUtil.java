/*
 * Polls up to seven download progress holders one after another and prints to standard output each
 * one's percentage, an unzipping notice and a closing success or failure line. The constructor
 * only stores the holders. run, which fits a separate thread, walks them in a fixed order: agent
 * one-offs, OMS one-offs, DB one-offs, DB CPUs, OMS CPUs, agent CPUs, then the patchset, skipping
 * any that is null. Each category blocks the next, since its loop sleeps five seconds per poll
 * until the holder reports DONE or above, or FAILED. run only reads the holders through getStatus
 * and getPercentComplete, so whatever performs the downloads must advance them meanwhile.
 */
package oracle.as.install.engine.modules.install.updates;

import oracle.sysman.oii.oiim.OiimDownloadProgressStatusHolder;

/*
 * This class monitors the download status of different categories and displays the status after specified intervals
 */

public class ProductUpdateDownloadUtil implements Runnable {
    /**
     * Progress holders for each download category; a null holder means that category is not polled
     * at all.
     */
    OiimDownloadProgressStatusHolder m_monitorAgentOneOffs;
    OiimDownloadProgressStatusHolder m_monitorOmsOneOffs;
    OiimDownloadProgressStatusHolder m_monitorDBOneOffs;
    OiimDownloadProgressStatusHolder m_monitorDBcpus;
    OiimDownloadProgressStatusHolder m_monitorOmscpus;
    OiimDownloadProgressStatusHolder m_monitorAgentcpus;
    OiimDownloadProgressStatusHolder m_monitorpatch;
    OiimDownloadProgressStatusHolder d1;

    /**
     * Stores the seven holders as given, in the same order as the fields; no polling starts until
     * run is called.
     */
    public ProductUpdateDownloadUtil(OiimDownloadProgressStatusHolder monitorAgentOneOffs,
                                     OiimDownloadProgressStatusHolder monitorOmsOneOffs,
                                     OiimDownloadProgressStatusHolder monitorDBOneOffs,
                                     OiimDownloadProgressStatusHolder monitorDBcpus,
                                     OiimDownloadProgressStatusHolder monitorOmscpus,
                                     OiimDownloadProgressStatusHolder monitorAgentcpus,
                                     OiimDownloadProgressStatusHolder monitorpatch) {

        m_monitorAgentOneOffs = monitorAgentOneOffs;
        m_monitorOmsOneOffs = monitorOmsOneOffs;
        m_monitorDBOneOffs = monitorDBOneOffs;
        m_monitorDBcpus = monitorDBcpus;
        m_monitorOmscpus = monitorOmscpus;
        m_monitorAgentcpus = monitorAgentcpus;
        m_monitorpatch = monitorpatch;
    }
    /**
     * Runs on the calling thread until each non-null holder has finished or, for agent one-offs
     * only, stalled; the total time is roughly five seconds per poll, summed over all categories.
     */
    public void run() {
        // Shared by all seven blocks and reset to false before each one, so one category's unzip
        // phase does not carry into the next.
        boolean b_unzip = false;
System.out.println ("One Off Download In Progress....");
        // Only the agent one-off block uses these timestamps, for its stall check.
        long startTime = 0;
        long endTime = 0;

        // Status 3 means the download succeeded, status 4 means it failed
        if (m_monitorAgentOneOffs != null) {
            startTime = System.currentTimeMillis ();
            // Exits once status is DONE or above, or exactly FAILED; a holder already finished on
            // entry prints no progress lines, only the closing result.
            while ( !(m_monitorAgentOneOffs.getStatus() >= OiimDownloadProgressStatusHolder.DONE || m_monitorAgentOneOffs.getStatus() == OiimDownloadProgressStatusHolder.FAILED) ) {
                try {
                    // The sleep comes before the first report, so the first percentage appears
                    // about five seconds after polling starts.
                    Thread.sleep (5000);
                } catch (InterruptedException ex) {
                    // An interrupt is only printed; polling goes on with the next check rather
                    // than ending the thread.
                    ex.printStackTrace (System.out);
                }
                if (!b_unzip) {
                    endTime = System.currentTimeMillis ();                    
                    // Elapsed time is in whole seconds because the long division truncates before
                    // the float conversion, e.g. 30999 ms gives 30 and 31000 ms gives 31.
                    float timeTaken = (endTime - startTime)/1000;
                    System.out.println ("Downloaded agent oneOffs..." + m_monitorAgentOneOffs.getPercentComplete () + "%");
                    // Stall check, reached only before 100% is seen, since b_unzip then skips this
                    // branch: once more than 30 whole seconds have passed, first true at 31, a
                    // percentage still at zero ends the agent one-off wait.
                    if (timeTaken > 30.0) {
                        if (m_monitorAgentOneOffs.getPercentComplete () == 0) {
                            System.out.println ("The failed status" + OiimDownloadProgressStatusHolder.FAILED);
                            // Breaking leaves the holder in whatever status it had, so unless it
                            // is DONE or FAILED neither closing message below is printed, and
                            // polling moves on to OMS one-offs.
                            break;
                        }
                    }
                } else {
                    System.out.println ("Unzipping downloaded agent OneOffs...");
                }
                // Checked after the report, so the poll that first sees 100 still prints 100% and
                // the unzipping notice starts on the following poll; the flag never returns to
                // false within a block.
                if (m_monitorAgentOneOffs.getPercentComplete () == 100) {
                    b_unzip = true;
                }
            }
            // Only DONE itself prints success, while the loop also exits on statuses above DONE;
            // such a status prints no closing line.
            if (m_monitorAgentOneOffs.getStatus() == OiimDownloadProgressStatusHolder.DONE) {
                System.out.println ("Agent OneOffs Unzipped Successfully.");
            } else if (m_monitorAgentOneOffs.getStatus() == OiimDownloadProgressStatusHolder.FAILED) {
                System.out.println ("Agent OneOffs Download Failed.");
            }
        }

        b_unzip = false;
        // Same polling pattern as the agent block but without the 30-second stall check, so this
        // wait ends only through the holder's status.
        if(m_monitorOmsOneOffs != null) {
            while ( !(m_monitorOmsOneOffs.getStatus() >= OiimDownloadProgressStatusHolder.DONE || m_monitorOmsOneOffs.getStatus() == OiimDownloadProgressStatusHolder.FAILED) ) {
                try {
                    Thread.sleep (5000);
                } catch (InterruptedException ex) {
                    ex.printStackTrace (System.out);
                }
                if (!b_unzip) {
                    System.out.println ("Downloaded oms oneOffs..." + m_monitorOmsOneOffs.getPercentComplete () + "%");
                } else {
                    System.out.println ("Unzipping downloaded oms OneOffs...");
                }
                if (m_monitorOmsOneOffs.getPercentComplete () == 100) {
                    b_unzip = true;
                }
            }
            if (m_monitorOmsOneOffs.getStatus() == OiimDownloadProgressStatusHolder.DONE) {
                System.out.println ("OMS OneOffs Unzipped Successfully.");
            } else if (m_monitorOmsOneOffs.getStatus() == OiimDownloadProgressStatusHolder.FAILED) {
                System.out.println ("OMS OneOffs Download Failed.");
            }
        }

        b_unzip = false;
        // Same pattern for DB one-offs; it starts only after the OMS one-off wait has ended.
        if (m_monitorDBOneOffs != null) {
            while ( !(m_monitorDBOneOffs.getStatus() >= OiimDownloadProgressStatusHolder.DONE || m_monitorDBOneOffs.getStatus() == OiimDownloadProgressStatusHolder.FAILED) ) {
                try {
                    Thread.sleep (5000);
                } catch (InterruptedException ex) {
                    ex.printStackTrace (System.out);
                }
                if (!b_unzip) {
                    System.out.println ("Downloaded DB oneOffs..." + m_monitorDBOneOffs.getPercentComplete () + "%");
                } else {
                    System.out.println ("Unzipping downloaded DB OneOffs...");
                }
                if (m_monitorDBOneOffs.getPercentComplete () == 100) {
                    b_unzip = true;
                }
            }
            if (m_monitorDBOneOffs.getStatus() == OiimDownloadProgressStatusHolder.DONE) {
                System.out.println ("DB OneOffs Unzipped Successfully.");
            } else if (m_monitorDBOneOffs.getStatus() == OiimDownloadProgressStatusHolder.FAILED) {
                System.out.println ("DB OneOffs Download Failed.");
            }
        }
        
        b_unzip = false;
        // Same pattern for DB CPUs, with no stall check.
        if (m_monitorDBcpus != null) {
            while ( !(m_monitorDBcpus.getStatus() >= OiimDownloadProgressStatusHolder.DONE || m_monitorDBcpus.getStatus() == OiimDownloadProgressStatusHolder.FAILED) ) {
                try {
                    Thread.sleep (5000);
                } catch (InterruptedException ex) {
                    ex.printStackTrace (System.out);
                }
                if (!b_unzip) {
                    System.out.println ("Downloaded DB cpus..." + m_monitorDBcpus.getPercentComplete () + "%");
                } else {
                    System.out.println ("Unzipping downloaded DB cpus...");
                }
                if (m_monitorDBcpus.getPercentComplete () == 100) {
                    b_unzip = true;
                }
            }
            if (m_monitorDBcpus.getStatus() == OiimDownloadProgressStatusHolder.DONE) {
                System.out.println ("DB cpus Unzipped Successfully.");
            } else if (m_monitorDBcpus.getStatus() == OiimDownloadProgressStatusHolder.FAILED) {
                System.out.println ("DB cpus Download Failed.");
            }
        }
        
        b_unzip = false;
        // Same pattern for OMS CPUs, with no stall check.
        if (m_monitorOmscpus != null) {
            while ( !(m_monitorOmscpus.getStatus() >= OiimDownloadProgressStatusHolder.DONE || m_monitorOmscpus.getStatus() == OiimDownloadProgressStatusHolder.FAILED) ) {
                try {
                    Thread.sleep (5000);
                } catch (InterruptedException ex) {
                    ex.printStackTrace (System.out);
                }
                if (!b_unzip) {
                    System.out.println ("Downloaded OMS cpus..." + m_monitorOmscpus.getPercentComplete () + "%");
                } else {
                    System.out.println ("Unzipping downloaded OMS cpus...");
                }
                if (m_monitorOmscpus.getPercentComplete () == 100) {
                    b_unzip = true;
                }
            }
            if (m_monitorOmscpus.getStatus() == OiimDownloadProgressStatusHolder.DONE) {
                System.out.println ("OMS cpus Unzipped Successfully.");
            } else if (m_monitorOmscpus.getStatus() == OiimDownloadProgressStatusHolder.FAILED) {
                System.out.println ("OMS cpus Download Failed.");
            }
        }
        
        b_unzip = false;
        // Same pattern for agent CPUs, with no stall check.
        if (m_monitorAgentcpus != null) {
            while ( !(m_monitorAgentcpus.getStatus() >= OiimDownloadProgressStatusHolder.DONE || m_monitorAgentcpus.getStatus() == OiimDownloadProgressStatusHolder.FAILED) ) {
                try {
                    Thread.sleep (5000);
                } catch (InterruptedException ex) {
                    ex.printStackTrace (System.out);
                }
                if (!b_unzip) {
                    System.out.println ("Downloaded Agent cpus..." + m_monitorAgentcpus.getPercentComplete () + "%");
                } else {
                    System.out.println ("Unzipping downloaded Agent cpus...");
                }
                if (m_monitorAgentcpus.getPercentComplete () == 100) {
                    b_unzip = true;
                }
            }
            if (m_monitorAgentcpus.getStatus() == OiimDownloadProgressStatusHolder.DONE) {
                System.out.println ("Agent cpus Unzipped Successfully.");
            } else if (m_monitorAgentcpus.getStatus() == OiimDownloadProgressStatusHolder.FAILED) {
                System.out.println ("Agent cpus Download Failed.");
            }
        }
        
        b_unzip = false;
        // The patchset is polled last, after every earlier category has ended.
        if (m_monitorpatch != null) {
            while ( !((m_monitorpatch.getStatus() >= OiimDownloadProgressStatusHolder.DONE)|| m_monitorpatch.getStatus() == OiimDownloadProgressStatusHolder.FAILED)) {
                try {
                    Thread.sleep (5000);
                } catch (InterruptedException ex) {
                    ex.printStackTrace (System.out);
                }
                if (!b_unzip) {
                    System.out.println ("Downloaded patchset ..." + m_monitorpatch.getPercentComplete () + "%");
                } else {
                    System.out.println ("Unzipping downloaded patchset ...");
                }
                if (m_monitorpatch.getPercentComplete () == 100) {
                    b_unzip = true;
                }
            }
            // After the patchset result, run returns and the thread ends.
            if (m_monitorpatch.getStatus() == OiimDownloadProgressStatusHolder.DONE) {
                System.out.println ("Patchset Unzipped Successfully.");
            } else if (m_monitorpatch.getStatus() == OiimDownloadProgressStatusHolder.FAILED) {
                System.out.println ("Patchset Download Failed.");
            }
        }
    }
}
