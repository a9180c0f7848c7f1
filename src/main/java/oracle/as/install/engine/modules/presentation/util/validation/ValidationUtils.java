/*
 * Shows validation results either inside a ModifiedTextPane, as an embedded CustomMessagePaneTree
 * or as styled text, or in one shared ModifiedValidationMessagePane kept in the static msgPane
 * field. The shared-pane methods wrap text in ValidationMessage objects inside an
 * InformationMessageList. They pack the display mode and that list into a small List and queue an
 * anonymous ValidationMessageThread with SwingUtilities.invokeLater, so the pane is changed on the
 * event dispatch thread. The "set" methods clear the pane before adding, and the "append" methods
 * only add. The HandlerResultset methods turn handler outputs into messages grouped by status.
 */
package oracle.as.install.engine.modules.presentation.util.validation;

import java.awt.Color;
import java.awt.Container;
import java.awt.Font;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.SwingUtilities;
import javax.swing.text.StyledEditorKit;
import javax.swing.text.html.HTMLEditorKit;
import javax.swing.tree.DefaultTreeModel;

import oracle.as.install.engine.datamodel.DataManager;
import oracle.as.install.engine.modules.handler.data.HandlerResultset;
import oracle.as.install.engine.modules.handler.definition.BaseHandler;
import oracle.as.install.engine.modules.handler.definition.HandlerError;
import oracle.as.install.engine.modules.handler.definition.HandlerOutput;
import oracle.as.install.engine.modules.input.config.SinglePageData;
import oracle.as.install.engine.modules.presentation.ui.common.messagepane.CustomMessagePaneTree;
import oracle.as.install.engine.modules.presentation.ui.common.messagepane.CustomMessagePaneTreeNode;
import oracle.as.install.engine.modules.presentation.ui.common.messagepane.ModifiedValidationMessagePane;
import oracle.as.install.engine.modules.presentation.ui.common.text.ModifiedTextPane;
import oracle.as.install.engine.modules.presentation.ui.common.util.GenericUtilities;
import oracle.as.install.engine.util.InformationMessageList;
import oracle.bali.ewt.validate.ValidationComponent;
import oracle.bali.ewt.validate.ValidationMessage;
import oracle.bali.ewt.validate.ValidationMessagePane;

/**
 * Utility class that will display validation message on the text panel provided.
 */
public class ValidationUtils
{


  /**
   * Icons loaded once by the static block below from classpath images; they are class-wide static
   * state.
   */
  private static ImageIcon infoIcon = null;
  private static ImageIcon warningIcon = null;
  private static ImageIcon errorIcon = null;
  
  /**
   * The shared pane that each queued runnable writes to. The runnables read this field when they
   * run on the event dispatch thread, not when they are queued, so a setMsgPane call or a new
   * ValidationUtils in between redirects work that is already queued.
   */
  private static ModifiedValidationMessagePane msgPane = null;
  
   /**
    * Static initializers run in textual order, so msgPane is first set to null by its declaration
    * and then filled by the constructor call here. Moving the msgPane declaration below this block
    * would reset it to null after loading.
    */
   static
  {
    // Creating an instance is what fills msgPane, because the constructor copies the MESSAGE_PANE
    // property from DataManager. Whatever DataManager holds under that key when this class loads
    // becomes the shared pane.
    ValidationUtils validationUtils = new ValidationUtils();
    // The icons are resolved through this class's getResource with absolute paths, so the images
    // have to sit at those paths on the classpath.
    infoIcon = new ImageIcon(validationUtils.getClass().getResource ("/oracle/image/infoicon_active.gif"));
    warningIcon = new ImageIcon(validationUtils.getClass().getResource ("/oracle/image/warningicons_active.gif"));
    errorIcon = new ImageIcon(validationUtils.getClass().getResource ("/oracle/image/erroricon_active.gif"));
  }

  /**
   * Each construction overwrites the static msgPane. Creating an instance later therefore replaces
   * any pane set earlier through setMsgPane with whatever DataManager then holds.
   */
  public ValidationUtils()
  {
    // The property is cast straight to ModifiedValidationMessagePane. A value of another type
    // under MESSAGE_PANE throws ClassCastException here, and that includes the construction made
    // during class loading.
    msgPane = (ModifiedValidationMessagePane) DataManager.getInstance().getProperty("MESSAGE_PANE");
  }
  
  /**
   * This method checks whether the validation was successful or not by
   * checking the status of the errors returned by the handler.
   * 
   * @param resultset
   * @return true if the validation is successful
   */
  public static boolean isValidationSuccessFul(HandlerResultset resultset)
  {
    // Starts true so that an empty output list counts as success: when there is no output, nothing
    // has failed.
    boolean bFlag = true;
    ArrayList<HandlerOutput> handlerOutputs = resultset.getOutput();

    // Walks the outputs in the order getOutput returns them and leaves the list unchanged, unlike
    // the setMessageInMessagePane overloads.
    Iterator<HandlerOutput> iterator = handlerOutputs.iterator();
    while(iterator.hasNext())
    {
      HandlerOutput output = iterator.next();
      // Only STATUS_SUCCESS passes. STATUS_SUCCESS_WITH_MESSAGE is a different constant, since the
      // two are separate case labels further down, so an output that succeeded with a message also
      // makes this return false. For outputs [SUCCESS, WARNING, FAILED] the loop returns false
      // after reading the second one.
      if(output.getStatus() != BaseHandler.STATUS_SUCCESS)
      {
        bFlag = false;
        return bFlag;
      }
    }
    return bFlag;
  }


  /**
   * Prepares the message pane by removing the existing content and resetting the editor kit.
   *
   * @param txtPane Instance of <code>ModifiedTextPane</code> where the validation will be appended.
   */
  private static void prepareMessagePane(ModifiedTextPane txtPane)
  {
    // Clears the text before swapping the kit. Afterwards the pane no longer holds an
    // HTMLEditorKit, and that is what sends later appendWarningInMessagePane or
    // appendErrorInMessagePane calls into the branch that reuses the embedded tree.
    txtPane.setText("");
    txtPane.setEditorKit(new StyledEditorKit());
  }

  /**
   * Appends the warning message to the existing validation message in tree form.
   *
   * @param txtPane Instance of <code>ModifiedTextPane</code> where the validation will be appended.
   * @param warningText String Message that we want to display on the panel.
   */
  public static void appendWarningInMessagePane(ModifiedTextPane txtPane, String warningText)
  {
    // Any exception in either branch is caught and dropped. A pane that does not hold the expected
    // tree shows no new message, and the caller gets no signal.
    try {
      // The node is built before the branch so both paths add the same warning-flagged node.
      CustomMessagePaneTreeNode warning = new CustomMessagePaneTreeNode(warningText);
      warning.setIsWarning(true);

      // A pane whose kit is not HTML is taken to already show a tree from an earlier call, because
      // prepareMessagePane installs a StyledEditorKit, so the message joins that tree. An HTML
      // pane gets a new tree instead.
      if (!(txtPane.getEditorKit() instanceof HTMLEditorKit)) {
        CustomMessagePaneTree tree = null;
        // Relies on the layout insertComponent leaves behind: the pane's first child wraps the
        // inserted component, and the tree is that wrapper's first child. If the pane has no
        // children yet, getComponent(0) throws and the catch below drops the message.
        tree = (CustomMessagePaneTree) ((Container) txtPane.getComponent(0)).getComponent(0);

        CustomMessagePaneTreeNode root = (CustomMessagePaneTreeNode) tree.getModel().getRoot();
        DefaultTreeModel model = (DefaultTreeModel) tree.getModel();
        // Inserting through the DefaultTreeModel at index getChildCount() puts the warning last
        // under the root and fires the model's insert event so the tree view updates. A plain
        // root.add would change the node without notifying the model.
        model.insertNodeInto(warning, root, root.getChildCount());

        // The same tree object is taken out, the pane is cleared and reset, and the tree is put
        // back. The pane ends up holding one embedded tree with all earlier nodes plus the new
        // one.
        txtPane.removeAll();
        prepareMessagePane(txtPane);
        txtPane.insertComponent(tree);
      }
      else {
        prepareMessagePane(txtPane);
        // The root text is empty, so the message appears as the root's only visible child.
        CustomMessagePaneTreeNode root = new CustomMessagePaneTreeNode("");
        root.add(warning);
        CustomMessagePaneTree tree = new CustomMessagePaneTree(root);
        // Writes the tree's text form to standard output as well as showing it in the pane.
        System.out.println(tree.convertTreeToString(root));
        txtPane.insertComponent(tree);
      }
    }
    catch (Exception e) {
    }
  }


  /**
   * Appends the error message to the existing validation message in tree form.
   *
   * @param txtPane Instance of <code>ModifiedTextPane</code> where the validation will be appended.
   * @param errorText String Message that we want to display on the panel.
   */
  public static void appendErrorInMessagePane(ModifiedTextPane txtPane, String errorText)
  {
    try {
      // Same flow as the warning variant above, with the node flagged as an error and no console
      // output. The tree must already be embedded in the pane, or the message is dropped by the
      // catch.
      CustomMessagePaneTreeNode error = new CustomMessagePaneTreeNode(errorText);
      error.setIsError(true);

      if (!(txtPane.getEditorKit() instanceof HTMLEditorKit)) {
        CustomMessagePaneTree tree = null;
        // Same wrapper-then-tree lookup as the warning variant; a pane without an embedded tree
        // throws here.
        tree = (CustomMessagePaneTree) ((Container) txtPane.getComponent(0)).getComponent(0);
        CustomMessagePaneTreeNode root = (CustomMessagePaneTreeNode) tree.getModel().getRoot();
        DefaultTreeModel model = (DefaultTreeModel) tree.getModel();
        // The error goes after every node already under the root, so errors and warnings appended
        // this way keep call order rather than being grouped.
        model.insertNodeInto(error, root, root.getChildCount());
        txtPane.removeAll();
        prepareMessagePane(txtPane);
        txtPane.insertComponent(tree);
      }
      else {
        prepareMessagePane(txtPane);
        CustomMessagePaneTreeNode root = new CustomMessagePaneTreeNode("");
        root.add(error);
        CustomMessagePaneTree tree = new CustomMessagePaneTree(root);
        txtPane.insertComponent(tree);
      }
    }
    catch (Exception e) {
    }
  }

  /**
   * Sets the warning message in tree form on the panel.
   *
   * @param txtPane Instance of <code>ModifiedTextPane</code> where the validation will be appended.
   * @param warningText String Message that we want to display on the panel.
   */
  public static void setWarningInMessagePane(ModifiedTextPane txtPane,String warningText)
  {
    // Unlike the append variant, this discards what the pane shows and embeds a new tree whose
    // empty-text root has the warning as its single child. There is no try/catch, so failures
    // reach the caller.
    CustomMessagePaneTreeNode warning = new CustomMessagePaneTreeNode(warningText);
    warning.setIsWarning(true);
    // Resetting the pane first also leaves a StyledEditorKit installed. A following
    // appendWarningInMessagePane or appendErrorInMessagePane call on this pane therefore adds to
    // the tree built here.
    prepareMessagePane(txtPane);
    CustomMessagePaneTreeNode root = new CustomMessagePaneTreeNode("");
    root.add(warning);
    CustomMessagePaneTree tree = new CustomMessagePaneTree(root);
    txtPane.insertComponent(tree);
  }

  /**
   * Sets the error message in tree form on the panel.
   *
   * @param txtPane Instance of <code>ModifiedTextPane</code> where the validation will be appended.
   * @param errorText String Message that we want to display on the panel.
   */
  public static void setErrorInMessagePane(ModifiedTextPane txtPane,String errorText)
  {

    // Error counterpart of setWarningInMessagePane(ModifiedTextPane, String): the pane is reset
    // and shows only this error node under an empty root.
    CustomMessagePaneTreeNode error = new CustomMessagePaneTreeNode(errorText);
    error.setIsError(true);
    prepareMessagePane(txtPane);
    CustomMessagePaneTreeNode root = new CustomMessagePaneTreeNode("");
    root.add(error);
    CustomMessagePaneTree tree = new CustomMessagePaneTree(root);
    txtPane.insertComponent(tree);

  }

  /**
   * Queues removal of a component from the shared pane, such as one returned by a set or append
   * method here. invokeLater runs tasks in the order they were queued, so removing a list right
   * after adding it still runs after the add.
   */
  public static void removeANodeFromMessagePane(ValidationComponent validationComp) 
  {
    try
    {
        // Index 0 carries the component; the runnable casts it back when it runs.
        List<Object> allObjects = new ArrayList<Object>(2);
        allObjects.add(validationComp);
        
        // The runnable reads the same list object passed to the constructor, so the component
        // travels to the event dispatch thread with it.
        ValidationMessageThread vMessageThread = new ValidationMessageThread(allObjects)
                  {
                      public void run()
                      {
                          msgPane.removeValidationComponent((ValidationComponent)allObjects.get(0));
                      }
                      
                  };
                  
        // Returns as soon as the task is queued. The pane changes later on the event dispatch
        // thread, and any exception thrown there is not caught by the try around this call.
        SwingUtilities.invokeLater(vMessageThread);
        
    }
    catch(Exception e){}
  }
  
  /**
   * Removes a single ValidationMessage by wrapping it in a new one-element InformationMessageList;
   * that new list is what the pane is asked to remove.
   */
  public static void removeValidationMessageFromMessagePane(ValidationMessage validationMessage)
  {
      try
      {
          InformationMessageList msgList = new InformationMessageList(
                                                new ValidationMessage[] { validationMessage });

          List<Object> allObjects = new ArrayList<Object>(2);
          // The wrapped list sits at index 0 and is cast back to InformationMessageList in run.
          allObjects.add(msgList);
          
          ValidationMessageThread vMessageThread = new ValidationMessageThread(allObjects)
                    {
                        public void run()
                        {
                            msgPane.removeValidationComponent((InformationMessageList)allObjects.get(0));
                        }
                    };
                    
          // Queued like every other pane change here, so it runs after additions queued before it.
          SwingUtilities.invokeLater(vMessageThread);
        
      }
      catch(Exception e){}
  }
  
  /**
   * Sets the warning message in list form on the panel.
   *
   * @param warningText String Message that we want to display on the panel.
   */
  public static ValidationComponent setWarningInMessagePane(String warningText)
  {
    // List-mode replacement. The queued task switches the pane to LIST, clears every component,
    // then adds this one-warning list. All three steps run in one task, so no other queued pane
    // change can fall between the clear and the add.
    final ValidationMessagePane.MessageMode messageMode = ValidationMessagePane.MessageMode.LIST;
    InformationMessageList msgList = null;
    msgList = new InformationMessageList(new ValidationMessage[] { new ValidationMessage(ValidationMessage.WARNING, warningText) });

    // Slot order is fixed: index 0 holds the mode and index 1 the message list, matching the casts
    // in run(). Swapping the adds would make run throw ClassCastException on the event dispatch
    // thread.
    List<Object> allObjects = new ArrayList<Object>(2);
    allObjects.add(messageMode);
    allObjects.add(msgList);
    
    ValidationMessageThread vMessageThread = new ValidationMessageThread(allObjects)
                              {
                                    public void run()
                                    {
                                        msgPane.setMessageMode((ValidationMessagePane.MessageMode)allObjects.get(0));
                                        
                                        // Clearing inside the task, rather than before queueing,
                                        // keeps it ordered after any additions queued earlier, so
                                        // those are removed too.
                                        msgPane.removeAllValidationComponents();
                                        
                                        msgPane.addValidationComponent((InformationMessageList)allObjects.get(1));
                                    }
                              };
    
      // Only queues the work; the pane still shows its old content when this method returns.
      SwingUtilities.invokeLater(vMessageThread);
    
    // The list is returned before the task runs, so the caller can keep it as a handle for
    // removeANodeFromMessagePane. It is not yet in the pane when this returns.
    return msgList;
  }

  /**
   * Sets the error message in list form on the panel.
   *
   * @param errorText String Message that we want to display on the panel.
   */
  public static ValidationComponent setErrorInMessagePane(String errorText)
  {
    // Same as the warning version, with an ERROR-level message.
    final ValidationMessagePane.MessageMode messageMode = ValidationMessagePane.MessageMode.LIST;
    InformationMessageList msgList = null;
    msgList = new InformationMessageList(new ValidationMessage[] { new ValidationMessage(ValidationMessage.ERROR, errorText) });
    
    List<Object> allObjects = new ArrayList<Object>(2);
    allObjects.add(messageMode);
    allObjects.add(msgList);
    
    ValidationMessageThread vMessageThread = new ValidationMessageThread(allObjects)
                              {
                                    public void run()
                                    {
                                        msgPane.setMessageMode((ValidationMessagePane.MessageMode)allObjects.get(0));
                                        
                                        msgPane.removeAllValidationComponents();
                                        
                                        msgPane.addValidationComponent((InformationMessageList)allObjects.get(1));
                                    }
                              };
    
      SwingUtilities.invokeLater(vMessageThread);
    
    // The returned list is the same object that the queued task adds.
    return msgList;
  }
  
 /**
   * Sets the sucess message in list form on the panel.
   *
   * @param sucessText String Message that we want to display on the panel.
   */
  public static ValidationComponent setSucessInMessagePane(String sucessText)
  {
    final ValidationMessagePane.MessageMode messageMode = ValidationMessagePane.MessageMode.LIST;
    InformationMessageList msgList = null;
    // Success messages use the INFORMATION level.
    msgList = new InformationMessageList(new ValidationMessage[] { new ValidationMessage(ValidationMessage.INFORMATION, sucessText) });
    
    List<Object> allObjects = new ArrayList<Object>(2);
    allObjects.add(messageMode);
    allObjects.add(msgList);
    
    
    ValidationMessageThread vMessageThread = new ValidationMessageThread(allObjects)
                              {
                                    public void run()
                                    {
                                        msgPane.setMessageMode((ValidationMessagePane.MessageMode)allObjects.get(0));
                                        
                                        msgPane.removeAllValidationComponents();
                                        
                                        msgPane.addValidationComponent((InformationMessageList)allObjects.get(1));
                                    }
                              };
    
      SwingUtilities.invokeLater(vMessageThread);

    return msgList;
  }
  
   /**
   * Sets the text message in list form on the panel.
   *
   * @param text String Message that we want to display on the panel.
   */
  public static ValidationComponent setTextInMessagePane(String text)
  {
    final ValidationMessagePane.MessageMode messageMode = ValidationMessagePane.MessageMode.LIST;
    InformationMessageList msgList = null;
    // The level passed is the literal 6, not one of the named ValidationMessage constants used by
    // the warning, error and success variants.
    msgList = new InformationMessageList(new ValidationMessage[] { new ValidationMessage(6, text) });
    
    List<Object> allObjects = new ArrayList<Object>(2);
    allObjects.add(messageMode);
    allObjects.add(msgList);
    
    
    ValidationMessageThread vMessageThread = new ValidationMessageThread(allObjects)
                              {
                                    public void run()
                                    {
                                        msgPane.setMessageMode((ValidationMessagePane.MessageMode)allObjects.get(0));
                                        
                                        msgPane.removeAllValidationComponents();
                                        
                                        msgPane.addValidationComponent((InformationMessageList)allObjects.get(1));
                                    }
                              };
    
      SwingUtilities.invokeLater(vMessageThread);

    return msgList;
  } 
  
   /**
   * Appends the warning message in the list form on the panel.
   *
   * @param warningText String Message that we want to display on the panel.
   */
  public static ValidationComponent appendWarningInMessagePane(String warningText)
  {
    // Append form: the mode is set to LIST but nothing is removed, so the new warning list is
    // added after whatever the pane already shows.
    final ValidationMessagePane.MessageMode messageMode = ValidationMessagePane.MessageMode.LIST;
    InformationMessageList msgList = null;
    msgList = new InformationMessageList(new ValidationMessage[] { new ValidationMessage(ValidationMessage.WARNING, warningText) });

    List<Object> allObjects = new ArrayList<Object>(2);
    allObjects.add(messageMode);
    allObjects.add(msgList);
    
     ValidationMessageThread vMessageThread = new ValidationMessageThread(allObjects)
                      {
                          public void run()
                          {
                              msgPane.setMessageMode((ValidationMessagePane.MessageMode) allObjects.get(0));
                              // With no removeAllValidationComponents call, repeated appends build
                              // up. Pair them with clearMessagePane or a set method to start over.
                              msgPane.addValidationComponent((InformationMessageList) allObjects.get(1));
                          }
                      };
      
      SwingUtilities.invokeLater(vMessageThread);
                                        
    // Returned before the task runs; pass it to removeANodeFromMessagePane to take just this
    // warning out later.
    return msgList;
  }

  /**
   * Appends the error message in the list form on the panel.
   *
   * @param errorText String Message that we want to display on the panel.
   */
  public static ValidationComponent appendErrorInMessagePane(String errorText) {
    final ValidationMessagePane.MessageMode messageMode = ValidationMessagePane.MessageMode.LIST;
    InformationMessageList msgList = null;
    // Error counterpart of appendWarningInMessagePane(String); it adds without clearing.
    msgList = new InformationMessageList(new ValidationMessage[]{new ValidationMessage(ValidationMessage.ERROR, errorText)});

    List<Object> allObjects = new ArrayList<Object>(2);
    allObjects.add(messageMode);
    allObjects.add(msgList);

    ValidationMessageThread vMessageThread =
            new ValidationMessageThread(allObjects) {
                public void run() {
                    msgPane.setMessageMode((ValidationMessagePane.MessageMode) allObjects.get(0));
                    msgPane.addValidationComponent((InformationMessageList) allObjects.get(1));
                }
            };

    SwingUtilities.invokeLater(vMessageThread);

    return msgList;
  }


  /**
   * Appends the sucess message in the list form on the panel.
   *
   * @param sucessText String Message that we want to display on the panel.
   */
  public static ValidationComponent appendSucessInMessagePane(String sucessText)
  {
    final ValidationMessagePane.MessageMode messageMode = ValidationMessagePane.MessageMode.LIST;
    InformationMessageList msgList = null;
    // Success counterpart at INFORMATION level, added without clearing.
    msgList = new InformationMessageList(new ValidationMessage[] { new ValidationMessage(ValidationMessage.INFORMATION, sucessText) });

    List<Object> allObjects = new ArrayList<Object>(2);
    allObjects.add(messageMode);
    allObjects.add(msgList);

    ValidationMessageThread vMessageThread = new ValidationMessageThread(allObjects)
                  {
                        public void run()
                        {
                            msgPane.setMessageMode((ValidationMessagePane.MessageMode)allObjects.get(0));
                            msgPane.addValidationComponent((InformationMessageList)allObjects.get(1));
                        }
                  };
                  
    SwingUtilities.invokeLater(vMessageThread);
    return msgList;
  }

  /**
   * Appends the text message in the list form on the panel.
   *
   * @param text String Message that we want to display on the panel.
   */
  public static ValidationComponent appendTextInMessagePane(String text)
  {
    final ValidationMessagePane.MessageMode messageMode = ValidationMessagePane.MessageMode.LIST;
    InformationMessageList msgList = null;
    // Text counterpart using the literal level 6, added without clearing.
    msgList = new InformationMessageList(new ValidationMessage[] { new ValidationMessage(6, text) });
    
    List<Object> allObjects = new ArrayList<Object>(2);
    allObjects.add(messageMode);
    allObjects.add(msgList);
    
          
    ValidationMessageThread vMessageThread = new ValidationMessageThread(allObjects)
                    {
                        public void run()
                        {
                            msgPane.setMessageMode((ValidationMessagePane.MessageMode)allObjects.get(0));
                            
                            msgPane.addValidationComponent((InformationMessageList)allObjects.get(1));
                        }
                    };
                    
    SwingUtilities.invokeLater(vMessageThread);
    
    return msgList;
  }

  /**
   * Sets the warning message with the description on the panel in tree form.
   *
   * @param warningText String Message that we want to display on the panel.
   * @param desc String Description that we want to display on the panel.
   */
  public static ValidationComponent setWarningInMessagePaneInTreeMode(String warningText, String desc)
  {
    // Tree-mode replacement with a detail line: the pane is switched to TREE, cleared, and given
    // one warning whose detail array holds desc.
    final ValidationMessagePane.MessageMode messageMode = ValidationMessagePane.MessageMode.TREE;
    InformationMessageList msgList = null;
    // desc becomes the only entry of the message's detail array. For example ("Port in use",
    // "Choose another port") yields one warning that carries one detail string.
    msgList = new InformationMessageList(new ValidationMessage[] { new ValidationMessage(ValidationMessage.WARNING, warningText,new String[]{desc}) });
    
    List<Object> allObjects = new ArrayList<Object>(2);
    allObjects.add(messageMode);
    allObjects.add(msgList);
    
    
    ValidationMessageThread vMessageThread = new ValidationMessageThread(allObjects)
                              {
                                    public void run()
                                    {
                                        msgPane.setMessageMode((ValidationMessagePane.MessageMode)allObjects.get(0));
                                        
                                        // As in the list-mode set methods, the clear runs after
                                        // any earlier queued additions and removes them as well.
                                        msgPane.removeAllValidationComponents();
                                        
                                        msgPane.addValidationComponent((InformationMessageList)allObjects.get(1));
                                    }
                              };
    
      SwingUtilities.invokeLater(vMessageThread);
      
    return msgList;

  }

  /**
   * Sets the error message with the description on the panel in tree form.
   *
   * @param errorText String Message that we want to display on the panel.
   * @param desc String Description that we want to display on the panel.
   */
  public static ValidationComponent setErrorInMessagePaneInTreeMode(String errorText,String desc)
  {
    final ValidationMessagePane.MessageMode messageMode = ValidationMessagePane.MessageMode.TREE;
    InformationMessageList msgList = null;
    // Error-level version of the tree-mode replacement.
    msgList = new InformationMessageList(new ValidationMessage[] { new ValidationMessage(ValidationMessage.ERROR, errorText,new String[]{desc}) });
    
    List<Object> allObjects = new ArrayList<Object>(2);
    allObjects.add(messageMode);
    allObjects.add(msgList);
    
    
    ValidationMessageThread vMessageThread = new ValidationMessageThread(allObjects)
                              {
                                    public void run()
                                    {
                                        msgPane.setMessageMode((ValidationMessagePane.MessageMode)allObjects.get(0));
                                        
                                        msgPane.removeAllValidationComponents();
                                        
                                        msgPane.addValidationComponent((InformationMessageList)allObjects.get(1));
                                        
                                    }
                              };
      
      SwingUtilities.invokeLater(vMessageThread);
      
    return msgList;
  }

  /**
   * Sets the sucess message with the description on the panel in tree form.
   *
   * @param sucessText String Message that we want to display on the panel.
   * @param desc String Description that we want to display on the panel.
   */
  public static ValidationComponent setSucessInMessagePaneInTreeMode(String sucessText, String desc)
  {
    final ValidationMessagePane.MessageMode messageMode = ValidationMessagePane.MessageMode.TREE;
    InformationMessageList msgList = null;
    // INFORMATION-level version of the tree-mode replacement.
    msgList = new InformationMessageList(new ValidationMessage[] { new ValidationMessage(ValidationMessage.INFORMATION, sucessText,new String[]{desc}) });
    
    List<Object> allObjects = new ArrayList<Object>(2);
    allObjects.add(messageMode);
    allObjects.add(msgList);
    
    
    ValidationMessageThread vMessageThread = new ValidationMessageThread(allObjects)
                              {
                                    public void run()
                                    {
                                        msgPane.setMessageMode((ValidationMessagePane.MessageMode)allObjects.get(0));
                                        
                                        msgPane.removeAllValidationComponents();
                                        
                                        msgPane.addValidationComponent((InformationMessageList)allObjects.get(1));
                                    }
                              };
    
      SwingUtilities.invokeLater(vMessageThread);

    return msgList;
  }

  /**
   * Sets the text message with the description on the panel in tree form.
   *
   * @param text String Message that we want to display on the panel.
   * @param desc String Description that we want to display on the panel.
   */
  public static ValidationComponent setTextInMessagePaneInTreeMode(String text, String desc)
  {
    final ValidationMessagePane.MessageMode messageMode = ValidationMessagePane.MessageMode.TREE;
    InformationMessageList msgList = null;
    // Literal level 6 version of the tree-mode replacement.
    msgList = new InformationMessageList(new ValidationMessage[] { new ValidationMessage(6, text,new String[]{desc}) });
    
    List<Object> allObjects = new ArrayList<Object>(2);
    allObjects.add(messageMode);
    allObjects.add(msgList);
    
    
    ValidationMessageThread vMessageThread = new ValidationMessageThread(allObjects)
                              {
                                    public void run()
                                    {
                                        msgPane.setMessageMode((ValidationMessagePane.MessageMode)allObjects.get(0));
                                        
                                        msgPane.removeAllValidationComponents();
                                        
                                        msgPane.addValidationComponent((InformationMessageList)allObjects.get(1));
                                    }
                              };
    
      SwingUtilities.invokeLater(vMessageThread);
    return msgList;
  }

  /**
   * Appends the warning message with the description on the panel in tree form.
   *
   * @param warningText String Message that we want to display on the panel.
   * @param desc String Description that we want to display on the panel.
   */
  public static ValidationComponent appendWarningInMessagePaneInTreeMode(String warningText, String desc)
  {
    final ValidationMessagePane.MessageMode messageMode = ValidationMessagePane.MessageMode.TREE;
    InformationMessageList msgList = null;
    // Tree-mode append: the warning and its desc detail are added after what the pane already
    // holds.
    msgList = new InformationMessageList(new ValidationMessage[] { new ValidationMessage(ValidationMessage.WARNING, warningText,new String[]{desc}) });

    List<Object> allObjects = new ArrayList<Object>(2);
    allObjects.add(messageMode);
    allObjects.add(msgList);
    
    
    ValidationMessageThread vMessageThread = new ValidationMessageThread(allObjects)
                              {
                                    public void run()
                                    {
                                        // Only the mode is changed before adding; existing
                                        // components stay.
                                        msgPane.setMessageMode((ValidationMessagePane.MessageMode)allObjects.get(0));
                                        
                                        msgPane.addValidationComponent((InformationMessageList)allObjects.get(1));
                                    }
                              };
    
      SwingUtilities.invokeLater(vMessageThread);
    return msgList;
  }

  /**
   * Appends the error message with the description on the panel in tree form.
   *
   * @param errorText String Message that we want to display on the panel.
   * @param desc String Description that we want to display on the panel.
   */
  public static ValidationComponent appendErrorInMessagePaneInTreeMode(String errorText, String desc)
  {
    final ValidationMessagePane.MessageMode messageMode = ValidationMessagePane.MessageMode.TREE;
    InformationMessageList msgList = null;
    // Error-level tree-mode append; nothing is cleared.
    msgList = new InformationMessageList(new ValidationMessage[] { new ValidationMessage(ValidationMessage.ERROR, errorText,new String[]{desc}) });

    List<Object> allObjects = new ArrayList<Object>(2);
    allObjects.add(messageMode);
    allObjects.add(msgList);


    ValidationMessageThread vMessageThread = new ValidationMessageThread(allObjects)
                                {
                                      public void run()
                                      {
                                          msgPane.setMessageMode((ValidationMessagePane.MessageMode)allObjects.get(0));
                                          
                                          msgPane.addValidationComponent((InformationMessageList)allObjects.get(1));
                                      }
                                };
      
      SwingUtilities.invokeLater(vMessageThread);
      
    return msgList;
  }

  /**
   * Appends the sucess message with the description on the panel in tree form.
   *
   * @param sucessText String Message that we want to display on the panel.
   * @param desc String Description that we want to display on the panel.
   */
  public static ValidationComponent appendSucessInMessagePaneInTreeMode(String sucessText, String desc)
  {
    final ValidationMessagePane.MessageMode messageMode = ValidationMessagePane.MessageMode.TREE;
    InformationMessageList msgList = null;
    // INFORMATION-level tree-mode append; nothing is cleared.
    msgList = new InformationMessageList(new ValidationMessage[] { new ValidationMessage(ValidationMessage.INFORMATION, sucessText, new String[]{desc}) });

    List<Object> allObjects = new ArrayList<Object>(2);
    allObjects.add(messageMode);
    allObjects.add(msgList);
    
    
    ValidationMessageThread vMessageThread = new ValidationMessageThread(allObjects)
                                {
                                      public void run()
                                      {
                                          msgPane.setMessageMode((ValidationMessagePane.MessageMode)allObjects.get(0));
                                          
                                          msgPane.addValidationComponent((InformationMessageList)allObjects.get(1));
                                      }
                                };
      
      SwingUtilities.invokeLater(vMessageThread);
      
    return msgList;
  }

  /**
   * Appends the text message with the description on the panel in tree form.
   *
   * @param text String Message that we want to display on the panel.
   * @param desc String Description that we want to display on the panel.
   */
  public static ValidationComponent appendTextInMessagePaneInTreeMode(String text, String desc)
  {
    final ValidationMessagePane.MessageMode messageMode = ValidationMessagePane.MessageMode.TREE;
    InformationMessageList msgList = null;
    // Literal level 6 tree-mode append; nothing is cleared.
    msgList = new InformationMessageList(new ValidationMessage[] { new ValidationMessage(6, text, new String[]{desc}) });

    List<Object> allObjects = new ArrayList<Object>(2);
    allObjects.add(messageMode);
    allObjects.add(msgList);
    
    
    ValidationMessageThread vMessageThread = new ValidationMessageThread(allObjects)
                                {
                                      public void run()
                                      {
                                          msgPane.setMessageMode((ValidationMessagePane.MessageMode)allObjects.get(0));
                                          
                                          msgPane.addValidationComponent((InformationMessageList)allObjects.get(1));
                                      }
                                };
      
      SwingUtilities.invokeLater(vMessageThread);
      
    return msgList;
  }


  /**
   * Sets the warning message with the description on the panel in list form.
   *
   * @param warningText String Message that we want to display on the panel.
   * @param desc String Description that we want to display on the panel.
   */
  public static ValidationComponent setWarningInMessagePaneInListMode(String warningText , String desc)
  {
    // List-mode replacement that still attaches desc as a detail string. The only difference from
    // the matching tree-mode method is the LIST mode given to the pane.
    final ValidationMessagePane.MessageMode messageMode = ValidationMessagePane.MessageMode.LIST ;
    InformationMessageList msgList = null;
    msgList = new InformationMessageList(new ValidationMessage[] { new ValidationMessage(ValidationMessage.WARNING, warningText,new String[]{desc}) });

    List<Object> allObjects = new ArrayList<Object>(2);
    allObjects.add(messageMode);
    allObjects.add(msgList);
    
    
    ValidationMessageThread vMessageThread = new ValidationMessageThread(allObjects)
                                  {
                                        public void run()
                                        {
                                            msgPane.setMessageMode((ValidationMessagePane.MessageMode)allObjects.get(0));
                                            
                                            // Clears before adding, as each set method here does.
                                            msgPane.removeAllValidationComponents();
                                            
                                            msgPane.addValidationComponent((InformationMessageList)allObjects.get(1));
                                        }
                                  };
                                  
    SwingUtilities.invokeLater(vMessageThread);
    return msgList;
  }

  /**
   * Sets the error message with the description on the panel in list form.
   *
   * @param errorText String Message that we want to display on the panel.
   * @param desc String Description that we want to display on the panel.
   */
  public static ValidationComponent setErrorInMessagePaneInListMode(String errorText, String desc)
  {
    final ValidationMessagePane.MessageMode messageMode = ValidationMessagePane.MessageMode.LIST;
    InformationMessageList msgList = null;
    // Error-level list-mode replacement with one detail string.
    msgList = new InformationMessageList(new ValidationMessage[] { new ValidationMessage(ValidationMessage.ERROR, errorText,new String[]{desc}) });

    List<Object> allObjects = new ArrayList<Object>(2);
    allObjects.add(messageMode);
    allObjects.add(msgList);
    
    
    ValidationMessageThread vMessageThread = new ValidationMessageThread(allObjects)
                                    {
                                          public void run()
                                          {
                                              msgPane.setMessageMode((ValidationMessagePane.MessageMode)allObjects.get(0));
                                              
                                              msgPane.removeAllValidationComponents();
                                              
                                              msgPane.addValidationComponent((InformationMessageList)allObjects.get(1));
                                          }
                                    };
      
      SwingUtilities.invokeLater(vMessageThread);
      
    return msgList;
  }

  /**
   * Sets the sucess message with the description on the panel in list form.
   *
   * @param sucessText String Message that we want to display on the panel.
   * @param desc String Description that we want to display on the panel.
   */
  public static ValidationComponent setSucessInMessagePaneInListMode(String sucessText, String desc)
  {
    final ValidationMessagePane.MessageMode messageMode = ValidationMessagePane.MessageMode.LIST ;
    InformationMessageList msgList = null;
    // INFORMATION-level list-mode replacement with one detail string.
    msgList = new InformationMessageList(new ValidationMessage[] { new ValidationMessage(ValidationMessage.INFORMATION, sucessText, new String[]{desc}) });

    List<Object> allObjects = new ArrayList<Object>(2);
    allObjects.add(messageMode);
    allObjects.add(msgList);
    
    
    ValidationMessageThread vMessageThread = new ValidationMessageThread(allObjects)
                                        {
                                              public void run()
                                              {
                                                  msgPane.setMessageMode((ValidationMessagePane.MessageMode)allObjects.get(0));
                                                  
                                                  msgPane.removeAllValidationComponents();
                                                  
                                                  msgPane.addValidationComponent((InformationMessageList)allObjects.get(1));
                                              }
                                        };
        
      SwingUtilities.invokeLater(vMessageThread);
    return msgList;
  }

  /**
   * Sets the text message with the description on the panel in list form.
   *
   * @param text String Message that we want to display on the panel.
   * @param desc String Description that we want to display on the panel.
   */
  public static ValidationComponent setTextInMessagePaneInListMode(String text, String desc)
  {
    final ValidationMessagePane.MessageMode messageMode = ValidationMessagePane.MessageMode.LIST ;
    InformationMessageList msgList = null;
    // Literal level 6 list-mode replacement with one detail string.
    msgList = new InformationMessageList(new ValidationMessage[] { new ValidationMessage(6, text,new String[]{desc}) });

    List<Object> allObjects = new ArrayList<Object>(2);
    allObjects.add(messageMode);
    allObjects.add(msgList);
    
    
    ValidationMessageThread vMessageThread = new ValidationMessageThread(allObjects)
                                          {
                                                public void run()
                                                {
                                                    msgPane.setMessageMode((ValidationMessagePane.MessageMode)allObjects.get(0));
                                                    
                                                    msgPane.removeAllValidationComponents();
                                                    
                                                    msgPane.addValidationComponent((InformationMessageList)allObjects.get(1));
                                                }
                                          };
          
      SwingUtilities.invokeLater(vMessageThread);
    return msgList;
  }

  /**
   * Appends the warning message with the description on the panel in list form.
   *
   * @param warningText String Message that we want to display on the panel.
   * @param desc String Description that we want to display on the panel.
   */
  public static ValidationComponent appendWarningInMessagePaneInListMode(String warningText, String desc)
  {
    final ValidationMessagePane.MessageMode messageMode = ValidationMessagePane.MessageMode.LIST;
    InformationMessageList msgList = null;
    // List-mode append with a detail string; nothing is removed.
    msgList = new InformationMessageList(new ValidationMessage[] { new ValidationMessage(ValidationMessage.WARNING, warningText,new String[]{desc}) });

    List<Object> allObjects = new ArrayList<Object>(2);
    allObjects.add(messageMode);
    allObjects.add(msgList);
    
    
    ValidationMessageThread vMessageThread = new ValidationMessageThread(allObjects)
                                        {
                                              public void run()
                                              {
                                                  msgPane.setMessageMode((ValidationMessagePane.MessageMode)allObjects.get(0));
                                                  
                                                  msgPane.addValidationComponent((InformationMessageList)allObjects.get(1));
                                              }
                                        };
        
      SwingUtilities.invokeLater(vMessageThread);
        
    return msgList;
  }

  /**
   * Appends the error message with the description on the panel in list form.
   *
   * @param errorText String Message that we want to display on the panel.
   * @param desc String Description that we want to display on the panel.
   */
  public static ValidationComponent appendErrorInMessagePaneInListMode(String errorText, String desc)
  {
    final ValidationMessagePane.MessageMode messageMode = ValidationMessagePane.MessageMode.LIST;
    InformationMessageList msgList = null;
    // Error-level list-mode append with one detail string.
    msgList = new InformationMessageList(new ValidationMessage[] { new ValidationMessage(ValidationMessage.ERROR, errorText,new String[]{desc}) });

    List<Object> allObjects = new ArrayList<Object>(2);
    allObjects.add(messageMode);
    allObjects.add(msgList);
    
    
      
    ValidationMessageThread vMessageThread = new ValidationMessageThread(allObjects)
                                            {
                                                  public void run()
                                                  {
                                                      msgPane.setMessageMode((ValidationMessagePane.MessageMode)allObjects.get(0));
                                                      
                                                      msgPane.addValidationComponent((InformationMessageList)allObjects.get(1));
                                                  }
                                            };
    SwingUtilities.invokeLater(vMessageThread);
        
    return msgList;
  }

  /**
   * Appends the sucess message with the description on the panel in list form.
   *
   * @param sucessText String Message that we want to display on the panel.
   * @param desc String Description that we want to display on the panel.
   */
  public static ValidationComponent appendSucessInMessagePaneInListMode(String sucessText, String desc)
  {
    final ValidationMessagePane.MessageMode messageMode = ValidationMessagePane.MessageMode.LIST;
    InformationMessageList msgList = null;
    // INFORMATION-level list-mode append with one detail string.
    msgList = new InformationMessageList(new ValidationMessage[] { new ValidationMessage(ValidationMessage.INFORMATION, sucessText, new String[]{desc}) });

    List<Object> allObjects = new ArrayList<Object>(2);
    allObjects.add(messageMode);
    allObjects.add(msgList);
    
    
      
    ValidationMessageThread vMessageThread = new ValidationMessageThread(allObjects)
                                            {
                                                  public void run()
                                                  {
                                                      msgPane.setMessageMode((ValidationMessagePane.MessageMode)allObjects.get(0));
                                                      
                                                      msgPane.addValidationComponent((InformationMessageList)allObjects.get(1));
                                                  }
                                            };
    SwingUtilities.invokeLater(vMessageThread);

    return msgList;
  }

  /**
   * Appends the text message with the description on the panel in list form.
   *
   * @param text String Message that we want to display on the panel.
   * @param desc String Description that we want to display on the panel.
   */
  public static ValidationComponent appendTextInMessagePaneInListMode(String text, String desc)
  {
    final ValidationMessagePane.MessageMode messageMode = ValidationMessagePane.MessageMode.LIST;
    InformationMessageList msgList = null;
    // Literal level 6 list-mode append with one detail string.
    msgList = new InformationMessageList(new ValidationMessage[] { new ValidationMessage(6, text, new String[]{desc}) });

    List<Object> allObjects = new ArrayList<Object>(2);
    allObjects.add(messageMode);
    allObjects.add(msgList);
    
    
      
    ValidationMessageThread vMessageThread = new ValidationMessageThread(allObjects)
                                          {
                                                public void run()
                                                {
                                                    msgPane.setMessageMode((ValidationMessagePane.MessageMode)allObjects.get(0));
                                                    
                                                    msgPane.addValidationComponent((InformationMessageList)allObjects.get(1));
                                                }
                                          };
    SwingUtilities.invokeLater(vMessageThread);

    return msgList;
  }

  /**
   * Clears the message pane.
   *
   */
  public static void clearMessagePane()
  {

    // Passes null because this runnable never reads the list; the base class only stores it.
    ValidationMessageThread vMessageThread = new ValidationMessageThread(null)

                {
                      public void run()
                      {
                          // Removal runs on the event dispatch thread after any pane changes
                          // queued earlier, so messages queued just before this call are cleared
                          // too.
                          msgPane.removeAllValidationComponents();
                      }
                };
    SwingUtilities.invokeLater(vMessageThread);
  }


  /**
   * If Validation for any input returns error or warning set the validation message in validation message pane in tree mode.
   *
   * @param  resultset instance of HandlerResultset which contains status and errors
   */
  public static void setMessageInMessagePane(HandlerResultset resultset) {
    ArrayList<HandlerOutput> handlerOutputs = resultset.getOutput();
    // Collections.reverse reorders the list that getOutput returns, in place. Within each status
    // group, messages then appear from the last output to the first. For outputs [A FAILED, B
    // WARNING, C FAILED] the order becomes C, B, A, and the error group lists C's errors before
    // A's.
    Collections.reverse(handlerOutputs);

    Iterator<HandlerOutput> iterator = null;
    HandlerOutput output = null;
    boolean isFailure = false;

    // One vector per status group. They are joined below, so the group decides where a message
    // lands, not the handler order.
    Vector<ValidationMessage> validationMessages = new Vector<ValidationMessage>(2);
    Vector<ValidationMessage> validationErrMessages = new Vector<ValidationMessage>(2);
    Vector<ValidationMessage> validationWarningMessages = new Vector<ValidationMessage>(2);
    Vector<ValidationMessage> validationSucessMessages = new Vector<ValidationMessage>(2);

    //Collects the error messages.
    iterator = handlerOutputs.iterator();
    // First pass: only STATUS_FAILED outputs. Each of their handler errors with a non-empty
    // message becomes an ERROR ValidationMessage.
    while (iterator.hasNext()) {
      output = iterator.next();
      switch (output.getStatus()) {
        case BaseHandler.STATUS_FAILED: {
          isFailure = true;
          CustomMessagePaneTreeNode error = new CustomMessagePaneTreeNode("");
          if (output.getMessage() != null && !output.getMessage().equals("")) {
            error = new CustomMessagePaneTreeNode(output.getMessage());
            error.setIsError(true);
          }
          ArrayList<HandlerError> errorList = output.getErrors();
          if (errorList != null) {
            Iterator<HandlerError> errIterator = errorList.iterator();
            if (errIterator != null) {
              while (errIterator.hasNext()) {
                ValidationMessage vMsg = null;
                HandlerError handlerError = errIterator.next();
                // Handler errors with a null or empty message are skipped, even if they carry
                // getFix() text.
                if (handlerError.getMessage() != null && !handlerError.getMessage().equals("")) {
                  // A non-empty getFix() string becomes the message's single detail string.
                  // Otherwise the two-argument constructor builds a message with no details.
                  if (handlerError.getFix() != null && !handlerError.getFix().equals("")) {
                    vMsg = new ValidationMessage(ValidationMessage.ERROR, handlerError.getMessage(), new String[]{handlerError.getFix()});
                  }
                  else
                    vMsg = new ValidationMessage(ValidationMessage.ERROR, handlerError.getMessage());

                  validationErrMessages.add(vMsg);
                }
              }
            }
          }
        }
      }
    }

    //Collects the warning messages.
    iterator = handlerOutputs.iterator();
    // Second pass: picks STATUS_WARNING outputs and builds WARNING messages the same way.
    while (iterator.hasNext()) {
      output = iterator.next();
      switch (output.getStatus()) {
        case BaseHandler.STATUS_WARNING: {
          isFailure = true;
          CustomMessagePaneTreeNode error = new CustomMessagePaneTreeNode("");
          if (output.getMessage() != null && !output.getMessage().equals("")) {
            error = new CustomMessagePaneTreeNode(output.getMessage());
            error.setIsWarning(true);
          }
          ArrayList<HandlerError> errorList = output.getErrors();
          if (errorList != null) {
            Iterator<HandlerError> errIterator = errorList.iterator();
            if (errIterator != null) {
              while (errIterator.hasNext()) {
                ValidationMessage vMsg = null;
                HandlerError handlerError = errIterator.next();
                if (handlerError.getMessage() != null && !handlerError.getMessage().equals("")) {
                  if (handlerError.getFix() != null && !handlerError.getFix().equals("")) {
                    vMsg = new ValidationMessage(ValidationMessage.WARNING, handlerError.getMessage(), new String[]{handlerError.getFix()});
                  }
                  else
                    vMsg = new ValidationMessage(ValidationMessage.WARNING, handlerError.getMessage());

                  validationWarningMessages.add(vMsg);
                }
              }
            }
          }
        }
      }
    }

    //Collects the sucess messages.
    iterator = handlerOutputs.iterator();
    // Third pass: picks STATUS_SUCCESS_WITH_MESSAGE outputs and builds INFORMATION messages. Plain
    // STATUS_SUCCESS outputs, and any other status, add nothing.
    while (iterator.hasNext()) {
      output = iterator.next();
      switch (output.getStatus()) {
        case BaseHandler.STATUS_SUCCESS_WITH_MESSAGE: {
          isFailure = true;
          CustomMessagePaneTreeNode error = new CustomMessagePaneTreeNode("");
          if (output.getMessage() != null && !output.getMessage().equals("")) {
            error = new CustomMessagePaneTreeNode(output.getMessage());
            error.setIsSuccessWithMessage(true);
          }
          ArrayList<HandlerError> errorList = output.getErrors();
          if (errorList != null) {
            Iterator<HandlerError> errIterator = errorList.iterator();
            if (errIterator != null) {
              while (errIterator.hasNext()) {
                ValidationMessage vMsg = null;
                HandlerError handlerError = errIterator.next();
                if (handlerError.getMessage() != null && !handlerError.getMessage().equals("")) {
                  if (handlerError.getFix() != null && !handlerError.getFix().equals("")) {
                    vMsg = new ValidationMessage(ValidationMessage.INFORMATION, handlerError.getMessage(), new String[]{handlerError.getFix()});
                  }
                  else
                    vMsg = new ValidationMessage(ValidationMessage.INFORMATION, handlerError.getMessage());


                  validationSucessMessages.add(vMsg);
                }
              }
            }
          }
        }
      }
    }

    try {
      // Groups are joined as success, then warnings, then errors. Trace outputs [A FAILED with
      // error e1 and getFix() text f1, B WARNING with w1]. Reversal gives [B, A], the error vector
      // is [e1 with detail f1] and the warning vector is [w1], so the pane receives w1 followed by
      // e1.
      validationMessages.addAll(validationSucessMessages);
      validationMessages.addAll(validationWarningMessages);
      validationMessages.addAll(validationErrMessages);
    }
    catch (Exception e) {
      // A failure while joining is printed to standard output, and the method goes on to hand over
      // the vector as it stands.
      System.out.println("Exception while adding error messages in validation utils.." + e.getMessage());
    }
    // If no handler produced a usable message, the vector is empty and the callee queues nothing.
    // The pane then keeps showing earlier messages rather than being cleared.
    setValidationMessagesInMessagePane(validationMessages);
  }


  /**
   * If Validation for any input returns error or warning set the validation message in validation message pane in tree mode.
   *
   * @param validationMessages instance of vector which contains validation messages
   */
  public static void setValidationMessagesInMessagePane(Vector<ValidationMessage> validationMessages) {
    try {
      // Null or empty input queues nothing; the pane is neither cleared nor changed.
      if (validationMessages != null && validationMessages.size() > 0) {
        ValidationMessage[] validationMessageArray = new ValidationMessage[validationMessages.size()];

        // Copies into an array in vector order, which becomes the display order inside the
        // InformationMessageList.
        for (int i = 0; i < validationMessages.size(); i++) {
          validationMessageArray[i] = validationMessages.get(i);

        }

        final ValidationMessagePane.MessageMode messageMode = ValidationMessagePane.MessageMode.TREE;
        List<Object> allObjects = new ArrayList<Object>(2);
        allObjects.add(messageMode);
        // All messages share one InformationMessageList, so the pane gets a single component for
        // the whole batch.
        allObjects.add(new InformationMessageList(validationMessageArray));


        // Switches to TREE, clears, then adds, all within one task on the event dispatch thread.
        ValidationMessageThread vMessageThread = new ValidationMessageThread(allObjects)
                                    {
                                          public void run()
                                          {
                                              msgPane.setMessageMode((ValidationMessagePane.MessageMode)allObjects.get(0));
                                              
                                              msgPane.removeAllValidationComponents();
                                              
                                              msgPane.addValidationComponent((InformationMessageList)allObjects.get(1));
                                          }
                                    };
        
        // Only failures while building and queueing reach the catch below; exceptions inside the
        // queued task are thrown on the event dispatch thread.
        SwingUtilities.invokeLater(vMessageThread);
      }
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Appends the validation messages in the validation message pane in tree mode.
   *
   * @param validationMessages instance of vector which contains validation messages
   */
  public static void appendValidationMessagesInMessagePane(Vector<ValidationMessage> validationMessages) {
    try {
      // Same guard and copy as setValidationMessagesInMessagePane, but the task adds without
      // clearing.
      if (validationMessages != null && validationMessages.size() > 0) {
        ValidationMessage[] validationMessageArray = new ValidationMessage[validationMessages.size()];

        for (int i = 0; i < validationMessages.size(); i++) {
          validationMessageArray[i] = validationMessages.get(i);

        }

        final ValidationMessagePane.MessageMode messageMode = ValidationMessagePane.MessageMode.TREE;
        List<Object> allObjects = new ArrayList<Object>(2);
        allObjects.add(messageMode);
        allObjects.add(new InformationMessageList(validationMessageArray));


        ValidationMessageThread vMessageThread = new ValidationMessageThread(allObjects)
                                        {
                                              public void run()
                                              {
                                                  // Mode switch and add only; components already in
                                                  // the pane stay in place ahead of this batch.
                                                  msgPane.setMessageMode((ValidationMessagePane.MessageMode)allObjects.get(0));
                                                  
                                                  msgPane.addValidationComponent((InformationMessageList)allObjects.get(1));
                                              }
                                        };
            
        SwingUtilities.invokeLater(vMessageThread);
      }  
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Appends the validation message in the validation message pane in tree mode.
   *
   * @param validationMessage instance of ValidationMessage
   */
  public static void addValidationMessageInTreeMode(ValidationMessage validationMessage)
  {
    try {
      // Wraps one message, with no null check, in a one-element list that is added in tree mode
      // after the pane's current content.
      ValidationMessage[] validationMessageArray = new ValidationMessage[]{validationMessage};
      final ValidationMessagePane.MessageMode messageMode = ValidationMessagePane.MessageMode.TREE;
      List<Object> allObjects = new ArrayList<Object>(2);
      allObjects.add(messageMode);
      allObjects.add(new InformationMessageList(validationMessageArray));


      ValidationMessageThread vMessageThread = new ValidationMessageThread(allObjects)
                                          {
                                                public void run()
                                                {
                                                    msgPane.setMessageMode((ValidationMessagePane.MessageMode)allObjects.get(0));
                                                    
                                                    msgPane.addValidationComponent((InformationMessageList)allObjects.get(1));
                                                }
                                          };
              
      SwingUtilities.invokeLater(vMessageThread);
        
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Switches the validation message pane to tree mode.
   *
   */
  public static void setTreeModeInMessagePane()
  {
      try 
      {
          // Changes only the display mode; the components already in the pane are kept.
          final ValidationMessagePane.MessageMode messageMode = ValidationMessagePane.MessageMode.TREE;
          List<Object> allObjects = new ArrayList<Object>(2);
          allObjects.add(messageMode);
          
          
          ValidationMessageThread vMessageThread = new ValidationMessageThread(allObjects)
                                                    {
                                                          public void run()
                                                          {
                                                              msgPane.setMessageMode((ValidationMessagePane.MessageMode)allObjects.get(0));
                                                          }
                                                    };
                  
          SwingUtilities.invokeLater(vMessageThread);                                                                   
          
      }
      catch (Exception e) 
      {
          e.printStackTrace();
      }
  }

  /**
   * Switches the validation message pane to list mode.
   *
   */
  public static void setListModeInMessagePane()
  {
      try 
      {
          // List-mode counterpart of setTreeModeInMessagePane.
          final ValidationMessagePane.MessageMode messageMode = ValidationMessagePane.MessageMode.LIST;
          List<Object> allObjects = new ArrayList<Object>(2);
          allObjects.add(messageMode);
          
          
          ValidationMessageThread vMessageThread = new ValidationMessageThread(allObjects)
                                                    {
                                                          public void run()
                                                          {
                                                              msgPane.setMessageMode((ValidationMessagePane.MessageMode)allObjects.get(0));
                                                          }
                                                    };
                  
          SwingUtilities.invokeLater(vMessageThread);                                                                   
      }
      catch (Exception e) 
      {
          e.printStackTrace();
      }
  }
  
  /**
   * Set the validation message in validation message pane in tree mode.
   *
   * @param validationMessage instance of ValidationMessage
   */
  public static void setValidationMessageInTreeMode(ValidationMessage validationMessage)
  {
    try {
      // Single-message replacement in tree mode: the task clears the pane before adding.
      ValidationMessage[] validationMessageArray = new ValidationMessage[]{validationMessage};
      final ValidationMessagePane.MessageMode messageMode = ValidationMessagePane.MessageMode.TREE;
      List<Object> allObjects = new ArrayList<Object>(2);
      allObjects.add(messageMode);
      allObjects.add(new InformationMessageList(validationMessageArray));


      ValidationMessageThread vMessageThread = new ValidationMessageThread(allObjects)
                                            {
                                                  public void run()
                                                  {
                                                      msgPane.setMessageMode((ValidationMessagePane.MessageMode)allObjects.get(0));
                                                      
                                                      msgPane.removeAllValidationComponents();

                                                      msgPane.addValidationComponent((InformationMessageList)allObjects.get(1));
                                                  }
                                            };
    SwingUtilities.invokeLater(vMessageThread);
                    
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * If Validation for any input returns error or warning set the validation message in panel.
   *
   * @param txtPane Instance of <code>ModifiedTextPane</code> where the validation will be appended.
   * @param resultset instance of HandlerResultset which contains status and errors
   */
  public static void setMessageInMessagePane(ModifiedTextPane txtPane,HandlerResultset resultset)
  {
    // Becomes true once any output with a failed, warning or success-with-message status is seen.
    // Only then is a tree inserted, so a result with only STATUS_SUCCESS outputs leaves the pane
    // as it was.
    boolean treeTableFormed    = false;
    // All message nodes hang directly under this empty-text root; suggestions are children of
    // their message node.
    CustomMessagePaneTreeNode root = new CustomMessagePaneTreeNode("");

    // This overload changes txtPane directly on the calling thread, with no invokeLater, so it
    // belongs on the event dispatch thread like other Swing updates.
    ArrayList<HandlerOutput> handlerOutputs = resultset.getOutput();
    // Same in-place reversal as the pane-based overload, so within each status block later outputs
    // are listed first.
    Collections.reverse(handlerOutputs);

    Iterator<HandlerOutput> iterator = null;
    HandlerOutput output = null;
    boolean isFailure = false;

    //Error messages will be shown on the top.
    iterator = handlerOutputs.iterator();
    // The error pass runs first, so error nodes are added to the root before any warning or
    // success node.
    while(iterator.hasNext())
    {
      output = iterator.next();
      switch(output.getStatus())
      {
        case BaseHandler.STATUS_FAILED:{
          isFailure = true;
          // Clears the pane once per matching output. Repeating it only repeats the clear, because
          // nothing is inserted until all three passes are done.
          prepareMessagePane(txtPane);
          treeTableFormed = true;
          CustomMessagePaneTreeNode error1 = new CustomMessagePaneTreeNode("");
          if(output.getMessage() != null && !output.getMessage().equals("")){
            error1 = new CustomMessagePaneTreeNode(output.getMessage());
            error1.setIsError(true);
          }
          ArrayList<HandlerError> errorList = output.getErrors();
          if(errorList != null)
          {
            Iterator<HandlerError> errIterator = errorList.iterator();
            if(errIterator != null)
            {
              while(errIterator.hasNext()){
                HandlerError handlerError = errIterator.next();
                CustomMessagePaneTreeNode message = null;
                // Only non-empty handler messages get a node. A suggestion node is added under the
                // message only when the getFix() text is also non-empty.
                if(handlerError.getMessage() != null && !handlerError.getMessage().equals("")){
                  message = new CustomMessagePaneTreeNode(handlerError.getMessage());
                  message.setIsError(true);
                  root.add(message);
                  if(handlerError.getFix() != null && !handlerError.getFix().equals("")){
                    CustomMessagePaneTreeNode suggestion = new CustomMessagePaneTreeNode(handlerError.getFix());
                    suggestion.setIsSuggestion(true);
                    message.add(suggestion);
                  }
                }
              }
            }
          }
        }
      }
    }

    //Warning messages will be shown in the mid.
    iterator = handlerOutputs.iterator();
    // Warning pass: warning-flagged nodes follow all error nodes under the same root.
    while(iterator.hasNext())
    {
      output = iterator.next();
      switch(output.getStatus())
      {
        case BaseHandler.STATUS_WARNING:{
          isFailure = true;
          prepareMessagePane(txtPane);
          treeTableFormed = true;
          CustomMessagePaneTreeNode error = new CustomMessagePaneTreeNode("");
          if(output.getMessage() != null && !output.getMessage().equals("")){
            error = new CustomMessagePaneTreeNode(output.getMessage());
            error.setIsWarning(true);
          }
          CustomMessagePaneTreeNode message = null;
          ArrayList<HandlerError> errorList = output.getErrors();
          if(errorList != null)
          {
            Iterator<HandlerError> errIterator = errorList.iterator();
            if(errIterator != null)
            {
              while(errIterator.hasNext()){
                HandlerError handlerError = errIterator.next();
                if(handlerError.getMessage() != null && !handlerError.getMessage().equals("")){
                  message = new CustomMessagePaneTreeNode(handlerError.getMessage());
                  message.setIsWarning(true);
                  // Added to the shared root, not under any per-output node, so warnings from
                  // different outputs sit side by side.
                  root.add(message);
                  if(handlerError.getFix() != null && !handlerError.getFix().equals("")){
                    CustomMessagePaneTreeNode suggestion = new CustomMessagePaneTreeNode(handlerError.getFix());
                    suggestion.setIsSuggestion(true);
                    message.add(suggestion);
                  }
                }
              }
            }
          }
        }
      }
    }

    //Sucess messages will be shown at last.
    iterator = handlerOutputs.iterator();
    // Success-with-message pass: these nodes come last.
    while(iterator.hasNext())
    {
      output = iterator.next();
      switch(output.getStatus())
      {
        case BaseHandler.STATUS_SUCCESS_WITH_MESSAGE:{
          isFailure = true;
          prepareMessagePane(txtPane);
          treeTableFormed = true;
          CustomMessagePaneTreeNode error = new CustomMessagePaneTreeNode("");
          if(output.getMessage() != null && !output.getMessage().equals("")){
            error = new CustomMessagePaneTreeNode(output.getMessage());
            error.setIsSuccessWithMessage(true);
          }
          ArrayList<HandlerError> errorList = output.getErrors();
          CustomMessagePaneTreeNode message = null;
          if(errorList != null)
          {
            Iterator<HandlerError> errIterator = errorList.iterator();
            if(errIterator != null)
            {
              while(errIterator.hasNext()){
                HandlerError handlerError = errIterator.next();
                if(handlerError.getMessage() != null && !handlerError.getMessage().equals("")){
                  message = new CustomMessagePaneTreeNode(handlerError.getMessage());
                  message.setIsSuccessWithMessage(true);
                  // The node carries the success-with-message flag, and its suggestion child is
                  // flagged the same way as in the other passes.
                  root.add(message);
                  if(handlerError.getFix() != null && !handlerError.getFix().equals("")){
                    CustomMessagePaneTreeNode suggestion = new CustomMessagePaneTreeNode(handlerError.getFix());
                    suggestion.setIsSuggestion(true);
                    message.add(suggestion);
                  }
                }
              }
            }
          }
        }
      }
    }
    // Example: outputs [A WARNING with error w1, B FAILED with error e1 and getFix() text f1]
    // reverse to [B, A] and produce root with children e1 (holding f1) and then w1. A matching
    // output with no usable errors still clears the pane and inserts a tree holding only the root.
    if(treeTableFormed)
    {
      // The tree is embedded as a component, which is the layout the txtPane append methods expect
      // when they look up the existing tree.
      CustomMessagePaneTree tree = new CustomMessagePaneTree(root);
      txtPane.insertComponent(tree);
    }
  }

  /**
   * If Validation for any input returns error or warning set the validation message in detailed form in panel.
   *
   * @param txtPane Instance of <code>ModifiedTextPane</code> where the validation will be appended.
   * @param resultset instance of HandlerResultset which contains status and errors
   * @param singlePageData instance of SinglePageData
   */
  public static void setMessageInMessagePaneWithVariableDetails(ModifiedTextPane txtPane,HandlerResultset resultset,SinglePageData singlePageData)
  {
    // Warnings use RGB (255, 102, 0) and successes use black, which also colors every label.
    Color sucessColor = Color.BLACK;
    Color warningColor = new Color(255, 102, 0);
    Color errorColor = Color.RED;
    
    // The bold font reuses the default font's family and size. A default property that is not a
    // Font fails the cast here.
    Font defaultFont = (Font) GenericUtilities.getDefaultProperty( "defaultFont" );
    Font boldFont = new Font(defaultFont.getFamily(),Font.BOLD,defaultFont.getSize());
    
    // Only the text is cleared; unlike prepareMessagePane, the current editor kit is kept.
    txtPane.setText("");

    ArrayList<HandlerOutput> handlerOutputs = resultset.getOutput();

    // Outputs are written in their original order, without the reversal or status grouping that
    // the tree methods apply.
    Iterator<HandlerOutput> iterator = handlerOutputs.iterator();
    HandlerOutput output = null;
    while(iterator.hasNext())
    {
      output = iterator.next();
      switch(output.getStatus())
      {
        // Plain success outputs write nothing.
        case BaseHandler.STATUS_SUCCESS :{
        }break;

        case BaseHandler.STATUS_SUCCESS_WITH_MESSAGE :{
          if(output.getMessage() != null && !output.getMessage().equals("")){
            // The output's own message leads its block in bold, colored by status, followed by a
            // bold newline.
            txtPane.appendStyledText(output.getMessage(),boldFont,sucessColor,null,false);
            txtPane.appendStyledText("\n",boldFont,null,null,false);
          }
          ArrayList<HandlerError> errorList = output.getErrors();
          if(errorList != null)
          {
            Iterator<HandlerError> errIterator = errorList.iterator();
            if(errIterator != null)
            {
              while(errIterator.hasNext()){
                HandlerError handlerError = errIterator.next();
                if(handlerError.getMessage() != null && !handlerError.getMessage().equals("")){
                  // Each handler error with a non-empty message writes a black "Message:" label,
                  // then the text in the status color, then a newline.
                  txtPane.appendStyledText("Message:",defaultFont,sucessColor,null,true);
                  txtPane.appendStyledText(" " + handlerError.getMessage(),defaultFont,sucessColor,null,false);
                  txtPane.appendStyledText("\n",defaultFont,null,null,false);
                }
                // The suggestion line is checked apart from the message, so getFix() text is
                // written even when the error's message is empty, unlike the tree methods.
                // Example: a warning output "M" with one error ("x", "y") produces "M", "Message:
                // x" and "Sugesstion: y" on three lines, with M in bold orange.
                if(handlerError.getFix() != null && !handlerError.getFix().equals("")){
                  txtPane.appendStyledText("Sugesstion:",defaultFont,sucessColor,null,true);
                  txtPane.appendStyledText(" " + handlerError.getFix(),defaultFont,sucessColor,null,false);
                  txtPane.appendStyledText("\n",defaultFont,null,null,false);
                }
              }
            }
          }
        }break;
        
        case BaseHandler.STATUS_WARNING :{
          if(output.getMessage() != null && !output.getMessage().equals("")){
            // Warning block: same layout as the success block, with the warning color for the
            // headline and texts.
            txtPane.appendStyledText(output.getMessage(),boldFont,warningColor,null,false);
            txtPane.appendStyledText("\n",boldFont,null,null,false);
          }
          ArrayList<HandlerError> errorList = output.getErrors();
          if(errorList != null)
          {
            Iterator<HandlerError> errIterator = errorList.iterator();
            if(errIterator != null)
            {
              while(errIterator.hasNext()){
                HandlerError handlerError = errIterator.next();
                if(handlerError.getMessage() != null && !handlerError.getMessage().equals("")){
                  txtPane.appendStyledText("Message:",defaultFont,sucessColor,null,true);
                  txtPane.appendStyledText(" " + handlerError.getMessage(),defaultFont,warningColor,null,false);
                  txtPane.appendStyledText("\n",defaultFont,null,null,false);
                }
                if(handlerError.getFix() != null && !handlerError.getFix().equals("")){
                  txtPane.appendStyledText("Sugesstion:",defaultFont,sucessColor,null,true);
                  txtPane.appendStyledText(" " + handlerError.getFix(),defaultFont,warningColor,null,false);
                  txtPane.appendStyledText("\n",defaultFont,null,null,false);
                }
              }
            }
          }

        }
        break;
        case BaseHandler.STATUS_FAILED :{
          if(output.getMessage() != null && !output.getMessage().equals("")){
            // Failed block: red headline and texts, black labels.
            txtPane.appendStyledText(output.getMessage(),boldFont,errorColor,null,false);
            txtPane.appendStyledText("\n",boldFont,null,null,false);
          }
          ArrayList<HandlerError> errorList = output.getErrors();
          if(errorList != null)
          {
            Iterator<HandlerError> errIterator = errorList.iterator();
            if(errIterator != null)
            {
              while(errIterator.hasNext()){
                HandlerError handlerError = errIterator.next();
                if(handlerError.getMessage() != null && !handlerError.getMessage().equals("")){
                  txtPane.appendStyledText("Message:",defaultFont,sucessColor,null,true);
                  txtPane.appendStyledText(" " + handlerError.getMessage(),defaultFont,errorColor,null,false);
                  txtPane.appendStyledText("\n",defaultFont,null,null,false);
                }
                if(handlerError.getFix() != null && !handlerError.getFix().equals("")){
                  txtPane.appendStyledText("Sugesstion:",defaultFont,sucessColor,null,true);
                  txtPane.appendStyledText(" " + handlerError.getFix(),defaultFont,errorColor,null,false);
                  txtPane.appendStyledText("\n",defaultFont,null,null,false);
                }
              }
            }
          }
        }break;
        // Any status not listed above is rendered like a failure, in red.
        default :{
          if(output.getMessage() != null && !output.getMessage().equals("")){
            txtPane.appendStyledText(output.getMessage(),boldFont,errorColor,null,false);
            txtPane.appendStyledText("\n",boldFont,null,null,false);
          }
          ArrayList<HandlerError> errorList = output.getErrors();
          if(errorList != null)
          {
            Iterator<HandlerError> errIterator = errorList.iterator();
            if(errIterator != null)
            {
              while(errIterator.hasNext()){
                HandlerError handlerError = errIterator.next();
                if(handlerError.getMessage() != null && !handlerError.getMessage().equals("")){
                  txtPane.appendStyledText("Message:",defaultFont,sucessColor,null,true);
                  txtPane.appendStyledText(" " + handlerError.getMessage(),defaultFont,errorColor,null,false);
                  txtPane.appendStyledText("\n",defaultFont,null,null,false);
                }
                if(handlerError.getFix() != null && !handlerError.getFix().equals("")){
                  txtPane.appendStyledText("Sugesstion:",defaultFont,sucessColor,null,true);
                  txtPane.appendStyledText(" " + handlerError.getFix(),defaultFont,errorColor,null,false);
                  txtPane.appendStyledText("\n",defaultFont,null,null,false);
                }
              }
            }
          }
        }break;
      }
    }
  }

  /**
   * If Validation for any input returns error or warning set the validation message in tabular form in panel.
   *
   * @param txtPane Instance of <code>ModifiedTextPane</code> where the validation will be appended.
   * @param resultset instance of HandlerResultset which contains status and errors
   */
  public static void setMessageinTabularFormat(ModifiedTextPane txtPane,HandlerResultset resultset)
  {
    // Clears the pane with setText(null). The loop then reads each status, but its switch has no
    // cases, so nothing is written afterward.
    txtPane.setText(null);
    ArrayList<HandlerOutput> handlerOutputs = resultset.getOutput();

    Iterator<HandlerOutput> iterator = handlerOutputs.iterator();
    HandlerOutput output = null;
    while(iterator.hasNext())
    {
      output = iterator.next();
      switch(output.getStatus())
      {

      }
    }
  }

  /**
   * Returns the instance of ModifiedValidationMessagePane
   *
   * @return ModifiedValidationMessagePane instance of ModifiedValidationMessagePane
   */
  public static ModifiedValidationMessagePane getMsgPane()
  {
      // Returns whatever DataManager held under MESSAGE_PANE when the class loaded, unless it has
      // been replaced since.
      return msgPane;
  }

  /**
   * Sets the instance of ModifiedValidationMessagePane
   *
   * @param msgPane instance of ModifiedValidationMessagePane
   */
  public static void setMsgPane(ModifiedValidationMessagePane msgPane)
  {
      // Replaces the shared pane for every later task and for tasks already queued but not yet
      // run. Constructing a ValidationUtils afterwards overwrites it again.
      ValidationUtils.msgPane = msgPane;
  }
  
  /**
   * Carrier for the values a queued pane update needs. Each use here subclasses it anonymously and
   * overrides run, so the base run is a no-op.
   */
  private static class ValidationMessageThread implements Runnable
  {
      /**
       * Holds the list given at construction. The overriding run methods use that same list
       * object, index 0 for the mode and index 1 for the component where both are present.
       */
      private List<?> allObjects = null;
      
      public ValidationMessageThread(List<?> allObjects)
      {
          this.allObjects = allObjects;
      }
      
      /**
       * Does nothing by itself; an instance created without overriding run would queue an empty
       * task.
       */
      public void run() 
      {
          
      }
      
  };
  
}
