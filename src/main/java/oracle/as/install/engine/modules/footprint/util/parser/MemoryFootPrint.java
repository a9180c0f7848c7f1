/*
 * Root of the parsed footprint model: it holds the memory_setting entries, checks them as a set,
 * and picks the one matching the machine's physical memory. addChildNode keeps a running count of
 * default settings and remembers the last default added, and validate reads both later. So each
 * setting must be fully built before it is added. Range checks convert each setting's bounds to
 * bytes with resolveUnits and compare them with isWithInRange, where an end bound of zero stands
 * for no upper limit. resolveCondition is the shared hook MemorySetting uses to evaluate
 * configtype conditions.
 */
package oracle.as.install.engine.modules.footprint.util.parser;

import java.util.Vector;

import oracle.as.install.engine.modules.statistics.util.SysInfo;
import oracle.as.install.engine.modules.util.condition.ExpressionEvaluator;
import oracle.sysman.oii.oiip.osd.unix.OiipuUnixOps;

public class MemoryFootPrint {
    private boolean isAtleastOneDefaultMemorySettingDefined = false;
    private Vector<MemorySetting> memSettings = null;
    private String errorMessage = null;
    /**
     * Counts every default memory_setting added; validate rejects a count above one, while
     * defaultMemSetting keeps only the last of them.
     */
    private int memSettingDefaultCount = 0;
    private MemorySetting defaultMemSetting = null;

    public MemoryFootPrint() {
    }
    
    public void setIsAtleastOneDefaultMemorySettingDefined(boolean isAtleastOneDefaultMemorySettingDefined) {
        this.isAtleastOneDefaultMemorySettingDefined = isAtleastOneDefaultMemorySettingDefined;
    }
    
    public boolean isAtleastOneDefaultMemorySettingDefined() {
        return this.isAtleastOneDefaultMemorySettingDefined;
    }
    
    public void setMemSetting(Vector<MemorySetting> memSettings) {
        this.memSettings = memSettings;
    }
    
    public Vector<MemorySetting> getMemSetting() {
        return this.memSettings;
    }
    
    public void addChildNode(MemorySetting memSetting) {
        if (memSetting == null) return;
        
        if (memSettings == null) {
            this.memSettings = new Vector<MemorySetting>();
        }
         
        memSettings.add(memSetting);
        
        if (memSetting.isDefault()) {
            setIsAtleastOneDefaultMemorySettingDefined(true);
            memSettingDefaultCount++;
            setDefaultMemSetting(memSetting);
        }
    }
    
    /**
     * Returns every setting with exactly this name, in insertion order. It returns null instead of
     * an empty vector when the list is empty, the name is null, or nothing matches.
     */
    public Vector<MemorySetting> getMemSettingOfName(String nameVal) {
        if ((memSettings == null) || (memSettings.size() == 0)) return null;
        
        if (nameVal == null) return null;
        
        Vector<MemorySetting> tempCompInfo = new Vector<MemorySetting>();
        MemorySetting comp = null;
        
        int size = memSettings.size();
        for (int i=0;i<size;i++) {
            comp = memSettings.get(i);
            if (nameVal.equals(comp.getName())) {
                tempCompInfo.add(comp);
            }
        }
        
        if ((tempCompInfo == null) || (tempCompInfo.size() == 0)) return null;
        
        return tempCompInfo;
    }
    
    @Override
    public String toString() {
        String str = "<memory_footprint>";
        str += "\n";
        if (memSettings != null) {
            int size = memSettings.size();
            for(int i=0;i<size;i++) {
                str += "  ";
                str += memSettings.get(i);
                str += "\n";
            }
        }
        str += "</memory_footprint>";
        return str;
    }
    
    /**
     * Scales a count to bytes using binary multiples. Any unit other than exactly KB, MB or GB,
     * including null or lower case, leaves the value as is. The multiplication is unchecked, so a
     * value too large for its unit wraps around.
     */
    public static long resolveUnits(long spaceNeeded, String unit) {
        if ("KB".equals(unit)) {
            spaceNeeded = spaceNeeded*1024L;
        } else if ("MB".equals(unit)) {
            spaceNeeded = spaceNeeded*1024L*1024L;
        } else if ("GB".equals(unit)) {
            spaceNeeded = spaceNeeded*1024L*1024L*1024L;
        }
        
        return spaceNeeded;
    }
    
    /**
     * String form used for range bounds. Null, blank or unparsable text all give 0, which range
     * checks read as an open end. For example, " 512 " with MB trims to 512 and gives 536870912.
     */
    public static long resolveUnits(String spaceNeeded, String unit){
        if (spaceNeeded == null) {
            return 0;
        } else {
            spaceNeeded = spaceNeeded.trim();
            if (spaceNeeded.length() == 0) {
                return 0;
            }
        }
        
        long space = 0L;
        try {
            space = Long.parseLong(spaceNeeded);   
        } catch(Exception e) {
            return space;
        }
        
        if ("KB".equals(unit)) {
            space = space*1024L;
        } else if ("MB".equals(unit)) {
            space = space*1024L*1024L;
        } else if ("GB".equals(unit)) {
            space = space*1024L*1024L*1024L;
        }
        
        return space;
    }
    
    /**
     * Checks, in order, that exactly one default memory_setting exists, that each setting has
     * exactly one default configtype, and that no two ranges overlap. It appends a line per
     * problem, so the message can report several at once.
     */
    public boolean validate() {
        boolean isValid = true;
        int count = 0;
        
        setErrorMessage("Error in validating footprint.xml:");
        
        if (isAtleastOneDefaultMemorySettingDefined() == false) {
            setErrorMessage(getErrorMessage() + "\n Atleast one default memory_setting has to be defined");
            isValid = false;
        } else {
            count = getMemSettingDefaultCount();
            if (count > 1) {
                setErrorMessage(getErrorMessage() + "\n More than one default memory_setting defined");
                isValid =  false;
            }
        }
        
        int size = 0;
        if (memSettings != null) {
            size = memSettings.size();
            for(int i=0;i<size;i++) {
                MemorySetting memSetting = memSettings.get(i);
                if (memSetting.isIsAtleastOneDefaultConfigTypeDefined() == false) {
                    setErrorMessage(getErrorMessage() + "\n Atleast one default configtype has to be defined for memory_setting name=\"" +memSetting.getName() +"\"");
                    isValid = false;
                } else {
                    count = memSetting.getConfigTypeDefaultCount();
                    if (count > 1) {
                        setErrorMessage(getErrorMessage() + "\n More than one default configtype defined for memory_setting name=\"" + memSetting.getName() + "\"");
                        isValid = false;
                    }
                }
            }
            
            // Every ordered pair is tested both ways with end points excluded, so ranges that only
            // touch pass. For example, with MB ranges 0 to 2048 and 2048 to 4096, 2048 is not
            // strictly inside either range. An open-ended setting conflicts with any other setting
            // whose start or end lies strictly above its own start.
            for(int i=0;i<size;i++) {
                MemorySetting o_memSetting = memSettings.get(i);
                for(int j=0;j<size;j++) {
                    if (i == j) continue;
                    MemorySetting i_memSetting = memSettings.get(j);
                    
                    /*
                     *  Ensures that start range of a current memory_setting does not fall with in the range
                     *  specified for some other memory_setting
                     */
                    if (isWithInRange(o_memSetting.getMemStartRangeInBytes(), o_memSetting.getMemEndRangeInBytes(), i_memSetting.getMemStartRangeInBytes(), false)) {
                        setErrorMessage(getErrorMessage() + "\n Memory range conflict.  memory_setting name=\"" +i_memSetting.getName() +"\" start range is with in the range specified in memory_setting name=\"" + o_memSetting.getName() + "\" ");
                        isValid = false;
                    }
                    
                    /*
                     *  Ensures that end range of a current memory_setting does not fall with in the range
                     *  specified for some other memory_setting
                     */
                    if (isWithInRange(o_memSetting.getMemStartRangeInBytes(), o_memSetting.getMemEndRangeInBytes(), i_memSetting.getMemEndRangeInBytes(), false)) {
                        setErrorMessage(getErrorMessage() + "\n Memory range conflict.  memory_setting name=\"" +i_memSetting.getName() +"\" end range is with in the range specified in memory_setting name=\"" + o_memSetting.getName() + "\" ");
                        isValid = false;
                    }
                }
            }
        }
        return isValid;
    }
    
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
    
    public String getErrorMessage() {
        return errorMessage;
    }
    
    public void setMemSettingDefaultCount(int memSettingDefaultCount) {
        this.memSettingDefaultCount = memSettingDefaultCount;
    }
    
    public int getMemSettingDefaultCount() {
        return memSettingDefaultCount;
    }
    
    public void setDefaultMemSetting(MemorySetting defaultMemSetting) {
        this.defaultMemSetting = defaultMemSetting;
    }
    
    public MemorySetting getDefaultMemSetting() {
        return defaultMemSetting;
    }
    
    /**
     * Returns the ExpressionEvaluator result for a configtype condition string; what a null or
     * empty condition yields is decided there.
     */
    public static boolean resolveCondition(String condition) {
        
        return ExpressionEvaluator.evaluateExpression(condition, "");
    }
    
    /**
     * Total memory comes from OiipuUnixOps on AIX, reported in megabytes and scaled to bytes, and
     * from SysInfo elsewhere. It is compared directly with each setting's bounds in bytes.
     */
    public MemorySetting getMemSettingToExecute() {
        long machineRAMSize = 2147483648L;
        if (System.getProperty("os.name").toUpperCase().startsWith("AIX")) {
            machineRAMSize = OiipuUnixOps.ssGetTotalPhysicalMemoryux();
            machineRAMSize = machineRAMSize*1024L*1024L;//machineRAMSize will be in MB units convert it to bytes
        } else {
            machineRAMSize = SysInfo.getTotalMemory();
        }
        
        MemorySetting returnVal = null;
        if (memSettings != null) {
            int size = memSettings.size();
            for(int i=0;i<size;i++) {
                MemorySetting memSetting = memSettings.get(i);
                // A setting whose range holds the memory, ends included, is returned at once
                // unless the memory sits exactly on its start bound. Such a setting is only
                // remembered, and it loses to any later match. Example in MB: with 2048 to 4096
                // listed before 1024 to 2048 and 2048 of memory, the first is remembered and the
                // second, which ends at 2048, is returned.
                if (isWithInRange(memSetting.getMemStartRangeInBytes(), memSetting.getMemEndRangeInBytes(), machineRAMSize, true)) {
                    if (memSetting.getMemEndRangeInBytes() == machineRAMSize) {
                        return memSetting;
                    } else if (memSetting.getMemStartRangeInBytes() != machineRAMSize) {
                        return memSetting;
                    } else {
                        returnVal = memSetting;
                    }
                }
            }
            // Null when no range holds the memory; the default setting is not used as a fallback
            // here.
            return returnVal;
        }
        
        return null;
    }
    
    
    /**
     * An end of 0 means no upper limit. The inclusive form picks a setting and the exclusive form
     * checks overlaps: with a range of 1024 to 2048, the value 1024 is inside only when end points
     * are included.
     */
    public boolean isWithInRange(long startRange, long endRange, long val, boolean endPointsIncluded) {
        if (endPointsIncluded) {
            return ((startRange <= val) && ((endRange == 0)||(endRange >= val)));
        }else {
            return ((startRange < val) && ((endRange == 0)||(endRange > val)));
        }
        
    }
}
