/*
 * Lookup keys shared by the base and each locale-specific welcome page bundle.
 */
package oracle.as.install.coherence.resources.WelcomePage;

public interface ResourceKeyConstants {

	String WELCOME_PAGE_MAIN_HEADER_LABEL = "WELCOME_PAGE_MAIN_HEADER_LABEL";


	/**
	 * Its key string differs from this constant's name.
	 */
	String WELCOME_PAGE_CHK_SKIP_PAGE_NEXT_TIME =
		"WELCOME_PAGE_SKIP_PAGE_NEXT_TIME_CHECKBOX";

	String WELCOME_PAGE_DISPLAY_TEXT = "WELCOME_PAGE_DISPLAY_TEXT";
	String TREE_DATA="TREE_DATA";
	String WIZARD_TITLE_TEXT = "WIZARD_TITLE_TEXT";
	String CUSTOM_COPY_RIGHT = "CUSTOM_COPY_RIGHT";
}
