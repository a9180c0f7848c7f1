/*
 * Builds an in-memory page model from one page-definition XML file by acting as a SAX content
 * handler: parse finds the resource, drives the reader, then checks the result in validate.
 * startElement creates an object for each structural element and pushes it on a shared stack.
 * endElement pops that object and attaches it to whatever now sits on top, so nesting in the XML
 * becomes nesting in the model. Rule and condition elements bypass the stack and are tracked
 * through the "current" pointers of a rule parse handler created at RULES. setPageName must be
 * called before parse, because validate rejects a missing or mismatched page name.
 */
package oracle.as.install.engine.modules.input.util;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Stack;

import oracle.as.install.engine.datamodel.content.Content;
import oracle.as.install.engine.datamodel.content.DataCenter;
import oracle.as.install.engine.modules.input.config.PageContentAndValidationData;
import oracle.as.install.engine.modules.input.config.pagedata.Component;
import oracle.as.install.engine.modules.input.config.pagedata.ComponentGroup;
import oracle.as.install.engine.modules.input.config.pagedata.ComponentMapping;
import oracle.as.install.engine.modules.input.config.pagedata.DisplayProperties;
import oracle.as.install.engine.modules.input.config.pagedata.DisplayPropertiesImpl;
import oracle.as.install.engine.modules.input.config.pagedata.HandlerInputData;
import oracle.as.install.engine.modules.input.config.pagedata.HandlerOutputData;
import oracle.as.install.engine.modules.input.config.pagedata.PageContentContainer;
import oracle.as.install.engine.modules.input.config.pagedata.PageContentImpl;
import oracle.as.install.engine.modules.input.config.pagedata.PageDataConstant;
import oracle.as.install.engine.modules.input.config.pagedata.PageDataVariable;
import oracle.as.install.engine.modules.input.config.pagedata.PageHandler;
import oracle.as.install.engine.modules.input.config.pagedata.PageHandlerParameter;
import oracle.as.install.engine.modules.input.config.pagedata.SinglePageValidationData;
import oracle.as.install.engine.modules.input.config.pagedata.SummaryPageData;
import oracle.as.install.engine.modules.input.config.pagedata.SummaryPageDataNode;
import oracle.as.install.engine.modules.input.config.pagedata.SummaryPageTreeData;
import oracle.as.install.engine.modules.input.config.pagedata.relation.ConditionSet;
import oracle.as.install.engine.modules.input.config.pagedata.relation.GenericCondition;
import oracle.as.install.engine.modules.input.config.pagedata.relation.GenericRule;
import oracle.as.install.engine.modules.input.config.pagedata.relation.PageRuleManager;
import oracle.as.install.engine.modules.input.config.pagedata.relation.PageRuleParseHandler;
import oracle.as.install.engine.modules.input.config.pagedata.relation.RuleSet;
import oracle.as.install.engine.parsers.EngineSAXParserHelper;
import oracle.as.install.engine.parsers.exception.ParseException;
import oracle.as.install.engine.util.ShiphomeJarLoader;
import oracle.core.ojdl.logging.ODLLevel;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;

/**
 * This is a parser utility class for the page XML data files
 */
public class PageDataParser extends EngineSAXParserHelper {

 
    /**
     * Sentinel default that resolveAttrib returns for a missing attribute. Most branches compare
     * against it to tell "absent" from a real value, so an attribute literally set to "unknown" is
     * treated as absent.
     */
    private static final String UNKNOWN = "unknown";

    private String pageDataFileLocation = null;
    /**
     * Work stack of partially built model objects, reset at each parse. Every element that pushes
     * in startElement is popped once in endElement. Elements that push nothing get their pop
     * undone by pushing the object back, which keeps the stack balanced.
     */
    private Stack stack = null;
    private Locator locator = null;
    /**
     * Result of the last parse, set when pageData closes. parse does not clear it, so a second
     * parse on the same instance reuses this page and its container instead of creating new ones.
     */
    private PageContentImpl singlePageData = null;
    /**
     * True only between the start and end of a variables element. It decides whether a variable
     * element builds a full PageDataVariable or only pushes its name.
     */
    private boolean b_addpageDataVariables = false;
    private boolean b_addRelationshipData = false;
    /**
     * Created when a RULES element opens and kept afterwards, including across parse calls. Its
     * rule manager is handed to the page container when dataItems closes. Its current rule, rule
     * set, condition and condition set pointers say where nested rule elements attach.
     */
    private PageRuleParseHandler ruleHandler;
    /**
     * Expected page name supplied by the caller. validate requires it and compares it with the
     * pageName attribute read from the file.
     */
    private String pageName = null;
    /**
     * Path given to the latest parse call, kept for the error messages in validate.
     */
    private String pageDataFile = null;

    public PageDataParser() throws Exception {
        super();
    }

    /**
     * Gets the parsed data
     *
     * @return The parsed data
     */
    @Override
    public PageContentImpl getData() {
        // Null until a pageData element has been closed by a parse on this instance.
        return singlePageData;
    }

    public void setPageName(String name) {
        pageName = name;
    }

    /**
     * Parse the page data configuration file
     *
     * @param pageDataFile
     * @throws ParseException
     */
    @Override
    public void parse(String pageDataFile) throws ParseException {
        try {

            this.pageDataFile = pageDataFile;
            // A fresh stack per parse keeps leftovers from a failed run out of this one.
            // singlePageData and ruleHandler are not reset here.
            stack = new Stack();

            logger.info(ODLLevel.INFO + "Begin parsing: " + pageDataFile);
            // Registers this object with the inherited reader, so SAX callbacks arrive in
            // startElement and endElement below.
            reader.setContentHandler(this);
        
            // The full path is tried first through the shiphome loader.
            InputStream inputStream = ShiphomeJarLoader.getInstance().getResourceAsStream(pageDataFile);

            // Fallback: only the file name after the last slash is kept and looked up in the fixed
            // template config directory. For example "pages/a/myPage.xml" is retried as that
            // directory plus "/myPage.xml".
            if ((inputStream == null) && (pageDataFile != null)) {

                String[] splittedArr = pageDataFile.split("/");
                inputStream = ShiphomeJarLoader.getInstance().getResourceAsStream("/oracle/as/install/template/config/" + splittedArr[splittedArr.length - 1]);

            }
            try {

                // Used as a probe. When neither lookup found the resource the stream is null and
                // this call throws, which lands in the catch and is reported as a
                // FileNotFoundException naming the requested path.
                inputStream.available();
            } catch (Exception e) {

                // Logs message INST-2003 with the requested path before rethrowing.
                logger.log(ODLLevel.SEVERE, "INST-2003", new Object[]{pageDataFile });
                FileNotFoundException f = new FileNotFoundException(pageDataFile);
                logger.throwing(getClass().getName(), "parse", f);
                throw f;
            }
            // Drives the SAX callbacks. When it returns, singlePageData holds the page if the file
            // had a pageData element.
            reader.parse(new InputSource(inputStream));
            // Validation runs only after a successful parse, so a file that fails to parse never
            // reaches the name checks.
            validate();
            logger.log(ODLLevel.INFO, "Finished parsing: " + pageDataFile);

        } catch (Exception x) {

            // Every failure leaves this method wrapped in a new ParseException, including the
            // FileNotFoundException above and a ParseException already thrown by validate.
            throw new ParseException(x);
        }
    }

    /* (non-Javadoc)
    * @see org.xml.sax.helpers.DefaultHandler#startElement(java.lang.String, java.lang.String, java.lang.String, org.xml.sax.Attributes)
    */
    @Override
    public void startElement(String uri, String localName, String qName, Attributes attrs) {

        // Root element. The page name here is a local read of the attribute, separate from the
        // expected-name field that validate compares it with.
        if ("pageData".equals(localName)) {
            String pageName = resolveAttrib(uri, "pageName", attrs, UNKNOWN);
            String resourceBundleClassName = resolveAttrib(uri, "resourceName", attrs, UNKNOWN);
            // An empty or absent resourceName both become null.
            if (resourceBundleClassName.equals("") || resourceBundleClassName.equals(UNKNOWN)) {

                resourceBundleClassName = null;
            }
            String strShowMessagePane = resolveAttrib(uri, "showMessagePane", attrs, UNKNOWN);
            if (strShowMessagePane.equals("") || strShowMessagePane.equals(UNKNOWN)) {

                strShowMessagePane = null;
            }

            // An absent or empty showMessagePane means true. Otherwise Boolean.parseBoolean
            // applies, so only "true" in any letter case gives true and a value such as "yes"
            // gives false.
            boolean showMessagePane = strShowMessagePane == null ? true : Boolean.parseBoolean(strShowMessagePane);

            PageContentImpl pageContentImpl = null;
            // On a repeat parse the existing page is reused: its resource bundle name is
            // overwritten but its original page name is kept.
            if (null == singlePageData) {

                pageContentImpl = new PageContentImpl(pageName, resourceBundleClassName);
            } else {

                pageContentImpl = singlePageData;
                singlePageData.setResourceBundleClassName(resourceBundleClassName);
            }
            pageContentImpl.setShowMessagePane(showMessagePane);
            // Pushed so that nested dataItems and handlers elements find the page directly beneath
            // them.
            stack.push(pageContentImpl);

        } else if ("dataItems".equals(localName)) {

            PageContentContainer spdContainer = null;
            // On a repeat parse the existing page's container is reused, so new items are added to
            // the same container.
            if (null == singlePageData) {

                spdContainer = new PageContentContainer();
            } else {

                spdContainer = singlePageData.getPageData();
            }
            Object o = stack.peek();
            // Back-link from container to page, later copied onto each variable in endElement.
            if (o instanceof PageContentImpl) {

                spdContainer.setPageReference((PageContentImpl)o);
            }
            stack.push(spdContainer);

        } else if ("constants".equals(localName)) {

            // in this state.  Do nothing
        } else if ("constant".equals(localName)) {

            String internalName = resolveAttrib(uri, "internalName", attrs, UNKNOWN);
            String externalName = resolveAttrib(uri, "externalName", attrs, UNKNOWN);
            String defaultValue = resolveAttrib(uri, "value", attrs, UNKNOWN);
            // Missing attributes are stored as "unknown". The constant joins the container when
            // its element closes.
            PageDataConstant tmpConstant = new PageDataConstant(internalName, externalName, defaultValue);
            stack.push(tmpConstant);

        } else if ("variables".equals(localName)) {

            // Nothing is pushed here. The end of variables pushes its popped object back and
            // clears this flag.
            b_addpageDataVariables = true;
        } else if ("variable".equals(localName)) {

            if (b_addpageDataVariables) {

                String internalName = resolveAttrib(uri, "internalName", attrs, UNKNOWN);
                String externalName = resolveAttrib(uri, "externalName", attrs, UNKNOWN);
                String dataType = resolveAttrib(uri, "type", attrs, UNKNOWN);

                // a set system property takes precedence over the declared default
                String defaultVal = null;
                String systemPropertyName = resolveAttrib(uri, "systemProperty", attrs, UNKNOWN);
                // The named system property is consulted only when the attribute is present and
                // non-empty. If that property is not set, defaultVal stays null and the default
                // attribute is read instead.
                if(null != systemPropertyName && !systemPropertyName.equalsIgnoreCase("") && !systemPropertyName.equalsIgnoreCase(UNKNOWN)) {

                    defaultVal = System.getProperty(systemPropertyName);
                }
                if(defaultVal == null) {

                    // A missing default attribute leaves the value as "unknown".
                    defaultVal = resolveAttrib(uri, "default", attrs, UNKNOWN);
                }

                String secure = resolveAttrib(uri, "secure", attrs, UNKNOWN);
                PageDataVariable tmpVariable = new PageDataVariable(internalName, externalName, dataType, defaultVal, secure);
                // A value already held under the command content ID wins. DataCenter is seeded
                // with the default only when no such value exists, while the variable object
                // always carries the default.
                String commandLineValue = DataCenter.getInstance().getValue(Content.ID.COMMAND, externalName);
                if (commandLineValue == null) {
                    // secure goes through Boolean.parseBoolean, so a missing attribute ("unknown")
                    // stores the value as not secure.
                    DataCenter.getInstance().setValue(externalName, defaultVal, Boolean.parseBoolean(secure));
                }
                // A missing addToResponseFile yields "unknown", which parses as false below.
                String isPublic = resolveAttrib(uri, "addToResponseFile", attrs, UNKNOWN);
                String variableDescription = resolveAttrib(uri, "variableDescription", attrs, UNKNOWN);
                // An absent description becomes an empty string rather than "unknown".
                if(variableDescription == null || variableDescription.equalsIgnoreCase(UNKNOWN)) {

                    variableDescription = "";
                }
                String isClearValOnPrevious = resolveAttrib(uri, "clearValOnPrevious", attrs, UNKNOWN);
                // An absent or empty clearValOnPrevious defaults to true. Any other text goes
                // through Boolean.parseBoolean, so for example "no" gives false.
                if(isClearValOnPrevious == null || isClearValOnPrevious.equalsIgnoreCase(UNKNOWN) || isClearValOnPrevious.equalsIgnoreCase("")) {

                    isClearValOnPrevious = "true";
                }
                String respFileGroup = resolveAttrib(uri,"respFileGroup",attrs,UNKNOWN);
                String componentType = resolveAttrib(uri,"componentType",attrs,UNKNOWN);
                tmpVariable.setAddToResponseFile(Boolean.parseBoolean(isPublic));
                tmpVariable.setClearVariableOnPrevious(Boolean.parseBoolean(isClearValOnPrevious));
                tmpVariable.setVariableDescription(variableDescription);
                // componentType and respFileGroup are set only when present, leaving the
                // variable's own values otherwise.
                if(!UNKNOWN.equals(componentType)) {

                    tmpVariable.setComponentType(componentType);
                }
                if(!UNKNOWN.equals(respFileGroup)) {

                    tmpVariable.setResponseFileGroup(respFileGroup);
                }
                stack.push(tmpVariable);
            } else {

                // Outside a variables block only the name string is pushed, so the matching pop in
                // endElement still removes exactly one item.
                String name = resolveAttrib(uri, "name", attrs, UNKNOWN);
                stack.push(name);
            }
        } else if ("RELATIONSHIPS".equals(localName)) {

            // in this state.  Do nothing
        } else if ("RULES".equals(localName)) {

            String entryPoint = resolveAttrib(uri, "ENTRYPOINT", attrs, UNKNOWN);

            // Each RULES element replaces both the rule handler and its manager. The manager is
            // built with the ENTRYPOINT attribute, or "unknown" when that is absent.
            ruleHandler = new PageRuleParseHandler(new PageRuleManager(entryPoint));
        } else if ("RULESET".equals(localName)) {

            String name = resolveAttrib(uri, "NAME", attrs, UNKNOWN);
            // TYPE defaults to "SIMPLE" rather than "unknown".
            String type = resolveAttrib(uri, "TYPE", attrs, "SIMPLE");

            RuleSet rSet = new RuleSet(name, type);

            String handlerRef = resolveAttrib(uri, "handlerRef", attrs, UNKNOWN);
            if (!UNKNOWN.equalsIgnoreCase(handlerRef)) {

                // A comma list is split, each piece trimmed and blank pieces dropped, so "a, ,b"
                // yields handlers "a" and "b". A value without a comma is added as it stands,
                // untrimmed.
                if (handlerRef.indexOf(",") != -1) {

                    String[] handlers = handlerRef.split(",");
                    for (int i = 0; i < handlers.length; i++) {

                        String temp = handlers[i].trim();
                        if (!temp.equals("")) {

                            rSet.addHandler(temp);
                        }
                    }
                } else {

                    rSet.addHandler(handlerRef);
                }
            }

            String conditionRef = resolveAttrib(uri, "CONDITIONREF", attrs, UNKNOWN);
            // CONDITIONREF takes precedence. CONDITIONSETREF is read only when CONDITIONREF is
            // absent, and with neither the rule set gets no condition.
            if (!conditionRef.equalsIgnoreCase(UNKNOWN)) {

                GenericCondition condition = new GenericCondition(conditionRef, "SIMPLE");
                // The rule set keeps the object returned by the manager, not the freshly built
                // one, so references by the same name resolve through the manager.
                condition = ruleHandler.getRuleManager().addToConditions(condition);
                rSet.setCondition(condition);
            } else {

                String conditionSetRef = resolveAttrib(uri, "CONDITIONSETREF", attrs, UNKNOWN);
                if (!conditionSetRef.equalsIgnoreCase(UNKNOWN)) {

                    ConditionSet cSet = new ConditionSet(conditionSetRef, "SIMPLE");
                    cSet = ruleHandler.getRuleManager().addToConditionSets(cSet);
                    rSet.setCondition(cSet);
                }
            }
            // Becomes the target for RULEREF and RULESETREF until this RULESET closes.
            ruleHandler.setCurrentRuleSet(rSet);
        } else if ("RULEREF".equals(localName)) {

            String name = resolveAttrib(uri, "NAME", attrs, UNKNOWN);

            // A SIMPLE placeholder is registered with the manager by name. The instance returned
            // is what gets added to the enclosing rule set.
            GenericRule rule = new GenericRule(name, "SIMPLE");
            rule = ruleHandler.getRuleManager().addToRules(rule);
            RuleSet rSet = ruleHandler.getCurrentRuleSet();
            // A reference outside any RULESET is only logged at trace level and otherwise ignored.
            if (rSet == null) {
                logger.log(ODLLevel.TRACE, "Error: Rule Reference without ruleset");
            } else {
                rSet.addRule(name, rule);
            }
        } else if ("RULESETREF".equals(localName)) {

            String name = resolveAttrib(uri, "NAME", attrs, UNKNOWN);

            // Nested rule sets go into the parent set through the same addRule call as plain
            // rules, under their own name.
            RuleSet tempSet = new RuleSet(name, "SIMPLE");
            tempSet = ruleHandler.getRuleManager().addToRuleSets(tempSet);
            RuleSet rSet = ruleHandler.getCurrentRuleSet();
            if (rSet == null) {

                logger.log(ODLLevel.TRACE, "Error: RuleSet Reference without Ruleset");
            } else {
                rSet.addRule(name, tempSet);
            }
        } else if ("RULE".equals(localName)) {

            String name = resolveAttrib(uri, "NAME", attrs, UNKNOWN);
            String type = resolveAttrib(uri, "TYPE", attrs, "SIMPLE");
            // A missing ERRID is recorded as "SIMPLE", the same default used for TYPE.
            String errID = resolveAttrib(uri, "ERRID", attrs, "SIMPLE");

            // Unlike the reference elements, this branch does not pass the rule through the
            // manager. It only makes the rule current for nested VARIABLEREF elements.
            GenericRule rule = new GenericRule(name, type);
            rule.setErrorID(errID);
            String handlerRef = resolveAttrib(uri, "handlerRef", attrs, UNKNOWN);
            if (!UNKNOWN.equalsIgnoreCase(handlerRef)) {

                // Same comma-list handling as for RULESET handlerRef.
                if (handlerRef.indexOf(",") != -1) {

                    String[] handlers = handlerRef.split(",");
                    for (int i = 0; i < handlers.length; i++) {

                        String temp = handlers[i].trim();
                        if (!temp.equals("")) {

                            rule.addHandler(temp);
                        }
                    }
                } else {
                    rule.addHandler(handlerRef);
                }
            }
            String conditionRef = resolveAttrib(uri, "CONDITIONREF", attrs, UNKNOWN);
            // Same condition precedence as for RULESET: CONDITIONREF first, then CONDITIONSETREF.
            if (!conditionRef.equalsIgnoreCase(UNKNOWN)) {

                GenericCondition condition = new GenericCondition(conditionRef, "SIMPLE");
                condition = ruleHandler.getRuleManager().addToConditions(condition);
                rule.setCondition(condition);
            } else {

                String conditionSetRef = resolveAttrib(uri, "CONDITIONSETREF", attrs, UNKNOWN);
                if (!conditionSetRef.equalsIgnoreCase(UNKNOWN)) {

                    ConditionSet cSet = new ConditionSet(conditionSetRef, "SIMPLE");
                    cSet = ruleHandler.getRuleManager().addToConditionSets(cSet);
                    rule.setCondition(cSet);
                }
            }
            // Cleared again when this RULE closes, so later VARIABLEREF elements fall through to
            // the current condition.
            ruleHandler.setCurrentRule(rule);
        } else if ("VARIABLEREF".equals(localName)) {

            // An open rule takes precedence. Variables go to the current condition only when no
            // rule is open.
            GenericRule currentRule = ruleHandler.getCurrentRule();
            GenericCondition currentCondition = ruleHandler.getCurrentCondition();
            if (currentRule == null && currentCondition == null) {

                // With neither a rule nor a condition open, the reference is logged at INFO level.
                logger.log(ODLLevel.INFO, "Error: Variable Ref without Rule");
            }
            if (currentRule != null) {

                String name = resolveAttrib(uri, "NAME", attrs, UNKNOWN);
                // NAME wins over NAMES. NAMES is consulted only when NAME is absent, and with both
                // absent nothing is added.
                if (name.equalsIgnoreCase(UNKNOWN)) {

                    String names = resolveAttrib(uri, "NAMES", attrs, UNKNOWN);
                    if (!names.equalsIgnoreCase(UNKNOWN)) {

                        // A missing VALUE stores the "__NOTNULL" marker string as the value.
                        String value = resolveAttrib(uri, "VALUE", attrs, "__NOTNULL");
                        // Names are split on commas without trimming, so "a,b" adds "a" and "b"
                        // with the same value, while "a, b" adds "a" and " b".
                        String[] nameArray = names.split(",");
                        for (int i = 0; i < nameArray.length; i++) {

                            currentRule.addVariable(nameArray[i], value);                        
                        }
                    }
                } else {

                    String value = resolveAttrib(uri, "VALUE", attrs, "__NOTNULL");
                    currentRule.addVariable(name, value);
                }
            } else {
                // Same NAME and NAMES handling as above, applied to the current condition instead
                // of the rule.
                String name = resolveAttrib(uri, "NAME", attrs, UNKNOWN);
                if (name.equalsIgnoreCase(UNKNOWN)) {

                    String names = resolveAttrib(uri, "NAMES", attrs, UNKNOWN);
                    if (!names.equalsIgnoreCase(UNKNOWN)) {

                        String value = resolveAttrib(uri, "VALUE", attrs, "__NOTNULL");
                        String[] nameArray = names.split(",");
                        for (int i = 0; i < nameArray.length; i++) {

                            currentCondition.addVariable(nameArray[i], value);                        
                        }
                    }
                } else {

                    String value = resolveAttrib(uri, "VALUE", attrs, "__NOTNULL");
                    currentCondition.addVariable(name, value);
                }
            }
        } else if ("CONDITIONS".equals(localName)) {

            // in this state.  Do nothing
        } else if ("CONDITIONSET".equals(localName)) {

            String name = resolveAttrib(uri, "NAME", attrs, UNKNOWN);
            String type = resolveAttrib(uri, "TYPE", attrs, "SIMPLE");

            // The set only becomes current here; this branch does not register it with the
            // manager.
            ConditionSet cSet = new ConditionSet(name, type);
            ruleHandler.setCurrentConditionSet(cSet);
        } else if ("CONDITIONREF".equals(localName)) {

            String name = resolveAttrib(uri, "NAME", attrs, UNKNOWN);

            GenericCondition condition = new GenericCondition(name, "SIMPLE");
            // The condition is registered by name and the manager's returned instance is the one
            // added to the set.
            condition = ruleHandler.getRuleManager().addToConditions(condition);
            ConditionSet cSet = ruleHandler.getCurrentConditionSet();

            // A reference outside a CONDITIONSET is logged at error level and dropped.
            if (cSet == null) {

                logger.log(ODLLevel.ERROR, "Error: Condition ref without condition set");
            } else {
                cSet.addCondition(name, condition);
            }
        } else if ("CONDITIONSETREF".equals(localName)) {

            String name = resolveAttrib(uri, "NAME", attrs, UNKNOWN);

            ConditionSet tempSet = new ConditionSet(name, "SIMPLE");
            // Nested condition sets are added to the parent through addCondition, alongside plain
            // conditions.
            tempSet = ruleHandler.getRuleManager().addToConditionSets(tempSet);
            ConditionSet cSet = ruleHandler.getCurrentConditionSet();
            if (cSet == null) {
                logger.log(ODLLevel.ERROR, "Error: Condition Set Reference without Condition Set");
            } else {

                cSet.addCondition(name, tempSet);
            }
        } else if ("CONDITION".equals(localName)) {
            String name = resolveAttrib(uri, "NAME", attrs, UNKNOWN);
            String type = resolveAttrib(uri, "TYPE", attrs, "SIMPLE");

            GenericCondition condition = new GenericCondition(name, type);
            // Registered with the manager and made current, so following VARIABLEREF elements
            // attach to it while no rule is open.
            condition = ruleHandler.getRuleManager().addToConditions(condition);
            ruleHandler.setCurrentCondition(condition);
        } else if ("handlers".equals(localName)) {

            // Filled by handler elements. It is handed to the page when handlers closes, which
            // requires the page directly beneath it on the stack.
            stack.push(new SinglePageValidationData());

        } else if ("handler".equals(localName)) {
            String id = resolveAttrib(uri, "id", attrs, UNKNOWN);
            String name = resolveAttrib(uri, "name", attrs, UNKNOWN);
            String lib = resolveAttrib(uri, "library", attrs, UNKNOWN);
            String type = resolveAttrib(uri, "type", attrs, UNKNOWN);
            String depends = resolveAttrib(uri, "depends", attrs, UNKNOWN);

            PageHandler tmpVarHandler = null;
            // The constructor is chosen by whether a depends attribute is present.
            if (UNKNOWN.equals(depends)) {

                tmpVarHandler = new PageHandler(id, name, lib, type);
            } else {

                tmpVarHandler = new PageHandler(id, name, lib, type, depends);
            }

            String errID = resolveAttrib(uri, "ERRID", attrs, UNKNOWN);
            // An error ID is attached only when ERRID is present.
            if (!UNKNOWN.equals(errID)) {

                tmpVarHandler.addErrorID(errID);
            }
            stack.push(tmpVarHandler);
        } else if ("inputs".equals(localName)) {

            // inputs and outputs each push their own holder, so a param knows which list it
            // belongs to by what sits beneath it.
            stack.push(new HandlerInputData());
        } else if ("outputs".equals(localName)) {

            stack.push(new HandlerOutputData());
        } else if ("param".equals(localName)) {

            String name = resolveAttrib(uri, "name", attrs, UNKNOWN);
            String var_to_validate = resolveAttrib(uri, "value", attrs, UNKNOWN);
            PageHandlerParameter param = new PageHandlerParameter(name, var_to_validate);
            // As for handler, an ERRID is attached only when present.
            String errID = resolveAttrib(uri, "ERRID", attrs, UNKNOWN);
            if (!UNKNOWN.equals(errID)) {

                param.addErrorID(errID);
            }
            stack.push(param);

        } else if ("displayProperties".equals(localName)) {

            // Collects the component mapping and summary tree that close inside it, and is
            // attached to the container when it closes.
            stack.push(new DisplayPropertiesImpl());
        } else if ("componentMapping".equals(localName)) {

            ComponentMapping componentMapping = new ComponentMapping();
            String variableName = resolveAttrib(uri, "variableName", attrs, UNKNOWN);
            String expanded = resolveAttrib(uri, "expanded", attrs, UNKNOWN);
            String disabled = resolveAttrib(uri, "disabled", attrs, UNKNOWN);
            String visible = resolveAttrib(uri, "visible", attrs, UNKNOWN);
            String showCheckBox = resolveAttrib(uri, "showCheckbox", attrs, UNKNOWN);
            String showIcon = resolveAttrib(uri, "showIcon", attrs, UNKNOWN);
         
            // Boolean.parseBoolean returns true only for "true" in any letter case and does not
            // throw. An absent attribute ("unknown") therefore gives false for all three flags,
            // visible included.
            boolean isExpanded = false;
            boolean isDisabled = false;
            boolean isVisible = true;
            try {

                isExpanded = Boolean.parseBoolean(expanded);
            } catch (Exception e) {

                isExpanded = false;
            }

            try {

                isDisabled = Boolean.parseBoolean(disabled);
            } catch (Exception e) {
              
                isDisabled = false;
            }

            try {

                isVisible = Boolean.parseBoolean(visible);
            } catch (Exception e) {

                isVisible = true;
            }
            // Checkbox and icon are switched off only by an explicit "false" in any letter case.
            // Any other value, or absence, leaves the mapping's own setting.
            if (showCheckBox.equalsIgnoreCase("false")) {
            	 componentMapping.setShowCheckbox(false);
            }
            if(showIcon!=null && showIcon.equalsIgnoreCase("false")){
            	componentMapping.setShowIcon(false);
            }
            componentMapping.setDisabled(isDisabled);
            componentMapping.setExpanded(isExpanded);
            componentMapping.setVisible(isVisible);
           
            componentMapping.setVariableName(variableName);

            stack.push(componentMapping);
        } else if ("componentGroup".equals(localName)) {

            ComponentGroup componentGroup = new ComponentGroup();
            String variableName = resolveAttrib(uri, "variableName", attrs, UNKNOWN);
            String expanded = resolveAttrib(uri, "expanded", attrs, UNKNOWN);
            String disabled = resolveAttrib(uri, "disabled", attrs, UNKNOWN);
            String dependencyList = resolveAttrib(uri, "depends", attrs, UNKNOWN);
            // Each comma piece is added as a dependency untrimmed, so "a, b" gives "a" and " b".
            // An absent depends attribute gives the one-element list "unknown".
            String[] dependencies = dependencyList.split(",");
            String showCheckBox = resolveAttrib(uri, "showCheckbox", attrs, UNKNOWN);
            String showIcon = resolveAttrib(uri, "showIcon", attrs, UNKNOWN);
            String size = resolveAttrib(uri, "size", attrs, UNKNOWN);

            boolean isExpanded = false;
            boolean isDisabled = false;

            try {

                isExpanded = Boolean.parseBoolean(expanded);
            } catch (Exception e) {

                isExpanded = false;
            }

            try {

                isDisabled = Boolean.parseBoolean(disabled);
            } catch (Exception e) {

                isDisabled = false;

            }
            // As for componentMapping, only an explicit "false" turns off the checkbox or icon.
            if (showCheckBox.equalsIgnoreCase("false")) {
                componentGroup.setShowCheckbox(false);
	    }

            
            if(showIcon!=null && showIcon.equalsIgnoreCase("false")){
            	componentGroup.setShowIcon(false);
            }
            componentGroup.setDisabled(isDisabled);
            componentGroup.setExpanded(isExpanded);
            componentGroup.setVariableName(variableName);
            // size is stored as raw text, "unknown" when absent.
            componentGroup.setSize(size);
            for (int i = 0; i < dependencies.length; i++) {

                componentGroup.addDependency(dependencies[i]);
            }

            stack.push(componentGroup);
        } else if ("component".equals(localName)) {

            Component component = new Component();
            String variableName = resolveAttrib(uri, "variableName", attrs, UNKNOWN);
            String size = resolveAttrib(uri, "size", attrs, UNKNOWN);
            String disabled = resolveAttrib(uri, "disabled", attrs, UNKNOWN);
            String dependencyList = resolveAttrib(uri, "depends", attrs, UNKNOWN);
            // Same untrimmed comma split as for componentGroup, including the single "unknown"
            // entry when depends is absent.
            String[] dependencies = dependencyList.split(",");
            String showCheckBox = resolveAttrib(uri, "showCheckbox", attrs, UNKNOWN);
            String showIcon = resolveAttrib(uri, "showIcon", attrs, UNKNOWN);
            boolean isDisabled = false;
            try {

                isDisabled = Boolean.parseBoolean(disabled);
            } catch (Exception e) {

                isDisabled = false;
            }

            if (showCheckBox.equalsIgnoreCase("false")) {
                component.setShowCheckbox(false);
	    }
            if(showIcon!= null&& showIcon.equalsIgnoreCase("false")){
            	component.setShowIcon(false);
            }
            // disabled follows Boolean.parseBoolean, so an absent attribute leaves the component
            // enabled.
            component.setDisabled(isDisabled);
            component.setVariableName(variableName);
            component.setSize(size);
            for (int i = 0; i < dependencies.length; i++) {

                component.addDependency(dependencies[i]);
            }

            // Components may nest. endElement attaches a closed component to a group or to a
            // parent component beneath it.
            stack.push(component);

        } else if ("summaryPageTreeData".equals(localName)) {

            String name = resolveAttrib(uri, "name", attrs, UNKNOWN);
            String value = resolveAttrib(uri, "value", attrs, UNKNOWN);
            SummaryPageTreeData summaryPageTreeData = new SummaryPageTreeData();
            // name and value are each set only when present.
            if(name != null && !name.equals(UNKNOWN)) {

                summaryPageTreeData.setName(name);
            }
            if(name != null && !value.equals(UNKNOWN)) {

                summaryPageTreeData.setValue(value);
            }
            stack.push(summaryPageTreeData);

        } else if ("summaryPageDataNode".equals(localName)) {

            SummaryPageDataNode summaryPageDataNode = new SummaryPageDataNode();
            String name = resolveAttrib(uri, "name", attrs, UNKNOWN);
            String value = resolveAttrib(uri, "value", attrs, UNKNOWN);
            String type = resolveAttrib(uri, "type", attrs, UNKNOWN);
            String condition = resolveAttrib(uri, "condition", attrs, UNKNOWN);
            String display = resolveAttrib(uri, "display", attrs, UNKNOWN);

            // When type is absent every attribute is ignored and a bare node is pushed. display is
            // applied only together with condition.
            if(type != null && !type.equals(UNKNOWN)) {

                summaryPageDataNode.setType(type);

                if(value != null && !value.equals(UNKNOWN)) {

                    summaryPageDataNode.setValue(value);
                }
                if(condition != null && !condition.equals(UNKNOWN)) {

                    summaryPageDataNode.setCondition(condition);
                    if(display != null && !display.equals(UNKNOWN)) {
                        summaryPageDataNode.setDisplay(display);
                    }
                }
                summaryPageDataNode.setName(name);
            }
            stack.push(summaryPageDataNode);

        } else if ("summaryPageData".equals(localName)) {

            SummaryPageData summaryPageData = new SummaryPageData();
            String name = resolveAttrib(uri, "name", attrs, UNKNOWN);
            String value = resolveAttrib(uri, "value", attrs, UNKNOWN);
            String type = resolveAttrib(uri, "type", attrs, UNKNOWN);
            String reference = resolveAttrib(uri, "reference", attrs, UNKNOWN);
            String condition = resolveAttrib(uri, "condition", attrs, UNKNOWN);
            String display = resolveAttrib(uri, "display", attrs, UNKNOWN);

            // Unlike the node, each attribute here is set independently, except display, which is
            // applied only when condition is present.
            if(name != null && !name.equals(UNKNOWN)) {

                summaryPageData.setName(name);
            }
            if(value != null && !value.equals(UNKNOWN)) {

                summaryPageData.setValue(value);
            }
            if(type != null && !type.equals(UNKNOWN)) {

                summaryPageData.setType(type);
            }
            if(reference != null && !reference.equals(UNKNOWN)) {

                summaryPageData.setReference(reference);
            }
            if(condition != null && !condition.equals(UNKNOWN)) {

                summaryPageData.setCondition(condition);
                if(display != null && !display.equals(UNKNOWN)) {
                    summaryPageData.setDisplay(display);
                }
            }
            // Nested summaryPageData elements attach, when they close, either to a parent
            // summaryPageData or to a summaryPageDataNode.
            stack.push(summaryPageData);

        }
    }

    /* (non-Javadoc)
    * @see org.xml.sax.helpers.DefaultHandler#endElement(java.lang.String, java.lang.String, java.lang.String)
    */
    @Override
    public void endElement(String uri, String localName, String qName) {

        // Rule and condition elements are handled first and never touch the stack, matching
        // startElement, which pushes nothing for them.
        if ("RELATIONSHIPS".equals(localName)) {

            // relationships are complete, do nothing
        } else if ("RULES".equals(localName)) {

            // rules are complete, do nothing
        } else if ("RULESET".equals(localName)) {

            // Clearing the pointer makes a stray RULEREF or RULESETREF after this set log a
            // message instead of joining it.
            ruleHandler.setCurrentRuleSet(null);
        } else if ("RULEREF".equals(localName)) {

            // do nothing
        } else if ("RULESETREF".equals(localName)) {

            // do nothing
        } else if ("RULE".equals(localName)) {

            // After a RULE closes, VARIABLEREF elements go to the current condition, if one is
            // open.
            ruleHandler.setCurrentRule(null);
        } else if ( "VARIABLEREF".equals(localName)) {

            // do nothing 
        } else if ( "CONDITIONS".equals(localName)) {

            // do nothing 
        } else if ( "CONDITIONSET".equals(localName)) {

            // After this, CONDITIONREF and CONDITIONSETREF outside a set are logged and dropped.
            ruleHandler.setCurrentConditionSet(null);
        } else if ( "CONDITIONREF".equals(localName)) {

            // do nothing 
        } else if ( "CONDITIONSETREF".equals(localName)) {

            // do nothing 
        } else if ( "CONDITION".equals(localName)) {

            // Clearing the pointer stops later variable references from attaching to a closed
            // condition.
            ruleHandler.setCurrentCondition(null);
        } else if (!stack.empty()) {

            Object o = stack.pop();

            if ("pageData".equals(localName)) {

                // Closing the root publishes the page as the parse result returned by getData.
                singlePageData = (PageContentImpl)o;
            } else if ("dataItems".equals(localName)) {

                if (o instanceof PageContentContainer) {

                    // The container attaches only when the page is directly beneath it, i.e.
                    // dataItems sits right inside pageData.
                    Object spd = stack.peek();
                    if (spd instanceof PageContentImpl) {

                        PageContentContainer container = (PageContentContainer)o;
                        // The rule manager is copied only if a RULES element has been seen on this
                        // instance by the time dataItems closes; otherwise setRuleManager is not
                        // called.
                        if(ruleHandler!= null){

                            container.setRuleManager(ruleHandler.getRuleManager());
                        }
                        ((PageContentImpl)spd).setPageData(container);
                    }
                }

            } else if ("constants".equals(localName)) {

                // constants pushed nothing at start, so the popped object belongs to an enclosing
                // element and goes back.
                stack.push(o);
            } else if ("constant".equals(localName)) {

                if (o instanceof PageDataConstant) {

                    Object spd = stack.peek();
                    // A constant joins the container only when it sits directly inside dataItems,
                    // with constants contributing no stack entry.
                    if (spd instanceof PageContentContainer) {

                        ((PageContentContainer)spd).addPageDataItem((PageDataConstant)o);
                    }
                }
            } else if ("variables".equals(localName)) {

                // Restores the enclosing object and ends variables mode, so later variable
                // elements push only their names.
                stack.push(o);
                b_addpageDataVariables = false;
            } else if ("variable".equals(localName)) {

                if (b_addpageDataVariables) {

                    if (o instanceof PageDataVariable) {

                        Object spdc = stack.peek();
                        if (spdc instanceof PageContentContainer) {

                            PageContentContainer c = (PageContentContainer)spdc;
                            PageDataVariable var = (PageDataVariable)o;
                            // Each variable gets the page reference the container received when
                            // dataItems opened.
                            var.setPageReference(c.getPageReference());
                            c.addPageDataItem(var);
                        }
                    }
                } else {

                    if (o instanceof String) {
                        Object spdc = stack.peek();
                    }
                }
            } else if ("handlers".equals(localName)) {

                if (o instanceof SinglePageValidationData) {

                    Object spd = stack.peek();

                    // Validation data attaches only when the page is directly beneath, i.e.
                    // handlers sits inside pageData rather than inside dataItems.
                    if (spd instanceof PageContentImpl) {

                        ((PageContentImpl)spd).setValidationData((SinglePageValidationData)o);
                    }
                } else {

                    stack.push(o);
                }
            } else if ("handler".equals(localName)) {

                if (o instanceof PageHandler) {

                    Object obj = stack.peek();
                    // A handler joins the list only when the handlers holder is directly beneath
                    // it.
                    if (obj instanceof SinglePageValidationData) {

                        ((SinglePageValidationData)obj).addPageHandler((PageHandler)o);
                    }
                } else {

                    stack.push(o);
                }
            } else if ("inputs".equals(localName)) {

                if (o instanceof HandlerInputData) {

                    Object obj = stack.peek();
                    // Inputs attach to the handler directly beneath, so inputs must be a child of
                    // handler.
                    if (obj instanceof PageHandler) {

                        ((PageHandler)obj).setPageHandlerInput((HandlerInputData)o);
                    }
                } else {

                    stack.push(o);
                }
            } else if ("outputs".equals(localName)) {

                if (o instanceof HandlerOutputData) {

                    Object obj = stack.peek();
                    // Outputs attach the same way as inputs, to the handler directly beneath.
                    if (obj instanceof PageHandler) {

                        ((PageHandler)obj).setPageHandlerOutput((HandlerOutputData)o);
                    }
                } else {

                    stack.push(o);
                }
            } else if ("param".equals(localName)) {

                if (o instanceof PageHandlerParameter) {

                    Object obj = stack.peek();
                    // A param closes into whichever holder, inputs or outputs, is directly beneath
                    // it.
                    if (obj instanceof HandlerInputData) {

                        ((HandlerInputData)obj).addParameter((PageHandlerParameter)o);
                    } else if (obj instanceof HandlerOutputData) {

                        ((HandlerOutputData)obj).addParameter((PageHandlerParameter)o);
                    }
                } else {

                    stack.push(o);
                }
            } else if ("component".equals(localName)) {

                if (o instanceof Component) {

                    Object obj = stack.peek();
                    // A group receives top-level components, while a component beneath receives
                    // nested ones.
                    if (obj instanceof ComponentGroup) {

                        ((ComponentGroup)obj).addComponent((Component)o);
                    } else if (obj instanceof Component) {

                        ((Component)obj).addComponent((Component)o);
                    }
                }
            } else if ("componentGroup".equals(localName)) {

                if (o instanceof ComponentGroup) {

                    Object obj = stack.peek();
                    // Groups attach only to a componentMapping directly beneath them.
                    if (obj instanceof ComponentMapping) {

                        ((ComponentMapping)obj).addComponentGroup((ComponentGroup)o);
                    }
                }
            } else if ("componentMapping".equals(localName)) {

                if (o instanceof ComponentMapping) {

                    Object obj = stack.peek();
                    // The mapping becomes the display properties' component mapping; a second
                    // mapping in the same block replaces it through the setter.
                    if (obj instanceof DisplayProperties) {

                        ((DisplayProperties)obj).setComponentMapping((ComponentMapping)o);
                    }
                }
            } else if ("displayProperties".equals(localName)) {

                if (o instanceof DisplayProperties) {

                    Object obj = stack.peek();
                    // displayProperties attaches to the container, so it is expected directly
                    // inside dataItems.
                    if (obj instanceof PageContentContainer) {

                        ((PageContentContainer)obj).setDisplayProperties((DisplayProperties)o);
                    }
                }
            } else if ("summaryPageTreeData".equals(localName)) {

                if (o instanceof SummaryPageTreeData) {

                    Object obj = stack.peek();
                    // The tree attaches to the display properties beneath it through a setter,
                    // like the component mapping.
                    if (obj instanceof DisplayProperties) {

                        ((DisplayProperties)obj).setSummaryPageTreeData((SummaryPageTreeData)o);
                    }
                }
            } else if ("summaryPageDataNode".equals(localName)) {

                if (o instanceof SummaryPageDataNode) {

                    Object obj = stack.peek();
                    // Nodes are added to the tree in document order through
                    // addSummaryPageDataNode.
                    if (obj instanceof SummaryPageTreeData) {

                        ((SummaryPageTreeData)obj).addSummaryPageDataNode((SummaryPageDataNode)o);
                    }
                }
            } else if ("summaryPageData".equals(localName)) {

                if (o instanceof SummaryPageData) {

                    Object obj = stack.peek();
                    // summaryPageData may nest inside another summaryPageData or inside a node;
                    // anywhere else it is popped and not attached.
                    if (obj instanceof SummaryPageData) {

                        ((SummaryPageData)obj).addSummaryPageDataAsChild((SummaryPageData)o);
                    } else if (obj instanceof SummaryPageDataNode) {

                        ((SummaryPageDataNode)obj).addSummaryPageData((SummaryPageData)o);
                    }
                }
            } else {

                // Elements with no branch above pushed nothing at start, so the popped object is
                // put back untouched.
                stack.push(o);
            }
        }
    }

    /**
     * Resolves the attributes for an XML element
     *
     * @param uri
     * @param localName
     * @param attrs
     * @param defaultValue
     * @return
     */
    private String resolveAttrib(String uri, String localName, Attributes attrs, String defaultValue) {

        // A namespace-aware lookup by the element's uri and the attribute's local name; here
        // localName is the attribute name, not the element's.
        String value = attrs.getValue(uri, localName);
        // Only an absent attribute, for which getValue returns null, is replaced by defaultValue.
        // An empty attribute comes back as "".
        return null == value ? defaultValue : value;
    }

    /**
     * Perform basic page validation
     *
     * @throws ParseException
     */
    @Override
    public void validate() throws ParseException {
        try {

            PageContentAndValidationData pageData = getData();
            // The checks run in order (expected name set, page parsed, names equal), and the first
            // failure stops validation.
            if (pageName == null || UNKNOWN.equals(pageName)) {

                throw new Exception("INST-2034: Page name not specified for file: " + pageDataFile);
            }
            if (pageData == null) {

                throw new Exception("No data found in page");
            }
            // Compares the file's pageName attribute, which is "unknown" when absent, with the
            // expected name. Because an expected name of "unknown" is rejected above, a root
            // without pageName always fails here.
            if(!pageData.getName().equals(pageName)) {

                throw new Exception("INST-2035: Page name mis-match. Names specified: " + pageData.getName() + " and " + pageName);
            }
            if (null != pageData) {

                PageRuleManager ruleManager = pageData.getRuleManager();
                if (null != ruleManager) {

                    // Walks each registered rule, looking up every variable name it references and
                    // every handler ID it lists on the parsed page.
                    HashMap hmRules = ruleManager.getRules();
                    Iterator keys = hmRules.keySet().iterator();

                    while (keys.hasNext()) {

                        GenericRule rule = (GenericRule)hmRules.get(keys.next()) ;
                        HashMap hmVariables = rule.getVariableMap() ;
                        Iterator variables = hmVariables.keySet().iterator();

                        while (variables.hasNext()) {

                            String strVariableName = (String)variables.next();
                            if (null == pageData.getPageDataItemByName(strVariableName)) {
                            }
                        }
                        String[] arrHandlers = rule.getHandlers();
                        if (null != arrHandlers) {

                            for (int i = 0; i < arrHandlers.length; i++) {

                                if (null == pageData.getHandlerById(arrHandlers[i])) {
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception x) {

            // Any of the failures above, thrown as plain exceptions, leaves as a ParseException
            // wrapping them.
            throw new ParseException(x);
        }
    }
}
