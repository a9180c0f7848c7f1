/*
 * Turns the platform reported by OiixPlatform into a numeric ARU platform ID and a matching
 * description. getARUID switches on the current platform and, on plain Linux, runs uname -a
 * through getOutput to tell 64-bit from 32-bit. It stores the result in the static aruID field
 * before returning it. getARUDescription reads only that stored field, so it reflects the last
 * getARUID call and must come after one.
 */
package oracle.as.install.engine.modules.install.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import oracle.sysman.oii.oiix.OiixPlatform;

public class PlatformARUMapping {
    /**
     * Each ID constant pairs, through getARUDescription, with the description constant of the same
     * prefix below.
     */
    public static final int GENERIC_ID = 2000;
    public static final int LINUX_X86_ID = 46;
    public static final int LINUX_X86_64_ID = 226;
    public static final int LINUX_S390_ID = 211; 
    public static final int WIN32_ID = 912;
    public static final int WIN64_IA_ID = 208;
    public static final int WIN64_AMD_ID = 233;
    public static final int SOLARIS_SPARC64_ID = 23;
    public static final int SOLARIS_INTEL_ID = 267;
    public static final int IBM_AIX_ID = 610;
    public static final int IBM_AIX_PPC64_ID = 212;
    public static final int HP_UX_ITANIUM_ID = 197;
    public static final int HP_UX_PARISC64_ID = 59;
    public static final int MAC_OS_INTEL_ID = 293;
    public static final int MAC_OS_ID = 421;

    public static final String GENERIC_DESC = "Generic";
    public static final String LINUX_X86_DESC = "Linux x86";
    public static final String LINUX_X86_64_DESC = "Linux x86-64";
    public static final String LINUX_S390_DESC = "Linux S390";
    public static final String WIN32_DESC = "Microsoft Windows (32-bit)";
    public static final String WIN64_IA_DESC = "Microsoft Windows (64-bit IA)";
    public static final String WIN64_AMD_DESC = "Microsoft Windows Server 2003 (64-bit AMD)";
    public static final String SOLARIS_SPARC64_DESC = "Solaris Operating System (SPARC 64-bit)";
    public static final String SOLARIS_INTEL_DESC = "Solaris Operating System (Intel 64-bit)";
    public static final String IBM_AIX_DESC = "IBM_AIX";
    public static final String IBM_AIX_PPC64_DESC = "IBM_AIX (PPC 64-bit)";
    public static final String HP_UX_ITANIUM_DESC = "HP-UX Itanium";
    public static final String HP_UX_PARISC64_DESC = "HP-UX PA-RISC (64-bit)";
    public static final String MAC_OS_INTEL_DESC = "MAC OS (Intel 64-bit)";
    public static final String MAC_OS_DESC = "MAC OS";
    
    /**
     * Split on spaces into the argument array for getOutput, so each token becomes a separate
     * process argument.
     */
    private static final String command = "uname -a";

    /**
     * Zero until getARUID first assigns it, since Java starts int fields at 0; no ID constant is
     * 0, so getARUDescription returns an empty string in that state.
     */
    private static int aruID;

    /**
     * Each mapped platform overwrites aruID; a platform without a case leaves it untouched, so the
     * value returned is the previous result, or 0 if there was none.
     */
    public static int getARUID() {
        String platform_dir = null;
        switch (OiixPlatform.getCurrentPlatform()) {
            case OiixPlatform.HP_UX:
            {
                aruID = PlatformARUMapping.HP_UX_PARISC64_ID;
                break;
            }

            case OiixPlatform.LINUX_AMD64:
            {
                aruID = PlatformARUMapping.LINUX_X86_64_ID;
                break;
            }

            case OiixPlatform.SOLARIS:
            {
                aruID = PlatformARUMapping.SOLARIS_SPARC64_ID;
                break;
            }

            // WINDOWS_NT always maps to the 32-bit Windows ID; 64-bit AMD Windows has its own
            // WINDOWS_AMD64 case below.
            case OiixPlatform.WINDOWS_NT:
            {
                aruID = PlatformARUMapping.WIN32_ID;
                break;
            }

            // OiixPlatform.LINUX covers both word sizes, so the uname line decides: output
            // containing x86_64 in any letter case gives LINUX_X86_64_ID, while empty output, a
            // failed command or any other architecture gives LINUX_X86_ID.
            case OiixPlatform.LINUX:
            {
                platform_dir = "linux";
                String temp = null;
                // 64-bit Linux is recognised from the uname output
                try {
                    // A failure to start or wait for the command is printed and leaves temp null,
                    // which selects the 32-bit ID.
                    temp = getOutput(command.split(" "));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (temp != null && temp.toLowerCase().indexOf("x86_64") != -1)
                    aruID = PlatformARUMapping.LINUX_X86_64_ID;
                else
                    aruID = LINUX_X86_ID;
                break;
            }

            case OiixPlatform.SOLARIS_INTEL:
            {
                aruID = PlatformARUMapping.SOLARIS_INTEL_ID;
                break;
            }

            case OiixPlatform.MAC_OS_IN:
            {
                aruID = PlatformARUMapping.MAC_OS_INTEL_ID;
                break;
            }

            case OiixPlatform.MACOSX:
            {
                aruID = PlatformARUMapping.MAC_OS_ID;
                break;
            }

            case OiixPlatform.AIX:
            {
                aruID = PlatformARUMapping.IBM_AIX_ID;
                break;
            }
            case OiixPlatform.AIX_PPC64:
            {
                aruID = PlatformARUMapping.IBM_AIX_PPC64_ID;
                break;
            }

            case OiixPlatform.HP_IA64:
            {
                aruID = PlatformARUMapping.HP_UX_ITANIUM_ID;
                break;
            }

            case OiixPlatform.LINUX_S390:
            {
                aruID = PlatformARUMapping.LINUX_S390_ID;
                break;
            }
            case OiixPlatform.WINDOWS_AMD64:
            {
                
                aruID = PlatformARUMapping.WIN64_AMD_ID;
                break;
            }

            default:
            {
                break;
            }

        }  
        
        return aruID;
    }

    /**
     * Describes the stored aruID, not the live platform; an ID without a case, including 0 before
     * getARUID has run, gives an empty string.
     */
    public static String getARUDescription() {
        String aruDesc = "";
        switch (aruID) {
       
            case PlatformARUMapping.GENERIC_ID: 
            {
                aruDesc = GENERIC_DESC;
                break;
            }
            case PlatformARUMapping.LINUX_X86_ID: 
            {
                aruDesc = LINUX_X86_DESC;
                break;
            }
            case PlatformARUMapping.LINUX_X86_64_ID: 
            {
                aruDesc = LINUX_X86_64_DESC;
                break;
            }
            case PlatformARUMapping.LINUX_S390_ID: 
            {
                aruDesc = LINUX_S390_DESC;
                break;
            }
            case PlatformARUMapping.WIN32_ID: 
            {
                aruDesc = WIN32_DESC;
                break;
            }
            case PlatformARUMapping.WIN64_IA_ID: 
            {
                aruDesc = WIN64_IA_DESC;
                break;
            }
            case PlatformARUMapping.WIN64_AMD_ID: 
            {
                aruDesc = WIN64_AMD_DESC;
                break;
            }
            case PlatformARUMapping.SOLARIS_SPARC64_ID: 
            {
                aruDesc = SOLARIS_SPARC64_DESC;
                break;
            }
            case PlatformARUMapping.SOLARIS_INTEL_ID: 
            {
                aruDesc = SOLARIS_INTEL_DESC;
                break;
            }
            case PlatformARUMapping.IBM_AIX_ID: 
            {
                aruDesc = IBM_AIX_DESC;
                break;
            }
            case PlatformARUMapping.IBM_AIX_PPC64_ID: 
            {
                aruDesc = IBM_AIX_PPC64_DESC;
                break;
            }
            case PlatformARUMapping.HP_UX_ITANIUM_ID: 
            {
                aruDesc = HP_UX_ITANIUM_DESC;
                break;
            }
            case PlatformARUMapping.HP_UX_PARISC64_ID: 
            {
                aruDesc = HP_UX_PARISC64_DESC;
                break;
            }
            case PlatformARUMapping.MAC_OS_INTEL_ID: 
            {
                aruDesc = MAC_OS_INTEL_DESC;
                break;
            }
            case PlatformARUMapping.MAC_OS_ID: 
            {
                aruDesc = MAC_OS_DESC;
                break;
            }
        }
        return aruDesc;
    }
    /**
     * Runs the command with the inherited environment and working directory, waits for it to exit,
     * then reads only the lines of standard output that ready() reports as available. Error output
     * is not read. Lines are joined with '\n' and no trailing newline is added, so output lines
     * "a" and "b" give "a\nb", and no available output gives an empty string.
     */
    public static String getOutput(String[] commandArray) throws IOException,
             InterruptedException
      {
             Runtime runtime = Runtime.getRuntime();
             Process process = runtime.exec(commandArray, null, null);
             BufferedReader outputReader =
              new BufferedReader(new InputStreamReader(process.getInputStream()));
     process.waitFor();
     StringBuffer buffer = new StringBuffer();
      
         if (outputReader.ready())
        {
                     // The first line is appended bare and later ones get a leading '\n', which
                     // puts separators only between lines.
                     buffer.append(outputReader.readLine());
             while (outputReader.ready())
                             buffer.append('\n' + outputReader.readLine());
             }
     return buffer.toString();
      }

}
