/*
 * One memory_setting entry: its name, memory range and unit, read from the element's attributes by
 * createMemorySetting, plus the configtype entries added under it. addChildNode counts default
 * configtypes and keeps the last one. getConfigTypeToExecute falls back to that default when no
 * configtype condition evaluates true. The range getters in bytes feed MemoryFootPrint's
 * validation and machine matching.
 */
package oracle.as.install.engine.modules.footprint.util.parser;

import java.util.Vector;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class MemorySetting {
    private String name = null;
    private boolean isDefault = false;
    private boolean isAtleastOneDefaultConfigTypeDefined = false;
    private String memStartRange = null;
    private String memEndRange = null;
    private String unit = null;
    private Vector<ConfigTypeInfo> configTypes = null;
    private int configTypeDefaultCount = 0;
    private ConfigTypeInfo defaultConfigType = null;

    public MemorySetting() {
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setIsDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setMemStartRange(String memStartRange) {
        this.memStartRange = memStartRange;
    }

    public String getMemStartRange() {
        return memStartRange;
    }

    public void setMemEndRange(String memEndRange) {
        this.memEndRange = memEndRange;
    }

    public String getMemEndRange() {
        return memEndRange;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getUnit() {
        return unit;
    }
    
    public void setConfigType(Vector<ConfigTypeInfo> configTypes) {
        this.configTypes = configTypes;
    }
    
    public Vector<ConfigTypeInfo> getConfigType() {
        return this.configTypes;
    }
    
    public void setIsAtleastOneDefaultConfigTypeDefined(boolean isAtleastOneDefaultConfigTypeDefined) {
        this.isAtleastOneDefaultConfigTypeDefined = isAtleastOneDefaultConfigTypeDefined;
    }
    
    public boolean isIsAtleastOneDefaultConfigTypeDefined() {
        return this.isAtleastOneDefaultConfigTypeDefined;
    }
    
    public void addChildNode(ConfigTypeInfo configType) {
        if (configType == null) return;
        
        if (configTypes == null) {
            this.configTypes = new Vector<ConfigTypeInfo>();
        }
         
        configTypes.add(configType);
        
        if (configType.isDefault()) {
            setIsAtleastOneDefaultConfigTypeDefined(true);
            configTypeDefaultCount++;
            setDefaultConfigType(configType);
        }
    }
    
    /**
     * Same lookup rule as MemoryFootPrint.getMemSettingOfName: exact name matches in order, and
     * null when nothing matches.
     */
    public Vector<ConfigTypeInfo> getConfigTypeOfName(String nameVal) {
        if ((configTypes == null) || (configTypes.size() == 0)) return null;
        
        if (nameVal == null) return null;
        
        Vector<ConfigTypeInfo> tempCompInfo = new Vector<ConfigTypeInfo>();
        ConfigTypeInfo comp = null;
        
        int size = configTypes.size();
        for (int i=0;i<size;i++) {
            comp = configTypes.get(i);
            if (nameVal.equals(comp.getName())) {
                tempCompInfo.add(comp);
            }
        }
        
        if ((tempCompInfo == null) || (tempCompInfo.size() == 0)) return null;
        
        return tempCompInfo;
    }
    
    @Override
    public String toString() {
        String str = "  ";
        str += "<memory_setting name=\"";
        str += name;
        str += "\" mem_range_start=\"";
        str += memStartRange;
        if (memEndRange != null) {
            str += "\" mem_range_end=\"";
            str += memEndRange;
        }
        str += "\" unit=\"";
        str += unit;
        str += "\" default=\"";
        str += isDefault;
        str += "\">";
        
        if (configTypes != null) {
            str += "\n";
            int size = configTypes.size();
            for(int i=0;i<size;i++) {
                str += "  ";
                str += configTypes.get(i);
                str += "\n";
            }
        }
        
        str += "\n  </memory_setting>";
                
        return str;
    }

    void createMemorySetting(Node MemorySettingNode) throws Exception{
      try {
          NamedNodeMap attrs = null;
          // A null node leaves attrs null, so the first attribute lookup throws
          // NullPointerException rather than the name message below.
          if (MemorySettingNode != null) {
              attrs = MemorySettingNode.getAttributes();
          }
          
          String name = null;
          Node nameNode = attrs.getNamedItem(FootPrintDataParserConstants.NAME);
          if (nameNode != null) {
              name = nameNode.getNodeValue();
          }
          if (name == null) {
              throw new Exception("value for name attribute should be provided for memory_setting");
          }
          setName(name);
          
          String memStartRange = null;
          // mem_range_start is required: without it getNamedItem yields null and getNodeValue
          // throws.
          memStartRange = attrs.getNamedItem(FootPrintDataParserConstants.MEM_RANGE_START).getNodeValue();
          setMemStartRange(memStartRange);
          
          String memEndRange = null;
          Node memNode = attrs.getNamedItem(FootPrintDataParserConstants.MEM_RANGE_END);
          if (memNode != null) {
              memEndRange = memNode.getNodeValue();
          }
          setMemEndRange(memEndRange);
          
          // Both bounds are compared as raw numbers in the same unit, so no conversion is needed;
          // for example, start 4096 with end 2048 fails. Non-numeric bounds throw
          // NumberFormatException here. Without an end bound the start is not parsed here, and
          // non-numeric start text only shows up later as zero from resolveUnits.
          if (memEndRange != null && Long.parseLong(memStartRange) > Long.parseLong(memEndRange)){
              throw new Exception("mem_range_start is greater than mem_range_end for memory_setting name=\"" + name +"\"");
          }
          
          boolean isDefault = false;
          Node defaultNode = attrs.getNamedItem(FootPrintDataParserConstants.DEFAULT);
          if (defaultNode != null) {
              // Boolean.parseBoolean treats only true, in any case, as true; any other text, such
              // as yes, means not default.
              isDefault = Boolean.parseBoolean(defaultNode.getNodeValue());
          }
          setIsDefault(isDefault);
          
          // MB applies when unit is absent. Other text is kept as given, and resolveUnits scales
          // only KB, MB and GB.
          String unit = "MB";
          Node unitNode = attrs.getNamedItem(FootPrintDataParserConstants.UNIT);
          if (unitNode != null) {
              unit = unitNode.getNodeValue();
          }
          setUnit(unit);
          
      }catch(Exception x) {
        throw x;
      }
    }
    
    public void setConfigTypeDefaultCount(int configTypeDefaultCount) {
        this.configTypeDefaultCount = configTypeDefaultCount;
    }
    
    public int getConfigTypeDefaultCount() {
        return configTypeDefaultCount ;
    }
    
    public void setDefaultConfigType(ConfigTypeInfo defaultConfigType) {
        this.defaultConfigType = defaultConfigType;
    }
    
    public ConfigTypeInfo getDefaultConfigType() {
        return defaultConfigType;
    }
    
    /**
     * Conditions are evaluated in the order configtypes were added, and the first that holds wins.
     * Otherwise the last default configtype is returned, or null if none was marked default.
     */
    public ConfigTypeInfo getConfigTypeToExecute() {
        if (configTypes != null) {
            int size = configTypes.size();
            for(int i=0;i<size;i++) {
                ConfigTypeInfo configType = configTypes.get(i);
                if (MemoryFootPrint.resolveCondition(configType.getCondition())) {
                    return configType;
                }
            }
        }
        
        return getDefaultConfigType();
    }
    
    /**
     * With unit MB, a start of 1024 gives 1073741824 bytes.
     */
    public long getMemStartRangeInBytes() {
        return MemoryFootPrint.resolveUnits(getMemStartRange(), getUnit());
    }
    
    /**
     * A missing end bound converts to 0, which isWithInRange treats as no upper limit.
     */
    public long getMemEndRangeInBytes() {
        return MemoryFootPrint.resolveUnits(getMemEndRange(), getUnit());
    }
}
