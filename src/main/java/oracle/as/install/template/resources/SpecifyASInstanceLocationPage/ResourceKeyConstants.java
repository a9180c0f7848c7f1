package oracle.as.install.template.resources.SpecifyASInstanceLocationPage;

/**
 * Interface declaring ResourceKeyConstants
 * 
 */
 public interface ResourceKeyConstants
{
    /**
     * Resources key for "Specify AS Instance Location" main header label in panel
     **/
    public static final String SPECIFY_AS_INSTANCE_LOCATION_PAGE_MAIN_HEADER_LABEL = "SPECIFY_AS_INSTANCE_LOCATION_PAGE_MAIN_HEADER_LABEL";
    /**
     * Resources key for "&amp;AS Instance Location:" label for instance location text field
     **/
    public static final String SPECIFY_AS_INSTANCE_LOCATION_PAGE_AS_INSTANCE_LOCATION_LABEL = "SPECIFY_AS_INSTANCE_LOCATION_PAGE_AS_INSTANCE_LOCATION_LABEL";
    /**
     * Resources key for "AS Instance Na&amp;me:" label for instance name text field
     **/
    public static final String SPECIFY_AS_INSTANCE_LOCATION_PAGE_AS_INSTANCE_NAME_LABEL = "SPECIFY_AS_INSTANCE_LOCATION_PAGE_AS_INSTANCE_NAME_LABEL";
    /**
     * Resources key for "Bro&amp;wse" label for the instance location Browse button
     **/
    public static final String SPECIFY_AS_INSTANCE_LOCATION_PAGE_INSTANCE_LOCATION_BROWSE_BUTTON_TEXT = "SPECIFY_AS_INSTANCE_LOCATION_PAGE_INSTANCE_LOCATION_BROWSE_BUTTON_TEXT";
    /**
     * Resources key for message shown when message should be shown in detail form
     **/
    public static final String SPECIFY_AS_INSTANCE_LOCATION_PAGE_MESSAGE_PANE_DETAILS = "SPECIFY_AS_INSTANCE_LOCATION_PAGE_MESSAGE_PANE_DETAILS";
    /**
     * Resources key for Tree data
     **/
    public static final String TREE_DATA = "TREE_DATA";
    /**
     * Resources key for INFOCUS_TEXT of INSTANCE_LOCATION TextField
     **/
    public static final String SPECIFY_AS_INSTANCE_LOCATION_PAGE_AS_INSTANCE_LOCATION_INFOCUS_TEXT = "SPECIFY_AS_INSTANCE_LOCATION_PAGE_AS_INSTANCE_LOCATION_INFOCUS_TEXT";
    /**
     * Resources key for INFOCUS_TEXT of INSTANCE_NAME TextField
     **/
    public static final String SPECIFY_AS_INSTANCE_LOCATION_PAGE_AS_INSTANCE_NAME_INFOCUS_TEXT = "SPECIFY_AS_INSTANCE_LOCATION_PAGE_AS_INSTANCE_NAME_INFOCUS_TEXT";
}
