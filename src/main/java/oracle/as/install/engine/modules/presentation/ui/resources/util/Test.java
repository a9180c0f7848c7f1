/*
 * Prints the lookup of a welcome-page label and of an empty key through
 * ScreenResourceUtil.getResourceValue.
 */
package oracle.as.install.engine.modules.presentation.ui.resources.util;

public class Test {
    public static void main(String[] args) {
        System.out.println(ScreenResourceUtil.getResourceValue("WELCOME_PAGE_MAIN_HEADER_LABEL","WelcomePage"));
        System.out.println(ScreenResourceUtil.getResourceValue("","WelcomePage"));
    }

}
