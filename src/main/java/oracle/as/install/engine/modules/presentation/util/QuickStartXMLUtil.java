/*
 * Builds the QuickStart option screen from QuickStart.xml and runs the commands the user picks.
 * isQuickStartEnabled and loadAndParseQuickStartXML look for the file relative to the installer
 * startup location first and then next to install.properties. showQuickStartOptions turns the
 * parsed QuickStart into text panes for formatted text, check boxes for simple tasks and grouped
 * radio buttons for mutually exclusive tasks, and skips entries whose condition fails. Each
 * button's listener adds or removes its task's platform-matching commands in the static
 * commandsToBeExecuted list, after getPlatFormCommand has put in the path placeholders and
 * recorded the argument array in commandArguments. invokeQuickStartCommands reads that shared
 * state once the selections are made, so it must run after the panel has been shown and used.
 */
package oracle.as.install.engine.modules.presentation.util;

import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;

import oracle.as.install.engine.modules.presentation.config.quickstart.interfaces.QuickStartCondition;
import oracle.as.install.engine.modules.presentation.config.quickstart.xml.Command;
import oracle.as.install.engine.modules.presentation.config.quickstart.xml.Condition;
import oracle.as.install.engine.modules.presentation.config.quickstart.xml.FormattedText;
import oracle.as.install.engine.modules.presentation.config.quickstart.xml.FormattedTextList;
import oracle.as.install.engine.modules.presentation.config.quickstart.xml.MutuallyExclusiveTaskList;
import oracle.as.install.engine.modules.presentation.config.quickstart.xml.Platform;
import oracle.as.install.engine.modules.presentation.config.quickstart.xml.QuickStart;
import oracle.as.install.engine.modules.presentation.config.quickstart.xml.SimpleTaskList;
import oracle.as.install.engine.modules.presentation.config.quickstart.xml.Task;
import oracle.as.install.engine.modules.presentation.ui.common.checkbox.ModifiedCheckBox;
import oracle.as.install.engine.modules.presentation.ui.common.radiobutton.ModifiedRadioButton;
import oracle.as.install.engine.modules.presentation.ui.common.text.ModifiedTextPane;
import oracle.as.install.engine.modules.presentation.ui.common.util.GenericUtilities;
import oracle.as.install.engine.modules.util.condition.ExpressionEvaluator;
import oracle.as.install.engine.modules.util.condition.GetScreenVariableValue;
import oracle.as.install.engine.modules.util.others.GenericUtils;
import oracle.as.install.engine.util.ShiphomeJarLoader;
import oracle.bali.share.nls.StringUtils;
import oracle.core.ojdl.logging.ODLLevel;
import oracle.sysman.nextgen.quickstart.QuickStartException;
import oracle.sysman.nextgen.quickstart.QuickStartFactory;
import oracle.sysman.oii.oiix.OiixPlatform;

/**
 * utility class for loading the quickstart xml file
 */
public class QuickStartXMLUtil {
  /**
   * Lazily created by getInstance; every caller shares this one instance.
   */
  private static QuickStartXMLUtil quickStartXMLUtil             = null;

  private static final String      QUICKSTART_FILE_NAME          = "QuickStart.xml";

  private static final String      INSTALLER_STARTUP_LOCATION    = "oracle.installer.startup_location";

  private Logger                   logger                        = null;

  /**
   * Shared by all instances and button listeners: selecting a task appends its commands,
   * deselecting removes them, and invokeQuickStartCommands runs whatever is left in insertion
   * order.
   */
  private static List<Command>     commandsToBeExecuted          = new ArrayList<Command>();

  /**
   * The arguments of each command, split at the spaces of its executable before the paths are put
   * in, so a path holding a space stays one argument.
   */
  private static Map<Command, String[]> commandArguments        = new HashMap<Command, String[]>();

  /* Default Oracle font */
  private Font                     defaultFont                   = null;

  /**
   * Placeholder that marks a command as a QuickStart configuration run rather than an external
   * process; invokeQuickStartCommands branches on it.
   */
  private static final String      QUICKSTART_CONFIG             = "%QUICKSTART_CONFIG%";

  private QuickStartXMLUtil() {
    logger = Logger.getLogger("oracle.as.install.engine");
    try {
      // If the lookup fails the error is only traced and defaultFont stays null, which is then
      // passed as the font of every formatted text pane.
      defaultFont = (Font) GenericUtilities.getDefaultProperty("defaultFont");
    } catch (Exception e) {
      logger.log(ODLLevel.TRACE, e.getLocalizedMessage());
    }
  }

  public static QuickStartXMLUtil getInstance() {
    if (quickStartXMLUtil == null) {
      quickStartXMLUtil = new QuickStartXMLUtil();
    }

    return quickStartXMLUtil;
  }

  /**
   * If the startup-location property is unset, the StringBuilder constructor throws on null, and
   * the catch reports the file as not present.
   */
  public boolean isQuickStartEnabled() {
    try {
      // /stage/ext/jlib
      String installerStartupLocation = System.getProperty(INSTALLER_STARTUP_LOCATION);

      StringBuilder quickStartOptionsXMLLocation = new StringBuilder(installerStartupLocation);

      // The startup location points into the installer's jlib folder; going up two levels reaches
      // the shiphome root that holds stage/ext/jlib.
      quickStartOptionsXMLLocation.append("/../../stage/ext/jlib/");
      quickStartOptionsXMLLocation.append(QUICKSTART_FILE_NAME);

      File file = new File(quickStartOptionsXMLLocation.toString());
      if (file.exists()) {
        return true;
      } else // check from install.properties location
      {
        // Fallback: the folder that holds install.properties.
        quickStartOptionsXMLLocation = new StringBuilder(GenericUtils.getInstallPropertiesFileParentLocation());
        quickStartOptionsXMLLocation.append("/");
        quickStartOptionsXMLLocation.append(QUICKSTART_FILE_NAME);

        file = new File(quickStartOptionsXMLLocation.toString());
        return file.exists();
      }

    } catch (Exception e) {
      logger.log(ODLLevel.INFO, e.getMessage(), e);
      return false;
    }

  }

  /**
   * Loads QuickStart.xml <br>
   */
  public QuickStart loadAndParseQuickStartXML() {
    QuickStart quickStartOptions = null;
    try {
      QuickStartXMLParser quickStartXMLParser = new QuickStartXMLParser();
      // look for file in /stage/ext/jlib
      String installerStartupLocation = System.getProperty(INSTALLER_STARTUP_LOCATION);

      StringBuilder quickStartOptionsXMLLocation = new StringBuilder(installerStartupLocation);

      quickStartOptionsXMLLocation.append("/../../stage/ext/jlib/");
      quickStartOptionsXMLLocation.append(QUICKSTART_FILE_NAME);

      File file = new File(quickStartOptionsXMLLocation.toString());
      // Unlike isQuickStartEnabled, the fallback path is used without checking that it exists, so
      // a missing file surfaces as a parser failure that is logged at SEVERE and yields null.
      if (!file.exists()) {
        quickStartOptionsXMLLocation = new StringBuilder(GenericUtils.getInstallPropertiesFileParentLocation());
        quickStartOptionsXMLLocation.append("/");
        quickStartOptionsXMLLocation.append(QUICKSTART_FILE_NAME);

      }

      quickStartOptions = quickStartXMLParser.getQuickStartOptionsFromXML(quickStartOptionsXMLLocation.toString(),
                                                                          null);

    } catch (Exception e) {
      logger.log(ODLLevel.SEVERE, e.getMessage(), e);
    }
    return quickStartOptions;
  }

  /**
   * Logic for showing quickstart options based on the values in the configuration
   * 
   * @param quickStart - QuickStart.xml after parsing
   * @param quickStartPane - JPanel
   */
  public void showQuickStartOptions(QuickStart quickStart, JPanel quickStartPane) {
    if (quickStart != null) {
      int compCount = 0;

      parseTasks(quickStart, quickStartPane, compCount);

      // compCount is never changed, because parseTasks receives a copy of the int; GridLayout with
      // 0 rows and 1 column stacks the components one per row, however many were added.
      quickStartPane.setLayout(new GridLayout(compCount, 1));
    }
  }

  /**
   * logic for invoking quickstart commands
   */
  public void invokeQuickStartCommands() throws IOException, QuickStartException {
    if (commandsToBeExecuted != null) {
      for (Command cmd : commandsToBeExecuted) {
        // Config commands bypass ProcessBuilder: their second token is a QuickStart XML path that
        // is handed to the QuickStartFactory API along with the Oracle home.
        if (cmd.getExecutable().contains(QUICKSTART_CONFIG)) {
          // The array was stored by getPlatFormCommand when the task was selected, so it holds the
          // tokens split before any path was put in.
          String[] splittedVal = commandArguments.get(cmd);
          // Only the form "%QUICKSTART_CONFIG% <path>" is accepted.
          if ((splittedVal.length) != 2) {
            logger.log(ODLLevel.WARNING, "Error launching QuickStart Configuration");
            continue;

          }

          String quickStartXmlLocation = splittedVal[1];
          logger
              .info("Launching QuickStart Configuration with QuickStart XML located at : " +
                    quickStartXmlLocation);

          String oracleHome =
              convertWindowsDir(GetScreenVariableValue.getGlobalVariableValue("ORACLE_HOME"));
          oracle.sysman.nextgen.quickstart.QuickStart configQuickStart =
              QuickStartFactory.getQuickStart(oracleHome, quickStartXmlLocation);

          // The configuration is executed only when the QuickStart API reports it as selectable;
          // otherwise the command is silently skipped.
          boolean isSelectable = configQuickStart.isSelectable();
          if (isSelectable) {
            logger.info("Invoking QuickStart ...");
            configQuickStart.execute();
          }
        } else {
          logger.info("Launching command : " + cmd.getExecutable());
          // Each token becomes one process argument, so no shell parses the command line.
          ProcessBuilder pBuilder = new ProcessBuilder(commandArguments.get(cmd));

          Process p = pBuilder.start();
          // Both output streams are drained on their own threads so the child cannot block on a
          // full pipe; the process is not waited on, so this method returns while commands may
          // still be running.
          Thread t_in = new Thread(new StreamReader(p.getInputStream()));
          Thread t_err = new Thread(new StreamReader(p.getErrorStream()));

          t_in.start();
          t_err.start();

        }
      }
    }
  }

  /**
   * Doubles every backslash, so C:\oh becomes C:\\oh. Since the result is later used as a
   * replaceAll replacement string, where a backslash escapes the next character, each pair turns
   * back into one backslash in the final argument.
   */
  private String convertWindowsDir(String s) {
    if (s == null) {
      return null;
    }
    return s.replaceAll("\\\\", "\\\\\\\\");
  }

  /**
   * Parse FormattedText, SimpleTask and MutuallyExclusiveTask tags
   * 
   * @param quickStart - QuickStart
   * @param quickStartPane - JPanel
   * @param compCount - total count of components added on JPanel
   */
  private void parseTasks(QuickStart quickStart, JPanel quickStartPane, int compCount) {
    // Becomes true as soon as any single item of any of the three kinds carries a display order;
    // then all items are merged and sorted together.
    boolean displayOrderFound = false;
    // parse FormattedText
    List<FormattedTextList> formattedTextList = null;
    // parse SimpleTask List
    List<SimpleTaskList> simpleTaskList = quickStart.getSimpleTaskList();

    // parse MutuallyExclusiveTask
    List<MutuallyExclusiveTaskList> mutuallyExclusiveTaskList = quickStart.getMutuallyExclusiveTaskList();

    // this list will either have multiple components ( simple tasks, me tasks, formatted texts) OR
    // it will contain only ONE component either FormattedTextList OR SimpleTaskList OR
    // MutuallyExclusiveTaskList
    List allTaskList = new ArrayList();

    if (quickStart.getFormattedTextList() != null) {
      formattedTextList = quickStart.getFormattedTextList();

      for (FormattedTextList formattedTaskItem : formattedTextList) {
        Integer displayOrder = formattedTaskItem.getDisplayorder();

        if (displayOrder != null) {
          displayOrderFound = true;

        }

        allTaskList.add(formattedTaskItem);
      }
    }

    if (quickStart.getSimpleTaskList() != null) {
      simpleTaskList = quickStart.getSimpleTaskList();

      for (SimpleTaskList simpleTaskItem : simpleTaskList) {
        Integer displayOrder = simpleTaskItem.getDisplayorder();

        if (displayOrder != null) {
          displayOrderFound = true;

        }

        allTaskList.add(simpleTaskItem);
      }
    }

    if (quickStart.getMutuallyExclusiveTaskList() != null) {
      mutuallyExclusiveTaskList = quickStart.getMutuallyExclusiveTaskList();

      for (MutuallyExclusiveTaskList mutuallyExclusiveTaskItem : mutuallyExclusiveTaskList) {
        Integer displayOrder = mutuallyExclusiveTaskItem.getDisplayorder();

        if (displayOrder != null) {
          displayOrderFound = true;

        }

        allTaskList.add(mutuallyExclusiveTaskItem);
      }
    }

    // Example: text with order 2, a simple task with no order and a radio group with order 1 are
    // shown as radio group, text, simple task.
    if (displayOrderFound) {

      allTaskList = sortList(allTaskList);

      for (Object object : allTaskList) {
        if (object instanceof FormattedTextList) {
          // parseFormattedTextList
          parseFormattedTaskList((FormattedTextList) object, quickStartPane, 0);

        } else if (object instanceof SimpleTaskList) {
          // parseSimpleTask
          parseSimpleTaskList((SimpleTaskList) object, quickStartPane, 0);

        } else if (object instanceof MutuallyExclusiveTaskList) {
          // parseMutuallyExclusiveTask
          parseMutuallyExclusiveTaskList((MutuallyExclusiveTaskList) object,
                                         quickStartPane,
                                         0);

        }

      }
    } else {

      // Without any display order, the kinds are emitted by type: all formatted text first, then
      // all simple tasks, then all mutually exclusive groups, each in its document order.
      for (FormattedTextList formattedTextListObj : formattedTextList) {
        parseFormattedTaskList(formattedTextListObj, quickStartPane, 0);
      }

      for (SimpleTaskList simpleTaskListObj : simpleTaskList) {
        parseSimpleTaskList(simpleTaskListObj, quickStartPane, 0);
      }

      for (MutuallyExclusiveTaskList mutuallyExclusiveTaskObj : mutuallyExclusiveTaskList) {
        parseMutuallyExclusiveTaskList(mutuallyExclusiveTaskObj, quickStartPane, 0);
      }
    }

  }

  /**
   * Parse FormattedTextList tag and set a final ModifiedTextPane object into JPanel
   * 
   * @param formattedTextList - contains FormattedText tag
   * @param quickStartPane - JPanel
   * @param compCount - total count of components added on JPanel
   */
  private void parseFormattedTaskList(FormattedTextList formattedTextList, JPanel quickStartPane, int compCount) {
    if (formattedTextList != null) {
      List<FormattedText> formattedText = formattedTextList.getFormattedText();

      if ((formattedText == null) || (formattedText.isEmpty())) {
        return;
      }

      // Counts every entry, including those later hidden by a failed condition; the sum is local
      // and is not seen by the caller.
      compCount = compCount + formattedText.size();

      for (FormattedText formattedTextItem : formattedText) {
        // evaluate condition
        if (!isConditionSatisfied(formattedTextItem.getCondition()))
          continue;

        ModifiedTextPane formattedTextPane = new ModifiedTextPane();
        // A resource of the form text@key is looked up through getResource; anything else is shown
        // literally.
        formattedTextPane.setStyledText(getResource(formattedTextItem.getResource()),
                                        defaultFont,
                                        null,
                                        null,
                                        false);

        quickStartPane.add(formattedTextPane);

      }
    }
  }

  /**
   * Parse SimpleTaskList to get SimpleTask. It forms each simple task as checkbox
   * 
   * @param simpleTaskList -
   * @param quickStartPane - JPanel
   * @param compCount - total count of components added on JPanel
   */
  private void parseSimpleTaskList(SimpleTaskList simpleTaskList, JPanel quickStartPane, int compCount) {

    List<Task> siTaskList = simpleTaskList.getTask();
    if ((siTaskList == null) || (siTaskList.isEmpty())) {
      return;
    }

    compCount = compCount + siTaskList.size();

    for (final Task siTask : siTaskList) {
      // evaluate condition
      if (!isConditionSatisfied(siTask.getCondition()))
        continue;

      ModifiedCheckBox siCheckBox = new ModifiedCheckBox();
      // The label is shown without its mnemonic marker, while the same resource text supplies the
      // key code for the mnemonic.
      siCheckBox.setText(StringUtils.stripMnemonic(getResource(siTask.getResource())));
      siCheckBox.setMnemonic(StringUtils.getMnemonicKeyCode(getResource(siTask.getResource())));

      // The listener is added before the initial selection below, so preselected tasks fire
      // SELECTED and queue their commands without any user action.
      siCheckBox.addItemListener(new ItemListener() {
        public void itemStateChanged(ItemEvent event) {
          if (event.getStateChange() == ItemEvent.SELECTED) {

            commandsToBeExecuted.addAll(getPlatFormCommand(siTask.getCommand()));
          } else {

            // removeAll drops every equal entry, so a command queued twice by repeated selection
            // is fully removed on a single deselect.
            commandsToBeExecuted.removeAll(getPlatFormCommand(siTask.getCommand()));
          }

        }
      });

      if (siTask.isSelected()) {
        siCheckBox.setSelected(true);
      }

      quickStartPane.add(siCheckBox);

    }
  }

  /**
   * Parse MutuallyExclusiveTaskList to get MutuallyExclusiveTask. It forms each ME task as radio button.
   * 
   * @param mutuallyExclusiveTaskList
   * @param quickStartPane - JPanel
   * @param compCount - total count of components added on JPanel
   */
  private void parseMutuallyExclusiveTaskList(MutuallyExclusiveTaskList mutuallyExclusiveTaskList,
                                              JPanel quickStartPane, int compCount) {
    // One group per MutuallyExclusiveTaskList: choosing a button deselects the group's previous
    // choice, whose listener then removes that task's commands, so at most one task per group
    // stays queued.
    ButtonGroup meButtonGroup = new ButtonGroup();

    List<Task> meTaskList = mutuallyExclusiveTaskList.getTask();
    if ((meTaskList == null) || (meTaskList.isEmpty())) {
      return;
    }

    compCount = compCount + meTaskList.size();

    for (final Task meTask : meTaskList) {
      // evaluate condition
      if (!isConditionSatisfied(meTask.getCondition()))
        continue;

      ModifiedRadioButton meRadioButton = new ModifiedRadioButton();
      meRadioButton.setText(StringUtils.stripMnemonic(getResource(meTask.getResource())));
      meRadioButton.setMnemonic(StringUtils.getMnemonicKeyCode(getResource(meTask.getResource())));

      meButtonGroup.add(meRadioButton);
      meRadioButton.addItemListener(new ItemListener() {
        public void itemStateChanged(ItemEvent event) {
          if (event.getStateChange() == ItemEvent.SELECTED) {
            commandsToBeExecuted.addAll(getPlatFormCommand(meTask.getCommand()));
          } else {
            commandsToBeExecuted.removeAll(getPlatFormCommand(meTask.getCommand()));
          }
        }
      });
      // If several tasks in a group are marked selected, the last one processed wins, since the
      // group deselects the earlier ones.
      if (meTask.isSelected()) {
        meRadioButton.setSelected(true);
      }

      quickStartPane.add(meRadioButton);
    }
  }

  /**
   * For getting actual text from the resource file
   * 
   * @param resource - resource attributes of text
   * @return actualText - from resource file
   */
  private String getResource(String resource) {
    // Null or empty input, and any lookup failure, both yield the empty string.
    String actualText = "";
    if ((resource != null) && (!resource.isEmpty())) {

      if (resource.contains("@")) {
        String[] temp = null;
        // For text@key the two parts are passed to getMessage in reverse order, the part after the
        // @ first; only the first two parts are used if there are more @ signs.
        temp = resource.split("@");
        try {
          actualText =
              GenericResourceUtil.getMessage(temp[1], temp[0], ShiphomeJarLoader.getInstance());
        } catch (Exception e) {
          e.printStackTrace();
        }
      } else {
        actualText = resource;
      }

    }
    return actualText;
  }

  /**
   * Returns the Command applicable to the current platform
   * 
   * @param commandList - List<Command>
   * @return - required Command
   */
  private List<Command> getPlatFormCommand(List<Command> commandList) {
    List<Command> taskCommands = new ArrayList<Command>();

    if ((commandList == null) || (commandList.isEmpty()))
      return taskCommands;

    // A platform group of -1 is treated as unix and every other group as windows; the result is
    // compared case-insensitively with each Platform type.
    int curPlatIdGroup = OiixPlatform.getPlatGroup(OiixPlatform.getCurrentPlatform());
    String platFormCommonName = "unix";

    if (curPlatIdGroup == -1)
    {
      platFormCommonName = "unix";
    } else {
      platFormCommonName = "windows";
    }

    // Commands with no matching platform are left out; a command listed for several platforms is
    // added at most once because of the break below.
    for (Command commandObj : commandList) {
      List<Platform> platFormList = commandObj.getPlatform();
      // check the platform
      for (Platform platform : platFormList) {

        if (platform.getType().toString().equalsIgnoreCase(platFormCommonName)) {
          // Splitting happens before the placeholders are replaced, so a path with spaces stays
          // inside one token; example: %JAVA_HOME%/bin/java -jar x.jar gives three tokens, the
          // first becoming the Java home followed by /bin/java.
          String[] arguments = commandObj.getExecutable().split(" ");

          String oracleHome =
              convertWindowsDir(GetScreenVariableValue.getGlobalVariableValue("ORACLE_HOME"));
          String bootstrapDir = convertWindowsDir(System.getProperty("BOOTSTRAP_DIR"));
          String javaHome = convertWindowsDir(System.getProperty("java.home"));
          for (int i = 0; i < arguments.length; i++) {
            String commandString = arguments[i];
            if (oracleHome != null) {
              commandString = commandString.replaceAll("%ORACLE_HOME%", oracleHome);

            }

            if (bootstrapDir != null) {
              commandString = commandString.replaceAll("%BOOTSTRAP_DIR%", bootstrapDir);

            }

            arguments[i] = commandString.replaceAll("%JAVA_HOME%", javaHome);
          }

          // A later call finds the paths already put in, so the first split is kept.
          commandArguments.putIfAbsent(commandObj, arguments);
          // The Command object itself is rewritten with the placeholders filled in, so later calls
          // see the already expanded text; this rewritten string is what invokeQuickStartCommands
          // tests for the config placeholder and logs.
          commandObj.setExecutable(String.join(" ", arguments));
          taskCommands.add(commandObj);
          break;
        }

      }

    }
    return taskCommands;

  }

  /**
   * Sorts the list based on the displayorder attribute of tags
   * 
   * @param allTaskList
   * @return - sorted List
   */
  private List sortList(List allTaskList) {
    // Returns a fixed-size list backed by an array, so callers can iterate it but not add or
    // remove items.
    List sortedList = null;
    Object[] objArr = new Object[allTaskList.size()];

    if (allTaskList != null) {
      sortedList = new ArrayList(allTaskList);

      // Stable sort; items without a display order keep their relative order after ordered ones.
      Collections.sort(sortedList, new Comparator<Object>() {
        public int compare(Object a, Object b) {
          int orderA = getOrderOf(a);
          int orderB = getOrderOf(b);
          return (orderA < orderB) ? -1 : ((orderA == orderB) ? 0 : 1);
        }
      });
      objArr = sortedList.toArray();

    }

    sortedList = Arrays.asList(objArr);

    return sortedList;
  }

  /**
   * Items without a display order, and objects of any other type, rank as Integer.MAX_VALUE and
   * therefore sort after every ordered item.
   */
  private static int getOrderOf(Object object) {
    Integer displayOrder = null;
    if (object instanceof FormattedTextList) {
      displayOrder = ((FormattedTextList) object).getDisplayorder();
    } else if (object instanceof SimpleTaskList) {
      displayOrder = ((SimpleTaskList) object).getDisplayorder();
    } else if (object instanceof MutuallyExclusiveTaskList) {
      displayOrder = ((MutuallyExclusiveTaskList) object).getDisplayorder();
    }
    return (displayOrder == null) ? Integer.MAX_VALUE : displayOrder.intValue();
  }

  /**
   * Logic for evaluating condition
   * 
   * @param condition - Condition
   * @return - true if condition is satisfied
   */
  private boolean isConditionSatisfied(Condition condition) {
    // blank means - use it
    if (condition == null) {
      return true;
    }

    // A condition expression takes precedence over a condition class when both are set; with
    // neither, the entry is hidden.
    if (condition.getConditionExpression() != null)
    {
      return ExpressionEvaluator.evaluateExpression(condition.getConditionExpression().getValue());
    } else if (condition.getConditionClass() != null) {
      try {
        // The class is loaded through the shiphome jar loader and created with its no-argument
        // constructor, so it must have one and implement QuickStartCondition.
        QuickStartCondition quickStartCondition =
            (QuickStartCondition) ShiphomeJarLoader.getInstance()
                .loadClass(condition.getConditionClass()
                    .getClazz())
                .newInstance();
        logger.fine("Invoking " + condition.getConditionClass().getClazz());
        return quickStartCondition.isSatisfied();
      } catch (MalformedURLException e) {
        logger.log(ODLLevel.ERROR, e.getMessage(), e);
      } catch (ClassNotFoundException e) {
        logger.log(ODLLevel.ERROR, e.getMessage(), e);
      } catch (InstantiationException e) {
        logger.log(ODLLevel.ERROR, e.getMessage(), e);
      } catch (IllegalAccessException e) {
        logger.log(ODLLevel.ERROR, e.getMessage(), e);
      }
      // Any of the caught load or instantiate failures hides the entry instead of stopping the
      // screen from being built.
      return false;
    }

    return false;

  }

  /**
   * A non-static inner class so that it can use the enclosing instance's logger.
   */
  class StreamReader implements Runnable {

    private InputStream in;

    public StreamReader(InputStream genericStream) {
      in = genericStream;
    }

    public void run() {
      try {
        String strTemp = null;
        BufferedReader buffReader = new BufferedReader(new InputStreamReader(in));
        // Each line of the child's output is both logged and echoed to standard output until the
        // stream ends, which happens when the process closes it.
        while ((strTemp = buffReader.readLine()) != null) {
          logger.info(strTemp);
          System.out.println(strTemp);
        }
        in.close();
        in = null;
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

  }

}
