/*
 * Finds the source-tree directories for products, series and labels of the current view. It runs
 * the external command "ade showdepprods", parses its DEP_PROD, DEP_LABEL and PRODUCT TOPLEVEL
 * DIRS lines into AdeLabel objects, and caches them with the BACKEND value in static fields.
 * isInAdeEnv triggers that run and caches its result, and the lookup methods then match a name
 * against the cached labels. The directory, series and label lookups fall back to the given name
 * when nothing matches, when no view is present, or when a system property disables the view.
 * getCommandOutput runs the process with one reader thread per output stream plus a waiting
 * thread, so a hung command fails after a timeout.
 */
package com.oracle.cie.gdr.services;

import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class TopLevelDirectoryService
{
    /**
     * Milliseconds, so the ade command gets two minutes before getCommandOutput gives up.
     */
    private static final int DEFAULT_EXEC_TIMEOUT = 120000;
    private static Logger _log = Logger.getLogger(TopLevelDirectoryService.class.getName());
    /**
     * Series looked up by getGdrLabelTopLevelDirectory when the GDR_PATH system property is not
     * set.
     */
    public static String GDR_SERIES_NAME = "GDR_MAIN_GENERIC";
    public static String GDR_PATH_PROPERTY = "GDR_PATH";
    public static String ADE_VIEW_ROOT = "ADE_VIEW_ROOT";
    /**
     * System property name; when it is true, isInAdeEnv and getAdeViewRoot act as if no view were
     * present, and it is checked on every call rather than cached.
     */
    public static String ADE_DISABLED_PROPERTY = "TopLevelDirectoryService.ade.disabled";
    /**
     * Caches the first isAdeAvailable result; _checkedInAdeEnv records that the check ran, so
     * isInAdeEnv runs the command only once.
     */
    private static boolean _inAdeEnv = false;
    private static boolean _checkedInAdeEnv = false;
    /**
     * Labels parsed from the command output; null until a run yields output, and read by the
     * lookups only after isInAdeEnv returned true.
     */
    private static Collection<AdeLabel> _adeLabels;
    /**
     * Text after the first colon of the first BACKEND line, or null if there was no such line or
     * the command has not run.
     */
    private static String _backend;

    public static String getBackend()
    {
        return _backend;
    }

    /**
     * Return a Top Level Directory File based on the provided SRCHOME and product/series/label.
     */
    public static File getTopLevelDirectory(File srchome, String value) throws GdrException
    {
        return getTopLevelDirectory(srchome, value, null);
    }

    /**
     * Uses defaultTopLevelDir when it is given, and otherwise asks the cached labels. For example,
     * GDR_MAIN_GENERIC with no default gives srchome joined with the first directory of the
     * matching series, or srchome/GDR_MAIN_GENERIC when no label matches.
     */
    public static File getTopLevelDirectory(File srchome, String value, String defaultTopLevelDir) throws GdrException
    {
        if (srchome == null)
        {
            throw new GdrException("The SRCHOME provided was null.");
        }
        if (StringUtil.isNullOrEmpty(value))
        {
            throw new GdrException("The product/series/label value provided was null.");
        }

        String topLevelDir = null;
        if (defaultTopLevelDir != null)
        {
            // The given directory is only checked inside a view; outside one it is used as is.
            if (isInAdeEnv())
            {
                // The given directory must belong to one of the matching labels of the current view
                Collection<AdeLabel> labels = getAdeLabels(value);
                if (labels != null && !labels.isEmpty())
                {
                    boolean found = false;
                    for (AdeLabel label : labels)
                    {
                        List<String> dirs = label.getTopLevelDirectories();
                        // The loop keeps going after a match, because one matching label among
                        // several is enough.
                        if (dirs.contains(defaultTopLevelDir))
                        {
                            found = true;
                        }
                    }
                    if (!found)
                    {
                        throw new GdrException("The defined top level directory value \"" + defaultTopLevelDir + "\" for \"" + value + "\" was not a matching top level directory.");
                    }
                } else
                {
                    // A value with no matching label is not an error here; the default directory
                    // is used unchecked.
                    _log.fine("Unable to verify top level directory \"" + defaultTopLevelDir + "\" for \"" + value
                            + "\" since this is not a dependent product of the current view.");
                }
            }
            topLevelDir = defaultTopLevelDir;
        } else
        {
            topLevelDir = getTopLevelDirFromAde(value);
        }

        return new File(srchome, topLevelDir);
    }

    /**
     * Returns null when the disable property is true, or when the variable is unset or blank.
     */
    public static File getAdeViewRoot()
    {
        if (!Boolean.getBoolean(ADE_DISABLED_PROPERTY))
        {
            String avr = System.getenv(ADE_VIEW_ROOT);
            if (!StringUtil.isNullOrEmpty(avr, true))
            {
                return new File(avr);
            }
        }
        return null;
    }

    /**
     * The GDR_PATH system property overrides the label lookup; either way, a directory that does
     * not exist raises FileNotFoundException.
     */
    public static File getGdrLabelTopLevelDirectory(File srchome) throws FileNotFoundException, GdrException
    {
        String path = System.getProperty(GDR_PATH_PROPERTY);
        File dir;
        if (!StringUtil.isNullOrEmpty(path, true))
        {
            dir = new File(path);
        } else
        {
            dir = getTopLevelDirectory(srchome, GDR_SERIES_NAME);
        }
        if (dir == null)
        {
            throw new GdrException("The GDR top level directory did could not be determined.");
        }
        if (!dir.exists())
        {
            throw new FileNotFoundException("Top level directory did not exist: " + dir);
        }
        return dir;
    }

    public static String getSeriesFromTopLevelDirectory(File directory)
    {
        return getSeriesFromTopLevelDirectory(directory.getName());
    }

    /**
     * Returns the series of the label that lists this directory name, or the name unchanged when
     * none does; e.g. a directory listed by FOO_MAIN_GENERIC_100 gives FOO_MAIN_GENERIC.
     */
    public static String getSeriesFromTopLevelDirectory(String dirName)
    {
        AdeLabel label = getAdeLabelForTopLevelDirectory(dirName);
        if (label != null)
        {
            return label.getSeries();
        }
        return dirName;
    }

    public static String getLabelFromTopLevelDirectory(File directory)
    {
        return getLabelFromTopLevelDirectory(directory.getName());
    }

    /**
     * Same lookup as the series version, but returns the full four-part label.
     */
    public static String getLabelFromTopLevelDirectory(String dirName)
    {
        AdeLabel label = getAdeLabelForTopLevelDirectory(dirName);
        if (label != null)
        {
            return label.getLabel();
        }
        return dirName;
    }

    /**
     * Returns the first label flagged primary, or null if none is; outside a view it throws
     * instead.
     */
    public static String getPrimaryProductLabel() throws GdrException
    {
        if (isInAdeEnv())
        {
            for (AdeLabel label : _adeLabels)
            {
                if (label.isPrimary())
                {
                    return label.getLabel();
                }
            }
            return null;
        } else
        {
            throw new GdrException("Unable to retrieve primary product label because not currently in an ADE view.");
        }
    }

    public static boolean isInAdeEnv()
    {
        if (Boolean.getBoolean(ADE_DISABLED_PROPERTY))
        {
            return false;
        }

        if (!_checkedInAdeEnv)
        {
            _inAdeEnv = isAdeAvailable();
            _checkedInAdeEnv = true;
        }
        return _inAdeEnv;
    }

    /**
     * Returns true at once when labels are already cached. Otherwise it runs the command and
     * treats any non-empty output as a view, even if no DEP_PROD lines parse. A failed, non-zero
     * or timed-out run is logged and gives false; an interrupted run returns null output and also
     * gives false.
     */
    static boolean isAdeAvailable()
    {
        if (_adeLabels != null)
        {
            return true;
        }
        try
        {
            List<String> outputString = getCommandOutput("ade", "showdepprods");
            if (outputString != null && !outputString.isEmpty())
            {
                _adeLabels = parseShowDepProds(outputString);
                for (String s : outputString)
                {
                    if (s.contains("BACKEND"))
                    {
                        int index = s.indexOf(":");
                        if (index > -1 && s.length() > index + 1)
                        {
                            _backend = s.substring(index + 1).trim();
                        }
                        // Only the first BACKEND line is used, even when its value part is empty.
                        break;
                    }
                }
                return true;
            } else
            {
                return false;
            }

        } catch (IOException e)
        {
            _log.log(Level.FINEST, "Unable to access ade.", e);
        }

        return false;
    }

    /**
     * Walks the lines with a manual index so a DEP_PROD line can consume the DEP_LABEL and PRODUCT
     * TOPLEVEL DIRS lines after it. For example, DEP_PROD : FOO, then DEP_LABEL :
     * FOO_MAIN_GENERIC_100 (Primary Product for the view), then PRODUCT TOPLEVEL DIRS : foo,foo2
     * yields one primary label with directories foo and foo2.
     */
    private static Collection<AdeLabel> parseShowDepProds(List<String> output)
    {
        Collection<AdeLabel> labels = null;
        if (output != null && !output.isEmpty())
        {
            labels = new ArrayList<AdeLabel>();

            for (int x = 0; x < output.size(); x++)
            {
                String s = output.get(x);
                if (s.contains("DEP_PROD"))
                {
                    int index = s.indexOf(":");
                    if (index > -1 && s.length() > index + 1)
                    {
                        String depProd = s.substring(index + 1).trim();
                        // A DEP_PROD on the last line has no label to pair with and is dropped.
                        if (x < output.size() - 1)
                        {
                            x++;
                            s = output.get(x);
                            if (s.contains("DEP_LABEL"))
                            {
                                index = s.indexOf(":");
                                if (index > -1 && s.length() > index + 1)
                                {
                                    String label = s.substring(index + 1).trim();
                                    boolean primary = false;
                                    // The primary flag is read from the suffix before everything
                                    // after the first space is cut from the label.
                                    index = label.indexOf(" ");
                                    if (index > -1)
                                    {
                                        primary = label.endsWith(" (Primary Product for the view)");
                                        label = label.substring(0, index);
                                    }
                                    // AdeLabel throws IllegalArgumentException unless the label
                                    // has exactly four '_' parts. A malformed DEP_LABEL line is
                                    // logged and skipped.
                                    AdeLabel adeLabel;
                                    try
                                    {
                                        adeLabel = new AdeLabel(depProd, label);
                                    } catch (IllegalArgumentException iae)
                                    {
                                        _log.log(Level.FINE, iae.getMessage(), iae);
                                        continue;
                                    }
                                    if (primary)
                                    {
                                        adeLabel.setPrimary(true);
                                    }

                                    // A duplicate series only logs a warning, and both labels are
                                    // kept; lookups that stop at the first match return the
                                    // earlier one.
                                    for (AdeLabel existingLabel : labels)
                                    {
                                        if (existingLabel.matchesSeries(adeLabel))
                                        {
                                            _log.warning("Current view contains multiple ADE labels from the same series: " + existingLabel + " and " + adeLabel);
                                        }
                                    }

                                    labels.add(adeLabel);
                                    
                                    index = label.lastIndexOf("_");
                                    
                                    if(index>-1)
                                    {
                                        if(x<output.size()-1)
                                        {
                                            x++;
                                            s = output.get(x);
                                            if(s.contains("PRODUCT TOPLEVEL DIRS"))
                                            {
                                                index = s.indexOf(":");
                                                if(index>-1 && s.length()>index+1)
                                                {
                                                    String topleveldirs = s.substring(index+1).trim();
                                                    // Splits on commas only, so spaces around the
                                                    // entries are kept.
                                                    String[] dirs = topleveldirs.split(",");
                                                    adeLabel.setTopLevelDirectories(Arrays.asList(dirs));
                                                }
                                            } else
                                            {
                                                // Steps back so the next loop pass re-examines this
                                                // line, for example a DEP_PROD that directly follows
                                                // a DEP_LABEL.
                                                x--;
                                            }
                                        }
                                    }
                                }
                            } else
                            {
                                // Steps back so a line that is not DEP_LABEL is examined again as
                                // a possible DEP_PROD.
                                x--;
                            }
                        }
                    }
                }
            }
        }
        return labels;
    }

    /**
     * Returns the first directory of the first matching label that has any directories, otherwise
     * the value itself.
     */
    public static String getTopLevelDirFromAde(String value)
    {
        if (isInAdeEnv() && !StringUtil.isNullOrEmpty(value, true))
        {
            Collection<AdeLabel> labels = getAdeLabels(value);
            if (labels != null && !labels.isEmpty())
            {
                for (AdeLabel label : labels)
                {
                    List<String> dirs = label.getTopLevelDirectories();
                    if (dirs != null && !dirs.isEmpty())
                    {
                        return dirs.get(0);
                    }
                }
            }
        }
        return value;
    }

    /**
     * Returns a new list, which is empty outside a view or for a blank value; matching width
     * follows AdeLabel.matches.
     */
    public static Collection<AdeLabel> getAdeLabels(String value)
    {
        Collection<AdeLabel> labels = new ArrayList<AdeLabel>();
        // Matching depends on how many '_' separated parts the value has
        if (isInAdeEnv() && !StringUtil.isNullOrEmpty(value, true))
        {
            for (AdeLabel label : _adeLabels)
            {
                if (label.matches(value))
                {
                    labels.add(label);
                }
            }
        }
        return labels;
    }

    public static AdeLabel getAdeLabelForTopLevelDirectory(File directory)
    {
        return getAdeLabelForTopLevelDirectory(directory.getName());
    }

    /**
     * The first label whose directory list contains the exact name is returned; null when none
     * does or no view is present.
     */
    public static AdeLabel getAdeLabelForTopLevelDirectory(String dirName)
    {
        if (isInAdeEnv() && !StringUtil.isNullOrEmpty(dirName, true))
        {
            for (AdeLabel label : _adeLabels)
            {
                Collection<String> dirs = label.getTopLevelDirectories();
                if (dirs != null)
                {
                    if (dirs.contains(dirName))
                    {
                        return label;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Writes nothing unless labels are already loaded, since it does not start the command itself.
     * Output uses the same key : value layout the parser reads, encoded in the platform default
     * charset.
     */
    public static void dumpLabels(OutputStream os) throws IOException
    {
        if (os != null && _adeLabels != null && !_adeLabels.isEmpty())
        {
            StringBuilder sb = new StringBuilder();
            sb.append("BACKEND    : ").append(getBackend()).append("\n");
            for (AdeLabel label : _adeLabels)
            {
                sb.append("  DEP_PROD              : ").append(label.getDepProd()).append("\n");
                sb.append("     DEP_LABEL             : ").append(label);
                if (label.isPrimary())
                {
                    sb.append(" (Primary Product for the view)");
                }
                sb.append("\n");
                sb.append("     PRODUCT TOPLEVEL DIRS : ").append(label.getTopLevelDirectoriesString()).append("\n");
            }
            os.write(sb.toString().getBytes());
            os.flush();
        }
    }

    /**
     * With arguments, prints each one with the comma-joined directories of every label it matches,
     * or nothing after the colon when none match.
     */
    public static void main(String[] args)
    {
        if (args.length > 0)
        {
            for (String arg : args)
            {
                Collection<AdeLabel> labels = getAdeLabels(arg);
                String tlds = "";
                if (labels != null && !labels.isEmpty())
                {
                    for (AdeLabel label : labels)
                    {
                        if (tlds.length() > 0)
                        {
                            tlds += ",";
                        }
                        tlds += label.getTopLevelDirectoriesString();
                    }
                }
                System.out.println(arg + " : " + tlds);
            }
        } else
        {
            try
            {
                // Reads the labels of the current view, which dumpLabels prints.
                isInAdeEnv();
                dumpLabels(System.out);
            } catch (IOException e)
            {
                e.printStackTrace();
            }
        }
    }

    public static List<String> getCommandOutput(String... command) throws IOException
    {
        return getCommandOutput(DEFAULT_EXEC_TIMEOUT, command);
    }

    /**
     * Returns the stdout lines, each ending in a newline; stderr is drained but never returned.
     * Returns null if the calling thread is interrupted while waiting. Throws IOException on
     * timeout or non-zero exit, with the captured stdout in the message.
     */
    public static List<String> getCommandOutput(int timeout, String... command) throws IOException
    {
        int exitValue = 0;
        List<String> outputString = null;
        Process p = Runtime.getRuntime().exec(command);
        OutputThread output = new OutputThread(p.getInputStream(), "output");
        OutputThread error = new OutputThread(p.getErrorStream(), "error");
        
        // Now start these output threads so that we don't block
        output.start();
        error.start();
        boolean timeoutTriggered = false;
        // TimeoutThread ends only after the process exits and stdout is fully read, so joining it
        // waits for complete output.
        TimeoutThread thread = new TimeoutThread(p, output);
        thread.start();

        try
        {
            // Wait a maximum of timeout ms for execution of process
            thread.join(timeout);

            // A null exit value means the join returned before waitFor did.
            if (thread.getExitValue() != null)
            {
                exitValue = thread.getExitValue();
            } else
            {
                timeoutTriggered = true;
            }
            // If the timeout wasn't reached && we have an exitValue, all good
            if (timeoutTriggered)
            {
                _log.fine("Process " + Arrays.asList(command) + " timeout of " + timeout + "ms was exceeded : " + output.getOutput());
                throw new IOException("Process " + Arrays.asList(command) + " timeout of " + timeout + "ms was exceeded : " + output.getOutput());
            } else if (exitValue != 0)
            {
                _log.fine("Process " + Arrays.asList(command) + " execution failed: " + output.getOutput());
                throw new IOException("Process " + Arrays.asList(command) + " execution failed: " + output.getOutput());
            } else
            {
                outputString = output.getOutput();
                if (_log.isLoggable(Level.FINEST))
                {
                    _log.finest(outputString.toString());
                }
            }
        } catch (InterruptedException ie)
        {
            _log.log(Level.FINE, "Process interrupted.", ie);
            // A little extra to interrupt any linger threads.
            thread.interrupt();
            output.interrupt();
            error.interrupt();
        } finally
        {
            // Runs on every path, so a timed-out process is killed rather than left running.
            p.destroy();
        }
        return outputString;
    }

    /**
     * Drains one process stream into a list so the child never blocks on a full pipe. getOutput
     * returns the list being filled, so read it only once isDone is true.
     */
    static class OutputThread extends Thread
    {
        private InputStream _is;
        private List<String> _output = new ArrayList<String>();
        private boolean _done = false;

        public OutputThread(InputStream is, String name)
        {
            super(name);
            _is = is;
        }

        public List<String> getOutput()
        {
            return _output;
        }

        public boolean isDone()
        {
            return _done;
        }

        @Override
        public void run()
        {
            try
            {
                BufferedReader br = new BufferedReader(new InputStreamReader(_is));
                String output;
                while ((output = br.readLine()) != null)
                {
                    _output.add(output + "\n");
                }

            } catch (IOException ioe)
            {
                _log.log(Level.FINE, ioe.getMessage(), ioe);
            } finally
            {
                // Set even when reading fails, so TimeoutThread stops waiting on it.
                _done = true;
            }
        }
    }

    /**
     * Splits a label of four underscore-separated parts, product_version_platform_stamp, and
     * rebuilds the wider names from them. For example, FOO_MAIN_GENERIC_100 gives versioned
     * product FOO_MAIN, series FOO_MAIN_GENERIC and label FOO_MAIN_GENERIC_100.
     */
    public static class AdeLabel
    {
        String _depProd;
        String _product;
        String _version;
        String _platform;
        String _datetimstamp;
        List<String> _tlds = new ArrayList<String>();
        boolean _primary;

        public AdeLabel(String label)
        {
            this(null, label);
        }

        public AdeLabel(String depProd, String label)
        {
            // Trims first, so surrounding spaces do not count. A null label, or any number of
            // parts other than four, throws IllegalArgumentException; depProd defaults to the
            // product part.
            String[] split = label!=null?label.trim().split("_"):null;
            if (split != null && split.length == 4)
            {
                _product = split[0];
                _version = split[1];
                _platform = split[2];
                _datetimstamp = split[3];
                _depProd = depProd != null ? depProd : _product;
            } else
            {
                throw new IllegalArgumentException("ADE Label value was in unexpected format: " + label);
            }
        }

        public String getLabel()
        {
            return getSeries() + "_" + getDatetimstamp();
        }

        public String getSeries()
        {
            return getVersionedProduct() + "_" + getPlatform();
        }
        
        public String getVersionedProduct()
        {
            return getProduct() + "_" + getVersion();
        }

        public String getDepProd()
        {
            return _depProd;
        }

        public String getProduct()
        {
            return _product;
        }

        public String getVersion()
        {
            return _version;
        }

        public String getPlatform()
        {
            return _platform;
        }

        public String getDatetimstamp()
        {
            return _datetimstamp;
        }

        /**
         * Returns the internal list itself, so changes made by the caller alter this label.
         */
        public List<String> getTopLevelDirectories()
        {
            return _tlds;
        }

        public String getTopLevelDirectoriesString()
        {
            StringBuilder sb = new StringBuilder();
            List<String> tlds = getTopLevelDirectories();
            if(tlds!=null && !tlds.isEmpty())
            {
                for(int x=0; x < tlds.size(); x++)
                {
                    if(x!=0)
                    {
                        sb.append(",");
                    }
                    sb.append(tlds.get(x));
                }
            }
            return sb.toString();
        }
        
        /**
         * Copies the given entries, replacing any earlier ones; null leaves the list empty.
         */
        void setTopLevelDirectories(Collection<String> tlds)
        {
            if (!_tlds.isEmpty())
            {
                _tlds.clear();
            }
            if (tlds != null)
            {
                _tlds.addAll(tlds);
            }
        }

        public boolean isPrimary()
        {
            return _primary;
        }
        
        public void setPrimary(boolean primary)
        {
            _primary = primary;
        }

        /**
         * Picks the name to compare by counting underscore parts: FOO is compared with the
         * product, FOO_MAIN with the versioned product, FOO_MAIN_GENERIC with the series, and all
         * four parts with the label; five or more parts never match.
         */
        public boolean matches(String value)
        {
            if (value != null && value.length() > 0)
            {
                String[] split = value.split("_");
                if (split.length == 1)
                {
                    // product test
                    return value.equals(getProduct());
                } else if (split.length == 2)
                {
                    // version test
                    return value.equals(getVersionedProduct());
                } else if (split.length == 3)
                {
                    // series test
                    return value.equals(getSeries());
                } else if (split.length == 4)
                {
                    // Label test
                    return value.equals(getLabel());
                } else
                {
                    // unknown format
                    return false;
                }
            } else
            {
                return false;
            }
        }

        public boolean matchesSeries(AdeLabel adeLabel)
        {
            return getSeries().equals(adeLabel.getSeries());
        }
        
        @Override
        public String toString()
        {
            return getLabel();
        }
    }

    /**
     * Waits for the process to exit, then polls every millisecond until the stdout reader is done.
     * exitValue stays null until waitFor returns, and getCommandOutput reads that as a timeout.
     */
    static class TimeoutThread extends Thread
    {
        private Process process;
        private OutputThread outputThread;
        private Integer exitValue;

        TimeoutThread(Process process, OutputThread outputThread)
        {
            this.process = process;
            this.outputThread = outputThread;
        }

        @Override
        public void run()
        {
            try
            {
                exitValue = process.waitFor();

                while (!outputThread.isDone())
                {
                    sleep(1);
                }
            } catch (InterruptedException ignore)
            {
                // An interrupt ends the wait, and exitValue keeps whatever it already held.
                return;
            }
        }

        public Integer getExitValue()
        {
            return exitValue;
        }
    }
}
