/*
 * Loads the footprint XML and turns it into a MemoryFootPrint tree, which is checked before
 * getData hands it out. Both parse methods first point the inherited inputSource, factory and
 * xPath fields at the new input, and only then call startParsing. startParsing walks
 * memory_setting, then configtype, then component. Under each component it collects jvm_param,
 * param and min_available_memory nodes, building each model object from its node before attaching
 * it to its parent. Any failure, including a failed validation, reaches the caller of parse as
 * ParseException.
 */
package oracle.as.install.engine.modules.footprint.util.parser;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import oracle.as.install.engine.parsers.EngineDOMParserHelper;
import oracle.as.install.engine.parsers.exception.ParseException;
import oracle.as.install.engine.util.ConfigurationStore;
import oracle.as.install.engine.util.EngineConstants;
import oracle.as.install.engine.util.ShiphomeJarLoader;
import oracle.core.ojdl.logging.ODLLevel;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
* FootPrintDataParser reads the footprint configuration (footprint.xml) and parses it. 
* This inherits EngineDOMParserHelper, which provides the XPath helpers used here. 
* DOM parser is used to parse the footprint configuration. 
* 
*/

public class FootPrintDataParser extends EngineDOMParserHelper {


  // constructor
    public FootPrintDataParser() throws Exception {
       super();
    }

   

    /**
     * parse opens the footprint configuration file, from the bootstrap directory if it exists there
     * or else from the configured location, and invokes the internal API to parse the file
     */
    @Override
    public void parse(String configFileName) throws ParseException{
      try {
          InputStream inputStream = null;
          // The bootstrap copy is tried first, at BOOTSTRAP_DIR joined with the shiphome jar
          // extraction path and the given name using the platform separator. If the property is
          // unset, the concatenation begins with the text null.
          String bootstrapDir = System.getProperty("BOOTSTRAP_DIR");
          String configFileFromBootstrap = bootstrapDir+File.separator+EngineConstants.SHIPHOMEJAR_EXTPATH+File.separator+configFileName;
          if (new File(configFileFromBootstrap).exists()) {
              configFileName = configFileFromBootstrap;
              // Both branches store the resolved path in the field, so getConfigFileName
              // afterwards returns the full path, not the name passed in.
              this.configFileName = configFileName;
              logger.log(ODLLevel.INFO, "Begin parsing: "+configFileName);
              System.out.println("configFileName:"+configFileName);
              inputStream = new FileInputStream(configFileName); 
          }else {
              // Otherwise the name is placed under the configured location with a forward slash
              // and read as a resource stream from ShiphomeJarLoader instead of from a file.
              configFileName = 
              ConfigurationStore.getInstance().getProperty("oracle.install.engine.config.location")+
              "/" + configFileName;
              this.configFileName = configFileName;
              logger.log(ODLLevel.INFO, "Begin parsing: "+configFileName);
              System.out.println("configFileName:"+configFileName);
              inputStream = ShiphomeJarLoader.getInstance().getResourceAsStream(configFileName);
          }
          
          // These inherited fields are reset on every call before startParsing runs, so each parse
          // starts from the new input.
          inputSource = new InputSource(inputStream);
          factory = XPathFactory.newInstance();
          xPath = factory.newXPath();
          startParsing();
          logger.log(ODLLevel.INFO, "Finished parsing: "+configFileName);
      }catch(Exception x) {
          // Any failure, from opening the input to a rejected document, is wrapped in
          // ParseException.
          throw new ParseException(x);
      }    
    }
    
    /**
     * Parses an already opened stream with the same setup as parse(String), but without resolving
     * a location. The logged name is whatever configFileName holds, which stays null unless
     * setConfigFileName or parse(String) ran on this instance earlier.
     */
    public void parse(InputStream inputStream) throws ParseException{
      try {
          inputSource = new InputSource(inputStream);
          factory = XPathFactory.newInstance();
          xPath = factory.newXPath();
          startParsing();
          logger.log(ODLLevel.INFO, "Finished parsing: "+configFileName);
      }catch(Exception x) {
          throw new ParseException(x);
      }    
    }
    /**
     * Builds the MemoryFootPrint model from the memory_setting, configtype, component,
     * jvm_param, param and min_available_memory elements and validates it.
     * @throws Exception
     */
    private void startParsing() throws Exception{
      try {
          Element document = null;
          
          NodeList memSettingNodeList = null;
          NodeList configTypeNodeList = null;
          NodeList compInfoNodeList = null;
          NodeList jvmParamNodeList = null;
          NodeList paramNodeList = null;
          
          NodeList mimMemNodeList = null;

          MemorySetting memSetting = null;
          ConfigTypeInfo configType = null;
          ComponentInfoNode componentInfo = null;
          JVMParamInfo jvmParamInfo  = null;
          ParamInfo paramInfo = null;
         
          MinAvailableMemory minAvailableMem = null;
          
          // The root must be a memory_footprint element. A lookup error and a missing match both
          // end in the same Invalid footprint file exception; for a lookup error, its stack trace
          // is printed first.
          try{
            // extract the root node
            document = getMatchingElement("/memory_footprint", XPathConstants.NODE);
          }catch(Exception x){
            x.printStackTrace();
            throw new Exception("Invalid footprint file");
          }
          
          if (document == null) {
            throw new Exception("Invalid footprint file");
          }
          // A new model replaces any from an earlier parse. It is assigned before validation, so
          // getData still returns it when validation later throws.
          memFootPrint = new MemoryFootPrint();

          memSettingNodeList = getMatchingElementNL("/memory_footprint/memory_setting", document, XPathConstants.NODESET);
          
          if (memSettingNodeList != null) {
              
            for(int i=0;i<memSettingNodeList.getLength();i++) {
              Node memSettingNode = memSettingNodeList.item(i); 
              memSetting = new MemorySetting();
              
              memSetting.createMemorySetting(memSettingNode);
              
              // Each child query appends the string getMatchingString builds from the parent's
              // name attribute to an absolute path, and runs with the current element as context.
              // So the name must already be read from the node by the create method before the
              // query is built.
              String[] attributes = new String[] {"name",memSetting.getName()};
              String memSettingattrib = getMatchingString(attributes);
              
              configTypeNodeList = getMatchingElementNL("/memory_footprint/memory_setting"+memSettingattrib+"/" + "configtype", (Element)memSettingNodeList.item(i), XPathConstants.NODESET);
              
              if (configTypeNodeList != null) {
                  
                for(int j=0;j<configTypeNodeList.getLength();j++) {
                  Node configTypeNode = configTypeNodeList.item(j);
                  configType = new ConfigTypeInfo();
                  
                  // The configtype is created from its node before being added to its
                  // memory_setting, because addChildNode reads isDefault at add time to count
                  // defaults. The same order holds for memory_settings added to the root.
                  configType.createconfigTypeInfo(configTypeNode);
                  
                  attributes = new String[] {"name",configType.getName()};
                  String configTypeattrib = getMatchingString(attributes);
                  
                  compInfoNodeList = getMatchingElementNL("/memory_footprint/memory_setting"+memSettingattrib+"/" + "configtype" + configTypeattrib +"/"+"component", (Element)configTypeNodeList.item(j), XPathConstants.NODESET);
                  if (compInfoNodeList != null) {
                    for(int k=0;k<compInfoNodeList.getLength();k++) {
                      Node compInfo = compInfoNodeList.item(k);
                      componentInfo = new ComponentInfoNode();
                    
                      componentInfo.createComponentInfoNode(compInfo);
                      
                      attributes = new String[] {"name",componentInfo.getName()};
                      String componentattrib = getMatchingString(attributes);
                      
                      // jvm_param, param and min_available_memory children are all attached to the
                      // same component through addChildNode overloads, in that order.
                      jvmParamNodeList = getMatchingElementNL("/memory_footprint/memory_setting"+memSettingattrib+"/" + "configtype" + configTypeattrib +"/"+"component"+componentattrib+"/" +"jvm_param", (Element)compInfoNodeList.item(k), XPathConstants.NODESET);
                      
                      if (jvmParamNodeList != null) {
                        for(int l=0;l<jvmParamNodeList.getLength();l++) {
                          Node jvmParamNode = jvmParamNodeList.item(l);
                          
                          jvmParamInfo = new JVMParamInfo();
                          
                          jvmParamInfo.createJVMParamInfo(jvmParamNode);
                          
                          componentInfo.addChildNode(jvmParamInfo);
                        }
                      }
                      
                      paramNodeList = getMatchingElementNL("/memory_footprint/memory_setting"+memSettingattrib+"/" + "configtype" + configTypeattrib +"/"+"component"+componentattrib+"/" +"param", (Element)compInfoNodeList.item(k), XPathConstants.NODESET);
                     
                      if (paramNodeList != null) {
                        for(int l=0;l<paramNodeList.getLength();l++) {
                          Node paramNode = paramNodeList.item(l);
                          
                          paramInfo = new ParamInfo();
                          
                          paramInfo.createParamInfo(paramNode);
                          
                          componentInfo.addChildNode(paramInfo);
                        }
                      }
                     
                      mimMemNodeList = getMatchingElementNL("/memory_footprint/memory_setting"+memSettingattrib+"/" + "configtype" + configTypeattrib +"/"+"component"+componentattrib+"/"+"min_available_memory", (Element)compInfoNodeList.item(k), XPathConstants.NODESET);
                      if (mimMemNodeList != null) {
                        for(int l=0;l<mimMemNodeList.getLength();l++) {
                          Node minMemNode = mimMemNodeList.item(l);
                          
                          minAvailableMem = new MinAvailableMemory();
                          
                          minAvailableMem.createMinMemoryAvailableInfo(minMemNode);
                          
                          componentInfo.addChildNode(minAvailableMem);
                        }
                      }
                      configType.addChildNode(componentInfo);
                    }
                  }
              
                  memSetting.addChildNode(configType);
            }
              }
              // A memory_setting joins the root only after all its configtypes, so the default
              // configtype count it holds is final when validate reads it.
              memFootPrint.addChildNode(memSetting);
            }
          }
          
          // validate collects every problem into one message, so the exception text can list
          // several errors, one per line.
          if (memFootPrint.validate() == false) {    
              throw new Exception(memFootPrint.getErrorMessage());
          }
    
      }catch(Exception x) {
          throw x;
      }
    }
  
  // returns models as a bean
  @Override
  public MemoryFootPrint getData() {
    // Returns null before any parse, and otherwise the last parsed model, even one that failed
    // validation.
    return memFootPrint;
  }
  
    // configuration file location
    private String configFileName = null; 
    private MemoryFootPrint memFootPrint = null;
    
    public void setConfigFileName(String configFileName)
    {
      this.configFileName = configFileName;
    }

    public String getConfigFileName()
    {
      return configFileName;
    }
    
    /**
     * Entry point that parses a footprint file from a fixed local path and prints the
     * memory_setting chosen for this machine, or null when no range matches.
     */
    public static void main(String[] args) {
      try {
        InputStream inputStream = new FileInputStream(new File("C:\\footprint.xml"));
        FootPrintDataParser parser = new FootPrintDataParser();
        parser.parse(inputStream);
        MemoryFootPrint memFootPrint = parser.getData();
          System.out.println(memFootPrint.getMemSettingToExecute());
      }catch(ParseException e) {
        e.printStackTrace();
      } catch(Exception e){
        e.printStackTrace();
      }
    }
}
