/*
 * Runs a manual check of roadmap parsing: it puts the engine into validate mode, parses a roadmap
 * XML by resource path and prints the name of the wizard's start page.
 */
package oracle.as.install.engine.modules.input.util;

import oracle.as.install.engine.modules.input.config.navigation.WizardPagesData;
import oracle.as.install.engine.parsers.exception.ParseException;

public class Test {
    public static void main(String[] args) {

        // Set before the parser is created, so the mode is already in place while parsing runs.
        System.setProperty("oracle.install.engine.mode", "validate");
        try {
            // parsing the jar based file.
            RoadMapParser parser = new RoadMapParser();
            parser.parseStandalone("/oracle/as/install/soa/config/roadmap.xml");
            WizardPagesData wizardPageData = parser.getData();
            System.out.println(wizardPageData.getStartPage().getName());
        } catch (ParseException e1) {
            e1.printStackTrace();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

}
