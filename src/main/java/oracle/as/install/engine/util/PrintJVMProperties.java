package oracle.as.install.engine.util;

/**
 * Utility to print the System properties to the console.
 * This can be later reloaded back into the properties.
 * 
 * <pre>java -cp engine.jar oracle.as.install.engine.util.PrintJVMProperties</pre>
 */
public class PrintJVMProperties 
{
  /**
   * Prints it to the console
   * @param args arguments passed.
   */
  public static void main(String[] args) 
  {
    // Prints in Properties.toString form "{k=v, ...}", which GetJVMProperties parses by trimming
    // the ends and splitting on "," and "=".
    System.out.println(System.getProperties());
  }
}
