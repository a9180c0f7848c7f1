/*
 * Command-line tool that prints or saves the installed contents of an Oracle home's inventory as a
 * hierarchy of distributions, feature sets, components and patches. main runs processArgs to fill
 * the static option fields, then validateArgs to reject inconsistent combinations, and then picks
 * one of three writers: an indented console report, a CSV file, or an XML file built from
 * reference objects. All three writers walk the same tree from InventoryFactory, keeping only the
 * feature sets, components and patches the inventory reports as installed. When no home is given,
 * getParentOracleHome derives it from the working directory.
 */
package com.oracle.cie.gdr.tools;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.gdr.dao.inv.ComponentGroupReference;
import com.oracle.cie.gdr.dao.inv.ComponentReference;
import com.oracle.cie.gdr.dao.inv.DistributionGroupReference;
import com.oracle.cie.gdr.dao.inv.DistributionReference;
import com.oracle.cie.gdr.dao.inv.FeatureSetGroupReference;
import com.oracle.cie.gdr.dao.inv.FeatureSetReference;
import com.oracle.cie.gdr.dao.inv.OracleHomeReference;
import com.oracle.cie.gdr.dao.inv.PatchGroupReference;
import com.oracle.cie.gdr.dao.inv.PatchReference;
import com.oracle.cie.gdr.external.Component;
import com.oracle.cie.gdr.external.Distribution;
import com.oracle.cie.gdr.external.FeatureSet;
import com.oracle.cie.gdr.external.InventoryException;
import com.oracle.cie.gdr.external.InventoryFactory;
import com.oracle.cie.gdr.external.OracleHomeInventory;
import com.oracle.cie.gdr.external.Patch;
import com.oracle.cie.gdr.helpers.InventoryHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Utility class meant to wrap funtionality to dump inventory details to console and files.
 * 
 */
public class InventoryDump
{
    /**
     * Indentation grows by two spaces per level in the console report, from distribution down to
     * patch.
     */
    private static final String dIndent  = "   ";
    private static final String fIndent  = "     ";
    private static final String cIndent  = "       ";
    private static final String pIndent  = "         ";
    /**
     * Name that the parent of the working directory must have for getParentOracleHome to find a
     * home.
     */
    private static final String OUI_DIR_NAME = "oui";

    /**
     * Flags are compared exactly, including case, in processArgs.
     */
    private static final String ORACLE_HOME_ARG = "-oracle_home";
    private static final String OUTPUT_FILE_ARG = "-output_file";
    private static final String OUTPUT_TYPE_ARG = "-output_format";
    private static final String JRE_LOC         = "-jreLoc";
    private static final String HELP            = "-help";

    /**
     * Option values are static and shared: processArgs writes them, validateArgs and main read
     * them, and main may append an extension to _outputFilePath before dumpToCsv or dumpToXml read
     * it.
     */
    private static String _oraHomePath;
    private static String _outputFilePath;
    private static String _outputType;
    private static boolean _help = false;

    /**
     * This method dump the contents of the inventory to the console.
     * 
     * @param oraHomeDir Directory object representing an OracleHome.
     * @throws InventoryException
     */
    private static void dumpToConsole(File oraHomeDir) throws InventoryException
    {
        //load OracleHomeInventory and get the information
        OracleHomeInventory oraHome = InventoryFactory.getOracleHomeInventory(oraHomeDir);

        System.out.println("Oracle Home: " + oraHomeDir.getAbsolutePath());

        Collection<Distribution> distributions = oraHome.getInstalledDistributions();

        for (Distribution dist : distributions)
        {
            // Distributions are printed without any installed check, unlike every level beneath
            // them; the same holds in the CSV and XML writers.
            System.out.println(dIndent + "Distribution: " + dist.getName() + " " + dist.getVersion());

            Collection<FeatureSet> features =  dist.getFeatureSets();

            for (FeatureSet feat : features)
            {
                // An uninstalled feature set is skipped together with its components and patches,
                // since they are only reached through it.
                if (oraHome.isFeatureSetinstalled(feat.getName(), feat.getVersion()))
                {
                    System.out.println(fIndent + "FeatureSet: " + feat.getName() + " " + feat.getVersion());

                    Collection<Component> components = feat.getComponents();

                    for (Component comp : components)
                    {
                        if (oraHome.isComponentInstalled(comp.getName(), comp.getVersion()))
                        {
                            System.out.println(cIndent + "Component: " + comp.getName() + " " + comp.getVersion());

                            // Patches come from getInstalledPatches for the component and are
                            // still filtered by isPatchInstalled on their ID before printing.
                            Collection<Patch> patches = oraHome.getInstalledPatches(comp);

                            for (Patch patch : patches)
                            {
                                if (oraHome.isPatchInstalled(patch.getPatchId()))
                                {
                                    System.out.println(pIndent + "Patch: " + "ID: " + patch.getPatchId() + " UID: " + patch.getUniquePatchId());
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * This method dumps the contents of the Oracle Home inventory to a file in XML format.
     * 
     * @param oraHomeDir Oracle Home Directory File object
     * @throws InventoryException
     * @throws DataHandlerException
     */
    private static void dumpToXml(File oraHomeDir) throws InventoryException, DataHandlerException
    {
        //load OracleHomeInventory and get the information
        OracleHomeInventory oraHome = InventoryFactory.getOracleHomeInventory(oraHomeDir);

        // The path is read after main has made sure it ends in .xml.
        File outputFile = new File(_outputFilePath);

        OracleHomeReference inv = null;

        Collection<Distribution> distributions = oraHome.getInstalledDistributions();

        // The XML tree is assembled bottom-up: each level collects its children's references first
        // and wraps them in a group only after its loop, so the whole tree exists before anything
        // is saved.
        List<DistributionReference> distributionReferences = new ArrayList();

        for (Distribution dist : distributions)
        {

            Collection<FeatureSet> features =  dist.getFeatureSets();

            List<FeatureSetReference> featureSetReferences = new ArrayList();

            for (FeatureSet feat : features)
            {
                if (oraHome.isFeatureSetinstalled(feat.getName(), feat.getVersion()))
                {

                    Collection<Component> components = feat.getComponents();

                    List<ComponentReference> componentReferences = new ArrayList();

                    for (Component comp : components)
                    {
                        if (oraHome.isComponentInstalled(comp.getName(), comp.getVersion()))
                        {


                            Collection<Patch> patches = oraHome.getInstalledPatches(comp);

                            List<PatchReference> patchReferences = new ArrayList();

                            for (Patch patch : patches)
                            {
                                if (oraHome.isPatchInstalled(patch.getPatchId()))
                                {
                                    patchReferences.add(new PatchReference(patch.getPatchId(), patch.getUniquePatchId()));
                                }
                            }

                            // An empty child list becomes a null group rather than an empty one.
                            // The same rule applies at the feature set, distribution and home
                            // levels below, so a component with no installed patches is saved with
                            // no patch group.
                            if (!patchReferences.isEmpty())
                            {

                                PatchGroupReference patchGroup = new PatchGroupReference(patchReferences);

                                componentReferences.add(new ComponentReference(comp.getName(), comp.getVersion(), patchGroup));
                            }
                            else
                            {

                                componentReferences.add(new ComponentReference(comp.getName(), comp.getVersion(), null));

                            }
                        }
                    }
                    if (!componentReferences.isEmpty())
                    {

                        ComponentGroupReference componentGroup = new ComponentGroupReference(componentReferences);

                        featureSetReferences.add(new FeatureSetReference(feat.getName(), feat.getVersion(), componentGroup));

                    }
                    else
                    {

                        featureSetReferences.add(new FeatureSetReference(feat.getName(), feat.getVersion(), null));

                    }
                }
            }
            if (!featureSetReferences.isEmpty())
            {

                FeatureSetGroupReference featureSetGroup = new FeatureSetGroupReference(featureSetReferences);

                distributionReferences.add(new DistributionReference(dist.getName(), dist.getVersion(), featureSetGroup));

            }
            else
            {

                distributionReferences.add(new DistributionReference(dist.getName(), dist.getVersion(), null));
            }
        }
        if (!distributionReferences.isEmpty())
        {
            DistributionGroupReference distributionGroup = new DistributionGroupReference(distributionReferences);
            // The home is recorded by absolute path, as in the other two writers.
            inv = new OracleHomeReference(oraHomeDir.getAbsolutePath(), distributionGroup);
        }
        else
        {
            inv = new OracleHomeReference(oraHomeDir.getAbsolutePath(), null);
        }

        // Nothing is written until the whole reference tree is built, so a failure while reading
        // the inventory leaves no output file from this method.
        InventoryHelper.getInstance().save(inv, outputFile);
    }

    /**
     * 
     * This method dumps the contents of the Oracle Home inventory to a file in CSV format.
     * 
     * @param oraHomeDir Oracle Home Directory File object
     * @throws InventoryException
     * @throws IOException
     */
    private static void dumpToCsv(File oraHomeDir) throws InventoryException, IOException
    {
        //to simplify thing are going to assume that is a CSV file.
        File outputFile = new File(_outputFilePath);
        FileOutputStream out = null;

        try
        {
            // The file is opened, which creates or truncates it, before the inventory is loaded,
            // so a failure in loading still leaves an empty file. The finally block closes the
            // stream on every path.
            out = new FileOutputStream(outputFile);

            //load OracleHomeInventory and get the information
            OracleHomeInventory oraHome = InventoryFactory.getOracleHomeInventory(oraHomeDir);

            // Each row is a record type followed by comma-separated values and ends with the
            // platform line separator; getBytes encodes the text with the platform default
            // charset.
            out.write(("Oracle Home," + oraHomeDir.getAbsolutePath() + System.getProperty("line.separator")).getBytes());

            Collection<Distribution> distributions = oraHome.getInstalledDistributions();

            for (Distribution dist : distributions)
            {
                out.write(("Distribution," + dist.getName() + "," + dist.getVersion() + System.getProperty("line.separator")).getBytes());

                Collection<FeatureSet> features =  dist.getFeatureSets();

                for (FeatureSet feat : features)
                {
                    if (oraHome.isFeatureSetinstalled(feat.getName(), feat.getVersion()))
                    {
                        out.write(("FeatureSet," + feat.getName() + "," + feat.getVersion() + System.getProperty("line.separator")).getBytes());

                        Collection<Component> components = feat.getComponents();

                        for (Component comp : components)
                        {
                            if (oraHome.isComponentInstalled(comp.getName(), comp.getVersion()))
                            {
                                out.write(("Component," + comp.getName() + "," + comp.getVersion() + System.getProperty("line.separator")).getBytes());

                                Collection<Patch> patches = oraHome.getInstalledPatches(comp);

                                for (Patch patch : patches)
                                {
                                    if (oraHome.isPatchInstalled(patch.getPatchId()))
                                    {
                                        // Patch rows carry labelled values, unlike the plain name
                                        // and version columns of other rows; e.g. with ID 123 and
                                        // UID 456 the row reads Patch,ID: 123,UID: 456.
                                        out.write(("Patch," + "ID: " + patch.getPatchId() + ","+ "UID: " + patch.getUniquePatchId() + System.getProperty("line.separator")).getBytes());
                                    }
                                }
                            }
                        }
                    }
                }
            }
            out.flush();
        }
        finally
        {
            if (null != out)
            {
                out.close();
            }
        }
    }

    /**
     * Main method that invoke the different methods give the input parameter.
     * 
     * @param args
     */
    public static void main(String[] args)
    {
        try
        {
            processArgs(args);

            validateArgs();

            // Help suppresses the dump, because usage was already printed during argument parsing.
            if (!_help)
            {
                File oraHomeDir = null;
                if (StringUtil.isNullOrEmpty(_oraHomePath))
                {
                    // An empty -oracle_home falls back to the home detected from the working
                    // directory, the same lookup that validateArgs used.
                    oraHomeDir = new File(getParentOracleHome().getCanonicalPath());
                }
                else
                {
                    oraHomeDir = new File(_oraHomePath);
                }

                // Console output wins when the format is report or no output file was given, so
                // -output_format report with a file still prints to the console and writes
                // nothing.
                if ((!StringUtil.isNullOrEmpty(_outputType) && _outputType.equals("report")) ||
                    (StringUtil.isNullOrEmpty(_outputFilePath)))
                {
                    dumpToConsole(oraHomeDir);
                }
                else if ((!StringUtil.isNullOrEmpty(_outputType) && _outputType.equals("csv")) ||
                         (!StringUtil.isNullOrEmpty(_outputFilePath) && _outputFilePath.endsWith(".csv")))
                {
                    // The CSV branch is tested before the XML one, so a file ending in .csv
                    // selects CSV even with -output_format xml. A csv format with the file out.txt
                    // writes out.txt.csv.
                    if (!_outputFilePath.endsWith(".csv"))
                    {
                        _outputFilePath += ".csv";
                    }

                    dumpToCsv(oraHomeDir);

                }
                else if ((!StringUtil.isNullOrEmpty(_outputType) && _outputType.equals("xml")) ||
                         (!StringUtil.isNullOrEmpty(_outputFilePath) && _outputFilePath.endsWith(".xml")))
                {
                    // The same extension rule applies to XML: the xml format with the file out.txt
                    // writes out.txt.xml.
                    if (!_outputFilePath.endsWith(".xml"))
                    {
                        _outputFilePath += ".xml";
                    }

                    dumpToXml(oraHomeDir);
                }
            }
        }
        catch (Exception e)
        {
            // Any failure, including a rejected argument, only prints its stack trace; main then
            // returns normally without setting an exit status.
            e.printStackTrace();
        }
    }

    /**
     * Process all the input parameters and parses out the required properties for invoking
     * the methods to dump whe contents of inventory.
     * 
     * @param args
     * @throws Exception
     */
    private static void processArgs(String []args) throws Exception
    {

        String parameter=null;
        String value=null;

        for (int i = 0; i < args.length; i++)
        {
            parameter=args[i];

            // value is the following argument when there is one. It is cleared at the end of each
            // pass, so a flag given last sees null and is rejected as missing. Nothing checks that
            // the value is not itself a flag, so -oracle_home -help stores -help as the path.
            if ((i + 1) < args.length)
            {
                value=args[i + 1];
            }

            if (parameter.equals(ORACLE_HOME_ARG))
            {
                if (StringUtil.isNullOrEmpty(value))
                {
                    throw new Exception("The " + ORACLE_HOME_ARG +
                                        " hasn't been specified or is empty");
                }
                else
                {
                    _oraHomePath = value;

                    i++;
                }
            }
            else if (parameter.equals(OUTPUT_FILE_ARG))
            {
                if (StringUtil.isNullOrEmpty(value))
                {
                    throw new Exception("The " + OUTPUT_FILE_ARG +
                                        " hasn't been specified or is empty");
                }
                else
                {
                    _outputFilePath = value;

                    i++;
                }
            }
            //the jre location argument and its value are skipped
            else if (parameter.equals(JRE_LOC))
            {
                // Skips the value without reading or checking it; if -jreLoc is the last argument,
                // the loop simply ends.
                i++;
            }
            else if (parameter.equals(OUTPUT_TYPE_ARG))
            {
                if (StringUtil.isNullOrEmpty(value))
                {
                    throw new Exception("The " + OUTPUT_TYPE_ARG + " hasn't been specified or is empty");
                }
                else
                {
                    _outputType = value;

                    i++;
                }
            }
            else if (parameter.equals(HELP))
            {
                // Help only sets the flag and prints usage. Parsing continues, so later arguments
                // are still stored and an invalid one still throws.
                _help = true;

                printUsageInstructions();
            }
            else
            {
                throw new Exception("Invalid input parameter: " + parameter);
            }

            parameter = null;
            value     = null;
        }

        // With no arguments at all, usage is printed only when no home can be found from the
        // working directory; validateArgs then rejects that case.
        if (args.length == 0)
        {
            if (null == getParentOracleHome())
            {
                printUsageInstructions();
            }
        }
    }

    private static File getParentOracleHome() throws InventoryException, IOException
    {
        File currentDir = new File(".");

        // Works from the canonical working directory: if its parent is named oui in any case, the
        // grandparent is taken as the home, e.g. working in /u01/oh/oui/bin returns /u01/oh.
        File ouiDir = currentDir.getCanonicalFile().getParentFile();

        if (ouiDir.getName().equalsIgnoreCase(OUI_DIR_NAME))
        {
            // Loads the inventory of the parent directory to make sure it is an oracle home.
            InventoryFactory.getOracleHomeInventory(ouiDir.getParentFile().getCanonicalFile());

            // The inventory load above serves only as a check and its result is dropped; any
            // exception it throws propagates to the caller instead of a null return.
            return ouiDir.getParentFile().getCanonicalFile();
        }

        // null means no home was detected; processArgs and validateArgs treat that as a missing
        // home.
        return null;
    }

    private static void printUsageInstructions()
    {
        // The text is built from the flag constants, so renaming a flag constant also updates the
        // usage shown here.
        System.out.println("Usage: run viewInventory.cmd or viewInventory.sh with the following parameters:" + System.getProperty("line.separator"));
        System.out.println(ORACLE_HOME_ARG + " <full path of the Oracle Home to analyze>: If not present if will use the parent oracle home.");
        System.out.println(OUTPUT_FILE_ARG + " <full path of the file to output the inventory>: if not present output will be redirected to the console." + System.getProperty("line.separator"));
        System.out.println(OUTPUT_TYPE_ARG + " <xml, csv or report>: Indicate the output of this operation, value like xml and csv will create " +
                           "an " +
                           "output file of that format and report will print to the console, if not present" +
                           " the output will automatically detect it based on the output_file." +
                           System.getProperty("line.separator"));

        System.out.println(HELP + " Prints usage instructions");

        System.out.println("Notes:");
        System.out.println("*If the output_format" +
                           " parameter is not present then it automatically detect if the output file needs " +
                           "to be a csv file or xml file.");
    }

    /**
     * 
     * Validates all the input parameters for the different methods to dump the inventory contents.
     * 
     * @return true when all the input parameters are valid
     * @throws Exception
     */
    private static boolean validateArgs() throws Exception
    {

        // Checks run in order and the first failing one throws, so only one problem is reported
        // per run. A missing home is accepted only when one can be detected from the working
        // directory. Help skips this check and the output-file check, but not the two format
        // checks.
        if (!_help && StringUtil.isNullOrEmpty(_oraHomePath,true) && (null == getParentOracleHome()) )
        {
            throw new Exception("The " + ORACLE_HOME_ARG +
                                " hasn't been specified or is empty");
        }
        else if (!_help && !StringUtil.isNullOrEmpty(_outputFilePath, true) &&
                 !_outputFilePath.endsWith(".csv") && !_outputFilePath.endsWith(".xml") &&
                 StringUtil.isNullOrEmpty(_outputType))
        {
            // Reached for an output file with neither .csv nor .xml and no format, e.g. out.txt
            // alone. out.txt with a format passes here, and with report it later goes to the
            // console.
            throw new Exception("The output file can be either a xml or csv file.");
        }
        else if (!StringUtil.isNullOrEmpty(_outputType) &&
                 !_outputType.equals("xml") && !_outputType.equals("csv") && !_outputType.equals("report"))
        {
            // Format values are matched case-sensitively, so CSV is rejected.
            throw new Exception("The " + OUTPUT_TYPE_ARG + " must be one of xml, csv and report.");
        }
        else if (!StringUtil.isNullOrEmpty(_outputType) &&
                 (_outputType.equals("xml") || _outputType.equals("csv")) &&
                 StringUtil.isNullOrEmpty(_outputFilePath))
        {
            // The xml and csv formats need a file; report alone does not.
            throw new Exception("The " + OUTPUT_FILE_ARG + " must be specified.");
        }

        // Returns true whenever no check fails; main ignores the result and relies on the
        // exceptions.
        return true;
    }
}
